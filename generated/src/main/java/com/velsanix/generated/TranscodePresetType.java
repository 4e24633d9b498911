package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TranscodePresetType complex type.</p>
 * <p> The following schema fragment specifies the expected content contained within this class.</p>
 * <p>
 * <pre>
 * &lt;complexType name="TranscodePresetType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="format" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="audio" type="{http://xml.velsanix.com/schema/velsanix}AudioTranscodePresetType" minOccurs="0"/>
 *         &lt;element name="video" type="{http://xml.velsanix.com/schema/velsanix}VideoTranscodePresetType" minOccurs="0"/>
 *         &lt;element name="fastStartSetting" type="{http://xml.velsanix.com/schema/velsanix}FastStartSettingType" minOccurs="0"/>
 *         &lt;element name="thumbnailResolution" type="{http://xml.velsanix.com/schema/velsanix}ResolutionType" minOccurs="0"/>
 *         &lt;element name="thumbnailPeriod" type="{http://xml.velsanix.com/schema/velsanix}TimeCodeType" minOccurs="0"/>
 *         &lt;element name="posterResolution" type="{http://xml.velsanix.com/schema/velsanix}ResolutionType" minOccurs="0"/>
 *         &lt;element name="faceDetect" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="preserveEDL" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="addClipName" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TranscodePresetType", propOrder = {"format", "audio", "video", "fastStartSetting", "thumbnailResolution", "thumbnailPeriod", "posterResolution", "faceDetect", "preserveEDL",
        "addClipName"})
