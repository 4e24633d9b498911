package com.velsanix.file.fcpx.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A transition over the cut between its neighbours in a storyline; its name names the effect.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "content" })
@XmlRootElement(name = "transition")
public class TransitionElement extends StoryElement {

    // A transition has no attributes of its own; the effect it applies is named through the
    // inherited name attribute.
    private static final long serialVersionUID = 1L;
}
