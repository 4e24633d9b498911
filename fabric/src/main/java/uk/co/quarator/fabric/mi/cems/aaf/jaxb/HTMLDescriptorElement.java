package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the HTMLDescriptor root element.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
})
@XmlRootElement(name = "HTMLDescriptor")
public class HTMLDescriptorElement implements Serializable{
	
	// Shares the package-wide serial version, so field changes need a matching change here to keep
	// old serialized objects readable.
	private static final long serialVersionUID = 123456789L;
	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> objectClass;
	@XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> linkedGenerationID;
	@XmlElementRef(name = "Locators", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<LocatorStrongReferenceVector> locators;
	// Unlike the other fields, SubDescriptors is bound to its own root element class rather than a
	// JAXBElement, so no wrapper is needed and null means absent.
	@XmlElementRef(name = "SubDescriptors", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SubDescriptorsElement.class)
	protected SubDescriptorsElement subDescriptors;
	// Sample rate, lengths, codec and container format are kept as raw strings; no parsing or
	// range checks happen in this class.
	@XmlElementRef(name = "SampleRate", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> sampleRate;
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
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getObjectClass() {
		// Returns the live wrapper; null when ObjectClass was absent from the input.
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
	 * Gets the value of the locators property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link LocatorStrongReferenceVector }{@code >}
	 *     
	 */
	public JAXBElement<LocatorStrongReferenceVector> getLocators() {
		return locators;
	}

	/**
	 * Sets the value of the locators property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link LocatorStrongReferenceVector }{@code >}
	 *     
	 */
	public void setLocators(JAXBElement<LocatorStrongReferenceVector> value) {
		this.locators = ((JAXBElement<LocatorStrongReferenceVector> ) value);
	}

	/**
	 * Gets the value of the subDescriptors property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link SubDescriptorsElement }
	 *     
	 */
	public SubDescriptorsElement getSubDescriptors() {
		// Returns the stored element directly, so edits to it change this descriptor.
		return subDescriptors;
	}

	/**
	 * Sets the value of the subDescriptors property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link SubDescriptorsElement }
	 *     
	 */
	public void setSubDescriptors(SubDescriptorsElement value) {
		// Null removes SubDescriptors from marshalled output.
		this.subDescriptors = ((SubDescriptorsElement) value);
	}

	/**
	 * Gets the value of the sampleRate property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getSampleRate() {
		return sampleRate;
	}

	/**
	 * Sets the value of the sampleRate property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setSampleRate(JAXBElement<String> value) {
		this.sampleRate = ((JAXBElement<String> ) value);
	}

	/**
	 * Gets the value of the essenceLength property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getEssenceLength() {
		return essenceLength;
	}

	/**
	 * Sets the value of the essenceLength property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setEssenceLength(JAXBElement<String> value) {
		this.essenceLength = ((JAXBElement<String> ) value);
	}

	/**
	 * Gets the value of the containerFormat property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getContainerFormat() {
		return containerFormat;
	}

	/**
	 * Sets the value of the containerFormat property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setContainerFormat(JAXBElement<String> value) {
		this.containerFormat = ((JAXBElement<String> ) value);
	}

	/**
	 * Gets the value of the codec property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getCodec() {
		return codec;
	}

	/**
	 * Sets the value of the codec property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setCodec(JAXBElement<String> value) {
		this.codec = ((JAXBElement<String> ) value);
	}

	/**
	 * Gets the value of the linkedTrackID property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getLinkedTrackID() {
		return linkedTrackID;
	}

	/**
	 * Sets the value of the linkedTrackID property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setLinkedTrackID(JAXBElement<String> value) {
		this.linkedTrackID = ((JAXBElement<String> ) value);
	}

}
