/*
 * Keeps a flattened table of access-control grants, one row per grant and target item, collection
 * or library, and answers permission questions from it. The buildCache methods delete a grant's
 * old rows and persist new ones spread over the target's child collections and libraries and, for
 * recursive grants, its items; clearCache drops rows older than a limit. Reads load rows by target
 * id, fill each row's affected users through loadGroupUsers, filter them with checkMatches against
 * the requested permission, type and data, and hand them to evaluateEntityPermissions. That method
 * ranks rows with the shared static comparator and resolves each user's and group's permission.
 * getAffectedUsers throws until loadGroupUsers has run on a row; the public readers call it
 * themselves.
 */
package com.velsanix.security;

import com.google.common.collect.Iterables;
import com.google.common.primitives.Ints;
import com.velsanix.db.IndexLogEntry;
import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.db.SiteId;
import com.velsanix.externalid.Identifiables;
import com.velsanix.generated.AccessControlMergedType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.SQLSequenceUpdate;
import com.velsanix.tools.SetMap;
import com.velsanix.tools.Triple;
import com.velsanix.tools.Unproxier;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.RoleString;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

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
import javax.persistence.Transient;

import org.hibernate.annotations.Index;

/**
 * Each row copies one AccessControl grant onto one target; the item, collection and library id
 * pairs are indexed, as are the access id and the timestamp. The find queries order by target id
 * and then site, which getPermissionById relies on to see all rows for one target consecutively.
 */
@Entity
@Table(name = "t_accesscontrolcache")
@org.hibernate.annotations.Table(appliesTo = "t_accesscontrolcache",
indexes = {
@Index(columnNames = {"c_item_id", "c_item_site"}, name = "t_accesscache_item_idx"),
@Index(columnNames = {"c_collection_id", "c_collection_site"}, name = "t_accesscache_collection_idx"),
@Index(columnNames = {"c_library_id", "c_library_site"}, name = "t_accesscache_library_idx"),
@Index(columnNames = {"c_access_id", "c_access_site"}, name = "t_accesscache_access_idx"),
@Index(columnNames = {"c_timestamp"}, name = "t_accesscache_timestamp_idx")
})
@NamedQueries(value = {
	@NamedQuery(name = "AccessControlCache.clear", query = "DELETE FROM AccessControlCache acc WHERE acc.timestamp IS NULL OR acc.timestamp < :limit"),
	@NamedQuery(name = "AccessControlCache.getByCollectionOrderUsername", query = "SELECT acc "
		+ "FROM AccessControlCache acc WHERE acc.collectionId = :collectionId ORDER BY acc.username ASC"),
	@NamedQuery(name = "AccessControlCache.getByItemAndTypeOrderUsername", query = "SELECT acc "
		+ "FROM AccessControlCache acc WHERE acc.itemId = :itemId AND type = :type ORDER BY acc.username ASC"),
	@NamedQuery(name = "AccessControlCache.getByCollectionAndTypeOrderUsername", query = "SELECT acc "
		+ "FROM AccessControlCache acc WHERE acc.collectionId = :collectionId AND type = :type ORDER BY acc.username ASC"),
	@NamedQuery(name = "AccessControlCache.findAccess", query = "SELECT acc FROM AccessControlCache acc "
		+ "WHERE acc.itemId IN(:itemIds) " + "ORDER BY acc.itemId.id ASC, acc.itemId.site ASC"),
	@NamedQuery(name = "AccessControlCache.findCollectionAccess", query = "SELECT acc FROM AccessControlCache acc "
			+ "WHERE acc.collectionId IN(:collectionIds) ORDER BY acc.collectionId.id ASC, acc.collectionId.site ASC"),
	@NamedQuery(name = "AccessControlCache.findLibraryAccess", query = "SELECT acc FROM AccessControlCache acc "
		+ "WHERE acc.libraryId IN(:libraryIds) ORDER BY acc.libraryId.id ASC, acc.libraryId.site ASC"),
	@NamedQuery(name = "AccessControlCache.removeByAccessId", query = "DELETE FROM AccessControlCache acc "
		+ "WHERE acc.accessId IN(:accessIds)"),
	@NamedQuery(name = "AccessControlCache.removeByAccessIdAndItem", query = "DELETE FROM AccessControlCache acc "
		+ "WHERE acc.accessId IN(:accessIds) AND acc.itemId IN(:itemIds)"),
	@NamedQuery(name = "AccessControlCache.removeByAccessIdAndCollection", query = "DELETE FROM AccessControlCache acc "
		+ "WHERE acc.accessId IN(:accessIds) AND acc.collectionId IN(:collectionIds)"),
	@NamedQuery(name = "AccessControlCache.removeByAccessIdAndLibrary", query = "DELETE FROM AccessControlCache acc "
		+ "WHERE acc.accessId IN(:accessIds) AND acc.libraryId IN(:libraryIds)"),
	@NamedQuery(name = "AccessControlCache.removeForItems", query = "DELETE FROM AccessControlCache acc WHERE acc.itemId IN(:itemIds)"),
	@NamedQuery(name = "AccessControlCache.getByCollectionId", query = "SELECT DISTINCT acc.accessId "
			+ "FROM AccessControlCache acc WHERE acc.collectionId IN (:collectionIds)")
	})

public class AccessControlCache implements Serializable {
	// Generated primary key; equals and hashCode look only at this value.
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private long id;
	// Username of the granting user, or null for an undelegated grant; evaluateEntityPermissions
	// caps delegated rows at this user's resolved permission.
	@Column(name = "c_grantor")
	private String grantor;
	// Target item; createForEntry sets it only on item rows, so collection and library rows leave
	// it null.
	@AttributeOverrides(value = {
		@AttributeOverride(name = "id", column = @Column(name = "c_item_id")),
		@AttributeOverride(name = "site", column = @Column(name = "c_item_site", length = 10))
	})
	private SiteId itemId;
	@AttributeOverrides(value = {
		@AttributeOverride(name = "id", column = @Column(name = "c_collection_id")),
		@AttributeOverride(name = "site", column = @Column(name = "c_collection_site", length = 10))
	})
	private SiteId collectionId;
	@AttributeOverrides(value = {
		@AttributeOverride(name = "id", column = @Column(name = "c_library_id")),
		@AttributeOverride(name = "site", column = @Column(name = "c_library_site", length = 10))
	})
	private SiteId libraryId;
	// Id of the AccessControl grant this row was built from; many rows can share it, and the
	// removal queries and the effective-permission map key on it.
	@AttributeOverrides(value = {
		@AttributeOverride(name = "id", column = @Column(name = "c_access_id")),
		@AttributeOverride(name = "site", column = @Column(name = "c_access_site", length = 10))
	})
	private SiteId accessId;
	// createForEntry sets exactly one of username and group, depending on whether the grant names
	// a group.
	@Column(name = "c_username")
	private String username;
	@Column(name = "c_group")
	private String group;
	@Column(name = "c_type")
	private AccessControl.Type type;
	@Column(name = "c_permission")
	private AccessControl.Permission permission;
	// Type-specific data handed to the GENERIC, METADATA or URI matchers and comparisons.
	@Column(name = "c_extradata")
	private String extradata;
	// Null counts as 0 in the comparator; a higher value ranks the row higher during evaluation.
	@Column(name = "c_priority")
	private Integer priority;
	// True when the constructor keeps a parent collection or library id; inherited rows rank below
	// direct ones, and inherited OWNER rows are skipped on the first evaluation pass.
	@Column(name = "c_onitem")
	private boolean inherited;
	// Collection the grant itself is attached to, cleared by the constructor when it is the same
	// object as the row's own collection id; reported in merged access results.
	@AttributeOverrides(value = {
		@AttributeOverride(name = "id", column = @Column(name = "c_parent_collection_id")),
		@AttributeOverride(name = "site", column = @Column(name = "c_parent_collection_site", length = 10))
	})
	private SiteId parentCollectionId;
	@AttributeOverrides(value = {
		@AttributeOverride(name = "id", column = @Column(name = "c_parent_library_id")),
		@AttributeOverride(name = "site", column = @Column(name = "c_parent_library_site", length = 10))
	})
	private SiteId parentLibraryId;
	// Creation time; clearCache deletes rows whose timestamp is null or older than its limit.
	@Column(name = "c_timestamp")
	private Timestamp timestamp;
	// Users this row applies to, filled by loadGroupUsers; not persisted, so rows freshly read
	// from the database start with null here.
	@Transient
	private transient Collection<String> affectedUsers;
	// Ascending order used by sortCache and getMergedAccessResult: the weakest row sorts first, so
	// callers reverse the list or walk it backwards to start from the strongest.
	@Transient
	private static transient Comparator<AccessControlCache> comparator;

