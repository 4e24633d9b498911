/*
 * Records which entities need re-indexing: rows carry an entity type and SiteId, keyed by a
 * TimestampRandomIndex whose timestamp is the c_created column, with c_processed set once indexing
 * has run. Writers mark entities dirty by creating a row or moving c_created to now through
 * create, refresh or refreshCollectionItems; the indexer reads pending rows with getForReindex or
 * getIdsForReindex, indexes them, then stamps c_processed through setProcessed. A row counts as
 * pending when it was never processed, was created or refreshed after its last processing, or was
 * processed before an optional limit. Entity types are stored as the class's simple name.
 */
package com.velsanix.db;

import com.velsanix.security.AccessControl;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.PessimisticLocker;
import com.velsanix.tools.VidiLogger;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.annotations.Index;
import org.hibernate.type.StandardBasicTypes;

/**
 * Generic entity for keeping annotations for re-indexing structures.
 */
@Entity
@Table(
    name = "t_indexlog"
)
@org.hibernate.annotations.Table(
    appliesTo="t_indexlog",
    indexes={
        @Index(name="t_indexlog_c_created_idx", columnNames={"c_created"}), 
        @Index(name="t_indexlog_c_entity_idx", columnNames={"c_entity_id", "c_entity_site"}), 
        @Index(name="t_indexlog_c_entity_type_idx", columnNames={"c_entity_type"}),
        @Index(name="t_indexlog_c_processed_idx", columnNames={"c_processed"}) 
    }
)
@NamedQueries({
    // Several rows can exist for one entity, so findEntry may match more than one; the bulk UPDATE
    // and DELETE queries change the table directly and do not update IndexLogEntry objects already
    // loaded in an EntityManager.
    @NamedQuery(
        name="IndexLogEntry.findEntry",
        query="SELECT e FROM IndexLogEntry e "
            + "WHERE e.entityType = :entityType AND e.entityId = :entityId"
    ),
    @NamedQuery(
        name="IndexLogEntry.setProcessed",
        query="UPDATE IndexLogEntry e SET c_processed = :timestamp "
            + "WHERE e.entityType = :entityType AND e.entityId IN (:entityIds)"
    ),
    @NamedQuery(
        name="IndexLogEntry.refreshEntriesById",
        query="UPDATE IndexLogEntry e SET c_created = :timestamp "
            + "WHERE e.entityType = :entityType AND e.entityId IN (:entityIds)"
    ),
    @NamedQuery(
        name="IndexLogEntry.refreshCollectionItemEntries",
        query="UPDATE IndexLogEntry e SET c_created = :timestamp "
            + "WHERE e.entityType = 'Item' AND "
            + "EXISTS ("
            + "  SELECT 1 FROM CollectionToItem r "
            + "  WHERE r.collection.id IN (:collectionIds) AND r.item.id = e.entityId"
            + ")"
    ),
    @NamedQuery(
        name="IndexLogEntry.findEntriesForPurging",
        //Keep only *newer* duplicates (c_created in the primary key)
        query="SELECT e.id FROM IndexLogEntry e "
            + "WHERE e.entityType = :type "
            + "AND EXISTS (SELECT 1 FROM IndexLogEntry f "
                + "WHERE f.processed IS NOT NULL AND f.entityType = e.entityType AND f.entityId = e.entityId AND f.id.timestamp > e.id.timestamp)"
    ),
    @NamedQuery(
        name="IndexLogEntry.purgeEntries",
        query="DELETE FROM IndexLogEntry e WHERE e.id in :ids"
    )
})
public class IndexLogEntry implements Serializable {

    // Composite key whose timestamp part doubles as the creation or last-refresh time that is
    // compared against processed.
    @Id
    @Embedded
    @AttributeOverrides({@AttributeOverride(name = "timestamp", column = @Column(name = "c_created"))})
    private TimestampRandomIndex id;
    
    /**
     * UTC date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="c_processed")
    private Date processed;
    
    @Column(name="c_entity_type")
    private String entityType;
    
    // Identifies the indexed entity by id and site; entityType tells which table that id belongs
    // to.
    @AttributeOverrides({@AttributeOverride(name = "id", column = @Column(name = "c_entity_id")),
                         @AttributeOverride(name = "site", column = @Column(name = "c_entity_site", length = 10))})
    private SiteId entityId;
    
    protected IndexLogEntry(String entityType, SiteId entitiId) {
        this.id = new TimestampRandomIndex(true);
        this.entityType = entityType;
        this.entityId = entitiId;
    }
    
    /**
     * Required by Hibernate.
     */
    protected IndexLogEntry() {
        
    }
    
    /**
     * Get entities that needs re-indexing.
     */
    public static <T> List<Object[]> getForReindex(EntityManager em, Class<?> entityType, Timestamp limit, int n) {
        // Each returned row is an array holding the entity and its log entry, with at most n rows.
        return getForReindex(em, entityType, limit, n, false);
    }
    
