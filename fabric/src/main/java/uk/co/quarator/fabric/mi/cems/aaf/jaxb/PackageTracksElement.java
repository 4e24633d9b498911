package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *         <JAXB type of UML Collection of UML Class TrackStrongReferenceVector>
 *       <Related UML Property Details>
 *         Name: Tracks
 *         Description: /**
 *      The tracks owned by the package
 * */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TrackStrongReferenceVector", propOrder = {
    "tracksAndEventTracksAndStaticTracks"
})
@XmlRootElement(name = "PackageTracks")
public class PackageTracksElement implements Serializable {

    private static final long serialVersionUID = 123456789L;
    
    // This is either a TrackElement, an EventTrackElement, a StaticTrackElement
    // or a TimelineTrackElement.
    @XmlElementRefs({
        // The four element names let JAXB tell each list entry's class on unmarshal; a track
        // element under any other name in this namespace is not bound here. A new track subclass
        // needs its own entry.
        @XmlElementRef(name = "StaticTrack", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = StaticTrackElement.class),
        @XmlElementRef(name = "EventTrack", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = EventTrackElement.class),
        @XmlElementRef(name = "Track", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TrackElement.class),
        @XmlElementRef(name = "TimelineTrack", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TimelineTrackElement.class)
    })
    protected List<Serializable> tracksAndEventTracksAndStaticTracks;

    /**
     *       The tracks owned by the package
     * */
    public List<Serializable> getTracksAndEventTracksAndStaticTracks() {
        // The list is created on first call, so callers never see null and add entries through the
        // returned live list rather than a setter.
        if (tracksAndEventTracksAndStaticTracks == null) {
            tracksAndEventTracksAndStaticTracks = new ArrayList<Serializable>();
        }
        // This returns the field itself, so changes made by the caller are what gets marshalled,
        // in list order.
        return this.tracksAndEventTracksAndStaticTracks;
    }

}