	static {
		comparator = new Comparator<AccessControlCache>() {
			@Override
			public int compare(AccessControlCache a, AccessControlCache b) {
				// Fields are read directly below, so proxies are initialised and replaced by the
				// real instances first.
				a = Unproxier.initializeAndUnproxy(a);
				b = Unproxier.initializeAndUnproxy(b);
				// Higher priority ranks higher; null counts as 0, so priority 3 against null
				// returns 1.
				int priorityA = a.priority != null ? a.priority : 0;
				int priorityB = b.priority != null ? b.priority : 0;
				if (priorityA > priorityB) {
					return 1;
				}
				if (priorityA < priorityB) {
					return -1;
				}
				// With equal priority, a direct row ranks above an inherited one.
				if (a.inherited == false && b.inherited == true) {
					return 1;
				}
				if (a.inherited == true && b.inherited == false) {
					return -1;
				}
				// Then a row for a named user ranks above a group row.
				if (a.username != null && b.username == null) {
					return 1;
				}
				if (a.username == null && b.username != null) {
					return -1;
				}
				// The remaining tie goes to the type-specific comparison, chosen by a's type alone
				// and given reverse as 1.
				int reverse = 1;
				if (a.type.equals(AccessControl.Type.GENERIC)) {
					return GenericAccessControl.compareTo(a.permission, a.type, a.extradata, b.permission, b.type, b.extradata, null, null, reverse);
				} else if (a.type.equals(AccessControl.Type.METADATA)) {
					return MetadataAccessControl.compareTo(a.permission, a.type, a.extradata, b.permission, b.type, b.extradata, reverse);
				} else if (a.type.equals(AccessControl.Type.URI)) {
					return UriAccessControl.compareTo(a.permission, a.type, a.extradata, b.permission, b.type, b.extradata, reverse);
				}
				// A type with no comparison is logged and placed below b.
				VidiLogger.log(this, "Unknown type: " + a.type.name());
				return -1;
			}
		};
	}

	// Fills graph with the GENERIC rows stored directly for its item or collection; any other
	// entity type throws IllegalArgumentException. Evaluation runs without a username, so it goes
	// on until a scan changes nothing, and graph receives each grant as it is applied.
	public static AccessGraph buildAccessGraph(EntityManager em, AccessGraph graph) {
		SiteId entityId = graph.getEntityId();
		Query q = null;
		if (Item.class.equals(graph.getEntityType())) {
			q = em.createNamedQuery("AccessControlCache.getByItemAndTypeOrderUsername");
			q.setParameter("itemId", entityId);
		} else if(com.velsanix.db.Collection.class.equals(graph.getEntityType())) {
                    q = em.createNamedQuery("AccessControlCache.getByCollectionAndTypeOrderUsername");
                    q.setParameter("collectionId", entityId);
                } else {
                    throw new IllegalArgumentException("Unsupported entity " + graph.getEntityType());
                }
		// Only GENERIC rows are selected, so METADATA and URI rows never appear in the graph.
		q.setParameter("type", AccessControl.Type.GENERIC);
		List<AccessControlCache> entries = q.getResultList();
		evaluateEntityPermissions(em, entries, null, null, null, graph);

		return graph;
	}
        
        // Batch form of buildAccessGraph for graphs that all share entityType; a mismatch throws
        // IllegalArgumentException before any query runs. One query loads rows for every graph's
        // id, and a graph whose id has no rows is left untouched.
        public static void buildAccessGraphs(EntityManager em, Collection<AccessGraph> graphs, Class<?> entityType) {
            Set<SiteId> entityIds = new HashSet<SiteId>();
            for (AccessGraph graph : graphs) {
                if (!graph.getEntityType().equals(entityType)) {
                    throw new IllegalArgumentException("Graph not for entity " + entityType);
                }
                
                entityIds.add(graph.getEntityId());
            }
            
            // An empty id set would leave the IN clause empty, so nothing is queried.
            if(entityIds.isEmpty()) return;
            
            Query q;
            // Any type other than Item uses the collection query; groupById then rejects every
            // type other than Item and Collection.
            if (Item.class.equals(entityType)) {
                q = em.createNamedQuery("AccessControlCache.findAccess");
                q.setParameter("itemIds", entityIds);
            } else {
                q = em.createNamedQuery("AccessControlCache.findCollectionAccess");
                q.setParameter("collectionIds", entityIds);
            }
            
            List<AccessControlCache> cacheAllItems = q.getResultList();
            // Keeps only rows whose matcher accepts a GENERIC request at permission NONE, so other
            // types drop out before grouping.
            List<AccessControlCache> matching = checkMatches(cacheAllItems, AccessControl.Permission.NONE, AccessControl.Type.GENERIC, null);
            // Loading users once for all rows batches the group lookup instead of repeating it
            // inside each per-graph evaluation.
            loadGroupUsers(em, matching);
            Map<SiteId, List<AccessControlCache>> cacheByItem =
                groupById(matching, entityType);
            
            for (AccessGraph graph : graphs) {
                List<AccessControlCache> entries = cacheByItem.get(graph.getEntityId());                  
                if (entries != null) {
                    evaluateEntityPermissions(em, entries, null, null, null, graph);
                }
            }
        }
        