    /**
     * Get ID's of entities that needs re-indexing.
     */
    public static <T> Map<SiteId, IndexLogEntry> getIdsForReindex(EntityManager em, Class<?> entityType, Timestamp limit, int n) {
        // Each row from the ids-only query is [site, id, entry]; rows are keyed by SiteId, so if
        // one entity appears on several log rows the last one read replaces earlier ones in the
        // map.
        Map<SiteId, IndexLogEntry> result = new HashMap<>();
        List<Object[]> found = getForReindex(em, entityType, limit, n, true);
        for (Object[] pair : found) {
            String site = (String)pair[0];
            Long id = (Long)pair[1];
            IndexLogEntry entry = (IndexLogEntry)pair[2];
            
            SiteId itemId = new SiteId(site, id);
            result.put(itemId, entry);
        }
        return result;
    }
    
    // Builds native SQL from the entity's @Table name, so the class must carry that annotation and
    // its table must have c_id and c_site columns. The LEFT JOIN keeps entities that have no log
    // row yet: their e columns are null, so c_processed IS NULL holds and they are returned as
    // pending.
    private static <T> List<Object[]> getForReindex(EntityManager em, Class<?> entityType, Timestamp limit, int n, boolean idsOnly) {
        String entityTable = entityType.getAnnotation(javax.persistence.Table.class).name();
        String entityName = getEntityName(entityType);

        String select = "SELECT {i.*}, {e.*} ";
        if (idsOnly) {
            select = "SELECT i.c_site AS entity_site, i.c_id AS entity_id, {e.*} ";
        }
        
        // Example: created 10:05 with processed 10:00 is pending because of the later refresh;
        // created 09:00 with processed 10:00 is pending only when a limit later than 10:00 is
        // given.
        String notProcessed = "e.c_processed IS NULL OR e.c_created > e.c_processed ";
        if (limit != null) {
            notProcessed += "OR e.c_processed < :limit ";
        }
        
        //For items, exclude deleted ones
        if (Item.class.equals(entityType)) {
            // The parentheses keep the deleted check applied to every branch of the OR, not only
            // to the first one.
            notProcessed = "i.c_deleted = false AND (" + notProcessed + ") ";
        }
        
        // The Hibernate Session from PessimisticLocker provides SQLQuery, which maps the {i.*} and
        // {e.*} aliases onto entities.
        PessimisticLocker locker = new PessimisticLocker(em);
        Session session = locker.getSession();
                
        SQLQuery query = session.createSQLQuery(
            select
            + "FROM " + entityTable + " i "
            + "LEFT JOIN t_indexlog e ON i.c_id = e.c_entity_id AND i.c_site = e.c_entity_site AND e.c_entity_type = :type "
            + "WHERE " + notProcessed
            + "ORDER BY e.c_processed ASC"
        );
        // The order of the addScalar and addEntity calls fixes the array layout that
        // getIdsForReindex reads: site, id, entry.
        if (idsOnly) {
            query.addScalar("entity_site", StandardBasicTypes.STRING);
            query.addScalar("entity_id", StandardBasicTypes.LONG);
        }
        else {
            query.addEntity("i", entityType);
        }
        query.addEntity("e", IndexLogEntry.class);
        query.setString("type", entityName);
        if (limit != null) {
            query.setTimestamp("limit", limit);
        }
        // n caps the rows fetched per call, so callers work through the backlog in batches;
        // ordering by c_processed ascending puts the longest-unprocessed rows first among those
        // that have a date.
        query.setMaxResults(n);
        
        @SuppressWarnings("unchecked")
        List<Object[]> result = query.list();
        
        return result;
    }
    
    public static IndexLogEntry create(EntityManager em, Item item) {
        return create(em, Item.class, item.getId());
    }
    
    public static IndexLogEntry create(EntityManager em, Collection collection) {
        return create(em, Collection.class, collection.getId());
    }
    
    public static IndexLogEntry create(EntityManager em, AccessControl access) {
        return create(em, AccessControl.class, access.getId());
    }
    
    // Always inserts a new row, even when one already exists for the entity; findOrCreate is the
    // variant that reuses an existing row.
    public static IndexLogEntry create(EntityManager em, Class<?> type, SiteId id) {
        IndexLogEntry entry = new IndexLogEntry(getEntityName(type), id);
        em.persist(entry);
        return entry;
    }
    
    public static IndexLogEntry findOrCreate(EntityManager em, Class<?> entityType, SiteId id) {
        IndexLogEntry entry = find(em, entityType, id);
        if (entry == null) {
            entry = create(em, entityType, id);
        }
        return entry;
    }
    
