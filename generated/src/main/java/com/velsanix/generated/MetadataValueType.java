package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for MetadataValueType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetadataValueType", propOrder = {"value"})
public class MetadataValueType
        implements Serializable {

    // Serialized form id; changing it breaks deserialization of stored instances.
    private final static long serialVersionUID = 10000L;
    // Text content of the element, not an attribute.
    @XmlValue
    protected String value;
    // The collapsing adapter trims and collapses whitespace in lang on unmarshal.
    @XmlAttribute(name = "lang")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "language")
    protected String lang;
    @XmlAttribute(name = "uuid")
    protected String uuid;
    @XmlAttribute(name = "user")
    protected String user;
    @XmlAttribute(name = "timestamp")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timestamp;
    @XmlAttribute(name = "change")
    protected String change;
    // A boxed Boolean so that an absent attribute can be told apart from false.
    @XmlAttribute(name = "conflict")
    protected Boolean conflict;
    // Null mode means the attribute is left out when marshalled.
    @XmlAttribute(name = "mode")
    protected MetadataModeType mode;

    /**
     * Gets the value of the value property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns true if value is set.
     */
    public boolean isSetValue() {
        return (this.value!= null);
    }

    /**
     * Gets the value of the lang property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLang() {
        return lang;
    }

    /**
     * Sets the value of the lang property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLang(String value) {
        this.lang = value;
    }

    /**
     * Returns true if lang is set.
     */
    public boolean isSetLang() {
        return (this.lang!= null);
    }

    /**
     * Gets the value of the uuid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Sets the value of the uuid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUuid(String value) {
        this.uuid = value;
    }

    /**
     * Returns true if uuid is set.
     */
    public boolean isSetUuid() {
        return (this.uuid!= null);
    }

    /**
     * Gets the value of the user property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUser() {
        return user;
    }

    /**
     * Sets the value of the user property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUser(String value) {
        this.user = value;
    }

    /**
     * Returns true if user is set.
     */
    public boolean isSetUser() {
        return (this.user!= null);
    }

    /**
     * Gets the value of the timestamp property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getTimestamp() {
        return timestamp;
    }

    /**
     * Sets the value of the timestamp property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setTimestamp(XMLGregorianCalendar value) {
        this.timestamp = value;
    }

    /**
     * Returns true if timestamp is set.
     */
    public boolean isSetTimestamp() {
        return (this.timestamp!= null);
    }

    /**
     * Gets the value of the change property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getChange() {
        return change;
    }

    /**
     * Sets the value of the change property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setChange(String value) {
        this.change = value;
    }

    /**
     * Returns true if change is set.
     */
    public boolean isSetChange() {
        return (this.change!= null);
    }

    /**
     * Gets the value of the conflict property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public boolean isConflict() {
        // Unboxes conflict, so this throws NullPointerException when the attribute is absent;
        // check isSetConflict first.
        return conflict;
    }

    /**
     * Sets the value of the conflict property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setConflict(boolean value) {
        // Autoboxes the value, so after this call isSetConflict is always true until
        // unsetConflict.
        this.conflict = value;
    }

    /**
     * Returns true if conflict is set.
     */
    public boolean isSetConflict() {
        return (this.conflict!= null);
    }

    public void unsetConflict() {
        // Drops the attribute so it is not written on marshalling.
        this.conflict = null;
    }

    /**
     * Gets the value of the mode property.
     *
     * @return possible object is
     * {@link MetadataModeType }
     */
    public MetadataModeType getMode() {
        return mode;
    }

    /**
     * Sets the value of the mode property.
     *
     * @param value allowed object is
     *              {@link MetadataModeType }
     */
    public void setMode(MetadataModeType value) {
        this.mode = value;
    }

    /**
     * Returns true if mode is set.
     */
    public boolean isSetMode() {
        return (this.mode!= null);
    }
}
