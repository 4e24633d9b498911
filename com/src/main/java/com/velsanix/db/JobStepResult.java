package com.velsanix.db;

import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.JobStateType;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Version;

import org.hibernate.annotations.Index;

/**
 * Entity holding the state of a job step attempt.
 * Deadlines stored here are used to find steps whose deadline has passed.
 */
@Entity
@Table(name = "t_jobstepresult")
@org.hibernate.annotations.Table(appliesTo="t_jobstepresult", indexes={
            @Index(name = "t_jsr_deadline_idx", columnNames = {"c_deadline"}),
            @Index(name = "t_jsr_jobstate_idx", columnNames = {"c_jobstate"})
        })
@NamedQueries(
{
    // Returns attempts whose deadline has already passed and whose state is one of the given
    // states; rows without a deadline never match.
    @NamedQuery(
            name = "JobStepResult.findByDeadline",
            query = "SELECT j FROM JobStepResult j WHERE j.deadline IS NOT NULL and j.deadline < :deadline "
                    + "AND j.state IN (:jobstate)"),
    @NamedQuery(
            name = "JobStepResult.findById",
            query = "SELECT j FROM JobStepResult j WHERE j.id.id = :id AND j.id.index = :index ORDER BY j.id.index2 DESC")
})
public class JobStepResult implements Serializable, Comparable<JobStepResult>
{
    // Composite key of job id, step index and retry count; equals, hashCode and compareTo all
    // depend only on it.
    @EmbeddedId
    SiteIdShortShortIndex id;

    // The job link reuses the key's c_site and c_id columns, so it is read-only here and the job
    // is set through the id.
    @JoinColumns({
        @JoinColumn(name="c_site", referencedColumnName="c_site", insertable=false, updatable=false),
        @JoinColumn(name="c_id", referencedColumnName="c_id", insertable=false, updatable=false)
    })
    @ManyToOne(optional = false)
    Job job;

    // No column annotation, so the column name follows the provider's default naming; the index on
    // c_jobstate relies on it.
    JobStateType state;

    //used to detect steps that have timed out
    @Column(name="c_deadline")
    private Timestamp deadline;

    @Column(name="c_messagenumber")
    private Long messageNumber = null;
    
    @Version
    private int v;

    /**
     * Create an empty JobStepResult object.
     */
    public JobStepResult()
    {
    }

    /**
     * Create a JobStepResult object with a specific id, step and sub step index.
     * @param id the job id.
     * @param step the step index.
     * @param retryCount the sub step index.
     */
    public JobStepResult(SiteId id, Short step, Short retryCount)
    {
        this.id = new SiteIdShortShortIndex(id, step, retryCount);
        // New attempts start in NONE and carry no deadline until refreshDeadline is called.
        this.state = JobStateType.NONE;
    }

    /**
     * Get the full id for the JobStepResult.
     * @return the full id object.
     */
    public SiteIdShortShortIndex getFullId()
    {
        return id;
    }

    /**
     * Get the site id of the JobStepResult.
     * @return the site id.
     */
    public SiteId getId()
    {
        return this.id.getId();
    }

    /**
     * Get the step index of the JobStepResult.
     * @return the step index.
     */
    public Short getStep()
    {
        return this.id.getIndex();
    }

    /**
     * Get the retry counter (sub index) of the JobStepResult.
     * @return the retry counter.
     */
    public Short getRetryCount()
    {
        return this.id.getIndex2();
    }



    /**
     * Get the state of the JobStepResult.
     * @return the state.
     */
    public JobStateType getState()
    {
        return state;
    }

    /**
     * Set the state of the JobStepResult.
     * @param state the new state.
     */
    public void setState(JobStateType state)
    {
        // Dereferences the argument before assigning, so a null state throws instead of being
        // stored.
        VidiLogger.log(this, "Setting state: "+state.toString()+" for JSR: "+this.getId()+" "+this.getStep()+" "+this.getRetryCount());
        this.state = state;
    }
    
    /**
     * Refresh the deadline to match the given margin.
     * 
     * @param margin deadline margin in seconds.
     */
    public void refreshDeadline(int margin)
    {
        // margin is multiplied as an int, so margins above about 2147483 seconds overflow; a
        // margin of 30 sets the deadline to now plus 30000 ms.
        deadline = ClassToXML.dateToTimestamp(new Date(new Date().getTime() + margin * 1000));
    }
    
    @Override
    public int compareTo(JobStepResult o) {
        return id.compareTo(o.getFullId());
    }
    
    Timestamp getStepDeadline() {
        return deadline;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof JobStepResult) {
            JobStepResult other = (JobStepResult)obj;
            return id.equals(other.getFullId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Mirrors equals by hashing only the key; 7 and 71 are arbitrary seeds, and a null id
        // hashes to 497.
        hash = 71 * hash + (this.id != null ? this.id.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "JobStepResult:" + getId()+"."+getStep()+":"+getRetryCount()+" "+getState() + " " + getStepDeadline();
    }

    public Long getMessageNumber() {
        return messageNumber;
    }

    public void setMessageNumber(Long messageNumber) {
        this.messageNumber = messageNumber;
    }
}
