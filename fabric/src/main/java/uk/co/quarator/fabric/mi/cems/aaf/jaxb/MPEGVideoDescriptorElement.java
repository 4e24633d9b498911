package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "MPEGVideoDescriptor")
public class MPEGVideoDescriptorElement implements Serializable {
	// Changing this value makes previously serialized instances fail to deserialize with
	// InvalidClassException.
	private static final long serialVersionUID = 123456789L;
	// Field access means JAXB reads and writes these fields directly and never calls the setters.
	// Any check or conversion added to a setter is skipped when a document is unmarshalled. The
	// empty propOrder puts no required order on the child elements. A null field means the element
	// is absent. A non-null wrapper can still be nil, and then getValue() returns null, so check
	// isNil() first. On marshal, the element written takes its name from the wrapper's QName, not
	// from the field. A wrapper built with another name changes the output element.
	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> objectClass;
	@XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> linkedGenerationID;
	// Replacing this wrapper swaps the whole locator vector at once. A nil wrapper writes an
	// empty, nil-marked Locators element instead of omitting it.
	@XmlElementRef(name = "Locators", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<LocatorStrongReferenceVector> locators;
	// This is referenced as its own element class rather than a JAXBElement, so there is no nil
	// flag. Null simply means the SubDescriptors element is omitted on marshal.
	@XmlElementRef(name = "SubDescriptors", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SubDescriptorsElement.class)
	protected SubDescriptorsElement subDescriptors;
	// The text is carried unparsed, so an empty or malformed value passes through unchanged. Code
	// that needs a number must parse it and handle the failure.
	@XmlElementRef(name = "SampleRate", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> sampleRate;
	// Kept as text, so no length range is enforced here. A negative or non-numeric value is
	// written back exactly as read.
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
	// The stored, sampled and display sizes and offsets are all plain Strings. Nothing here parses
	// them or ties the sampled or display area to the stored area, so any consistency rule must be
	// checked by the caller.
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
	// Typed rather than String, so the unmarshaller converts the text into a LayoutType value. A
	// mismatch surfaces during unmarshalling, not in this class.
	@XmlElementRef(name = "FrameLayout", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<LayoutType> frameLayout;
	// As with subDescriptors, this is an element class with no JAXBElement wrapper. Null means
	// VideoLineMap is left out, and there is no way to mark it nil.
	@XmlElementRef(name = "VideoLineMap", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = VideoLineMapElement.class)
	protected VideoLineMapElement videoLineMap;
	@XmlElementRef(name = "ImageAspectRatio", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> imageAspectRatio;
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
	// The two F2 offsets are independent Strings. Nothing here relates StoredF2Offset to
	// DisplayF2Offset.
	@XmlElementRef(name = "StoredF2Offset", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> storedF2Offset;
	@XmlElementRef(name = "DisplayF2Offset", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> displayF2Offset;
	@XmlElementRef(name = "ActiveFormatDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> activeFormatDescriptor;
	@XmlElementRef(name = "ComponentDepth", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> componentDepth;
	@XmlElementRef(name = "HorizontalSubsampling", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> horizontalSubsampling;
	@XmlElementRef(name = "ColorSiting", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<ColorSitingType> colorSiting;
	// The black and white reference levels are separate Strings. No ordering between them is
	// enforced here.
	@XmlElementRef(name = "BlackRefLevel", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> blackRefLevel;
	@XmlElementRef(name = "WhiteRefLevel", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> whiteRefLevel;
	@XmlElementRef(name = "ColorRange", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> colorRange;
	@XmlElementRef(name = "PaddingBits", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> paddingBits;
	@XmlElementRef(name = "VerticalSubsampling", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> verticalSubsampling;
	@XmlElementRef(name = "AlphaSampleDepth", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> alphaSampleDepth;
	// This property has three states: null for absent, a nil wrapper, or true/false. Unboxing
	// getValue() from a nil wrapper into a primitive boolean throws NullPointerException.
	@XmlElementRef(name = "ReversedByteOrder", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<Boolean> reversedByteOrder;
	@XmlElementRef(name = "SingleSequence", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<Boolean> singleSequence;
	@XmlElementRef(name = "ConstantBPictureCount", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<Boolean> constantBPictureCount;
	// Typed like FrameLayout, so conversion of the text happens in the unmarshaller. Null means
	// absent, and a nil wrapper holds no ContentScanningType.
	@XmlElementRef(name = "CodedContentScanning", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<ContentScanningType> codedContentScanning;
	@XmlElementRef(name = "LowDelay", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<Boolean> lowDelay;
	@XmlElementRef(name = "ClosedGOP", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<Boolean> closedGOP;
	@XmlElementRef(name = "IdenticalGOP", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<Boolean> identicalGOP;
	// MaxGOP and MaxBPictureCount are text, so nothing here checks them against ClosedGOP,
	// IdenticalGOP or ConstantBPictureCount.
	@XmlElementRef(name = "MaxGOP", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> maxGOP;
	@XmlElementRef(name = "MaxBPictureCount", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> maxBPictureCount;
	// The bit rate is kept as text, so large values cannot overflow in this class. Overflow is
	// only a concern where a caller parses it.
	@XmlElementRef(name = "BitRate", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> bitRate;
	@XmlElementRef(name = "ProfileAndLevel", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> profileAndLevel;

	/**
	 * Gets the value of the objectClass property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getObjectClass() {
		// Returns null when ObjectClass was absent. There is no lazy default here, unlike list
		// properties such as the one in MMetaDefRefArray.
		return objectClass;
	}

	/**
	 * Sets the value of the objectClass property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setObjectClass(final JAXBElement<String> value) {
		// The wrapper is stored by reference, so later changes to it show up in this object's
		// output. Passing null drops the element on the next marshal.
		this.objectClass = value;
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
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setLinkedGenerationID(final JAXBElement<String> value) {
		this.linkedGenerationID = value;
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
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link LocatorStrongReferenceVector }{@code >}
	 * 
	 */
	public void setLocators(final JAXBElement<LocatorStrongReferenceVector> value) {
		this.locators = value;
	}

	/**
	 * Gets the value of the subDescriptors property.
	 * 
	 * @return possible object is {@link SubDescriptorsElement }
	 * 
	 */
	public SubDescriptorsElement getSubDescriptors() {
		// The returned object is the one held here, so edits to it appear in marshalled output
		// without calling the setter.
		return subDescriptors;
	}

	/**
	 * Sets the value of the subDescriptors property.
	 * 
	 * @param value
	 *            allowed object is {@link SubDescriptorsElement }
	 * 
	 */
	public void setSubDescriptors(final SubDescriptorsElement value) {
		// Setting null removes SubDescriptors from the output. The object is kept by reference,
		// not copied.
		this.subDescriptors = value;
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
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setSampleRate(final JAXBElement<String> value) {
		this.sampleRate = value;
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
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setEssenceLength(final JAXBElement<String> value) {
		this.essenceLength = value;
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
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setContainerFormat(final JAXBElement<String> value) {
		this.containerFormat = value;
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
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setCodec(final JAXBElement<String> value) {
		this.codec = value;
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
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setLinkedTrackID(final JAXBElement<String> value) {
		this.linkedTrackID = value;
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
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setPictureCompression(final JAXBElement<String> value) {
		this.pictureCompression = value;
	}

	/**
	 * Gets the value of the storedHeight property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getStoredHeight() {
		return storedHeight;
	}

	/**
	 * Sets the value of the storedHeight property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setStoredHeight(final JAXBElement<String> value) {
		this.storedHeight = value;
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
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setStoredWidth(final JAXBElement<String> value) {
		this.storedWidth = value;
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
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setSampledHeight(final JAXBElement<String> value) {
		this.sampledHeight = value;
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
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setSampledWidth(final JAXBElement<String> value) {
		this.sampledWidth = value;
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
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setSampledXOffset(final JAXBElement<String> value) {
		this.sampledXOffset = value;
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
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setSampledYOffset(final JAXBElement<String> value) {
		this.sampledYOffset = value;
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
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setDisplayHeight(final JAXBElement<String> value) {
		this.displayHeight = value;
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
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setDisplayWidth(final JAXBElement<String> value) {
		this.displayWidth = value;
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
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setDisplayXOffset(final JAXBElement<String> value) {
		this.displayXOffset = value;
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
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setDisplayYOffset(final JAXBElement<String> value) {
		this.displayYOffset = value;
	}

	/**
	 * Gets the value of the frameLayout property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link LayoutType }{@code >}
	 * 
	 */
	public JAXBElement<LayoutType> getFrameLayout() {
		return frameLayout;
	}

	/**
	 * Sets the value of the frameLayout property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link LayoutType }{@code >}
	 * 
	 */
	public void setFrameLayout(final JAXBElement<LayoutType> value) {
		this.frameLayout = value;
	}

	/**
	 * Gets the value of the videoLineMap property.
	 * 
	 * @return possible object is {@link VideoLineMapElement }
	 * 
	 */
	public VideoLineMapElement getVideoLineMap() {
		return videoLineMap;
	}

	/**
	 * Sets the value of the videoLineMap property.
	 * 
	 * @param value
	 *            allowed object is {@link VideoLineMapElement }
	 * 
	 */
	public void setVideoLineMap(final VideoLineMapElement value) {
		// Setting null removes VideoLineMap from the output. The object is kept by reference, not
		// copied.
		this.videoLineMap = value;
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
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setImageAspectRatio(final JAXBElement<String> value) {
		this.imageAspectRatio = value;
	}

	/**
	 * Gets the value of the alphaTransparency property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link AlphaTransparencyType }{@code >}
	 * 
	 */
	public JAXBElement<AlphaTransparencyType> getAlphaTransparency() {
		return alphaTransparency;
	}

	/**
	 * Sets the value of the alphaTransparency property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link AlphaTransparencyType }{@code >}
	 * 
	 */
	public void setAlphaTransparency(final JAXBElement<AlphaTransparencyType> value) {
		this.alphaTransparency = value;
	}

	/**
	 * Gets the value of the transferCharacteristic property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link TransferCharacteristicType }{@code >}
	 * 
	 */
	public JAXBElement<TransferCharacteristicType> getTransferCharacteristic() {
		return transferCharacteristic;
	}

	/**
	 * Sets the value of the transferCharacteristic property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link TransferCharacteristicType }{@code >}
	 * 
	 */
	public void setTransferCharacteristic(final JAXBElement<TransferCharacteristicType> value) {
		this.transferCharacteristic = value;
	}

	/**
	 * Gets the value of the colorPrimaries property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link ColorPrimariesType }{@code >}
	 * 
	 */
	public JAXBElement<ColorPrimariesType> getColorPrimaries() {
		return colorPrimaries;
	}

	/**
	 * Sets the value of the colorPrimaries property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link ColorPrimariesType }{@code >}
	 * 
	 */
	public void setColorPrimaries(final JAXBElement<ColorPrimariesType> value) {
		this.colorPrimaries = value;
	}

	/**
	 * Gets the value of the codingEquations property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link CodingEquationsType }{@code >}
	 * 
	 */
	public JAXBElement<CodingEquationsType> getCodingEquations() {
		return codingEquations;
	}

	/**
	 * Sets the value of the codingEquations property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link CodingEquationsType }{@code >}
	 * 
	 */
	public void setCodingEquations(final JAXBElement<CodingEquationsType> value) {
		this.codingEquations = value;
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
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setImageAlignmentFactor(final JAXBElement<String> value) {
		this.imageAlignmentFactor = value;
	}

	/**
	 * Gets the value of the fieldDominance property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link FieldNumber }{@code >}
	 * 
	 */
	public JAXBElement<FieldNumber> getFieldDominance() {
		return fieldDominance;
	}

	/**
	 * Sets the value of the fieldDominance property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link FieldNumber }{@code >}
	 * 
	 */
	public void setFieldDominance(final JAXBElement<FieldNumber> value) {
		this.fieldDominance = value;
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
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setImageStartOffset(final JAXBElement<String> value) {
		this.imageStartOffset = value;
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
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setImageEndOffset(final JAXBElement<String> value) {
		this.imageEndOffset = value;
	}

	/**
	 * Gets the value of the signalStandard property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link SignalStandardType }{@code >}
	 * 
	 */
	public JAXBElement<SignalStandardType> getSignalStandard() {
		return signalStandard;
	}

	/**
	 * Sets the value of the signalStandard property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link SignalStandardType }{@code >}
	 * 
	 */
	public void setSignalStandard(final JAXBElement<SignalStandardType> value) {
		this.signalStandard = value;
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
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setStoredF2Offset(final JAXBElement<String> value) {
		this.storedF2Offset = value;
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
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setDisplayF2Offset(final JAXBElement<String> value) {
		this.displayF2Offset = value;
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
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setActiveFormatDescriptor(final JAXBElement<String> value) {
		this.activeFormatDescriptor = value;
	}

	/**
	 * Gets the value of the componentDepth property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getComponentDepth() {
		return componentDepth;
	}

	/**
	 * Sets the value of the componentDepth property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setComponentDepth(final JAXBElement<String> value) {
		this.componentDepth = value;
	}

	/**
	 * Gets the value of the horizontalSubsampling property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getHorizontalSubsampling() {
		return horizontalSubsampling;
	}

	/**
	 * Sets the value of the horizontalSubsampling property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setHorizontalSubsampling(final JAXBElement<String> value) {
		this.horizontalSubsampling = value;
	}

	/**
	 * Gets the value of the colorSiting property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link ColorSitingType }{@code >}
	 * 
	 */
	public JAXBElement<ColorSitingType> getColorSiting() {
		return colorSiting;
	}

	/**
	 * Sets the value of the colorSiting property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link ColorSitingType }{@code >}
	 * 
	 */
	public void setColorSiting(final JAXBElement<ColorSitingType> value) {
		this.colorSiting = value;
	}

	/**
	 * Gets the value of the blackRefLevel property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getBlackRefLevel() {
		return blackRefLevel;
	}

	/**
	 * Sets the value of the blackRefLevel property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setBlackRefLevel(final JAXBElement<String> value) {
		this.blackRefLevel = value;
	}

	/**
	 * Gets the value of the whiteRefLevel property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getWhiteRefLevel() {
		return whiteRefLevel;
	}

	/**
	 * Sets the value of the whiteRefLevel property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setWhiteRefLevel(final JAXBElement<String> value) {
		this.whiteRefLevel = value;
	}

	/**
	 * Gets the value of the colorRange property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getColorRange() {
		return colorRange;
	}

	/**
	 * Sets the value of the colorRange property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setColorRange(final JAXBElement<String> value) {
		this.colorRange = value;
	}

	/**
	 * Gets the value of the paddingBits property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getPaddingBits() {
		return paddingBits;
	}

	/**
	 * Sets the value of the paddingBits property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setPaddingBits(final JAXBElement<String> value) {
		this.paddingBits = value;
	}

	/**
	 * Gets the value of the verticalSubsampling property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getVerticalSubsampling() {
		return verticalSubsampling;
	}

	/**
	 * Sets the value of the verticalSubsampling property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setVerticalSubsampling(final JAXBElement<String> value) {
		this.verticalSubsampling = value;
	}

	/**
	 * Gets the value of the alphaSampleDepth property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getAlphaSampleDepth() {
		return alphaSampleDepth;
	}

	/**
	 * Sets the value of the alphaSampleDepth property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setAlphaSampleDepth(final JAXBElement<String> value) {
		this.alphaSampleDepth = value;
	}

	/**
	 * Gets the value of the reversedByteOrder property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 * 
	 */
	public JAXBElement<Boolean> getReversedByteOrder() {
		// Returns null when the element was absent. Read the Boolean through the wrapper without
		// unboxing until isNil() has been checked.
		return reversedByteOrder;
	}

	/**
	 * Sets the value of the reversedByteOrder property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 * 
	 */
	public void setReversedByteOrder(final JAXBElement<Boolean> value) {
		// Storing null here removes ReversedByteOrder from the output. It does not write false.
		this.reversedByteOrder = value;
	}

	/**
	 * Gets the value of the singleSequence property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 * 
	 */
	public JAXBElement<Boolean> getSingleSequence() {
		return singleSequence;
	}

	/**
	 * Sets the value of the singleSequence property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 * 
	 */
	public void setSingleSequence(final JAXBElement<Boolean> value) {
		this.singleSequence = value;
	}

	/**
	 * Gets the value of the constantBPictureCount property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 * 
	 */
	public JAXBElement<Boolean> getConstantBPictureCount() {
		return constantBPictureCount;
	}

	/**
	 * Sets the value of the constantBPictureCount property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 * 
	 */
	public void setConstantBPictureCount(final JAXBElement<Boolean> value) {
		this.constantBPictureCount = value;
	}

	/**
	 * Gets the value of the codedContentScanning property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link ContentScanningType }{@code >}
	 * 
	 */
	public JAXBElement<ContentScanningType> getCodedContentScanning() {
		return codedContentScanning;
	}

	/**
	 * Sets the value of the codedContentScanning property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link ContentScanningType }{@code >}
	 * 
	 */
	public void setCodedContentScanning(final JAXBElement<ContentScanningType> value) {
		this.codedContentScanning = value;
	}

	/**
	 * Gets the value of the lowDelay property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 * 
	 */
	public JAXBElement<Boolean> getLowDelay() {
		return lowDelay;
	}

	/**
	 * Sets the value of the lowDelay property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 * 
	 */
	public void setLowDelay(final JAXBElement<Boolean> value) {
		this.lowDelay = value;
	}

	/**
	 * Gets the value of the closedGOP property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 * 
	 */
	public JAXBElement<Boolean> getClosedGOP() {
		return closedGOP;
	}

	/**
	 * Sets the value of the closedGOP property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 * 
	 */
	public void setClosedGOP(final JAXBElement<Boolean> value) {
		this.closedGOP = value;
	}

	/**
	 * Gets the value of the identicalGOP property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 * 
	 */
	public JAXBElement<Boolean> getIdenticalGOP() {
		return identicalGOP;
	}

	/**
	 * Sets the value of the identicalGOP property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 * 
	 */
	public void setIdenticalGOP(final JAXBElement<Boolean> value) {
		this.identicalGOP = value;
	}

	/**
	 * Gets the value of the maxGOP property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getMaxGOP() {
		return maxGOP;
	}

	/**
	 * Sets the value of the maxGOP property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setMaxGOP(final JAXBElement<String> value) {
		this.maxGOP = value;
	}

	/**
	 * Gets the value of the maxBPictureCount property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getMaxBPictureCount() {
		return maxBPictureCount;
	}

	/**
	 * Sets the value of the maxBPictureCount property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setMaxBPictureCount(final JAXBElement<String> value) {
		this.maxBPictureCount = value;
	}

	/**
	 * Gets the value of the bitRate property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getBitRate() {
		return bitRate;
	}

	/**
	 * Sets the value of the bitRate property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setBitRate(final JAXBElement<String> value) {
		this.bitRate = value;
	}

	/**
	 * Gets the value of the profileAndLevel property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getProfileAndLevel() {
		return profileAndLevel;
	}

	/**
	 * Sets the value of the profileAndLevel property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setProfileAndLevel(final JAXBElement<String> value) {
		this.profileAndLevel = value;
	}

}
