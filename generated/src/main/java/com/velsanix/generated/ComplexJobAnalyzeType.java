package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ComplexJobAnalyzeType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ComplexJobAnalyzeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="channel" type="AnalyzeAudioChannelType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="metadataUri" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *       &lt;attribute name="blackThresh" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="blackPercentage" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="barsThresh" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="barsPercentage" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="freezeThresh" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="freezeTime" type="{http://www.w3.org/2001/XMLSchema}float" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplexJobAnalyzeType", propOrder = {
        "channel"
})
public class ComplexJobAnalyzeType
        implements Serializable {

    private final static long serialVersionUID = 10000L;
    // The only child element; every other field in this class maps to an XML attribute, not an
    // element.
    protected List<AnalyzeAudioChannelType> channel;
    // Required in the schema but not enforced on unmarshal, so this can still be null.
    @XmlAttribute(name = "metadataUri", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String metadataUri;
    // Boxed so an absent attribute stays null and is left out on marshal.
    @XmlAttribute(name = "blackThresh")
    protected Float blackThresh;
    @XmlAttribute(name = "blackPercentage")
    protected Integer blackPercentage;
    @XmlAttribute(name = "barsThresh")
    protected Float barsThresh;
    @XmlAttribute(name = "barsPercentage")
    protected Integer barsPercentage;
    @XmlAttribute(name = "freezeThresh")
    protected Float freezeThresh;
    @XmlAttribute(name = "freezeTime")
    protected Float freezeTime;

    /**
     * Gets the value of the channel property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the channel property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChannel().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AnalyzeAudioChannelType }
     */
    public List<AnalyzeAudioChannelType> getChannel() {
        if (channel == null) {
            channel = new ArrayList<AnalyzeAudioChannelType>();
        }
        return this.channel;
    }

    public boolean isSetChannel() {
        return ((this.channel != null) && (!this.channel.isEmpty()));
    }

    public void unsetChannel() {
        this.channel = null;
    }

    /**
     * Gets the value of the metadataUri property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMetadataUri() {
        return metadataUri;
    }

    /**
     * Sets the value of the metadataUri property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMetadataUri(String value) {
        this.metadataUri = value;
    }

    public boolean isSetMetadataUri() {
        return (this.metadataUri != null);
    }

    /**
     * Gets the value of the blackThresh property.
     *
     */
    public float getBlackThresh() {
        // Auto-unboxing throws NullPointerException when blackThresh is unset; check
        // isSetBlackThresh() first.
        return blackThresh;
    }

    /**
     * Sets the value of the blackThresh property.
     *
     */
    public void setBlackThresh(float value) {
        // Any float is stored, including NaN and negatives; nothing here checks the range.
        this.blackThresh = value;
    }

    public boolean isSetBlackThresh() {
        return (this.blackThresh != null);
    }

    // Setting null here is the only way to clear the value, since the setter takes a primitive.
    public void unsetBlackThresh() {
        this.blackThresh = null;
    }

    /**
     * Gets the value of the blackPercentage property.
     *
     */
    public int getBlackPercentage() {
        // Throws NullPointerException when unset, because of unboxing; no 0..100 range is enforced
        // despite the name.
        return blackPercentage;
    }

    /**
     * Sets the value of the blackPercentage property.
     *
     */
    public void setBlackPercentage(int value) {
        this.blackPercentage = value;
    }

    public boolean isSetBlackPercentage() {
        return (this.blackPercentage != null);
    }

    public void unsetBlackPercentage() {
        this.blackPercentage = null;
    }

    /**
     * Gets the value of the barsThresh property.
     *
     */
    public float getBarsThresh() {
        // Unboxing throws NullPointerException when barsThresh is unset.
        return barsThresh;
    }

    /**
     * Sets the value of the barsThresh property.
     *
     */
    public void setBarsThresh(float value) {
        this.barsThresh = value;
    }

    public boolean isSetBarsThresh() {
        return (this.barsThresh != null);
    }

    public void unsetBarsThresh() {
        this.barsThresh = null;
    }

    /**
     * Gets the value of the barsPercentage property.
     *
     */
    public int getBarsPercentage() {
        // Unboxing throws NullPointerException when barsPercentage is unset.
        return barsPercentage;
    }

    /**
     * Sets the value of the barsPercentage property.
     *
     */
    public void setBarsPercentage(int value) {
        this.barsPercentage = value;
    }

    public boolean isSetBarsPercentage() {
        return (this.barsPercentage != null);
    }

    public void unsetBarsPercentage() {
        this.barsPercentage = null;
    }

    /**
     * Gets the value of the freezeThresh property.
     *
     */
    public float getFreezeThresh() {
        // Unboxing throws NullPointerException when freezeThresh is unset.
        return freezeThresh;
    }

    /**
     * Sets the value of the freezeThresh property.
     *
     */
    public void setFreezeThresh(float value) {
        this.freezeThresh = value;
    }

    public boolean isSetFreezeThresh() {
        return (this.freezeThresh != null);
    }

    public void unsetFreezeThresh() {
        this.freezeThresh = null;
    }

    /**
     * Gets the value of the freezeTime property.
     *
     */
    public float getFreezeTime() {
        // Unboxing throws NullPointerException when freezeTime is unset.
        return freezeTime;
    }

    /**
     * Sets the value of the freezeTime property.
     *
     */
    public void setFreezeTime(float value) {
        this.freezeTime = value;
    }

    public boolean isSetFreezeTime() {
        return (this.freezeTime != null);
    }

    public void unsetFreezeTime() {
        this.freezeTime = null;
    }

}
