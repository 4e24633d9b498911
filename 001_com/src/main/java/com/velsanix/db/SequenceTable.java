package com.velsanix.db;

import com.velsanix.hibernate.HibernateIntegrator;
import com.velsanix.site.SiteBean;
import com.velsanix.tools.VidiLogger;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.logging.Level;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.Session;
import org.hibernate.jdbc.Work;

/**
 * One counter per key "<name>-<site>", holding the next serial number to hand out for that site's
 * ids. SequenceCheckerBean raises these counters above the ids already in use.
 */
@Entity
@Table(name = "sequencetable")
@NamedQueries({
    // Raising the counter in the database takes its row lock until the caller's transaction ends,
    // so concurrent callers get the counter one after the other.
    @NamedQuery(name = "SequenceTable.increment", query = "UPDATE SequenceTable s SET s.nextValue = s.nextValue + 1 WHERE s.key = :key"),
    @NamedQuery(name = "SequenceTable.getNextValue", query = "SELECT s.nextValue FROM SequenceTable s WHERE s.key = :key")
})
public class SequenceTable implements Serializable {

    @Id
    @Column(name = "t")
    private String key;

    @Column(name = "nv")
    private long nextValue;

    protected SequenceTable() {
    }

    /**
     * A new id of this site, with the entity name of the class when full identifiers are on.
     */
    public static SiteId getValueSiteId(EntityManager em, Class<?> entityClass, String name) {
        return getValueSiteId(em, entityClass, SiteBean.getCurrentSite(), name);
    }

    /**
     * With library set, a library id of this site, such as "VX*5", from the counter of that form.
     */
    public static SiteId getValueSiteId(EntityManager em, Class<?> entityClass, String name, boolean library) {
        String site = SiteBean.getCurrentSite();
        if (library) {
            site = site + "*";
        }
        return getValueSiteId(em, entityClass, site, name);
    }

    /**
     * A new id of the given site. Must run inside a transaction, which holds the counter until it
     * ends.
     */
    public static SiteId getValueSiteId(EntityManager em, Class<?> entityClass, String site, String name) {
        String key = name + "-" + site;
        return HibernateIntegrator.createId(site, nextValue(em, key), entityClass);
    }

    private static long nextValue(EntityManager em, String key) {
        int updated = em.createNamedQuery("SequenceTable.increment").setParameter("key", key).executeUpdate();
        if (updated == 0) {
            createCounter(em, key);
            updated = em.createNamedQuery("SequenceTable.increment").setParameter("key", key).executeUpdate();
        }
        if (updated != 1) {
            throw new IllegalStateException("No sequence counter " + key);
        }
        long nextValue = ((Number) em.createNamedQuery("SequenceTable.getNextValue").setParameter("key", key).getSingleResult()).longValue();
        return nextValue - 1;
    }

    /**
     * Inserts the counter at 1 under a savepoint: when another transaction creates the same key
     * first, the insert fails on the key, the savepoint undoes it, and the caller's transaction
     * goes on with that other counter.
     */
    private static void createCounter(EntityManager em, final String key) {
        em.unwrap(Session.class).doWork(new Work() {
            public void execute(Connection connection) throws SQLException {
                Savepoint savepoint = connection.setSavepoint();
                PreparedStatement statement = connection.prepareStatement("INSERT INTO sequencetable (t, nv) VALUES (?, ?)");
                try {
                    statement.setString(1, key);
                    statement.setLong(2, 1L);
                    statement.executeUpdate();
                    connection.releaseSavepoint(savepoint);
                } catch (SQLException ex) {
                    VidiLogger.log(SequenceTable.class, Level.FINE, "Sequence counter " + key + " not created here", ex);
                    connection.rollback(savepoint);
                } finally {
                    statement.close();
                }
            }
        });
    }
}
