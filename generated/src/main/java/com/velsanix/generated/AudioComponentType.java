package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents an audio component
 * 
 * <p>Java class for AudioComponentType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AudioComponentType">
 *   &lt;complexContent>
 *     &lt;extension base="MediaComponentType">
 *       &lt;sequence>
 *         &lt;element name="channelCount" type="{http://www.w3.org/2001/XMLSchema}unsignedShort"/>
 *         &lt;element name="channelLayout" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="sampleFormat" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="frameSize" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" minOccurs="0"/>
 *         &lt;element name="blockAlign" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" minOccurs="0"/>
 *         &lt;element name="mediaInfo" type="AudioMediaInfoType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AudioComponentType", propOrder = {
    "channelCount",
    "channelLayout",
    "sampleFormat",
    "frameSize",
    "blockAlign",
    "mediaInfo"
})
public class AudioComponentType
    extends MediaComponentType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Declared int but bound to unsignedShort, so valid values are 0 to 65535; nothing here
    // rejects negative or larger values.
    @XmlSchemaType(name = "unsignedShort")
    protected int channelCount;
    // Boxed so that absence (null) stays distinct from a layout value of 0, and isSet can report
    // it.
    protected Long channelLayout;
    protected String sampleFormat;
    // Held as Long because unsignedInt exceeds the int range; values above 4294967295 are not
    // schema valid.
    @XmlSchemaType(name = "unsignedInt")
    protected Long frameSize;
    // Same unsignedInt range as frameSize, held in a Long for the same reason.
    @XmlSchemaType(name = "unsignedInt")
    protected Long blockAlign;
    protected AudioMediaInfoType mediaInfo;

    /**
     * Gets the value of the channelCount property.
     * 
     */
    public int getChannelCount() {
        // Returns 0 when the element was never unmarshalled or set.
        return channelCount;
    }

    /**
     * Sets the value of the channelCount property.
     * 
     */
    public void setChannelCount(int value) {
        this.channelCount = value;
    }

    /**
     * Checks whether the channelCount property is set.
     * 
     */
    public boolean isSetChannelCount() {
        // Always true since channelCount is a primitive; a zero count looks the same as a missing
        // one.
        return true;
    }

    /**
     * Gets the value of the channelLayout property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getChannelLayout() {
        return channelLayout;
    }

    /**
     * Sets the value of the channelLayout property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setChannelLayout(Long value) {
        this.channelLayout = value;
    }

    /**
     * Checks whether the channelLayout property is set.
     * 
     */
    public boolean isSetChannelLayout() {
        return (this.channelLayout!= null);
    }

    /**
     * Gets the value of the sampleFormat property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSampleFormat() {
        return sampleFormat;
    }

    /**
     * Sets the value of the sampleFormat property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSampleFormat(String value) {
        this.sampleFormat = value;
    }

    /**
     * Checks whether the sampleFormat property is set.
     * 
     */
    public boolean isSetSampleFormat() {
        return (this.sampleFormat!= null);
    }

    /**
     * Gets the value of the frameSize property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getFrameSize() {
        return frameSize;
    }

    /**
     * Sets the value of the frameSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setFrameSize(Long value) {
        this.frameSize = value;
    }

    /**
     * Checks whether the frameSize property is set.
     * 
     */
    public boolean isSetFrameSize() {
        return (this.frameSize!= null);
    }

    /**
     * Gets the value of the blockAlign property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getBlockAlign() {
        return blockAlign;
    }

    /**
     * Sets the value of the blockAlign property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setBlockAlign(Long value) {
        this.blockAlign = value;
    }

    /**
     * Checks whether the blockAlign property is set.
     * 
     */
    public boolean isSetBlockAlign() {
        return (this.blockAlign!= null);
    }

    /**
     * Gets the value of the mediaInfo property.
     * 
     * @return
     *     possible object is
     *     {@link AudioMediaInfoType }
     *     
     */
    public AudioMediaInfoType getMediaInfo() {
        return mediaInfo;
    }

    /**
     * Sets the value of the mediaInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link AudioMediaInfoType }
     *     
     */
    public void setMediaInfo(AudioMediaInfoType value) {
        this.mediaInfo = value;
    }

    /**
     * Checks whether the mediaInfo property is set.
     * 
     */
    public boolean isSetMediaInfo() {
        return (this.mediaInfo!= null);
    }

}
