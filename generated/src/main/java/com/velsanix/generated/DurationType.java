package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Pairs a duration with a list of stream intervals, in that element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DurationType", propOrder = {
    "duration",
    "stream"
})
public class DurationType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    @XmlElement(required = true)
    protected TimeCodeType duration;
    // Marked required, yet the list may be null or empty. isSetStream is false in both cases.
    @XmlElement(required = true)
    protected List<StreamIntervalType> stream;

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
     * Gets the value of the stream property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the stream property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStream().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StreamIntervalType }
     * 
     * 
     */
    public List<StreamIntervalType> getStream() {
        // Created lazily, so the getter never returns null. Items are added to the returned live
        // list.
        if (stream == null) {
            stream = new ArrayList<StreamIntervalType>();
        }
        return this.stream;
    }

    public boolean isSetStream() {
        return ((this.stream!= null)&&(!this.stream.isEmpty()));
    }

    // Resets to null. Later getStream calls start with a new empty list, detached from earlier
    // references.
    public void unsetStream() {
        this.stream = null;
    }

}
