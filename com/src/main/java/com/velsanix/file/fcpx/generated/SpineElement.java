package com.velsanix.file.fcpx.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A storyline: story elements one after another. A sequence holds the primary one; a spine with
 * a lane is a secondary storyline connected to its parent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "content" })
@XmlRootElement(name = "spine")
public class SpineElement extends StoryElement {

    private static final long serialVersionUID = 1L;

    // Only the spine adds an attribute, format. Its timing, lane and content come from
    // StoryElement, and propOrder writes the content as its children.
    @XmlAttribute(name = "format")
    protected String format;

    public String getFormat() {
        return format;
    }

    public void setFormat(String value) {
        this.format = value;
    }
}
