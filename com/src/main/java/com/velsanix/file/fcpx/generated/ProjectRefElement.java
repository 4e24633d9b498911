/*
 * Binds a projectRef resource, the target that an asset's projectRef attribute names by id. JAXB
 * fills its three string attributes directly; an absent attribute leaves null, and nothing here
 * links it to any asset.
 */
package com.velsanix.file.fcpx.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A reference to the event (project) an asset belongs to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "projectRef")
public class ProjectRefElement implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Required is not enforced when unmarshalling without a schema, so id may be null.
     */
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "uid")
    protected String uid;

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
}
