package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A plain wrapper around repeated changeset entries. The list is optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChangesetUUIDListType", propOrder = {
    "changeset"
})
public class ChangesetUUIDListType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected List<ChangesetUUIDType> changeset;

    /**
     * Default no-arg constructor
     * 
     */
    public ChangesetUUIDListType() {
        super();
    }

    /**
     * Gets the value of the changeset property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the changeset property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChangeset().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChangesetUUIDType }
     * 
     * 
     */
    public List<ChangesetUUIDType> getChangeset() {
        // Created on first access so callers can add without a null check.
        if (changeset == null) {
            changeset = new ArrayList<ChangesetUUIDType>();
        }
        return this.changeset;
    }

    // An empty list counts as unset.
    public boolean isSetChangeset() {
        return ((this.changeset!= null)&&(!this.changeset.isEmpty()));
    }

    // Detaches the list reference instead of clearing its contents.
    public void unsetChangeset() {
        this.changeset = null;
    }

}
