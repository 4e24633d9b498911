package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}ObjectClass"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}LinkedGenerationID"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Locators"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}SubDescriptors"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}FilmFormat"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}FrameRate"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}PerforationsPerFrame"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}FilmAspectRatio"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}FilmStockManufacturer"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}FilmStockKind"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}FilmFormatName"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}FilmBatchNumber"/>
 *       &lt;/all>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@SuppressWarnings("all")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "FilmDescriptor")
public class FilmDescriptorElement implements Serializable {
    // This fixed number keeps serialized instances compatible only while the field layout stays
    // compatible.
    private static final long serialVersionUID = 123456789L;

    // Every property is optional within the xs:all group. Each field stays null unless its element
    // appears, and the elements may come in any order.
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;

    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;

    @XmlElementRef(name = "Locators", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<LocatorStrongReferenceVector> locators;

    // SubDescriptors is mapped through its own root element class instead of a JAXBElement
    // wrapper, so it has no separate nil flag. Absence shows only as null.
    @XmlElementRef(name = "SubDescriptors", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SubDescriptorsElement.class)
    protected SubDescriptorsElement subDescriptors;

    // FilmFormat is typed as FilmType, so a value outside what FilmType accepts fails conversion
    // when read instead of being kept as text.
    @XmlElementRef(name = "FilmFormat", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<FilmType> filmFormat;

    // Frame rate, perforations per frame and aspect ratio are stored as unparsed strings, and
    // callers must do any numeric handling themselves.
    @XmlElementRef(name = "FrameRate", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> frameRate;

    @XmlElementRef(name = "PerforationsPerFrame", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> perforationsPerFrame;

    @XmlElementRef(name = "FilmAspectRatio", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> filmAspectRatio;

    // The film stock text fields use UTF16String instead of String, so both the getters and
    // setters need that wrapper type.
    @XmlElementRef(name = "FilmStockManufacturer", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> filmStockManufacturer;

    @XmlElementRef(name = "FilmStockKind", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> filmStockKind;

    @XmlElementRef(name = "FilmFormatName", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> filmFormatName;

    @XmlElementRef(name = "FilmBatchNumber", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> filmBatchNumber;

    /**
     * Gets the value of the objectClass property.
     */
    public JAXBElement<String> getObjectClass() {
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
        return locators;
    }

    /**
     * Sets the value of the locators property.
     */
    public void setLocators(JAXBElement<LocatorStrongReferenceVector> value) {
        this.locators = value;
    }

    /**
     * Gets the value of the subDescriptors property.
     */
    public SubDescriptorsElement getSubDescriptors() {
        // Returns null when the SubDescriptors element was absent.
        return subDescriptors;
    }

    /**
     * Sets the value of the subDescriptors property.
     */
    public void setSubDescriptors(SubDescriptorsElement value) {
        // Setting null drops the SubDescriptors element when marshalling.
        this.subDescriptors = value;
    }

    /**
     * Gets the value of the filmFormat property.
     */
    public JAXBElement<FilmType> getFilmFormat() {
        // A null result means the element was absent; a wrapper holding a nil value means it was
        // present but nil.
        return filmFormat;
    }

    /**
     * Sets the value of the filmFormat property.
     */
    public void setFilmFormat(JAXBElement<FilmType> value) {
        this.filmFormat = value;
    }

    /**
     * Gets the value of the frameRate property.
     */
    public JAXBElement<String> getFrameRate() {
        return frameRate;
    }

    /**
     * Sets the value of the frameRate property.
     */
    public void setFrameRate(JAXBElement<String> value) {
        this.frameRate = value;
    }

    /**
     * Gets the value of the perforationsPerFrame property.
     */
    public JAXBElement<String> getPerforationsPerFrame() {
        return perforationsPerFrame;
    }

    /**
     * Sets the value of the perforationsPerFrame property.
     */
    public void setPerforationsPerFrame(JAXBElement<String> value) {
        this.perforationsPerFrame = value;
    }

    /**
     * Gets the value of the filmAspectRatio property.
     */
    public JAXBElement<String> getFilmAspectRatio() {
        return filmAspectRatio;
    }

    /**
     * Sets the value of the filmAspectRatio property.
     */
    public void setFilmAspectRatio(JAXBElement<String> value) {
        this.filmAspectRatio = value;
    }

    /**
     * Gets the value of the filmStockManufacturer property.
     */
    public JAXBElement<UTF16String> getFilmStockManufacturer() {
        return filmStockManufacturer;
    }

    /**
     * Sets the value of the filmStockManufacturer property.
     */
    public void setFilmStockManufacturer(JAXBElement<UTF16String> value) {
        this.filmStockManufacturer = value;
    }

    /**
     * Gets the value of the filmStockKind property.
     */
    public JAXBElement<UTF16String> getFilmStockKind() {
        return filmStockKind;
    }

    /**
     * Sets the value of the filmStockKind property.
     */
    public void setFilmStockKind(JAXBElement<UTF16String> value) {
        this.filmStockKind = value;
    }

    /**
     * Gets the value of the filmFormatName property.
     */
    public JAXBElement<UTF16String> getFilmFormatName() {
        return filmFormatName;
    }

    /**
     * Sets the value of the filmFormatName property.
     */
    public void setFilmFormatName(JAXBElement<UTF16String> value) {
        this.filmFormatName = value;
    }

    /**
     * Gets the value of the filmBatchNumber property.
     */
    public JAXBElement<UTF16String> getFilmBatchNumber() {
        return filmBatchNumber;
    }

    /**
     * Sets the value of the filmBatchNumber property.
     */
    public void setFilmBatchNumber(JAXBElement<UTF16String> value) {
        this.filmBatchNumber = value;
    }

}
