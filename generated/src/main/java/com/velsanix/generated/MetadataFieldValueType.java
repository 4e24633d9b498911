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
 * <p>Java class for MetadataFieldValueType complex type.
 *
 * A metadata field and its values. uuid, user, timestamp, change, conflict and mode are attributes, as on MetadataValueType;
 * reference (the uuid of the field whose values are used), track and inheritance are attributes too.
 * id holds external ids of the field; type and data carry the field definition on request.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetadataFieldValueType", propOrder = {
    "name",
    "value",
    "id",
    "data",
    "type",
    "referenced"
})
public class MetadataFieldValueType
    implements Serializable
{

    // Fixed serial version for Java serialization. Changing it makes streams written with 10000L
    // fail to deserialize into this class.
    private final static long serialVersionUID = 10000L;
    // With FIELD access, every unannotated field is bound as a child element, written in the
    // propOrder sequence. Renaming a field without updating propOrder makes JAXB context creation
    // fail.
    protected String name;
    // Stays null until getValue is called or values are unmarshalled, so code that reads the field
    // directly must handle null.
    protected List<MetadataValueType> value;
    protected List<String> id;
    protected List<KeyValuePairType> data;
    protected MetadataFieldType type;
    protected MetadataReferencedType referenced;
    // Fields marked XmlAttribute are written as attributes and are left out of propOrder. A null
    // attribute is omitted from the output.
    @XmlAttribute(name = "uuid")
    protected String uuid;
    @XmlAttribute(name = "user")
    protected String user;
    // Bound to xs:dateTime. An unmarshalled value keeps the timezone the text carried, and a
    // missing timezone stays undefined instead of taking a default.
    @XmlAttribute(name = "timestamp")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timestamp;
    @XmlAttribute(name = "change")
    protected String change;
    // Boxed so that an absent attribute reads as null, distinct from false.
    @XmlAttribute(name = "conflict")
    protected Boolean conflict;
    @XmlAttribute(name = "mode")
    protected MetadataModeType mode;
    @XmlAttribute(name = "reference")
    protected String reference;
    @XmlAttribute(name = "track")
    protected String track;
    @XmlAttribute(name = "inheritance")
    protected String inheritance;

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
     * Gets the value of the value property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the value property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MetadataValueType }
     *
     */
    public List<MetadataValueType> getValue() {
        // Created on first access, so calling the getter alone turns null into an empty list. That
        // empty list marshals to no value elements, and isSetValue still reports false.
        if (value == null) {
            value = new ArrayList<MetadataValueType>();
        }
        return this.value;
    }

    // True only when at least one value is present. A null list and an empty list both count as
    // unset.
    public boolean isSetValue() {
        return ((this.value!= null)&&(!this.value.isEmpty()));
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
        if (id == null) {
            id = new ArrayList<String>();
        }
        return this.id;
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
     * Gets the value of the type property.
     *
     * @return
     *     possible object is
     *     {@link MetadataFieldType }
     *
     */
    public MetadataFieldType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value
     *     allowed object is
     *     {@link MetadataFieldType }
     *
     */
    public void setType(MetadataFieldType value) {
        this.type = value;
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

    // Presence test only: any non-null object counts as set, even if all of its own fields are
    // null.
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
        // Returns the boxed value, which is null when the attribute was absent. Unboxing it
        // straight into a boolean throws NullPointerException.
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

    // Tells an absent conflict attribute apart from an explicit false.
    public boolean isSetConflict() {
        return (this.conflict!= null);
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

    // Null means no mode attribute was given. A present value can only be add or remove.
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

    /**
     * Gets the value of the track property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTrack() {
        return track;
    }

    /**
     * Sets the value of the track property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTrack(String value) {
        this.track = value;
    }

    // Null check only, so an empty track string counts as set.
    public boolean isSetTrack() {
        return (this.track!= null);
    }

    /**
     * Gets the value of the inheritance property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getInheritance() {
        return inheritance;
    }

    /**
     * Sets the value of the inheritance property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setInheritance(String value) {
        this.inheritance = value;
    }

    // Null check only, so an empty inheritance string counts as set.
    public boolean isSetInheritance() {
        return (this.inheritance!= null);
    }

}
