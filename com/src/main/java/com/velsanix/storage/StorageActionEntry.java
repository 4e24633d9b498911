/*
 * Persists queued storage file actions as rows of t_storageactionentry and offers static lookups
 * over them through named JPQL queries. A new entry gets a sequence id, the current time and state
 * PENDING; callers later attach a job with setJobId and move the entry through State with
 * setState. The lookups treat PENDING and RUNNING as current, group results by shape id or file
 * id, or pair RUNNING entries with the state of their finished job. equals and hashCode rest on
 * the id alone, and the version column gives JPA optimistic locking on each row.
 */
package com.velsanix.storage;

import com.velsanix.datamodel.Shape;
import com.velsanix.db.SequenceTable;
import com.velsanix.db.SiteId;
import com.velsanix.externalid.Identifiables;
import com.velsanix.hibernate.annotations.IdentifiedBy;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.SetMap;
import com.velsanix.types.JobStateType;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Version;

@Entity
@Table(name = "t_storageactionentry")
@org.hibernate.annotations.Table(appliesTo="t_storageactionentry",
indexes = { @org.hibernate.annotations.Index(name="t_storageactionentry_index_state",columnNames={"c_state"})})
@IdentifiedBy(names = "STORAGEACTIONENTRY")
@NamedQueries({
    // getEntries sorts by creation time, oldest first, so start and count page through one state's
    // backlog in a stable order.
    @NamedQuery(name="StorageActionEntry.getEntries", query = "SELECT e FROM StorageActionEntry e "
                + "WHERE e.state = :state ORDER BY e.created"),
    @NamedQuery(name="StorageActionEntry.getEntryCount", query = "SELECT COUNT(*) FROM StorageActionEntry e "
                + "WHERE e.state = :state"),
    @NamedQuery(name="StorageActionEntry.getEntriesForJobs", query = "SELECT e FROM StorageActionEntry e "
                + "WHERE e.state IN (:states) AND e.jobId IN (:jobIds)"),
    @NamedQuery(name="StorageActionEntry.getCurrentEntriesForShapes", query = "SELECT e FROM StorageActionEntry e "
                + "WHERE e.state IN (:states) AND e.shapeId IN (:shapeIds)"),
    @NamedQuery(name="StorageActionEntry.getCurrentEntriesForFiles", query = "SELECT e FROM StorageActionEntry e "
                + "WHERE e.state IN (:states) AND e.fileAction.fileId IN (:fileIds)"),
    @NamedQuery(name="StorageActionEntry.getEntriesWithFinishedJobs", query = "SELECT e, j.jobstate FROM StorageActionEntry e, Job j "
                + "WHERE e.state = :state "
                + "AND j.id = e.jobId "
                + "AND j.jobstate IN (:jobstates)"),
})
public class StorageActionEntry implements Serializable {
    
    // New entries start as PENDING; the lookups by shape and file treat PENDING and RUNNING as
    // current, and getEntriesWithFinishedJobs looks only at RUNNING.
    public enum State {
        PENDING, RUNNING, FINISHED, FAILED, EXPIRED
    }
    
    @EmbeddedId
    private SiteId id;
    
    @Embedded
    private FileAction fileAction;
    
    // Stored by constant name, so renaming a State constant stops it matching existing rows; the
    // column is indexed because the queries filter on it.
    @Column(name="c_state", nullable=false)
    @Enumerated(EnumType.STRING)
    private State state;
    
    // Both shapeId and jobId embed a SiteId, so their id and site attributes are mapped to
    // distinct column pairs here.
    @AttributeOverrides({
        @AttributeOverride(name="id", column=@Column(name="c_shape_id")),
        @AttributeOverride(name="site", column=@Column(name="c_shape_site", length=10))
    })
    private SiteId shapeId;
    
    @AttributeOverrides({
        @AttributeOverride(name="id", column=@Column(name="c_job_id")),
        @AttributeOverride(name="site", column=@Column(name="c_job_site", length=10))
    })
    private SiteId jobId;
    
