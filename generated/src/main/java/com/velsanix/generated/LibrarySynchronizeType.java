/*
 * Holds one library synchronization request as XML-bound data, with fields mapped straight to
 * elements in the propOrder sequence. Each property has a getter and either a setter or a lazily
 * created list, plus an isSet check. String and Boolean properties count as set when non-null, and
 * list properties only when non-empty. The two primitive flags always count as set. Callers fill
 * the lists by adding to the live list that the getter returns.
 */
package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the fields directly, so the accessors below are not
 * used during marshalling. propOrder fixes the element order, and changing it changes the XML
 * produced.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LibrarySynchronizeType", propOrder = {
    "delete",
    "create",
    "id",
    "complete",
    "access",
    "updateMode",
    "updateFrequency",
    "searchXML",
    "hasItem",
    "partOfCollection"
})
public class LibrarySynchronizeType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Primitive, so it defaults to false and cannot be absent; isSetDelete reflects this by
    // returning true unconditionally, and the same holds for create.
    protected boolean delete;
    protected boolean create;
    @XmlElement(required = true)
    protected String id;
    // Boxed Boolean, unlike delete and create, so a missing element stays null and isSetComplete
    // can tell absent from false.
    protected Boolean complete;
    protected List<AccessControlSynchronizeType> access;
    @XmlElement(required = true)
    protected String updateMode;
    protected String updateFrequency;
    protected String searchXML;
    protected List<HasSubEntityType> hasItem;
    protected List<String> partOfCollection;

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean value) {
        this.delete = value;
    }

    public boolean isSetDelete() {
        return true;
    }

    public boolean isCreate() {
        return create;
    }

    public void setCreate(boolean value) {
        this.create = value;
    }

    public boolean isSetCreate() {
        return true;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public boolean isSetId() {
        return (this.id!= null);
    }

    public Boolean isComplete() {
        return complete;
    }

    public void setComplete(Boolean value) {
        this.complete = value;
    }

    public boolean isSetComplete() {
        return (this.complete!= null);
    }

    // Creates the list on the first call and returns the same live instance afterwards; there is
    // no setter, so entries are set by adding to this list.
    public List<AccessControlSynchronizeType> getAccess() {
        if (access == null) {
            access = new ArrayList<AccessControlSynchronizeType>();
        }
        return this.access;
    }

    // False both when the list was never created and when it is empty, so calling getAccess alone
    // does not make the property count as set.
    public boolean isSetAccess() {
        return ((this.access!= null)&&(!this.access.isEmpty()));
    }

    // Drops the list; a later getAccess builds a new empty one, and any list obtained earlier is
    // no longer attached to this object.
    public void unsetAccess() {
        this.access = null;
    }

    public String getUpdateMode() {
        return updateMode;
    }

    public void setUpdateMode(String value) {
        this.updateMode = value;
    }

    public boolean isSetUpdateMode() {
        return (this.updateMode!= null);
    }

    public String getUpdateFrequency() {
        return updateFrequency;
    }

    public void setUpdateFrequency(String value) {
        this.updateFrequency = value;
    }

    public boolean isSetUpdateFrequency() {
        return (this.updateFrequency!= null);
    }

    public String getSearchXML() {
        return searchXML;
    }

    public void setSearchXML(String value) {
        this.searchXML = value;
    }

    public boolean isSetSearchXML() {
        return (this.searchXML!= null);
    }

    public List<HasSubEntityType> getHasItem() {
        if (hasItem == null) {
            hasItem = new ArrayList<HasSubEntityType>();
        }
        return this.hasItem;
    }

    public boolean isSetHasItem() {
        return ((this.hasItem!= null)&&(!this.hasItem.isEmpty()));
    }

    public void unsetHasItem() {
        this.hasItem = null;
    }

    public List<String> getPartOfCollection() {
        if (partOfCollection == null) {
            partOfCollection = new ArrayList<String>();
        }
        return this.partOfCollection;
    }

    public boolean isSetPartOfCollection() {
        return ((this.partOfCollection!= null)&&(!this.partOfCollection.isEmpty()));
    }

    public void unsetPartOfCollection() {
        this.partOfCollection = null;
    }

}
