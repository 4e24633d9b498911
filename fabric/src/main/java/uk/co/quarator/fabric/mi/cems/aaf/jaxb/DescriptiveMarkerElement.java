/*
 * Maps a DescriptiveMarker element to a JAXB object with twelve optional children. Eleven are
 * AAF-namespace values wrapped in JAXBElement, and one is a nested DescriptiveFrameworkObject that
 * carries the attached annotations and details. Every field starts as null and is filled on
 * unmarshalling only when a matching child is present. On marshalling, only non-null fields are
 * written.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty propOrder together with an anonymous type name means the children are treated as an
 * unordered group. Input may list them in any order, and the output order is chosen by JAXB, not
 * by the field order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "DescriptiveMarker")
public class DescriptiveMarkerElement implements Serializable {

	private static final long serialVersionUID = 123456789L;

	// Wrapping the value in JAXBElement keeps the element's own name and namespace with it. That
	// also lets JAXB tell an absent element (null field) apart from a present one whose wrapper
	// may be marked nil.
	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> objectClass;

	@XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> linkedGenerationID;

	// Like the other string-valued children here, the text is kept as the raw string from the XML,
	// with no parsing or range check in this class.
	@XmlElementRef(name = "ComponentDataDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> componentDataDefinition;

	@XmlElementRef(name = "ComponentLength", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> componentLength;

	// The wrapped value is a vector type defined elsewhere in this package. The wrapper itself is
	// what is null when ComponentKLVData is absent.
	@XmlElementRef(name = "ComponentKLVData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<KLVDataStrongReferenceVector> componentKLVData;

	// The user-comment and attribute fields share the same wrapped type but bind to different
	// element names, so each holds its own separate list of tagged values.
	@XmlElementRef(name = "ComponentUserComments", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<TaggedValueStrongReferenceVector> componentUserComments;

	@XmlElementRef(name = "ComponentAttributes", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<TaggedValueStrongReferenceVector> componentAttributes;

	// EventPosition is held as an unparsed string, so any numeric meaning is left to callers.
	@XmlElementRef(name = "EventPosition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> eventPosition;

	@XmlElementRef(name = "EventComment", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<UTF16String> eventComment;

	// The source reference is wrapped, so callers must unwrap it with getValue after checking for
	// null.
	@XmlElementRef(name = "AnnotationSource", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<SourceReferenceStrongReference> annotationSource;

	@XmlElementRef(name = "DescribedTrackIDs", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<UInt32Set> describedTrackIDs;

	// This child is bound by the referenced class's root element, not by a JAXBElement wrapper. It
	// links the marker to its annotation container.
	@XmlElementRef(name = "DescriptiveFrameworkObject", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = DescriptiveFrameworkObjectElement.class)
	protected DescriptiveFrameworkObjectElement descriptiveFrameworkObject;

	public JAXBElement<String> getObjectClass() {
		return objectClass;
	}

	public void setObjectClass(JAXBElement<String> value) {
		this.objectClass = value;
	}

	public JAXBElement<String> getLinkedGenerationID() {
		return linkedGenerationID;
	}

	public void setLinkedGenerationID(JAXBElement<String> value) {
		this.linkedGenerationID = value;
	}

	public JAXBElement<String> getComponentDataDefinition() {
		return componentDataDefinition;
	}

	public void setComponentDataDefinition(JAXBElement<String> value) {
		this.componentDataDefinition = value;
	}

	public JAXBElement<String> getComponentLength() {
		return componentLength;
	}

	public void setComponentLength(JAXBElement<String> value) {
		this.componentLength = value;
	}

	// Returns the wrapper, not the vector, and null when the element was absent.
	public JAXBElement<KLVDataStrongReferenceVector> getComponentKLVData() {
		return componentKLVData;
	}

	public void setComponentKLVData(JAXBElement<KLVDataStrongReferenceVector> value) {
		this.componentKLVData = value;
	}

	public JAXBElement<TaggedValueStrongReferenceVector> getComponentUserComments() {
		return componentUserComments;
	}

	public void setComponentUserComments(JAXBElement<TaggedValueStrongReferenceVector> value) {
		this.componentUserComments = value;
	}

	public JAXBElement<TaggedValueStrongReferenceVector> getComponentAttributes() {
		return componentAttributes;
	}

	public void setComponentAttributes(JAXBElement<TaggedValueStrongReferenceVector> value) {
		this.componentAttributes = value;
	}

	public JAXBElement<String> getEventPosition() {
		return eventPosition;
	}

	public void setEventPosition(JAXBElement<String> value) {
		this.eventPosition = value;
	}

	// The comment text arrives wrapped twice: a JAXBElement around a UTF16String value.
	public JAXBElement<UTF16String> getEventComment() {
		return eventComment;
	}

	public void setEventComment(JAXBElement<UTF16String> value) {
		this.eventComment = value;
	}

	public JAXBElement<SourceReferenceStrongReference> getAnnotationSource() {
		return annotationSource;
	}

	public void setAnnotationSource(JAXBElement<SourceReferenceStrongReference> value) {
		this.annotationSource = value;
	}

	public JAXBElement<UInt32Set> getDescribedTrackIDs() {
		return describedTrackIDs;
	}

	// Passing null removes DescribedTrackIDs from output. A wrapper must carry the correct element
	// name for the marshalled tag to match.
	public void setDescribedTrackIDs(JAXBElement<UInt32Set> value) {
		this.describedTrackIDs = value;
	}

	// Returns the nested container directly, or null when the marker carries no
	// DescriptiveFrameworkObject child.
	public DescriptiveFrameworkObjectElement getDescriptiveFrameworkObject() {
		return descriptiveFrameworkObject;
	}

	public void setDescriptiveFrameworkObject(DescriptiveFrameworkObjectElement value) {
		this.descriptiveFrameworkObject = value;
	}

}