    // Set once in the constructor; getEntries orders by it and hasExpired measures age from it.
    @Column(name="c_created")
    private Timestamp created;
    
    @Version
    @Column(name="c_version")
    private int version;
    
    // No-argument constructor for JPA to load rows; application code uses the public constructor.
    protected StorageActionEntry() {}
    
    public StorageActionEntry(EntityManager em, FileAction action, Shape shape) {
        // The id is drawn from the sequence table for this class, so it exists before the entry is
        // persisted and equals works on new entries.
        id = SequenceTable.getValueSiteId(em, getClass(), "StorageActionEntry");
        fileAction = action;
        state = State.PENDING;
        created = ClassToXML.dateToTimestamp(new java.util.Date());
        // A null shape leaves shapeId null, and such an entry cannot match the IN filter of
        // getCurrentEntriesForShapes.
        if (shape != null) {
            shapeId = shape.getId();
        }
    }
    
    @SuppressWarnings("unchecked")
    public static List<StorageActionEntry> getEntries(EntityManager em, State state, Integer start, Integer count) {
        // A count of zero or less returns an empty list without querying, because setMaxResults
        // rejects negative values; a null start or count leaves that bound open.
        if (count != null && count <= 0) {
            return new ArrayList<StorageActionEntry>();
        }
        Query query = em.createNamedQuery("StorageActionEntry.getEntries");
        query.setParameter("state", state);
        if (start != null) {
            query.setFirstResult(start);
        }
        if (count != null) {
            query.setMaxResults(count);
        }
        List<StorageActionEntry> result = (List<StorageActionEntry>) query.getResultList();
        return result;
    }
    
    public static SetMap<SiteId, StorageActionEntry> getCurrentEntriesForShapes(EntityManager em, Set<Shape> shapes) {
        // An empty shape set returns an empty map before building a query with an empty IN list.
        if (shapes.isEmpty()) {
            return new SetMap<SiteId, StorageActionEntry>();
        }
        // Only PENDING and RUNNING count as current, so finished, failed or expired entries are
        // left out.
        List<State> currentStates = Arrays.asList(State.PENDING, State.RUNNING);
        Query query = em.createNamedQuery("StorageActionEntry.getCurrentEntriesForShapes");
        query.setParameter("states", currentStates);
        query.setParameter("shapeIds", Identifiables.getIdSet(shapes));
        @SuppressWarnings("unchecked")
        List<StorageActionEntry> found = (List<StorageActionEntry>) query.getResultList();
        SetMap<SiteId, StorageActionEntry> result = new SetMap<SiteId, StorageActionEntry>();
        // Entries are collected under their shape id, so several current entries of one shape
        // share a key.
        for (StorageActionEntry entry : found) {
            SiteId shapeId = entry.getShapeId();
            result.put(shapeId, entry);
        }
        return result;
    }
    
    public static SetMap<SiteId, StorageActionEntry> getCurrentEntriesByFileId(EntityManager em,
            Collection<FileAction> actions) {
        // Duplicate file ids collapse in the set, and an empty action collection returns an empty
        // map before any query.
        Set<SiteId> fileIds = new HashSet<SiteId>();
        for (FileAction action : actions) {
            fileIds.add(action.getFileId());
        }
        if (fileIds.isEmpty()) {
            return new SetMap<SiteId, StorageActionEntry>();
        }
        List<State> currentStates = Arrays.asList(State.PENDING, State.RUNNING);
        Query query = em.createNamedQuery("StorageActionEntry.getCurrentEntriesForFiles");
        query.setParameter("states", currentStates);
        query.setParameter("fileIds", fileIds);
        @SuppressWarnings("unchecked")
        List<StorageActionEntry> found = (List<StorageActionEntry>) query.getResultList();
        SetMap<SiteId, StorageActionEntry> result = new SetMap<SiteId, StorageActionEntry>();
        for (StorageActionEntry entry : found) {
            // The key is read back from the entry's own embedded action, not from the input
            // actions.
            SiteId fileId = entry.getAction().getFileId();
            result.put(fileId, entry);
        }
        return result;
    }
    
