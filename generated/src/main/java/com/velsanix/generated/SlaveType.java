package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for SlaveType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SlaveType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="slaveId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="slaveIp" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="slaveMac" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="lastUpdated" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SlaveType", propOrder = {
    "slaveId",
    "slaveIp",
    "slaveMac",
    "lastUpdated"
})
public class SlaveType
    implements Serializable
{

    // Fixed serialization id, shared across the package.
    private final static long serialVersionUID = 10000L;
    // The schema requires every field here, but nothing enforces that before marshalling.
    @XmlElement(required = true)
    protected String slaveId;
    @XmlElement(required = true)
    protected String slaveIp;
    @XmlElement(required = true)
    protected String slaveMac;
    // Mapped to xs:dateTime; any timezone is carried in the calendar value itself.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdated;

    /**
     * Gets the value of the slaveId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSlaveId() {
        return slaveId;
    }

    /**
     * Sets the value of the slaveId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSlaveId(String value) {
        this.slaveId = value;
    }

    public boolean isSetSlaveId() {
        return (this.slaveId!= null);
    }

    /**
     * Gets the value of the slaveIp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSlaveIp() {
        return slaveIp;
    }

    /**
     * Sets the value of the slaveIp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSlaveIp(String value) {
        this.slaveIp = value;
    }

    public boolean isSetSlaveIp() {
        return (this.slaveIp!= null);
    }

    /**
     * Gets the value of the slaveMac property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSlaveMac() {
        return slaveMac;
    }

    /**
     * Sets the value of the slaveMac property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSlaveMac(String value) {
        this.slaveMac = value;
    }

    public boolean isSetSlaveMac() {
        return (this.slaveMac!= null);
    }

    /**
     * Gets the value of the lastUpdated property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastUpdated() {
        return lastUpdated;
    }

    /**
     * Sets the value of the lastUpdated property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastUpdated(XMLGregorianCalendar value) {
        this.lastUpdated = value;
    }

    // Reports false while the required timestamp is still missing.
    public boolean isSetLastUpdated() {
        return (this.lastUpdated!= null);
    }

}
