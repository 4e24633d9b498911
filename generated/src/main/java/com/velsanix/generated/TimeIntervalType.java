package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines a time interval, given by a start and end timecode. The interval is inclusive of the start time and last frame, but may not include the end frame if the end is nonzero.
 * 
 * <p>Java class for TimeIntervalType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="TimeIntervalType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="start" type="TimeCodeType"/>
 *         <element name="end" type="TimeCodeType"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeIntervalType", propOrder = {
    "start",
    "end"
})
@XmlSeeAlso({
    // Registers StreamIntervalType so JAXB can unmarshal it where a TimeIntervalType is expected.
    StreamIntervalType.class
})
public class TimeIntervalType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Start and end are not required here, so either may be null even though the schema lists
    // both.
    protected TimeCodeType start;
    // The end frame may fall outside the interval when end is nonzero, while start is inclusive.
    protected TimeCodeType end;

    /**
     * Gets the value of the start property.
     * 
     * @return
     *     possible object is
     *     {@link TimeCodeType }
     *     
     */
    public TimeCodeType getStart() {
        return start;
    }

    /**
     * Sets the value of the start property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeCodeType }
     *     
     */
    public void setStart(TimeCodeType value) {
        this.start = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;start> property.
     * 
     */
    public boolean isSetStart() {
        // A null start means no lower bound was ever set.
        return (this.start!= null);
    }

    /**
     * Gets the value of the end property.
     * 
     * @return
     *     possible object is
     *     {@link TimeCodeType }
     *     
     */
    public TimeCodeType getEnd() {
        return end;
    }

    /**
     * Sets the value of the end property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeCodeType }
     *     
     */
    public void setEnd(TimeCodeType value) {
        this.end = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;end> property.
     * 
     */
    public boolean isSetEnd() {
        // A null end means no upper bound was ever set.
        return (this.end!= null);
    }

}