    // Finds RUNNING entries whose job has reached a terminal state and maps each to that job
    // state.
    @SuppressWarnings("unchecked")
    public static Map<StorageActionEntry, JobStateType> getEntriesWithFinishedJobs(EntityManager em) {
        Query query = em.createNamedQuery("StorageActionEntry.getEntriesWithFinishedJobs");
        // A RUNNING entry whose job is in any state outside these eight is not returned.
        List<JobStateType> finishedStates = Arrays.asList(JobStateType.FAILED_FATAL, JobStateType.FAILED_RETRY,
                JobStateType.FAILED_TOTAL, JobStateType.FINISHED, JobStateType.FINISHED_WARNING,
                JobStateType.ABORTED, JobStateType.DISAPPEARED, JobStateType.DONE_LIMIT);
        query.setParameter("state", State.RUNNING);
        query.setParameter("jobstates", finishedStates);
        // Each row holds the entry and its job's state, in the order of the SELECT clause.
        List<Object[]> found = (List<Object[]>) query.getResultList();
        Map<StorageActionEntry, JobStateType> result = new HashMap<StorageActionEntry, JobStateType>();
        for (Object[] f : found) {
            StorageActionEntry entry = (StorageActionEntry) f[0];
            JobStateType state = (JobStateType) f[1];
            result.put(entry, state);
        }
        return result;
    }
    
    public static List<StorageActionEntry> getEntriesForJob(EntityManager em, State state, Collection<SiteId> jobIds) {
        Query query = em.createNamedQuery("StorageActionEntry.getEntriesForJobs");
        // The single state is wrapped in a list so the IN query shared with multi-state use can
        // serve it.
        query.setParameter("states", Arrays.asList(state));
        query.setParameter("jobIds", jobIds);
        @SuppressWarnings("unchecked")
        List<StorageActionEntry> result = (List<StorageActionEntry>) query.getResultList();
        return result;
    }
    
    public static List<StorageActionEntry> getPending(EntityManager em, Integer start, Integer count) {
        return getEntries(em, State.PENDING, start, count);
    }
    
    public static int getEntryCount(EntityManager em, State state) {
        Query query = em.createNamedQuery("StorageActionEntry.getEntryCount");
        query.setParameter("state", state);
        // JPQL COUNT returns a Long, which is narrowed to int here.
        int count = ((Long) query.getSingleResult()).intValue();
        return count;
    }
    
    public SiteId getId() {
        return id;
    }
    
    public SiteId getShapeId() {
        return shapeId;
    }
    
    public FileAction getAction() {
        return fileAction;
    }
    
    public SiteId getJobId() {
        return jobId;
    }
    
    public void setJobId(SiteId jobId) {
        this.jobId = jobId;
    }
    
    public State getState() {
        return state;
    }
    
    public void setState(State state) {
        this.state = state;
    }
    
    // expireTime is an age in milliseconds; an entry with no creation time counts as expired.
    public boolean hasExpired(long expireTime) {
        if (created == null) {
            return true;
        }
        Timestamp now = ClassToXML.dateToTimestamp(new java.util.Date());
        // For example, created at 10:00:00 with expireTime 60000 gives an expiry of 10:01:00;
        // since after is strict, the entry is expired only from just past that instant.
        Timestamp expireDate = new Timestamp(this.created.getTime() + expireTime);
        return now.after(expireDate);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final StorageActionEntry other = (StorageActionEntry) obj;
        // Compares by id alone, so two entries with the same id are equal whatever their state;
        // two entries whose ids are both null also compare equal.
        if (this.id != other.getId() && (this.id == null || !this.id.equals(other.getId()))) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int hash = 7;
        // Uses only the id, matching equals; a null id gives 89 * 7 = 623.
        hash = 89 * hash + (this.id != null ? this.id.hashCode() : 0);
        return hash;
    }
    
    @Override
    public String toString() {
        return "StorageActionEntry{" +
                "id=" + id +
                ", action=" + fileAction +
                ", shape=" + shapeId +
                ", job=" + jobId +
                '}';
    }
    
}