    public static IndexLogEntry find(EntityManager em, Class<?> entityType, SiteId id) {
        String type = getEntityName(entityType);
        Query query = em.createNamedQuery("IndexLogEntry.findEntry");
        query.setParameter("entityType", type);
        query.setParameter("entityId", id);
        // Only one row is taken and the query has no ORDER BY, so which of several rows for the
        // entity comes back is not fixed.
        query.setMaxResults(1);
        List<IndexLogEntry> entries = query.getResultList();
        return entries.isEmpty() ? null : entries.get(0);
    }
    
    /**
     * Update a list of entities with processed date set to current time.
     */
    public static void setProcessed(EntityManager em, Class<?> type, java.util.Collection<SiteId> ids) {
        // Returning early on an empty collection also avoids binding an empty IN list.
        if (ids.isEmpty()) {
            return;
        }
        Timestamp now = getCurrentTimestampUTC();
        
        Query query = em.createNamedQuery("IndexLogEntry.setProcessed");
        query.setParameter("entityType", getEntityName(type));
        query.setParameter("entityIds", ids);
        query.setParameter("timestamp", now);
        // Every matching row for the listed entities gets the same timestamp, so duplicate rows
        // for one entity are stamped together.
        int updated = query.executeUpdate();
        
        if (updated > 0) {
            VidiLogger.log(IndexLogEntry.class, Level.FINE, "Marked " + updated + " items as processed");
        }
    }
    
    /**
     * Update a list of entities with created date set to current time.
     */
    public static void refresh(EntityManager em, Class<?> type, java.util.Collection<SiteId> ids) {
        // Setting c_created to now makes it later than any earlier c_processed, which puts the row
        // back into getForReindex's pending set.
        if (ids.isEmpty()) {
            return;
        }
        Timestamp now = getCurrentTimestampUTC();
        
        Query query = em.createNamedQuery("IndexLogEntry.refreshEntriesById");
        query.setParameter("entityType", getEntityName(type));
        query.setParameter("entityIds", ids);
        query.setParameter("timestamp", now);
        int updated = query.executeUpdate();
        
        if (updated > 0) {
            VidiLogger.log(IndexLogEntry.class, Level.FINE, "Marked " + updated + " items for re-index");
        }
    }
    
    // Only Item rows are touched: those whose entity is linked through CollectionToItem to one of
    // the given collections; Items with no log row get none created here.
    public static void refreshCollectionItems(EntityManager em, java.util.Collection<SiteId> collectionIds) {
        if (collectionIds.isEmpty()) {
            return;
        }
        Timestamp now = getCurrentTimestampUTC();
        
        Query query = em.createNamedQuery("IndexLogEntry.refreshCollectionItemEntries");
        query.setParameter("collectionIds", collectionIds);
        query.setParameter("timestamp", now);
        int updated = query.executeUpdate();
        
        if (updated > 0) {
            VidiLogger.log(IndexLogEntry.class, Level.FINE, "Marked " + updated + " items for re-index");
        }
    }
    
    // Same effect as refresh for a single entity but over a plain JDBC connection; an SQLException
    // is logged and swallowed, so the caller cannot tell whether a row was updated, and the
    // statement is closed in the finally block either way.
    public static void refresh(Connection connection, SiteId entityId, Class<?> entityType) {
        PreparedStatement statement = null;
        try {
            String sql = "UPDATE t_indexlog SET c_created = ? WHERE c_entity_id = ? AND c_entity_site = ? AND c_entity_type = ?";
            Timestamp now = getCurrentTimestampUTC();
            String type = getEntityName(entityType);
            
            statement = connection.prepareStatement(sql);
            statement.setTimestamp(1, now);
            statement.setLong(2, entityId.getId());
            statement.setString(3, entityId.getSite());
            statement.setString(4, type);

            statement.executeUpdate();
        }
        catch (SQLException ex) {
            VidiLogger.log(IndexLogEntry.class, ex);
        }
        finally {
            //Close statement if it was created
            if (statement != null) {
                try {
                    statement.close();
                }
                catch (SQLException ex) {
                    VidiLogger.log(IndexLogEntry.class, ex);
                }
            }
        }
    }
    
    // Single source of the current time for both c_created and c_processed, so the comparisons in
    // getForReindex use values produced the same way.
    public static Timestamp getCurrentTimestampUTC() {
        return ClassToXML.dateToTimestamp(new Date());
    }
    
    // Simple class name, for example Item for Item.class; this is the string stored in
    // c_entity_type and matched by the literal 'Item' in refreshCollectionItemEntries.
    private static String getEntityName(Class<?> type) {
        return type.getSimpleName();
    }

    // Stamps only this instance; the change reaches the database when the managed entity is
    // flushed.
    public void setProcessed() {
        Timestamp ts = getCurrentTimestampUTC();
        this.processed = ts;
    }
    
    public void setProcessed(Timestamp ts) {
        this.processed = ts;
    }
}
