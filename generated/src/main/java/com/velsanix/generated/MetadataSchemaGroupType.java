package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MetadataSchemaGroupType complex type.
 *
 * How often a group may occur (a max of -1 means any number of times) and
 * how often each member field and group may occur in it.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetadataSchemaGroupType", propOrder = {
    "name",
    "min",
    "max",
    "field",
    "group"
})
public class MetadataSchemaGroupType
    implements Serializable
{

    // Changing this constant makes instances serialized before the change fail to deserialize with
    // InvalidClassException.
    private final static long serialVersionUID = 10000L;
    protected String name;
    // Primitive int, so an absent min or max element leaves 0 after unmarshalling, not null; a max
    // of -1 means unbounded.
    protected int min;
    protected int max;
    // Field and group both hold MetadataSchemaElementType. Only the element name tells them apart,
    // and propOrder writes every field before any group.
    protected List<MetadataSchemaElementType> field;
    protected List<MetadataSchemaElementType> group;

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
     * Gets the value of the field property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the field property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MetadataSchemaElementType }
     *
     */
    public List<MetadataSchemaElementType> getField() {
        // Created on first access, so this never returns null. Callers add entries to the returned
        // list because there is no setter.
        if (field == null) {
            field = new ArrayList<MetadataSchemaElementType>();
        }
        return this.field;
    }

    /**
     * Gets the value of the group property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the group property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MetadataSchemaElementType }
     *
     */
    public List<MetadataSchemaElementType> getGroup() {
        // Same lazy creation as getField; the group list stays null until read or unmarshalled.
        if (group == null) {
            group = new ArrayList<MetadataSchemaElementType>();
        }
        return this.group;
    }

}
