package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PartialFileDescriptorType", propOrder = {
    "label",
    "transcoderVersion",
    "startTimecode",
    "roundedTimeBase",
    "dropFrame",
    "containerComponent",
    "audioStream",
    "videoStream",
    "dvDescriptor",
    "index"
})
public class PartialFileDescriptorType
    implements Serializable
{

    // Keep this value stable so earlier serialized descriptors still deserialize.
    private final static long serialVersionUID = 10000L;
    protected String label;
    protected String transcoderVersion;
    // All scalar fields here are wrappers so each can be absent; the getters return null when
    // unset and must not be unboxed unchecked.
    protected Long startTimecode;
    protected Integer roundedTimeBase;
    protected Boolean dropFrame;
    protected ContainerComponentType containerComponent;
    // Both stream lists start null and are created lazily by their getters, so no setter exists;
    // fill them through the returned list.
    protected List<AudioComponentType> audioStream;
    protected List<VideoComponentType> videoStream;
    protected PartialFileDVDescriptorType dvDescriptor;
    protected PartialFileRandomIndexType index;

    /**
     * Gets the value of the label property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the value of the label property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Gets the value of the transcoderVersion property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTranscoderVersion() {
        return transcoderVersion;
    }

    /**
     * Sets the value of the transcoderVersion property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTranscoderVersion(String value) {
        this.transcoderVersion = value;
    }

    /**
     * Gets the value of the startTimecode property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getStartTimecode() {
        return startTimecode;
    }

    /**
     * Sets the value of the startTimecode property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setStartTimecode(Long value) {
        this.startTimecode = value;
    }

    /**
     * Gets the value of the roundedTimeBase property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getRoundedTimeBase() {
        return roundedTimeBase;
    }

    /**
     * Sets the value of the roundedTimeBase property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setRoundedTimeBase(Integer value) {
        this.roundedTimeBase = value;
    }

    /**
     * Gets the value of the dropFrame property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isDropFrame() {
        return dropFrame;
    }

    /**
     * Sets the value of the dropFrame property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setDropFrame(Boolean value) {
        this.dropFrame = value;
    }

    /**
     * Gets the value of the containerComponent property.
     *
     * @return
     *     possible object is
     *     {@link ContainerComponentType }
     *
     */
    public ContainerComponentType getContainerComponent() {
        return containerComponent;
    }

    /**
     * Sets the value of the containerComponent property.
     *
     * @param value
     *     allowed object is
     *     {@link ContainerComponentType }
     *
     */
    public void setContainerComponent(ContainerComponentType value) {
        this.containerComponent = value;
    }

    /**
     * Gets the value of the audioStream property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the audioStream property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAudioStream().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AudioComponentType }
     *
     *
     * @return
     *     The live list of the value of the 'audioStream' property.
     *
     */
    public List<AudioComponentType> getAudioStream() {
        // Creating the list on first access lets callers add to it straight away; a freshly built
        // object therefore gains an empty list on a mere read.
        if (audioStream == null) {
            audioStream = new ArrayList<AudioComponentType>();
        }
        return this.audioStream;
    }

    /**
     * Gets the value of the videoStream property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the videoStream property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVideoStream().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VideoComponentType }
     *
     *
     * @return
     *     The live list of the value of the 'videoStream' property.
     *
     */
    public List<VideoComponentType> getVideoStream() {
        // Same lazy creation as getAudioStream; reading alone allocates an empty list.
        if (videoStream == null) {
            videoStream = new ArrayList<VideoComponentType>();
        }
        return this.videoStream;
    }

    /**
     * Gets the value of the dvDescriptor property.
     *
     * @return
     *     possible object is
     *     {@link PartialFileDVDescriptorType }
     *
     */
    public PartialFileDVDescriptorType getDvDescriptor() {
        return dvDescriptor;
    }

    /**
     * Sets the value of the dvDescriptor property.
     *
     * @param value
     *     allowed object is
     *     {@link PartialFileDVDescriptorType }
     *
     */
    public void setDvDescriptor(PartialFileDVDescriptorType value) {
        this.dvDescriptor = value;
    }

    /**
     * Gets the value of the index property.
     *
     * @return
     *     possible object is
     *     {@link PartialFileRandomIndexType }
     *
     */
    public PartialFileRandomIndexType getIndex() {
        return index;
    }

    /**
     * Sets the value of the index property.
     *
     * @param value
     *     allowed object is
     *     {@link PartialFileRandomIndexType }
     *
     */
    public void setIndex(PartialFileRandomIndexType value) {
        this.index = value;
    }

    /**
     * Check if label is set
     * 
     * @return
     *     returns true if label is set
     */
    public boolean isSetLabel() {
        return (this.label!= null);
    }

    /**
     * Check if transcoderVersion is set
     * 
     * @return
     *     returns true if transcoderVersion is set
     */
    public boolean isSetTranscoderVersion() {
        return (this.transcoderVersion!= null);
    }

    /**
     * Check if startTimecode is set
     * 
     * @return
     *     returns true if startTimecode is set
     */
    public boolean isSetStartTimecode() {
        return (this.startTimecode!= null);
    }

    /**
     * Check if roundedTimeBase is set
     * 
     * @return
     *     returns true if roundedTimeBase is set
     */
    public boolean isSetRoundedTimeBase() {
        return (this.roundedTimeBase!= null);
    }

    /**
     * Check if dropFrame is set
     * 
     * @return
     *     returns true if dropFrame is set
     */
    public boolean isSetDropFrame() {
        return (this.dropFrame!= null);
    }

    /**
     * Check if containerComponent is set
     * 
     * @return
     *     returns true if containerComponent is set
     */
    public boolean isSetContainerComponent() {
        return (this.containerComponent!= null);
    }

    /**
     * Check if audioStream is set
     * 
     * @return
     *     returns true if audioStream is set
     */
    public boolean isSetAudioStream() {
        // An empty list counts as unset, so calling getAudioStream alone does not make this true.
        return ((this.audioStream!= null)&&(!this.audioStream.isEmpty()));
    }

    /**
     * Unset audioStream
     */
    public void unsetAudioStream() {
        // Drops the list; a later getAudioStream creates a new empty one, and references held to
        // the old list no longer affect this object.
        this.audioStream = null;
    }

    /**
     * Check if videoStream is set
     * 
     * @return
     *     returns true if videoStream is set
     */
    public boolean isSetVideoStream() {
        // An empty list counts as unset, just as for audioStream.
        return ((this.videoStream!= null)&&(!this.videoStream.isEmpty()));
    }

    /**
     * Unset videoStream
     */
    public void unsetVideoStream() {
        // Later getVideoStream calls return a new list, detached from any reference to the old
        // one.
        this.videoStream = null;
    }

    /**
     * Check if dvDescriptor is set
     * 
     * @return
     *     returns true if dvDescriptor is set
     */
    public boolean isSetDvDescriptor() {
        return (this.dvDescriptor!= null);
    }

    /**
     * Check if index is set
     * 
     * @return
     *     returns true if index is set
     */
    public boolean isSetIndex() {
        return (this.index!= null);
    }

}
