package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both id and interval are required in the schema, but nothing here rejects null. Check isSetId
 * and isSetInterval before use.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConformSourceType", propOrder = {
    "id",
    "interval"
})
public class ConformSourceType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    @XmlElement(required = true)
    protected String id;
    @XmlElement(required = true)
    protected ConformIntervalType interval;

    /**
     * Gets the value of the id property.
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
     * Gets the value of the interval property.
     * 
     * @return
     *     possible object is
     *     {@link ConformIntervalType }
     *     
     */
    public ConformIntervalType getInterval() {
        return interval;
    }

    /**
     * Sets the value of the interval property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConformIntervalType }
     *     
     */
    public void setInterval(ConformIntervalType value) {
        this.interval = value;
    }

    // True only when an interval object is attached. Its contents are not checked.
    public boolean isSetInterval() {
        return (this.interval!= null);
    }

}
