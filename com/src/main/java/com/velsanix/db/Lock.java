/*
 * Records that a user holds a time-limited lock on one entity, identified by a type string and a
 * SiteId. generate calls findLock, throws ConflictException naming the holder if an unexpired lock
 * exists, and otherwise builds a new lock and adds it to the user's lock set without persisting
 * it. Expired rows stay in the table, where findExpired can find them.
 */
package com.velsanix.db;

import com.velsanix.exceptions.ConflictException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.LockType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.security.User;
import com.velsanix.tools.ClassToXML;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "t_lock")
@NamedQueries({
    // findLock's query also returns expired rows; findLock filters them out in Java.
    @NamedQuery(name = "Lock.findLock", query = "SELECT l FROM Lock l WHERE l.entityId=:entityId AND l.entityType=:entityType"),
    @NamedQuery(name = "Lock.findExpired", query = "SELECT l FROM Lock l WHERE l.expirationDate < :now"),})
public class Lock implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "c_id")
    private long id;
    // The embedded SiteId's fields are renamed to c_entity_id and c_entity_site so they do not
    // clash with this entity's own c_id column.
    @Embedded
    @AttributeOverrides({
        @AttributeOverride(name = "id", column = @javax.persistence.Column(name = "c_entity_id")),
        @AttributeOverride(name = "site", column = @javax.persistence.Column(name = "c_entity_site", length = 10))
    })
    private SiteId entityId;
    @Column(name = "c_entity_type")
    private String entityType;
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    @Column(name = "c_expire")
    private Date expirationDate;
    @ManyToOne
    private User user;

    protected Lock() {
    }

    public static List<Lock> findExpired(EntityManager em) {
        Query query = em.createNamedQuery("Lock.findExpired");
        query.setParameter("now", new Date());
        return query.getResultList();
    }

    // Example: one expired row and one live row returns the live lock. No live rows returns null,
    // and two live rows throw InternalServerErrorException.
    public static Lock findLock(EntityManager em, String entityType, SiteId entityId)
            throws InternalServerErrorException {
        Query query = em.createNamedQuery("Lock.findLock");
        query.setParameter("entityType", entityType);
        query.setParameter("entityId", entityId);
        List<Lock> locks = query.getResultList();
        Lock result = null;
        for (Lock lock : locks) {
            if (lock.isExpired()) {
                continue;
            }
            if (result == null) {
                result = lock;
            } else {
                throw new InternalServerErrorException("Duplicate locks found");
            }
        }
        return result;
    }

    // Any unexpired lock is a conflict, including one held by the same user.
    public static Lock generate(EntityManager em, User user, String entityType, SiteId entityId, Date expirationDate)
            throws RequestException {

        Lock lock = findLock(em, entityType, entityId);
        if (lock != null) {
            throw new ConflictException("lock", entityId, "That entity is locked by another user.", lock.getUser().getUsername());
        }

        lock = new Lock();
        lock.user = user;
        lock.entityId = entityId;
        lock.entityType = entityType;
        lock.expirationDate = expirationDate;
        // Adds the lock to the user's set so the in-memory relationship matches the new lock.
        user.getLocks().add(lock);
        return lock;
    }

    public SiteId getEntityId() {
        return entityId;
    }

    public String getEntityType() {
        return entityType;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    // Expired only strictly after expirationDate, matching findExpired's < now test.
    public boolean isExpired() {
        return (new Date()).after(expirationDate);
    }

    public LockType generateDocument() {
        ObjectFactory objectFactory = new ObjectFactory();
        LockType result = objectFactory.createLockType();
        result.setExpires(ClassToXML.xmlDate(expirationDate));
        result.setId(entityId.toString());
        result.setUser(user.getUsername());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Lock) {
            Lock other = (Lock) obj;
            return id == other.getId();
        }
        return false;
    }

    // Folds the 64-bit generated id into an int, matching equals, which compares ids alone.
    @Override
    public int hashCode() {
        int hash = 5;
        hash = 67 * hash + (int) (this.id ^ (this.id >>> 32));
        return hash;
    }

    public User getUser() {
        return user;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    protected long getId() {
        return id;
    }
}
