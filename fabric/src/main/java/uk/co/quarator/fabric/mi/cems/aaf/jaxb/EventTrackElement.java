package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the EventTrack root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "EventTrack")
public class EventTrackElement implements Serializable {

	// Serialization identity for this class. Changing it breaks deserialization of stored
	// instances.
	private static final long serialVersionUID = 123456789L;
	// Field access applies here too: XML binding follows these annotations, not the accessor
	// methods. A null field is never marshalled, so a missing element and an unset property look
	// the same.
	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> objectClass;
	@XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> linkedGenerationID;
	// The track ID is kept as text, so numeric uniqueness or range is not enforced by this class.
	@XmlElementRef(name = "TrackID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> trackID;
	@XmlElementRef(name = "TrackName", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<UTF16String> trackName;
	// The segment is held through a strong-reference wrapper type, not as a segment element
	// directly.
	@XmlElementRef(name = "TrackSegment", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<SegmentStrongReference> trackSegment;
	@XmlElementRef(name = "EssenceTrackNumber", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> essenceTrackNumber;
	// The edit rate is stored as an unparsed string. Any rational or number parsing must happen
	// elsewhere.
	@XmlElementRef(name = "EventTrackEditRate", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> eventTrackEditRate;
	@XmlElementRef(name = "EventTrackOrigin", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> eventTrackOrigin;

	/**
	 * Gets the value of the objectClass property.
	 *
	 * @return possible object is
	 *         {@link JAXBElement <String>}
	 */
	public JAXBElement<String> getObjectClass() {
		// This returns the stored wrapper itself. Callers share it with this object.
		return objectClass;
	}

	/**
	 * Sets the value of the objectClass property.
	 *
	 * @param value allowed object is
	 *              {@link JAXBElement <String>}
	 */
	public void setObjectClass(JAXBElement<String> value) {
		this.objectClass = value;
	}

	/**
	 * Gets the value of the linkedGenerationID property.
	 *
	 * @return possible object is
	 *         {@link JAXBElement <String>}
	 */
	public JAXBElement<String> getLinkedGenerationID() {
		return linkedGenerationID;
	}

	/**
	 * Sets the value of the linkedGenerationID property.
	 *
	 * @param value allowed object is
	 *              {@link JAXBElement <String>}
	 */
	public void setLinkedGenerationID(JAXBElement<String> value) {
		this.linkedGenerationID = value;
	}

	/**
	 * Gets the value of the trackID property.
	 *
	 * @return possible object is
	 *         {@link JAXBElement <String>}
	 */
	public JAXBElement<String> getTrackID() {
		return trackID;
	}

	/**
	 * Sets the value of the trackID property.
	 *
	 * @param value allowed object is
	 *              {@link JAXBElement <String>}
	 */
	public void setTrackID(JAXBElement<String> value) {
		this.trackID = value;
	}

	/**
	 * Gets the value of the trackName property.
	 *
	 * @return possible object is
	 *         {@link JAXBElement <UTF16String>}
	 */
	public JAXBElement<UTF16String> getTrackName() {
		return trackName;
	}

	/**
	 * Sets the value of the trackName property.
	 *
	 * @param value allowed object is
	 *              {@link JAXBElement <UTF16String>}
	 */
	public void setTrackName(JAXBElement<UTF16String> value) {
		// Passing null omits TrackName when marshalling.
		this.trackName = value;
	}

	/**
	 * Gets the value of the trackSegment property.
	 *
	 * @return possible object is
	 *         {@link JAXBElement <SegmentStrongReference>}
	 */
	public JAXBElement<SegmentStrongReference> getTrackSegment() {
		return trackSegment;
	}

	/**
	 * Sets the value of the trackSegment property.
	 *
	 * @param value allowed object is
	 *              {@link JAXBElement <SegmentStrongReference>}
	 */
	public void setTrackSegment(JAXBElement<SegmentStrongReference> value) {
		// Replacing the segment reference discards the previous one. Only one segment is held per
		// track.
		this.trackSegment = value;
	}

	/**
	 * Gets the value of the essenceTrackNumber property.
	 *
	 * @return possible object is
	 *         {@link JAXBElement <String>}
	 */
	public JAXBElement<String> getEssenceTrackNumber() {
		return essenceTrackNumber;
	}

	/**
	 * Sets the value of the essenceTrackNumber property.
	 *
	 * @param value allowed object is
	 *              {@link JAXBElement <String>}
	 */
	public void setEssenceTrackNumber(JAXBElement<String> value) {
		this.essenceTrackNumber = value;
	}

	/**
	 * Gets the value of the eventTrackEditRate property.
	 *
	 * @return possible object is
	 *         {@link JAXBElement <String>}
	 */
	public JAXBElement<String> getEventTrackEditRate() {
		return eventTrackEditRate;
	}

	/**
	 * Sets the value of the eventTrackEditRate property.
	 *
	 * @param value allowed object is
	 *              {@link JAXBElement <String>}
	 */
	public void setEventTrackEditRate(JAXBElement<String> value) {
		this.eventTrackEditRate = value;
	}

	/**
	 * Gets the value of the eventTrackOrigin property.
	 *
	 * @return possible object is
	 *         {@link JAXBElement <String>}
	 */
	public JAXBElement<String> getEventTrackOrigin() {
		return eventTrackOrigin;
	}

	/**
	 * Sets the value of the eventTrackOrigin property.
	 *
	 * @param value allowed object is
	 *              {@link JAXBElement <String>}
	 */
	public void setEventTrackOrigin(JAXBElement<String> value) {
		// The origin is stored as given. There is no check that it is consistent with the edit
		// rate.
		this.eventTrackOrigin = value;
	}

}
