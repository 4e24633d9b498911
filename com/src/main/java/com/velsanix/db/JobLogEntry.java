/*
 * Stores one timestamped log line for a job step attempt, identified by job id, step and retry
 * counter, and persisted to the t_joblog table. Entries are created through the public
 * constructor, which stamps the current time. They are read back in bulk through getLog, which
 * runs the named query. Each entry can be turned into an XML sub step element carrying its
 * description and a UTC timestamp.
 */
package com.velsanix.db;

import com.velsanix.generated.JobType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.ClassToXML;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.SimpleTimeZone;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "t_joblog")
@NamedQueries(
{
    // Sorting by step, then retry counter, then timestamp returns a job's log in the order its
    // attempts ran, with ties within one attempt broken by creation time.
    @NamedQuery(
            name = "JobLogEntry.getLog",
            query = "SELECT e FROM JobLogEntry e WHERE e.jobId = :jobId "
                    + "ORDER BY e.step ASC, e.retryCount ASC, e.timestamp ASC")
})
public class JobLogEntry implements Serializable
{

    @Id
    @GeneratedValue (strategy=GenerationType.AUTO)
    @Column(name = "c_id")
    private long id;

    // The embedded SiteId's id and site fields are remapped to c_job_id and c_job_site, so they do
    // not clash with this entity's own c_id key column.
    @AttributeOverrides({
        @AttributeOverride( column = @Column(name = "c_job_id"), name = "id"),
        @AttributeOverride( column = @Column(name = "c_job_site"), name = "site")
    })
    private SiteId jobId;

    @Column(name="c_timestamp")
    @Temporal (TemporalType.TIMESTAMP)
    private Date timestamp;

    @Column(name = "c_step")
    private short step;

    @Column(name = "c_retry")
    private short retryCount;

    @Column(name = "c_description", length = 10000)
    private String description;

    private static List<JobLogEntry> getEntries(EntityManager em, SiteId jobId)
    {
        Query query = em.createNamedQuery("JobLogEntry.getLog");
        query.setParameter("jobId", jobId);
        return (List<JobLogEntry>) query.getResultList();
    }

    // The query result is copied into a new LinkedList, so callers can add or remove entries
    // without touching the list returned by the query; no matches give an empty list.
    public static LinkedList<JobLogEntry> getLog(EntityManager em, SiteId jobId)
    {
        LinkedList<JobLogEntry> result = new LinkedList<>();
        List<JobLogEntry> entries = getEntries(em, jobId);
        result.addAll(entries);
        return result;
    }

    // JPA needs a no-argument constructor to build entities it loads; application code uses the
    // public constructor instead.
    protected JobLogEntry()
    {
    }

    public JobLogEntry(SiteId jobId, short retryCount, short step, String description)
    {
        this.jobId = jobId;
        this.timestamp = new Date(System.currentTimeMillis());
        this.retryCount = retryCount;
        this.step = step;
        this.description = description;
    }

    public JobType.Log.Task.SubStep generateDocument()
    {
        ObjectFactory of = new ObjectFactory();
        JobType.Log.Task.SubStep document = of.createJobTypeLogTaskSubStep();
        document.setDescription(description);
        // A SimpleTimeZone with zero offset makes the XML timestamp render in UTC whatever the
        // server's default zone is.
        document.setTimestamp(ClassToXML.xmlDate(timestamp, new SimpleTimeZone(0, "UTC")));
        return document;
    }

    public short getRetryCount()
    {
        return retryCount;
    }
    
    public short getStep()
    {
        return step;
    }
}
