package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>Java class for trackSegmentsType complex type.
 *
 * <p>The following schema fragment specifies the expected
 * content contained within this class.
 *
 * <pre>
 * &lt;complexType name="trackSegmentsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}trackSegment" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "trackSegmentsType", propOrder = {
    "trackSegments"
})
@XmlRootElement(name = "trackSegments")
public class TrackSegmentsElement
    implements Serializable
{

    // The serialVersionUID must stay fixed for serialized instances to remain readable.
    private static final long serialVersionUID = 123456789L;
    // Each child is matched by TrackSegmentElement's root name trackSegment; the list keeps
    // document order on both unmarshal and marshal.
    @XmlElementRef(name = "trackSegment", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = TrackSegmentElement.class)
    protected List<TrackSegmentElement> trackSegments;
    // Extra attributes on the trackSegments wrapper are kept here across a round trip.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<>();

    /**
     * Gets the value of the trackSegments property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the trackSegments property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTrackSegments().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TrackSegmentElement }
     *
     *
     */
    public List<TrackSegmentElement> getTrackSegments() {
        // Lazily creates the list so callers never see null; an empty list still writes an empty
        // trackSegments wrapper whenever the parent holds this object.
        if (trackSegments == null) {
            trackSegments = new ArrayList<>();
        }
        // Returns the live list; no copy is taken.
        return this.trackSegments;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     *
     *
     * the map is keyed by the name of the attribute and
     * the value is the string value of the attribute.
     *
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     *
     * @return
     *     always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }
}
