package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TransferType complex type.</p>
 * <p> The following schema fragment specifies the expected content contained within this class.</p>
 * <p>
 * <pre>
 * &lt;complexType name="TransferType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="state" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="priority" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="transferred" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="fileId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransferType", propOrder = {"name", "state", "priority", "transferred", "fileId"})
public class TransferType
        implements Serializable {

    // This is the shared serialVersionUID value. Changing it breaks deserialization of stored
    // transfers.
    private final static long serialVersionUID = 10000L;
    protected String name;
    protected String state;
    protected String priority;
    // This is a Long wrapper, so an absent element (null) stays distinct from a transferred count
    // of 0.
    protected Long transferred;
    protected String fileId;

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is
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
     * Returns true if name is set
     * 
     * @return true if name is set
     */
    public boolean isSetName() {
        return (this.name != null);
    }

    /**
     * Gets the value of the state property.
     * 
     * @return possible object is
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

    /**
     * Returns true if state is set
     * 
     * @return true if state is set
     */
    public boolean isSetState() {
        return (this.state != null);
    }

    /**
     * Gets the value of the priority property.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getPriority() {
        // Priority is carried as a free-form string. No ordering or value range is enforced here.
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPriority(String value) {
        this.priority = value;
    }

    /**
     * Returns true if priority is set
     * 
     * @return true if priority is set
     */
    public boolean isSetPriority() {
        return (this.priority != null);
    }

    /**
     * Gets the value of the transferred property.
     * 
     * @return possible object is
     *     {@link Long }
     *     
     */
    public Long getTransferred() {
        // This can return null. Unboxing into a long without calling isSetTransferred() first
        // throws a NullPointerException.
        return transferred;
    }

    /**
     * Sets the value of the transferred property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTransferred(Long value) {
        this.transferred = value;
    }

    /**
     * Returns true if transferred is set
     * 
     * @return true if transferred is set
     */
    public boolean isSetTransferred() {
        // An explicit value of 0 still counts as set; only null is unset.
        return (this.transferred != null);
    }

    /**
     * Gets the value of the fileId property.
     * 
     * @return possible object is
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

    /**
     * Returns true if fileId is set
     * 
     * @return true if fileId is set
     */
    public boolean isSetFileId() {
        return (this.fileId != null);
    }

}
