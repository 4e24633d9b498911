package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FileSynchronizationEntryType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FileSynchronizationEntryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fileId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="state" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="size" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="hash" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sourceSite" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="itemId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="shapeId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="status" type="{http://xml.velsanix.com/schema/velsanix}FileSynchronizationEntryStatusType" minOccurs="0"/>
 *         &lt;element name="log" type="{http://xml.velsanix.com/schema/velsanix}FileSynchronizationLogType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileSynchronizationEntryType", propOrder = {
    "fileId",
    "state",
    "size",
    "hash",
    "sourceSite",
    "itemId",
    "shapeId",
    "status",
    "log"
})
public class FileSynchronizationEntryType
    implements Serializable
{

    // fileId, state, sourceSite, itemId and shapeId are required; size, hash, status and log are
    // optional.
    private final static long serialVersionUID = 10000L;
    // Required fields are not checked when set from code; a null is written out without the
    // element.
    @XmlElement(required = true)
    protected String fileId;
    // Free-form string; this class does not restrict its values.
    @XmlElement(required = true)
    protected String state;
    // A nullable Long here, unlike the primitive size in the info type, so an absent size stays
    // null.
    protected Long size;
    // Optional; null means no hash was given.
    protected String hash;
    // Required; the site name is kept exactly as received.
    @XmlElement(required = true)
    protected String sourceSite;
    @XmlElement(required = true)
    protected String itemId;
    @XmlElement(required = true)
    protected String shapeId;
    // Optional nested status; when present, its bytesWritten is always written out.
    protected FileSynchronizationEntryStatusType status;
    // Optional nested log; it may hold an empty entry list.
    protected FileSynchronizationLogType log;

    /**
     * Gets the value of the fileId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileId() {
        return fileId;
    }

    /**
     * Sets the value of the fileId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileId(String value) {
        this.fileId = value;
    }

    public boolean isSetFileId() {
        return (this.fileId!= null);
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setState(String value) {
        this.state = value;
    }

    public boolean isSetState() {
        return (this.state!= null);
    }

    /**
     * Gets the value of the size property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getSize() {
        // May be null; unboxing it directly would throw.
        return size;
    }

    /**
     * Sets the value of the size property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setSize(Long value) {
        // Passing null leaves the size element out.
        this.size = value;
    }

    // Tells a missing size apart from a size of 0.
    public boolean isSetSize() {
        return (this.size!= null);
    }

    /**
     * Gets the value of the hash property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHash() {
        return hash;
    }

    /**
     * Sets the value of the hash property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHash(String value) {
        this.hash = value;
    }

    public boolean isSetHash() {
        return (this.hash!= null);
    }

    /**
     * Gets the value of the sourceSite property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourceSite() {
        return sourceSite;
    }

    /**
     * Sets the value of the sourceSite property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourceSite(String value) {
        this.sourceSite = value;
    }

    public boolean isSetSourceSite() {
        return (this.sourceSite!= null);
    }

    /**
     * Gets the value of the itemId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemId() {
        return itemId;
    }

    /**
     * Sets the value of the itemId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemId(String value) {
        this.itemId = value;
    }

    public boolean isSetItemId() {
        return (this.itemId!= null);
    }

    /**
     * Gets the value of the shapeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShapeId() {
        return shapeId;
    }

    /**
     * Sets the value of the shapeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShapeId(String value) {
        this.shapeId = value;
    }

    public boolean isSetShapeId() {
        return (this.shapeId!= null);
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link FileSynchronizationEntryStatusType }
     *     
     */
    public FileSynchronizationEntryStatusType getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link FileSynchronizationEntryStatusType }
     *     
     */
    public void setStatus(FileSynchronizationEntryStatusType value) {
        this.status = value;
    }

    // Null means the status element is absent.
    public boolean isSetStatus() {
        return (this.status!= null);
    }

    /**
     * Gets the value of the log property.
     * 
     * @return
     *     possible object is
     *     {@link FileSynchronizationLogType }
     *     
     */
    public FileSynchronizationLogType getLog() {
        return log;
    }

    /**
     * Sets the value of the log property.
     * 
     * @param value
     *     allowed object is
     *     {@link FileSynchronizationLogType }
     *     
     */
    public void setLog(FileSynchronizationLogType value) {
        this.log = value;
    }

    // True even when the log holds no entries.
    public boolean isSetLog() {
        return (this.log!= null);
    }

}
