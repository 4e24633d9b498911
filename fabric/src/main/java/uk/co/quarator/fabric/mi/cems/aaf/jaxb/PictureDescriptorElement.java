package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous type bound to the PictureDescriptor element.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "PictureDescriptor")
public abstract class PictureDescriptorElement
        implements Serializable {

    // Fixed explicitly so that adding or removing fields does not change the serialization
    // identity. Altering this number makes previously serialized instances fail to deserialize
    // with an InvalidClassException.
    private final static long serialVersionUID = 123456789L;
    // With field access, JAXB reads and writes these fields directly. Each reference is matched by
    // local name and this namespace, so the namespace must be identical on every field or the
    // element will not bind. A null field means the element is absent, and nothing is written for
    // it on marshalling.
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    // The JAXBElement wrapper keeps the element name alongside its value, which lets a present
    // element be told apart from an absent one, where the field stays null.
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    // Unlike the text properties, the wrapped value here is a structured
    // LocatorStrongReferenceVector. It is still declared through a JAXBElement, so its element
    // name comes from the element declaration rather than from the vector class.
    @XmlElementRef(name = "Locators", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<LocatorStrongReferenceVector> locators;
    // Here the reference type is the element class itself instead of JAXBElement, so the element
    // name comes from that class's own root-element binding and must stay consistent with the name
    // given here.
    @XmlElementRef(name = "SubDescriptors", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SubDescriptorsElement.class)
    protected SubDescriptorsElement subDescriptors;
    // Rate, length and the later size and offset properties are held as raw text. Nothing here
    // parses or range-checks them, so a malformed number survives unmarshalling and must be
    // handled by whoever reads it.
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
    /*
     * Fields from Picture Descriptor
     */
    @XmlElementRef(name = "PictureCompression", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> pictureCompression;
    // Stored, sampled and display dimensions are separate properties with no consistency check
    // between them. For example, a sampled width of 2000 against a stored width of 1920 is
    // accepted as is.
    @XmlElementRef(name = "StoredHeight", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> storedHeight;
    @XmlElementRef(name = "StoredWidth", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> storedWidth;
    @XmlElementRef(name = "SampledHeight", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> sampledHeight;
    @XmlElementRef(name = "SampledWidth", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> sampledWidth;
    // Offsets are text as well, so a negative or non-numeric value is passed through unchanged.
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
    // FrameLayout binds to the LayoutType enumeration, so unlike the text properties its XML value
    // has to match one of that type's constants to be read as a value.
    @XmlElementRef(name = "FrameLayout", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<LayoutType> frameLayout;
    // Like SubDescriptors, VideoLineMap refers to its element class directly rather than through a
    // JAXBElement.
    @XmlElementRef(name = "VideoLineMap", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = VideoLineMapElement.class)
    protected VideoLineMapElement videoLineMap;
    @XmlElementRef(name = "ImageAspectRatio", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> imageAspectRatio;
    // AlphaTransparency, TransferCharacteristic, ColorPrimaries, CodingEquations, FieldDominance
    // and SignalStandard are typed values and are converted on unmarshalling, while the
    // neighbouring text properties are not.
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
    @XmlElementRef(name = "StoredF2Offset", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> storedF2Offset;
    @XmlElementRef(name = "DisplayF2Offset", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> displayF2Offset;
    @XmlElementRef(name = "ActiveFormatDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> activeFormatDescriptor;

    /**
     * @return the objectClass
     */
    public JAXBElement<String> getObjectClass() {
        // Returns the stored wrapper itself, not a copy, so changing its value through the
        // returned reference changes this descriptor. Null means the element was absent.
        return objectClass;
    }

    /**
     * Sets the value of the objectClass property.
     * 
     * @param value
     */
    public void setObjectClass(final JAXBElement<String> value) {
        // Because access is by field, JAXB does not call this setter while unmarshalling, and any
        // check added here will not apply to parsed documents. Passing null removes the element
        // from marshalled output.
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
    public void setLinkedGenerationID(final JAXBElement<String> value) {
        // This setter does not check that the wrapper's element name is LinkedGenerationID. It
        // stores whatever wrapper it is given.
        linkedGenerationID = value;
    }

    /**
     * Gets the value of the locators property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link LocatorStrongReferenceVector }
     *         {@code >}
     * 
     */
    public JAXBElement<LocatorStrongReferenceVector> getLocators() {
        // The same wrapper instance is shared with the caller, including the vector inside it.
        return locators;
    }

    /**
     * Sets the value of the locators property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link LocatorStrongReferenceVector }
     *            {@code >}
     * 
     */
    public void setLocators(final JAXBElement<LocatorStrongReferenceVector> value) {
        locators = value;
    }

    /**
     * Gets the value of the subDescriptors property.
     * 
     * @return possible object is {@link SubDescriptorsElement }
     * 
     */
    public SubDescriptorsElement getSubDescriptors() {
        // Null when the document had no SubDescriptors element.
        return subDescriptors;
    }

    /**
     * Sets the value of the subDescriptors property.
     * 
     * @param value allowed object is {@link SubDescriptorsElement }
     * 
     */
    public void setSubDescriptors(final SubDescriptorsElement value) {
        // Stores the reference as given, so the caller and this descriptor then share the same
        // sub-descriptors object.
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
    public void setSampleRate(final JAXBElement<String> value) {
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
    public void setEssenceLength(final JAXBElement<String> value) {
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
    public void setContainerFormat(final JAXBElement<String> value) {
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
    public void setCodec(final JAXBElement<String> value) {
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
    public void setLinkedTrackID(final JAXBElement<String> value) {
        linkedTrackID = value;
    }

    /**
     * Gets the value of the pictureCompression property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getPictureCompression() {
        return pictureCompression;
    }

    /**
     * Sets the value of the pictureCompression property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setPictureCompression(final JAXBElement<String> value) {
        pictureCompression = value;
    }

    /**
     * Gets the value of the storedHeight property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getStoredHeight() {
        // The height comes back as text, and callers convert it themselves. A value such as "1080"
        // must be parsed by the caller, and that parse can fail if the document carried something
        // non-numeric.
        return storedHeight;
    }

    /**
     * Sets the value of the storedHeight property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setStoredHeight(final JAXBElement<String> value) {
        storedHeight = value;
    }

    /**
     * Gets the value of the storedWidth property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getStoredWidth() {
        return storedWidth;
    }

    /**
     * Sets the value of the storedWidth property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setStoredWidth(final JAXBElement<String> value) {
        storedWidth = value;
    }

    /**
     * Gets the value of the sampledHeight property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getSampledHeight() {
        return sampledHeight;
    }

    /**
     * Sets the value of the sampledHeight property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setSampledHeight(final JAXBElement<String> value) {
        sampledHeight = value;
    }

    /**
     * Gets the value of the sampledWidth property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getSampledWidth() {
        return sampledWidth;
    }

    /**
     * Sets the value of the sampledWidth property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setSampledWidth(final JAXBElement<String> value) {
        sampledWidth = value;
    }

    /**
     * Gets the value of the sampledXOffset property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getSampledXOffset() {
        return sampledXOffset;
    }

    /**
     * Sets the value of the sampledXOffset property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setSampledXOffset(final JAXBElement<String> value) {
        sampledXOffset = value;
    }

    /**
     * Gets the value of the sampledYOffset property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getSampledYOffset() {
        return sampledYOffset;
    }

    /**
     * Sets the value of the sampledYOffset property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setSampledYOffset(final JAXBElement<String> value) {
        sampledYOffset = value;
    }

    /**
     * Gets the value of the displayHeight property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getDisplayHeight() {
        return displayHeight;
    }

    /**
     * Sets the value of the displayHeight property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setDisplayHeight(final JAXBElement<String> value) {
        displayHeight = value;
    }

    /**
     * Gets the value of the displayWidth property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getDisplayWidth() {
        return displayWidth;
    }

    /**
     * Sets the value of the displayWidth property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setDisplayWidth(final JAXBElement<String> value) {
        displayWidth = value;
    }

    /**
     * Gets the value of the displayXOffset property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getDisplayXOffset() {
        return displayXOffset;
    }

    /**
     * Sets the value of the displayXOffset property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setDisplayXOffset(final JAXBElement<String> value) {
        displayXOffset = value;
    }

    /**
     * Gets the value of the displayYOffset property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getDisplayYOffset() {
        return displayYOffset;
    }

    /**
     * Sets the value of the displayYOffset property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setDisplayYOffset(final JAXBElement<String> value) {
        displayYOffset = value;
    }

    /**
     * Gets the value of the frameLayout property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link LayoutType }{@code >}
     * 
     */
    public JAXBElement<LayoutType> getFrameLayout() {
        // Null when the FrameLayout element was absent.
        return frameLayout;
    }

    /**
     * Sets the value of the frameLayout property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link LayoutType }{@code >}
     * 
     */
    public void setFrameLayout(final JAXBElement<LayoutType> value) {
        frameLayout = value;
    }

    /**
     * Gets the value of the videoLineMap property.
     * 
     * @return possible object is {@link VideoLineMapElement }
     * 
     */
    public VideoLineMapElement getVideoLineMap() {
        // Shares the line-map object with the caller; no copy is made.
        return videoLineMap;
    }

    /**
     * Sets the value of the videoLineMap property.
     * 
     * @param value allowed object is {@link VideoLineMapElement }
     * 
     */
    public void setVideoLineMap(final VideoLineMapElement value) {
        videoLineMap = value;
    }

    /**
     * Gets the value of the imageAspectRatio property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getImageAspectRatio() {
        return imageAspectRatio;
    }

    /**
     * Sets the value of the imageAspectRatio property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setImageAspectRatio(final JAXBElement<String> value) {
        imageAspectRatio = value;
    }

    /**
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link AlphaTransparencyType }{@code >}
     * 
     */
    public JAXBElement<AlphaTransparencyType> getAlphaTransparency() {
        return alphaTransparency;
    }

    /**
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link AlphaTransparencyType }{@code >}
     * 
     */
    public void setAlphaTransparency(final JAXBElement<AlphaTransparencyType> value) {
        alphaTransparency = value;
    }

    /**
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link TransferCharacteristicType }{@code >}
     * 
     */
    public JAXBElement<TransferCharacteristicType> getTransferCharacteristic() {
        return transferCharacteristic;
    }

    /**
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link TransferCharacteristicType }{@code >}
     * 
     */
    public void setTransferCharacteristic(
            final JAXBElement<TransferCharacteristicType> value) {
        // Marshalling reads the field directly, so an override of this setter in a subclass is
        // bypassed by JAXB.
        transferCharacteristic = value;
    }

    /**
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link ColorPrimariesType }{@code >}
     * 
     */
    public JAXBElement<ColorPrimariesType> getColorPrimaries() {
        return colorPrimaries;
    }

    /**
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link ColorPrimariesType }{@code >}
     * 
     */
    public void setColorPrimaries(final JAXBElement<ColorPrimariesType> value) {
        colorPrimaries = value;
    }

    /**
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link CodingEquationsType }{@code >}
     * 
     */
    public JAXBElement<CodingEquationsType> getCodingEquations() {
        return codingEquations;
    }

    /**
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link CodingEquationsType }{@code >}
     * 
     */
    public void setCodingEquations(final JAXBElement<CodingEquationsType> value) {
        codingEquations = value;
    }

    /**
     * Gets the value of the imageAlignmentFactor property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getImageAlignmentFactor() {
        return imageAlignmentFactor;
    }

    /**
     * Sets the value of the imageAlignmentFactor property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setImageAlignmentFactor(final JAXBElement<String> value) {
        imageAlignmentFactor = value;
    }

    /**
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link FieldNumber }{@code >}
     * 
     */
    public JAXBElement<FieldNumber> getFieldDominance() {
        return fieldDominance;
    }

    /**
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link FieldNumber }{@code >}
     * 
     */
    public void setFieldDominance(final JAXBElement<FieldNumber> value) {
        fieldDominance = value;
    }

    /**
     * Gets the value of the imageStartOffset property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getImageStartOffset() {
        return imageStartOffset;
    }

    /**
     * Sets the value of the imageStartOffset property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setImageStartOffset(final JAXBElement<String> value) {
        imageStartOffset = value;
    }

    /**
     * Gets the value of the imageEndOffset property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getImageEndOffset() {
        return imageEndOffset;
    }

    /**
     * Sets the value of the imageEndOffset property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setImageEndOffset(final JAXBElement<String> value) {
        imageEndOffset = value;
    }

    /**
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link SignalStandardType }{@code >}
     * 
     */
    public JAXBElement<SignalStandardType> getSignalStandard() {
        return signalStandard;
    }

    /**
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link SignalStandardType }{@code >}
     * 
     */
    public void setSignalStandard(final JAXBElement<SignalStandardType> value) {
        signalStandard = value;
    }

    /**
     * Gets the value of the storedF2Offset property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getStoredF2Offset() {
        return storedF2Offset;
    }

    /**
     * Sets the value of the storedF2Offset property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setStoredF2Offset(final JAXBElement<String> value) {
        storedF2Offset = value;
    }

    /**
     * Gets the value of the displayF2Offset property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getDisplayF2Offset() {
        return displayF2Offset;
    }

    /**
     * Sets the value of the displayF2Offset property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setDisplayF2Offset(final JAXBElement<String> value) {
        displayF2Offset = value;
    }

    /**
     * Gets the value of the activeFormatDescriptor property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getActiveFormatDescriptor() {
        return activeFormatDescriptor;
    }

    /**
     * Sets the value of the activeFormatDescriptor property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setActiveFormatDescriptor(final JAXBElement<String> value) {
        activeFormatDescriptor = value;
    }

}
