package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Synchronization record for one component. Of its elements, only id and type are required by the
 * schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentSynchronizeType", propOrder = {
    "id",
    "file",
    "format",
    "type",
    "audio",
    "container",
    "video",
    "binary"
})
public class ComponentSynchronizeType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Required by the schema but not checked when set, so it can be null after a faulty unmarshal
    // or a setter call.
    @XmlElement(required = true)
    protected String id;
    // Plain strings here, unlike ComponentType, which holds FileType entries.
    protected List<String> file;
    protected String format;
    // Marked required. Its enum value presumably selects which of the audio, container, video and
    // binary fields applies, but nothing in this class ties them together or checks that they
    // agree.
    @XmlElement(required = true)
    protected ComponentTypeType type;
    protected AudioComponentType audio;
    protected ContainerComponentType container;
    protected VideoComponentType video;
    protected BinaryComponentType binary;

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

    /**
     * Returns <code>true</code> if the <code>id</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>id</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetId() {
        return (this.id!= null);
    }

    /**
     * Gets the value of the file property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the file property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFile().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getFile() {
        // Created on first access, so a caller can add to it without a null check.
        if (file == null) {
            file = new ArrayList<String>();
        }
        return this.file;
    }

    /**
     * Returns <code>true</code> if the <code>file</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>file</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetFile() {
        // Returns false for an empty list, so an empty file list is treated the same as an absent
        // one.
        return ((this.file!= null)&&(!this.file.isEmpty()));
    }

    /**
     * Unsets the <code>file</code> property.
     * 
     */
    public void unsetFile() {
        this.file = null;
    }

    /**
     * Gets the value of the format property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormat() {
        return format;
    }

    /**
     * Sets the value of the format property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormat(String value) {
        this.format = value;
    }

    /**
     * Returns <code>true</code> if the <code>format</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>format</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetFormat() {
        return (this.format!= null);
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link ComponentTypeType }
     *     
     */
    public ComponentTypeType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link ComponentTypeType }
     *     
     */
    public void setType(ComponentTypeType value) {
        this.type = value;
    }

    /**
     * Returns <code>true</code> if the <code>type</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>type</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetType() {
        return (this.type!= null);
    }

    /**
     * Gets the value of the audio property.
     * 
     * @return
     *     possible object is
     *     {@link AudioComponentType }
     *     
     */
    public AudioComponentType getAudio() {
        return audio;
    }

    /**
     * Sets the value of the audio property.
     * 
     * @param value
     *     allowed object is
     *     {@link AudioComponentType }
     *     
     */
    public void setAudio(AudioComponentType value) {
        this.audio = value;
    }

    /**
     * Returns <code>true</code> if the <code>audio</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>audio</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetAudio() {
        return (this.audio!= null);
    }

    /**
     * Gets the value of the container property.
     * 
     * @return
     *     possible object is
     *     {@link ContainerComponentType }
     *     
     */
    public ContainerComponentType getContainer() {
        return container;
    }

    /**
     * Sets the value of the container property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContainerComponentType }
     *     
     */
    public void setContainer(ContainerComponentType value) {
        this.container = value;
    }

    /**
     * Returns <code>true</code> if the <code>container</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>container</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetContainer() {
        return (this.container!= null);
    }

    /**
     * Gets the value of the video property.
     * 
     * @return
     *     possible object is
     *     {@link VideoComponentType }
     *     
     */
    public VideoComponentType getVideo() {
        return video;
    }

    /**
     * Sets the value of the video property.
     * 
     * @param value
     *     allowed object is
     *     {@link VideoComponentType }
     *     
     */
    public void setVideo(VideoComponentType value) {
        this.video = value;
    }

    /**
     * Returns <code>true</code> if the <code>video</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>video</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetVideo() {
        return (this.video!= null);
    }

    /**
     * Gets the value of the binary property.
     * 
     * @return
     *     possible object is
     *     {@link BinaryComponentType }
     *     
     */
    public BinaryComponentType getBinary() {
        return binary;
    }

    /**
     * Sets the value of the binary property.
     * 
     * @param value
     *     allowed object is
     *     {@link BinaryComponentType }
     *     
     */
    public void setBinary(BinaryComponentType value) {
        this.binary = value;
    }

    /**
     * Returns <code>true</code> if the <code>binary</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>binary</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetBinary() {
        return (this.binary!= null);
    }

}
