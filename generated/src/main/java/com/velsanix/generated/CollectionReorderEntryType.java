package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * id is a required attribute, while before and after are optional. Nothing here stops both before
 * and after from being set, or neither.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollectionReorderEntryType")
public class CollectionReorderEntryType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "before")
    protected String before;
    @XmlAttribute(name = "after")
    protected String after;

    /**
     * Default no-arg constructor
     * 
     */
    public CollectionReorderEntryType() {
        super();
    }

    /**
     * Gets the value of the id property.
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Null until set, despite required = true, because nothing enforces it at construction.
     */
    public boolean isSetId() {
        return (this.id!= null);
    }

    /**
     * Gets the value of the before property.
     * 
     */
    public String getBefore() {
        return before;
    }

    /**
     * Sets the value of the before property.
     * 
     */
    public void setBefore(String value) {
        this.before = value;
    }

    public boolean isSetBefore() {
        return (this.before!= null);
    }

    /**
     * Gets the value of the after property.
     * 
     */
    public String getAfter() {
        return after;
    }

    /**
     * Sets the value of the after property.
     * 
     */
    public void setAfter(String value) {
        this.after = value;
    }

    public boolean isSetAfter() {
        return (this.after!= null);
    }

}