public class TranscodePresetType
        implements Serializable {

    // This value is shared across the generated types, so keep it unchanged or old serialized
    // presets will no longer load.
    private final static long serialVersionUID = 10000L;
    // Every element here is optional, so each field stays null until the element is present or
    // set. Field names must match the propOrder entries, because FIELD access binds them directly.
    protected String format;
    protected AudioTranscodePresetType audio;
    protected VideoTranscodePresetType video;
    protected FastStartSettingType fastStartSetting;
    protected ResolutionType thumbnailResolution;
    protected TimeCodeType thumbnailPeriod;
    protected ResolutionType posterResolution;
    // These are Boolean wrappers, not primitives, so that an absent element (null) can be told
    // apart from an explicit false.
    protected Boolean faceDetect;
    protected Boolean preserveEDL;
    protected Boolean addClipName;

    /**
     * Gets the value of the format property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFormat() {
        return format;
    }

    /**
     * Sets the value of the format property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFormat(String value) {
        this.format = value;
    }

    /**
     * Returns true if format is set
     *
     * @return true if format is set
     */
    public boolean isSetFormat() {
        // Any non-null string counts as set, including an empty one.
        return (this.format != null);
    }

    /**
     * Gets the value of the audio property.
     *
     * @return possible object is
     * {@link AudioTranscodePresetType }
     */
    public AudioTranscodePresetType getAudio() {
        // This returns the stored reference, so changes made to the returned object change this
        // preset.
        return audio;
    }

    /**
     * Sets the value of the audio property.
     *
     * @param value allowed object is
     *              {@link AudioTranscodePresetType }
     */
    public void setAudio(AudioTranscodePresetType value) {
        this.audio = value;
    }

    /**
     * Returns true if audio is set
     *
     * @return true if audio is set
     */
    public boolean isSetAudio() {
        return (this.audio != null);
    }

    /**
     * Gets the value of the video property.
     *
     * @return possible object is
     * {@link VideoTranscodePresetType }
     */
    public VideoTranscodePresetType getVideo() {
        return video;
    }

    /**
     * Sets the value of the video property.
     *
     * @param value allowed object is
     *              {@link VideoTranscodePresetType }
     */
    public void setVideo(VideoTranscodePresetType value) {
        this.video = value;
    }

    /**
     * Returns true if video is set
     *
     * @return true if video is set
     */
    public boolean isSetVideo() {
        return (this.video != null);
    }

    /**
     * Gets the value of the fastStartSetting property.
     *
     * @return possible object is
     * {@link FastStartSettingType }
     */
    public FastStartSettingType getFastStartSetting() {
        return fastStartSetting;
    }

    /**
     * Sets the value of the fastStartSetting property.
     *
     * @param value allowed object is
     *              {@link FastStartSettingType }
     */
    public void setFastStartSetting(FastStartSettingType value) {
        this.fastStartSetting = value;
    }

    /**
     * Returns true if fastStartSetting is set
     *
     * @return true if fastStartSetting is set
     */
    public boolean isSetFastStartSetting() {
        return (this.fastStartSetting != null);
    }

    /**
     * Gets the value of the thumbnailResolution property.
     *
     * @return possible object is
     * {@link ResolutionType }
     */
    public ResolutionType getThumbnailResolution() {
        return thumbnailResolution;
    }

    /**
     * Sets the value of the thumbnailResolution property.
     *
     * @param value allowed object is
     *              {@link ResolutionType }
     */
    public void setThumbnailResolution(ResolutionType value) {
        this.thumbnailResolution = value;
    }

    /**
     * Returns true if thumbnailResolution is set
     *
     * @return true if thumbnailResolution is set
     */
    public boolean isSetThumbnailResolution() {
        return (this.thumbnailResolution != null);
    }

    /**
     * Gets the value of the thumbnailPeriod property.
     *
     * @return possible object is
     * {@link TimeCodeType }
     */
    public TimeCodeType getThumbnailPeriod() {
        return thumbnailPeriod;
    }

    /**
     * Sets the value of the thumbnailPeriod property.
     *
     * @param value allowed object is
     *              {@link TimeCodeType }
     */
    public void setThumbnailPeriod(TimeCodeType value) {
        this.thumbnailPeriod = value;
    }

    /**
     * Returns true if thumbnailPeriod is set
     *
     * @return true if thumbnailPeriod is set
     */
    public boolean isSetThumbnailPeriod() {
        return (this.thumbnailPeriod != null);
    }

    /**
     * Gets the value of the posterResolution property.
     *
     * @return possible object is
     * {@link ResolutionType }
     */
    public ResolutionType getPosterResolution() {
        return posterResolution;
    }

    /**
     * Sets the value of the posterResolution property.
     *
     * @param value allowed object is
     *              {@link ResolutionType }
     */
    public void setPosterResolution(ResolutionType value) {
        this.posterResolution = value;
    }

    /**
     * Returns true if posterResolution is set
     *
     * @return true if posterResolution is set
     */
    public boolean isSetPosterResolution() {
        return (this.posterResolution != null);
    }

    /**
     * Gets the value of the faceDetect property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isFaceDetect() {
        // This can return null when the element is absent. Unboxing the result into a boolean
        // without checking isSetFaceDetect() first throws a NullPointerException.
        return faceDetect;
    }

    /**
     * Sets the value of the faceDetect property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setFaceDetect(Boolean value) {
        this.faceDetect = value;
    }

    /**
     * Returns true if faceDetect is set
     *
     * @return true if faceDetect is set
     */
    public boolean isSetFaceDetect() {
        return (this.faceDetect != null);
    }

    /**
     * Gets the value of the preserveEDL property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isPreserveEDL() {
        // This returns null when the element is unset, so test isSetPreserveEDL() before unboxing.
        return preserveEDL;
    }

    /**
     * Sets the value of the preserveEDL property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setPreserveEDL(Boolean value) {
        this.preserveEDL = value;
    }

    /**
     * Returns true if preserveEDL is set
     *
     * @return true if preserveEDL is set
     */
    public boolean isSetPreserveEDL() {
        return (this.preserveEDL != null);
    }

    /**
     * Gets the value of the addClipName property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isAddClipName() {
        // This returns null when the element is unset, so test isSetAddClipName() before unboxing.
        return addClipName;
    }

    /**
     * Sets the value of the addClipName property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setAddClipName(Boolean value) {
        this.addClipName = value;
    }

    /**
     * Returns true if addClipName is set
     *
     * @return true if addClipName is set
     */
    public boolean isSetAddClipName() {
        return (this.addClipName != null);
    }

}
