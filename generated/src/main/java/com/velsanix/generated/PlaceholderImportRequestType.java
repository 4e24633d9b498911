package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * container and each list entry are URIs in the schema, but they are stored as plain strings with
 * no checking here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlaceholderImportRequestType", propOrder = {
    "container",
    "video",
    "audio"
})
public class PlaceholderImportRequestType
    implements Serializable
{

    // Keep this value stable so earlier serialized requests still deserialize.
    private final static long serialVersionUID = 10000L;
    @XmlSchemaType(name = "anyURI")
    protected String container;
    @XmlSchemaType(name = "anyURI")
    protected List<String> video;
    @XmlSchemaType(name = "anyURI")
    protected List<String> audio;

    /**
     * Gets the value of the container property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getContainer() {
        return container;
    }

    /**
     * Sets the value of the container property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setContainer(String value) {
        this.container = value;
    }

    /**
     * Gets the value of the video property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the video property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVideo().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     * @return
     *     The live list of the value of the 'video' property.
     *
     */
    public List<String> getVideo() {
        // The first read allocates an empty list so that callers can add to it directly.
        if (video == null) {
            video = new ArrayList<String>();
        }
        return this.video;
    }

    /**
     * Gets the value of the audio property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the audio property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAudio().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     * @return
     *     The live list of the value of the 'audio' property.
     *
     */
    public List<String> getAudio() {
        // Same lazy creation as getVideo.
        if (audio == null) {
            audio = new ArrayList<String>();
        }
        return this.audio;
    }

    /**
     * Check if container is set
     * 
     * @return
     *     returns true if container is set
     */
    public boolean isSetContainer() {
        return (this.container!= null);
    }

    /**
     * Check if video is set
     * 
     * @return
     *     returns true if video is set
     */
    public boolean isSetVideo() {
        // An empty list reports as unset even after getVideo has created it.
        return ((this.video!= null)&&(!this.video.isEmpty()));
    }

    /**
     * Unset video
     */
    public void unsetVideo() {
        // A later getVideo returns a new list; earlier references to the old list no longer reach
        // this object.
        this.video = null;
    }

    /**
     * Check if audio is set
     * 
     * @return
     *     returns true if audio is set
     */
    public boolean isSetAudio() {
        // An empty list counts as unset, matching isSetVideo.
        return ((this.audio!= null)&&(!this.audio.isEmpty()));
    }

    /**
     * Unset audio
     */
    public void unsetAudio() {
        this.audio = null;
    }

}
