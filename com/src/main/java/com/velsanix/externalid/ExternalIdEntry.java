/*
 * Persists the mapping from an external identifier to the string form of an entity's native id,
 * keyed by namespace, value and entity type name, together with how that string is parsed back.
 * Static helpers register, list and delete mappings with named queries, and registering or
 * clearing resets a shared in-memory cache. Lookups for MetadataField and MetadataFieldGroup are
 * served from that cache. validateCache reloads it in one query once it is older than five seconds
 * or has been reset, under the cache's monitor.
 */
package com.velsanix.externalid;

import com.velsanix.db.MetadataField;
import com.velsanix.db.MetadataFieldGroup;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ExternalIdentifierType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.VidiLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Query;
import javax.persistence.Table;

/**
 * This object represents an entry in the external id database.
 *
 */
@Entity
@Table(name = "t_externalidentry")
@NamedQueries({
            @NamedQuery(name = "ExternalIdEntry.listIds", query = "SELECT eid FROM ExternalIdEntry eid WHERE eid.id.entityType = :entityType AND eid.entityId = :entityId"),
            @NamedQuery(name = "ExternalIdEntry.listIdsByIds", query = "SELECT eid FROM ExternalIdEntry eid WHERE eid.id.entityType = :entityType AND eid.entityId IN(:entityIds)"),
            @NamedQuery(name = "ExternalIdEntry.listIdsByTypes", query = "SELECT eid FROM ExternalIdEntry eid WHERE eid.id.entityType IN (:entityType)"),
            @NamedQuery(name = "ExternalIdEntry.clearIds", query = "DELETE FROM ExternalIdEntry eid WHERE eid.id.entityType = :entityType AND eid.entityId = :entityId")
        })
public class ExternalIdEntry implements Serializable {

    // Composite key made of the namespace name, the identifier value and the canonical name of the
    // entity class.
    @EmbeddedId
    private ExternalIdentifier id;
    // The native id is stored as text via toString, which is why lookups by id convert identifiers
    // to strings before comparing.
    @Column(name = "c_entity_id")
    private String entityId;
    // Used by getNativeIdentifier to decide whether entityId is parsed back as a string identifier
    // or through Identifier.valueOf.
    @Enumerated(EnumType.STRING)
    protected Identifier.Type type;
    // Entity types whose mappings are served from the cache instead of by a query per call.
    static final Set<Class> CACHED_ENTITY_TYPES = new HashSet<Class>(Arrays.asList(MetadataField.class, MetadataFieldGroup.class));
    // Maps each entity class to native id strings and those to their entries; the map also serves
    // as the lock for cacheTime and for every cache read or reload.
    static final Map<Class, Map<String, List<ExternalIdEntry>>> cache = new HashMap<Class, Map<String, List<ExternalIdEntry>>>();
    // Time of the last reload in milliseconds; zero forces the next validateCache call to reload.
    static long cacheTime = 0L;

    static void invalidateCache() {
        synchronized (cache) {
            cacheTime = 0L;
        }
    }

    static void validateCache(EntityManager em) {
        synchronized (cache) {
            // Reloads once more than 5000 ms have passed: a cache loaded at t=1000 is reused until
            // a call after t=6000. After invalidateCache sets zero, any current clock value passes
            // the check.
            if (cacheTime + 5000 < System.currentTimeMillis()) {
                cache.clear();
                List<String> types = new LinkedList<String>();
                for (Class clazz : CACHED_ENTITY_TYPES) {
                    types.add(clazz.getCanonicalName());
                    // Every cached type gets an empty map up front, so a lookup for a type with no
                    // mappings finds an empty map rather than null.
                    cache.put(clazz, new HashMap<String, List<ExternalIdEntry>>());
                }

                // A placeholder keeps the IN list non-empty should the set of cached types be
                // empty.
                if (types.isEmpty()) {
                    types.add("...");
                }

                Query query = em.createNamedQuery("ExternalIdEntry.listIdsByTypes");
                query.setParameter("entityType", types);
                List<ExternalIdEntry> list = query.getResultList();

                for (ExternalIdEntry entry : list) {
                    try {
                        // getType returns null for an unloadable class name, and a type outside
                        // the cached set has no map; either case ends in a NullPointerException,
                        // which is logged before the entry is skipped.
                        Map<String, List<ExternalIdEntry>> typeMap = cache.get(entry.id.getType());
                        List<ExternalIdEntry> entryList = typeMap.get(entry.entityId);
                        if (entryList == null) {
                            typeMap.put(entry.entityId, entryList = new LinkedList<ExternalIdEntry>());
                        }
                        entryList.add(entry);
                    } catch (NullPointerException ex) {
                        VidiLogger.log(ExternalIdEntry.class, Level.SEVERE, "Should not happen but we got " + entry.id.getType() + " when we expected one of " + CACHED_ENTITY_TYPES, ex);
                    }
                }
                // The time is stamped only after filling, so if the query throws, the time stays
                // stale and the next call retries the reload.
                cacheTime = System.currentTimeMillis();
            }
        }
    }

