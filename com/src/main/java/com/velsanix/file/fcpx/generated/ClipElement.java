/*
 * Binds a clip element and adds, to StoryElement, a format reference, a timecode start and format,
 * and a separate audio start and duration. Every value stays the raw attribute string, null when
 * the document omits it. JAXB sets the fields directly rather than through the setters.
 */
package com.velsanix.file.fcpx.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A clip: a container of video, audio and further clips laid out in its own time.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "content" })
@XmlRootElement(name = "clip")
public class ClipElement extends StoryElement {

    private static final long serialVersionUID = 1L;

    // Holds a format resource id as text, unresolved.
    @XmlAttribute(name = "format")
    protected String format;
    @XmlAttribute(name = "tcStart")
    protected String tcStart;
    @XmlAttribute(name = "tcFormat")
    protected String tcFormat;
    // audioStart and audioDuration are stored apart from the inherited timing; no code here checks
    // that the two agree.
    @XmlAttribute(name = "audioStart")
    protected String audioStart;
    @XmlAttribute(name = "audioDuration")
    protected String audioDuration;

    public String getFormat() {
        return format;
    }

    public void setFormat(String value) {
        this.format = value;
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

    public String getAudioStart() {
        return audioStart;
    }

    public void setAudioStart(String value) {
        this.audioStart = value;
    }

    public String getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(String value) {
        this.audioDuration = value;
    }
}
