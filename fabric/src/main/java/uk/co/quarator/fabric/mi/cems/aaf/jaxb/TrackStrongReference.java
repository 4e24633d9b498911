package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike the element classes, this type gives a fixed propOrder. When marshalled, the present
 * references are written in the order listed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TrackStrongReference", propOrder = {"timelineTrack", "staticTrack", "eventTrack", "track"})
public class TrackStrongReference implements Serializable {
    
	// Changing this value makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 123456789L;

	// Each reference field is bound by the root element name of its target class. Null fields are
	// omitted from the output.
	@XmlElementRef(name = "TimelineTrack", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TimelineTrackElement.class)
    protected TimelineTrackElement timelineTrack;
    
    @XmlElementRef(name = "StaticTrack", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = StaticTrackElement.class)
    protected StaticTrackElement staticTrack;
    
    @XmlElementRef(name = "EventTrack", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = EventTrackElement.class)
    protected EventTrackElement eventTrack;
    
    // The field type is abstract, so JAXB cannot create it directly when unmarshalling.
    @XmlElementRef(name = "Track", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TrackElement.class)
    protected TrackElement track;

    /**
     * Gets the value of the timelineTrack property.
     * 
     * @return
     *     possible object is
     *     {@link TimelineTrackElement }
     *     
     */
    public TimelineTrackElement getTimelineTrack() {
        // Returns null when no TimelineTrack child was present.
        return timelineTrack;
    }

    /**
     * Sets the value of the timelineTrack property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimelineTrackElement }
     *     
     */
    public void setTimelineTrack(TimelineTrackElement value) {
        this.timelineTrack = value;
    }

    /**
     * Gets the value of the staticTrack property.
     * 
     * @return
     *     possible object is
     *     {@link StaticTrackElement }
     *     
     */
    public StaticTrackElement getStaticTrack() {
        return staticTrack;
    }

    /**
     * Sets the value of the staticTrack property.
     * 
     * @param value
     *     allowed object is
     *     {@link StaticTrackElement }
     *     
     */
    public void setStaticTrack(StaticTrackElement value) {
        this.staticTrack = value;
    }

    /**
     * Gets the value of the eventTrack property.
     * 
     * @return
     *     possible object is
     *     {@link EventTrackElement }
     *     
     */
    public EventTrackElement getEventTrack() {
        return eventTrack;
    }

    /**
     * Sets the value of the eventTrack property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventTrackElement }
     *     
     */
    public void setEventTrack(EventTrackElement value) {
        this.eventTrack = value;
    }

    /**
     * Gets the value of the track property.
     * 
     * @return
     *     possible object is
     *     {@link TrackElement }
     *     
     */
    public TrackElement getTrack() {
        return track;
    }

    /**
     * Sets the value of the track property.
     * 
     * @param value
     *     allowed object is
     *     {@link TrackElement }
     *     
     */
    public void setTrack(TrackElement value) {
        this.track = value;
    }

}
