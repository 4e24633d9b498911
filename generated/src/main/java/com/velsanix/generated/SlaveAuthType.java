package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SlaveAuthType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SlaveAuthType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="slaveId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="slaveIp" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="slaveMac" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SlaveAuthType", propOrder = {
    "slaveId",
    "slaveIp",
    "slaveMac"
})
public class SlaveAuthType
    implements Serializable
{

    // Fixed serialization id, shared across the package.
    private final static long serialVersionUID = 10000L;
    // All three identifiers are required by the schema, but the setters accept null and nothing
    // validates their format.
    @XmlElement(required = true)
    protected String slaveId;
    @XmlElement(required = true)
    protected String slaveIp;
    @XmlElement(required = true)
    protected String slaveMac;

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

    // Only tests for null; any non-null string, even an empty one, counts as set.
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

}
