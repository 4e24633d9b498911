package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly, so the accessors are never called during marshalling. propOrder
 * fixes the element order as netmask, then bandwidth.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkType", propOrder = {
    "netmask",
    "bandwidth"
})
public class NetworkType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // The netmask is marked required, but a null value still marshals: the element is simply left
    // out.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String netmask;
    // This is a wrapper Long, so null means the element is absent, as distinct from a bandwidth of
    // zero.
    protected Long bandwidth;

    /**
     * Gets the value of the netmask property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetmask() {
        return netmask;
    }

    /**
     * Sets the value of the netmask property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNetmask(String value) {
        this.netmask = value;
    }

    // The isSet methods report only whether the field is non-null. An empty string still counts as
    // set.
    public boolean isSetNetmask() {
        return (this.netmask!= null);
    }

    /**
     * Gets the value of the bandwidth property.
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

}
