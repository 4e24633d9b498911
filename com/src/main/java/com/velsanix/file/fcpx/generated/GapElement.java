package com.velsanix.file.fcpx.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Empty time in a storyline; other elements may be connected to it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "content" })
@XmlRootElement(name = "gap")
public class GapElement extends StoryElement {

    // A gap adds no attributes of its own; its timing, lane and content all come from
    // StoryElement.
    private static final long serialVersionUID = 1L;
}