        // Builds, for each item that has cache rows, a report of every row touching it: display
        // rank, matched flag, grantor, parent collection or library and effective permission. With
        // a username the report covers that user; with null it joins one report per affected user,
        // tagging each access with its user. Items without rows are left out of the map.
        public static Map<Item, AccessControlMergedType> getMergedAccess(EntityManager em, Collection<Item> items, String username, 
            AccessControl.Permission permission, AccessControl.Type type) {
            Map<Item, AccessControlMergedType> result = new HashMap<Item, AccessControlMergedType>();
            ObjectFactory objectFactory = new ObjectFactory();
            Set<SiteId> itemIds = Identifiables.getIdSet(items);
            // No items means no ids for the IN clause, so the empty map is returned at once.
            if(itemIds.isEmpty()) return result;
            Query q = em.createNamedQuery("AccessControlCache.findAccess");
            q.setParameter("itemIds", itemIds);
            List<AccessControlCache> cacheAllItems = q.getResultList();
            loadGroupUsers(em, cacheAllItems);
            Map<SiteId, List<AccessControlCache>> cacheByItem =
                groupById(cacheAllItems, Item.class);
            for(Item item : items) {
                // item has no ACLs, simply skip. no point including in the result
                if(!cacheByItem.containsKey(item.getId())) continue;
                List<AccessControlCache> cache = cacheByItem.get(item.getId());
            
                // matching is the subset that applies to the requested permission and type with no
                // extra data; the full list still goes to the report so non-matching rows are
                // shown as well.
                List<AccessControlCache> matching = checkMatches(cache, permission, type, null);
                
                // The query part echoes the item id, permission, type and username that were asked
                // for.
                AccessControlMergedType.Query query = objectFactory.createAccessControlMergedTypeQuery();
                query.setItem(item.getId().toString());
                query.setPermission(permission.name());
                query.setType(type.name());
                query.setUsername(username);

                if (username != null) {
                    AccessControlMergedType mergedAccess = getMergedAccessResult(em, query, cache, matching, username);
                    result.put(item, mergedAccess);
                } else {
                    // In the all-users case the top-level result gets no query set; only the
                    // per-user access entries are copied into it.
                    AccessControlMergedType mergedAccess = objectFactory.createAccessControlMergedType();
                    result.put(item, mergedAccess);
                    
                    Set<String> usernames = getAffectedUsers(cache);
                    for (String user : usernames) {
                        AccessControlMergedType mergedUserAccess = getMergedAccessResult(em, query, cache, matching, user);
                            for (AccessControlMergedType.Access a : mergedUserAccess.getAccess()) {
                                a.setUsername(user);
                                mergedAccess.getAccess().add(a);
                            }
                        }                
                }
            }
            
            return result;
        }
        
        /**
         * Retrieve merged access for given collections
         * @param em Entity manager
         * @param collections Collections to query
         * @param username Specific user or null
         * @param permission Permission requested
         * @param type Type requested
         * @return Map of collections and their permissions
         */
        public static Map<com.velsanix.db.Collection, AccessControlMergedType> getMergedAccessForCollections(EntityManager em, Collection<com.velsanix.db.Collection> collections, String username, AccessControl.Permission permission, AccessControl.Type type) {
            Map<com.velsanix.db.Collection, AccessControlMergedType> result = new HashMap<com.velsanix.db.Collection, AccessControlMergedType>();
            ObjectFactory objectFactory = new ObjectFactory();
            Set<SiteId> collectionIds = Identifiables.getIdSet(collections);
            if(collectionIds.isEmpty()) return result;
            Query q = em.createNamedQuery("AccessControlCache.findCollectionAccess");
            q.setParameter("collectionIds", collectionIds);
            List<AccessControlCache> cacheAllItems = q.getResultList();
            loadGroupUsers(em, cacheAllItems);
            Map<SiteId, List<AccessControlCache>> cacheByCollection =
                groupById(cacheAllItems, com.velsanix.db.Collection.class);
            for(com.velsanix.db.Collection collection : collections) {
                // collection has no ACLs, simply skip. no point including in the result
                if(!cacheByCollection.containsKey(collection.getId())) continue;
                List<AccessControlCache> cache = cacheByCollection.get(collection.getId());

                // Same flow as getMergedAccess, with rows grouped by collection id; the matching
                // subset is checked against the request while all rows still go to the report.
                List<AccessControlCache> matching = checkMatches(cache, permission, type, null);
                AccessControlMergedType.Query query = objectFactory.createAccessControlMergedTypeQuery();
                query.setItem(collection.getId().toString());
                query.setPermission(permission.name());
                query.setType(type.name());
                query.setUsername(username);

                if (username != null) {
                    AccessControlMergedType mergedAccess = getMergedAccessResult(em, query, cache, matching, username);
                    result.put(collection, mergedAccess);
                } else {
                    AccessControlMergedType mergedAccess = objectFactory.createAccessControlMergedType();
                    result.put(collection, mergedAccess);

                    Set<String> usernames = getAffectedUsers(cache);
                    for (String user : usernames) {
                        AccessControlMergedType mergedUserAccess = getMergedAccessResult(em, query, cache, matching, user);
                        for (AccessControlMergedType.Access a : mergedUserAccess.getAccess()) {
                            a.setUsername(user);
                            mergedAccess.getAccess().add(a);
                        }
                    }                
                }
            }
            
            return result;
        }
        
        // Ranks the rows that affect username and describes each one. evaluateEntityPermissions
        // runs on the matching rows only, filling effectivePermissions with the permission each
        // applied grant ended up with and a local graph with its evaluation order. The rows are
        // then sorted and walked from strongest to weakest to assign display priorities.
        private static AccessControlMergedType getMergedAccessResult(EntityManager em, AccessControlMergedType.Query q, List<AccessControlCache> entries, final List<AccessControlCache> matching, final String username) {

                // Works on a copy so that removing and sorting leave the caller's list intact.
                List<AccessControlCache> cache = new ArrayList<AccessControlCache>();
                cache.addAll(entries);
                
                // effective permission of each matching access entry
                final Map<SiteId, AccessControl.Permission> effectivePermissions = new HashMap<SiteId, AccessControl.Permission>();
                final AccessGraph graph = new AccessGraph(null, null);
                evaluateEntityPermissions(em, matching, null, null, effectivePermissions, graph);
                
                // remove irrelevant permissions                
                Iterator<AccessControlCache> iterator = cache.iterator();
                // Needs affectedUsers loaded on every row; with a null username nothing is
                // removed.
                while (iterator.hasNext()) {
                    AccessControlCache entry = iterator.next();
                    if (username != null && ! entry.getAffectedUsers().contains(username)) {
                        iterator.remove();
                    }
                }
                
                ObjectFactory objectFactory = new ObjectFactory();
                AccessControlMergedType result = objectFactory.createAccessControlMergedType();
                result.setQuery(q);

                // Sort key: the shared comparator first, then the order the graph exposes after
                // evaluation. Rows it applied rank above rows it never applied, and among applied
                // rows an earlier index ranks higher because the index comparison is negated:
                // indexes 0 and 2 give Ints.compare of -1, negated to 1.
                Collections.sort(cache, new Comparator<AccessControlCache>() {

                    @Override
                    public int compare(AccessControlCache a, AccessControlCache b) {
                        int order = comparator.compare(a, b);
                        if (order != 0) {
                            return order;
                        }
                        final List<SiteId> evaluationOrder = graph.getAccessEvaluationOrder();
                        int orderA = evaluationOrder.indexOf(a.accessId);
                        int orderB = evaluationOrder.indexOf(b.accessId);
                        if (orderA >= 0 && orderB < 0) {
                            return 1;
                        }
                        if (orderA < 0 && orderB >= 0) {
                            return -1;
                        }

                        return Ints.compare(orderA, orderB) * -1;
                    }                    
                });

                // Priority 1 is the strongest row, and the number rises each time a row differs by
                // the shared comparator from the one just above it. For an ascending list A, B, C
                // where B and C tie, C gets 1, B stays at 1 and A gets 2.
                int priority = 1;
                for (int i = cache.size() - 1; i >= 0; i--) {
                    AccessControlCache entry = cache.get(i);

                    if (i + 1 < cache.size() && comparator.compare(entry, cache.get(i + 1)) != 0) {
                        priority++;
                    }

                    // A row matches only when it was in matching and the evaluation actually
                    // applied its grant; matching.contains uses equals, which compares ids.
                    boolean matches = matching.contains(entry);
                    if (! effectivePermissions.containsKey(entry.accessId)) {
                        matches = false;
                    }

                    AccessControlMergedType.Access access = objectFactory.createAccessControlMergedTypeAccess();
                    result.getAccess().add(access);

                    access.setPermission(entry.permission.name());
                    access.setType(entry.type.name());
                    access.setExtradata(entry.extradata);
                    access.setGroup(entry.group);
                    access.setCollection(entry.parentCollectionId == null ? null : entry.parentCollectionId.toString());
                    access.setLibrary(entry.parentLibraryId == null ? null : entry.parentLibraryId.toString());

                    access.setPriority(priority);
                    access.setMatches(matches);
                    access.setId(entry.accessId.toString());
                    access.setGrantor(entry.grantor);
                    // A grant the evaluation never applied reports NONE as its effective
                    // permission.
                    AccessControl.Permission effective = AccessControl.Permission.NONE;

                    if (effectivePermissions.containsKey(entry.accessId)) {
                        effective = effectivePermissions.get(entry.accessId);
                    }

                    // The effective permission is set only when it differs from the stored one,
                    // for example for a delegated grant capped at its grantor's level or a grant
                    // that was never applied.
                    if (effective != entry.permission) {
                        access.setEffectivePermission("" + effective);
                    }
                }
                return result;            
        }
        
