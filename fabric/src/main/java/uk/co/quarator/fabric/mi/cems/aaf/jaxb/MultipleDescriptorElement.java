package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty propOrder allows these descriptor elements in any order. Every field is optional, and
 * a null field means the element is absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "MultipleDescriptor")
public class MultipleDescriptorElement   implements Serializable {

    private final static long serialVersionUID = 123456789L;
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    // Locators are wrapped in a JAXBElement, while SubDescriptors and FileDescriptors are separate
    // root element classes. Their null-handling is the same, but their types cannot be swapped.
    @XmlElementRef(name = "Locators", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<LocatorStrongReferenceVector> locators;
    @XmlElementRef(name = "SubDescriptors", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SubDescriptorsElement.class)
    protected SubDescriptorsElement subDescriptors;
    // Sample rate, essence length and linked track ID are kept as raw strings. Nothing here parses
    // or range-checks them, so malformed text is passed through unchanged.
    @XmlElementRef(name = "SampleRate", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String>   sampleRate;
    @XmlElementRef(name = "EssenceLength", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String>   essenceLength;
    @XmlElementRef(name = "ContainerFormat", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String>   containerFormat;
    @XmlElementRef(name = "Codec", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String>   codec;
    @XmlElementRef(name = "LinkedTrackID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String>   linkedTrackID;
    // FileDescriptors and SubDescriptors are distinct elements. Filling one does not fill the
    // other.
    @XmlElementRef(name = "FileDescriptors", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = FileDescriptorsElement.class)
    protected FileDescriptorsElement fileDescriptors;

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
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setObjectClass(JAXBElement<String> value) {
        objectClass = value;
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
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setLinkedGenerationID(JAXBElement<String> value) {
        linkedGenerationID = value;
    }

    /**
     * Gets the value of the locators property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link LocatorStrongReferenceVector }{@code >}
     * 
     */
    public JAXBElement<LocatorStrongReferenceVector> getLocators() {
        return locators;
    }

    /**
     * Sets the value of the locators property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link LocatorStrongReferenceVector }{@code >}
     * 
     */
    public void setLocators(JAXBElement<LocatorStrongReferenceVector> value) {
        locators = value;
    }

    /**
     * Gets the value of the subDescriptors property.
     * 
     * @return possible object is {@link SubDescriptorsElement }
     * 
     */
    public SubDescriptorsElement getSubDescriptors() {
        return subDescriptors;
    }

    /**
     * Sets the value of the subDescriptors property.
     * 
     * @param value allowed object is {@link SubDescriptorsElement }
     * 
     */
    public void setSubDescriptors(SubDescriptorsElement value) {
        subDescriptors = value;
    }

    /**
     * Gets the value of the sampleRate property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getSampleRate() {
        return sampleRate;
    }

    /**
     * Sets the value of the sampleRate property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setSampleRate(JAXBElement<String> value) {
        sampleRate = value;
    }

    /**
     * Gets the value of the essenceLength property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getEssenceLength() {
        return essenceLength;
    }

    /**
     * Sets the value of the essenceLength property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setEssenceLength(JAXBElement<String> value) {
        essenceLength = value;
    }

    /**
     * Gets the value of the containerFormat property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getContainerFormat() {
        return containerFormat;
    }

    /**
     * Sets the value of the containerFormat property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setContainerFormat(JAXBElement<String> value) {
        containerFormat = value;
    }

    /**
     * Gets the value of the codec property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getCodec() {
        return codec;
    }

    /**
     * Sets the value of the codec property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setCodec(JAXBElement<String> value) {
        codec = value;
    }

    /**
     * Gets the value of the linkedTrackID property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getLinkedTrackID() {
        return linkedTrackID;
    }

    /**
     * Sets the value of the linkedTrackID property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setLinkedTrackID(JAXBElement<String> value) {
        linkedTrackID = value;
    }

    /**
     * Gets the value of the fileDescriptors property.
     * 
     * @return possible object is {@link FileDescriptorsElement }
     * 
     */
    public FileDescriptorsElement getFileDescriptors() {
        return fileDescriptors;
    }

    /**
     * Sets the value of the fileDescriptors property.
     * 
     * @param value allowed object is {@link FileDescriptorsElement }
     * 
     */
    public void setFileDescriptors(FileDescriptorsElement value) {
        fileDescriptors = value;
    }
}
