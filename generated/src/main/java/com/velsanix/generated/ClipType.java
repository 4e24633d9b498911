package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Also registers the listed subclasses so JAXB can marshal and unmarshal them through this base
 * type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClipType", propOrder = {
    "subClip"
})
@XmlSeeAlso({
    VideoClipType.class,
    AudioClipType.class
})
public class ClipType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected List<SubClipType> subClip;
    @XmlAttribute(name = "uri")
    @XmlSchemaType(name = "anyURI")
    protected String uri;
    // stream and track are unsignedShort in the schema (0..65535). They are held as Integer so
    // that absence can be null, and the range is not checked here.
    @XmlAttribute(name = "stream")
    @XmlSchemaType(name = "unsignedShort")
    protected Integer stream;
    @XmlAttribute(name = "id")
    @XmlSchemaType(name = "anyURI")
    protected String id;
    @XmlAttribute(name = "track")
    @XmlSchemaType(name = "unsignedShort")
    protected Integer track;

    /**
     * Default no-arg constructor
     * 
     */
    public ClipType() {
        super();
    }

    /**
     * Gets the value of the subClip property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the subClip property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSubClip().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SubClipType }
     * 
     * 
     */
    public List<SubClipType> getSubClip() {
        // Created on first access so that getSubClip().add(...) works on a fresh instance.
        if (subClip == null) {
            subClip = new ArrayList<SubClipType>();
        }
        return this.subClip;
    }

    // An empty list counts as unset.
    public boolean isSetSubClip() {
        return ((this.subClip!= null)&&(!this.subClip.isEmpty()));
    }

    // Detaches the list reference. Earlier references no longer reach this object.
    public void unsetSubClip() {
        this.subClip = null;
    }

    /**
     * Gets the value of the uri property.
     * 
     */
    public String getUri() {
        return uri;
    }

    /**
     * Sets the value of the uri property.
     * 
     */
    public void setUri(String value) {
        this.uri = value;
    }

    public boolean isSetUri() {
        return (this.uri!= null);
    }

    /**
     * Gets the value of the stream property.
     * 
     */
    public int getStream() {
        // Unboxing throws NullPointerException when stream is absent. Check isSetStream() first.
        return stream;
    }

    /**
     * Sets the value of the stream property.
     * 
     */
    public void setStream(int value) {
        this.stream = value;
    }

    public boolean isSetStream() {
        return (this.stream!= null);
    }

    public void unsetStream() {
        this.stream = null;
    }

    /**
     * Gets the value of the id property.
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

    public boolean isSetId() {
        return (this.id!= null);
    }

    /**
     * Gets the value of the track property.
     * 
     */
    public int getTrack() {
        // Unboxing throws NullPointerException when track is absent. Check isSetTrack() first.
        return track;
    }

    /**
     * Sets the value of the track property.
     * 
     */
    public void setTrack(int value) {
        this.track = value;
    }

    public boolean isSetTrack() {
        return (this.track!= null);
    }

    public void unsetTrack() {
        this.track = null;
    }

}