        // Union of the users of all rows; each row must have been through loadGroupUsers, or
        // getAffectedUsers throws.
        private static Set<String> getAffectedUsers(Collection<AccessControlCache> cache) {
            Set<String> usernames = new HashSet<String>();
            for (AccessControlCache entry : cache) {
                usernames.addAll(entry.getAffectedUsers());
            }
            return usernames;
        }
        
        // Buckets rows by item or collection id, keeping query order within each bucket; any other
        // class throws IllegalStateException.
        private static Map<SiteId, List<AccessControlCache>> groupById(List<AccessControlCache> cache, Class<?> entityClass) {
            Map<SiteId, List<AccessControlCache>> result = new HashMap<SiteId, List<AccessControlCache>>();
            for (AccessControlCache entry : cache) {
                SiteId id;
                if (entityClass.equals(Item.class)) {
                    id = entry.itemId;
                    } else if (entityClass.equals(com.velsanix.db.Collection.class)) {
                    id = entry.collectionId;
                } else {
                    throw new IllegalStateException("Unsupported class: " + entityClass);
                }
                List<AccessControlCache> entries = result.get(id);
                if (entries == null) {
                    entries = new ArrayList<AccessControlCache>();
                    result.put(id, entries);
                }
                entries.add(entry);
            }
            return result;
        }
        
        // Returns the distinct grant ids that have rows for any of collectionIds; the whole list
        // goes into one IN clause.
        public static List<SiteId> getAccessIdsByCollectionIds(EntityManager em, final List<SiteId> collectionIds){
            VidiLogger.log(AccessControlCache.class, "NUMBER OF ENTRIES4: " + collectionIds.size());
            final Query query = em.createNamedQuery("AccessControlCache.getByCollectionId");
            query.setParameter("collectionIds", collectionIds);
            return query.getResultList();
        }

        // Deletes every row built from the given grants; the ids go to SQLSequenceUpdate with a
        // size of 1000, and the returned count of deleted rows is logged.
        public static void removeByAccessId(EntityManager em, List<SiteId> accessIds) {
            if (accessIds.isEmpty()) {
                return;
            }
            VidiLogger.log(AccessControlCache.class, "NUMBER OF ENTRIES3: " + accessIds.size());
            Query q = em.createNamedQuery("AccessControlCache.removeByAccessId");
            
            int removed = new SQLSequenceUpdate(q, "accessIds", accessIds, 1000).executeUpdate();
            VidiLogger.log(AccessControlCache.class, "REMOVED: " + removed);

        }

        // Deletes rows that belong to both a listed grant and a listed item. Item ids are split
        // into lists of at most 1000, and for each list the grant ids go through
        // SQLSequenceUpdate, so every grant and item pair is covered; empty input on either side
        // deletes nothing.
        public static void removeByAccessIdAndItem(EntityManager em, List<SiteId> accessIds, Collection<SiteId> itemIds) {
            if (accessIds.isEmpty() || itemIds.isEmpty()) {
                return;
            }
            Query q = em.createNamedQuery("AccessControlCache.removeByAccessIdAndItem");

            for(List<SiteId> ids : Iterables.partition(itemIds, 1000)) {
                q.setParameter("itemIds", ids);
                int removed = new SQLSequenceUpdate(q, "accessIds", accessIds, 1000).executeUpdate();
                VidiLogger.log(AccessControlCache.class, "REMOVED: " + removed);
            }

        }

        // Same scheme as removeByAccessIdAndItem, applied to collection rows.
        public static void removeByAccessIdAndCollection(EntityManager em, List<SiteId> accessIds, Collection<SiteId> collectionIds) {
            if (accessIds.isEmpty() || collectionIds.isEmpty()) {
                return;
            }
            Query q = em.createNamedQuery("AccessControlCache.removeByAccessIdAndCollection");

            for(List<SiteId> ids : Iterables.partition(collectionIds, 1000)) {
                q.setParameter("collectionIds", ids);
                
                int removed = new SQLSequenceUpdate(q, "accessIds", accessIds, 1000).executeUpdate();
                VidiLogger.log(AccessControlCache.class, "REMOVED: " + removed);
                
            }

        }
        
        // Same scheme as removeByAccessIdAndItem, applied to library rows.
        public static void removeByAccessIdAndLibrary(EntityManager em, List<SiteId> accessIds, Collection<SiteId> libraryIds) {
            if (accessIds.isEmpty() || libraryIds.isEmpty()) {
                return;
            }
                        
            Query q = em.createNamedQuery("AccessControlCache.removeByAccessIdAndLibrary");

            for(List<SiteId> ids : Iterables.partition(libraryIds, 1000)) {
                q.setParameter("libraryIds", ids);
                
                int removed = new SQLSequenceUpdate(q, "accessIds", accessIds, 1000).executeUpdate();
                VidiLogger.log(AccessControlCache.class, "REMOVED: " + removed);                
            }
        }
        
        // Deletes all rows for the given items whatever their grant, at most 1000 ids per
        // statement; the deleted counts are not used.
        public static void removeForItems(EntityManager em, Collection<SiteId> itemIds) {
            
            if (itemIds.isEmpty()) {
                return;
            }
            
            Query query = em.createNamedQuery("AccessControlCache.removeForItems");
            for(List<SiteId> ids : Iterables.partition(itemIds, 1000)) {
                query.setParameter("itemIds", ids);

                query.executeUpdate();
            }
        }
        
        // Resolves username's permission on each item in items, whose values hold the requested
        // permission, type and extra data. Rows come back ordered by item id and site, as
        // getPermissionById needs; items without rows are absent from the result, and an item
        // whose rows give the user nothing maps to null.
        public static Map<SiteId, AccessControl.Permission> getItemPermission(EntityManager em, Map<SiteId, Triple<AccessControl.Permission, AccessControl.Type, Object>> items, String username) {
            Map<SiteId, AccessControl.Permission> result = new HashMap<SiteId, AccessControl.Permission>();
            if (items.size() < 1) {
                return result;
            }
                        
            Set<SiteId> itemIds = items.keySet();
            final Query q = em.createNamedQuery("AccessControlCache.findAccess");
            q.setParameter("itemIds", itemIds);
            final List<AccessControlCache> cache = q.getResultList();
            loadGroupUsers(em, cache);
            return getPermissionById(em, items, cache, Item.class, username, null);
        }
        
