package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Destination for a conform operation. It holds exactly one required interval.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConformDestinationType", propOrder = {
    "interval"
})
public class ConformDestinationType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Required in the schema, but null is still accepted by the setter and can result from
    // unmarshalling.
    @XmlElement(required = true)
    protected ConformIntervalType interval;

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

    /**
     * Returns <code>true</code> if the <code>interval</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>interval</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetInterval() {
        return (this.interval!= null);
    }

}
