/*
 * Maps a queued index rebuild to the t_reindexrequest table, with one row per index name as the
 * primary key. makeReindexRequest removes any existing row for the index and persists a fresh one
 * with status "IN QUEUE" and the current start time. The getRequest query lists requests with no
 * finish time, highest priority first. Callers then update progress counts, status and finish
 * time, and getDocument exports the row as a ReindexRequestType.
 */
package com.velsanix.db;

import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ReindexRequestType;
import com.velsanix.tools.ClassToXML;

import java.io.Serializable;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * 
 * A queued request to rebuild an index.
 *
 */
@Entity
@NamedQueries(
    {
        // A request leaves this query once setFinishtime has stamped it.
        @NamedQuery(name = "ReindexRequest.getRequest", query = "SELECT r FROM ReindexRequest r WHERE r.finishtime IS NULL ORDER BY r.priority DESC")
    }
)
@Table(name = "t_reindexrequest")
public class ReindexRequest implements Serializable {
    
    @Column(name = "c_index")
    @Id
    private String index;

    // JPA increments this version on every update, so two transactions changing the same request
    // cannot both commit.
    @Version
    int v;
    
    @Column(name = "c_priority")
    int priority;

    @Column(name = "c_starttime")
    private Timestamp starttime;

    @Column(name = "c_finishtime")
    private Timestamp finishtime;

    @Column(name = "c_indexesdone")
    private Long indexesDone;
    
    @Column(name = "c_indexestotal")
    private Long indexesTotal;

    @Column(name = "c_status")
    private String status;

    public static ReindexRequest makeReindexRequest(EntityManager em, String index, int priority) {
        // Any earlier request for the same index, finished or not, is removed, so queuing again
        // restarts its progress and status.
        ReindexRequest rc = em.find(ReindexRequest.class, index);
        if (rc != null) {
            em.remove(rc);
        }
        rc = new ReindexRequest();
        rc.index = index;
        rc.priority = priority;
        // The start time records when the request was queued.
        rc.setStarttime( ClassToXML.dateToTimestamp(new Date()) );
        rc.setStatus("IN QUEUE");
        em.persist(rc);
        return rc;
    }

    public Timestamp getFinishtime() {
        return finishtime;
    }

    // Always stamps the current time; there is no way to set another time or clear it.
    public void setFinishtime() {
        this.finishtime = ClassToXML.dateToTimestamp(new Date());
    }

    public String getIndex() {
        return this.index;
    }

    public Long getIndexesDone() {
        return indexesDone;
    }

    public void setIndexesDone(Long indexesDone) {
        this.indexesDone = indexesDone;
    }

    public Long getIndexesTotal() {
        return indexesTotal;
    }

    public void setIndexesTotal(Long indexesRemaining) {
        this.indexesTotal = indexesRemaining;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public Timestamp getStarttime() {
        return starttime;
    }

    public void setStarttime(Timestamp starttime) {
        this.starttime = starttime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    
    public ReindexRequestType getDocument() {
        ReindexRequestType rc = new ObjectFactory().createReindexRequestType();
        rc.setIndex(index);
        rc.setPriority(priority);
        rc.setStart(ClassToXML.xmlDate(starttime));
        rc.setFinish(ClassToXML.xmlDate(finishtime));
        // Null counts stay null, and other values are widened to BigInteger for the document.
        rc.setIndexesDone((indexesDone == null) ? null : BigInteger.valueOf(indexesDone));
        rc.setIndexesTotal((indexesTotal == null) ? null : BigInteger.valueOf(indexesTotal));
        rc.setStatus(status);
        return rc;
    }
}
