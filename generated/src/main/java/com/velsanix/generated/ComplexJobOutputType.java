package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ComplexJobOutputType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="ComplexJobOutputType", propOrder={
    "id",
    "start",
    "codec",
    "codecTag",
    "codecTagString",
    "codecName",
    "bitrate",
    "timeBase",
    "preset",
    "edl",
    "setting"
})
@XmlSeeAlso({
    // Listing the subclasses here puts them in any JAXB context built from this class. An element
    // declared as this base type can then be read or written as a subtitle, video or audio output
    // via xsi:type, without the caller registering the subclasses separately.
    ComplexJobSubtitleOutputType.class,
    ComplexJobVideoOutputType.class,
    ComplexJobAudioOutputType.class
})
public class ComplexJobOutputType
    implements Serializable
{

    // Java serialization compares this value when reading a stream. Changing it makes previously
    // serialized instances fail to deserialize with InvalidClassException.
    private final static long serialVersionUID = 10000L;
    // Each Integer in the list is written as its own repeated id element, in list order, ahead of
    // the other elements as fixed by propOrder.
    @XmlElement(type = Integer.class)
    protected List<Integer> id;
    // The scalar fields below stay null until set or unmarshalled. A null field is left out of the
    // XML entirely, so null means absent rather than empty.
    protected TimeCodeType start;
    protected String codec;
    // An xsd unsignedInt ranges from 0 to 4294967295, which does not fit in an int, so the value
    // is held in a Long. Nothing here rejects negative values or values above that range; the
    // schema type only affects how the value is declared and written.
    @XmlSchemaType(name = "unsignedInt")
    protected Long codecTag;
    protected String codecTagString;
    protected String codecName;
    // Same unsignedInt range as codecTag. The Long is assigned as given, with no range check.
    @XmlSchemaType(name = "unsignedInt")
    protected Long bitrate;
    protected TimeBaseType timeBase;
    protected List<String> preset;
    protected EDLType edl;
    // The three list fields below start out null and are created only on first access through
    // their getters.
    protected List<KeyValuePairType> setting;

    /**
     * Gets the value of the id property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the id property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getId() {
        // The list is created lazily, so callers never receive null. The side effect is that
        // merely calling the getter leaves an empty list behind.
        if (id == null) {
            id = new ArrayList<Integer>();
        }
        return this.id;
    }

    /**
     * Returns true if the id reference property was set. 
     * 
     */
    public boolean isSetId() {
        // An empty list counts as not set, the same as a null list. So getId() followed by
        // isSetId() still gives false until an element is added.
        return ((this.id!= null)&&(!this.id.isEmpty()));
    }

    // Dropping the reference rather than clearing the list means a list obtained earlier from
    // getId() stays intact but is detached. Later changes to it no longer reach this object, and
    // the next getId() call returns a fresh empty list.
    public void unsetId() {
        this.id = null;
    }

    /**
     * Gets the value of the start property.
     * 
     * @return
     *     possible object is
     *     {@link TimeCodeType }
     *     
     */
    public TimeCodeType getStart() {
        return start;
    }

    /**
     * Sets the value of the start property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeCodeType }
     *     
     */
    public void setStart(TimeCodeType value) {
        this.start = value;
    }

    /**
     * Returns true if the start reference property was set. 
     * 
     */
    public boolean isSetStart() {
        return (this.start!= null);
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

    /**
     * Returns true if the codec reference property was set. 
     * 
     */
    public boolean isSetCodec() {
        return (this.codec!= null);
    }

    /**
     * Gets the value of the codecTag property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getCodecTag() {
        return codecTag;
    }

    /**
     * Sets the value of the codecTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setCodecTag(Long value) {
        this.codecTag = value;
    }

    /**
     * Returns true if the codecTag reference property was set. 
     * 
     */
    public boolean isSetCodecTag() {
        return (this.codecTag!= null);
    }

    /**
     * Gets the value of the codecTagString property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodecTagString() {
        return codecTagString;
    }

    /**
     * Sets the value of the codecTagString property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodecTagString(String value) {
        this.codecTagString = value;
    }

    /**
     * Returns true if the codecTagString reference property was set. 
     * 
     */
    public boolean isSetCodecTagString() {
        return (this.codecTagString!= null);
    }

    /**
     * Gets the value of the codecName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodecName() {
        return codecName;
    }

    /**
     * Sets the value of the codecName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodecName(String value) {
        this.codecName = value;
    }

    /**
     * Returns true if the codecName reference property was set. 
     * 
     */
    public boolean isSetCodecName() {
        return (this.codecName!= null);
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
     * Returns true if the bitrate reference property was set. 
     * 
     */
    public boolean isSetBitrate() {
        return (this.bitrate!= null);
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
     * Returns true if the timeBase reference property was set. 
     * 
     */
    public boolean isSetTimeBase() {
        return (this.timeBase!= null);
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
        // Lazy creation, as with getId(): the getter never returns null and always hands back the
        // live list.
        if (preset == null) {
            preset = new ArrayList<String>();
        }
        return this.preset;
    }

    /**
     * Returns true if the preset reference property was set. 
     * 
     */
    public boolean isSetPreset() {
        // An empty preset list is reported as not set.
        return ((this.preset!= null)&&(!this.preset.isEmpty()));
    }

    // A list obtained earlier becomes detached rather than cleared, as with unsetId().
    public void unsetPreset() {
        this.preset = null;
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
     * Returns true if the edl reference property was set. 
     * 
     */
    public boolean isSetEdl() {
        return (this.edl!= null);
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
        // Lazy creation; callers add settings straight to the returned live list.
        if (setting == null) {
            setting = new ArrayList<KeyValuePairType>();
        }
        return this.setting;
    }

    /**
     * Returns true if the setting reference property was set. 
     * 
     */
    public boolean isSetSetting() {
        // An empty list is treated the same as an absent one.
        return ((this.setting!= null)&&(!this.setting.isEmpty()));
    }

    // Any list fetched earlier from getSetting() is detached from this object rather than emptied.
    public void unsetSetting() {
        this.setting = null;
    }

}
