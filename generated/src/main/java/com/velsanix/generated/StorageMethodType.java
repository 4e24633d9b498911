package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * JAXB binds the fields directly, and propOrder fixes the element order on output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageMethodType", propOrder = {
    "loc",
    "id",
    "uri",
    "bandwidth",
    "read",
    "write",
    "browse",
    "lastSuccess",
    "lastFailure",
    "failureMessage",
    "type",
    "metadata"
})
public class StorageMethodType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Kept as a plain String. The anyURI type only affects the schema, so no URI parsing or
    // checking happens here.
    @XmlSchemaType(name = "anyURI")
    protected String loc;
    protected String id;
    // Required in the schema only. The setter still accepts null, and isSetUri then reports false.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String uri;
    // A boxed Long, so an absent bandwidth stays null instead of becoming 0.
    protected Long bandwidth;
    // Primitive flags default to false when the element is absent, and absence cannot be told
    // apart from an explicit false.
    protected boolean read;
    protected boolean write;
    protected boolean browse;
    // Null when no access has succeeded yet. Both timestamps can be set at once, so compare them
    // to find the latest outcome.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastSuccess;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastFailure;
    protected String failureMessage;
    protected String type;
    protected SimpleMetadataType metadata;

    /**
     * Reference to method.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLoc() {
        return loc;
    }

    /**
     * Sets the value of the loc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLoc(String value) {
        this.loc = value;
    }

    // Every isSet check on an object-typed field here is a plain null test.
    public boolean isSetLoc() {
        return (this.loc!= null);
    }

    /**
     * id of method.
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

    public boolean isSetId() {
        return (this.id!= null);
    }

    /**
     * File URI.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUri() {
        return uri;
    }

    /**
     * Sets the value of the uri property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUri(String value) {
        this.uri = value;
    }

    public boolean isSetUri() {
        return (this.uri!= null);
    }

    /**
     * Maximum bandwidth for method.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getBandwidth() {
        return bandwidth;
    }

    /**
     * Sets the value of the bandwidth property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setBandwidth(Long value) {
        this.bandwidth = value;
    }

    public boolean isSetBandwidth() {
        return (this.bandwidth!= null);
    }

    /**
     * If the method provides read access.
     * 
     */
    public boolean isRead() {
        return read;
    }

    /**
     * Sets the value of the read property.
     * 
     */
    public void setRead(boolean value) {
        this.read = value;
    }

    // Always true, because a primitive boolean has no unset state.
    public boolean isSetRead() {
        return true;
    }

    /**
     * If the method provides write access.
     * 
     */
    public boolean isWrite() {
        return write;
    }

    /**
     * Sets the value of the write property.
     * 
     */
    public void setWrite(boolean value) {
        this.write = value;
    }

    // Always true, for the same reason as isSetRead.
    public boolean isSetWrite() {
        return true;
    }

    /**
     * If the storage method supports browsers.
     * 
     */
    public boolean isBrowse() {
        return browse;
    }

    /**
     * Sets the value of the browse property.
     * 
     */
    public void setBrowse(boolean value) {
        this.browse = value;
    }

    // Always true, for the same reason as isSetRead.
    public boolean isSetBrowse() {
        return true;
    }

    /**
     * The time which the the storage was accessed successfully.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastSuccess() {
        return lastSuccess;
    }

    /**
     * Sets the value of the lastSuccess property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastSuccess(XMLGregorianCalendar value) {
        this.lastSuccess = value;
    }

    public boolean isSetLastSuccess() {
        return (this.lastSuccess!= null);
    }

    /**
     * The time when the storage last failed.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastFailure() {
        return lastFailure;
    }

    /**
     * Sets the value of the lastFailure property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastFailure(XMLGregorianCalendar value) {
        this.lastFailure = value;
    }

    public boolean isSetLastFailure() {
        return (this.lastFailure!= null);
    }

    /**
     * Description of the failure.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFailureMessage() {
        return failureMessage;
    }

    /**
     * Sets the value of the failureMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFailureMessage(String value) {
        this.failureMessage = value;
    }

    public boolean isSetFailureMessage() {
        return (this.failureMessage!= null);
    }

    /**
     * Type of the storage.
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

    public boolean isSetType() {
        return (this.type!= null);
    }

    /**
     * Custom metadata for storage method
     * 
     * @return
     *     possible object is
     *     {@link SimpleMetadataType }
     *     
     */
    public SimpleMetadataType getMetadata() {
        return metadata;
    }

    /**
     * Sets the value of the metadata property.
     * 
     * @param value
     *     allowed object is
     *     {@link SimpleMetadataType }
     *     
     */
    public void setMetadata(SimpleMetadataType value) {
        this.metadata = value;
    }

    public boolean isSetMetadata() {
        return (this.metadata!= null);
    }

}
