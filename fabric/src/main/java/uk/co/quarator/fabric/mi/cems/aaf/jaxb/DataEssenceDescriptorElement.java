package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access and an empty propOrder, JAXB binds the fields directly and places no order on
 * the child elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        })
@XmlRootElement(name = "DataEssenceDescriptor")
public class DataEssenceDescriptorElement implements Serializable
{
    // Changing this value breaks deserialization of previously serialized instances.
    private static final long serialVersionUID = 123456789L;

    // A null JAXBElement means the element is absent. A JAXBElement holding a nil value marshals
    // as an explicit nil element.
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    // Locators is wrapped in a JAXBElement, while SubDescriptors below is bound through its own
    // root element class. The two are built differently when populated.
    @XmlElementRef(name = "Locators", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<LocatorStrongReferenceVector> locators;
    // SubDescriptorsElement is resolved by its @XmlRootElement name, so renaming that root element
    // breaks this reference.
    @XmlElementRef(name = "SubDescriptors", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SubDescriptorsElement.class)
    protected SubDescriptorsElement subDescriptors;
    // SampleRate and EssenceLength are kept as raw strings. No numeric parsing or range checking
    // happens in this class.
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
    @XmlElementRef(name = "DataEssenceCoding", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> dataEssenceCoding;

    /**
     * Gets the value of the objectClass property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     *         
     */
    public JAXBElement<String> getObjectClass() {
        // Returns null when the element was absent from the input.
        return objectClass;
    }

    /**
     * Sets the value of the objectClass property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     *            
     */
    public void setObjectClass(JAXBElement<String> value) {
        this.objectClass = value;
    }

    /**
     * Gets the value of the linkedGenerationID property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     *         
     */
    public JAXBElement<String> getLinkedGenerationID() {
        return linkedGenerationID;
    }

    /**
     * Sets the value of the linkedGenerationID property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     *            
     */
    public void setLinkedGenerationID(JAXBElement<String> value) {
        this.linkedGenerationID = value;
    }

    /**
     * Gets the value of the locators property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link LocatorStrongReferenceVector }{@code >}
     *         
     */
    public JAXBElement<LocatorStrongReferenceVector> getLocators() {
        return locators;
    }

    /**
     * Sets the value of the locators property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link LocatorStrongReferenceVector }{@code >}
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
        // This is a direct object reference, not a JAXBElement, so an absent element and an empty
        // one cannot be told apart here.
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
     * Gets the value of the sampleRate property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     *         
     */
    public JAXBElement<String> getSampleRate() {
        // The string is returned exactly as read. Callers must parse it themselves.
        return sampleRate;
    }

    /**
     * Sets the value of the sampleRate property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     *            
     */
    public void setSampleRate(JAXBElement<String> value) {
        this.sampleRate = value;
    }

    /**
     * Gets the value of the essenceLength property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     *         
     */
    public JAXBElement<String> getEssenceLength() {
        return essenceLength;
    }

    /**
     * Sets the value of the essenceLength property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     *            
     */
    public void setEssenceLength(JAXBElement<String> value) {
        this.essenceLength = value;
    }

    /**
     * Gets the value of the containerFormat property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     *         
     */
    public JAXBElement<String> getContainerFormat() {
        return containerFormat;
    }

    /**
     * Sets the value of the containerFormat property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     *            
     */
    public void setContainerFormat(JAXBElement<String> value) {
        this.containerFormat = value;
    }

    /**
     * Gets the value of the codec property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     *         
     */
    public JAXBElement<String> getCodec() {
        return codec;
    }

    /**
     * Sets the value of the codec property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     *            
     */
    public void setCodec(JAXBElement<String> value) {
        this.codec = value;
    }

    /**
     * Gets the value of the linkedTrackID property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     *         
     */
    public JAXBElement<String> getLinkedTrackID() {
        return linkedTrackID;
    }

    /**
     * Sets the value of the linkedTrackID property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     *            
     */
    public void setLinkedTrackID(JAXBElement<String> value) {
        this.linkedTrackID = value;
    }

    /**
     * Gets the value of the dataEssenceCoding property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     *         
     */
    public JAXBElement<String> getDataEssenceCoding() {
        return dataEssenceCoding;
    }

    /**
     * Sets the value of the dataEssenceCoding property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     *            
     */
    public void setDataEssenceCoding(JAXBElement<String> value) {
        this.dataEssenceCoding = value;
    }

}
