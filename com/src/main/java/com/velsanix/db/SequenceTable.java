package com.velsanix.db;

import com.velsanix.hibernate.HibernateIntegrator;
import com.velsanix.site.SiteBean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.Session;
import org.hibernate.dialect.Dialect;
import org.hibernate.dialect.MySQLDialect;
import org.hibernate.dialect.PostgreSQL81Dialect;
import org.hibernate.engine.spi.SessionFactoryImplementor;

/**
 * One counter per key "<name>-<site>", holding the next serial number to hand out for that site's
 * ids. SequenceCheckerBean raises these counters above the ids already in use.
 */
@Entity
@Table(name = "sequencetable")
@NamedQueries({
    // Raising the counter in the database takes its row lock until the caller's transaction ends,
    // so concurrent callers get the counter one after the other.
    @NamedQuery(name = "SequenceTable.increment", query = "UPDATE SequenceTable s SET s.nextValue = s.nextValue + 1 WHERE s.sequenceKey = :key"),
    @NamedQuery(name = "SequenceTable.getNextValue", query = "SELECT s.nextValue FROM SequenceTable s WHERE s.sequenceKey = :key")
})
public class SequenceTable implements Serializable {

    // The counter key, for example "item-VX" for name "item" and site "VX". createCounter writes
    // the columns t and nv by name, so a rename must change both places.
    @Id
    @Column(name = "t")
    private String sequenceKey;

    @Column(name = "nv")
    private long nextValue;

    protected SequenceTable() {
    }

    /**
     * A new id of this site, with the entity name of the class when full identifiers are on.
     */
    public static SiteId getValueSiteId(EntityManager em, Class<?> entityClass, String name) {
        // Uses the current site.
        return getValueSiteId(em, entityClass, SiteBean.getCurrentSite(), name);
    }

    /**
     * With library set, a library id of this site, such as "VX*5", from the counter of that form.
     */
    public static SiteId getValueSiteId(EntityManager em, Class<?> entityClass, String name, boolean library) {
        String site = SiteBean.getCurrentSite();
        if (library) {
            // A library counter is kept apart from the ordinary one: site "VX" becomes "VX*" and
            // the key "<name>-VX*".
            site = site + "*";
        }
        return getValueSiteId(em, entityClass, site, name);
    }

    /**
     * A new id of the given site (this site when null, as Item.generate and AccessControl pass).
     * Must run inside a transaction, which holds the counter until it ends.
     */
    public static SiteId getValueSiteId(EntityManager em, Class<?> entityClass, String site, String name) {
        if (site == null) {
            site = SiteBean.getCurrentSite();
        }
        String key = name + "-" + site;
        return HibernateIntegrator.createId(site, nextValue(em, key), entityClass);
    }

    private static long nextValue(EntityManager em, String key) {
        // Raises first and reads afterwards, so the row is locked before the value is read and two
        // transactions cannot read the same value.
        int updated = em.createNamedQuery("SequenceTable.increment").setParameter("key", key).executeUpdate();
        // No row changed, so the counter does not exist yet; it is created and then raised like an
        // existing one.
        if (updated == 0) {
            createCounter(em, key);
            updated = em.createNamedQuery("SequenceTable.increment").setParameter("key", key).executeUpdate();
        }
        // Any other count, including zero after createCounter, means no counter could be raised.
        if (updated != 1) {
            throw new IllegalStateException("No sequence counter " + key);
        }
        long nextValue = ((Number) em.createNamedQuery("SequenceTable.getNextValue").setParameter("key", key).getSingleResult()).longValue();
        // The counter holds the next value to hand out, so after the raise the value handed out is
        // one less. A new counter inserted at 1 reads 2 here and hands out 1.
        return nextValue - 1;
    }

    /**
     * Inserts the counter at 1. When another transaction creates the same key at the same time,
     * the insert waits for it and then leaves its row alone, so the caller goes on with that
     * counter instead of failing on the key. Other databases get a plain insert, which fails in
     * that case and so never hands out an id twice.
     */
    private static void createCounter(EntityManager em, String key) {
        // The dialect picks the insert form; instanceof also matches subclasses of these dialects.
        Dialect dialect = ((SessionFactoryImplementor) em.unwrap(Session.class).getSessionFactory()).getDialect();
        String insert;
        if (dialect instanceof PostgreSQL81Dialect) {
            // PostgreSQL 9.5 and later
            insert = "INSERT INTO sequencetable (t, nv) VALUES (?1, ?2) ON CONFLICT (t) DO NOTHING";
        } else if (dialect instanceof MySQLDialect) {
            insert = "INSERT IGNORE INTO sequencetable (t, nv) VALUES (?1, ?2)";
        } else {
            insert = "INSERT INTO sequencetable (t, nv) VALUES (?1, ?2)";
        }
        // The counter starts at 1, so the first serial of a new key is 1.
        em.createNativeQuery(insert).setParameter(1, key).setParameter(2, 1L).executeUpdate();
    }
}
