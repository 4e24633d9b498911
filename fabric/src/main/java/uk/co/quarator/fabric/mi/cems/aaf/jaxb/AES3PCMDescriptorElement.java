/*
 * Maps the AES3PCMDescriptor XML element to a JAXB object with one field per optional child
 * property, bound by field access. The first nine fields match those of AIFCDescriptorElement. The
 * rest cover sample rate, reference level, channel layout, peak-envelope data, emphasis, auxiliary
 * bits and channel-status or user-data settings. The empty propOrder imposes no order on these
 * children. Accessors only read or replace fields, with no copying or validation. A getter returns
 * the very wrapper stored, so changing that wrapper's value changes this object.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
})
@XmlRootElement(name = "AES3PCMDescriptor")
public class AES3PCMDescriptorElement implements Serializable {

  // The version number is fixed, so it does not change automatically when the class changes, and
  // serialized instances keep the same identifier.
  private static final long serialVersionUID = 123456789L;

  // Most properties are JAXBElement wrappers. A null field means the element is absent, while a
  // present wrapper can still carry a nil value, so a reader must check both the field and
  // getValue().
  @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
  protected JAXBElement<String> objectClass;
  // The linked ID properties are held as text. This class does not resolve them to any other
  // object.
  @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
  protected JAXBElement<String> linkedGenerationID;
  // Locators is the only property wrapped as a LocatorStrongReferenceVector. Getter and setter
  // exchange that wrapper, not a list, so changing entries means editing or replacing the vector.
  @XmlElementRef(name = "Locators", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
  protected JAXBElement<LocatorStrongReferenceVector> locators;
  // SubDescriptors, ChannelStatusMode and UserDataMode are held as their own element classes
  // rather than JAXBElement wrappers, so their element names come from those classes' mappings.
  @XmlElementRef(name = "SubDescriptors", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SubDescriptorsElement.class)
  protected SubDescriptorsElement subDescriptors;
  // Rates, lengths, counts, offsets and levels are all kept as strings. No parsing, arithmetic or
  // range check happens in this class, so any conversion is left to the caller.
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
  // Locked is the only Boolean-typed property. A nil element leaves getValue() null even when the
  // wrapper exists.
  @XmlElementRef(name = "Locked", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
  protected JAXBElement<Boolean> locked;
  @XmlElementRef(name = "AudioReferenceLevel", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
  protected JAXBElement<String> audioReferenceLevel;
  // The property holds an ElectroSpatialFormulation value instead of raw text.
  @XmlElementRef(name = "ElectrospatialFormulation", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
  protected JAXBElement<ElectroSpatialFormulation> electrospatialFormulation;
  @XmlElementRef(name = "ChannelCount", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
  protected JAXBElement<String> channelCount;
  @XmlElementRef(name = "QuantizationBits", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
  protected JAXBElement<String> quantizationBits;
  @XmlElementRef(name = "DialNorm", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
  protected JAXBElement<String> dialNorm;
  // These properties are independent text fields. No relation between them, or with ChannelCount,
  // is computed or enforced here.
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
  // The Peak* fields form one group of envelope properties. All are text except PeakEnvelopeData,
  // which carries a Stream.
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
  @XmlElementRef(name = "PeakEnvelopeData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
  protected JAXBElement<Stream> peakEnvelopeData;
  // Emphasis and AuxBitsMode are typed values rather than text, so the setters only accept
  // wrappers of those types.
  @XmlElementRef(name = "Emphasis", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
  protected JAXBElement<EmphasisType> emphasis;
  @XmlElementRef(name = "BlockStartOffset", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
  protected JAXBElement<String> blockStartOffset;
  @XmlElementRef(name = "AuxBitsMode", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
  protected JAXBElement<AuxBitsModeType> auxBitsMode;
  // ChannelStatusMode is held directly, beside FixedChannelStatusData as a separate UInt8Array
  // wrapper. Nothing here makes one field depend on the other.
  @XmlElementRef(name = "ChannelStatusMode", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ChannelStatusModeElement.class)
  protected ChannelStatusModeElement channelStatusMode;
  // FixedChannelStatusData and FixedUserData both hold UInt8Array content, and this class does not
  // check its length.
  @XmlElementRef(name = "FixedChannelStatusData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
  protected JAXBElement<UInt8Array> fixedChannelStatusData;
  @XmlElementRef(name = "UserDataMode", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = UserDataModeElement.class)
  protected UserDataModeElement userDataMode;
  @XmlElementRef(name = "FixedUserData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
  protected JAXBElement<UInt8Array> fixedUserData;

  // Returns the stored wrapper itself, so calling setValue on it changes this descriptor without
  // going through setObjectClass.
  public JAXBElement<String> getObjectClass() {
    return objectClass;
  }

  // Accepts null, which leaves the ObjectClass element out of the next marshalled output. Every
  // other setter here behaves the same way.
  public void setObjectClass(JAXBElement<String> value) {
    this.objectClass = value;
  }

  public JAXBElement<String> getLinkedGenerationID() {
    return linkedGenerationID;
  }

  public void setLinkedGenerationID(JAXBElement<String> value) {
    this.linkedGenerationID = value;
  }

  public JAXBElement<LocatorStrongReferenceVector> getLocators() {
    return locators;
  }

  public void setLocators(JAXBElement<LocatorStrongReferenceVector> value) {
    this.locators = value;
  }

  public SubDescriptorsElement getSubDescriptors() {
    return subDescriptors;
  }

  public void setSubDescriptors(SubDescriptorsElement value) {
    this.subDescriptors = value;
  }

  public JAXBElement<String> getSampleRate() {
    return sampleRate;
  }

  // The supplied wrapper replaces the old one entirely. Its own element name is what gets written,
  // so a wrapper built under another name changes the output element.
  public void setSampleRate(JAXBElement<String> value) {
    this.sampleRate = value;
  }

  public JAXBElement<String> getEssenceLength() {
    return essenceLength;
  }

  public void setEssenceLength(JAXBElement<String> value) {
    this.essenceLength = value;
  }

  public JAXBElement<String> getContainerFormat() {
    return containerFormat;
  }

  public void setContainerFormat(JAXBElement<String> value) {
    this.containerFormat = value;
  }

  public JAXBElement<String> getCodec() {
    return codec;
  }

  public void setCodec(JAXBElement<String> value) {
    this.codec = value;
  }

  public JAXBElement<String> getLinkedTrackID() {
    return linkedTrackID;
  }

  public void setLinkedTrackID(JAXBElement<String> value) {
    this.linkedTrackID = value;
  }

  public JAXBElement<String> getAudioSampleRate() {
    return audioSampleRate;
  }

  public void setAudioSampleRate(JAXBElement<String> value) {
    this.audioSampleRate = value;
  }

  // Returns null when no Locked element was read or set, so reaching the Boolean needs a null
  // check on the wrapper and then on getValue().
  public JAXBElement<Boolean> getLocked() {
    return locked;
  }

  public void setLocked(JAXBElement<Boolean> value) {
    this.locked = value;
  }

  public JAXBElement<String> getAudioReferenceLevel() {
    return audioReferenceLevel;
  }

  public void setAudioReferenceLevel(JAXBElement<String> value) {
    this.audioReferenceLevel = value;
  }

  public JAXBElement<ElectroSpatialFormulation> getElectrospatialFormulation() {
    return electrospatialFormulation;
  }

  public void setElectrospatialFormulation(JAXBElement<ElectroSpatialFormulation> value) {
    this.electrospatialFormulation = value;
  }

  public JAXBElement<String> getChannelCount() {
    return channelCount;
  }

  public void setChannelCount(JAXBElement<String> value) {
    this.channelCount = value;
  }

  // The value comes back exactly as the text read. For example, an element holding 24 yields the
  // string "24", not a number.
  public JAXBElement<String> getQuantizationBits() {
    return quantizationBits;
  }

  public void setQuantizationBits(JAXBElement<String> value) {
    this.quantizationBits = value;
  }

  public JAXBElement<String> getDialNorm() {
    return dialNorm;
  }

  public void setDialNorm(JAXBElement<String> value) {
    this.dialNorm = value;
  }

  public JAXBElement<String> getSoundCompression() {
    return soundCompression;
  }

  public void setSoundCompression(JAXBElement<String> value) {
    this.soundCompression = value;
  }

  public JAXBElement<String> getBlockAlign() {
    return blockAlign;
  }

  public void setBlockAlign(JAXBElement<String> value) {
    this.blockAlign = value;
  }

  public JAXBElement<String> getSequenceOffset() {
    return sequenceOffset;
  }

  public void setSequenceOffset(JAXBElement<String> value) {
    this.sequenceOffset = value;
  }

  public JAXBElement<String> getAverageBytesPerSecond() {
    return averageBytesPerSecond;
  }

  public void setAverageBytesPerSecond(JAXBElement<String> value) {
    this.averageBytesPerSecond = value;
  }

  public JAXBElement<String> getChannelAssignment() {
    return channelAssignment;
  }

  public void setChannelAssignment(JAXBElement<String> value) {
    this.channelAssignment = value;
  }

  public JAXBElement<String> getPeakEnvelopeVersion() {
    return peakEnvelopeVersion;
  }

  public void setPeakEnvelopeVersion(JAXBElement<String> value) {
    this.peakEnvelopeVersion = value;
  }

  public JAXBElement<String> getPeakEnvelopeFormat() {
    return peakEnvelopeFormat;
  }

  public void setPeakEnvelopeFormat(JAXBElement<String> value) {
    this.peakEnvelopeFormat = value;
  }

  public JAXBElement<String> getPointsPerPeakValue() {
    return pointsPerPeakValue;
  }

  public void setPointsPerPeakValue(JAXBElement<String> value) {
    this.pointsPerPeakValue = value;
  }

  public JAXBElement<String> getPeakEnvelopeBlockSize() {
    return peakEnvelopeBlockSize;
  }

  public void setPeakEnvelopeBlockSize(JAXBElement<String> value) {
    this.peakEnvelopeBlockSize = value;
  }

  public JAXBElement<String> getPeakChannels() {
    return peakChannels;
  }

  public void setPeakChannels(JAXBElement<String> value) {
    this.peakChannels = value;
  }

  public JAXBElement<String> getPeakFrames() {
    return peakFrames;
  }

  public void setPeakFrames(JAXBElement<String> value) {
    this.peakFrames = value;
  }

  public JAXBElement<String> getPeakOfPeaksPosition() {
    return peakOfPeaksPosition;
  }

  public void setPeakOfPeaksPosition(JAXBElement<String> value) {
    this.peakOfPeaksPosition = value;
  }

  public JAXBElement<String> getPeakEnvelopeTimestamp() {
    return peakEnvelopeTimestamp;
  }

  public void setPeakEnvelopeTimestamp(JAXBElement<String> value) {
    this.peakEnvelopeTimestamp = value;
  }

  // Returns the Stream wrapper as stored, without copying, so the caller shares it with this
  // descriptor.
  public JAXBElement<Stream> getPeakEnvelopeData() {
    return peakEnvelopeData;
  }

  public void setPeakEnvelopeData(JAXBElement<Stream> value) {
    this.peakEnvelopeData = value;
  }

  public JAXBElement<EmphasisType> getEmphasis() {
    return emphasis;
  }

  public void setEmphasis(JAXBElement<EmphasisType> value) {
    this.emphasis = value;
  }

  // BlockStartOffset is plain text like the other offsets. No arithmetic with SequenceOffset is
  // done here.
  public JAXBElement<String> getBlockStartOffset() {
    return blockStartOffset;
  }

  public void setBlockStartOffset(JAXBElement<String> value) {
    this.blockStartOffset = value;
  }

  public JAXBElement<AuxBitsModeType> getAuxBitsMode() {
    return auxBitsMode;
  }

  public void setAuxBitsMode(JAXBElement<AuxBitsModeType> value) {
    this.auxBitsMode = value;
  }

  // Returns the ChannelStatusModeElement instance directly, with no wrapper, so null is the only
  // sign that the element is absent.
  public ChannelStatusModeElement getChannelStatusMode() {
    return channelStatusMode;
  }

  public void setChannelStatusMode(ChannelStatusModeElement value) {
    this.channelStatusMode = value;
  }

  public JAXBElement<UInt8Array> getFixedChannelStatusData() {
    return fixedChannelStatusData;
  }

  public void setFixedChannelStatusData(JAXBElement<UInt8Array> value) {
    this.fixedChannelStatusData = value;
  }

  public UserDataModeElement getUserDataMode() {
    return userDataMode;
  }

  public void setUserDataMode(UserDataModeElement value) {
    this.userDataMode = value;
  }

  public JAXBElement<UInt8Array> getFixedUserData() {
    return fixedUserData;
  }

  // Like every setter here, this only replaces the field. Giving the same wrapper to two
  // descriptors makes them share it.
  public void setFixedUserData(JAXBElement<UInt8Array> value) {
    this.fixedUserData = value;
  }
}
