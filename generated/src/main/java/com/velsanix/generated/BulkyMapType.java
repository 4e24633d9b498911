package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A map made of repeated entry elements. Entries are kept in list order, and duplicate keys are
 * not rejected here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BulkyMapType", propOrder = {
    "entry"
})
public class BulkyMapType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    @XmlElement(required = true)
    protected List<BulkyMapEntryType> entry;

    /**
     * Default no-arg constructor
     * 
     */
    public BulkyMapType() {
        super();
    }

    /**
     * Gets the value of the entry property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entry property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntry().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BulkyMapEntryType }
     * 
     * 
     */
    public List<BulkyMapEntryType> getEntry() {
        // Created on first access so that getEntry().add(...) works on a fresh instance.
        if (entry == null) {
            entry = new ArrayList<BulkyMapEntryType>();
        }
        return this.entry;
    }

    // An empty list counts as unset, so a read through getEntry() alone does not make this return
    // true.
    public boolean isSetEntry() {
        return ((this.entry!= null)&&(!this.entry.isEmpty()));
    }

    // Drops the reference. Lists handed out earlier keep their contents but are no longer part of
    // this object.
    public void unsetEntry() {
        this.entry = null;
    }

}
