package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for NLEJobOutputType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NLEJobOutputType", propOrder = {"video", "audio"})
public class NLEJobOutputType
        implements Serializable {

    // Serialized form id; changing it breaks stored instances.
    private final static long serialVersionUID = 10000L;
    protected List<NLEJobVideoOutputType> video;
    protected List<NLEJobAudioOutputType> audio;
    @XmlAttribute(name = "uri")
    @XmlSchemaType(name = "anyURI")
    protected String uri;
    @XmlAttribute(name = "containerFormat", required = true)
    protected String containerFormat;
    // umid is carried as a hex string in XML and converted to and from bytes by the adapter.
    @XmlAttribute(name = "umid")
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] umid;
    @XmlAttribute(name = "clipName")
    protected String clipName;

    /**
     * Gets the value of the video property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVideo().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link NLEJobVideoOutputType }
     */
    public List<NLEJobVideoOutputType> getVideo() {
        // Lazy creation; never returns null and exposes the live list.
        if (video == null) {
            video = new ArrayList<NLEJobVideoOutputType>();
        }
        return this.video;
    }

    /**
     * Returns true if video is set.
     */
    public boolean isSetVideo() {
        // An empty video list counts as unset.
        return ((this.video!= null)&&(!this.video.isEmpty()));
    }

    public void unsetVideo() {
        this.video = null;
    }

    /**
     * Gets the value of the audio property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAudio().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link NLEJobAudioOutputType }
     */
    public List<NLEJobAudioOutputType> getAudio() {
        // Lazy creation, matching getVideo.
        if (audio == null) {
            audio = new ArrayList<NLEJobAudioOutputType>();
        }
        return this.audio;
    }

    /**
     * Returns true if audio is set.
     */
    public boolean isSetAudio() {
        // An empty audio list counts as unset.
        return ((this.audio!= null)&&(!this.audio.isEmpty()));
    }

    public void unsetAudio() {
        this.audio = null;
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
     * Gets the value of the containerFormat property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getContainerFormat() {
        return containerFormat;
    }

    /**
     * Sets the value of the containerFormat property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setContainerFormat(String value) {
        this.containerFormat = value;
    }

    /**
     * Returns true if containerFormat is set.
     */
    public boolean isSetContainerFormat() {
        return (this.containerFormat!= null);
    }

    /**
     * Gets the value of the umid property.
     *
     * @return possible object is
     * {@link byte[]}
     */
    public byte[] getUmid() {
        // Returns the stored array itself, so changes by the caller change this object.
        return umid;
    }

    /**
     * Sets the value of the umid property.
     *
     * @param value allowed object is
     *              {@link byte[]}
     */
    public void setUmid(byte[] value) {
        // Stores the caller's array by reference; later changes to it show up here.
        this.umid = ((byte[]) value);
    }

    /**
     * Returns true if umid is set.
     */
    public boolean isSetUmid() {
        return (this.umid!= null);
    }

    /**
     * Gets the value of the clipName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getClipName() {
        return clipName;
    }

    /**
     * Sets the value of the clipName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setClipName(String value) {
        this.clipName = value;
    }

    /**
     * Returns true if clipName is set.
     */
    public boolean isSetClipName() {
        return (this.clipName!= null);
    }
}
