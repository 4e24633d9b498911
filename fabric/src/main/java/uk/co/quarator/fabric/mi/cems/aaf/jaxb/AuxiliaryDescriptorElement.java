package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the AuxiliaryDescriptor element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "AuxiliaryDescriptor")
public class AuxiliaryDescriptorElement implements Serializable {
	// Shared fixed value; changing it makes earlier serialized instances unreadable.
	private static final long serialVersionUID = 123456789L;

	// Every property is wrapped in JAXBElement so an absent element, which leaves the field null,
	// can be told apart from one present with empty or nil content.
	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> objectClass;

	@XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> linkedGenerationID;

	@XmlElementRef(name = "Locators", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<LocatorStrongReferenceVector> locators;

	// Unlike the others this property uses its own root element class, so its element name and
	// namespace come from SubDescriptorsElement rather than a factory method.
	@XmlElementRef(name = "SubDescriptors", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SubDescriptorsElement.class)
	protected SubDescriptorsElement subDescriptors;

	@XmlElementRef(name = "MIMEType", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<UTF16String> mimeType;

	@XmlElementRef(name = "CharSet", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<UTF16String> charSet;

	/**
	 * Gets the value of the objectClass property.
	 */
	public JAXBElement<String> getObjectClass() {
		// Null means the ObjectClass element was not present.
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
	 */
	public JAXBElement<String> getLinkedGenerationID() {
		return linkedGenerationID;
	}

	/**
	 * Sets the value of the linkedGenerationID property.
	 */
	public void setLinkedGenerationID(JAXBElement<String> value) {
		this.linkedGenerationID = value;
	}

	/**
	 * Gets the value of the locators property.
	 */
	public JAXBElement<LocatorStrongReferenceVector> getLocators() {
		// Null means no Locators element; an empty vector means the element was present with no
		// entries.
		return locators;
	}

	/**
	 * Sets the value of the locators property.
	 */
	public void setLocators(JAXBElement<LocatorStrongReferenceVector> value) {
		this.locators = value;
	}

	// Returns null when the element was absent from the input.
	public SubDescriptorsElement getSubDescriptors() {
		return subDescriptors;
	}

	public void setSubDescriptors(SubDescriptorsElement value) {
		this.subDescriptors = value;
	}

	/**
	 * Gets the value of the mimeType property.
	 */
	public JAXBElement<UTF16String> getMIMEType() {
		// MIMEType and CharSet are both carried as UTF16String, not as plain String.
		return mimeType;
	}

	/**
	 * Sets the value of the mimeType property.
	 */
	public void setMIMEType(JAXBElement<UTF16String> value) {
		this.mimeType = value;
	}

	/**
	 * Gets the value of the charSet property.
	 */
	public JAXBElement<UTF16String> getCharSet() {
		return charSet;
	}

	/**
	 * Sets the value of the charSet property.
	 */
	public void setCharSet(JAXBElement<UTF16String> value) {
		this.charSet = value;
	}
}
