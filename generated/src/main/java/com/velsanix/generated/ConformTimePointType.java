package com.velsanix.generated;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * samples is the required element. timeBase is optional and null when absent, so isSetTimeBase
 * tells callers whether a base was supplied.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConformTimePointType", propOrder = {
    "samples",
    "timeBase"
})
public class ConformTimePointType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // BigInteger keeps sample counts beyond the long range without overflow.
    @XmlElement(required = true)
    protected BigInteger samples;
    protected TimeBaseType timeBase;

    /**
     * Gets the value of the samples property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getSamples() {
        return samples;
    }

    /**
     * Sets the value of the samples property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setSamples(BigInteger value) {
        this.samples = value;
    }

    public boolean isSetSamples() {
        return (this.samples!= null);
    }

    /**
     * Gets the value of the timeBase property.
     * 
     * @return
     *     possible object is
     *     {@link TimeBaseType }
     *     
     */
    public TimeBaseType getTimeBase() {
        return timeBase;
    }

    /**
     * Sets the value of the timeBase property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeBaseType }
     *     
     */
    public void setTimeBase(TimeBaseType value) {
        this.timeBase = value;
    }

    public boolean isSetTimeBase() {
        return (this.timeBase!= null);
    }

}
