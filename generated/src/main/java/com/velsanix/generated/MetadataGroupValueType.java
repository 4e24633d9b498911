package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for MetadataGroupValueType complex type.
 *
 * A metadata group with its fields and nested groups. uuid, user, timestamp, change, conflict and mode are attributes, as on MetadataValueType;
 * reference, the uuid of the group whose content is used, is an attribute too.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetadataGroupValueType", propOrder = {
    "name",
    "id",
    "data",
    "field",
    "group",
    "referenced"
})
public class MetadataGroupValueType
    implements Serializable
{

    // Fixed serial version. Changing it breaks deserialization of instances serialized with
    // 10000L.
    private final static long serialVersionUID = 10000L;
    // Unannotated fields are child elements in the propOrder sequence: name, id, data, field,
    // group, referenced. Field entries are always written before nested groups.
    protected String name;
    protected List<String> id;
    protected List<KeyValuePairType> data;
    protected List<MetadataFieldValueType> field;
    // Nested groups of this same type, so groups form a tree of any depth. The objects must not
    // form a cycle, or they cannot be marshalled.
    protected List<MetadataGroupValueType> group;
    protected MetadataReferencedType referenced;
    // Attribute fields are left out of propOrder, and a null one is omitted when marshalled.
    @XmlAttribute(name = "uuid")
    protected String uuid;
    @XmlAttribute(name = "user")
    protected String user;
    @XmlAttribute(name = "timestamp")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timestamp;
    @XmlAttribute(name = "change")
    protected String change;
    @XmlAttribute(name = "conflict")
    protected Boolean conflict;
    @XmlAttribute(name = "mode")
    protected MetadataModeType mode;
    @XmlAttribute(name = "reference")
    protected String reference;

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
     * Gets the value of the id property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the id property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     */
    public List<String> getId() {
        // Created on first access, so the getter alone turns null into an empty list. That empty
        // list marshals to no id elements.
        if (id == null) {
            id = new ArrayList<String>();
        }
        return this.id;
    }

    // True only when at least one id is present. A null list and an empty list both count as
    // unset.
    public boolean isSetId() {
        return ((this.id!= null)&&(!this.id.isEmpty()));
    }

    /**
     * Gets the value of the data property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the data property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link KeyValuePairType }
     *
     */
    public List<KeyValuePairType> getData() {
        if (data == null) {
            data = new ArrayList<KeyValuePairType>();
        }
        return this.data;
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
     * {@link MetadataFieldValueType }
     *
     */
    public List<MetadataFieldValueType> getField() {
        if (field == null) {
            field = new ArrayList<MetadataFieldValueType>();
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
     * {@link MetadataGroupValueType }
     *
     */
    public List<MetadataGroupValueType> getGroup() {
        if (group == null) {
            group = new ArrayList<MetadataGroupValueType>();
        }
        return this.group;
    }

    /**
     * Gets the value of the referenced property.
     *
     * @return
     *     possible object is
     *     {@link MetadataReferencedType }
     *
     */
    public MetadataReferencedType getReferenced() {
        return referenced;
    }

    /**
     * Sets the value of the referenced property.
     *
     * @param value
     *     allowed object is
     *     {@link MetadataReferencedType }
     *
     */
    public void setReferenced(MetadataReferencedType value) {
        this.referenced = value;
    }

    // Presence test only: any non-null object counts as set.
    public boolean isSetReferenced() {
        return (this.referenced!= null);
    }

    /**
     * Gets the value of the uuid property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Sets the value of the uuid property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUuid(String value) {
        this.uuid = value;
    }

    // Null check only, so an empty string counts as set and is written as an empty uuid attribute.
    public boolean isSetUuid() {
        return (this.uuid!= null);
    }

    /**
     * Gets the value of the user property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUser() {
        return user;
    }

    /**
     * Sets the value of the user property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUser(String value) {
        this.user = value;
    }

    /**
     * Gets the value of the timestamp property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getTimestamp() {
        return timestamp;
    }

    /**
     * Sets the value of the timestamp property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setTimestamp(XMLGregorianCalendar value) {
        this.timestamp = value;
    }

    /**
     * Gets the value of the change property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getChange() {
        return change;
    }

    /**
     * Sets the value of the change property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setChange(String value) {
        this.change = value;
    }

    /**
     * Gets the value of the conflict property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isConflict() {
        // Boxed result, null when the attribute was absent. Unboxing it straight into a boolean
        // throws NullPointerException.
        return conflict;
    }

    /**
     * Sets the value of the conflict property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setConflict(Boolean value) {
        this.conflict = value;
    }

    /**
     * Gets the value of the mode property.
     *
     * @return
     *     possible object is
     *     {@link MetadataModeType }
     *
     */
    public MetadataModeType getMode() {
        return mode;
    }

    /**
     * Sets the value of the mode property.
     *
     * @param value
     *     allowed object is
     *     {@link MetadataModeType }
     *
     */
    public void setMode(MetadataModeType value) {
        this.mode = value;
    }

    // Null means no mode attribute. A present value can only be add or remove.
    public boolean isSetMode() {
        return (this.mode!= null);
    }

    /**
     * Gets the value of the reference property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReference() {
        return reference;
    }

    /**
     * Sets the value of the reference property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReference(String value) {
        this.reference = value;
    }

    // Null check only, so an empty reference string counts as set.
    public boolean isSetReference() {
        return (this.reference!= null);
    }

}
