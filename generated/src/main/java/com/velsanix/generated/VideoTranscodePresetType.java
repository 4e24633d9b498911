package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Field-level access with a fixed propOrder. This type has no parent, so the document order is
 * exactly this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VideoTranscodePresetType", propOrder = {
    "scaling",
    "codec",
    "bitrate",
    "framerate",
    "resolution",
    "displayWidth",
    "displayHeight",
    "displayXOffset",
    "displayYOffset",
    "containerSAR",
    "forceCFR",
    "gopSize",
    "maxBFrames",
    "pixelFormat",
    "preset",
    "profile",
    "noVideo",
    "stripParameterSets",
    "addParameterSets",
    "parameterSets",
    "setting"
})
public class VideoTranscodePresetType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected ScalingType scaling;
    protected String codec;
    protected Integer bitrate;
    protected TimeBaseType framerate;
    protected ResolutionType resolution;
    protected RationalType displayWidth;
    protected RationalType displayHeight;
    protected RationalType displayXOffset;
    protected RationalType displayYOffset;
    protected AspectRatioType containerSAR;
    protected Boolean forceCFR;
    protected Integer gopSize;
    protected Integer maxBFrames;
    protected String pixelFormat;
    // The lists preset, profile and setting have no setters. They are created empty on first get,
    // so a freshly unmarshalled object with no such elements holds null until then.
    protected List<String> preset;
    protected List<String> profile;
    protected Boolean noVideo;
    protected Boolean stripParameterSets;
    protected Boolean addParameterSets;
    // The byte array is written as hexBinary text through HexBinaryAdapter. For example, bytes
    // {0x0A, 0xFF} become "0AFF".
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    @XmlSchemaType(name = "hexBinary")
    protected byte[] parameterSets;
    protected List<KeyValuePairType> setting;

    /**
     * Gets the value of the scaling property.
     * 
     * @return
     *     possible object is
     *     {@link ScalingType }
     *     
     */
    public ScalingType getScaling() {
        return scaling;
    }

    /**
     * Sets the value of the scaling property.
     * 
     * @param value
     *     allowed object is
     *     {@link ScalingType }
     *     
     */
    public void setScaling(ScalingType value) {
        this.scaling = value;
    }

    public boolean isSetScaling() {
        return (this.scaling!= null);
    }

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

    public boolean isSetFramerate() {
        return (this.framerate!= null);
    }

    /**
     * Gets the value of the resolution property.
     * 
     * @return
     *     possible object is
     *     {@link ResolutionType }
     *     
     */
    public ResolutionType getResolution() {
        return resolution;
    }

    /**
     * Sets the value of the resolution property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResolutionType }
     *     
     */
    public void setResolution(ResolutionType value) {
        this.resolution = value;
    }

    public boolean isSetResolution() {
        return (this.resolution!= null);
    }

    /**
     * Gets the value of the displayWidth property.
     * 
     * @return
     *     possible object is
     *     {@link RationalType }
     *     
     */
    public RationalType getDisplayWidth() {
        return displayWidth;
    }

    /**
     * Sets the value of the displayWidth property.
     * 
     * @param value
     *     allowed object is
     *     {@link RationalType }
     *     
     */
    public void setDisplayWidth(RationalType value) {
        this.displayWidth = value;
    }

    public boolean isSetDisplayWidth() {
        return (this.displayWidth!= null);
    }

    /**
     * Gets the value of the displayHeight property.
     * 
     * @return
     *     possible object is
     *     {@link RationalType }
     *     
     */
    public RationalType getDisplayHeight() {
        return displayHeight;
    }

    /**
     * Sets the value of the displayHeight property.
     * 
     * @param value
     *     allowed object is
     *     {@link RationalType }
     *     
     */
    public void setDisplayHeight(RationalType value) {
        this.displayHeight = value;
    }

    public boolean isSetDisplayHeight() {
        return (this.displayHeight!= null);
    }

    /**
     * Gets the value of the displayXOffset property.
     * 
     * @return
     *     possible object is
     *     {@link RationalType }
     *     
     */
    public RationalType getDisplayXOffset() {
        return displayXOffset;
    }

    /**
     * Sets the value of the displayXOffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link RationalType }
     *     
     */
    public void setDisplayXOffset(RationalType value) {
        this.displayXOffset = value;
    }

    public boolean isSetDisplayXOffset() {
        return (this.displayXOffset!= null);
    }

    /**
     * Gets the value of the displayYOffset property.
     * 
     * @return
     *     possible object is
     *     {@link RationalType }
     *     
     */
    public RationalType getDisplayYOffset() {
        return displayYOffset;
    }

    /**
     * Sets the value of the displayYOffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link RationalType }
     *     
     */
    public void setDisplayYOffset(RationalType value) {
        this.displayYOffset = value;
    }

    public boolean isSetDisplayYOffset() {
        return (this.displayYOffset!= null);
    }

    /**
     * Gets the value of the containerSAR property.
     * 
     * @return
     *     possible object is
     *     {@link AspectRatioType }
     *     
     */
    public AspectRatioType getContainerSAR() {
        return containerSAR;
    }

    /**
     * Sets the value of the containerSAR property.
     * 
     * @param value
     *     allowed object is
     *     {@link AspectRatioType }
     *     
     */
    public void setContainerSAR(AspectRatioType value) {
        this.containerSAR = value;
    }

    public boolean isSetContainerSAR() {
        return (this.containerSAR!= null);
    }

    /**
     * Gets the value of the forceCFR property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isForceCFR() {
        return forceCFR;
    }

    /**
     * Sets the value of the forceCFR property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setForceCFR(Boolean value) {
        this.forceCFR = value;
    }

    public boolean isSetForceCFR() {
        return (this.forceCFR!= null);
    }

    /**
     * Gets the value of the gopSize property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getGopSize() {
        return gopSize;
    }

    /**
     * Sets the value of the gopSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setGopSize(Integer value) {
        this.gopSize = value;
    }

    public boolean isSetGopSize() {
        return (this.gopSize!= null);
    }

    /**
     * Gets the value of the maxBFrames property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMaxBFrames() {
        return maxBFrames;
    }

    /**
     * Sets the value of the maxBFrames property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMaxBFrames(Integer value) {
        this.maxBFrames = value;
    }

    public boolean isSetMaxBFrames() {
        return (this.maxBFrames!= null);
    }

    /**
     * Gets the value of the pixelFormat property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPixelFormat() {
        return pixelFormat;
    }

    /**
     * Sets the value of the pixelFormat property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPixelFormat(String value) {
        this.pixelFormat = value;
    }

    public boolean isSetPixelFormat() {
        return (this.pixelFormat!= null);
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
        // Lazy creation means get never returns null. Calling it alone still makes the field
        // non-null, but isSetPreset stays false while the list is empty.
        if (preset == null) {
            preset = new ArrayList<String>();
        }
        return this.preset;
    }

    // Both null and an empty list count as unset, so an empty list cannot be told apart from an
    // absent one here.
    public boolean isSetPreset() {
        return ((this.preset!= null)&&(!this.preset.isEmpty()));
    }

    // Resetting to null drops any reference a caller held from getPreset; later edits to that old
    // list no longer reach this object.
    public void unsetPreset() {
        this.preset = null;
    }

    /**
     * Gets the value of the profile property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the profile property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProfile().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getProfile() {
        if (profile == null) {
            profile = new ArrayList<String>();
        }
        return this.profile;
    }

    public boolean isSetProfile() {
        return ((this.profile!= null)&&(!this.profile.isEmpty()));
    }

    public void unsetProfile() {
        this.profile = null;
    }

    /**
     * Gets the value of the noVideo property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isNoVideo() {
        return noVideo;
    }

    /**
     * Sets the value of the noVideo property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setNoVideo(Boolean value) {
        this.noVideo = value;
    }

    public boolean isSetNoVideo() {
        return (this.noVideo!= null);
    }

    /**
     * Gets the value of the stripParameterSets property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isStripParameterSets() {
        return stripParameterSets;
    }

    /**
     * Sets the value of the stripParameterSets property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setStripParameterSets(Boolean value) {
        this.stripParameterSets = value;
    }

    public boolean isSetStripParameterSets() {
        return (this.stripParameterSets!= null);
    }

    /**
     * Gets the value of the addParameterSets property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAddParameterSets() {
        return addParameterSets;
    }

    /**
     * Sets the value of the addParameterSets property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAddParameterSets(Boolean value) {
        this.addParameterSets = value;
    }

    public boolean isSetAddParameterSets() {
        return (this.addParameterSets!= null);
    }

    /**
     * Gets the value of the parameterSets property.
     * 
     * @return
     *     possible object is
     *     byte[]
     *     
     */
    public byte[] getParameterSets() {
        return parameterSets;
    }

    /**
     * Sets the value of the parameterSets property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     *     
     */
    public void setParameterSets(byte[] value) {
        // This stores the caller's array itself, not a copy, so later changes to that array show
        // up here. The getter also returns the same array.
        this.parameterSets = ((byte[]) value);
    }

    public boolean isSetParameterSets() {
        return (this.parameterSets!= null);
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
     */
    public List<KeyValuePairType> getSetting() {
        // This is created on first access, like preset, so callers can add items directly to the
        // returned list.
        if (setting == null) {
            setting = new ArrayList<KeyValuePairType>();
        }
        return this.setting;
    }

    public boolean isSetSetting() {
        return ((this.setting!= null)&&(!this.setting.isEmpty()));
    }

    public void unsetSetting() {
        this.setting = null;
    }

}