        // Collection form of getItemPermission, using the collection query, which is also ordered
        // by id and site.
        public static Map<SiteId, AccessControl.Permission> getCollectionPermission(EntityManager em, Map<SiteId, Triple<AccessControl.Permission, AccessControl.Type, Object>> collections, String username) {
            Map<SiteId, AccessControl.Permission> result = new HashMap<SiteId, AccessControl.Permission>();
            if (collections.size() < 1) {
                return result;
            }
            Set<SiteId> collectionIds = collections.keySet();
            final Query q = em.createNamedQuery("AccessControlCache.findCollectionAccess");
            q.setParameter("collectionIds", collectionIds);
            final List<AccessControlCache> cache = q.getResultList();
            loadGroupUsers(em, cache);
            return getPermissionById(em, collections, cache, com.velsanix.db.Collection.class, username, null);
        }
        
        // Library form of getItemPermission, with optional FINEST tracing of the loaded rows
        // before and after users are filled in.
        public static Map<SiteId, AccessControl.Permission> getLibraryPermission(EntityManager em, 
                Map<SiteId, Triple<AccessControl.Permission, AccessControl.Type, Object>> libraries, String username) {
        	
        	// Checking the level once avoids building the long log strings when tracing is off.
        	final boolean logFinest = VidiLogger.isLoggable(AccessControlCache.class, Level.FINEST);
        	
            Map<SiteId, AccessControl.Permission> result = new HashMap<SiteId, AccessControl.Permission>();
            if (libraries.size() < 1) {
                return result;
            }
            
            Set<SiteId> libraryIds = libraries.keySet();
            final Query q = em.createNamedQuery("AccessControlCache.findLibraryAccess");
            q.setParameter("libraryIds", libraryIds);
            final List<AccessControlCache> cache = q.getResultList();
            if(logFinest) {
            	VidiLogger.log(AccessControlCache.class, Level.FINEST, "findLibraryAccess=" + cache);            	
            }
            loadGroupUsers(em, cache);
            if(logFinest) {
            	VidiLogger.log(AccessControlCache.class, Level.FINEST, "findLibraryAccess after loadGroupUsers=" + cache + " [" + libraries + "] " + username);
            }
            return getPermissionById(em, libraries, cache, Library.class, username, null);
        }
        
        // Maps every user reached by the collection's direct rows to their permission for the
        // given request, and members of the super-access group to ALL. Evaluation runs with no
        // username and no graph, so it continues until a scan applies no further row.
        public static Map<String, AccessControl.Permission> getUserPermissions(EntityManager em, com.velsanix.db.Collection collection, AccessControl.Type type, AccessControl.Permission permission, Object extradata) {
            final Query q = em.createNamedQuery("AccessControlCache.getByCollectionOrderUsername");
            q.setParameter("collectionId", collection.getId());
            final List<AccessControlCache> cache = q.getResultList();
            final List<AccessControlCache> matching = checkMatches(cache, permission, type, extradata);            
            Map<String, AccessControl.Permission> result = evaluateEntityPermissions(em, matching, null, null, null, null);
            return result;
        }
        
        // Splits cache into runs of rows with the same target id, chosen by clazz, and evaluates
        // each run with evaluateEntries. A change of id ends a run, so rows for one target must be
        // consecutive, as the ordered find queries deliver them; Item, Collection and Library are
        // the only classes accepted.
        private static Map<SiteId, AccessControl.Permission> getPermissionById(EntityManager em, 
                Map<SiteId, Triple<AccessControl.Permission, AccessControl.Type, Object>> items, 
                List<AccessControlCache> cache, Class<?> clazz, String username, String groupname) {
        	final boolean logFinest = VidiLogger.isLoggable(AccessControlCache.class, Level.FINEST);
            Map<SiteId, AccessControl.Permission> result = new HashMap<SiteId, AccessControl.Permission>();
            
            if(logFinest) {
            	VidiLogger.log(AccessControlCache.class, Level.FINEST, "in getPermissionById, cache=" + cache);            	
            }
            SiteId currentId = null;
            Iterator<AccessControlCache> i = cache.iterator();
            List<AccessControlCache> currentCache = new ArrayList<AccessControlCache>();
            // Rows the caller already loaded are left as they are; only unloaded rows add to the
            // group lookup.
            if (em != null) {
                loadGroupUsers(em, cache);
            }
            while (i.hasNext()) {
                final AccessControlCache c = i.next();
                SiteId id = null;
                if (clazz.equals(Item.class)) {
                    id = c.itemId;
                } else if (clazz.equals(com.velsanix.db.Collection.class)) {
                    id = c.collectionId;
                } else if (clazz.equals(Library.class)){
                	id = c.libraryId;
                } else {
                    throw new IllegalArgumentException("Invalid target class: " + clazz);
                }
                // The first row starts the first run.
                if (currentId == null) {
                    currentId = id;
                }
                if (! id.equals(currentId)) {
                    evaluateEntries(em, currentCache, items, currentId, username, groupname, result);
                    currentCache.clear();
                    currentId = id;
                }
                currentCache.add(c);
            }
            // The last run has no following id change, so it is flushed here.
            if (! currentCache.isEmpty()) {
                evaluateEntries(em, currentCache, items, currentId,  username, groupname, result);
            }
            return result;
        }
        
        // Evaluates one target's rows against the request stored for that target in items. With a
        // username it stores that user's permission; otherwise it stores the permission resolved
        // for groupname. Either value may be null when no row reaches them.
        private static void evaluateEntries(EntityManager em, List<AccessControlCache> currentCache, Map<SiteId, Triple<AccessControl.Permission, AccessControl.Type, Object>> items,
                SiteId currentId, String username, String groupname, Map<SiteId, AccessControl.Permission> result) {
        	final boolean logFinest = VidiLogger.isLoggable(AccessControlCache.class, Level.FINEST);
        	
        	if(logFinest) {
	        	VidiLogger.log(AccessControlCache.class, Level.FINEST, "in evaluateEntries, currentCache=" + currentCache);
	        	VidiLogger.log(AccessControlCache.class, Level.FINEST, "items=" + items);
	        	VidiLogger.log(AccessControlCache.class, Level.FINEST, "currentId=" + currentId + " " + username + " " + groupname);
        	}
            final Triple<AccessControl.Permission, AccessControl.Type, Object> triple = items.get(currentId);
            
            if(logFinest) {
            	VidiLogger.log(AccessControlCache.class, Level.FINEST, "triple=" + triple);
            }
            // Only rows whose matcher accepts this target's requested permission, type and data
            // take part.
            currentCache = checkMatches(currentCache, triple.a, triple.b, triple.c);
             

            if(logFinest) {
            	VidiLogger.log(AccessControlCache.class, Level.FINEST, "currentCache=" + currentCache);
            }
            final Map<String, AccessControl.Permission> groupPermissions = new HashMap<String, AccessControl.Permission>();
            // groupPermissions is filled only when evaluation returns, with the first permission
            // applied for each group.
            final Map<String, AccessControl.Permission> permissions = evaluateEntityPermissions(em, currentCache, username, groupPermissions, null, null);
            if(logFinest) {
            	VidiLogger.log(AccessControlCache.class, Level.FINEST, "evaluateEntityPermissions=" + permissions);
            }
            if (username != null) {
            	result.put(currentId, permissions.get(username));
            } else {
            	result.put(currentId, groupPermissions.get(groupname));
            }
        }
        
