package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * timeScale is required. Entries follow it in element order and may be absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EDLType", propOrder = {
    "timeScale",
    "entry"
})
public class EDLType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // The setter still accepts null, which omits the element on marshalling.
    @XmlElement(required = true)
    protected TimeBaseType timeScale;
    protected List<EDLEntryType> entry;

    /**
     * Gets the value of the timeScale property.
     * 
     * @return
     *     possible object is
     *     {@link TimeBaseType }
     *     
     */
    public TimeBaseType getTimeScale() {
        return timeScale;
    }

    /**
     * Sets the value of the timeScale property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeBaseType }
     *     
     */
    public void setTimeScale(TimeBaseType value) {
        this.timeScale = value;
    }

    public boolean isSetTimeScale() {
        return (this.timeScale!= null);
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
     * {@link EDLEntryType }
     * 
     * 
     */
    public List<EDLEntryType> getEntry() {
        // Lazy creation; add entries to the returned live list.
        if (entry == null) {
            entry = new ArrayList<EDLEntryType>();
        }
        return this.entry;
    }

    // False for an empty list as well as a null one.
    public boolean isSetEntry() {
        return ((this.entry!= null)&&(!this.entry.isEmpty()));
    }

    // Detaches the current list. Earlier references are no longer marshalled.
    public void unsetEntry() {
        this.entry = null;
    }

}
