package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds fields directly. The empty propOrder lets the elements appear in any order,
 * each at most once.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "TimelineTrack")
public class TimelineTrackElement implements Serializable {

	// Changing this value makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 123456789L;

	// The first six elements match the Track mapping, so names and namespace must stay in step
	// with that class.
	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> objectClass;
	@XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
	@XmlElementRef(name = "TrackID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> trackID;
	// The track name uses the UTF16String wrapper type rather than a plain String. Any conversion
	// happens in that class, not here.
	@XmlElementRef(name = "TrackName", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<UTF16String> trackName;
	@XmlElementRef(name = "TrackSegment", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<SegmentStrongReference> trackSegment;
	@XmlElementRef(name = "EssenceTrackNumber", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> essenceTrackNumber;
	// EditRate, Origin, MarkIn, MarkOut and UserPosition are held as unparsed strings. Any numeric
	// or rational reading is left to the caller.
	@XmlElementRef(name = "EditRate", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> editRate;
	@XmlElementRef(name = "Origin", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> origin;
	@XmlElementRef(name = "MarkIn", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> markIn;
	@XmlElementRef(name = "MarkOut", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> markOut;
	@XmlElementRef(name = "UserPosition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> userPosition;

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

    /**
     * Gets the value of the editRate property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getEditRate() {
        return editRate;
    }

    /**
     * Sets the value of the editRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setEditRate(JAXBElement<String> value) {
        this.editRate = value;
    }

    /**
     * Gets the value of the origin property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getOrigin() {
        return origin;
    }

    /**
     * Sets the value of the origin property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setOrigin(JAXBElement<String> value) {
        this.origin = value;
    }

    /**
     * Gets the value of the markIn property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getMarkIn() {
        return markIn;
    }

    /**
     * Sets the value of the markIn property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setMarkIn(JAXBElement<String> value) {
        this.markIn = value;
    }

    /**
     * Gets the value of the markOut property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getMarkOut() {
        return markOut;
    }

    /**
     * Sets the value of the markOut property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setMarkOut(JAXBElement<String> value) {
        this.markOut = value;
    }

    /**
     * Gets the value of the userPosition property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getUserPosition() {
        return userPosition;
    }

    /**
     * Sets the value of the userPosition property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setUserPosition(JAXBElement<String> value) {
        this.userPosition = value;
    }

}
