package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * timeline is required. timeBase is optional, and overlays may be absent or repeated, in this
 * element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConformType", propOrder = {
    "timeBase",
    "timeline",
    "overlay"
})
public class ConformType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected TimeBaseType timeBase;
    @XmlElement(required = true)
    protected ConformTimelineType timeline;
    // Left null until getOverlay is called, so an object with no overlays marshals no overlay
    // elements.
    protected List<ConformOverlayType> overlay;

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

    /**
     * Gets the value of the timeline property.
     * 
     * @return
     *     possible object is
     *     {@link ConformTimelineType }
     *     
     */
    public ConformTimelineType getTimeline() {
        return timeline;
    }

    /**
     * Sets the value of the timeline property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConformTimelineType }
     *     
     */
    public void setTimeline(ConformTimelineType value) {
        this.timeline = value;
    }

    public boolean isSetTimeline() {
        return (this.timeline!= null);
    }

    /**
     * Gets the value of the overlay property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the overlay property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOverlay().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ConformOverlayType }
     * 
     * 
     */
    public List<ConformOverlayType> getOverlay() {
        // Lazy creation keeps the getter from returning null. Callers add items to the returned
        // list directly.
        if (overlay == null) {
            overlay = new ArrayList<ConformOverlayType>();
        }
        return this.overlay;
    }

    // An empty list counts as unset.
    public boolean isSetOverlay() {
        return ((this.overlay!= null)&&(!this.overlay.isEmpty()));
    }

    // Resets to null. The next getOverlay call creates a new list, detached from any list returned
    // before.
    public void unsetOverlay() {
        this.overlay = null;
    }

}
