package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the FileDescriptor root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "FileDescriptor")
public abstract class FileDescriptorElement implements Serializable {

	// Serialization identity for this class. Changing it invalidates stored instances.
	private static final long serialVersionUID = 123456789L;
	// The class is abstract, so JAXB cannot instantiate it directly. Unmarshalling relies on a
	// concrete subclass. The empty propOrder leaves child element order unfixed.
	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> objectClass;
	@XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> linkedGenerationID;
	@XmlElementRef(name = "Locators", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<LocatorStrongReferenceVector> locators;
	// Unlike its neighbours, this field is bound to SubDescriptorsElement rather than JAXBElement.
	// Null therefore just means absent, with no separate nil state.
	@XmlElementRef(name = "SubDescriptors", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SubDescriptorsElement.class)
	protected SubDescriptorsElement subDescriptors;
	// The sample rate is kept as text and is not parsed or validated here.
	@XmlElementRef(name = "SampleRate", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> sampleRate;
	// The essence length is a string, so no overflow or sign check applies.
	@XmlElementRef(name = "EssenceLength", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> essenceLength;
	@XmlElementRef(name = "ContainerFormat", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> containerFormat;
	@XmlElementRef(name = "Codec", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> codec;
	@XmlElementRef(name = "LinkedTrackID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> linkedTrackID;

	/**
	 * Gets the value of the objectClass property.
	 *
	 * @return possible object is
	 *         {@link JAXBElement <String>}
	 */
	public JAXBElement<String> getObjectClass() {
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
	 * Gets the value of the locators property.
	 *
	 * @return possible object is
	 *         {@link JAXBElement <LocatorStrongReferenceVector>}
	 */
	public JAXBElement<LocatorStrongReferenceVector> getLocators() {
		// This returns the live wrapper. Edits to the contained vector show up in this object.
		return locators;
	}

	/**
	 * Sets the value of the locators property.
	 *
	 * @param value allowed object is
	 *              {@link JAXBElement <LocatorStrongReferenceVector>}
	 */
	public void setLocators(JAXBElement<LocatorStrongReferenceVector> value) {
		this.locators = value;
	}

	/**
	 * Gets the value of the subDescriptors property.
	 *
	 * @return possible object is
	 *         {@link SubDescriptorsElement}
	 */
	public SubDescriptorsElement getSubDescriptors() {
		return subDescriptors;
	}

	/**
	 * Sets the value of the subDescriptors property.
	 *
	 * @param value allowed object is
	 *              {@link SubDescriptorsElement}
	 */
	public void setSubDescriptors(SubDescriptorsElement value) {
		// Passing null removes the SubDescriptors element from the output.
		this.subDescriptors = value;
	}

	/**
	 * Gets the value of the sampleRate property.
	 *
	 * @return possible object is
	 *         {@link JAXBElement <String>}
	 */
	public JAXBElement<String> getSampleRate() {
		return sampleRate;
	}

	/**
	 * Sets the value of the sampleRate property.
	 *
	 * @param value allowed object is
	 *              {@link JAXBElement <String>}
	 */
	public void setSampleRate(JAXBElement<String> value) {
		this.sampleRate = value;
	}

	/**
	 * Gets the value of the essenceLength property.
	 *
	 * @return possible object is
	 *         {@link JAXBElement <String>}
	 */
	public JAXBElement<String> getEssenceLength() {
		return essenceLength;
	}

	/**
	 * Sets the value of the essenceLength property.
	 *
	 * @param value allowed object is
	 *              {@link JAXBElement <String>}
	 */
	public void setEssenceLength(JAXBElement<String> value) {
		this.essenceLength = value;
	}

	/**
	 * Gets the value of the containerFormat property.
	 *
	 * @return possible object is
	 *         {@link JAXBElement <String>}
	 */
	public JAXBElement<String> getContainerFormat() {
		return containerFormat;
	}

	/**
	 * Sets the value of the containerFormat property.
	 *
	 * @param value allowed object is
	 *              {@link JAXBElement <String>}
	 */
	public void setContainerFormat(JAXBElement<String> value) {
		this.containerFormat = value;
	}

	/**
	 * Gets the value of the codec property.
	 *
	 * @return possible object is
	 *         {@link JAXBElement <String>}
	 */
	public JAXBElement<String> getCodec() {
		return codec;
	}

	/**
	 * Sets the value of the codec property.
	 *
	 * @param value allowed object is
	 *              {@link JAXBElement <String>}
	 */
	public void setCodec(JAXBElement<String> value) {
		this.codec = value;
	}

	/**
	 * Gets the value of the linkedTrackID property.
	 *
	 * @return possible object is
	 *         {@link JAXBElement <String>}
	 */
	public JAXBElement<String> getLinkedTrackID() {
		return linkedTrackID;
	}

	/**
	 * Sets the value of the linkedTrackID property.
	 *
	 * @param value allowed object is
	 *              {@link JAXBElement <String>}
	 */
	public void setLinkedTrackID(JAXBElement<String> value) {
		this.linkedTrackID = value;
	}

}
