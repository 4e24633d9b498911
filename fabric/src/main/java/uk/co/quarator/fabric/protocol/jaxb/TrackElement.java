package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>Java class for trackType complex type.
 *
 * <p>The following schema fragment specifies the expected
 * content contained within this class.
 *
 * <pre>
 * &lt;complexType name="trackType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}trackNumber" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}enabledIndicator" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}muteIndicator" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}audioTrackIndicator" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}trackSegments" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "trackType", propOrder = {
    "trackNumber",
    "enabledIndicator",
    "muteIndicator",
    "audioTrackIndicator",
    "trackSegments"
})
@XmlRootElement(name = "track")
public class TrackElement
    implements Serializable
{

    // The serialVersionUID is the same constant used across these classes; changing it makes
    // previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 123456789L;
    // Wrapping in JAXBElement lets a null field mean the element is absent, distinct from an
    // element present with xsi:nil; unmarshalling fills this through the element declaration
    // registered for this name and namespace.
    @XmlElementRef(name = "trackNumber", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Integer> trackNumber;
    @XmlElementRef(name = "enabledIndicator", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Boolean> enabledIndicator;
    @XmlElementRef(name = "muteIndicator", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Boolean> muteIndicator;
    @XmlElementRef(name = "audioTrackIndicator", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Boolean> audioTrackIndicator;
    @XmlElementRef(name = "trackSegments", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = TrackSegmentsElement.class)
    protected TrackSegmentsElement trackSegments;
    // Attributes on the track element that match no typed field are collected here on unmarshal
    // and written back out on marshal, so unknown attributes survive a round trip.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<>();

    /**
     * Gets the value of the trackNumber property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *
     */
    public JAXBElement<Integer> getTrackNumber() {
        // Returns null when the element was absent; callers must check before calling getValue.
        return trackNumber;
    }

    /**
     * Sets the value of the trackNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *
     */
    public void setTrackNumber(JAXBElement<Integer> value) {
        // Passing null removes the element from marshalled output; field order on output always
        // follows propOrder, not the order the setters are called.
        this.trackNumber = value;
    }

    /**
     * Gets the value of the enabledIndicator property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *
     */
    public JAXBElement<Boolean> getEnabledIndicator() {
        return enabledIndicator;
    }

    /**
     * Sets the value of the enabledIndicator property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *
     */
    public void setEnabledIndicator(JAXBElement<Boolean> value) {
        this.enabledIndicator = value;
    }

    /**
     * Gets the value of the muteIndicator property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *
     */
    public JAXBElement<Boolean> getMuteIndicator() {
        return muteIndicator;
    }

    /**
     * Sets the value of the muteIndicator property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *
     */
    public void setMuteIndicator(JAXBElement<Boolean> value) {
        this.muteIndicator = value;
    }

    /**
     * Gets the value of the audioTrackIndicator property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *
     */
    public JAXBElement<Boolean> getAudioTrackIndicator() {
        return audioTrackIndicator;
    }

    /**
     * Sets the value of the audioTrackIndicator property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *
     */
    public void setAudioTrackIndicator(JAXBElement<Boolean> value) {
        this.audioTrackIndicator = value;
    }

    /**
     * Gets the value of the trackSegments property.
     *
     * @return
     *     possible object is
     *     {@link TrackSegmentsElement }
     *
     */
    public TrackSegmentsElement getTrackSegments() {
        // Returns null when there is no trackSegments element, which is different from an empty
        // trackSegments element holding no segments.
        return trackSegments;
    }

    /**
     * Sets the value of the trackSegments property.
     *
     * @param value
     *     allowed object is
     *     {@link TrackSegmentsElement }
     *
     */
    public void setTrackSegments(TrackSegmentsElement value) {
        this.trackSegments = value;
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
        // The live map is returned, so changes made by the caller appear in the next marshal.
        return otherAttributes;
    }
}
