package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JobInputProgressType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobInputProgressType", propOrder = {
    "mediaTime",
    "duration"
})
public class JobInputProgressType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // mediaTime is required by the schema while duration is optional, so duration may be null.
    @XmlElement(required = true)
    protected TimeCodeType mediaTime;
    protected TimeCodeType duration;

    /**
     * Gets the value of the mediaTime property.
     * 
     * @return
     *     possible object is
     *     {@link TimeCodeType }
     *     
     */
    public TimeCodeType getMediaTime() {
        return mediaTime;
    }

    /**
     * Sets the value of the mediaTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeCodeType }
     *     
     */
    public void setMediaTime(TimeCodeType value) {
        this.mediaTime = value;
    }

    /**
     * Gets a value indicating whether the mediaTime property is set.
     * 
     * @return
     *     returns true if the mediaTime property is set, false otherwise.
     *     
     */
    public boolean isSetMediaTime() {
        return (mediaTime!= null);
    }

    /**
     * Gets the value of the duration property.
     * 
     * @return
     *     possible object is
     *     {@link TimeCodeType }
     *     
     */
    public TimeCodeType getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeCodeType }
     *     
     */
    public void setDuration(TimeCodeType value) {
        this.duration = value;
    }

    /**
     * Gets a value indicating whether the duration property is set.
     * 
     * @return
     *     returns true if the duration property is set, false otherwise.
     *     
     */
    public boolean isSetDuration() {
        return (duration!= null);
    }

}
