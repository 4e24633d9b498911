package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines a time code, composed of a sample counter and a timebase.
 * 
 * 			In field (interlaced) video, &lt;samples> is a frame counter, not a field counter
 * 
 * <p>Java class for TimeCodeType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="TimeCodeType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="samples" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="timeBase" type="TimeBaseType"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeCodeType", propOrder = {
    "samples",
    "timeBase"
})
@XmlSeeAlso({
    // Lets JAXB bind these subclasses whenever a TimeCodeType is expected in the XML.
    FastStartSettingType.FastStartDuration.class,
    ComplexJobType.Input.FaststartDuration.class
})
public class TimeCodeType
    implements Serializable
{

    // Fixed serial version; keep it unchanged so stored instances still deserialize.
    private final static long serialVersionUID = 10000L;
    // Samples is a primitive long, so it defaults to 0 when absent; in interlaced video it counts
    // frames, not fields.
    protected long samples;
    // The sample count has no time meaning without the timebase; for example, 50 samples at a 1/25
    // timebase is 2 seconds.
    @XmlElement(required = true)
    protected TimeBaseType timeBase;

    /**
     * Gets the value of the samples property.
     * 
     */
    public long getSamples() {
        return samples;
    }

    /**
     * Sets the value of the samples property.
     * 
     */
    public void setSamples(long value) {
        this.samples = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;samples> property.
     * 
     */
    public boolean isSetSamples() {
        // Always true because samples is primitive; a missing element cannot be detected.
        return true;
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

    /**
     * Gets a private field indicating existence of the &lt;timeBase> property.
     * 
     */
    public boolean isSetTimeBase() {
        return (this.timeBase!= null);
    }

}
