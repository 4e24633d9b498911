package com.velsanix.generated;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SlaveLicenseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SlaveLicenseType">
 *   &lt;complexContent>
 *     &lt;extension base="LicenseType">
 *       &lt;sequence>
 *         &lt;element name="masterIdentifier" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="slaveIdentifier" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="slaveInstances" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SlaveLicenseType", propOrder = {
    "masterIdentifier",
    "slaveIdentifier",
    "slaveInstances"
})
public class SlaveLicenseType
    extends LicenseType
    implements Serializable
{

    // Same id as the other classes; the fields inherited from LicenseType are serialized along
    // with these.
    private final static long serialVersionUID = 10000L;
    // These elements come after the LicenseType content in the marshalled order.
    @XmlElement(required = true)
    protected String masterIdentifier;
    @XmlElement(required = true)
    protected String slaveIdentifier;
    // BigInteger has no size limit; nothing here enforces a sign or range.
    @XmlElement(required = true)
    protected BigInteger slaveInstances;

    /**
     * Gets the value of the masterIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMasterIdentifier() {
        return masterIdentifier;
    }

    /**
     * Sets the value of the masterIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMasterIdentifier(String value) {
        this.masterIdentifier = value;
    }

    public boolean isSetMasterIdentifier() {
        return (this.masterIdentifier!= null);
    }

    /**
     * Gets the value of the slaveIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSlaveIdentifier() {
        return slaveIdentifier;
    }

    /**
     * Sets the value of the slaveIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSlaveIdentifier(String value) {
        this.slaveIdentifier = value;
    }

    public boolean isSetSlaveIdentifier() {
        return (this.slaveIdentifier!= null);
    }

    /**
     * Gets the value of the slaveInstances property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getSlaveInstances() {
        return slaveInstances;
    }

    /**
     * Sets the value of the slaveInstances property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setSlaveInstances(BigInteger value) {
        this.slaveInstances = value;
    }

    // Reports false while this required count is still missing.
    public boolean isSetSlaveInstances() {
        return (this.slaveInstances!= null);
    }

}
