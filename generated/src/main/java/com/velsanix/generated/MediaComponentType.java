package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Base for the video and audio components. Only codec is required; every other element is optional
 * and omitted when null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MediaComponentType", propOrder = {
    "codec",
    "timeBase",
    "itemTrack",
    "essenceStreamId",
    "interval",
    "bitrate",
    "numberOfPackets",
    "extradata",
    "pid",
    "duration",
    "profile",
    "level",
    "edl"
})
@XmlSeeAlso({
    // Registers the subclasses with the JAXB context so instances marshal with their own type and
    // unmarshal back to the right subclass.
    VideoComponentType.class,
    AudioComponentType.class
})
public class MediaComponentType
    extends ComponentType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // The only required element of this type; it is null until set or unmarshalled.
    @XmlElement(required = true)
    protected String codec;
    protected TimeBaseType timeBase;
    protected String itemTrack;
    // Integer holds the unsignedShort range of 0 to 65535, which Java short cannot; the range is
    // not checked here.
    @XmlSchemaType(name = "unsignedShort")
    protected Integer essenceStreamId;
    protected TimeIntervalType interval;
    // Long is used because unsignedInt reaches 4294967295, above the int maximum; negatives are
    // not rejected by the setter.
    @XmlSchemaType(name = "unsignedInt")
    protected Long bitrate;
    // Has no schema type annotation, so it maps as a plain long; null means absent.
    protected Long numberOfPackets;
    // Hex-encoded on the wire: for example, bytes 0x01 0xAB marshal as "01AB". The setter stores
    // the array as given without copying.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    @XmlSchemaType(name = "hexBinary")
    protected byte[] extradata;
    // Nullable Integer; null leaves the element out rather than writing 0.
    protected Integer pid;
    protected TimeCodeType duration;
    // profile and level are plain nullable Integers; this class gives them no meaning.
    protected Integer profile;
    protected Integer level;
    protected EDLType edl;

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
     * Returns true if codec is set.
     * 
     */
    public boolean isSetCodec() {
        return (this.codec!= null);
    }

    /**
     * Gets the value of the timeBase property.
     * 
     * @return
     *     possible object is
     *     {@link TimeBaseType }
     *     
     */
    public TimeBaseType getTimeBase() {
        return timeBase;
    }

    /**
     * Sets the value of the timeBase property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeBaseType }
     *     
     */
    public void setTimeBase(TimeBaseType value) {
        this.timeBase = value;
    }

    /**
     * Returns true if timeBase is set.
     * 
     */
    public boolean isSetTimeBase() {
        return (this.timeBase!= null);
    }

    /**
     * Gets the value of the itemTrack property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemTrack() {
        return itemTrack;
    }

    /**
     * Sets the value of the itemTrack property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemTrack(String value) {
        this.itemTrack = value;
    }

    /**
     * Returns true if itemTrack is set.
     * 
     */
    public boolean isSetItemTrack() {
        return (this.itemTrack!= null);
    }

    /**
     * Gets the value of the essenceStreamId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getEssenceStreamId() {
        return essenceStreamId;
    }

    /**
     * Sets the value of the essenceStreamId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setEssenceStreamId(Integer value) {
        this.essenceStreamId = value;
    }

    /**
     * Returns true if essenceStreamId is set.
     * 
     */
    public boolean isSetEssenceStreamId() {
        return (this.essenceStreamId!= null);
    }

    /**
     * Gets the value of the interval property.
     * 
     * @return
     *     possible object is
     *     {@link TimeIntervalType }
     *     
     */
    public TimeIntervalType getInterval() {
        return interval;
    }

    /**
     * Sets the value of the interval property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeIntervalType }
     *     
     */
    public void setInterval(TimeIntervalType value) {
        this.interval = value;
    }

    /**
     * Returns true if interval is set.
     * 
     */
    public boolean isSetInterval() {
        return (this.interval!= null);
    }

    /**
     * Gets the value of the bitrate property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getBitrate() {
        return bitrate;
    }

    /**
     * Sets the value of the bitrate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setBitrate(Long value) {
        this.bitrate = value;
    }

    /**
     * Returns true if bitrate is set.
     * 
     */
    public boolean isSetBitrate() {
        return (this.bitrate!= null);
    }

    /**
     * Gets the value of the numberOfPackets property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getNumberOfPackets() {
        return numberOfPackets;
    }

    /**
     * Sets the value of the numberOfPackets property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setNumberOfPackets(Long value) {
        this.numberOfPackets = value;
    }

    /**
     * Returns true if numberOfPackets is set.
     * 
     */
    public boolean isSetNumberOfPackets() {
        return (this.numberOfPackets!= null);
    }

    /**
     * Gets the value of the extradata property.
     * 
     * @return
     *     possible object is
     *     byte[]
     *     
     */
    public byte[] getExtradata() {
        return extradata;
    }

    /**
     * Sets the value of the extradata property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     *     
     */
    public void setExtradata(byte[] value) {
        // Keeps the caller's array reference; callers must not reuse that buffer afterwards.
        this.extradata = ((byte[]) value);
    }

    /**
     * Returns true if extradata is set.
     * 
     */
    public boolean isSetExtradata() {
        return (this.extradata!= null);
    }

    /**
     * Gets the value of the pid property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPid() {
        return pid;
    }

    /**
     * Sets the value of the pid property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPid(Integer value) {
        this.pid = value;
    }

    /**
     * Returns true if pid is set.
     * 
     */
    public boolean isSetPid() {
        return (this.pid!= null);
    }

    /**
     * Gets the value of the duration property.
     * 
     * @return
     *     possible object is
     *     {@link TimeCodeType }
     *     
     */
    public TimeCodeType getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeCodeType }
     *     
     */
    public void setDuration(TimeCodeType value) {
        this.duration = value;
    }

    /**
     * Returns true if duration is set.
     * 
     */
    public boolean isSetDuration() {
        return (this.duration!= null);
    }

    /**
     * Gets the value of the profile property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getProfile() {
        return profile;
    }

    /**
     * Sets the value of the profile property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setProfile(Integer value) {
        this.profile = value;
    }

    /**
     * Returns true if profile is set.
     * 
     */
    public boolean isSetProfile() {
        return (this.profile!= null);
    }

    /**
     * Gets the value of the level property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLevel() {
        return level;
    }

    /**
     * Sets the value of the level property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLevel(Integer value) {
        this.level = value;
    }

    /**
     * Returns true if level is set.
     * 
     */
    public boolean isSetLevel() {
        return (this.level!= null);
    }

    /**
     * Gets the value of the edl property.
     * 
     * @return
     *     possible object is
     *     {@link EDLType }
     *     
     */
    public EDLType getEdl() {
        return edl;
    }

    /**
     * Sets the value of the edl property.
     * 
     * @param value
     *     allowed object is
     *     {@link EDLType }
     *     
     */
    public void setEdl(EDLType value) {
        this.edl = value;
    }

    /**
     * Returns true if edl is set.
     * 
     */
    public boolean isSetEdl() {
        return (this.edl!= null);
    }

}
