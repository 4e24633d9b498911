package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the audit log
 * 
 * <p>Java class for AuditLogType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AuditLogType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="count" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="entry" type="AuditLogEntryType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuditLogType", propOrder = {
    "count",
    "entry"
})
public class AuditLogType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Boxed so a missing count stays null; it is a separate value and is not kept equal to the
    // entry list size.
    protected Long count;
    protected List<AuditLogEntryType> entry;

    /**
     * Gets the value of the count property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getCount() {
        return count;
    }

    /**
     * Sets the value of the count property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setCount(Long value) {
        this.count = value;
    }

    /**
     * Checks whether the count property is set.
     * 
     */
    public boolean isSetCount() {
        return (this.count!= null);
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
     * {@link AuditLogEntryType }
     * 
     * 
     */
    public List<AuditLogEntryType> getEntry() {
        // Created on first access; a log with no entries returns an empty list, never null.
        if (entry == null) {
            entry = new ArrayList<AuditLogEntryType>();
        }
        return this.entry;
    }

    /**
     * Checks whether the entry list is set and non-empty.
     * 
     */
    public boolean isSetEntry() {
        // False both for a null list and for an empty one.
        return ((this.entry!= null)&&(!this.entry.isEmpty()));
    }

    // Sets the list back to null, so later getEntry calls start with a new empty list.
    public void unsetEntry() {
        this.entry = null;
    }

}