    public static <T extends ExternallyIdentifiable> void clearExternalIds(EntityManager em, Class<T> entityType, Identifier entityId) {
        Query query = em.createNamedQuery("ExternalIdEntry.clearIds");
        query.setParameter("entityType", entityType.getCanonicalName());
        query.setParameter("entityId", entityId.getValue().toString());

        int count = query.executeUpdate();
        VidiLogger.log(ExternalIdEntry.class, "Deleted external ids: " + count);

        // Without this, cached lookups would keep returning deleted entries for up to five
        // seconds.
        invalidateCache();
    }

    public static <T extends ExternallyIdentifiable> List<ExternalIdEntry> getExternalIds(EntityManager em, Class<T> entityType, Set<Identifier> entityIds) {

        // An empty set would otherwise produce an empty IN list, so an empty result is returned
        // without touching the database.
        if (entityIds.isEmpty()) {
            return new ArrayList<ExternalIdEntry>();
        }

        if (CACHED_ENTITY_TYPES.contains(entityType)) {
            List<ExternalIdEntry> rc;
            // validateCache takes the same monitor again, which Java permits, so reload and read
            // happen as one step; results are copied into a new list so callers never hold the
            // cached lists.
            synchronized (cache) {
                validateCache(em);
                rc = new LinkedList<ExternalIdEntry>();
                Map<String, List<ExternalIdEntry>> map = cache.get(entityType);
                for (Identifier entityId : entityIds) {
                    List<ExternalIdEntry> entryList = map.get(entityId.getValue().toString());
                    if (entryList != null) {
                        rc.addAll(entryList);
                    }
                }
            }
            return rc;
        }

        Set<String> idStrings = new HashSet<String>();
        for (Identifier entityId : entityIds) {
            idStrings.add(entityId.getValue().toString());
        }

        Query query = em.createNamedQuery("ExternalIdEntry.listIdsByIds");
        query.setParameter("entityType", entityType.getCanonicalName());
        query.setParameter("entityIds", idStrings);

        return query.getResultList();

    }

    public static <T extends ExternallyIdentifiable> List<ExternalIdEntry> getExternalIds(EntityManager em, Class<T> entityType, Identifier entityId) {

        if (CACHED_ENTITY_TYPES.contains(entityType)) {
            // Cached types go through the set variant so that they share its cache path.
            return getExternalIds(em, entityType, new HashSet(Arrays.asList(entityId)));
        }

        Query query = em.createNamedQuery("ExternalIdEntry.listIds");
        query.setParameter("entityType", entityType.getCanonicalName());
        query.setParameter("entityId", entityId.getValue().toString());

        List<ExternalIdEntry> l = query.getResultList();

        return l;
    }

    public static <T extends ExternallyIdentifiable> void registerIdentifier(EntityManager em, ExternalIdentifier id, Class<T> entityType, Identifier entityId, Identifier.Type identifierType) throws RequestException {
        id.setType(entityType);

        // The key includes name, value and entity type, so one external id can be bound only once
        // per entity type.
        ExternalIdEntry entry = em.find(ExternalIdEntry.class, id);

        if (entry != null) {
            throw new InvalidInputException("external-id", "That external id is already in use by " + entry.getNativeIdentifier() + ".");
        }

        entry = new ExternalIdEntry();
        entry.id = id;
        entry.entityId = entityId.getValue().toString();
        entry.type = identifierType;

        em.persist(entry);

        // Forces the next cached lookup to reload and see the new entry.
        invalidateCache();
    }

    public Identifier getNativeIdentifier() throws RequestException {
        
        // For example, a STRING_IDENTIFIER entry with entityId abc yields a string identifier,
        // while any other type, including null, goes through Identifier.valueOf.
        if (Identifier.Type.STRING_IDENTIFIER.equals(type)) {
            return Identifier.getStringIdentifier(entityId);
        } else {
            return Identifier.valueOf(entityId);
        }        
    }

    public ExternalIdentifierType generateDocument() {
        ObjectFactory objectFactory = new ObjectFactory();
        ExternalIdentifierType document = objectFactory.createExternalIdentifierType();

        document.setEntityId(entityId);
        // The entity type is published by simple class name, obtained by loading the canonical
        // name stored in the key.
        document.setEntityType(id.getType().getSimpleName());
        document.setNamespace(id.getIdentifierName());
        document.setExternalId(id.getIdentifierValue());
        
        return document;
    }

    public ExternalIdentifier getExternalIdentifier() {
        return id;
    }

    @Override
    public String toString() {
        return "ExternalIdEntry{" + "id=" + id + " entityId=" + entityId + " type=" + type + '}';
    }
}
