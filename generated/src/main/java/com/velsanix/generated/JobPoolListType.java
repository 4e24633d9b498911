package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JobPoolListType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobPoolListType", propOrder = {
    "defaultSize",
    "pool"
})
public class JobPoolListType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // An Integer, so it can be absent and getDefaultSize may return null.
    protected Integer defaultSize;
    protected List<JobPoolType> pool;

    /**
     * Gets the value of the defaultSize property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDefaultSize() {
        return defaultSize;
    }

    /**
     * Sets the value of the defaultSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDefaultSize(Integer value) {
        this.defaultSize = value;
    }

    /**
     * Gets a value indicating whether the defaultSize property is set.
     * 
     * @return
     *     returns true if the defaultSize property is set, false otherwise.
     *     
     */
    public boolean isSetDefaultSize() {
        return (defaultSize!= null);
    }

    /**
     * Gets the value of the pool property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pool property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPool().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JobPoolType }
     * 
     * 
     */
    public List<JobPoolType> getPool() {
        // Lazily created, so the getter never returns null.
        if (pool == null) {
            pool = new ArrayList<JobPoolType>();
        }
        return pool;
    }

    /**
     * Gets a value indicating whether the pool property is set.
     * 
     * @return
     *     returns true if the pool property is set, false otherwise.
     *     
     */
    public boolean isSetPool() {
        // False while the pool list is null or empty.
        return ((pool!= null)&&(!pool.isEmpty()));
    }

    /**
     * Unset the pool property.
     * 
     */
    public void unsetPool() {
        // A list fetched earlier from getPool is detached after this.
        pool = null;
    }

}
