package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
 * <p>Java class for trackSegmentType complex type.
 *
 * <p>The following schema fragment specifies the expected
 * content contained within this class.
 *
 * <pre>
 * &lt;complexType name="trackSegmentType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}mediaAsset" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}trackNumber" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}clipTimecodeIn" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}clipTimecodeOut" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}sequenceTimecodeIn" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}sequenceTimecodeOut" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}transition" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}effect" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "trackSegmentType", propOrder = {
    "mediaAsset",
    "trackNumber",
    "clipTimecodeIn",
    "clipTimecodeOut",
    "sequenceTimecodeIn",
    "sequenceTimecodeOut",
    "transition",
    "effects"
})
@XmlRootElement(name = "trackSegment")
public class TrackSegmentElement
    implements Serializable
{

    // The serialVersionUID must stay fixed for serialized instances to remain readable.
    private static final long serialVersionUID = 123456789L;
    // A null field means the element is absent; on output, elements are written in propOrder, so
    // mediaAsset always comes first.
    @XmlElementRef(name = "mediaAsset", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<MediaAssetType> mediaAsset;
    // The trackNumber element here is the same global element that TrackElement refers to, so both
    // share one declaration and namespace.
    @XmlElementRef(name = "trackNumber", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Integer> trackNumber;
    // The timecodes are plain Long values with no range or in-before-out check made here; nothing
    // stops an out value from being less than its in value.
    @XmlElementRef(name = "clipTimecodeIn", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Long> clipTimecodeIn;
    @XmlElementRef(name = "clipTimecodeOut", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Long> clipTimecodeOut;
    @XmlElementRef(name = "sequenceTimecodeIn", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Long> sequenceTimecodeIn;
    @XmlElementRef(name = "sequenceTimecodeOut", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Long> sequenceTimecodeOut;
    @XmlElementRef(name = "transition", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = TransitionElement.class)
    protected TransitionElement transition;
    // Each effect element is matched through EffectElement's root element declaration; the field
    // stays null until getEffects is first called or an effect is unmarshalled.
    @XmlElementRef(name = "effect", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = EffectElement.class)
    protected List<EffectElement> effects;
    // Attributes that match no typed field are kept here so they survive a round trip.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<>();

    /**
     * Gets the value of the mediaAsset property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link MediaAssetType }{@code >}
     *
     */
    public JAXBElement<MediaAssetType> getMediaAsset() {
        return mediaAsset;
    }

    /**
     * Sets the value of the mediaAsset property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link MediaAssetType }{@code >}
     *
     */
    public void setMediaAsset(JAXBElement<MediaAssetType> value) {
        this.mediaAsset = value;
    }

    /**
     * Gets the value of the trackNumber property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *
     */
    public JAXBElement<Integer> getTrackNumber() {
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
        this.trackNumber = value;
    }

    /**
     * Gets the value of the clipTimecodeIn property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Long }{@code >}
     *
     */
    public JAXBElement<Long> getClipTimecodeIn() {
        return clipTimecodeIn;
    }

    /**
     * Sets the value of the clipTimecodeIn property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Long }{@code >}
     *
     */
    public void setClipTimecodeIn(JAXBElement<Long> value) {
        this.clipTimecodeIn = value;
    }

    /**
     * Gets the value of the clipTimecodeOut property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Long }{@code >}
     *
     */
    public JAXBElement<Long> getClipTimecodeOut() {
        return clipTimecodeOut;
    }

    /**
     * Sets the value of the clipTimecodeOut property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Long }{@code >}
     *
     */
    public void setClipTimecodeOut(JAXBElement<Long> value) {
        this.clipTimecodeOut = value;
    }

    /**
     * Gets the value of the sequenceTimecodeIn property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Long }{@code >}
     *
     */
    public JAXBElement<Long> getSequenceTimecodeIn() {
        return sequenceTimecodeIn;
    }

    /**
     * Sets the value of the sequenceTimecodeIn property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Long }{@code >}
     *
     */
    public void setSequenceTimecodeIn(JAXBElement<Long> value) {
        this.sequenceTimecodeIn = value;
    }

    /**
     * Gets the value of the sequenceTimecodeOut property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Long }{@code >}
     *
     */
    public JAXBElement<Long> getSequenceTimecodeOut() {
        return sequenceTimecodeOut;
    }

    /**
     * Sets the value of the sequenceTimecodeOut property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Long }{@code >}
     *
     */
    public void setSequenceTimecodeOut(JAXBElement<Long> value) {
        this.sequenceTimecodeOut = value;
    }

    /**
     * Gets the value of the transition property.
     *
     * @return
     *     possible object is
     *     {@link TransitionElement }
     *
     */
    public TransitionElement getTransition() {
        // Returns null when no transition element is present.
        return transition;
    }

    /**
     * Sets the value of the transition property.
     *
     * @param value
     *     allowed object is
     *     {@link TransitionElement }
     *
     */
    public void setTransition(TransitionElement value) {
        this.transition = value;
    }

    /**
     * Gets the value of the effects property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the effects property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEffects().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EffectElement }
     *
     *
     */
    public List<EffectElement> getEffects() {
        // Lazily creates the list, so callers never get null; an empty list marshals to no effect
        // elements at all.
        if (effects == null) {
            effects = new ArrayList<>();
        }
        // Returns the live list itself, so adding to it or removing from it changes what gets
        // marshalled.
        return this.effects;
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
