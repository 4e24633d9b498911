/*
 * Persists pending access-control cache changes as rows, one per recorded create, modify or delete
 * of a tracked entity. getBuffer reads the lowest-id rows, and deleteBuffer removes a processed
 * batch when given the ids taken from getId. hasExpired marks entries older than one minute.
 */
package com.velsanix.security;

import com.velsanix.site.ChangeLoggable;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Database buffer for cache updates
 */
@Entity
@Table(name="t_accesscontrolcachebuffer")
@NamedQueries(value={
        @NamedQuery(name="AccessControlCacheBuffer.findAll", query="SELECT a FROM AccessControlCacheBuffer a ORDER BY a.id"),
        @NamedQuery(name="AccessControlCacheBuffer.delete", query="DELETE FROM AccessControlCacheBuffer a WHERE a.id IN(:ids)")
})
public class AccessControlCacheBuffer implements Serializable
{
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private long id;

    @Column(name="c_action")
    @Enumerated(EnumType.STRING)
    private ChangeLoggable.Action action;

    // Stored as the enum name, so type names must fit in 20 characters.
    @Column(name="c_type", length=20)
    @Enumerated(EnumType.STRING)
    private ChangeLoggable.Type type;

    // Holds the entity's version at the time of the change, or -1 when AccessControlCacheListener
    // recorded a creation.
    @Column(name="c_currentversion")
    private int currentVersion;

    @Column(name="c_entityid")
    private String entityId;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="c_timestamp")
    private Date timestamp;

    public static List<AccessControlCacheBuffer> getBuffer(EntityManager em)
    {
        Query query = em.createNamedQuery("AccessControlCacheBuffer.findAll");
        // process the buffer in batches of at most 999 entries
        query.setMaxResults(999);
        return query.getResultList();
    }

    // Removes all listed rows in a single bulk statement; a caller pairs it with getBuffer by
    // collecting getId from the returned entries.
    public static void deleteBuffer(EntityManager em, List<Long> ids)
    {
        Query query = em.createNamedQuery("AccessControlCacheBuffer.delete");
        query.setParameter("ids", ids);
        query.executeUpdate();
    }

    // No-argument constructor that JPA needs to load rows.
    protected AccessControlCacheBuffer()
    {
    }

    protected AccessControlCacheBuffer(ChangeLoggable.Action action, ChangeLoggable.Type type,
        int currentVersion, String entityId, Date timestamp)
    {
        this.action = action;
        this.type = type;
        this.currentVersion = currentVersion;
        this.entityId = entityId;
        this.timestamp = timestamp;
    }

    // A missing timestamp counts as expired; otherwise the entry expires once more than 60000 ms
    // have passed, so an entry stamped 61 s ago gives 61000 > 60000 and is expired, while one
    // exactly 60 s old is not.
    public boolean hasExpired()
    {
        if (timestamp == null)
            return true;
        return System.currentTimeMillis() - timestamp.getTime() > 60000;
    }

    public Date getTimestamp()
    {
        return timestamp;
    }

    public ChangeLoggable.Action getAction()
    {
        return action;
    }

    public ChangeLoggable.Type getType()
    {
        return type;
    }

    public int getCurrentVersion()
    {
        return currentVersion;
    }

    public String getEntityId()
    {
        return entityId;
    }

    public long getId()
    {
        return id;
    }
}
