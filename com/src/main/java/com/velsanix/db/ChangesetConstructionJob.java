package com.velsanix.db;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A request to build synchronization changesets for every local entity, worked off in the
 * background. It goes WAITING, RUNNING, FINISHED; the processed counts let an interrupted run
 * resume where it stopped. SiteBean allows at most one job WAITING or RUNNING at a time.
 */
@Entity
@Table(name = "t_changesetconstructionjob")
@NamedQueries({
    // A RUNNING job is one whose run was interrupted (the runner works the job to its end before it
    // asks again), so it is handed out again to resume from its counts.
    @NamedQuery(name = "ChangesetConstructionJob.getWaiting",
        query = "SELECT e FROM ChangesetConstructionJob e WHERE e.status IN ('WAITING', 'RUNNING')"),
    @NamedQuery(name = "ChangesetConstructionJob.getJobWithStatus",
        query = "SELECT e FROM ChangesetConstructionJob e WHERE e.status = :status")
})
public class ChangesetConstructionJob implements Serializable {

    // Null until the job is persisted and the provider assigns it.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "c_id")
    private Long id;

    /** When the job was created. */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "c_timestamp")
    private Date timestamp;

    /** WAITING, RUNNING or FINISHED. */
    @Column(name = "c_status", length = 10)
    private String status;

    // All five counters start at zero on a new job, and the setters overwrite rather than add, so
    // callers store running totals.
    @Column(name = "c_items")
    private int itemsProcessed;

    @Column(name = "c_collections")
    private int collectionsProcessed;

    @Column(name = "c_libraries")
    private int librariesProcessed;

    @Column(name = "c_users")
    private int usersProcessed;

    @Column(name = "c_groups")
    private int groupsProcessed;

    /** A new job waits, created now, with nothing processed. */
    public ChangesetConstructionJob() {
        // The time is taken when the object is built, not when it is stored.
        timestamp = new Date();
        // A new job is handed out by the getWaiting query because it starts as WAITING.
        status = "WAITING";
    }

    public Long getId() {
        return id;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public String getStatus() {
        return status;
    }

    // Any string is accepted; the column holds at most 10 characters, which fits "FINISHED" with
    // its 8.
    public void setStatus(String status) {
        this.status = status;
    }

    public int getItemsProcessed() {
        return itemsProcessed;
    }

    public void setItemsProcessed(int itemsProcessed) {
        this.itemsProcessed = itemsProcessed;
    }

    public int getCollectionsProcessed() {
        return collectionsProcessed;
    }

    public void setCollectionsProcessed(int collectionsProcessed) {
        this.collectionsProcessed = collectionsProcessed;
    }

    public int getLibrariesProcessed() {
        return librariesProcessed;
    }

    public void setLibrariesProcessed(int librariesProcessed) {
        this.librariesProcessed = librariesProcessed;
    }

    public int getUsersProcessed() {
        return usersProcessed;
    }

    public void setUsersProcessed(int usersProcessed) {
        this.usersProcessed = usersProcessed;
    }

    public int getGroupsProcessed() {
        return groupsProcessed;
    }

    public void setGroupsProcessed(int groupsProcessed) {
        this.groupsProcessed = groupsProcessed;
    }
}
