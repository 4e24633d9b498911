package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "EssenceData")
public class EssenceDataElement implements Serializable {

	// The serialization ID is shared across the package, so it does not reflect this class's
	// fields.
	private static final long serialVersionUID = 123456789L;
	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> objectClass;
	@XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> linkedGenerationID;
	// The package ID is held as text and is not checked against any package here.
	@XmlElementRef(name = "LinkedPackageID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> linkedPackageID;
	// Both streams use the same Stream wrapper type; only the element name, EssenceStream or
	// SampleIndex, tells them apart in the XML.
	@XmlElementRef(name = "EssenceStream", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<Stream> essenceStream;
	@XmlElementRef(name = "SampleIndex", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<Stream> sampleIndex;

	/**
	 * Gets the value of the objectClass property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 *             
	 */
	public JAXBElement<String> getObjectClass() {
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
	 * Gets the value of the linkedPackageID property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 *             
	 */
	public JAXBElement<String> getLinkedPackageID() {
		return linkedPackageID;
	}

	/**
	 * Sets the value of the linkedPackageID property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 *            
	 */
	public void setLinkedPackageID(JAXBElement<String> value) {
		this.linkedPackageID = value;
	}

	/**
	 * Gets the value of the essenceStream property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link Stream }{@code >}
	 *             
	 */
	public JAXBElement<Stream> getEssenceStream() {
		return essenceStream;
	}

	/**
	 * Sets the value of the essenceStream property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link Stream }{@code >}
	 *            
	 */
	public void setEssenceStream(JAXBElement<Stream> value) {
		this.essenceStream = value;
	}

	/**
	 * Gets the value of the sampleIndex property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link Stream }{@code >}
	 *             
	 */
	public JAXBElement<Stream> getSampleIndex() {
		// Returns null when SampleIndex was absent from the input.
		return sampleIndex;
	}

	/**
	 * Sets the value of the sampleIndex property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link Stream }{@code >}
	 *            
	 */
	public void setSampleIndex(JAXBElement<Stream> value) {
		this.sampleIndex = value;
	}

}
