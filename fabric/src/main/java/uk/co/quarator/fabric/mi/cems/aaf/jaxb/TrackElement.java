package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds fields directly. The empty propOrder lets the child elements appear in any
 * order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Track")
public abstract class TrackElement implements Serializable {

	// Changing this value makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 123456789L;

	// These six elements are the ones common to every track kind. The TimelineTrack mapping
	// repeats them with the same names.
	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> objectClass;
	@XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
	@XmlElementRef(name = "TrackID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> trackID;
	@XmlElementRef(name = "TrackName", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<UTF16String> trackName;
	// The segment is held by strong reference: the referenced segment element is nested inside
	// this track element.
	@XmlElementRef(name = "TrackSegment", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<SegmentStrongReference> trackSegment;
	@XmlElementRef(name = "EssenceTrackNumber", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> essenceTrackNumber;

	/**
	 * Gets the value of the objectClass property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getObjectClass() {
		// Returns null when the element was absent from the input.
		return objectClass;
	}

	/**
	 * Sets the value of the objectClass property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setObjectClass(JAXBElement<String> value) {
		// Passing null removes the element from the marshalled output.
		this.objectClass = value;
	}

	/**
	 * Gets the value of the linkedGenerationID property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getLinkedGenerationID() {
		return linkedGenerationID;
	}

	/**
	 * Sets the value of the linkedGenerationID property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setLinkedGenerationID(JAXBElement<String> value) {
		this.linkedGenerationID = value;
	}

	/**
	 * Gets the value of the trackID property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getTrackID() {
		return trackID;
	}

	/**
	 * Sets the value of the trackID property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setTrackID(JAXBElement<String> value) {
		this.trackID = value;
	}

	/**
	 * Gets the value of the trackName property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 * 
	 */
	public JAXBElement<UTF16String> getTrackName() {
		return trackName;
	}

	/**
	 * Sets the value of the trackName property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 * 
	 */
	public void setTrackName(JAXBElement<UTF16String> value) {
		this.trackName = value;
	}

	/**
	 * Gets the value of the trackSegment property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link SegmentStrongReference }{@code >}
	 * 
	 */
	public JAXBElement<SegmentStrongReference> getTrackSegment() {
		return trackSegment;
	}

	/**
	 * Sets the value of the trackSegment property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link SegmentStrongReference }{@code >}
	 * 
	 */
	public void setTrackSegment(JAXBElement<SegmentStrongReference> value) {
		this.trackSegment = value;
	}

	/**
	 * Gets the value of the essenceTrackNumber property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getEssenceTrackNumber() {
		return essenceTrackNumber;
	}

	/**
	 * Sets the value of the essenceTrackNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setEssenceTrackNumber(JAXBElement<String> value) {
		this.essenceTrackNumber = value;
	}

}
