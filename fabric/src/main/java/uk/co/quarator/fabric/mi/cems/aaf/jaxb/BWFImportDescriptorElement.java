package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Empty propOrder means child elements may appear in any order and each at most once, mirroring a
 * schema all group.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "BWFImportDescriptor")
public class BWFImportDescriptorElement implements Serializable {
	// Shared fixed value; changing it makes earlier serialized instances unreadable.
	private static final long serialVersionUID = 123456789L;

	// The first four properties repeat those of AuxiliaryDescriptorElement; the class does not
	// extend it, so any change to their mapping must be made in both places.
	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> objectClass;
	@XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> linkedGenerationID;
	@XmlElementRef(name = "Locators", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<LocatorStrongReferenceVector> locators;
	@XmlElementRef(name = "SubDescriptors", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SubDescriptorsElement.class)
	protected SubDescriptorsElement subDescriptors;
	// The two QltyFileSecurity properties bind to String while the other Qlty properties and
	// BextCodingHistory bind to UTF16String; keep the getter and setter types matching these
	// declarations.
	@XmlElementRef(name = "QltyFileSecurityReport", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> qltyFileSecurityReport;
	@XmlElementRef(name = "QltyFileSecurityWave", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> qltyFileSecurityWave;
	@XmlElementRef(name = "BextCodingHistory", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<UTF16String> bextCodingHistory;
	@XmlElementRef(name = "QltyBasicData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<UTF16String> qltyBasicData;
	@XmlElementRef(name = "QltyStartOfModulation", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<UTF16String> qltyStartOfModulation;
	@XmlElementRef(name = "QltyQualityEvent", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<UTF16String> qltyQualityEvent;
	@XmlElementRef(name = "QltyEndOfModulation", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<UTF16String> qltyEndOfModulation;
	@XmlElementRef(name = "QltyQualityParameter", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<UTF16String> qltyQualityParameter;
	@XmlElementRef(name = "QltyOperatorComment", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<UTF16String> qltyOperatorComment;
	@XmlElementRef(name = "QltyCueSheet", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<UTF16String> qltyCueSheet;
	// Like SubDescriptors, this property is bound through its own root element class rather than a
	// JAXBElement wrapper.
	@XmlElementRef(name = "UnknownBWFChunks", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = UnknownBWFChunksElement.class)
	protected UnknownBWFChunksElement unknownBWFChunks;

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
	 * 
	 * @return
	 * possible object is
	 * {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getLinkedGenerationID() {
		return linkedGenerationID;
	}

	/**
	 * Sets the value of the linkedGenerationID property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setLinkedGenerationID(JAXBElement<String> value) {
		this.linkedGenerationID = value;
	}

	/**
	 * Gets the value of the locators property.
	 * 
	 * @return
	 * possible object is
	 * {@link JAXBElement }{@code <}{@link LocatorStrongReferenceVector }{@code >}
	 * 
	 */
	public JAXBElement<LocatorStrongReferenceVector> getLocators() {
		return locators;
	}

	/**
	 * Sets the value of the locators property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link JAXBElement }{@code <}{@link LocatorStrongReferenceVector }{@code >}
	 * 
	 */
	public void setLocators(JAXBElement<LocatorStrongReferenceVector> value) {
		this.locators = value;
	}

	// Returns null when no SubDescriptors element was read or set.
	public SubDescriptorsElement getSubDescriptors() {
		return subDescriptors;
	}

	// Passing null removes the element from marshalled output.
	public void setSubDescriptors(SubDescriptorsElement value) {
		this.subDescriptors = value;
	}

	/**
	 * Gets the value of the qltyFileSecurityReport property.
	 * 
	 * @return
	 * possible object is
	 * {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getQltyFileSecurityReport() {
		// Holds a plain String, unlike the UTF16String Qlty properties that follow.
		return qltyFileSecurityReport;
	}

	/**
	 * Sets the value of the qltyFileSecurityReport property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setQltyFileSecurityReport(JAXBElement<String> value) {
		this.qltyFileSecurityReport = value;
	}

	/**
	 * Gets the value of the qltyFileSecurityWave property.
	 * 
	 * @return
	 * possible object is
	 * {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getQltyFileSecurityWave() {
		return qltyFileSecurityWave;
	}

	/**
	 * Sets the value of the qltyFileSecurityWave property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setQltyFileSecurityWave(JAXBElement<String> value) {
		this.qltyFileSecurityWave = value;
	}

	/**
	 * Gets the value of the bextCodingHistory property.
	 * 
	 * @return
	 * possible object is
	 * {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 * 
	 */
	public JAXBElement<UTF16String> getBextCodingHistory() {
		// Null means no BextCodingHistory element; its text is carried as UTF16String.
		return bextCodingHistory;
	}

	/**
	 * Sets the value of the bextCodingHistory property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 * 
	 */
	public void setBextCodingHistory(JAXBElement<UTF16String> value) {
		this.bextCodingHistory = value;
	}

	/**
	 * Gets the value of the qltyBasicData property.
	 * 
	 * @return
	 * possible object is
	 * {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 * 
	 */
	public JAXBElement<UTF16String> getQltyBasicData() {
		return qltyBasicData;
	}

	/**
	 * Sets the value of the qltyBasicData property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 * 
	 */
	public void setQltyBasicData(JAXBElement<UTF16String> value) {
		this.qltyBasicData = value;
	}

	/**
	 * Gets the value of the qltyStartOfModulation property.
	 * 
	 * @return
	 * possible object is
	 * {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 * 
	 */
	public JAXBElement<UTF16String> getQltyStartOfModulation() {
		return qltyStartOfModulation;
	}

	/**
	 * Sets the value of the qltyStartOfModulation property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 * 
	 */
	public void setQltyStartOfModulation(JAXBElement<UTF16String> value) {
		this.qltyStartOfModulation = value;
	}

	/**
	 * Gets the value of the qltyQualityEvent property.
	 * 
	 * @return
	 * possible object is
	 * {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 * 
	 */
	public JAXBElement<UTF16String> getQltyQualityEvent() {
		return qltyQualityEvent;
	}

	/**
	 * Sets the value of the qltyQualityEvent property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 * 
	 */
	public void setQltyQualityEvent(JAXBElement<UTF16String> value) {
		this.qltyQualityEvent = value;
	}

	/**
	 * Gets the value of the qltyEndOfModulation property.
	 * 
	 * @return
	 * possible object is
	 * {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 * 
	 */
	public JAXBElement<UTF16String> getQltyEndOfModulation() {
		return qltyEndOfModulation;
	}

	/**
	 * Sets the value of the qltyEndOfModulation property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 * 
	 */
	public void setQltyEndOfModulation(JAXBElement<UTF16String> value) {
		this.qltyEndOfModulation = value;
	}

	/**
	 * Gets the value of the qltyQualityParameter property.
	 * 
	 * @return
	 * possible object is
	 * {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 * 
	 */
	public JAXBElement<UTF16String> getQltyQualityParameter() {
		return qltyQualityParameter;
	}

	/**
	 * Sets the value of the qltyQualityParameter property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 * 
	 */
	public void setQltyQualityParameter(JAXBElement<UTF16String> value) {
		this.qltyQualityParameter = value;
	}

	/**
	 * Gets the value of the qltyOperatorComment property.
	 * 
	 * @return
	 * possible object is
	 * {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 * 
	 */
	public JAXBElement<UTF16String> getQltyOperatorComment() {
		return qltyOperatorComment;
	}

	/**
	 * Sets the value of the qltyOperatorComment property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 * 
	 */
	public void setQltyOperatorComment(JAXBElement<UTF16String> value) {
		this.qltyOperatorComment = value;
	}

	/**
	 * Gets the value of the qltyCueSheet property.
	 * 
	 * @return
	 * possible object is
	 * {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 * 
	 */
	public JAXBElement<UTF16String> getQltyCueSheet() {
		return qltyCueSheet;
	}

	/**
	 * Sets the value of the qltyCueSheet property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 * 
	 */
	public void setQltyCueSheet(JAXBElement<UTF16String> value) {
		this.qltyCueSheet = value;
	}

	/**
	 * Gets the value of the unknownBWFChunks property.
	 * 
	 * @return
	 * possible object is
	 * {@link UnknownBWFChunksElement }
	 * 
	 */
	public UnknownBWFChunksElement getUnknownBWFChunks() {
		// Null when the input had no UnknownBWFChunks element.
		return unknownBWFChunks;
	}

	/**
	 * Sets the value of the unknownBWFChunks property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link UnknownBWFChunksElement }
	 * 
	 */
	public void setUnknownBWFChunks(UnknownBWFChunksElement value) {
		// Passing null removes the UnknownBWFChunks element from marshalled output.
		this.unknownBWFChunks = value;
	}

}
