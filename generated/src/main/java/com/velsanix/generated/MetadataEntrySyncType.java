package com.velsanix.generated;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MetadataEntrySyncType complex type.
 *
 * One metadata entry in a synchronization change set; timestamp is in
 * milliseconds since the epoch.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetadataEntrySyncType", propOrder = {
    "id",
    "type",
    "name",
    "parentUuid",
    "valueUuid",
    "value",
    "user",
    "timestamp",
    "reference",
    "removed",
    "version",
    "metadataId",
    "metadataLeafId",
    "track",
    "language"
})
public class MetadataEntrySyncType
    implements Serializable
{

    // Kept at the shared value; changing it stops previously serialized change-set entries from
    // deserializing.
    private final static long serialVersionUID = 10000L;
    // All String fields are null until set or unmarshalled, and nothing here checks the id or uuid
    // formats.
    protected String id;
    protected String type;
    protected String name;
    protected String parentUuid;
    protected String valueUuid;
    protected String value;
    protected String user;
    // This is a primitive, so a missing element unmarshals as 0 and the field is always written on
    // marshal. A stored 0 cannot be told apart from the epoch itself. Values are milliseconds, so
    // 1500 is 1.5 seconds after the epoch.
    protected long timestamp;
    // These primitives default to false when the element is absent, and both flags are always
    // emitted, so absent and false read the same.
    protected boolean reference;
    protected boolean removed;
    // BigInteger has no upper bound. Unlike timestamp, a missing version stays null rather than
    // becoming zero.
    protected BigInteger version;
    protected String metadataId;
    protected String metadataLeafId;
    protected String track;
    protected String language;
    // These are mapped as XML attributes, not elements, which is why start and end are not listed
    // in propOrder. A null value leaves the attribute out.
    @XmlAttribute(name = "start")
    protected String start;
    @XmlAttribute(name = "end")
    protected String end;

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setType(String value) {
        this.type = value;
    }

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
     * Gets the value of the parentUuid property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getParentUuid() {
        return parentUuid;
    }

    /**
     * Sets the value of the parentUuid property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setParentUuid(String value) {
        this.parentUuid = value;
    }

    /**
     * Gets the value of the valueUuid property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValueUuid() {
        return valueUuid;
    }

    /**
     * Sets the value of the valueUuid property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValueUuid(String value) {
        this.valueUuid = value;
    }

    /**
     * Gets the value of the value property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValue(String value) {
        this.value = value;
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
     */
    public long getTimestamp() {
        // Returns 0 when no timestamp was set or unmarshalled.
        return timestamp;
    }

    /**
     * Sets the value of the timestamp property.
     *
     */
    public void setTimestamp(long value) {
        // Takes milliseconds. A seconds value such as 1500 would be read as 1.5 seconds after the
        // epoch instead of 25 minutes.
        this.timestamp = value;
    }

    /**
     * Gets the value of the reference property.
     *
     */
    public boolean isReference() {
        // Named with "is" because the property is a primitive boolean; false also covers an absent
        // element.
        return reference;
    }

    /**
     * Sets the value of the reference property.
     *
     */
    public void setReference(boolean value) {
        this.reference = value;
    }

    /**
     * Gets the value of the removed property.
     *
     */
    public boolean isRemoved() {
        // False when not set, so an entry only counts as removed after setRemoved(true).
        return removed;
    }

    /**
     * Sets the value of the removed property.
     *
     */
    public void setRemoved(boolean value) {
        this.removed = value;
    }

    /**
     * Gets the value of the version property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getVersion() {
        // May return null when the element was absent.
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setVersion(BigInteger value) {
        this.version = value;
    }

    /**
     * Gets the value of the metadataId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMetadataId() {
        return metadataId;
    }

    /**
     * Sets the value of the metadataId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMetadataId(String value) {
        this.metadataId = value;
    }

    /**
     * Gets the value of the metadataLeafId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMetadataLeafId() {
        return metadataLeafId;
    }

    /**
     * Sets the value of the metadataLeafId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMetadataLeafId(String value) {
        this.metadataLeafId = value;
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

    /**
     * Gets the value of the language property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLanguage() {
        return language;
    }

    /**
     * Sets the value of the language property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLanguage(String value) {
        this.language = value;
    }

    /**
     * Gets the value of the start property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStart() {
        // The attribute value is kept as a raw string, with no parsing or format check here.
        return start;
    }

    /**
     * Sets the value of the start property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStart(String value) {
        this.start = value;
    }

    /**
     * Gets the value of the end property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEnd() {
        // Like start, this is a raw attribute string and is null when the attribute is absent.
        return end;
    }

    /**
     * Sets the value of the end property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEnd(String value) {
        this.end = value;
    }

}
