package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the ImportDescriptor root element.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
})
@XmlRootElement(name = "ImportDescriptor")
public class ImportDescriptorElement implements Serializable {
	
	private static final long serialVersionUID = 123456789L;
	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> objectClass;
	@XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> linkedGenerationID;
	@XmlElementRef(name = "Locators", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<LocatorStrongReferenceVector> locators;
	@XmlElementRef(name = "SubDescriptors", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SubDescriptorsElement.class)
	protected SubDescriptorsElement subDescriptors;

	/**
	 * Gets the value of the objectClass property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getObjectClass() {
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
		this.subDescriptors = ((SubDescriptorsElement) value);
	}

}
