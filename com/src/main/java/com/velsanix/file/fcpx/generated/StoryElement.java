package com.velsanix.file.fcpx.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlTransient;

/**
 * What the story elements share: their timing and lane attributes, and their contents. Time
 * values are rational seconds such as "1001/30000s". The offset places the element in its
 * parent's time, start is the element's own time at that point; a lane other than 0 connects
 * the element to its parent instead of making it part of it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlTransient
public abstract class StoryElement implements Serializable {

    /**
     * Through XmlTransient, these fields are bound as part of each subclass rather than as a type
     * of their own. That is why every subclass names "content" in its propOrder.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The nesting is recursive: a spine inside a clip or another spine holds its own content, to
     * any depth.
     */
    @XmlElementRefs({
        @XmlElementRef(type = ClipElement.class),
        @XmlElementRef(type = VideoElement.class),
        @XmlElementRef(type = AudioElement.class),
        @XmlElementRef(type = GapElement.class),
        @XmlElementRef(type = TransitionElement.class),
        @XmlElementRef(type = SpineElement.class)
    })
    @XmlAnyElement(lax = true)
    protected List<Object> content;

    @XmlAttribute(name = "name")
    protected String name;
    /**
     * offset is in the parent's time and start is in the element's own time. Both are time text;
     * for example, "3003/30000s" parses to 1001/10000 seconds once reduced by 3.
     */
    @XmlAttribute(name = "offset")
    protected String offset;
    @XmlAttribute(name = "start")
    protected String start;
    @XmlAttribute(name = "duration")
    protected String duration;
    @XmlAttribute(name = "lane")
    protected String lane;
    @XmlAttribute(name = "enabled")
    protected String enabled;

    /**
     * The contained and connected story elements, and as DOM elements anything else (notes,
     * markers, filters, titles), in document order.
     */
    public List<Object> getContent() {
        // The list is created lazily, so an element without children returns an empty list, never
        // null.
        if (content == null) {
            content = new ArrayList<Object>();
        }
        return content;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String value) {
        this.offset = value;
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

    public String getLane() {
        return lane;
    }

    public void setLane(String value) {
        this.lane = value;
    }

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String value) {
        this.enabled = value;
    }
}
