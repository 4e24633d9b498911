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
 * <p>Java class for NLEJobVideoOutputType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NLEJobVideoOutputType", propOrder = {"preset"})
public class NLEJobVideoOutputType
        implements Serializable {

    // Serialized form id; changing it breaks stored instances.
    private final static long serialVersionUID = 10000L;
    protected List<String> preset;
    @XmlAttribute(name = "uri")
    @XmlSchemaType(name = "anyURI")
    protected String uri;
    // Required int attribute; it defaults to 0 when never set.
    @XmlAttribute(name = "sequence", required = true)
    protected int sequence;
    @XmlAttribute(name = "codec", required = true)
    protected String codec;
    // Required and held as a primitive long; unsignedInt needs the wider type.
    @XmlAttribute(name = "bitrate", required = true)
    @XmlSchemaType(name = "unsignedInt")
    protected long bitrate;
    @XmlAttribute(name = "pixelFormat")
    protected String pixelFormat;
    // Boxed optional unsignedShort; null means the attribute is omitted.
    @XmlAttribute(name = "gopSize")
    @XmlSchemaType(name = "unsignedShort")
    protected Integer gopSize;
    @XmlAttribute(name = "maxBFrames")
    @XmlSchemaType(name = "unsignedShort")
    protected Integer maxBFrames;

    /**
     * Gets the value of the preset property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPreset().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getPreset() {
        // Never returns null; presets are added through the live list.
        if (preset == null) {
            preset = new ArrayList<String>();
        }
        return this.preset;
    }

    /**
     * Returns true if preset is set.
     */
    public boolean isSetPreset() {
        // An empty preset list counts as unset.
        return ((this.preset!= null)&&(!this.preset.isEmpty()));
    }

    public void unsetPreset() {
        this.preset = null;
    }

    /**
     * Gets the value of the uri property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUri() {
        return uri;
    }

    /**
     * Sets the value of the uri property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUri(String value) {
        this.uri = value;
    }

    /**
     * Returns true if uri is set.
     */
    public boolean isSetUri() {
        return (this.uri!= null);
    }

    /**
     * Gets the value of the sequence property.
     */
    public int getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     */
    public void setSequence(int value) {
        this.sequence = value;
    }

    /**
     * Returns true if sequence is set.
     */
    public boolean isSetSequence() {
        // Always true since sequence is primitive.
        return true;
    }

    /**
     * Gets the value of the codec property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCodec() {
        return codec;
    }

    /**
     * Sets the value of the codec property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCodec(String value) {
        this.codec = value;
    }

    /**
     * Returns true if codec is set.
     */
    public boolean isSetCodec() {
        return (this.codec!= null);
    }

    /**
     * Gets the value of the bitrate property.
     */
    public long getBitrate() {
        return bitrate;
    }

    /**
     * Sets the value of the bitrate property.
     */
    public void setBitrate(long value) {
        this.bitrate = value;
    }

    /**
     * Returns true if bitrate is set.
     */
    public boolean isSetBitrate() {
        // Always true since bitrate is primitive.
        return true;
    }

    /**
     * Gets the value of the pixelFormat property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPixelFormat() {
        return pixelFormat;
    }

    /**
     * Sets the value of the pixelFormat property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPixelFormat(String value) {
        this.pixelFormat = value;
    }

    /**
     * Returns true if pixelFormat is set.
     */
    public boolean isSetPixelFormat() {
        return (this.pixelFormat!= null);
    }

    /**
     * Gets the value of the gopSize property.
     */
    public int getGopSize() {
        // Unboxes gopSize, so this throws NullPointerException when it is unset; check
        // isSetGopSize first.
        return gopSize;
    }

    /**
     * Sets the value of the gopSize property.
     */
    public void setGopSize(int value) {
        this.gopSize = value;
    }

    /**
     * Returns true if gopSize is set.
     */
    public boolean isSetGopSize() {
        return (this.gopSize!= null);
    }

    public void unsetGopSize() {
        this.gopSize = null;
    }

    /**
     * Gets the value of the maxBFrames property.
     */
    public int getMaxBFrames() {
        // Unboxes maxBFrames, so this throws NullPointerException when it is unset.
        return maxBFrames;
    }

    /**
     * Sets the value of the maxBFrames property.
     */
    public void setMaxBFrames(int value) {
        this.maxBFrames = value;
    }

    /**
     * Returns true if maxBFrames is set.
     */
    public boolean isSetMaxBFrames() {
        return (this.maxBFrames!= null);
    }

    public void unsetMaxBFrames() {
        // Makes the optional attribute absent again.
        this.maxBFrames = null;
    }
}
