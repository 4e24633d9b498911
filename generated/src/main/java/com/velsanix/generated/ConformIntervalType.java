package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A conform interval whose start is required and whose end is optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConformIntervalType", propOrder = {
    "start",
    "end"
})
public class ConformIntervalType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Required in the schema but not enforced in Java.
    @XmlElement(required = true)
    protected ConformTimePointType start;
    // Optional, so null is a valid value. Nothing here checks that the end comes after the start.
    protected ConformTimePointType end;

    /**
     * Gets the value of the start property.
     * 
     * @return
     *     possible object is
     *     {@link ConformTimePointType }
     *     
     */
    public ConformTimePointType getStart() {
        return start;
    }

    /**
     * Sets the value of the start property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConformTimePointType }
     *     
     */
    public void setStart(ConformTimePointType value) {
        this.start = value;
    }

    /**
     * Returns <code>true</code> if the <code>start</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>start</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetStart() {
        return (this.start!= null);
    }

    /**
     * Gets the value of the end property.
     * 
     * @return
     *     possible object is
     *     {@link ConformTimePointType }
     *     
     */
    public ConformTimePointType getEnd() {
        return end;
    }

    /**
     * Sets the value of the end property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConformTimePointType }
     *     
     */
    public void setEnd(ConformTimePointType value) {
        this.end = value;
    }

    /**
     * Returns <code>true</code> if the <code>end</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>end</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetEnd() {
        return (this.end!= null);
    }

}
