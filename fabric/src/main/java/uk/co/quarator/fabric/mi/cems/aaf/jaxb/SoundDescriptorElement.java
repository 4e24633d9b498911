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
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}FileDescriptorType">
 *       &lt;sequence>
 *         &lt;element name="AudioSampleRate" type="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Rational"/>
 *         &lt;element name="Locked" type="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}BooleanType"/>
 *         &lt;element name="AudioReferenceLevel" type="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Int8Type" minOccurs="0"/>
 *         &lt;element name="ElectrospatialFormulation" type="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}ElectroSpatialFormulation" minOccurs="0"/>
 *         &lt;element name="ChannelCount" type="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Int32Type"/>
 *         &lt;element name="QuantizationBits" type="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Int32Type"/>
 *         &lt;element name="DialNorm" type="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Int8Type" minOccurs="0"/>
 *         &lt;element name="SoundCompression" type="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}AUIDType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "SoundDescriptor")
public class SoundDescriptorElement   implements Serializable{
	
	// Same package-wide serial version value as the other element classes.
	private static final long serialVersionUID = 123456789L;
	// The first fields are the inherited descriptor properties and come before the sound-specific
	// ones from AudioSampleRate on. The empty propOrder means this order is not used as a sequence
	// check during unmarshalling.
	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    @XmlElementRef(name = "Locators", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<LocatorStrongReferenceVector> locators;
    // Bound through its own element class instead of a JAXBElement wrapper, so its accessors take
    // that class directly.
    @XmlElementRef(name = "SubDescriptors", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SubDescriptorsElement.class)
    protected SubDescriptorsElement subDescriptors;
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
    // Rational, Int8 and Int32 values such as this one and the channel count, quantization bits,
    // reference level and dial norm are all kept as raw strings. No numeric range or sign is
    // checked in this class.
    @XmlElementRef(name = "AudioSampleRate", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> audioSampleRate;
    // The schema requires Locked, but the wrapper is null when the element is missing from the
    // input, so callers must check for null before reading the boolean.
    @XmlElementRef(name = "Locked", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<Boolean> locked;
    @XmlElementRef(name = "AudioReferenceLevel", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> audioReferenceLevel;
    // Optional per the schema. An input value outside the enumeration cannot be turned into this
    // type, so such an element does not arrive here as a usable value.
    @XmlElementRef(name = "ElectrospatialFormulation", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<ElectroSpatialFormulation> electrospatialFormulation;
    // Required per the schema, yet null when absent; it is kept as text, so a non-numeric value is
    // only found when the string is parsed.
    @XmlElementRef(name = "ChannelCount", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> channelCount;
    @XmlElementRef(name = "QuantizationBits", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> quantizationBits;
    @XmlElementRef(name = "DialNorm", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> dialNorm;
    @XmlElementRef(name = "SoundCompression", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> soundCompression;

    /**
     * Gets the value of the objectClass property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getObjectClass() {
        // All getters in this class return the stored wrapper unchanged, with no default, so
        // absent elements read as null.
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
        // All setters store the value as given, with no null or schema check; null leaves the
        // element out when marshalling.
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
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSampleRate() {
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
        this.linkedTrackID = value;
    }

    /**
     * Gets the value of the audioSampleRate property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getAudioSampleRate() {
        return audioSampleRate;
    }

    /**
     * Sets the value of the audioSampleRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setAudioSampleRate(JAXBElement<String> value) {
        this.audioSampleRate = value;
    }

    /**
     * Gets the value of the locked property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *     
     */
    public JAXBElement<Boolean> getLocked() {
        return locked;
    }

    /**
     * Sets the value of the locked property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *     
     */
    public void setLocked(JAXBElement<Boolean> value) {
        this.locked = value;
    }

    /**
     * Gets the value of the audioReferenceLevel property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getAudioReferenceLevel() {
        return audioReferenceLevel;
    }

    /**
     * Sets the value of the audioReferenceLevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setAudioReferenceLevel(JAXBElement<String> value) {
        this.audioReferenceLevel = value;
    }

    /**
     * Gets the value of the electrospatialFormulation property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ElectroSpatialFormulation }{@code >}
     *     
     */
    public JAXBElement<ElectroSpatialFormulation> getElectrospatialFormulation() {
        return electrospatialFormulation;
    }

    /**
     * Sets the value of the electrospatialFormulation property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ElectroSpatialFormulation }{@code >}
     *     
     */
    public void setElectrospatialFormulation(JAXBElement<ElectroSpatialFormulation> value) {
        this.electrospatialFormulation = value;
    }

    /**
     * Gets the value of the channelCount property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getChannelCount() {
        return channelCount;
    }

    /**
     * Sets the value of the channelCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setChannelCount(JAXBElement<String> value) {
        this.channelCount = value;
    }

    /**
     * Gets the value of the quantizationBits property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getQuantizationBits() {
        return quantizationBits;
    }

    /**
     * Sets the value of the quantizationBits property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setQuantizationBits(JAXBElement<String> value) {
        this.quantizationBits = value;
    }

    /**
     * Gets the value of the dialNorm property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDialNorm() {
        return dialNorm;
    }

    /**
     * Sets the value of the dialNorm property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDialNorm(JAXBElement<String> value) {
        this.dialNorm = value;
    }

    /**
     * Gets the value of the soundCompression property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSoundCompression() {
        return soundCompression;
    }

    /**
     * Sets the value of the soundCompression property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSoundCompression(JAXBElement<String> value) {
        this.soundCompression = value;
    }

}
