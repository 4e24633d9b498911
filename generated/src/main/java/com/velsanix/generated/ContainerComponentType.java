package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Extends ComponentType, and JAXB writes the inherited content before these elements, in the
 * propOrder listed here. Only format is required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerComponentType", propOrder = {
    "duration",
    "format",
    "subFormat",
    "firstSMPTETimecode",
    "startTimecode",
    "roundedTimeBase",
    "dropFrame",
    "timeCodeTimeBase"
})
public class ContainerComponentType
    extends ComponentType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected TimeCodeType duration;
    // Required in the schema, but setFormat accepts null and isSetFormat reports it.
    @XmlElement(required = true)
    protected String format;
    protected String subFormat;
    // Kept as an unparsed string; no timecode format is checked here.
    protected String firstSMPTETimecode;
    // Boxed types leave startTimecode, roundedTimeBase and dropFrame null when the element is
    // absent. That keeps absence distinct from 0 or false.
    protected Long startTimecode;
    protected Integer roundedTimeBase;
    protected Boolean dropFrame;
    protected TimeBaseType timeCodeTimeBase;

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

    public boolean isSetDuration() {
        return (this.duration!= null);
    }

    /**
     * Gets the value of the format property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormat() {
        return format;
    }

    /**
     * Sets the value of the format property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormat(String value) {
        this.format = value;
    }

    public boolean isSetFormat() {
        return (this.format!= null);
    }

    /**
     * Gets the value of the subFormat property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubFormat() {
        return subFormat;
    }

    /**
     * Sets the value of the subFormat property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubFormat(String value) {
        this.subFormat = value;
    }

    public boolean isSetSubFormat() {
        return (this.subFormat!= null);
    }

    /**
     * Gets the value of the firstSMPTETimecode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirstSMPTETimecode() {
        return firstSMPTETimecode;
    }

    /**
     * Sets the value of the firstSMPTETimecode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirstSMPTETimecode(String value) {
        this.firstSMPTETimecode = value;
    }

    public boolean isSetFirstSMPTETimecode() {
        return (this.firstSMPTETimecode!= null);
    }

    /**
     * Gets the value of the startTimecode property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getStartTimecode() {
        return startTimecode;
    }

    /**
     * Sets the value of the startTimecode property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setStartTimecode(Long value) {
        this.startTimecode = value;
    }

    // Check this before unboxing getStartTimecode, which is null when the element was absent.
    public boolean isSetStartTimecode() {
        return (this.startTimecode!= null);
    }

    /**
     * Gets the value of the roundedTimeBase property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getRoundedTimeBase() {
        return roundedTimeBase;
    }

    /**
     * Sets the value of the roundedTimeBase property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setRoundedTimeBase(Integer value) {
        this.roundedTimeBase = value;
    }

    public boolean isSetRoundedTimeBase() {
        return (this.roundedTimeBase!= null);
    }

    /**
     * Gets the value of the dropFrame property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDropFrame() {
        // Returns Boolean, not boolean. Null means the element was absent, and unboxing it in a
        // condition throws NullPointerException.
        return dropFrame;
    }

    /**
     * Sets the value of the dropFrame property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDropFrame(Boolean value) {
        this.dropFrame = value;
    }

    public boolean isSetDropFrame() {
        return (this.dropFrame!= null);
    }

    /**
     * Gets the value of the timeCodeTimeBase property.
     * 
     * @return
     *     possible object is
     *     {@link TimeBaseType }
     *     
     */
    public TimeBaseType getTimeCodeTimeBase() {
        return timeCodeTimeBase;
    }

    /**
     * Sets the value of the timeCodeTimeBase property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeBaseType }
     *     
     */
    public void setTimeCodeTimeBase(TimeBaseType value) {
        this.timeCodeTimeBase = value;
    }

    public boolean isSetTimeCodeTimeBase() {
        return (this.timeCodeTimeBase!= null);
    }

}