        // Like getItemPermission, but reports the permission each item's rows give the named
        // group; with no username, evaluation runs until a scan changes nothing.
        public static Map<SiteId, AccessControl.Permission> getItemPermissionByGroup(EntityManager em, 
                Map<SiteId, Triple<AccessControl.Permission, AccessControl.Type, Object>> items, 
                String group) {
            Map<SiteId, AccessControl.Permission> result = new HashMap<SiteId, AccessControl.Permission>();
            if (items.size() < 1) {
                return result;
            }
            
            Set<SiteId> itemIds = items.keySet();
            final Query q = em.createNamedQuery("AccessControlCache.findAccess");
            q.setParameter("itemIds", itemIds);
            final List<AccessControlCache> cache = q.getResultList();
            loadGroupUsers(em, cache);
            return getPermissionById(em, items, cache, Item.class, null, group);
        }
       
        // Turns getItemPermission into allow or deny: a null permission is denied, otherwise the
        // item is allowed unless the requested permission comes later in the Permission
        // declaration order than the granted one. Items without rows are missing from the map.
        public static Map<SiteId, Boolean> checkItemPermission(EntityManager em, Map<SiteId, Triple<AccessControl.Permission, AccessControl.Type, Object>> items, String username) {
            Map<SiteId, Boolean> result = new HashMap<SiteId, Boolean>();
            Map<SiteId, AccessControl.Permission> permissions = getItemPermission(em, items, username);
            for (Map.Entry<SiteId, AccessControl.Permission> entry : permissions.entrySet()) {
                if (entry.getValue() == null) {
                    result.put(entry.getKey(), false);
                } else {
                    final Triple<AccessControl.Permission, AccessControl.Type, Object> triple = items.get(entry.getKey());
                    final boolean forbidden = triple.a.compareTo(entry.getValue()) > 0;
                    result.put(entry.getKey(), ! forbidden);
                }
            }
            return result;
        }
        
        
        
        // Returns a new list of the rows that pass the single-row check, in input order.
        private static ArrayList<AccessControlCache> checkMatches(List<AccessControlCache> cache,
                AccessControl.Permission permission, AccessControl.Type type, Object data) {
            ArrayList<AccessControlCache> result = new ArrayList<AccessControlCache>();
            for (AccessControlCache c : cache) {
                if (checkMatches(c, permission, type, data)) {
                    result.add(c);
                }
            }
            return result;
        }
        
        // Dispatches on the row's stored type to that type's matcher; a row of any other type is
        // logged and never matches.
        private static boolean checkMatches(AccessControlCache c, AccessControl.Permission permission, AccessControl.Type type, Object data) {
                boolean match = false;
                if (c.type.equals(AccessControl.Type.GENERIC)) {
                    match = GenericAccessControl.matches(c.permission, c.type, c.extradata, permission, type, data);
                } else if (c.type.equals(AccessControl.Type.METADATA)) {
                    match = MetadataAccessControl.matches(c.permission, c.type, c.extradata, permission, type, data);
                } else if (c.type.equals(AccessControl.Type.URI)) {
                    match = UriAccessControl.matches(c.permission, c.type, c.extradata, permission, type, data);
                } else {
                    VidiLogger.log(AccessControlCache.class, "Unknown type: " + c.type.name());
                }
                return match;
        }
        
        // Ascending by the shared comparator, weakest row first.
        private static void sortCache(List<AccessControlCache> cache) {
                Collections.sort(cache, comparator);
        }
        
        /**
         * Returns permissions mapped to usernames.
         * @param groupPermissions receives the evaluated group permissions, mapped to groups
         */
        private static Map<String, AccessControl.Permission> evaluateEntityPermissions(EntityManager em, List<AccessControlCache> cache, final String username, 
            Map<String, AccessControl.Permission> groupPermissions, Map<SiteId, AccessControl.Permission> effectivePermissions, AccessGraph graph) {
                // Resolves permissions by walking rows from strongest to weakest: the first row to
                // reach a user or group wins, since later rows never overwrite a key already set.
                // effectivePermissions, when given, receives the permission applied for each grant
                // id and turns off the already-has-a-value skip; graph, when given, records every
                // applied grant. With a username the loop stops once that user has a value.
                final boolean logFinest = VidiLogger.isLoggable(AccessControlCache.class, Level.FINEST);
                final Map<String, AccessControl.Permission> result = new HashMap<String, AccessControl.Permission>();
                final Map<String, AccessControl.Permission> groupResult = new HashMap<String, AccessControl.Permission>();
                // A copy is sorted and consumed so that the caller's list keeps its order and
                // contents.
                final List<AccessControlCache> access = new ArrayList<AccessControlCache>();
                access.addAll(cache);
                loadGroupUsers(em, access);
                sortCache(access);
                // Reversing the ascending sort puts the highest priority, direct, user-specific
                // rows first.
                Collections.reverse(access);
                
                if (logFinest) {
                	VidiLogger.log(AccessControlCache.class, Level.FINEST, "in evaluateEntityPermissions, access=" + access);
                }
                // Members of the super-access group get ALL before any row is considered, so no
                // row can lower them; when the group does not exist this step is skipped.
                Group superUserGroup = em.find(Group.class, RoleString.SUPER_ACCESS_USER.toString());
                if (superUserGroup != null) {
                    if (graph != null) {
                        graph.addGroupAccess(null, AccessControl.Permission.ALL, superUserGroup.getGroupname(), null);
                    }
                    for (User superUser : superUserGroup.getRoleUsers()) {
                        result.put(superUser.getUsername(), AccessControl.Permission.ALL);
                        if (graph != null) {
                            graph.addAccess(null, AccessControl.Permission.ALL, superUser.getUsername(), superUserGroup.getGroupname(), null);
                        }
                    }
                }
                
                // The first pass applies every undelegated row in rank order. Later scans apply
                // delegated rows and inherited OWNER rows one at a time, each capped by a
                // permission that earlier rows produced, and restart from the top after each so
                // that a newly granted user can enable further delegations.
                boolean firstPass = true;
                while (true) {
                    boolean done = true;
                    for (Iterator<AccessControlCache> i = access.iterator(); i.hasNext();) {
                        final AccessControlCache entry = i.next();
                        if (logFinest)
                        VidiLogger.log(AccessControlCache.class, Level.FINEST, "evaluating="+entry + " " + result.containsKey(entry.username) + " "+groupResult.containsKey(entry.group) + " " + (effectivePermissions == null));
                        // Without effectivePermissions, a row whose user or group already has a
                        // value is skipped, since a stronger row decided it.
                        if ((result.containsKey(entry.username) || groupResult.containsKey(entry.group))
                                && effectivePermissions == null) {
                                    continue; // already have a value
                        }                        
                        AccessControl.Permission grantorPermission = null;
                        AccessControl.Permission permission = entry.permission;         
                        if (firstPass) {
                                // Delegated rows need their grantor's permission, which is not
                                // resolved yet during the first pass.
                                if (entry.grantor != null) {
                                    if (logFinest)
                                    VidiLogger.log(AccessControlCache.class, Level.FINEST, "ignored, grantor is " + entry.grantor);
                                    continue; // skip
                                }
                                
                                // inherited owner access is not evaluated
                                if (entry.inherited && permission.equals(AccessControl.Permission.OWNER)) {
                                    if (logFinest)
                                    VidiLogger.log(AccessControlCache.class, Level.FINEST, "ignored, inherited owner");
                                    continue; // skip
                                }
                        } else {
                                // An undelegated OWNER row reaching this branch is an inherited
                                // one; it is capped by the permission its own user already has, so
                                // that user keeps the existing value and the row is only recorded
                                // and removed. A group row has a null username, gets no cap and is
                                // skipped.
                                if (entry.grantor == null && permission.equals(AccessControl.Permission.OWNER)) {
                                    grantorPermission = result.get(entry.username); // allow owner access recursively                                    
                                } else {
                                    grantorPermission = result.get(entry.grantor);
                                }
                                
                                // A grantor without a permission yet may gain one later in this
                                // loop, so the row stays in the list for another scan.
                                if (grantorPermission == null) {
                                    if (logFinest)
                                    VidiLogger.log(AccessControlCache.class, Level.FINEST, "ignored, grantorPermission is null");
                                    continue;
                                }
                                // Delegation cannot exceed the grantor: a permission that comes
                                // later in the declaration order than the grantor's is lowered to
                                // the grantor's value.
                                if (permission.compareTo(grantorPermission) > 0) {
                                        permission = grantorPermission;
                                }
                        }
                        if (logFinest)
                        VidiLogger.log(AccessControlCache.class, Level.FINEST, "entry ="+entry + " "+ permission + " affectedUsers="+entry.getAffectedUsers()+ " effectivePermissions="+effectivePermissions);
                        // Each affected user not yet resolved takes this row's permission; users
                        // already set by a stronger row or by the super-access group keep theirs.
                        for (String u : entry.getAffectedUsers()) {
                                if (result.containsKey(u)) {
                                    continue;
                                }

                                result.put(u, permission);
                                if (graph != null) {
                                    graph.addAccess(entry.grantor, permission, u, entry.group, entry.accessId);
                                }
                        }
                        // Only the first applied row for a group sets that group's permission.
                        if (entry.group != null && ! groupResult.containsKey(entry.group)) {
                            groupResult.put(entry.group, permission);
                            if (graph != null) {
                                graph.addGroupAccess(entry.grantor, permission, entry.group, entry.accessId);
                            }
                        }
                        if (effectivePermissions != null) {
                            effectivePermissions.put(entry.accessId, permission);
                        }
                        // An applied row is removed so later scans do not apply it again; done set
                        // to false means this scan changed something.
                        i.remove();
                        done = false; 
                        // After the first pass only one row is applied per scan, so the next scan
                        // starts again from the strongest remaining row with the updated results.
                        if (! firstPass) {
                        	break;
                        }
                    }                
                    if(logFinest)
                    VidiLogger.log(AccessControlCache.class, Level.FINEST, "done="+done+ " " + result + " " + firstPass);
                    // A second scan always follows the first; after that, scanning goes on while
                    // the last scan applied a row and username is unresolved. Example: A gives
                    // alice a permission directly and B, delegated by alice, gives bob a higher
                    // one; the first pass sets alice and skips B, the second scan gives bob
                    // alice's level, the third applies nothing and the method returns.
                    if (firstPass || (! done && ! result.containsKey(username))) {
                        firstPass = false;
                        continue;
                    }
                    // Group results are handed out only on return.
                    if (groupPermissions != null) {
                        groupPermissions.putAll(groupResult);
                    }
                    return result;                
                }            
        }
        
