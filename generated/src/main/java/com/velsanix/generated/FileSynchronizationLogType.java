package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FileSynchronizationLogType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FileSynchronizationLogType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="entry" type="{http://xml.velsanix.com/schema/velsanix}FileSynchronizationLogEntryType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileSynchronizationLogType", propOrder = {
    "entry"
})
public class FileSynchronizationLogType
    implements Serializable
{

    // Log entries are repeated, optional, and created lazily.
    private final static long serialVersionUID = 10000L;
    // Stays null until first access so an unset log can be told apart from one with entries.
    protected List<FileSynchronizationLogEntryType> entry;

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
     * {@link FileSynchronizationLogEntryType }
     * 
     * 
     */
    public List<FileSynchronizationLogEntryType> getEntry() {
        // Created on first access so callers can append entries directly.
        if (entry == null) {
            entry = new ArrayList<FileSynchronizationLogEntryType>();
        }
        // Returns the live list; the entry order is the order they are marshalled in.
        return this.entry;
    }

    public boolean isSetEntry() {
        // True only when the log holds at least one entry.
        return ((this.entry!= null)&&(!this.entry.isEmpty()));
    }

    // After this, getEntry creates a new list; references already handed out are detached.
    public void unsetEntry() {
        this.entry = null;
    }

}
