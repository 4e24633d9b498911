package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IdentificationType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdentificationType", propOrder = {
})
@XmlRootElement(name = "Identification")
public class IdentificationElement implements Serializable{
	
	// Package-wide serial version; keep field names and types stable or update this value together
	// with them.
	private static final long serialVersionUID = 123456789L;
	// XmlType names this IdentificationType, and the empty propOrder leaves child order
	// unconstrained by JAXB, so elements may appear in any order when read.
	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> objectClass;
	@XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> linkedGenerationID;
	@XmlElementRef(name = "ApplicationSupplierName", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<UTF16String> applicationSupplierName;
	@XmlElementRef(name = "ApplicationName", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<UTF16String> applicationName;
	// ApplicationVersion and ToolkitVersion share ProductVersionType and are told apart only by
	// element name.
	@XmlElementRef(name = "ApplicationVersion", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<ProductVersionType> applicationVersion;
	// The version string is kept separately from the structured ApplicationVersion; nothing here
	// keeps the two consistent.
	@XmlElementRef(name = "ApplicationVersionString", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<UTF16String> applicationVersionString;
	@XmlElementRef(name = "ApplicationProductID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> applicationProductID;
	// The date is kept as an unparsed string, so format checks belong to callers.
	@XmlElementRef(name = "FileModificationDate", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> fileModificationDate;
	@XmlElementRef(name = "ToolkitVersion", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<ProductVersionType> toolkitVersion;
	@XmlElementRef(name = "ApplicationPlatform", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<UTF16String> applicationPlatform;
	// GenerationID is distinct from LinkedGenerationID; both are plain strings held independently.
	@XmlElementRef(name = "GenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> generationID;

	/**
	 * Gets the value of the objectClass property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getObjectClass() {
		// Null when the element was absent from the input.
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
	 * Gets the value of the applicationSupplierName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 *     
	 */
	public JAXBElement<UTF16String> getApplicationSupplierName() {
		return applicationSupplierName;
	}

	/**
	 * Sets the value of the applicationSupplierName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 *     
	 */
	public void setApplicationSupplierName(JAXBElement<UTF16String> value) {
		this.applicationSupplierName = ((JAXBElement<UTF16String> ) value);
	}

	/**
	 * Gets the value of the applicationName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 *     
	 */
	public JAXBElement<UTF16String> getApplicationName() {
		return applicationName;
	}

	/**
	 * Sets the value of the applicationName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 *     
	 */
	public void setApplicationName(JAXBElement<UTF16String> value) {
		this.applicationName = ((JAXBElement<UTF16String> ) value);
	}

	/**
	 * Gets the value of the applicationVersion property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link ProductVersionType }{@code >}
	 *     
	 */
	public JAXBElement<ProductVersionType> getApplicationVersion() {
		return applicationVersion;
	}

	/**
	 * Sets the value of the applicationVersion property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link ProductVersionType }{@code >}
	 *     
	 */
	public void setApplicationVersion(JAXBElement<ProductVersionType> value) {
		this.applicationVersion = ((JAXBElement<ProductVersionType> ) value);
	}

	/**
	 * Gets the value of the applicationVersionString property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 *     
	 */
	public JAXBElement<UTF16String> getApplicationVersionString() {
		return applicationVersionString;
	}

	/**
	 * Sets the value of the applicationVersionString property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 *     
	 */
	public void setApplicationVersionString(JAXBElement<UTF16String> value) {
		this.applicationVersionString = ((JAXBElement<UTF16String> ) value);
	}

	/**
	 * Gets the value of the applicationProductID property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getApplicationProductID() {
		return applicationProductID;
	}

	/**
	 * Sets the value of the applicationProductID property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setApplicationProductID(JAXBElement<String> value) {
		this.applicationProductID = ((JAXBElement<String> ) value);
	}

	/**
	 * Gets the value of the fileModificationDate property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getFileModificationDate() {
		return fileModificationDate;
	}

	/**
	 * Sets the value of the fileModificationDate property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setFileModificationDate(JAXBElement<String> value) {
		this.fileModificationDate = ((JAXBElement<String> ) value);
	}

	/**
	 * Gets the value of the toolkitVersion property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link ProductVersionType }{@code >}
	 *     
	 */
	public JAXBElement<ProductVersionType> getToolkitVersion() {
		return toolkitVersion;
	}

	/**
	 * Sets the value of the toolkitVersion property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link ProductVersionType }{@code >}
	 *     
	 */
	public void setToolkitVersion(JAXBElement<ProductVersionType> value) {
		this.toolkitVersion = ((JAXBElement<ProductVersionType> ) value);
	}

	/**
	 * Gets the value of the applicationPlatform property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 *     
	 */
	public JAXBElement<UTF16String> getApplicationPlatform() {
		return applicationPlatform;
	}

	/**
	 * Sets the value of the applicationPlatform property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 *     
	 */
	public void setApplicationPlatform(JAXBElement<UTF16String> value) {
		this.applicationPlatform = ((JAXBElement<UTF16String> ) value);
	}

	/**
	 * Gets the value of the generationID property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getGenerationID() {
		return generationID;
	}

	/**
	 * Sets the value of the generationID property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setGenerationID(JAXBElement<String> value) {
		this.generationID = ((JAXBElement<String> ) value);
	}

}
