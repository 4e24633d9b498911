package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps repeated entry elements; zero entries are allowed, and the wrapper is still written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetadataEntryListType", propOrder = {
    "entry"
})
public class MetadataEntryListType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected List<MetadataEntrySyncType> entry;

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
     * {@link MetadataEntrySyncType }
     * 
     * 
     */
    public List<MetadataEntrySyncType> getEntry() {
        // Never returns null; the first call allocates an empty list that later marshalling uses.
        if (entry == null) {
            entry = new ArrayList<MetadataEntrySyncType>();
        }
        return this.entry;
    }

    /**
     * Returns true if entry is set.
     * 
     */
    public boolean isSetEntry() {
        // An empty list reports unset, just as a null one does.
        return ((this.entry!= null)&&(!this.entry.isEmpty()));
    }

    /**
     * Unsets the entry property.
     * 
     */
    public void unsetEntry() {
        // Clears the field; entries obtained earlier from getEntry remain in the detached list.
        this.entry= null;
    }

}
