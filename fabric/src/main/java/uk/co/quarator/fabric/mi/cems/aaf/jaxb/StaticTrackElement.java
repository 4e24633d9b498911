package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds fields directly rather than through the getters and setters, so logic added to an
 * accessor is bypassed on unmarshal. The empty propOrder leaves child order free, so elements may
 * appear in any sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "StaticTrack")
public class StaticTrackElement
    implements Serializable
{

    // The same serialVersionUID is shared by every class in this package; changing a field's type
    // breaks deserialization of streams written earlier under this same ID.
    private final static long serialVersionUID = 123456789L;
    // Each child is held as a JAXBElement so an absent element (null field) can be told apart from
    // one present with nil or empty content.
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    @XmlElementRef(name = "TrackID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> trackID;
    // The name is carried as UTF16String rather than a plain String, so callers must unwrap two
    // levels to read the text.
    @XmlElementRef(name = "TrackName", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> trackName;
    // The segment is reached through a strong-reference wrapper, so the segment itself sits one
    // element deeper than this property.
    @XmlElementRef(name = "TrackSegment", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<SegmentStrongReference> trackSegment;
    @XmlElementRef(name = "EssenceTrackNumber", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> essenceTrackNumber;

    /**
     * Gets the value of the objectClass property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getObjectClass() {
        return objectClass;
    }

    /**
     * Sets the value of the objectClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setObjectClass(JAXBElement<String> value) {
        // The cast is to the declared type and adds no runtime check; passing null removes the
        // element from output.
        this.objectClass = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the linkedGenerationID property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getLinkedGenerationID() {
        return linkedGenerationID;
    }

    /**
     * Sets the value of the linkedGenerationID property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setLinkedGenerationID(JAXBElement<String> value) {
        this.linkedGenerationID = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the trackID property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getTrackID() {
        return trackID;
    }

    /**
     * Sets the value of the trackID property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setTrackID(JAXBElement<String> value) {
        this.trackID = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the trackName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *     
     */
    public JAXBElement<UTF16String> getTrackName() {
        return trackName;
    }

    /**
     * Sets the value of the trackName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *     
     */
    public void setTrackName(JAXBElement<UTF16String> value) {
        this.trackName = ((JAXBElement<UTF16String> ) value);
    }

    /**
     * Gets the value of the trackSegment property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SegmentStrongReference }{@code >}
     *     
     */
    public JAXBElement<SegmentStrongReference> getTrackSegment() {
        return trackSegment;
    }

    /**
     * Sets the value of the trackSegment property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SegmentStrongReference }{@code >}
     *     
     */
    public void setTrackSegment(JAXBElement<SegmentStrongReference> value) {
        this.trackSegment = ((JAXBElement<SegmentStrongReference> ) value);
    }

    /**
     * Gets the value of the essenceTrackNumber property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getEssenceTrackNumber() {
        return essenceTrackNumber;
    }

    /**
     * Sets the value of the essenceTrackNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setEssenceTrackNumber(JAXBElement<String> value) {
        this.essenceTrackNumber = ((JAXBElement<String> ) value);
    }

}
