package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the Event root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "Event")
public abstract class EventElement implements Serializable {

	// This value is written into serialized instances. Changing it makes previously serialized
	// objects of this class fail to deserialize. Other classes may share the number because it is
	// checked per class.
	private static final long serialVersionUID = 123456789L;
	// With XmlAccessType.FIELD, JAXB binds these fields directly and ignores the getters and
	// setters. Renaming a field is safe, but the name and namespace here must stay unchanged. The
	// JAXBElement wrapper keeps the element's qualified name and nil flag. A null field means the
	// element is absent, which is different from an element that is present but nil.
	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> objectClass;
	@XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> linkedGenerationID;
	// Each reference is resolved against an element declaration registered for this exact name and
	// namespace. A mismatch in either one leaves the field unbound.
	@XmlElementRef(name = "ComponentDataDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> componentDataDefinition;
	@XmlElementRef(name = "ComponentLength", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> componentLength;
	// The wrapped value is a vector type, not a String, so unmarshalling builds the nested
	// structure rather than keeping raw text.
	@XmlElementRef(name = "ComponentKLVData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<KLVDataStrongReferenceVector> componentKLVData;
	@XmlElementRef(name = "ComponentUserComments", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<TaggedValueStrongReferenceVector> componentUserComments;
	@XmlElementRef(name = "ComponentAttributes", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<TaggedValueStrongReferenceVector> componentAttributes;
	@XmlElementRef(name = "EventPosition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> eventPosition;
	// Unlike the String-valued fields, this comment is wrapped in UTF16String.
	@XmlElementRef(name = "EventComment", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<UTF16String> eventComment;

	/**
	 * Gets the value of the objectClass property.
	 *
	 * @return possible object is
	 *         {@link JAXBElement <String>}
	 */
	public JAXBElement<String> getObjectClass() {
		// This returns the live wrapper, not a copy. Changing its value changes this object.
		return objectClass;
	}

	/**
	 * Sets the value of the objectClass property.
	 *
	 * @param value allowed object is
	 *              {@link JAXBElement <String>}
	 */
	public void setObjectClass(JAXBElement<String> value) {
		// Passing null removes ObjectClass from the marshalled output.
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
	 * Gets the value of the componentDataDefinition property.
	 *
	 * @return possible object is
	 *         {@link JAXBElement <String>}
	 */
	public JAXBElement<String> getComponentDataDefinition() {
		return componentDataDefinition;
	}

	/**
	 * Sets the value of the componentDataDefinition property.
	 *
	 * @param value allowed object is
	 *              {@link JAXBElement <String>}
	 */
	public void setComponentDataDefinition(JAXBElement<String> value) {
		this.componentDataDefinition = value;
	}

	/**
	 * Gets the value of the componentLength property.
	 *
	 * @return possible object is
	 *         {@link JAXBElement <String>}
	 */
	public JAXBElement<String> getComponentLength() {
		// The length is held as text. Any numeric parsing is left to the caller.
		return componentLength;
	}

	/**
	 * Sets the value of the componentLength property.
	 *
	 * @param value allowed object is
	 *              {@link JAXBElement <String>}
	 */
	public void setComponentLength(JAXBElement<String> value) {
		this.componentLength = value;
	}

	/**
	 * Gets the value of the componentKLVData property.
	 *
	 * @return possible object is
	 *         {@link JAXBElement <KLVDataStrongReferenceVector>}
	 */
	public JAXBElement<KLVDataStrongReferenceVector> getComponentKLVData() {
		return componentKLVData;
	}

	/**
	 * Sets the value of the componentKLVData property.
	 *
	 * @param value allowed object is
	 *              {@link JAXBElement <KLVDataStrongReferenceVector>}
	 */
	public void setComponentKLVData(JAXBElement<KLVDataStrongReferenceVector> value) {
		this.componentKLVData = value;
	}

	/**
	 * Gets the value of the componentUserComments property.
	 *
	 * @return possible object is
	 *         {@link JAXBElement <TaggedValueStrongReferenceVector>}
	 */
	public JAXBElement<TaggedValueStrongReferenceVector> getComponentUserComments() {
		return componentUserComments;
	}

	/**
	 * Sets the value of the componentUserComments property.
	 *
	 * @param value allowed object is
	 *              {@link JAXBElement <TaggedValueStrongReferenceVector>}
	 */
	public void setComponentUserComments(JAXBElement<TaggedValueStrongReferenceVector> value) {
		this.componentUserComments = value;
	}

	/**
	 * Gets the value of the componentAttributes property.
	 *
	 * @return possible object is
	 *         {@link JAXBElement <TaggedValueStrongReferenceVector>}
	 */
	public JAXBElement<TaggedValueStrongReferenceVector> getComponentAttributes() {
		return componentAttributes;
	}

	/**
	 * Sets the value of the componentAttributes property.
	 *
	 * @param value allowed object is
	 *              {@link JAXBElement <TaggedValueStrongReferenceVector>}
	 */
	public void setComponentAttributes(JAXBElement<TaggedValueStrongReferenceVector> value) {
		this.componentAttributes = value;
	}

	/**
	 * Gets the value of the eventPosition property.
	 *
	 * @return possible object is
	 *         {@link JAXBElement <String>}
	 */
	public JAXBElement<String> getEventPosition() {
		// The position is stored as a String, so no range or format check happens here.
		return eventPosition;
	}

	/**
	 * Sets the value of the eventPosition property.
	 *
	 * @param value allowed object is
	 *              {@link JAXBElement <String>}
	 */
	public void setEventPosition(JAXBElement<String> value) {
		this.eventPosition = value;
	}

	/**
	 * Gets the value of the eventComment property.
	 *
	 * @return possible object is
	 *         {@link JAXBElement <UTF16String>}
	 */
	public JAXBElement<UTF16String> getEventComment() {
		return eventComment;
	}

	/**
	 * Sets the value of the eventComment property.
	 *
	 * @param value allowed object is
	 *              {@link JAXBElement <UTF16String>}
	 */
	public void setEventComment(JAXBElement<UTF16String> value) {
		// Setting null drops the EventComment element. To emit an empty or nil element, pass a
		// JAXBElement instead.
		this.eventComment = value;
	}

}