        // Deletes rows with no timestamp or a timestamp before limit and logs the count; limit is
        // dereferenced in the printout, so it must not be null.
        public static void clearCache(EntityManager em, Timestamp limit) {
            Query q = em.createNamedQuery("AccessControlCache.clear");
            q.setParameter("limit", limit);
            System.out.println("CLEAR: " + limit + " " + limit.getClass() + " " + q);
            int deleted = q.executeUpdate();
            VidiLogger.log(AccessControlCache.class, "Cleared " + deleted + " from the ACL cache (limit=" + limit + ")");
        }
        
        /**
        * Pick and process recently changed ACL entries and update the cache for the affected items, collections and libraries.
        * @param n the number of processed entries for which the cache is built.
        */
        @SuppressWarnings("unchecked")
        public static List<AccessControl> buildCache(EntityManager em, int n, Timestamp limit) {
            VidiLogger.log(AccessControlCache.class, Level.FINE, "Retrieving acl: " + n);
            // Each result row pairs an AccessControl with its IndexLogEntry; the pairs become the
            // grant list and a lookup map, so buildCache reuses these log entries instead of
            // creating new ones.
            final List<Object[]> result = IndexLogEntry.getForReindex(em, AccessControl.class, limit, n);
            List<AccessControl> acl = new ArrayList<AccessControl>();
            Map<AccessControl, IndexLogEntry> log = new HashMap<AccessControl, IndexLogEntry>();
            for (Object[] pair : result) {
                AccessControl access = (AccessControl) pair[0];
                IndexLogEntry entry = (IndexLogEntry) pair[1];
                acl.add(access);
                log.put(access, entry);
            }

            buildCache(em, acl, log);
            // The processed grants are returned so the caller can tell how many were handled.
            return acl;
        }
        
        // Rebuilds rows with no log entries supplied; buildCache creates one for each grant.
        public static void buildCache(EntityManager em, List<AccessControl> acl) {
            buildCache(em, acl, null);
        }
        
        // Replaces every row of each grant in acl: old rows are deleted first so a rebuild never
        // leaves duplicates, then each grant is spread over its targets with one timestamp per
        // grant. A grant on a library or collection always gets a row for that target, and a
        // collection grant also for each collection and library returned by getAllChildCollections
        // and getAllChildLibraries; item rows are added only for recursive grants.
        public static void buildCache(EntityManager em, List<AccessControl> acl, Map<AccessControl, IndexLogEntry> log) {
            // remove existing cache entries for these access entries
            List<SiteId> entryIds = new ArrayList<SiteId>();
            for (AccessControl entry : acl) {
                entryIds.add(entry.getId());
            }
            removeByAccessId(em, entryIds);
            
            for (AccessControl entry : acl) {
                // Only Boolean.TRUE counts; null or false keeps the grant off items.
                boolean appliesToItems = Boolean.TRUE.equals(entry.isRecursive());
                
                Timestamp ts = ClassToXML.dateToTimestamp(new Date());                
                // A grant with no supplied log entry gets a new one marked processed at ts.
                IndexLogEntry logEntry = log != null ? log.get(entry) : null;
                if (logEntry == null) {
                    logEntry = IndexLogEntry.create(em, entry);
                    logEntry.setProcessed(ts);
                }
                
                Set<SiteId> itemIds = new HashSet<SiteId>();
                com.velsanix.db.Collection collection = entry.getCollection();
                Library library = entry.getLibrary();
                // A grant on neither collection nor library must be on an item; with no item it is
                // logged and gets no rows, and an item grant gets its own row only when recursive.
                if (collection == null && library == null) {
                    if (entry.getItem() == null) {
                        VidiLogger.log(AccessControlCache.class, Level.SEVERE, "The AccessControl entry with id " +
                                entry.getId() + " lacks both collection and item references ");
                        continue;
                    }
                    if (appliesToItems) {
                        itemIds.add(entry.getItem().getId());
                    }
                } else if (library != null) {
                    AccessControlCache cache = AccessControlCache.createForEntry(ts, entry, null, null, library.getId());
                    em.persist(cache);
                    if (appliesToItems) {
                        itemIds.addAll(library.getItemIds());
                    }
                } else {
                    AccessControlCache cache = AccessControlCache.createForEntry(ts, entry, null, collection.getId(), null);
                    em.persist(cache);

                    for (com.velsanix.db.Collection child : collection.getAllChildCollections()) {
                        AccessControlCache c = AccessControlCache.createForEntry(ts, entry, null, child.getId(), null);
                        em.persist(c);
                    }
                    for (Library child : collection.getAllChildLibraries()) {
                        AccessControlCache c = AccessControlCache.createForEntry(ts, entry, null, null, child.getId());
                        em.persist(c);
                    }

                    if (appliesToItems) {
                        for (Item child : collection.getAllItemChildren()) {
                            itemIds.add(child.getId());
                        }
                    }
                }

                // itemIds is a set, so an item reached twice still gets one row.
                for (SiteId itemId : itemIds) {
                    AccessControlCache c = AccessControlCache.createForEntry(ts, entry, itemId, null, null);
                    em.persist(c);
                }                
            }
            // Marks every grant in acl processed, including those skipped above for lacking a
            // target.
            IndexLogEntry.setProcessed(em, AccessControl.class, Identifiables.getIdSet(acl));
        }
        
