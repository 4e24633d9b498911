package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacetCountType", propOrder = {
    "value"
})
public class FacetCountType implements Serializable {

    // Changing this value breaks reading instances serialized before.
    private static final long serialVersionUID = 10000L;
    // The count is the element text, and fieldValue is an attribute on the same element.
    @XmlValue
    protected int value;
    @XmlAttribute(name = "fieldValue", required = true)
    protected String fieldValue;

    /**
     * Gets the value of the value property.
     *
     */
    public int getValue() {
        // An absent count reads as 0.
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     */
    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Returns "true" if property value is set.
     */
    public boolean isSetValue() {
        // Always true, since a primitive int cannot be unset.
        return true;
    }

    /**
     * Gets the value of the fieldValue property.
     *
     * @return possible object is {@link String }
     */
    public String getFieldValue() {
        return fieldValue;
    }

    /**
     * Sets the value of the fieldValue property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFieldValue(String value) {
        this.fieldValue = value;
    }

    /**
     * Returns "true" if property fieldValue is set.
     */
    public boolean isSetFieldValue() {
        return (this.fieldValue != null);
    }
}
