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
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}ObjectClass" minOccurs="0"/>
 *         <element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}LinkedGenerationID" minOccurs="0"/>
 *         <element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Locators" minOccurs="0"/>
 *         <element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}SubDescriptors" minOccurs="0"/>
 *         <element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}SampleRate" minOccurs="0"/>
 *         <element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}EssenceLength" minOccurs="0"/>
 *         <element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}ContainerFormat" minOccurs="0"/>
 *         <element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Codec" minOccurs="0"/>
 *         <element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}LinkedTrackID" minOccurs="0"/>
 *         <element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}WAVESummary" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "WAVEDescriptor")
public class WAVEDescriptorElement implements Serializable {

    // This uses the shared serialVersionUID of the generated classes in this package.
    private final static long serialVersionUID = 123456789L;
    
    // The propOrder is empty, so child order is not pinned by this annotation. Every child here is
    // optional and is null when absent.
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    // Locators wraps a LocatorStrongReferenceVector in a JAXBElement, while SubDescriptors below
    // uses its own root class; the two are typed differently.
    @XmlElementRef(name = "Locators", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<LocatorStrongReferenceVector> locators;
    @XmlElementRef(name = "SubDescriptors", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SubDescriptorsElement.class)
    protected SubDescriptorsElement subDescriptors;
    // SampleRate, EssenceLength, ContainerFormat, Codec, LinkedTrackID and WAVESummary are all
    // kept as unparsed strings.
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
    @XmlElementRef(name = "WAVESummary", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> waveSummary;

    /**
     * Gets the value of the objectClass property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getObjectClass() {
        // This returns null when ObjectClass was absent.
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
        // Passing null omits ObjectClass from output.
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
        // This returns null when LinkedGenerationID was absent.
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
        // Passing null omits LinkedGenerationID from output.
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
        // This returns null when Locators was absent; a present but empty vector is non-null.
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
        // The element name inside the JAXBElement is what gets written, so it should be Locators
        // in the AAF namespace.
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
        // This returns null when SubDescriptors was absent.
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
        // Passing null omits SubDescriptors from output.
        this.subDescriptors = value;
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
        // The rate is kept as text and not parsed into a number here.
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
        // Passing null omits SampleRate from output.
        this.sampleRate = value;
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
        // The length is text; no numeric range is checked here.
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
        // Passing null omits EssenceLength from output.
        this.essenceLength = value;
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
        // This returns null when ContainerFormat was absent; the value is an unresolved reference
        // string.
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
        // Passing null omits ContainerFormat from output.
        this.containerFormat = value;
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
        // This returns null when Codec was absent.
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
        // Passing null omits Codec from output.
        this.codec = value;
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
        // This returns null when LinkedTrackID was absent; the value is text and is not parsed.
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
        // Passing null omits LinkedTrackID from output.
        this.linkedTrackID = value;
    }

    /**
     * Gets the value of the waveSummary property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getWAVESummary() {
        // The WAVESummary content is carried as a single string, with no decoding done here.
        return waveSummary;
    }

    /**
     * Sets the value of the waveSummary property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setWAVESummary(JAXBElement<String> value) {
        // The string is stored as given; passing null omits WAVESummary from output.
        this.waveSummary = value;
    }

}