        // Refreshes rows for the given grants on just the listed items, collections and libraries:
        // it deletes the matching grant and target rows, then persists a row for each grant with
        // each listed collection and library, and with each listed item for recursive grants. All
        // three sets must be non-null; an empty set skips that kind.
        public static void buildCacheForEntities(EntityManager em, List<AccessControl> acl, Set<SiteId> itemIds, Set<SiteId> collectionIds, Set<SiteId> libraryIds) {
            List<SiteId> accessIds = Identifiables.getIds(acl);
            removeByAccessIdAndItem(em, accessIds, itemIds);
            removeByAccessIdAndCollection(em, accessIds, collectionIds);
            removeByAccessIdAndLibrary(em, accessIds, libraryIds);
            
            for (AccessControl entry : acl) {
                boolean appliesToItems = Boolean.TRUE.equals(entry.isRecursive());                
                Timestamp ts = ClassToXML.dateToTimestamp(new Date());                
                for (SiteId collectionId : collectionIds) {
                    AccessControlCache c = AccessControlCache.createForEntry(ts, entry, null, collectionId, null);
                    em.persist(c);
                }
                for (SiteId libraryId : libraryIds) {
                    AccessControlCache c = AccessControlCache.createForEntry(ts, entry, null, null, libraryId);
                    em.persist(c);
                }
                if (appliesToItems) {
                    for (SiteId itemId : itemIds) {
                        AccessControlCache c = AccessControlCache.createForEntry(ts, entry, itemId, null, null);
                        em.persist(c);
                    }
                }
            }       
        }
        
        // No-argument constructor needed by JPA to load rows.
        protected AccessControlCache() {
        	
        }
        
        // Parent ids equal to the row's own target are dropped before inherited is derived; the
        // check uses ==, so only the very same SiteId object counts, not an equal copy. The
        // grantor is reduced to its username.
        protected AccessControlCache(User grantor, SiteId itemId, SiteId collectionId, SiteId libraryId, SiteId accessId, 
                String username, String group, AccessControl.Type type, AccessControl.Permission permission,
                String extradata, Integer priority, SiteId parentCollectionId, SiteId parentLibraryId, Timestamp time) {
            
            if (parentCollectionId == collectionId) {
                parentCollectionId = null;
            }
            
            if (parentLibraryId == libraryId) {
                parentLibraryId = null;
            }            
        	this.grantor = grantor != null ? grantor.getUsername(): null;
            this.itemId = itemId;
            this.collectionId = collectionId;
            this.libraryId = libraryId;
            this.accessId = accessId;
            this.username = username;
            this.group = group;
            this.type = type;
            this.permission = permission;
            this.extradata = extradata;
            // Any parent id still present marks the row as inherited from an ancestor.
            this.inherited = parentCollectionId != null || parentLibraryId != null;
            this.priority = priority;
            this.parentCollectionId = parentCollectionId;
            this.parentLibraryId = parentLibraryId;
            this.timestamp = time;
        }
        
        // Builds an unsaved row for one grant and one target; callers pass the id of that target
        // and null for the other two. A grant with a group stores only the group name, otherwise
        // the user's name, so a grant with neither throws NullPointerException here.
        protected static AccessControlCache createForEntry(Timestamp creationTime, AccessControl entry, SiteId itemId, SiteId collectionId, SiteId libraryId) {
            String username = null;
            String group = null;
            if (entry.getGroup() != null) {
                group = entry.getGroup().getGroupname();
            } else {
                username = entry.getUser().getUsername();
            }

            AccessControlCache cache = new AccessControlCache(
                    entry.getGrantor(),
                    itemId,
                    collectionId,
                    libraryId,

                    entry.getId(),
                    username,
                    group,
                    entry.getType(),
                    entry.getPermission(),
                    entry.getExtradata(),
                    entry.getPriority(),
                    entry.getCollectionId(),                    
                    entry.getLibraryId(),
                    creationTime);
            return cache;
        }
        
        // Throws IllegalStateException until loadGroupUsers has filled the users for this row.
        public Collection<String> getAffectedUsers() {
            if (this.affectedUsers == null) {
                throw new IllegalStateException("Must fetch users first");
            }
            return this.affectedUsers;
        }
        
        // Fills affectedUsers on rows that lack it: a user row gets a one-element list with its
        // username, a group row the group's users from a single UserGroupCache lookup for all
        // unloaded groups. A group with no known users, or a row naming neither, gets an empty
        // list, so afterwards getAffectedUsers does not throw for these rows; rows already loaded
        // are left untouched.
        public static void loadGroupUsers(EntityManager em, List<AccessControlCache> cache) {
            final Set<String> groups = new HashSet<String>();
            for (final AccessControlCache entry : cache) {
                if (entry.affectedUsers == null && entry.group != null) {
                    groups.add(entry.group);
                }
            }

            final SetMap<String, String> groupUsers = UserGroupCache.findUsersByGroup(em, groups);

            for (final AccessControlCache entry : cache) {
                if (entry.affectedUsers == null) {
                    if (entry.username != null) {
                        entry.affectedUsers = Arrays.asList(new String[] {entry.username});
                    } else {
                        entry.affectedUsers = groupUsers.get(entry.group);
                    }
                    if (entry.affectedUsers == null) {
                            entry.affectedUsers = Collections.emptyList();
                    }
                }
            }
        }
        
        @Override
        public String toString() {
            // Compact form used in the FINEST log lines; collection and library ids are not
            // included.
            final StringBuilder builder = new StringBuilder();
            builder.append(this.itemId + " ");
            builder.append(this.username + " ");
            builder.append(this.type + " ");
            builder.append(this.permission + " ");
            builder.append(this.accessId + " ");
            builder.append(this.inherited + " ");
            builder.append(this.priority + " ");
            builder.append(this.grantor + " ");
            return builder.toString();
        }
        
        @Override
        public boolean equals(Object obj) {
            // Rows are equal when their generated ids match, which matching.contains in
            // getMergedAccessResult relies on.
            if (obj instanceof AccessControlCache) {
                AccessControlCache c = (AccessControlCache) obj;
                return this.id == c.id;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Mixes both halves of the long id; for id 7 the hash is 29 * 5 + 7 = 152.
            int hash = 5;
            hash = 29 * hash + (int) (this.id ^ (this.id >>> 32));
            return hash;
        }
}
