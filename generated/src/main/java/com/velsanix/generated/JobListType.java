package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JobListType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobListType", propOrder = {
    "job"
})
public class JobListType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected List<JobType> job;

    /**
     * Gets the value of the job property.
     * 
     * <p>This accessor method returns a reference to the live list,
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
     * {@link JobType }
     * 
     * 
     */
    public List<JobType> getJob() {
        // Lazily created, so the getter never returns null; add to the returned list, since there
        // is no setter.
        if (job == null) {
            job = new ArrayList<JobType>();
        }
        return job;
    }

    /**
     * Gets a value indicating whether the job property is set.
     * 
     * @return
     *     returns true if the job property is set, false otherwise.
     *     
     */
    public boolean isSetJob() {
        // An empty job list reports unset, the same as null.
        return ((job!= null)&&(!job.isEmpty()));
    }

    /**
     * Unset the job property.
     * 
     */
    public void unsetJob() {
        // A list fetched earlier from getJob is detached after this.
        job = null;
    }

}
