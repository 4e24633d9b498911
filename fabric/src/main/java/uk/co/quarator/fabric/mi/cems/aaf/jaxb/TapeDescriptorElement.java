package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Essence Descriptor for videotape sources.
 * 		
 * 
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "TapeDescriptor")
public class TapeDescriptorElement implements Serializable {

	// The hand-set serial version id is shared with the other classes here; revisit it when fields
	// are added or removed.
	private static final long serialVersionUID = 123456789L;
	// The propOrder is empty, so the child elements may come in any order when read and follow
	// field order when written.
	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    // Every property is optional; a null wrapper means the element is absent, and a present
    // wrapper may still hold a nil value.
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    // Locators is wrapped in JAXBElement around a vector type, so an empty Locators element
    // differs from a missing one.
    @XmlElementRef(name = "Locators", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<LocatorStrongReferenceVector> locators;
    // SubDescriptors is referenced by its own root element class, so unlike the other fields it
    // carries no JAXBElement wrapper and is simply null when absent.
    @XmlElementRef(name = "SubDescriptors", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SubDescriptorsElement.class)
    protected SubDescriptorsElement subDescriptors;
    // The form factor is kept as a raw String, so no check against allowed values happens here.
    @XmlElementRef(name = "TapeFormFactor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> tapeFormFactor;
    // The video signal maps to the VideoSignalType type; a value it does not know fails while
    // unmarshalling, not here.
    @XmlElementRef(name = "VideoSignal", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<VideoSignalType> videoSignal;
    // The tape format is a plain String with no value check in this class.
    @XmlElementRef(name = "TapeFormat", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> tapeFormat;
    // The capacity is held as a String, so callers must parse it themselves and handle text that
    // is not numeric.
    @XmlElementRef(name = "TapeCapacity", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> tapeCapacity;
    // These four tape fields use UTF16String, not String, and must be wrapped as such when set.
    @XmlElementRef(name = "TapeManufacturer", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> tapeManufacturer;
    @XmlElementRef(name = "TapeFormulation", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> tapeFormulation;
    @XmlElementRef(name = "TapeBatchNumber", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> tapeBatchNumber;
    @XmlElementRef(name = "TapeStock", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> tapeStock;

    /**
     * Gets the value of the objectClass property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getObjectClass() {
        // Returns the wrapper as stored, with no defensive copy.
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
        this.objectClass = value;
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
        this.linkedGenerationID = value;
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
        this.locators = value;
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
        // Unlike the other getters, this returns the element object directly, null when the
        // element is absent.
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
        this.subDescriptors = value;
    }

    /**
     * Gets the value of the tapeFormFactor property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getTapeFormFactor() {
        return tapeFormFactor;
    }

    /**
     * Sets the value of the tapeFormFactor property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setTapeFormFactor(JAXBElement<String> value) {
        this.tapeFormFactor = value;
    }

    /**
     * Gets the value of the videoSignal property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link VideoSignalType }{@code >}
     *     
     */
    public JAXBElement<VideoSignalType> getVideoSignal() {
        return videoSignal;
    }

    /**
     * Sets the value of the videoSignal property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link VideoSignalType }{@code >}
     *     
     */
    public void setVideoSignal(JAXBElement<VideoSignalType> value) {
        this.videoSignal = value;
    }

    /**
     * Gets the value of the tapeFormat property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getTapeFormat() {
        return tapeFormat;
    }

    /**
     * Sets the value of the tapeFormat property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setTapeFormat(JAXBElement<String> value) {
        this.tapeFormat = value;
    }

    /**
     * Gets the value of the tapeCapacity property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getTapeCapacity() {
        return tapeCapacity;
    }

    /**
     * Sets the value of the tapeCapacity property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setTapeCapacity(JAXBElement<String> value) {
        this.tapeCapacity = value;
    }

    /**
     * Gets the value of the tapeManufacturer property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *     
     */
    public JAXBElement<UTF16String> getTapeManufacturer() {
        return tapeManufacturer;
    }

    /**
     * Sets the value of the tapeManufacturer property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *     
     */
    public void setTapeManufacturer(JAXBElement<UTF16String> value) {
        this.tapeManufacturer = value;
    }

    /**
     * Gets the value of the tapeFormulation property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *     
     */
    public JAXBElement<UTF16String> getTapeFormulation() {
        return tapeFormulation;
    }

    /**
     * Sets the value of the tapeFormulation property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *     
     */
    public void setTapeFormulation(JAXBElement<UTF16String> value) {
        this.tapeFormulation = value;
    }

    /**
     * Gets the value of the tapeBatchNumber property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *     
     */
    public JAXBElement<UTF16String> getTapeBatchNumber() {
        return tapeBatchNumber;
    }

    /**
     * Sets the value of the tapeBatchNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *     
     */
    public void setTapeBatchNumber(JAXBElement<UTF16String> value) {
        this.tapeBatchNumber = value;
    }

    /**
     * Gets the value of the tapeStock property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *     
     */
    public JAXBElement<UTF16String> getTapeStock() {
        return tapeStock;
    }

    /**
     * Sets the value of the tapeStock property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *     
     */
    public void setTapeStock(JAXBElement<UTF16String> value) {
        this.tapeStock = value;
    }

}
