package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NLEJobAudioOutputType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NLEJobAudioOutputType", propOrder = {"sequence"})
public class NLEJobAudioOutputType
        implements Serializable {

    // Serialized form id; must stay stable for stored instances.
    private final static long serialVersionUID = 10000L;
    // Each sequence number is written as its own repeated element.
    @XmlElement(type = Integer.class)
    protected List<Integer> sequence;
    @XmlAttribute(name = "uri")
    @XmlSchemaType(name = "anyURI")
    protected String uri;
    // codec is required by the schema but may still be null until it is set.
    @XmlAttribute(name = "codec", required = true)
    protected String codec;
    // Boxed so an absent bitrate stays null; unsignedInt needs a long to hold values above the int
    // range.
    @XmlAttribute(name = "bitrate")
    @XmlSchemaType(name = "unsignedInt")
    protected Long bitrate;

    /**
     * Gets the value of the sequence property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSequence().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     */
    public List<Integer> getSequence() {
        // Never returns null; the returned list is live.
        if (sequence == null) {
            sequence = new ArrayList<Integer>();
        }
        return this.sequence;
    }

    /**
     * Returns true if sequence is set.
     */
    public boolean isSetSequence() {
        // An empty sequence list counts as unset.
        return ((this.sequence!= null)&&(!this.sequence.isEmpty()));
    }

    public void unsetSequence() {
        this.sequence = null;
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
     *
     * @return possible object is
     * {@link Long }
     */
    public long getBitrate() {
        // Unboxes bitrate, so this throws NullPointerException when it is unset; check
        // isSetBitrate first.
        return bitrate;
    }

    /**
     * Sets the value of the bitrate property.
     *
     * @param value allowed object is
     *              {@link Long }
     */
    public void setBitrate(long value) {
        this.bitrate = value;
    }

    /**
     * Returns true if bitrate is set.
     */
    public boolean isSetBitrate() {
        return (this.bitrate!= null);
    }

    public void unsetBitrate() {
        // Makes the optional attribute absent again.
        this.bitrate = null;
    }
}
