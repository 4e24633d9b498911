/*
 * Binds the sequence child of a project: a note element and the spine, in that order, plus the
 * attributes that describe the timeline. JAXB sets the fields directly, so the getters and setters
 * serve only other code. Each attribute stays the document's raw string, or null when absent.
 */
package com.velsanix.file.fcpx.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The timeline of a project: its video format, start timecode and primary storyline.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "note", "spine" })
public class SequenceElement implements Serializable {

    private static final long serialVersionUID = 1L;

    // Unannotated, so field access binds it as a note child element holding text; it is null when
    // the document has none.
    protected String note;
    // The required flag does not stop a sequence without a spine from unmarshalling, so callers
    // walking the timeline should expect null.
    @XmlElement(required = true)
    protected SpineElement spine;

    // Names a format resource by id; resolving it against ResourcesElement.getFormats is left to
    // callers.
    @XmlAttribute(name = "format")
    protected String format;
    // Duration and tcStart stay strings; no arithmetic is done on them here.
    @XmlAttribute(name = "duration")
    protected String duration;
    @XmlAttribute(name = "tcStart")
    protected String tcStart;
    @XmlAttribute(name = "tcFormat")
    protected String tcFormat;
    @XmlAttribute(name = "audioLayout")
    protected String audioLayout;
    @XmlAttribute(name = "audioRate")
    protected String audioRate;
    @XmlAttribute(name = "renderColorSpace")
    protected String renderColorSpace;

    public String getNote() {
        return note;
    }

    public void setNote(String value) {
        this.note = value;
    }

    public SpineElement getSpine() {
        return spine;
    }

    public void setSpine(SpineElement value) {
        this.spine = value;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String value) {
        this.format = value;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String value) {
        this.duration = value;
    }

    public String getTcStart() {
        return tcStart;
    }

    public void setTcStart(String value) {
        this.tcStart = value;
    }

    public String getTcFormat() {
        return tcFormat;
    }

    public void setTcFormat(String value) {
        this.tcFormat = value;
    }

    public String getAudioLayout() {
        return audioLayout;
    }

    public void setAudioLayout(String value) {
        this.audioLayout = value;
    }

    public String getAudioRate() {
        return audioRate;
    }

    public void setAudioRate(String value) {
        this.audioRate = value;
    }

    public String getRenderColorSpace() {
        return renderColorSpace;
    }

    public void setRenderColorSpace(String value) {
        this.renderColorSpace = value;
    }
}
