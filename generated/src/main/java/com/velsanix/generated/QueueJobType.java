package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The single job list is the whole content of this type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueueJobType", propOrder = {
    "job"
})
public class QueueJobType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // The required flag only shapes the schema, so an empty or null job list is still accepted by
    // the Java code.
    @XmlElement(required = true)
    protected List<JobRequestChoiceType> job;

    /**
     * Gets the value of the job property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the job property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getJob().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JobRequestChoiceType }
     * 
     * 
     */
    public List<JobRequestChoiceType> getJob() {
        // The list is created on first read, which is how callers add jobs, since there is no
        // setter.
        if (job == null) {
            job = new ArrayList<JobRequestChoiceType>();
        }
        return this.job;
    }

    /**
     * Gets a value indicating whether the job property is set (i.e. non-null and not empty).
     * 
     */
    public boolean isSetJob() {
        // An empty job list counts as unset even though the element is marked required.
        return ((this.job!= null)&&(!this.job.isEmpty()));
    }

    /**
     * Sets the value of the job property to null, causing it to be unset.
     * 
     */
    public void unsetJob() {
        this.job = null;
    }

}
