/*
 * Maps one asset element of an FCPXML document to a plain bean. JAXB reads and writes its fields
 * directly, each as an XML attribute of the same name, and the getters and setters only expose
 * those fields to the rest of the program. Every attribute is kept as the raw string from the
 * document, so times, flags and counts are neither parsed nor checked here. An attribute absent
 * from the document leaves its field null.
 */
package com.velsanix.file.fcpx.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A media file: its source URL, its unique id, its extent in media time and its components.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "asset")
public class AssetElement implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after compatible edits; without it Java
     * serialization derives an id from the class shape and rejects streams written before a field
     * change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * JAXB uses the required flag for schema generation and does not reject a document without
     * this attribute unless the unmarshaller validates against a schema, so id can still be null.
     */
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "uid")
    protected String uid;
    /**
     * Holds the id of another resource as text; nothing in this class looks it up, so a dangling
     * reference passes through unchanged.
     */
    @XmlAttribute(name = "projectRef")
    protected String projectRef;
    @XmlAttribute(name = "src")
    protected String src;
    @XmlAttribute(name = "start")
    protected String start;
    @XmlAttribute(name = "duration")
    protected String duration;
    @XmlAttribute(name = "format")
    protected String format;
    @XmlAttribute(name = "hasVideo")
    protected String hasVideo;
    @XmlAttribute(name = "hasAudio")
    protected String hasAudio;
    @XmlAttribute(name = "audioSources")
    protected String audioSources;
    @XmlAttribute(name = "audioChannels")
    protected String audioChannels;
    @XmlAttribute(name = "audioRate")
    protected String audioRate;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String value) {
        this.uid = value;
    }

    public String getProjectRef() {
        return projectRef;
    }

    public void setProjectRef(String value) {
        this.projectRef = value;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String value) {
        this.src = value;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String value) {
        this.start = value;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String value) {
        this.duration = value;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String value) {
        this.format = value;
    }

    public String getHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(String value) {
        this.hasVideo = value;
    }

    public String getHasAudio() {
        return hasAudio;
    }

    public void setHasAudio(String value) {
        this.hasAudio = value;
    }

    public String getAudioSources() {
        return audioSources;
    }

    public void setAudioSources(String value) {
        this.audioSources = value;
    }

    public String getAudioChannels() {
        return audioChannels;
    }

    public void setAudioChannels(String value) {
        this.audioChannels = value;
    }

    public String getAudioRate() {
        return audioRate;
    }

    public void setAudioRate(String value) {
        this.audioRate = value;
    }
}
