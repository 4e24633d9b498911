package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines the audio transcode preset
 * 
 * <p>Java class for AudioTranscodePresetType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AudioTranscodePresetType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="codec" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="bitrate" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="framerate" type="TimeBaseType" minOccurs="0"/>
 *         &lt;element name="channel" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="stream" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="preset" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="noAudio" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="setting" type="KeyValuePairType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AudioTranscodePresetType", propOrder = {
    "codec",
    "bitrate",
    "framerate",
    "channel",
    "stream",
    "preset",
    "noAudio",
    "setting"
})
public class AudioTranscodePresetType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected String codec;
    protected Integer bitrate;
    protected TimeBaseType framerate;
    // The element type is forced to Integer so each repeated channel element maps to one list
    // entry.
    @XmlElement(type = Integer.class)
    protected List<Integer> channel;
    @XmlElement(type = Integer.class)
    protected List<Integer> stream;
    protected List<String> preset;
    protected Boolean noAudio;
    protected List<KeyValuePairType> setting;

    /**
     * Gets the value of the codec property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodec() {
        return codec;
    }

    /**
     * Sets the value of the codec property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodec(String value) {
        this.codec = value;
    }

    /**
     * Checks whether the codec property is set.
     * 
     */
    public boolean isSetCodec() {
        return (this.codec!= null);
    }

    /**
     * Gets the value of the bitrate property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getBitrate() {
        return bitrate;
    }

    /**
     * Sets the value of the bitrate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setBitrate(Integer value) {
        this.bitrate = value;
    }

    /**
     * Checks whether the bitrate property is set.
     * 
     */
    public boolean isSetBitrate() {
        return (this.bitrate!= null);
    }

    /**
     * Gets the value of the framerate property.
     * 
     * @return
     *     possible object is
     *     {@link TimeBaseType }
     *     
     */
    public TimeBaseType getFramerate() {
        return framerate;
    }

    /**
     * Sets the value of the framerate property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeBaseType }
     *     
     */
    public void setFramerate(TimeBaseType value) {
        this.framerate = value;
    }

    /**
     * Checks whether the framerate property is set.
     * 
     */
    public boolean isSetFramerate() {
        return (this.framerate!= null);
    }

    /**
     * Gets the value of the channel property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the channel property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChannel().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getChannel() {
        // Created lazily, so a getter call alone turns a null list into an empty one; isSetChannel
        // still reports false until an item is added.
        if (channel == null) {
            channel = new ArrayList<Integer>();
        }
        return this.channel;
    }

    /**
     * Checks whether the channel list is set and non-empty.
     * 
     */
    public boolean isSetChannel() {
        // An empty list counts as unset, so an empty list and null both marshal to no channel
        // elements.
        return ((this.channel!= null)&&(!this.channel.isEmpty()));
    }

    // Resets to null; the next getChannel call hands out a new list, and references to the old
    // list no longer affect this object.
    public void unsetChannel() {
        this.channel = null;
    }

    /**
     * Gets the value of the stream property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the stream property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStream().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getStream() {
        // Lazy creation as for channel; the returned list is live and owned by this object.
        if (stream == null) {
            stream = new ArrayList<Integer>();
        }
        return this.stream;
    }

    /**
     * Checks whether the stream list is set and non-empty.
     * 
     */
    public boolean isSetStream() {
        return ((this.stream!= null)&&(!this.stream.isEmpty()));
    }

    public void unsetStream() {
        this.stream = null;
    }

    /**
     * Gets the value of the preset property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the preset property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPreset().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getPreset() {
        // Lazy creation as for channel; callers add presets through the returned list.
        if (preset == null) {
            preset = new ArrayList<String>();
        }
        return this.preset;
    }

    /**
     * Checks whether the preset list is set and non-empty.
     * 
     */
    public boolean isSetPreset() {
        return ((this.preset!= null)&&(!this.preset.isEmpty()));
    }

    public void unsetPreset() {
        this.preset = null;
    }

    /**
     * Gets the value of the noAudio property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isNoAudio() {
        // Named isNoAudio although it returns a Boolean that may be null; null means the element
        // was absent, not false.
        return noAudio;
    }

    /**
     * Sets the value of the noAudio property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setNoAudio(Boolean value) {
        this.noAudio = value;
    }

    /**
     * Checks whether the noAudio property is set.
     * 
     */
    public boolean isSetNoAudio() {
        return (this.noAudio!= null);
    }

    /**
     * Gets the value of the setting property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the setting property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSetting().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link KeyValuePairType }
     * 
     * 
     * @return
     *     The value of the setting property.
     */
    public List<KeyValuePairType> getSetting() {
        // Lazy creation; settings are appended through this live list, since there is no setter.
        if (setting == null) {
            setting = new ArrayList<KeyValuePairType>();
        }
        return this.setting;
    }

    /**
     * Checks whether the setting list is set and non-empty.
     * 
     */
    public boolean isSetSetting() {
        return ((this.setting!= null)&&(!this.setting.isEmpty()));
    }

    // After unset, previously obtained references to the settings list are detached from this
    // object.
    public void unsetSetting() {
        this.setting = null;
    }

}
