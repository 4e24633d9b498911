package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only fields are bound, so JAXB never calls the accessors below. Any logic added to a getter or
 * setter is skipped during marshalling and unmarshalling. The empty propOrder leaves child order
 * unconstrained. The empty type name makes the type anonymous, so it is reachable only through the
 * WAVEPCMDescriptor root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
})
@XmlRootElement(name = "WAVEPCMDescriptor")
public class WAVEPCMDescriptorElement implements Serializable {

	// Kept fixed so serialized instances stay readable across recompiles. Changing it makes
	// previously serialized objects fail to deserialize with InvalidClassException.
	private static final long serialVersionUID = 123456789l;

	// Every property is held as a JAXBElement rather than a plain value, so three states survive a
	// round trip. A null field means the element is absent. A JAXBElement marked nil means an
	// explicitly nil element. Otherwise it carries a value. Each name and namespace pair must
	// match an element declaration registered with the JAXBContext, or building the context fails.
	// The namespace must also stay identical to the package-level one, or the element is written
	// in a different namespace.
	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> objectClass;

	@XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> linkedGenerationID;

	// The whole vector is wrapped as one element, not as a list of locators. A null field omits
	// the element, which is not the same as an empty vector.
	@XmlElementRef(name = "Locators", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<LocatorStrongReferenceVector> locators;

	// This field names a concrete class instead of JAXBElement. For that to work,
	// SubDescriptorsElement must be a root element whose name and namespace match the ones given
	// here, or the context rejects it. There is no nil state for this property: null simply means
	// absent.
	@XmlElementRef(name = "SubDescriptors", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SubDescriptorsElement.class)
	protected SubDescriptorsElement subDescriptors;

	// Rates, lengths, counts, offsets and the other numeric-looking properties are held as raw
	// element text. Nothing here parses or range-checks them, so malformed numbers unmarshal
	// without complaint. Callers must convert and validate before doing arithmetic.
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

	@XmlElementRef(name = "AudioSampleRate", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> audioSampleRate;

	// This is the only boolean property. Its text is read as xs:boolean, so "true", "false", "1"
	// and "0" are the accepted forms.
	@XmlElementRef(name = "Locked", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<Boolean> locked;

	@XmlElementRef(name = "AudioReferenceLevel", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> audioReferenceLevel;

	// The content is converted through the ElectroSpatialFormulation type rather than kept as
	// text. Input must be a form that type accepts.
	@XmlElementRef(name = "ElectrospatialFormulation", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<ElectroSpatialFormulation> electrospatialFormulation;

	@XmlElementRef(name = "ChannelCount", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> channelCount;

	@XmlElementRef(name = "QuantizationBits", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> quantizationBits;

	@XmlElementRef(name = "DialNorm", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> dialNorm;

	@XmlElementRef(name = "SoundCompression", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> soundCompression;

	@XmlElementRef(name = "BlockAlign", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> blockAlign;

	@XmlElementRef(name = "SequenceOffset", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> sequenceOffset;

	@XmlElementRef(name = "AverageBytesPerSecond", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> averageBytesPerSecond;

	@XmlElementRef(name = "ChannelAssignment", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> channelAssignment;

	@XmlElementRef(name = "PeakEnvelopeVersion", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> peakEnvelopeVersion;

	@XmlElementRef(name = "PeakEnvelopeFormat", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> peakEnvelopeFormat;

	@XmlElementRef(name = "PointsPerPeakValue", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> pointsPerPeakValue;

	@XmlElementRef(name = "PeakEnvelopeBlockSize", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> peakEnvelopeBlockSize;

	@XmlElementRef(name = "PeakChannels", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> peakChannels;

	@XmlElementRef(name = "PeakFrames", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> peakFrames;

	@XmlElementRef(name = "PeakOfPeaksPosition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> peakOfPeaksPosition;

	@XmlElementRef(name = "PeakEnvelopeTimestamp", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> peakEnvelopeTimestamp;

	// The content is bound to the Stream type rather than to text. Like the locators, this is a
	// structured value, so marshalled output depends on how that type is mapped.
	@XmlElementRef(name = "PeakEnvelopeData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<Stream> peakEnvelopeData;

	/**
	 * Gets the value of the objectClass property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getObjectClass() {
		// Getters return the stored JAXBElement itself, not a copy. Calling setValue on the
		// returned object changes what this descriptor marshals next.
		return objectClass;
	}

	/**
	 * Sets the value of the objectClass property.
	 * 
	 * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setObjectClass(final JAXBElement<String> value) {
		// Setters store the reference as given, with no check. Passing null removes the element
		// from marshalled output. Sharing one JAXBElement between two descriptors links their
		// values.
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
	public void setLocators(final JAXBElement<LocatorStrongReferenceVector> value) {
		// Replacing the wrapper replaces the whole vector. There is no per-locator add or remove
		// on this class.
		locators = value;
	}

	/**
	 * Gets the value of the subDescriptors property.
	 * 
	 * @return possible object is {@link SubDescriptorsElement }
	 * 
	 */
	public SubDescriptorsElement getSubDescriptors() {
		// Null whenever SubDescriptors was missing from the unmarshalled input, so check before
		// use.
		return subDescriptors;
	}

	/**
	 * Sets the value of the subDescriptors property.
	 * 
	 * @param value allowed object is {@link SubDescriptorsElement }
	 * 
	 */
	public void setSubDescriptors(final SubDescriptorsElement value) {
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
	 * Gets the value of the audioSampleRate property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getAudioSampleRate() {
		return audioSampleRate;
	}

	/**
	 * Sets the value of the audioSampleRate property.
	 * 
	 * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setAudioSampleRate(final JAXBElement<String> value) {
		audioSampleRate = value;
	}

	/**
	 * Gets the value of the locked property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 * 
	 */
	public JAXBElement<Boolean> getLocked() {
		// Unwrap this with getValue(). The element may be present but nil, in which case the value
		// is null, so test for that before unboxing to a primitive boolean.
		return locked;
	}

	/**
	 * Sets the value of the locked property.
	 * 
	 * @param value allowed object is {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 * 
	 */
	public void setLocked(final JAXBElement<Boolean> value) {
		locked = value;
	}

	/**
	 * Gets the value of the audioReferenceLevel property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getAudioReferenceLevel() {
		return audioReferenceLevel;
	}

	/**
	 * Sets the value of the audioReferenceLevel property.
	 * 
	 * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setAudioReferenceLevel(final JAXBElement<String> value) {
		audioReferenceLevel = value;
	}

	/**
	 * Gets the value of the electrospatialFormulation property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link ElectroSpatialFormulation }{@code >}
	 * 
	 */
	public JAXBElement<ElectroSpatialFormulation> getElectrospatialFormulation() {
		return electrospatialFormulation;
	}

	/**
	 * Sets the value of the electrospatialFormulation property.
	 * 
	 * @param value allowed object is {@link JAXBElement }{@code <}{@link ElectroSpatialFormulation }{@code >}
	 * 
	 */
	public void setElectrospatialFormulation(final JAXBElement<ElectroSpatialFormulation> value) {
		electrospatialFormulation = value;
	}

	/**
	 * Gets the value of the channelCount property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getChannelCount() {
		return channelCount;
	}

	/**
	 * Sets the value of the channelCount property.
	 * 
	 * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setChannelCount(final JAXBElement<String> value) {
		channelCount = value;
	}

	/**
	 * Gets the value of the quantizationBits property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getQuantizationBits() {
		return quantizationBits;
	}

	/**
	 * Sets the value of the quantizationBits property.
	 * 
	 * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setQuantizationBits(final JAXBElement<String> value) {
		quantizationBits = value;
	}

	/**
	 * Gets the value of the dialNorm property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getDialNorm() {
		return dialNorm;
	}

	/**
	 * Sets the value of the dialNorm property.
	 * 
	 * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setDialNorm(final JAXBElement<String> value) {
		dialNorm = value;
	}

	/**
	 * Gets the value of the soundCompression property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getSoundCompression() {
		return soundCompression;
	}

	/**
	 * Sets the value of the soundCompression property.
	 * 
	 * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setSoundCompression(final JAXBElement<String> value) {
		soundCompression = value;
	}

	/**
	 * Gets the value of the blockAlign property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getBlockAlign() {
		return blockAlign;
	}

	/**
	 * Sets the value of the blockAlign property.
	 * 
	 * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setBlockAlign(final JAXBElement<String> value) {
		blockAlign = value;
	}

	/**
	 * Gets the value of the sequenceOffset property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getSequenceOffset() {
		return sequenceOffset;
	}

	/**
	 * Sets the value of the sequenceOffset property.
	 * 
	 * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setSequenceOffset(final JAXBElement<String> value) {
		sequenceOffset = value;
	}

	/**
	 * Gets the value of the averageBytesPerSecond property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getAverageBytesPerSecond() {
		return averageBytesPerSecond;
	}

	/**
	 * Sets the value of the averageBytesPerSecond property.
	 * 
	 * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setAverageBytesPerSecond(final JAXBElement<String> value) {
		averageBytesPerSecond = value;
	}

	/**
	 * Gets the value of the channelAssignment property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getChannelAssignment() {
		return channelAssignment;
	}

	/**
	 * Sets the value of the channelAssignment property.
	 * 
	 * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setChannelAssignment(final JAXBElement<String> value) {
		channelAssignment = value;
	}

	/**
	 * Gets the value of the peakEnvelopeVersion property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getPeakEnvelopeVersion() {
		return peakEnvelopeVersion;
	}

	/**
	 * Sets the value of the peakEnvelopeVersion property.
	 * 
	 * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setPeakEnvelopeVersion(final JAXBElement<String> value) {
		peakEnvelopeVersion = value;
	}

	/**
	 * Gets the value of the peakEnvelopeFormat property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getPeakEnvelopeFormat() {
		return peakEnvelopeFormat;
	}

	/**
	 * Sets the value of the peakEnvelopeFormat property.
	 * 
	 * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setPeakEnvelopeFormat(final JAXBElement<String> value) {
		peakEnvelopeFormat = value;
	}

	/**
	 * Gets the value of the pointsPerPeakValue property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getPointsPerPeakValue() {
		return pointsPerPeakValue;
	}

	/**
	 * Sets the value of the pointsPerPeakValue property.
	 * 
	 * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setPointsPerPeakValue(final JAXBElement<String> value) {
		pointsPerPeakValue = value;
	}

	/**
	 * Gets the value of the peakEnvelopeBlockSize property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getPeakEnvelopeBlockSize() {
		return peakEnvelopeBlockSize;
	}

	/**
	 * Sets the value of the peakEnvelopeBlockSize property.
	 * 
	 * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setPeakEnvelopeBlockSize(final JAXBElement<String> value) {
		peakEnvelopeBlockSize = value;
	}

	/**
	 * Gets the value of the peakChannels property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getPeakChannels() {
		return peakChannels;
	}

	/**
	 * Sets the value of the peakChannels property.
	 * 
	 * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setPeakChannels(final JAXBElement<String> value) {
		peakChannels = value;
	}

	/**
	 * Gets the value of the peakFrames property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getPeakFrames() {
		return peakFrames;
	}

	/**
	 * Sets the value of the peakFrames property.
	 * 
	 * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setPeakFrames(final JAXBElement<String> value) {
		peakFrames = value;
	}

	/**
	 * Gets the value of the peakOfPeaksPosition property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getPeakOfPeaksPosition() {
		return peakOfPeaksPosition;
	}

	/**
	 * Sets the value of the peakOfPeaksPosition property.
	 * 
	 * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setPeakOfPeaksPosition(final JAXBElement<String> value) {
		peakOfPeaksPosition = value;
	}

	/**
	 * Gets the value of the peakEnvelopeTimestamp property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getPeakEnvelopeTimestamp() {
		return peakEnvelopeTimestamp;
	}

	/**
	 * Sets the value of the peakEnvelopeTimestamp property.
	 * 
	 * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setPeakEnvelopeTimestamp(final JAXBElement<String> value) {
		peakEnvelopeTimestamp = value;
	}

	/**
	 * Gets the value of the peakEnvelopeData property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link Stream }{@code >}
	 * 
	 */
	public JAXBElement<Stream> getPeakEnvelopeData() {
		// May be null when absent, or nil when present. Check isNil() before reading the value.
		return peakEnvelopeData;
	}

	/**
	 * Sets the value of the peakEnvelopeData property.
	 * 
	 * @param value allowed object is {@link JAXBElement }{@code <}{@link Stream }{@code >}
	 * 
	 */
	public void setPeakEnvelopeData(final JAXBElement<Stream> value) {
		peakEnvelopeData = value;
	}

}
