package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Pulldown.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
})
@XmlRootElement(name="Pulldown")
public class PulldownElement implements Serializable {

	// Shared serialVersionUID; raise it if the serialized form of this class changes.
	private static final long serialVersionUID = 123456789L;

	// The Component-prefixed and ObjectClass fields repeat properties other component classes
	// carry, so names must stay the same across them.
	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> objectClass;

	// Kept as a String; no format checking is done here.
	@XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> linkedGenerationID;

	@XmlElementRef(name = "ComponentDataDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> componentDataDefinition;

	// ComponentLength is text, not a number, so callers parse it themselves and handle bad input.
	@XmlElementRef(name = "ComponentLength", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> componentLength;

	// Holds a wrapping vector type, not a list, so it is null when the element is absent.
	@XmlElementRef(name = "ComponentKLVData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<KLVDataStrongReferenceVector> componentKLVData;

	@XmlElementRef(name = "ComponentUserComments", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<TaggedValueStrongReferenceVector> componentUserComments;

	@XmlElementRef(name = "ComponentAttributes", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<TaggedValueStrongReferenceVector> componentAttributes;

	// The input segment is a strong reference, so the nested segment is written inside this
	// element.
	@XmlElementRef(name = "InputSegment", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<SegmentStrongReference> inputSegment;

	// Kind and direction are enums; text not matching their constants cannot be held in these
	// fields.
	@XmlElementRef(name = "PulldownKind", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<PulldownKindType> pulldownKind;

	@XmlElementRef(name = "PulldownDirection", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<PulldownDirectionType> pulldownDirection;

	// PhaseFrame is text; any numeric meaning is read elsewhere.
	@XmlElementRef(name = "PhaseFrame", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> phaseFrame;
	/**
	 * Gets the value of the objectClass property.
	 */
	public JAXBElement<String> getObjectClass() {
		// Null means ObjectClass was absent.
		return objectClass;
	}

	/**
	 * Sets the value of the objectClass property.
	 */
	public void setObjectClass(JAXBElement<String> value) {
		this.objectClass = value;
	}

	/**
	 * Gets the value of the linkedGenerationID property.
	 * 
	 */
	public JAXBElement<String> getLinkedGenerationID() {
		return linkedGenerationID;
	}

	/**
	 * Sets the value of the linkedGenerationID property.
	 * 
	 */
	public void setLinkedGenerationID(JAXBElement<String> value) {
		this.linkedGenerationID = value;
	}

	/**
	 * Gets the value of the componentDataDefinition property.
	 */
	public JAXBElement<String> getComponentDataDefinition() {
		return componentDataDefinition;
	}

	/**
	 * Sets the value of the componentDataDefinition property.
	 */
	public void setComponentDataDefinition(JAXBElement<String> value) {
		this.componentDataDefinition = value;
	}

	/**
	 * Gets the value of the componentLength property.
	 */
	public JAXBElement<String> getComponentLength() {
		// Returned as text; callers turn it into a number.
		return componentLength;
	}

	/**
	 * Sets the value of the componentLength property.
	 */
	public void setComponentLength(JAXBElement<String> value) {
		this.componentLength = value;
	}

	/**
	 * Gets the value of the componentKLVData property.
	 */
	public JAXBElement<KLVDataStrongReferenceVector> getComponentKLVData() {
		return componentKLVData;
	}

	/**
	 * Sets the value of the componentKLVData property.
	 */
	public void setComponentKLVData(JAXBElement<KLVDataStrongReferenceVector> value) {
		this.componentKLVData = value;
	}

	/**
	 * Gets the value of the componentUserComments property.
	 */
	public JAXBElement<TaggedValueStrongReferenceVector> getComponentUserComments() {
		return componentUserComments;
	}

	/**
	 * Sets the value of the componentUserComments property.
	 */
	public void setComponentUserComments(JAXBElement<TaggedValueStrongReferenceVector> value) {
		this.componentUserComments = value;
	}

	/**
	 * Gets the value of the componentAttributes property.
	 */
	public JAXBElement<TaggedValueStrongReferenceVector> getComponentAttributes() {
		return componentAttributes;
	}

	/**
	 * Sets the value of the componentAttributes property.
	 */
	public void setComponentAttributes(JAXBElement<TaggedValueStrongReferenceVector> value) {
		this.componentAttributes = value;
	}

	/**
	 * Gets the value of the inputSegment property.
	 */
	public JAXBElement<SegmentStrongReference> getInputSegment() {
		// Null means no input segment was present.
		return inputSegment;
	}

	/**
	 * Sets the value of the inputSegment property.
	 */
	public void setInputSegment(JAXBElement<SegmentStrongReference> value) {
		this.inputSegment = value;
	}

	/**
	 * Gets the value of the pulldownKind property.
	 */
	public JAXBElement<PulldownKindType> getPulldownKind() {
		// Null means PulldownKind was absent.
		return pulldownKind;
	}

	/**
	 * Sets the value of the pulldownKind property.
	 */
	public void setPulldownKind(JAXBElement<PulldownKindType> value) {
		this.pulldownKind = value;
	}

	/**
	 * Gets the value of the pulldownDirection property.
	 */
	public JAXBElement<PulldownDirectionType> getPulldownDirection() {
		return pulldownDirection;
	}

	/**
	 * Sets the value of the pulldownDirection property.
	 */
	public void setPulldownDirection(JAXBElement<PulldownDirectionType> value) {
		this.pulldownDirection = value;
	}

	/**
	 * Gets the value of the phaseFrame property.
	 * 
	 */
	public JAXBElement<String> getPhaseFrame() {
		return phaseFrame;
	}

	/**
	 * Sets the value of the phaseFrame property.
	 * 
	 */
	public void setPhaseFrame(JAXBElement<String> value) {
		this.phaseFrame = value;
	}

}
