package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Every field is optional, so a bare ShapeType with all fields null is valid.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShapeType", propOrder = {
    "id",
    "essenceVersion",
    "tag",
    "mimeType",
    "uuid",
    "binaryComponent",
    "containerComponent",
    "audioComponent",
    "videoComponent",
    "metadata"
})
public class ShapeType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected String id;
    // Integer here, whereas ShapeSynchronizeType uses BigInteger; values beyond int range cannot
    // be stored.
    protected Integer essenceVersion;
    // Plain tag names as strings; duplicates and empty strings are kept as given.
    protected List<String> tag;
    protected List<String> mimeType;
    protected String uuid;
    protected List<BinaryComponentType> binaryComponent;
    // A single container component, while the binary, audio and video components are lists.
    protected ContainerComponentType containerComponent;
    protected List<AudioComponentType> audioComponent;
    protected List<VideoComponentType> videoComponent;
    // Optional; null omits the metadata element.
    protected SimpleMetadataType metadata;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    public boolean isSetId() {
        return (this.id!= null);
    }

    /**
     * Gets the value of the essenceVersion property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getEssenceVersion() {
        return essenceVersion;
    }

    /**
     * Sets the value of the essenceVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setEssenceVersion(Integer value) {
        this.essenceVersion = value;
    }

    public boolean isSetEssenceVersion() {
        return (this.essenceVersion!= null);
    }

    /**
     * Gets the value of the tag property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tag property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTag().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getTag() {
        // Each list getter allocates its list on first use, so reading a property changes the
        // field from null to an empty list.
        if (tag == null) {
            tag = new ArrayList<String>();
        }
        return this.tag;
    }

    // Empty counts as unset, so an empty tag list is not written out.
    public boolean isSetTag() {
        return ((this.tag!= null)&&(!this.tag.isEmpty()));
    }

    // After this call the next getTag returns a new list, not the one handed out earlier.
    public void unsetTag() {
        this.tag = null;
    }

    /**
     * Gets the value of the mimeType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mimeType property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMimeType().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getMimeType() {
        if (mimeType == null) {
            mimeType = new ArrayList<String>();
        }
        return this.mimeType;
    }

    public boolean isSetMimeType() {
        return ((this.mimeType!= null)&&(!this.mimeType.isEmpty()));
    }

    public void unsetMimeType() {
        this.mimeType = null;
    }

    /**
     * Gets the value of the uuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Sets the value of the uuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUuid(String value) {
        this.uuid = value;
    }

    public boolean isSetUuid() {
        return (this.uuid!= null);
    }

    /**
     * Gets the value of the binaryComponent property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the binaryComponent property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBinaryComponent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BinaryComponentType }
     * 
     * 
     */
    public List<BinaryComponentType> getBinaryComponent() {
        // Returns the live list; edits to it change this shape directly.
        if (binaryComponent == null) {
            binaryComponent = new ArrayList<BinaryComponentType>();
        }
        return this.binaryComponent;
    }

    public boolean isSetBinaryComponent() {
        return ((this.binaryComponent!= null)&&(!this.binaryComponent.isEmpty()));
    }

    public void unsetBinaryComponent() {
        this.binaryComponent = null;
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

    public boolean isSetContainerComponent() {
        return (this.containerComponent!= null);
    }

    /**
     * Gets the value of the audioComponent property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the audioComponent property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAudioComponent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AudioComponentType }
     * 
     * 
     */
    public List<AudioComponentType> getAudioComponent() {
        // The audio and video components are kept in separate lists, and order within each list is
        // preserved.
        if (audioComponent == null) {
            audioComponent = new ArrayList<AudioComponentType>();
        }
        return this.audioComponent;
    }

    public boolean isSetAudioComponent() {
        return ((this.audioComponent!= null)&&(!this.audioComponent.isEmpty()));
    }

    public void unsetAudioComponent() {
        this.audioComponent = null;
    }

    /**
     * Gets the value of the videoComponent property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the videoComponent property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVideoComponent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VideoComponentType }
     * 
     * 
     */
    public List<VideoComponentType> getVideoComponent() {
        if (videoComponent == null) {
            videoComponent = new ArrayList<VideoComponentType>();
        }
        return this.videoComponent;
    }

    // True only when at least one video component is present.
    public boolean isSetVideoComponent() {
        return ((this.videoComponent!= null)&&(!this.videoComponent.isEmpty()));
    }

    public void unsetVideoComponent() {
        this.videoComponent = null;
    }

    /**
     * Gets the value of the metadata property.
     * 
     * @return
     *     possible object is
     *     {@link SimpleMetadataType }
     *     
     */
    public SimpleMetadataType getMetadata() {
        return metadata;
    }

    /**
     * Sets the value of the metadata property.
     * 
     * @param value
     *     allowed object is
     *     {@link SimpleMetadataType }
     *     
     */
    public void setMetadata(SimpleMetadataType value) {
        this.metadata = value;
    }

    public boolean isSetMetadata() {
        return (this.metadata!= null);
    }

}
