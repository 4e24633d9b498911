package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MetadataSchemaElementType complex type.
 *
 * reference tells whether the member holds a reference instead of a value.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetadataSchemaElementType", propOrder = {
    "name",
    "min",
    "max",
    "reference"
})
public class MetadataSchemaElementType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected String name;
    // min and max are primitive ints. They default to 0, are always written when marshalled, and
    // cannot show whether the element was present.
    protected int min;
    protected int max;
    // Boxed so that null means no reference element, distinct from false.
    protected Boolean reference;

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    // Null check only, so an empty name counts as set.
    public boolean isSetName() {
        return (this.name!= null);
    }

    /**
     * Gets the value of the min property.
     *
     */
    public int getMin() {
        return min;
    }

    /**
     * Sets the value of the min property.
     *
     */
    public void setMin(int value) {
        this.min = value;
    }

    /**
     * Gets the value of the max property.
     *
     */
    public int getMax() {
        return max;
    }

    /**
     * Sets the value of the max property.
     *
     */
    public void setMax(int value) {
        this.max = value;
    }

    /**
     * Gets the value of the reference property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isReference() {
        // May return null. Unboxing it straight into a boolean throws NullPointerException.
        return reference;
    }

    /**
     * Sets the value of the reference property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setReference(Boolean value) {
        this.reference = value;
    }

    public boolean isSetReference() {
        return (this.reference!= null);
    }

}
