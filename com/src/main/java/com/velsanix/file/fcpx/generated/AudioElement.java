/*
 * Binds an audio element inside a storyline and adds, to the StoryElement it extends, the
 * attributes that link it to an asset and route its channels. JAXB reads and writes the fields
 * directly, each as a string attribute left null when absent, so no setter is called while a
 * document is unmarshalled.
 */
package com.velsanix.file.fcpx.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The audio of an asset, from its start (media time) for its duration. Inside a video element
 * it is that video's own sound.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "content" })
@XmlRootElement(name = "audio")
public class AudioElement extends StoryElement {

    private static final long serialVersionUID = 1L;

    // Text of the referenced resource's id; nothing here looks it up or checks that such an asset
    // exists.
    @XmlAttribute(name = "ref")
    protected String ref;
    @XmlAttribute(name = "srcID")
    protected String srcID;
    @XmlAttribute(name = "role")
    protected String role;
    @XmlAttribute(name = "srcCh")
    protected String srcCh;
    @XmlAttribute(name = "outCh")
    protected String outCh;

    public String getRef() {
        return ref;
    }

    public void setRef(String value) {
        this.ref = value;
    }

    public String getSrcID() {
        return srcID;
    }

    public void setSrcID(String value) {
        this.srcID = value;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String value) {
        this.role = value;
    }

    public String getSrcCh() {
        return srcCh;
    }

    public void setSrcCh(String value) {
        this.srcCh = value;
    }

    public String getOutCh() {
        return outCh;
    }

    public void setOutCh(String value) {
        this.outCh = value;
    }
}
