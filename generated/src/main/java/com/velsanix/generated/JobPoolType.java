package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JobPoolType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobPoolType", propOrder = {
    "priorityThreshold",
    "size"
})
public class JobPoolType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Kept as a String, so no ordering between thresholds is checked here.
    @XmlElement(required = true)
    protected String priorityThreshold;
    // A primitive int, so it defaults to 0 and is always written, even when never set.
    protected int size;

    /**
     * Gets the value of the priorityThreshold property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPriorityThreshold() {
        return priorityThreshold;
    }

    /**
     * Sets the value of the priorityThreshold property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPriorityThreshold(String value) {
        this.priorityThreshold = value;
    }

    /**
     * Gets a value indicating whether the priorityThreshold property is set.
     * 
     * @return
     *     returns true if the priorityThreshold property is set, false otherwise.
     *     
     */
    public boolean isSetPriorityThreshold() {
        return (priorityThreshold!= null);
    }

    /**
     * Gets the value of the size property.
     * 
     */
    public int getSize() {
        return size;
    }

    /**
     * Sets the value of the size property.
     * 
     */
    public void setSize(int value) {
        this.size = value;
    }

    /**
     * Gets a value indicating whether the size property is set.
     * 
     * @return
     *     returns true if the size property is set, false otherwise.
     *     
     */
    public boolean isSetSize() {
        // Always true, because a primitive int cannot be absent.
        return true;
    }

}
