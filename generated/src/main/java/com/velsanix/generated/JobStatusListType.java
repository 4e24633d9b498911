package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * List of job status entries
 * 
 * <p>Java class for JobStatusListType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobStatusListType", propOrder = {
    "job"
})
public class JobStatusListType
    implements Serializable
{

    // The serialization id is fixed, so changing field types or names breaks reading of previously
    // serialized instances unless this value is changed too.
    private final static long serialVersionUID = 10000L;
    protected List<JobStatusType> job;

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
     * {@link JobStatusType }
     * 
     * 
     */
    public List<JobStatusType> getJob() {
        // The list is created lazily, so a freshly built or unmarshalled object with no job
        // elements holds null here until this getter is first called.
        if (job == null) {
            job = new ArrayList<JobStatusType>();
        }
        return this.job;
    }

    /**
     * Returns true if job is set.
     * 
     */
    public boolean isSetJob() {
        // An empty list counts as unset, so calling getJob() alone never makes this return true;
        // only adding an element does.
        return ((this.job!= null)&&(!this.job.isEmpty()));
    }

    /**
     * Unsets the job property.
     * 
     */
    public void unsetJob() {
        // Dropping the list means a later getJob() returns a new empty list, and any reference
        // obtained earlier no longer affects this object.
        this.job = null;
    }

}
