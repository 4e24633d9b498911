package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the fields below directly and bypasses the getters and
 * setters. Logic added to an accessor therefore never runs while XML is marshalled or
 * unmarshalled. The empty propOrder sets no required sequence for the child elements. The class
 * can be read or written as a top-level RGBADescriptor element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "RGBADescriptor")
public class RGBADescriptorElement implements Serializable {
// The same value appears in RGBALayout, RIFFChunkElement and RIFFChunkStrongReference. Changing it
// makes Java deserialization of instances written with the old value fail with
// InvalidClassException, so change it only when old serialized data no longer has to be read.
private static final long serialVersionUID = 123456789L;

	// Most properties are wrapped in JAXBElement so that a null field can be told apart from an
	// element that is present but nil. A null field means the element is absent and nothing is
	// written. Each such reference is resolved by element name and namespace, which needs a
	// matching XmlElementDecl in a registry given to the JAXBContext; without one, creating the
	// context fails. An element arriving under another namespace matches no field, and a default
	// unmarshaller skips it and leaves the field null.
	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    // The Locators element maps to one LocatorStrongReferenceVector value inside one JAXBElement.
    // This single field can hold only one Locators element, so if the input repeats it, only one
    // survives.
    @XmlElementRef(name = "Locators", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<LocatorStrongReferenceVector> locators;
    // This reference names a concrete class instead of JAXBElement, so JAXB takes the element name
    // from SubDescriptorsElement's own root-element binding. That binding has to be SubDescriptors
    // in this namespace for the reference to resolve. There is no wrapper to carry a nil flag, so
    // null simply means the element is absent and nothing is written.
    @XmlElementRef(name = "SubDescriptors", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SubDescriptorsElement.class)
    protected SubDescriptorsElement subDescriptors;
    // SampleRate and the other String-typed properties hold the element's text as it appeared.
    // Nothing in this class parses it, checks its range or rejects malformed content, so code that
    // needs a number must parse it and handle failure itself.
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
    @XmlElementRef(name = "PictureCompression", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> pictureCompression;
    // The stored, sampled and display sizes and offsets below are independent text fields, and no
    // relation between them is checked here. A sampled width larger than the stored width, or a
    // negative or non-numeric offset, is stored and written back exactly as given.
    @XmlElementRef(name = "StoredHeight", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> storedHeight;
    @XmlElementRef(name = "StoredWidth", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> storedWidth;
    @XmlElementRef(name = "SampledHeight", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> sampledHeight;
    @XmlElementRef(name = "SampledWidth", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> sampledWidth;
    @XmlElementRef(name = "SampledXOffset", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> sampledXOffset;
    @XmlElementRef(name = "SampledYOffset", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> sampledYOffset;
    @XmlElementRef(name = "DisplayHeight", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> displayHeight;
    @XmlElementRef(name = "DisplayWidth", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> displayWidth;
    @XmlElementRef(name = "DisplayXOffset", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> displayXOffset;
    @XmlElementRef(name = "DisplayYOffset", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> displayYOffset;
    // FrameLayout is bound to LayoutType rather than String, so its content goes through that
    // type's binding during unmarshalling instead of being kept as raw text. The same holds for
    // the other non-String value types in this class.
    @XmlElementRef(name = "FrameLayout", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<LayoutType> frameLayout;
    // Like SubDescriptors, VideoLineMap is referenced through its own element class rather than a
    // JAXBElement. Its element name therefore comes from VideoLineMapElement's root binding, and
    // null is the only way to leave it out.
    @XmlElementRef(name = "VideoLineMap", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = VideoLineMapElement.class)
    protected VideoLineMapElement videoLineMap;
    @XmlElementRef(name = "ImageAspectRatio", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> imageAspectRatio;
    // AlphaTransparency, TransferCharacteristic, ColorPrimaries and CodingEquations each carry
    // their own value type. None of them is checked here against PixelLayout or against each
    // other.
    @XmlElementRef(name = "AlphaTransparency", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<AlphaTransparencyType> alphaTransparency;
    @XmlElementRef(name = "TransferCharacteristic", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<TransferCharacteristicType> transferCharacteristic;
    @XmlElementRef(name = "ColorPrimaries", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<ColorPrimariesType> colorPrimaries;
    @XmlElementRef(name = "CodingEquations", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<CodingEquationsType> codingEquations;
    @XmlElementRef(name = "ImageAlignmentFactor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> imageAlignmentFactor;
    @XmlElementRef(name = "FieldDominance", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<FieldNumber> fieldDominance;
    @XmlElementRef(name = "ImageStartOffset", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> imageStartOffset;
    @XmlElementRef(name = "ImageEndOffset", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> imageEndOffset;
    @XmlElementRef(name = "SignalStandard", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<SignalStandardType> signalStandard;
    // StoredF2Offset and DisplayF2Offset are kept as text like the other offsets. They are not
    // compared with each other or with FrameLayout.
    @XmlElementRef(name = "StoredF2Offset", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> storedF2Offset;
    @XmlElementRef(name = "DisplayF2Offset", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> displayF2Offset;
    @XmlElementRef(name = "ActiveFormatDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> activeFormatDescriptor;
    // PixelLayout and PaletteLayout share the RGBALayout value type, so the value alone does not
    // say which element it is. The QName inside the JAXBElement decides the element name on
    // marshalling. A layout wrapped in an element named PaletteLayout and passed to setPixelLayout
    // would be written as PaletteLayout.
    @XmlElementRef(name = "PixelLayout", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<RGBALayout> pixelLayout;
    // Palette is held as text and is not checked against PaletteLayout; either may be present
    // without the other.
    @XmlElementRef(name = "Palette", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> palette;
    @XmlElementRef(name = "PaletteLayout", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<RGBALayout> paletteLayout;
    @XmlElementRef(name = "ScanningDirection", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<ScanningDirectionType> scanningDirection;
    // ComponentMaxRef, ComponentMinRef, AlphaMaxRef and AlphaMinRef are separate text values.
    // Nothing here requires a minimum not to exceed its maximum, so an inverted pair is kept and
    // written unchanged.
    @XmlElementRef(name = "ComponentMaxRef", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> componentMaxRef;
    @XmlElementRef(name = "ComponentMinRef", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> componentMinRef;
    @XmlElementRef(name = "AlphaMaxRef", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> alphaMaxRef;
    @XmlElementRef(name = "AlphaMinRef", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> alphaMinRef;

    /**
     * Gets the value of the objectClass property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getObjectClass() {
        // Returns the stored wrapper itself, not a copy, so calling setValue or setNil on it
        // changes this descriptor. Null means the element was absent on input or has been cleared.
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
        // The cast has no effect: the reference is stored as given, with no copy and no check of
        // its element name. A JAXBElement whose QName is not ObjectClass is marshalled under its
        // own name, not as ObjectClass. Passing null removes the element from output.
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
        // The returned JAXBElement shares its LocatorStrongReferenceVector with this object, so
        // edits to the vector through it are edits to this descriptor.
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
        // Null when no SubDescriptors element was read or it was cleared; callers must check
        // before navigating into it.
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
        // Stored without copying, so later changes to the passed object show up here. Passing null
        // leaves SubDescriptors out when marshalling.
        this.subDescriptors = ((SubDescriptorsElement) value);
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
        // Only the text is stored. A value that is not a usable rate is accepted here and fails
        // only where it is later parsed.
        this.sampleRate = ((JAXBElement<String> ) value);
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
        this.essenceLength = ((JAXBElement<String> ) value);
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
        this.containerFormat = ((JAXBElement<String> ) value);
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
        this.codec = ((JAXBElement<String> ) value);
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
        this.linkedTrackID = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the pictureCompression property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPictureCompression() {
        return pictureCompression;
    }

    /**
     * Sets the value of the pictureCompression property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPictureCompression(JAXBElement<String> value) {
        this.pictureCompression = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the storedHeight property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getStoredHeight() {
        return storedHeight;
    }

    /**
     * Sets the value of the storedHeight property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setStoredHeight(JAXBElement<String> value) {
        this.storedHeight = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the storedWidth property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getStoredWidth() {
        return storedWidth;
    }

    /**
     * Sets the value of the storedWidth property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setStoredWidth(JAXBElement<String> value) {
        this.storedWidth = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the sampledHeight property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSampledHeight() {
        return sampledHeight;
    }

    /**
     * Sets the value of the sampledHeight property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSampledHeight(JAXBElement<String> value) {
        this.sampledHeight = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the sampledWidth property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSampledWidth() {
        return sampledWidth;
    }

    /**
     * Sets the value of the sampledWidth property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSampledWidth(JAXBElement<String> value) {
        this.sampledWidth = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the sampledXOffset property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSampledXOffset() {
        return sampledXOffset;
    }

    /**
     * Sets the value of the sampledXOffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSampledXOffset(JAXBElement<String> value) {
        this.sampledXOffset = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the sampledYOffset property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSampledYOffset() {
        return sampledYOffset;
    }

    /**
     * Sets the value of the sampledYOffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSampledYOffset(JAXBElement<String> value) {
        this.sampledYOffset = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the displayHeight property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDisplayHeight() {
        return displayHeight;
    }

    /**
     * Sets the value of the displayHeight property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDisplayHeight(JAXBElement<String> value) {
        this.displayHeight = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the displayWidth property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDisplayWidth() {
        return displayWidth;
    }

    /**
     * Sets the value of the displayWidth property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDisplayWidth(JAXBElement<String> value) {
        this.displayWidth = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the displayXOffset property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDisplayXOffset() {
        return displayXOffset;
    }

    /**
     * Sets the value of the displayXOffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDisplayXOffset(JAXBElement<String> value) {
        this.displayXOffset = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the displayYOffset property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDisplayYOffset() {
        return displayYOffset;
    }

    /**
     * Sets the value of the displayYOffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDisplayYOffset(JAXBElement<String> value) {
        this.displayYOffset = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the frameLayout property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link LayoutType }{@code >}
     *     
     */
    public JAXBElement<LayoutType> getFrameLayout() {
        return frameLayout;
    }

    /**
     * Sets the value of the frameLayout property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link LayoutType }{@code >}
     *     
     */
    public void setFrameLayout(JAXBElement<LayoutType> value) {
        // Assigning null omits FrameLayout on output. Assigning a wrapper with nil set writes the
        // element as nil instead, a distinction the two fields without a wrapper cannot express.
        this.frameLayout = ((JAXBElement<LayoutType> ) value);
    }

    /**
     * Gets the value of the videoLineMap property.
     * 
     * @return
     *     possible object is
     *     {@link VideoLineMapElement }
     *     
     */
    public VideoLineMapElement getVideoLineMap() {
        return videoLineMap;
    }

    /**
     * Sets the value of the videoLineMap property.
     * 
     * @param value
     *     allowed object is
     *     {@link VideoLineMapElement }
     *     
     */
    public void setVideoLineMap(VideoLineMapElement value) {
        // Stored by reference. Null is the only way to drop VideoLineMap, since this field has no
        // wrapper to mark it nil.
        this.videoLineMap = ((VideoLineMapElement) value);
    }

    /**
     * Gets the value of the imageAspectRatio property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getImageAspectRatio() {
        return imageAspectRatio;
    }

    /**
     * Sets the value of the imageAspectRatio property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setImageAspectRatio(JAXBElement<String> value) {
        this.imageAspectRatio = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the alphaTransparency property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link AlphaTransparencyType }{@code >}
     *     
     */
    public JAXBElement<AlphaTransparencyType> getAlphaTransparency() {
        return alphaTransparency;
    }

    /**
     * Sets the value of the alphaTransparency property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link AlphaTransparencyType }{@code >}
     *     
     */
    public void setAlphaTransparency(JAXBElement<AlphaTransparencyType> value) {
        this.alphaTransparency = ((JAXBElement<AlphaTransparencyType> ) value);
    }

    /**
     * Gets the value of the transferCharacteristic property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link TransferCharacteristicType }{@code >}
     *     
     */
    public JAXBElement<TransferCharacteristicType> getTransferCharacteristic() {
        return transferCharacteristic;
    }

    /**
     * Sets the value of the transferCharacteristic property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link TransferCharacteristicType }{@code >}
     *     
     */
    public void setTransferCharacteristic(JAXBElement<TransferCharacteristicType> value) {
        this.transferCharacteristic = ((JAXBElement<TransferCharacteristicType> ) value);
    }

    /**
     * Gets the value of the colorPrimaries property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ColorPrimariesType }{@code >}
     *     
     */
    public JAXBElement<ColorPrimariesType> getColorPrimaries() {
        return colorPrimaries;
    }

    /**
     * Sets the value of the colorPrimaries property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ColorPrimariesType }{@code >}
     *     
     */
    public void setColorPrimaries(JAXBElement<ColorPrimariesType> value) {
        this.colorPrimaries = ((JAXBElement<ColorPrimariesType> ) value);
    }

    /**
     * Gets the value of the codingEquations property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link CodingEquationsType }{@code >}
     *     
     */
    public JAXBElement<CodingEquationsType> getCodingEquations() {
        return codingEquations;
    }

    /**
     * Sets the value of the codingEquations property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link CodingEquationsType }{@code >}
     *     
     */
    public void setCodingEquations(JAXBElement<CodingEquationsType> value) {
        this.codingEquations = ((JAXBElement<CodingEquationsType> ) value);
    }

    /**
     * Gets the value of the imageAlignmentFactor property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getImageAlignmentFactor() {
        return imageAlignmentFactor;
    }

    /**
     * Sets the value of the imageAlignmentFactor property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setImageAlignmentFactor(JAXBElement<String> value) {
        this.imageAlignmentFactor = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the fieldDominance property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link FieldNumber }{@code >}
     *     
     */
    public JAXBElement<FieldNumber> getFieldDominance() {
        return fieldDominance;
    }

    /**
     * Sets the value of the fieldDominance property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link FieldNumber }{@code >}
     *     
     */
    public void setFieldDominance(JAXBElement<FieldNumber> value) {
        this.fieldDominance = ((JAXBElement<FieldNumber> ) value);
    }

    /**
     * Gets the value of the imageStartOffset property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getImageStartOffset() {
        return imageStartOffset;
    }

    /**
     * Sets the value of the imageStartOffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setImageStartOffset(JAXBElement<String> value) {
        this.imageStartOffset = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the imageEndOffset property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getImageEndOffset() {
        return imageEndOffset;
    }

    /**
     * Sets the value of the imageEndOffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setImageEndOffset(JAXBElement<String> value) {
        this.imageEndOffset = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the signalStandard property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SignalStandardType }{@code >}
     *     
     */
    public JAXBElement<SignalStandardType> getSignalStandard() {
        return signalStandard;
    }

    /**
     * Sets the value of the signalStandard property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SignalStandardType }{@code >}
     *     
     */
    public void setSignalStandard(JAXBElement<SignalStandardType> value) {
        this.signalStandard = ((JAXBElement<SignalStandardType> ) value);
    }

    /**
     * Gets the value of the storedF2Offset property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getStoredF2Offset() {
        return storedF2Offset;
    }

    /**
     * Sets the value of the storedF2Offset property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setStoredF2Offset(JAXBElement<String> value) {
        this.storedF2Offset = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the displayF2Offset property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDisplayF2Offset() {
        return displayF2Offset;
    }

    /**
     * Sets the value of the displayF2Offset property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDisplayF2Offset(JAXBElement<String> value) {
        this.displayF2Offset = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the activeFormatDescriptor property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getActiveFormatDescriptor() {
        return activeFormatDescriptor;
    }

    /**
     * Sets the value of the activeFormatDescriptor property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setActiveFormatDescriptor(JAXBElement<String> value) {
        this.activeFormatDescriptor = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the pixelLayout property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link RGBALayout }{@code >}
     *     
     */
    public JAXBElement<RGBALayout> getPixelLayout() {
        return pixelLayout;
    }

    /**
     * Sets the value of the pixelLayout property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link RGBALayout }{@code >}
     *     
     */
    public void setPixelLayout(JAXBElement<RGBALayout> value) {
        // This setter accepts a JAXBElement named PaletteLayout as readily as one named
        // PixelLayout, so check the wrapper's name before storing.
        this.pixelLayout = ((JAXBElement<RGBALayout> ) value);
    }

    /**
     * Gets the value of the palette property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPalette() {
        return palette;
    }

    /**
     * Sets the value of the palette property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPalette(JAXBElement<String> value) {
        this.palette = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the paletteLayout property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link RGBALayout }{@code >}
     *     
     */
    public JAXBElement<RGBALayout> getPaletteLayout() {
        return paletteLayout;
    }

    /**
     * Sets the value of the paletteLayout property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link RGBALayout }{@code >}
     *     
     */
    public void setPaletteLayout(JAXBElement<RGBALayout> value) {
        // As with setPixelLayout, the element written is the one named inside the wrapper, which
        // must be PaletteLayout here.
        this.paletteLayout = ((JAXBElement<RGBALayout> ) value);
    }

    /**
     * Gets the value of the scanningDirection property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ScanningDirectionType }{@code >}
     *     
     */
    public JAXBElement<ScanningDirectionType> getScanningDirection() {
        return scanningDirection;
    }

    /**
     * Sets the value of the scanningDirection property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ScanningDirectionType }{@code >}
     *     
     */
    public void setScanningDirection(JAXBElement<ScanningDirectionType> value) {
        this.scanningDirection = ((JAXBElement<ScanningDirectionType> ) value);
    }

    /**
     * Gets the value of the componentMaxRef property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getComponentMaxRef() {
        return componentMaxRef;
    }

    /**
     * Sets the value of the componentMaxRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setComponentMaxRef(JAXBElement<String> value) {
        this.componentMaxRef = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the componentMinRef property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getComponentMinRef() {
        return componentMinRef;
    }

    /**
     * Sets the value of the componentMinRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setComponentMinRef(JAXBElement<String> value) {
        this.componentMinRef = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the alphaMaxRef property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getAlphaMaxRef() {
        return alphaMaxRef;
    }

    /**
     * Sets the value of the alphaMaxRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setAlphaMaxRef(JAXBElement<String> value) {
        this.alphaMaxRef = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the alphaMinRef property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getAlphaMinRef() {
        return alphaMinRef;
    }

    /**
     * Sets the value of the alphaMinRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setAlphaMinRef(JAXBElement<String> value) {
        this.alphaMinRef = ((JAXBElement<String> ) value);
    }

}
