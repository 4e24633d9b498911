/*
 * Unmarshalling an fcpxml root yields this object, whose one project child holds everything else,
 * and marshalling it writes the version attribute and that project back out.
 */
package com.velsanix.file.fcpx.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root of an FCPXML 1.0 to 1.2 document: one project.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "project" })
@XmlRootElement(name = "fcpxml")
public class FcpxmlElement implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(required = true)
    protected ProjectElement project;

    // Read as text and never checked against a supported range here, so a document with any
    // version string still binds.
    @XmlAttribute(name = "version", required = true)
    protected String version;

    public ProjectElement getProject() {
        return project;
    }

    public void setProject(ProjectElement value) {
        this.project = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }
}
