package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Pairs a time interval with a partial-file descriptor. Both are marked required in the schema,
 * but both stay null until they are set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ByteRangeRequestType", propOrder = {
    "interval",
    "descriptor"
})
public class ByteRangeRequestType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    @XmlElement(required = true)
    protected TimeIntervalType interval;
    @XmlElement(required = true)
    protected PartialFileDescriptorType descriptor;

    /**
     * Default no-arg constructor
     * 
     */
    public ByteRangeRequestType() {
        super();
    }

    /**
     * Gets the value of the interval property.
     * 
     * @return
     *     possible object is
     *     {@link TimeIntervalType }
     *     
     */
    public TimeIntervalType getInterval() {
        return interval;
    }

    /**
     * Sets the value of the interval property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeIntervalType }
     *     
     */
    public void setInterval(TimeIntervalType value) {
        this.interval = value;
    }

    // Reports only whether a value is present. It does not check the interval's contents.
    public boolean isSetInterval() {
        return (this.interval!= null);
    }

    /**
     * Gets the value of the descriptor property.
     * 
     * @return
     *     possible object is
     *     {@link PartialFileDescriptorType }
     *     
     */
    public PartialFileDescriptorType getDescriptor() {
        return descriptor;
    }

    /**
     * Sets the value of the descriptor property.
     * 
     * @param value
     *     allowed object is
     *     {@link PartialFileDescriptorType }
     *     
     */
    public void setDescriptor(PartialFileDescriptorType value) {
        this.descriptor = value;
    }

    // Null until set, and a marshalled request without it does not satisfy the schema's required
    // element.
    public boolean isSetDescriptor() {
        return (this.descriptor!= null);
    }

}
