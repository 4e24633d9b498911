/*
 * Stateless bean that checks the cached permission lookups in AccessControlCache against
 * permissions recomputed here from access control entries and collection ancestry, and reports the
 * results as tab-separated text. checkCache runs four checks in order: an admin item check, an
 * admin collection check, an optional all-users check for one collection, and a
 * users-by-collections write check. Each check's section starts with a "differs:" line that is
 * true when any row disagrees. The recomputing helpers walk ancestor collections, or an item's
 * associated collections, and keep the lowest permission found. An entry on the entity itself
 * takes precedence over anything inherited. testAccessControl is a smaller probe that only asks
 * the cache.
 */
package com.velsanix.security;

import com.velsanix.beans.CollectionBeanLocal;
import com.velsanix.beans.LibraryBeanLocal;
import com.velsanix.beans.SecurityBeanLocal;
import com.velsanix.db.Collection;
import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.ForbiddenException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.tools.TimeHelper;
import com.velsanix.tools.Triple;
import com.velsanix.tools.VidiLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class AccessControlTestBean implements AccessControlTestBeanRemote {

    /**
     * The same entity manager goes to the named queries here and to both AccessControl and
     * AccessControlCache, so both paths read through one persistence context.
     */
    @PersistenceContext
    private EntityManager em;
    /**
     * Supplies the cached collection check that checkVerifyPermission compares with the local
     * verifyCollectionPermission.
     */
    @EJB
    private AccessControlBeanLocal accessBean;
    @EJB
    private CollectionBeanLocal collectionBean;
    @EJB
    private LibraryBeanLocal libraryBean;
    @EJB
    private SecurityBeanLocal securityBean;

    private void verifyLibraryPermission(String username, SiteId libraryId,
            AccessControl.Permission permission) throws RequestException {
        User user = securityBean.findUser(username);
        Library library = libraryBean.getLibrary(libraryId);

        try {
            if (securityBean.isSuperUser(username)) {
                return;
            }
        } catch (RequestException ex) {
            // verify access if unable to resolve if super user.
            VidiLogger.log(this, ex);
        }

        AccessControl.Permission currentPermission = AccessControl.getPermission(em, user, library,
                AccessControl.Type.GENERIC, permission, null);

        if (currentPermission != null && currentPermission.compareTo(permission) >= 0) {
            return;
        }
        if (currentPermission != null) {
            throw new ForbiddenException("library", libraryId);
        }

        Set<Collection> ancestors = new HashSet<>();
        for (Collection collection : library.getCollections()) {
            ancestors.addAll(collection.getAncestorCollections(new HashSet<>()));
        }

        checkAncestorCollections(user, permission, ancestors, "library", libraryId);
    }

    /**
     * Recomputes, without the cache, whether username holds at least the given permission on a
     * collection. It returns normally on success and throws ForbiddenException otherwise.
     */
    private void verifyCollectionPermission(String username, SiteId collectionId,
            AccessControl.Permission permission) throws RequestException {
        Collection collection = collectionBean.getCollection(collectionId);
        User user = securityBean.findUser(username);

        // A super user passes at once. If the super user lookup itself fails, the exception is
        // logged and the normal checks run instead of denying.
        try {
            if (securityBean.isSuperUser(username)) {
                return;
            }
        } catch (RequestException ex) {
            // verify access if unable to resolve if super user.
            VidiLogger.log(this, ex);
        }

        AccessControl.Permission currentPermission = AccessControl.getPermission(em, user, collection,
                AccessControl.Type.GENERIC, permission, null);

        // An entry on the collection itself decides the outcome alone. If it reaches the requested
        // level the check passes; if it is lower, the next statement denies without looking at
        // ancestors, so a lower direct grant overrides a higher inherited one.
        if (currentPermission != null && currentPermission.compareTo(permission) >= 0) {
            return;
        }
        if (currentPermission != null) {
            throw new ForbiddenException("collection", collectionId);
        }

        // Reached only when the collection has no matching entry of its own.
        Set<Collection> ancestors = collection.getAncestorCollections(new HashSet<>());

        checkAncestorCollections(user, permission, ancestors, "collection", collectionId);
    }

    /**
     * Denies when no ancestor yields any permission, which includes an empty ancestor set, or when
     * the lowest ancestor permission compares below the requested one. Otherwise it returns
     * normally.
     */
    private void checkAncestorCollections(User user, AccessControl.Permission permission,
            Set<Collection> ancestors, String entityType, SiteId entityId) throws RequestException {
        AccessControl.Permission currentPermission = getInheritedPermission(user, permission, ancestors);

        if (currentPermission == null) {
            throw new ForbiddenException(entityType, entityId);
        }
        if (currentPermission.compareTo(permission) < 0) {
            throw new ForbiddenException(entityType, entityId);
        }
    }

    /**
     * Builds the uncached username-to-permission map at READ level for one collection;
     * checkCollectionCacheAllUsers compares it with AccessControlCache.getUserPermissions.
     */
    private Map<String, AccessControl.Permission> getCollectionUserPermissions(SiteId collectionId) throws RequestException {
        Map<String, AccessControl.Permission> result = new HashMap<>();

        Collection collection = collectionBean.getCollection(collectionId);

        // Entries on the collection itself are added first, so they win over anything inherited.
        result.putAll(getPermissions(collection, AccessControl.Type.GENERIC,
                AccessControl.Permission.READ, null));

        Set<Collection> ancestors = collection.getAncestorCollections(new HashSet<>());

        Map<String, AccessControl.Permission> ancestorPermissions = new HashMap<>();
        for (Collection ancestor : ancestors) {
            Map<String, AccessControl.Permission> permissions = getPermissions(ancestor,
                    AccessControl.Type.GENERIC, AccessControl.Permission.READ, null);

            // Across ancestors each user keeps the lowest permission seen. For example, if one
            // ancestor grants a user a permission that compares lower than another ancestor's
            // grant, the lower one is kept whatever the set's iteration order.
            for (String username : permissions.keySet()) {
                AccessControl.Permission currentPermission = ancestorPermissions.get(username);
                AccessControl.Permission ancestorPermission = permissions.get(username);

                if (currentPermission == null) {
                    currentPermission = ancestorPermission;
                } else if (ancestorPermission.compareTo(currentPermission) < 0) {
                    currentPermission = ancestorPermission;
                }

                ancestorPermissions.put(username, currentPermission);
            }
        }

        // Ancestor results only fill in users with no direct entry, matching the precedence used
        // in verifyCollectionPermission.
        for (String username : ancestorPermissions.keySet()) {
            if (!result.containsKey(username)) {
                result.put(username, ancestorPermissions.get(username));
            }
        }

        return result;
    }

    /**
     * Maps each username covered by a matching entry on the collection's own access control list
     * to that entry's permission. Ancestors are not consulted here.
     */
    private Map<String, AccessControl.Permission> getPermissions(Collection collection,
            AccessControl.Type type, AccessControl.Permission permission, Object extradata) {
        Map<String, AccessControl.Permission> permissions = new HashMap<>();

        // Sorting a copy leaves the entity's own list in its original order.
        List<AccessControl> accessControlList = new ArrayList<>();
        accessControlList.addAll(collection.getAccessControlList());
        Collections.sort(accessControlList);
        // The sorted list is walked from the end, so the entry that sorts last is seen first.
        // Because a username already present is never overwritten, that entry decides the user's
        // permission even when earlier-sorting entries also match.
        for (int i = accessControlList.size() - 1; i >= 0; i--) {
            AccessControl accessControl = accessControlList.get(i);

            if (accessControl.matches(permission, type, extradata)) {
                Set<User> users = new HashSet<>();
                // An entry names either one user or a group; a group entry applies to each of the
                // group's current members.
                if (accessControl.getUser() != null) {
                    users.add(accessControl.getUser());
                } else {
                    users.addAll(accessControl.getGroup().getUsers());
                }

                for (User user : users) {
                    String username = user.getUsername();
                    if (!permissions.containsKey(username)) {
                        permissions.put(username, accessControl.getPermission());
                    }
                }
            }
        }

        return permissions;
    }

    /**
     * Returns the lowest permission, in compareTo order, that any ancestor grants the user, or
     * null when the set is empty or no ancestor grants anything.
     */
    private AccessControl.Permission getInheritedPermission(User user,
            AccessControl.Permission permission, Set<Collection> ancestors) {
        AccessControl.Permission currentPermission = null;

        for (Collection ancestor : ancestors) {
            AccessControl.Permission ancestorPermission = AccessControl.getPermission(em, user, ancestor, AccessControl.Type.GENERIC, permission, null);

            // A null from an earlier ancestor is replaced by the next result, while a null after a
            // value is ignored. For example, the results null, P, Q, with Q lower than P, end as
            // Q.
            if (currentPermission == null) {
                currentPermission = ancestorPermission;
            } else if (ancestorPermission != null && ancestorPermission.compareTo(currentPermission) < 0) {
                currentPermission = ancestorPermission;
            }
        }

        return currentPermission;
    }

    /**
     * Item counterpart of the ancestor walk: it evaluates the entries of each collection the item
     * is associated with and returns the lowest permission any of them yields, or null when none
     * yields one.
     */
    private AccessControl.Permission getInheritedPermission(String username, Item item,
            AccessControl.Type type, AccessControl.Permission permission, Object extradata)
            throws RequestException {
        User user = securityBean.findUser(username);

        Set<Collection> collections = collectionBean.getAssociatedCollections(item);

        ArrayList<AccessControl.Permission> collectionPermissions = new ArrayList<>();
        for (Collection collection : collections) {
            // The named query receives both the requested type and GENERIC, and the result list is
            // sorted before AccessControl.getPermission evaluates it.
            Query query = em.createNamedQuery("AccessControl.findByCollection");
            query.setParameter("type", type);
            query.setParameter("collection", collection);
            query.setParameter("genericType", AccessControl.Type.GENERIC);
            //noinspection unchecked
            List<AccessControl> accessControlList = (List<AccessControl>) query.getResultList();
            Collections.sort(accessControlList);
            AccessControl.Permission collectionPermission = AccessControl.getPermission(accessControlList,
                    user, type, permission, extradata);
            if (collectionPermission != null) {
                collectionPermissions.add(collectionPermission);
            }
        }

        if (collectionPermissions.isEmpty()) {
            return null;
        }

        // An ascending sort puts the lowest permission first, so index 0 is the most restrictive
        // collection's result.
        Collections.sort(collectionPermissions);

        return collectionPermissions.get(0);
    }

    /**
     * Asks the cache, for user "test", a READ/GENERIC question on each comma-separated id. It
     * returns one "id<TAB>granted" line per distinct id.
     */
    public String testAccessControl(String itemIdString) throws RequestException {
        StringBuilder builder = new StringBuilder();

        HashMap<SiteId, Triple<AccessControl.Permission, AccessControl.Type, Object>> items = new HashMap<>();
        // Repeated ids collapse into one map key, and output follows HashMap iteration order, not
        // input order.
        for (String idString : itemIdString.split(",")) {
            SiteId id = SiteId.generateId(idString);
            items.put(id, new Triple<>(AccessControl.Permission.READ, AccessControl.Type.GENERIC, null));
        }

        Map<SiteId, Boolean> result = AccessControlCache.checkItemPermission(em, items, "test");

        for (Map.Entry<SiteId, Boolean> entry : result.entrySet()) {
            builder.append(entry.getKey().toString());
            builder.append("\t");
            builder.append(entry.getValue());
            builder.append("\n");
        }

        return builder.toString();
    }

    public String checkCache(SiteId collectionId) throws RequestException {
        StringBuilder builder = new StringBuilder();

        builder.append("Checking item permissions (for admin)\n");
        builder.append(checkItemCache());

        builder.append("Checking collection permissions (for admin)\n");
        builder.append(checkCollectionCache());

        // The all-users section runs only when a collection id is supplied.
        if (collectionId != null) {
            builder.append("Fetching all permissions for collection ");
            builder.append(collectionId);
            builder.append("\n");
            builder.append(checkCollectionCacheAllUsers(collectionId));
        }

        builder.append("Verifying write access permission check for all users and collections\n");
        builder.append(checkVerifyPermission());

        return builder.toString();
    }

    /**
     * Compares, for user "admin" on every item, the cached permission map with one rebuilt from
     * the item's own entries and, failing those, from its collections. Each row holds match, the
     * uncached value, the cached value and the item id.
     */
    private String checkItemCache() throws RequestException {
        // The labelled TimeHelper sections nest: this outer label encloses separate "cache" and
        // "non-cache" sections, and each startEnable is paired with a stop of the same label.
        TimeHelper.startEnable("Checking cache");
        StringBuilder result = new StringBuilder();

        Query query = em.createNamedQuery("Item.getItems");
        @SuppressWarnings("unchecked")
        List<Item> items = (List<Item>) query.getResultList();

        VidiLogger.log(this, "Known items: " + items.size());

        HashMap<SiteId, AccessControl.Permission> nonCachePermissions = new HashMap<>();
        // Every item gets the same READ/GENERIC request triple for the cache lookup.
        HashMap<SiteId, Triple<AccessControl.Permission, AccessControl.Type, Object>> itemMap = new HashMap<>();
        for (Item item : items) {
            Triple<AccessControl.Permission, AccessControl.Type, Object> triple = new Triple<>(AccessControl.Permission.READ, AccessControl.Type.GENERIC, null);
            itemMap.put(item.getId(), triple);
        }

        TimeHelper.startEnable("cache");
        Map<SiteId, AccessControl.Permission> cachePermissions = AccessControlCache.getItemPermission(em, itemMap, "admin");
        TimeHelper.stop("cache");
        TimeHelper.startEnable("non-cache");
        for (Item item : items) {
            User adminUser = securityBean.findUser("admin");
            AccessControl.Permission permission = AccessControl.getPermission(em, adminUser, item, AccessControl.Type.GENERIC, AccessControl.Permission.WRITE, null);
            // A direct entry on the item wins; only when there is none are the item's associated
            // collections consulted.
            if (permission == null) {
                permission = getInheritedPermission("admin", item, AccessControl.Type.GENERIC, AccessControl.Permission.WRITE, null);
            }
            nonCachePermissions.put(item.getId(), permission);
        }
        TimeHelper.stop("non-cache");

        TimeHelper.stop("Checking cache");

        boolean differs = false;
        // Rows cover the union of both maps' ids, so an id found by only one path still shows up,
        // with null on the other side.
        HashSet<SiteId> ids = new HashSet<>();
        ids.addAll(nonCachePermissions.keySet());
        ids.addAll(cachePermissions.keySet());

        for (SiteId id : ids) {
            AccessControl.Permission cachedPermission = cachePermissions.get(id);
            AccessControl.Permission nonCachedPermission = nonCachePermissions.get(id);
            // Two nulls count as a match. A null against a value, or two unequal values, marks the
            // whole section as differing.
            boolean match = (cachedPermission == null && nonCachedPermission == null)
                    || (cachedPermission != null && nonCachedPermission != null && cachedPermission.equals(nonCachedPermission));

            differs = differs || !match;

            result.append("\t");
            result.append(match);
            result.append("\t");
            result.append(nonCachedPermission);
            result.append("\t");
            result.append(cachedPermission);
            result.append("\t");
            result.append(id);
            result.append("\n");
        }

        return "differs: " + differs + "\n" + result.toString();
    }

    /**
     * Runs the same comparison as checkItemCache for every collection. Here the uncached fallback
     * walks the collection's ancestors instead of associated collections.
     */
    private String checkCollectionCache() throws RequestException {
        TimeHelper.startEnable("Checking cache");
        StringBuilder result = new StringBuilder();

        Query query = em.createNamedQuery("Collection.getCollections");
        @SuppressWarnings("unchecked")
        List<Collection> collections = (List<Collection>) query.getResultList();

        VidiLogger.log(this, "Known collections: " + collections.size());

        HashMap<SiteId, AccessControl.Permission> nonCachePermissions = new HashMap<>();
        HashMap<SiteId, Triple<AccessControl.Permission, AccessControl.Type, Object>> itemMap = new HashMap<>();
        for (Collection collection : collections) {
            Triple<AccessControl.Permission, AccessControl.Type, Object> triple = new Triple<>(AccessControl.Permission.READ, AccessControl.Type.GENERIC, null);
            itemMap.put(collection.getId(), triple);
        }

        TimeHelper.startEnable("cache");
        Map<SiteId, AccessControl.Permission> cachePermissions = AccessControlCache.getCollectionPermission(em, itemMap, "admin");
        TimeHelper.stop("cache");
        TimeHelper.startEnable("non-cache");
        for (Collection collection : collections) {
            User adminUser = securityBean.findUser("admin");
            AccessControl.Permission permission = AccessControl.getPermission(em, adminUser, collection, AccessControl.Type.GENERIC, AccessControl.Permission.WRITE, null);
            // The fallback takes the lowest permission any ancestor grants, as computed by
            // getInheritedPermission.
            if (permission == null) {
                Set<Collection> ancestors = collection.getAncestorCollections(new HashSet<>());
                permission = getInheritedPermission(adminUser, AccessControl.Permission.WRITE, ancestors);
            }
            nonCachePermissions.put(collection.getId(), permission);
        }
        TimeHelper.stop("non-cache");

        TimeHelper.stop("Checking cache");

        boolean differs = false;
        HashSet<SiteId> ids = new HashSet<>();
        ids.addAll(nonCachePermissions.keySet());
        ids.addAll(cachePermissions.keySet());

        for (SiteId id : ids) {
            AccessControl.Permission cachedPermission = cachePermissions.get(id);
            AccessControl.Permission nonCachedPermission = nonCachePermissions.get(id);
            boolean match = (cachedPermission == null && nonCachedPermission == null)
                    || (cachedPermission != null && nonCachedPermission != null && cachedPermission.equals(nonCachedPermission));

            differs = differs || !match;

            result.append("\t");
            result.append(match);
            result.append("\t");
            result.append(nonCachedPermission);
            result.append("\t");
            result.append(cachedPermission);
            result.append("\t");
            result.append(id);
            result.append("\n");
        }

        return "differs: " + differs + "\n" + result.toString();
    }

    /**
     * Builds a users-by-collections WRITE grid twice: once through the AccessControlBean check and
     * once through verifyCollectionPermission here. Each cell is printed as uncached/cached.
     */
    private String checkVerifyPermission() throws RequestException {
        TimeHelper.startEnable("Checking cache");
        Query query = em.createNamedQuery("Collection.getCollections");
        @SuppressWarnings("unchecked")
        List<Collection> collections = (List<Collection>) query.getResultList();

        Query getUsers = em.createNamedQuery("User.getUsers");
        @SuppressWarnings("unchecked")
        List<User> users = (List<User>) getUsers.getResultList();

        StringBuilder result = new StringBuilder();
        boolean differs = false;
        Map<SiteId, Map<String, Boolean>> cachePermissions = new HashMap<>();
        Map<SiteId, Map<String, Boolean>> nonCachePermissions = new HashMap<>();

        TimeHelper.startEnable("cache");
        for (Collection collection : collections) {
            Map<String, Boolean> permissions = new HashMap<>();
            for (User user : users) {
                // Only ForbiddenException is read as a denial; any other RequestException aborts
                // the whole report.
                try {
                    accessBean.verifyCollectionPermission(user.getUsername(), collection.getId(), AccessControl.Permission.WRITE);
                    permissions.put(user.getUsername(), true);
                } catch (ForbiddenException ex) {
                    permissions.put(user.getUsername(), false);
                }
            }
            cachePermissions.put(collection.getId(), permissions);
        }
        TimeHelper.stop("cache");

        TimeHelper.startEnable("non-cache");
        for (Collection collection : collections) {
            Map<String, Boolean> permissions = new HashMap<>();
            for (User user : users) {
                try {
                    verifyCollectionPermission(user.getUsername(), collection.getId(), AccessControl.Permission.WRITE);
                    permissions.put(user.getUsername(), true);
                } catch (ForbiddenException ex) {
                    permissions.put(user.getUsername(), false);
                }
            }
            nonCachePermissions.put(collection.getId(), permissions);
        }
        TimeHelper.stop("non-cache");

        // The header row lists usernames in query order. Each following row starts with the
        // collection id and uses the same user order.
        for (User user : users) {
            result.append("\t");
            result.append(user.getUsername());
        }
        result.append("\n");
        for (Collection collection : collections) {
            result.append(collection.getId());
            for (User user : users) {
                // Both passes filled every collection/user pair, so these lookups find a Boolean
                // to unbox.
                boolean hasAccess = nonCachePermissions.get(collection.getId()).get(user.getUsername());
                boolean hasCacheAccess = cachePermissions.get(collection.getId()).get(user.getUsername());

                result.append("\t");
                // For example, a cell reads "WRITE/-" when only the uncached check granted write.
                if (hasAccess) {
                    result.append("WRITE");
                } else {
                    result.append("-");
                }
                result.append("/");
                if (hasCacheAccess) {
                    result.append("WRITE");
                } else {
                    result.append("-");
                }

                differs = differs || hasAccess != hasCacheAccess;
            }
            result.append("\n");
        }

        return "differs: " + differs + "\n" + result.toString();
    }

    /**
     * For one collection, compares the cached username-to-READ-permission map with
     * getCollectionUserPermissions. Each row holds match, the uncached value, the cached value and
     * the username, over the union of usernames in both maps.
     */
    private String checkCollectionCacheAllUsers(SiteId collectionId) throws RequestException {
        TimeHelper.startEnable("Checking cache");
        Collection collection = collectionBean.getCollection(collectionId);
        Map<String, AccessControl.Permission> cachePermissions = new HashMap<>();
        Map<String, AccessControl.Permission> nonCachePermissions = new HashMap<>();
        StringBuilder result = new StringBuilder();

        TimeHelper.startEnable("cache");
        cachePermissions = AccessControlCache.getUserPermissions(em, collection, AccessControl.Type.GENERIC, AccessControl.Permission.READ, null);
        TimeHelper.stop("cache");
        TimeHelper.startEnable("non-cache");
        nonCachePermissions = getCollectionUserPermissions(collectionId);
        TimeHelper.stop("non-cache");

        TimeHelper.stop("Checking cache");

        boolean differs = false;
        Set<String> users = new HashSet<>();
        users.addAll(nonCachePermissions.keySet());
        users.addAll(cachePermissions.keySet());
        for (String user : users) {
            AccessControl.Permission cachedPermission = cachePermissions.get(user);
            AccessControl.Permission nonCachedPermission = nonCachePermissions.get(user);

            boolean match = (cachedPermission == null && nonCachedPermission == null)
                    || (cachedPermission != null && nonCachedPermission != null && cachedPermission.equals(nonCachedPermission));

            differs = differs || !match;

            result.append("\t");
            result.append(match);
            result.append("\t");
            result.append(nonCachedPermission);
            result.append("\t");
            result.append(cachedPermission);
            result.append("\t");
            result.append(user);
            result.append("\n");
        }

        return "differs: " + differs + "\n" + result.toString();
    }
}
