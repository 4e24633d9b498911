package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MetadataEntryType complex type.
 *
 * One metadata entry, found by uuid: a field, a group or a value.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetadataEntryType", propOrder = {
    "field",
    "group",
    "value"
})
public class MetadataEntryType
    implements Serializable
{

    // This is the shared serialization id; altering it breaks reading previously serialized
    // entries.
    private final static long serialVersionUID = 10000L;
    // Each of the three is optional and null when absent. Nothing here limits an entry to one of
    // them, so readers test each with its isSet method.
    protected MetadataFieldValueType field;
    protected MetadataGroupValueType group;
    protected MetadataValueType value;

    /**
     * Gets the value of the field property.
     *
     * @return
     *     possible object is
     *     {@link MetadataFieldValueType }
     *
     */
    public MetadataFieldValueType getField() {
        return field;
    }

    /**
     * Sets the value of the field property.
     *
     * @param value
     *     allowed object is
     *     {@link MetadataFieldValueType }
     *
     */
    public void setField(MetadataFieldValueType value) {
        this.field = value;
    }

    // True only for a non-null field; setField(null) makes it false again.
    public boolean isSetField() {
        return (this.field!= null);
    }

    /**
     * Gets the value of the group property.
     *
     * @return
     *     possible object is
     *     {@link MetadataGroupValueType }
     *
     */
    public MetadataGroupValueType getGroup() {
        return group;
    }

    /**
     * Sets the value of the group property.
     *
     * @param value
     *     allowed object is
     *     {@link MetadataGroupValueType }
     *
     */
    public void setGroup(MetadataGroupValueType value) {
        this.group = value;
    }

    public boolean isSetGroup() {
        return (this.group!= null);
    }

    /**
     * Gets the value of the value property.
     *
     * @return
     *     possible object is
     *     {@link MetadataValueType }
     *
     */
    public MetadataValueType getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value
     *     allowed object is
     *     {@link MetadataValueType }
     *
     */
    public void setValue(MetadataValueType value) {
        this.value = value;
    }

    // Reports whether a value part is present without looking inside it.
    public boolean isSetValue() {
        return (this.value!= null);
    }

}
