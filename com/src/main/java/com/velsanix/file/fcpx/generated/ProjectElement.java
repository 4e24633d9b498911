/*
 * Binds the single project under the root. It reads and writes the resources child, an optional
 * sequence and then clip-like children in the order that propOrder fixes, and it keeps its
 * attributes as strings. A project carrying a sequence and one carrying event clips use this same
 * class, and nothing here checks that only one form is filled.
 */
package com.velsanix.file.fcpx.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * A project: its resources, then either one sequence (an exported project) or the clips of an
 * exported event.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "resources", "sequence", "clips" })
public class ProjectElement implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(required = true)
    protected ResourcesElement resources;

    // It has no annotation, yet field access still binds it as a sequence child; it is null when
    // the project holds event clips instead.
    protected SequenceElement sequence;

    // Clip children become ClipElement objects. The lax wildcard also binds other elements the
    // context knows and keeps the rest as DOM Element objects, so callers must test each entry's
    // type before casting.
    @XmlElementRefs({
        @XmlElementRef(type = ClipElement.class)
    })
    @XmlAnyElement(lax = true)
    protected List<Object> clips;

    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "uid")
    protected String uid;
    @XmlAttribute(name = "eventID")
    protected String eventID;
    @XmlAttribute(name = "location")
    protected String location;

    public ResourcesElement getResources() {
        return resources;
    }

    public void setResources(ResourcesElement value) {
        this.resources = value;
    }

    public SequenceElement getSequence() {
        return sequence;
    }

    public void setSequence(SequenceElement value) {
        this.sequence = value;
    }

    /**
     * The event clips, auditions and multicam clips, in document order; elements this model has
     * no class for are kept as DOM elements.
     */
    public List<Object> getClips() {
        // Created on first use, so callers never see null; entries added here are written on
        // marshal.
        if (clips == null) {
            clips = new ArrayList<Object>();
        }
        return clips;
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

    public String getEventID() {
        return eventID;
    }

    public void setEventID(String value) {
        this.eventID = value;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String value) {
        this.location = value;
    }
}
