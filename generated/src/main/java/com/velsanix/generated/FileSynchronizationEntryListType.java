package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FileSynchronizationEntryListType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FileSynchronizationEntryListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="entry" type="{http://xml.velsanix.com/schema/velsanix}FileSynchronizationEntryType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileSynchronizationEntryListType", propOrder = {
    "entry"
})
public class FileSynchronizationEntryListType
    implements Serializable
{

    // The entry list is optional and repeated, and is created lazily.
    private final static long serialVersionUID = 10000L;
    protected List<FileSynchronizationEntryType> entry;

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
     * {@link FileSynchronizationEntryType }
     * 
     * 
     */
    public List<FileSynchronizationEntryType> getEntry() {
        // Created on first access so callers can append entries directly.
        if (entry == null) {
            entry = new ArrayList<FileSynchronizationEntryType>();
        }
        // Returns the live list, not a copy.
        return this.entry;
    }

    public boolean isSetEntry() {
        // Empty and null both count as unset, since both produce no entry elements.
        return ((this.entry!= null)&&(!this.entry.isEmpty()));
    }

    // After this, getEntry creates a new list; references already handed out are detached.
    public void unsetEntry() {
        this.entry = null;
    }

}
