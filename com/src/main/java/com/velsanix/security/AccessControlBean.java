/*
 * Manages access-control entries on items, collections and libraries: it turns request documents
 * into AccessControl entities, checks that the caller may add or remove them, and answers
 * permission, access-graph and merged-access queries through AccessControlCache. Every change is
 * followed by cache work on the shared EntityManager, either at once through the updateCache
 * overloads or deferred: updateCacheBuffer stores a change row, updateCache() sends pending rows
 * as JMS messages to a queue, and handleMessage applies one such change, by type, action and id,
 * against the current database state. After cache rows are rebuilt, the affected access-control
 * ids are published on a topic and the governed items or collections are marked for reindexing.
 * Super users pass the user-based permission checks without a cache lookup and are added to merged
 * access lists as OWNER entries.
 */
package com.velsanix.security;

import com.velsanix.beans.CollectionBeanLocal;
import com.velsanix.beans.IndexBeanLocal;
import com.velsanix.beans.IndexBeanRemote;
import com.velsanix.beans.ItemBeanLocal;
import com.velsanix.beans.LibraryBeanLocal;
import com.velsanix.beans.MetadataFieldBeanLocal;
import com.velsanix.beans.SecurityBeanLocal;
import com.velsanix.db.Collection;
import com.velsanix.db.CollectionRelationship;
import com.velsanix.db.CollectionToCollection;
import com.velsanix.db.CollectionToItem;
import com.velsanix.db.CollectionToLibrary;
import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.ForbiddenException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifiable;
import com.velsanix.externalid.Identifiables;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.AccessControlListType;
import com.velsanix.generated.AccessControlMergedGroupType;
import com.velsanix.generated.AccessControlMergedType;
import com.velsanix.generated.AccessControlType;
import com.velsanix.generated.ImportAccessControlListType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.site.ChangeLoggable;
import com.velsanix.tools.JmsHelper;
import com.velsanix.tools.JmsPackage;
import com.velsanix.tools.Pair;
import com.velsanix.tools.TimeHelper;
import com.velsanix.tools.Triple;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.RoleString;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueConnectionFactory;
import javax.jms.Topic;
import javax.jms.TopicConnectionFactory;
import javax.persistence.EntityManager;
import javax.persistence.FlushModeType;
import javax.persistence.LockModeType;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * Stateless, so no caller data survives between calls; all lasting state lives in the
 * access-control entities, the cache rows reached through AccessControlCache, the buffer entries
 * and the JMS destinations.
 */
@Stateless
public class AccessControlBean implements AccessControlBeanRemote, AccessControlBeanLocal {

    /**
     * Every cache helper receives this persistence context, so cache rows are read and written in
     * the caller's transaction together with the access-control entities they are derived from.
     */
    @PersistenceContext
    private EntityManager em;
    @EJB
    private CollectionBeanLocal collectionBean;
    @EJB
    private ItemBeanLocal itemBean;
    @EJB
    private SecurityBeanLocal securityBean;
    @EJB
    private LibraryBeanLocal libraryBean;
    @EJB
    private MetadataFieldBeanLocal fieldBean;
    /**
     * Local index bean used to mark single items or collection subtrees for reindexing after a
     * cache change.
     */
    @EJB
    private IndexBeanLocal indexBeanLocal;
    /**
     * Remote index bean used only by rebuildCache() to request a whole reindex after bulk changes.
     */
    @EJB
    private IndexBeanRemote indexBean;
    
    /**
     * Queue connection factory and queue used only by updateCache() to send buffered cache changes
     * as messages.
     */
    @Resource(mappedName = "QueueConnectionFactory")
    private QueueConnectionFactory connectionFactory;
    @Resource(mappedName = "AccessControlCacheQueue")
    private Queue cacheQueue;
    
    /**
     * Topic connection factory and topic used only by notifyListeners to publish the ids of access
     * controls whose cache rows were rebuilt.
     */
    @Resource(mappedName = "TopicConnectionFactory")
    private TopicConnectionFactory topicConnectionFactory;
    @Resource(mappedName = "AccessControlTopic")
    private Topic accessControlTopic;

    
    /**
     * Rebuilds the cache for the access controls that can reach this library: the library's own
     * entries plus those on each collection that contains the library and on all of that
     * collection's ancestors. Rows for those ids are removed before they are rebuilt so no stale
     * row survives, and the ids are then published.
     */
    @Override
    public void updateCache(Library library, Set<Item> affectedItems, boolean index) {
        // Make sure all relationships are saved before we access them
        em.flush();
        
        // Parallel lists filled in the same order: accessIds drives the removal of old cache rows,
        // while acl drives the rebuild and the published message.
        List<SiteId> accessIds = new ArrayList<>();
        List<AccessControl> acl = new ArrayList<>();
        // First the library access controls then any collection access controls
        for (AccessControl control : library.getAccessControls()) {
            acl.add(control);
            accessIds.add(control.getId());
        }
        // A set, so a collection reached as an ancestor of two of the library's collections
        // contributes its entries only once; for example two sibling collections sharing parent P
        // add P's entries a single time.
        Set<Collection> ancestors = new HashSet<>();
        for (Collection collection : library.getCollections()) {
            ancestors.addAll(collection.getAncestorCollections(new HashSet<Collection>()));
            ancestors.add(collection);
        }
        for (Collection ancestor : ancestors) {
            for (AccessControl control : ancestor.getAccessControlList()) {
                acl.add(control);
                accessIds.add(control.getId());
            }
        }
        // Removal must come before buildCache; in the other order the freshly built rows for these
        // ids would be deleted again.
        AccessControlCache.removeByAccessId(em, accessIds);
        AccessControlCache.buildCache(em, acl);
        notifyListeners(acl);
        
        // Only when index is true are the given affectedItems marked; the method never derives
        // them from the library itself.
        if (index) {
            indexBeanLocal.markItemsForReindex(affectedItems); 
        }
    }

    /**
     * Clears or rebuilds the cache in one step and returns how many access controls were rebuilt.
     * A count of zero or less clears the cache for the given timestamp and returns 0 without
     * publishing; otherwise count and timestamp go to buildCache, and only a non-empty result is
     * published. For example count=0 returns 0, while a positive count whose build returns 3
     * controls publishes 3 ids and returns 3.
     */
    @Override
    public int rebuildCache(int count, Timestamp timestamp) {
        List<AccessControl> acl = null;
        if (count <= 0) {
            // We should clean everything!
            AccessControlCache.clearCache(em, timestamp);
        } else {
            // The build is timed under the label buildCache; start and stop must name the same
            // label for the measurement to pair up.
            TimeHelper.start("buildCache");
            acl = AccessControlCache.buildCache(em, count, timestamp);
            TimeHelper.stop("buildCache");
        }
        if (acl != null && !acl.isEmpty()) {
            notifyListeners(acl);
        }
        return acl != null ? acl.size() : 0;
    }
    
    /**
     * Creates an OWNER entry for the user only when the item has no access controls at all; any
     * existing entry, even a READ one, means no owner is added. The new entry has no grantor and
     * reaches the cache through the access-control CREATE path of updateCache.
     */
    @Override
    public void setOwner(String site, Item item, User user) {
        if (item.getAccessControlList().isEmpty()) {
            AccessControl accessControl = new GenericAccessControl(em, site, null, AccessControl.Permission.OWNER, user);
            item.addAccessControl(accessControl);
            updateCache(ChangeLoggable.Type.ACCESS_CONTROL, ChangeLoggable.Action.CREATE, 
                    accessControl.getId().toString(), accessControl);
        }
    }
    
    /**
     * Returns the user of the first OWNER entry in the item's list order, or null when the item
     * has no OWNER entry.
     */
    @Override
    public User getOwner(Item item) {
        for (AccessControl ac : item.getAccessControlList()) {
            if (ac.getPermission().equals(AccessControl.Permission.OWNER)) {
                return ac.getUser();
            }
        }
        return null;
    }

    /**
     * Shared path for single and batch adds. The document is parsed without a grantor, which is
     * set afterwards from the username when one is given. With checkAccess, entries carrying a
     * priority need a super user, and the caller must hold at least the requested permission on
     * the target entity. The entity is loaded, checked, and then linked to the new entry. With
     * updateCache false the caller must build the cache itself, as addAccessControls does once for
     * the whole batch.
     */
    private AccessControl addAccessControl(String site, String username, Class clazz, SiteId entityId, AccessControlType document, boolean checkAccess, boolean updateCache) throws RequestException {
        AccessControl accessControl = parseDocument(site, null, document);
        AccessControl.Permission requestedPermission = accessControl.getPermission();
        if (checkAccess) {
            // Any non-null priority, whatever its value, is reserved for super users, and this
            // check runs before the target entity is even loaded.
            if (accessControl.getPriority() != null && !securityBean.isSuperUser(username)) {
                throw new ForbiddenException("accesscontrol", accessControl.getId());
            }
        }
        if (username != null) {
            accessControl.setGrantor(securityBean.findUser(username));
        }
        if (clazz.equals(Item.class)) {
            Item item = itemBean.getItem(entityId);
            // The requested permission doubles as the required one, so granting a permission needs
            // at least that permission on the item, checked as a GENERIC entry with no extra data.
            if (checkAccess) {
                // It is allowed for a user with WRITE access to create READ access
                checkItemPermission(username, entityId, requestedPermission, AccessControl.Type.GENERIC, null);
            }
            item.addAccessControl(accessControl);
        } else if (clazz.equals(Collection.class)) {
            Collection collection = collectionBean.getCollection(entityId);
            if (checkAccess) {
                // It is allowed for a user with WRITE access to create READ access
                this.verifyCollectionPermission(username, entityId, requestedPermission);
            }
            collection.addAccessControl(accessControl);
        } else if (clazz.equals(Library.class)) {
            Library library = libraryBean.getLibrary(entityId);
            if (checkAccess) {
                // It is allowed for a user with WRITE access to create READ access
                this.verifyLibraryPermission(username, entityId, requestedPermission);
            }
            // Libraries are linked by hand on both sides: the entry joins the library's list and
            // points back to the library.
            library.getAccessControls().add(accessControl);
            accessControl.setLibrary(library);
        } else {
            // Reached for any class other than Item, Collection or Library; the parsed entry is
            // then attached to nothing.
            throw new InternalServerErrorException("Invalid entity type");
        }
        if (updateCache) {
            updateCache(ChangeLoggable.Type.ACCESS_CONTROL, ChangeLoggable.Action.CREATE, 
                    accessControl.getId().toString(), accessControl);
        }
        return accessControl;
    }

    /**
     * Same as the checked add but skips the priority and permission checks; the grantor is still
     * taken from username and the cache is still updated for the new entry.
     */
    @Override
    public AccessControlType addAccessControlNoCheck(String site, String username, Class clazz, SiteId entityId, AccessControlType document) throws RequestException {
        return addAccessControl(site, username, clazz, entityId, document, false, true).generateDocument();
    }
    
    @Override
    public AccessControlType addAccessControl(String site, String username, Class clazz, SiteId entityId, AccessControlType document) throws RequestException {
        return addAccessControl(site, username, clazz, entityId, document, true, true).generateDocument();
    }
    
    /**
     * Adds each entry of the list with full checks but defers the cache work: per-entry updates
     * are off, and after the loop one buildCache, one publication and one reindex pass cover all
     * entries. The first entry that fails a check throws, so the entries after it are never
     * processed.
     */
    @Override
    public AccessControlListType addAccessControls(String site, String username, Class clazz, SiteId entityId, AccessControlListType document) throws RequestException {
        AccessControlListType result = new ObjectFactory().createAccessControlListType();
        List<AccessControl> acl = new ArrayList<>();
        for (AccessControlType access : document.getAccess()) {
            // Every access control of the list is checked
            AccessControl accessControl = addAccessControl(site, username, clazz, entityId, access, true, false);
            acl.add(accessControl);
            result.getAccess().add(accessControl.generateDocument());
        }
        // As in the CREATE path of updateCache, only buildCache runs, because the new entries' ids
        // have no rows to remove yet.
        AccessControlCache.buildCache(em, acl);
        notifyListeners(acl);
        indexAffectedItems(acl);
        return result;
    }

    /**
     * Picks one of six named queries by entity class and by whether a type filter is given; a null
     * type returns entries of every type. The entity is loaded first and bound as the query
     * parameter, and the result is sorted into AccessControl's natural order before each entry
     * becomes a document.
     */
    @Override
    public AccessControlListType getAccessControlListDocument(Class clazz, SiteId entityId, AccessControl.Type type) throws RequestException {
        Query query = null;
        if (clazz.equals(Item.class)) {
            Item item = itemBean.getItem(entityId);
            if (type == null) {
                query = em.createNamedQuery("AccessControl.getAllByItem");
            } else {
                query = em.createNamedQuery("AccessControl.getAllByItemAndType");
                query.setParameter("type", type);
            }
            query.setParameter("item", item);
        } else if (clazz.equals(Collection.class)) {
            Collection collection = collectionBean.getCollection(entityId);
            if (type == null) {
                query = em.createNamedQuery("AccessControl.getAllByCollection");
            } else {
                query = em.createNamedQuery("AccessControl.getAllByCollectionAndType");
                query.setParameter("type", type);
            }
            query.setParameter("collection", collection);
        } else if (clazz.equals(Library.class)) {
            Library library = libraryBean.getLibrary(entityId);
            if (type == null) {
                query = em.createNamedQuery("AccessControl.getAllByLibrary");
            } else {
                query = em.createNamedQuery("AccessControl.getAllByLibraryAndType");
                query.setParameter("type", type);
            }
            query.setParameter("library", library);
        } else {
            throw new InternalServerErrorException("Invalid entity type");
        }

        ObjectFactory objectFactory = new ObjectFactory();
        List<AccessControl> accessControlList = query.getResultList();
        // Sorts the query's result list in place using AccessControl's compareTo.
        Collections.sort(accessControlList);
        AccessControlListType accessListDocument = objectFactory.createAccessControlListType();
        for (AccessControl accessControl : accessControlList) {
            accessListDocument.getAccess().add(accessControl.generateDocument());
        }
        return accessListDocument;
    }
    
    /**
     * Removes one entry after four checks in this order: it belongs directly to the entity, it is
     * not OWNER, a priority entry needs a super user, and the caller holds at least the entry's
     * own permission on the entity. Cache rows and reindex marks are handled by prepareForRemoval
     * before the entity is removed.
     */
    @Override
    public void removeAccessControl(String username, Class clazz, SiteId entityId, SiteId accessId) throws RequestException {
        AccessControl control = getAccessControl(clazz, entityId, accessId);
        if (control.getPermission().equals(AccessControl.Permission.OWNER)) {
            throw new InvalidInputException("AccessControl", accessId, "Cannot remove the owner access", control.getPermission().name());
        }
        if (control.getPriority() != null && !securityBean.isSuperUser(username)) {
            throw new ForbiddenException("accesscontrol", accessId);           
        }
        AccessControl.Permission requiredPermission = control.getPermission();
        if (clazz.equals(Item.class)) {
            checkItemPermission(username, entityId, requiredPermission, AccessControl.Type.GENERIC, null);
        } else if (clazz.equals(Collection.class)) {
            verifyCollectionPermission(username, entityId, requiredPermission);
        } else if (clazz.equals(Library.class)) {
            verifyLibraryPermission(username, entityId, requiredPermission);
        } else {
            throw new InternalServerErrorException("Invalid entity type");
        }
        // prepareForRemoval reads the entry's item, collection or library to decide what to
        // reindex, so it has to run while the entry is still managed and linked.
        prepareForRemoval(control);
        em.remove(control);
    }
    
    /**
     * Removes entries one at a time with all the checks of removeAccessControl; the first failure
     * stops the loop and leaves the remaining ids in place. Each id string is turned into a SiteId
     * with SiteId.generateId.
     */
    @Override
    public void removeAccessControls(String username, Class clazz, SiteId entityId, AccessControlListType document) throws RequestException {
        for (AccessControlType access : document.getAccess()) {
            removeAccessControl(username, clazz, entityId, SiteId.generateId(access.getId()));
        }
    }
    
    /**
     * Removal by id with no owner, priority or permission checks. An unknown id is a silent no-op;
     * a found entry is flagged as externally changed before it is removed.
     */
    @Override
    public void removeAccessControl(SiteId id) {
        AccessControl ac = em.find(AccessControl.class, id);
        if (ac != null) {
            ac.setLastChangeExternal(Boolean.TRUE);
            prepareForRemoval(ac);
            em.remove(ac);
        }
    }
    
    /**
     * Drops the cache rows of this single entry and marks what it governed for reindexing, then
     * lets the entity detach itself. Unlike the add and update paths, nothing is published to
     * listeners here.
     */
    @Override
    public void prepareForRemoval(AccessControl accessControl) {
        List<SiteId> accessIds = new ArrayList<>();
        accessIds.add(accessControl.getId());
        AccessControlCache.removeByAccessId(em, accessIds);

        // Arrays.asList wraps the single entry so the list-based reindex helper can be reused.
        indexAffectedItems(Arrays.asList(accessControl));
        accessControl.prepareForRemoval();
    }

    /**
     * Builds an AccessControl from a request document; callers attach it to an item, collection or
     * library afterwards. The permission must name a Permission constant other than OWNER, and a
     * group or a user is required. An operation element selects the metadata, URI or generic
     * subclass, and recursive and priority are copied onto whichever subclass was chosen.
     */
    private AccessControl parseDocument(String site, User grantor, AccessControlType document) throws RequestException {
        // Permission is mandatory in the document
        AccessControl.Permission permission = null;
        try {
            // Enum.valueOf throws IllegalArgumentException for an unknown name and
            // NullPointerException for a missing one; both become the same InvalidInputException.
            permission = AccessControl.Permission.valueOf(document.getPermission());
        } catch (IllegalArgumentException e) {
            throw new InvalidInputException("AccessControl", (String) null, "Invalid permission", document.getPermission());
        } catch (NullPointerException e) {
            throw new InvalidInputException("AccessControl", (String) null, "Invalid permission", document.getPermission());
        }
        // OWNER entries come only from setOwner, never from a request document.
        if (permission.equals(AccessControl.Permission.OWNER)) {
            throw new InvalidInputException("AccessControl", (String) null, "Cannot set the permission to OWNER", null);
        }
        Group group = null;
        User user = null;
        AccessControl accessControl = null;
        // When both group and user are set, the group wins and the user is ignored.
        if (document.isSetGroup()) {
            group = securityBean.findGroup(document.getGroup());
        } else if (document.isSetUser()) {
            user = securityBean.findUser(document.getUser());
        } else {
            throw new InvalidInputException("AccessControl", (String) null, "A user or a group must be set.", null);
        }
        if (document.isSetOperation()) {
            accessControl = parseDocumentOperation(site, grantor, document.getOperation(), permission, user, group);
        } else {
            if (user != null) {
                accessControl = new GenericAccessControl(em, site, grantor, permission, user);
            } else {
                accessControl = new GenericAccessControl(em, site, grantor, permission, group);
            }
        }
        accessControl.setRecursive(document.isRecursive());
        accessControl.setPriority(document.getPriority());
        return accessControl;
    }
    
    /**
     * Chooses the subclass from the operation: metadata is tested before URI, so an operation with
     * both becomes a metadata entry, and one with neither becomes a generic entry exactly as if no
     * operation were given. The user is used when non-null, otherwise the group.
     */
    private AccessControl parseDocumentOperation(String site, User grantor, AccessControlType.Operation operation, AccessControl.Permission permission, User user, Group group) throws RequestException {
        if (operation.isSetMetadata()) {
            if (user != null) {
                return new MetadataAccessControl(em, site, grantor, permission, user, operation.getMetadata());
            } else {
                return new MetadataAccessControl(em, site, grantor, permission, group, operation.getMetadata());
            }
        } else if (operation.isSetUri()) {
            if (user != null) {
                return new UriAccessControl(em, site, grantor, permission, user, operation.getUri());
            } else {
                return new UriAccessControl(em, site, grantor, permission, group, operation.getUri());
            }
        } else {
            if (user != null) {
                return new GenericAccessControl(em, site, grantor, permission, user);
            } else {
                return new GenericAccessControl(em, site, grantor, permission, group);
            }
        }
    }

    /**
     * Resolves the external identifier to an item first, then builds the graph from the item's own
     * SiteId.
     */
    @Override
    public AccessGraph getItemAccessGraph(Identifier itemId) throws RequestException {
        Item item = itemBean.getItem(itemId);
        return getAccessGraph(item);
    }

    @Override
    public AccessGraph getCollectionAccessGraph(SiteId collectionId) throws RequestException {
        Collection collection = collectionBean.getCollection(collectionId);
        return getAccessGraph(collection);
    }
    
    @Override
    public AccessGraph getAccessGraph(Item item) {
        return getAccessGraph(Item.class, item.getId());
    }
    
    @Override
    public AccessGraph getAccessGraph(Collection collection) {
        return getAccessGraph(Collection.class, collection.getId());
    }
        
    /**
     * Batch form: one graph per item, filled by a single cache call instead of one call per item.
     */
    @Override
    public Map<Item, AccessGraph> getAccessGraph(java.util.Collection<Item> items) {
        return getAccessGraph(items, Item.class);
    }
    
    @Override
    public Map<Collection, AccessGraph> getAccessGraphForCollections(java.util.Collection<Collection> collections) {
        return getAccessGraph(collections, Collection.class);
    }
    
    /**
     * Method to get the complete access graph for an item/collection.
     * 
     * @param clazz
     * @param entityId
     * @return 
     */
    private AccessGraph getAccessGraph(Class<?> clazz, SiteId entityId) {
        AccessGraph graph = new AccessGraph(clazz, entityId);
        // COMMIT flush mode keeps the queries inside buildAccessGraph from flushing pending
        // changes first; AUTO is restored afterwards for the rest of the transaction.
        em.setFlushMode(FlushModeType.COMMIT);
        AccessControlCache.buildAccessGraph(em, graph);
        em.setFlushMode(FlushModeType.AUTO);
        return graph;
    }
    
    /**
     * Method to get the complete access graph for a collection of items/collections.
     * 
     * @param items         items or collections
     * @param clazz 
     * 
     * @return A map with item/collection and AccessGraph 
     */
    private <T extends Identifiable<SiteId>> Map<T, AccessGraph> getAccessGraph(java.util.Collection<T> items, Class<T> clazz) {
        // Keyed by entity, so entities that are equal under equals collapse into one graph. The
        // graphs start empty and are filled together by buildAccessGraphs.
        Map<T, AccessGraph> result = new HashMap<>();
        
        for (T item : items) {
            AccessGraph graph = new AccessGraph(clazz, item.getId());
            result.put(item, graph);
        }
        AccessControlCache.buildAccessGraphs(em, result.values(), clazz);
        return result;
    }
    
    /**
     * Method to get all users and their corresponding permission for a collection
     * 
     * @param collectionId
     * @return Map with the username as key and the Permission as value.
     */
    @Override
    public Map<String, AccessControl.Permission> getCollectionUserPermissions(SiteId collectionId) throws RequestException {
        // Asks the cache for GENERIC-type permissions with READ as the permission argument and no
        // extra data, and returns that map as it comes.
        Collection collection = collectionBean.getCollection(collectionId);
        Map<String, AccessControl.Permission> result = AccessControlCache.getUserPermissions(em, collection, 
                AccessControl.Type.GENERIC, AccessControl.Permission.READ, null);
        return result;
    }
    
    @Override
    public AccessControlType getAccessControlDocument(Class clazz, SiteId entityId, SiteId accessId) throws RequestException {
        AccessControl control = getAccessControl(clazz, entityId, accessId);
        return control.generateDocument();
    }
    
    /**
     * Loads an entry and confirms it belongs directly to the given entity; an id that exists but
     * belongs to another entity gives the same NotFoundException as an unknown id. The entry is
     * looked up before the entity, so an unknown entry is reported first.
     */
    public AccessControl getAccessControl(Class clazz, SiteId entityId, SiteId accessId) throws RequestException {
        AccessControl accessControl = em.find(AccessControl.class, accessId);
        if (accessControl == null) {
            throw new NotFoundException("AccessControl", accessId);
        }
        if (clazz.equals(Item.class)) {
            Item item = itemBean.getItem(entityId);
            if (!item.getAccessControlList().contains(accessControl)) {
                throw new NotFoundException("AccessControl", accessId);
            }
        } else if (clazz.equals(Collection.class)) {
            Collection collection = collectionBean.getCollection(entityId);
            if (!collection.getAccessControlList().contains(accessControl)) {
                throw new NotFoundException("AccessControl", accessId);
            }
        } else if (clazz.equals(Library.class)) {
            Library library = libraryBean.getLibrary(entityId);
            if (!library.getAccessControls().contains(accessControl)) {
                throw new NotFoundException("AccessControl", accessId);
            }
        } else {
            throw new InternalServerErrorException("Invalid entity type");
        }
        return accessControl;
    }
    
    /**
     * Passes silently for super users; otherwise asks the cache for the user's permission on this
     * one library and throws ForbiddenException unless it is the requested permission or one
     * declared after it in AccessControl.Permission. A missing cache entry, null, fails. A failing
     * super-user lookup is only logged, so the check falls through to the cache path.
     */
    @Override
    public void verifyLibraryPermission(String username, SiteId libraryId, AccessControl.Permission permission) throws RequestException {
        // Checked once so the FINEST messages, which concatenate strings, are only built when that
        // level is enabled.
        boolean logFinest = VidiLogger.isLoggable(this, Level.FINEST);
        if (logFinest) {
            VidiLogger.log(this, Level.FINEST, "in verifyLibraryPermission, username=" + username + " " +
                    libraryId + " " + permission);
        }
        try {
            if (securityBean.isSuperUser(username)) {
                return;
            }
        } catch (RequestException ex) {
            VidiLogger.log(this, ex);
        }
        // A one-entry request map in the shape the batch permission calls use: id to required
        // permission, GENERIC type and no extra data.
        Map<SiteId, Triple<AccessControl.Permission, AccessControl.Type, Object>> libraries = new HashMap<>();
        libraries.put(libraryId, Triple.of(permission, AccessControl.Type.GENERIC, 
            (Object) null));
        Map<SiteId, AccessControl.Permission> permissions = AccessControlCache.getLibraryPermission(em, libraries, username);
        if (logFinest) {
            VidiLogger.log(this, Level.FINEST, "permissions=" + permissions);    
        }
        AccessControl.Permission currentPermission = permissions.get(libraryId);
        if (logFinest) {
            VidiLogger.log(this, Level.FINEST, "currentPermission=" + currentPermission);    
        }
        if (logFinest) {
            VidiLogger.log(this, Level.FINEST, "permission=" + permission);    
        }
        // Enum compareTo follows declaration order, so any permission declared at or after the
        // requested one passes.
        if (currentPermission != null && currentPermission.compareTo(permission) >= 0) {
            return;
        }
        throw new ForbiddenException("library", libraryId);
    }
    
    /**
     * Collection counterpart of verifyLibraryPermission, with the same super-user shortcut,
     * GENERIC type and declaration-order comparison, throwing ForbiddenException for the
     * collection.
     */
    @Override
    public void verifyCollectionPermission(String username, SiteId collectionId, AccessControl.Permission permission)
            throws RequestException {
        try {
            if (securityBean.isSuperUser(username)) {
                return;
            }
        } catch (RequestException ex) {
            VidiLogger.log(this, ex);
        }
        Map<SiteId, Triple<AccessControl.Permission, AccessControl.Type, Object>> collections = new HashMap<>();
        collections.put(collectionId, Triple.of(permission, AccessControl.Type.GENERIC, 
            (Object) null));
        Map<SiteId, AccessControl.Permission> permissions = AccessControlCache.getCollectionPermission(em, collections, username);
        AccessControl.Permission currentPermission = permissions.get(collectionId);
        if (currentPermission != null && currentPermission.compareTo(permission) >= 0) {
            return;
        }
        throw new ForbiddenException("collection", collectionId);
    }

    /**
     * Checks one item, or every item of a library when the identifier is a SiteId that identifies
     * a library; with a library the check passes only if the user holds the permission on all of
     * its items. A library with no items yields an empty id set, nothing is forbidden, and the
     * check passes.
     */
    @Override
    public void checkItemPermission(String username, Identifier itemId, AccessControl.Permission permission, AccessControl.Type type, Object extradata) throws RequestException {
        try {
            if (securityBean.isSuperUser(username)) {
                return;
            }
        } catch (RequestException ex) {
            VidiLogger.log(this, ex);
        }
        HashSet<SiteId> ids = new HashSet<>();
        // Only a SiteId can name a library; any other Identifier is resolved as an item.
        if (itemId instanceof SiteId && ((SiteId)itemId).identifiesLibrary()) {
            Library library = em.find(Library.class, itemId);
            if (library == null) {
                throw new NotFoundException("library", itemId);
            }
            ids.addAll(library.getItemIds());
        } else {
            Item item = itemBean.getItem(itemId);
            ids.add(item.getId());
        }
        // The batch check returns the failing ids; one is enough to refuse, and the exception
        // names the identifier passed in, not the failing item.
        Set<SiteId> forbidden = checkItemPermissions(username, ids, permission, type, extradata);
        if (forbidden.size() > 0) {
            throw new ForbiddenException("item", itemId);
        }
    }
    
    /**
     * Check the permissions of a group for a set of items
     * @param group
     * @param itemIds
     * @param permission
     * @param type
     * @param extradata
     * @return Set of items not fulfilling the permission requirements
     */
    @Override
    public Set<SiteId> checkItemPermissionsByGroup(String group, Set<SiteId> itemIds, AccessControl.Permission permission, AccessControl.Type type, Object extradata) {
        // Unlike the user-based checks there is no super-user shortcut; every id is checked
        // against the group's cached permissions.
        Map<SiteId, Triple<AccessControl.Permission, AccessControl.Type, Object>> itemMap = new HashMap<>();
        for (SiteId itemId : itemIds) {
            itemMap.put(itemId, Triple.of(permission, type, extradata));
        }
        Map<SiteId, AccessControl.Permission> permissions = AccessControlCache.getItemPermissionByGroup(em, itemMap, group);

        return checkItemPermissions(itemIds, permission, permissions);
    }
    
    /**
     * Check the permissions for a set of items
     * 
     * @param username
     * @param itemIds
     * @param permission
     * @param type
     * @param extradata
     * @return Set of items not fulfilling the permission requirements
     */
    @Override
    public Set<SiteId> checkItemPermissions(String username, Set<SiteId> itemIds, AccessControl.Permission permission, AccessControl.Type type, Object extradata) {
        // Only NotFoundException from the super-user lookup is logged and swallowed; the user is
        // then checked like anyone else.
        try {
            if (securityBean.isSuperUser(username)) {
                return new HashSet<>();
            }
        } catch (NotFoundException ex) {
            VidiLogger.log(this, ex);
        }
        // Every id is asked about with the same permission, type and extra data. An empty id set
        // yields an empty result, since the helper only loops over the given ids.
        Map<SiteId, Triple<AccessControl.Permission, AccessControl.Type, Object>> itemMap = new HashMap<>();
        VidiLogger.log(this, Level.FINE, "Checking permissions: " + itemIds + "\t" + permission + "\t" + type + "\t" + extradata);
        for (SiteId itemId : itemIds) {
            itemMap.put(itemId, Triple.of(permission, type, extradata));
        }
        Map<SiteId, AccessControl.Permission> permissions = AccessControlCache.getItemPermission(em, itemMap, username);
        VidiLogger.log(this, Level.FINE, "Permissions are:" + permissions + " from " + itemMap);
        return checkItemPermissions(itemIds, permission, permissions);
    }
    
    /**
     * Check the permissions for a set of collections
     * 
     * @param username
     * @param collectionIds
     * @param permission
     * @param type
     * @param extradata
     * @return Set of collections not fulfilling the permission requirements
     */
    @Override
    public Set<SiteId> checkCollectionPermissions(String username, Set<SiteId> collectionIds, AccessControl.Permission permission, AccessControl.Type type, Object extradata) {
        try {
            if (securityBean.isSuperUser(username)) {
                return new HashSet<>();
            }
        } catch (NotFoundException ex) {
            VidiLogger.log(this, ex);
        }
        Map<SiteId, Triple<AccessControl.Permission, AccessControl.Type, Object>> collectionMap = new HashMap<>();
        for (SiteId collectionId : collectionIds) {
            collectionMap.put(collectionId, Triple.of(permission, type, extradata));
        }
        Map<SiteId, AccessControl.Permission> permissions = AccessControlCache.getCollectionPermission(em, collectionMap, username);
        // Reuses the item helper, which only compares ids against the map, so it works unchanged
        // for collection ids.
        return checkItemPermissions(collectionIds, permission, permissions);
    }
    
    /**
     * Returns the ids whose permission is missing or declared before the required one. For
     * example, with required WRITE and the map {a: READ, b: WRITE} and c absent, the result is {a,
     * c} if the enum declares READ before WRITE.
     */
    private Set<SiteId> checkItemPermissions(Set<SiteId> itemIds, AccessControl.Permission permission, Map<SiteId, AccessControl.Permission> permissions) {
        Set<SiteId> forbiddenIds = new HashSet<>();
        for (SiteId itemId : itemIds) {
            AccessControl.Permission itemPermission = permissions.get(itemId);
            if (itemPermission != null && itemPermission.compareTo(permission) >= 0) {
                continue;
            }
            VidiLogger.log(this, Level.FINE,
                    "Adding " + itemId + " to list since itemPermission=" + itemPermission + " and we are looking for " + permission);
            forbiddenIds.add(itemId);
        }
        return forbiddenIds;
    }
    
    /**
     * Stores one pending cache change as a buffer row. When the call goes through the container,
     * REQUIRES_NEW commits the row in its own transaction, so it survives even if the caller's
     * transaction later rolls back.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public void updateCacheBuffer(ChangeLoggable.Type type, ChangeLoggable.Action action, String entityId, int currentVersion, Date timestamp) {
        AccessControlCacheBuffer entry = new AccessControlCacheBuffer(action, type, currentVersion, entityId, timestamp);
        VidiLogger.log(this, Level.FINE, "Buffering: " + type.name() + "\t" + action.name() + "\t" + entityId + "\t" + currentVersion);
        em.persist(entry);
    }
    
    /**
     * Drains the buffer into the cache queue: each entry that has not expired becomes one message
     * carrying its entity id, action, type, version and timestamp, and expired entries are dropped
     * without sending. Sent and expired ids are deleted together only after the loop; a
     * JMSException stops the loop before that delete, leaves the buffer rows in place and is
     * rethrown as InternalServerErrorException. An empty buffer returns before any JMS connection
     * is opened.
     */
    @Override
    public void updateCache() throws InternalServerErrorException {
        JmsPackage jmsPackage = null;
        List<AccessControlCacheBuffer> buffer = AccessControlCacheBuffer.getBuffer(em);
        if (buffer.isEmpty()) {
            return;
        }
        VidiLogger.log(this, "Buffer contains entries: " + buffer.size());
        List<Long> usedIds = new ArrayList<>();
        try {
            jmsPackage = new JmsPackage(connectionFactory, cacheQueue, true);

            for (AccessControlCacheBuffer entry : buffer) {
                if (entry.hasExpired()) {
                    VidiLogger.log(this, "Found expired entry, skipping it: " + entry.getId());
                    usedIds.add(entry.getId());
                    continue;
                }
                Message message = jmsPackage.getSession().createMessage();
                message.setStringProperty("id", entry.getEntityId());
                message.setStringProperty("action", entry.getAction().name());
                message.setStringProperty("type", entry.getType().name());
                message.setIntProperty("version", entry.getCurrentVersion());
                // The timestamp travels as epoch milliseconds from Date.getTime.
                message.setLongProperty("timestamp", entry.getTimestamp().getTime());
                jmsPackage.getProducer().send(message);
                usedIds.add(entry.getId());
            }
            AccessControlCacheBuffer.deleteBuffer(em, usedIds);
            jmsPackage.close();
        } catch (JMSException ex) {
            VidiLogger.log(this, ex);
            throw new InternalServerErrorException("Couldn't put the message on the queue");
        } finally {
            if (jmsPackage != null) {
                jmsPackage.close();
            }
        }
    }
    
    /**
     * Applies one change to the cache by its type and action, then publishes the collected
     * access-control ids and marks what needs reindexing. Each branch gathers the entries whose
     * cache rows may have changed; most replace rows by access id, while item changes and new
     * relationships only rebuild rows for the entities under the change. Unhandled types,
     * collection CREATE and DELETE, and missing or mistyped entities return before publishing.
     */
    @Override
    public void updateCache(ChangeLoggable.Type type, ChangeLoggable.Action action, String entityId, Object entity) {
        VidiLogger.log(this, "updateCache " + type + " " + action + " " + entityId);
        List<SiteId> accessIds = new ArrayList<>();
        List<AccessControl> acl = new ArrayList<>();
        Set<SiteId> items = new HashSet<>();
        Set<SiteId> collections = new HashSet<>();
        Set<SiteId> libraries = new HashSet<>();
        // Stays true unless a branch limited its rebuild to specific entities; then only those
        // entities are marked instead of everything the collected entries govern.
        boolean reindexAll = true;
        if (type.equals(ChangeLoggable.Type.ACCESS_CONTROL)) {
            // A new entry has no cache rows yet, so it is built straight from the passed entity
            // without any removal.
            if (action.equals(ChangeLoggable.Action.CREATE)) {
                if (!(entity instanceof AccessControl)) {
                    VidiLogger.log(this, "Access id " + entityId + " is not the right type");
                    return;
                }
                AccessControl control = (AccessControl) entity;
                if (control == null) {
                    VidiLogger.log(this, "Access id " + entityId + " is null");
                    return;
                }
                acl.add(control);
                AccessControlCache.buildCache(em, acl);
            } else if (action.equals(ChangeLoggable.Action.MODIFY)) {
                // MODIFY reloads the entry by id rather than using the passed entity, then
                // replaces its rows: remove first, build second.
                AccessControl control = null;
                try {
                    // If no access control has this id, control is null and nothing is rebuilt.
                    control = em.find(AccessControl.class, new SiteId(entityId));
                } catch (SiteId.SiteIdParseException ex) {
                    VidiLogger.log(this, ex);
                    return;
                }
                if (control == null) {
                    VidiLogger.log(this, "Access id " + entityId + " is null");
                    return;
                }
                acl.add(control);
                accessIds.add(control.getId());
                AccessControlCache.removeByAccessId(em, accessIds);
                AccessControlCache.buildCache(em, acl);
            } else if (action.equals(ChangeLoggable.Action.DELETE)) {
                try {
                    accessIds.add(new SiteId(entityId));
                } catch (SiteId.SiteIdParseException ex) {
                }
                AccessControlCache.removeByAccessId(em, accessIds);
            }
        } else if (type.equals(ChangeLoggable.Type.COLLECTION)) {
            // Creating or deleting a collection returns without publishing; only MODIFY rebuilds
            // anything here.
            if (action.equals(ChangeLoggable.Action.CREATE)) {
                return;
            } else if (action.equals(ChangeLoggable.Action.MODIFY)) {
                if (!(entity instanceof Collection)) {
                    VidiLogger.log(this, entityId + " is not a collection");
                    return;
                }
                // The collection and all of its ancestors are gathered so the entries of every one
                // of them are removed and rebuilt together.
                Collection collection = (Collection)entity;
                Set<Collection> ancestors = collection.getAncestorCollections(new HashSet<Collection>());
                ancestors.add(collection);
                for (Collection ancestor : ancestors) {
                    // A JPA READ lock makes the provider check the ancestor's version at commit,
                    // so a concurrent change to it fails this transaction instead of committing
                    // rows built from an outdated view.
                    em.lock(ancestor, LockModeType.READ);
                    for (AccessControl control : ancestor.getAccessControlList()) {
                        acl.add(control);
                        accessIds.add(control.getId());
                    }
                }
                AccessControlCache.removeByAccessId(em, accessIds);
                AccessControlCache.buildCache(em, acl);
            } else if (action.equals(ChangeLoggable.Action.DELETE)) {
                return;
            }
        } else if (type.equals(ChangeLoggable.Type.ITEM)) {
            // Only MODIFY does work for items; any other action falls through with acl empty, so
            // an empty id list is published and no items are marked.
            if (entity == null) {
                VidiLogger.log(this, "Item " + entityId + " does not exist");
                return;
            }
            Item item = (Item)entity;
            if (action.equals(ChangeLoggable.Action.MODIFY)) {
                // Update the collection access_controls in case the item was moved or items ACCESS_CONTROL was changed
                Set<Collection> ancestors = item.getAncestorCollections(true);
                for (Collection ancestor : ancestors) {
                    em.lock(ancestor, LockModeType.READ);
                    for (AccessControl control : ancestor.getAccessControlList()) {
                        acl.add(control);
                        accessIds.add(control.getId());
                    }
                }
                // Update the library access_controls in case the item was moved or items ACCESS_CONTROL was changed
                for (Library library : item.getLibraries()) {
                    for (AccessControl control : library.getAccessControls()) {
                        acl.add(control);
                        accessIds.add(control.getId());
                    }
                }
                // Update the item ACCESS_CONTROL
                for (AccessControl control : item.getAccessControlList()) {
                    acl.add(control);
                    accessIds.add(control.getId());
                }
                items.add(item.getId());
                // Item rows are replaced per item rather than per access id: all cache rows for
                // this item go, then buildCacheForEntities rebuilds them from every collected
                // entry but only for this item. With reindexAll false and the collections set
                // empty, indexing goes to markForReindex for just this item.
                AccessControlCache.removeForItems(em, items);
                AccessControlCache.buildCacheForEntities(em, acl, items, collections, libraries);
                reindexAll = false;
            }
        } else if (type.equals(ChangeLoggable.Type.COLL_TO_COLL) || type.equals(ChangeLoggable.Type.COLL_TO_ITEM) || type.equals(ChangeLoggable.Type.COLL_TO_LIB)) {
            if (entity == null) {
                VidiLogger.log(this, "Collection relationship " + entityId + " is null");
                return;
            }
            // All three relationship types share CollectionRelationship: getCollection gives the
            // collection side, and getSortedObject the linked object, handled below as an item,
            // collection or library.
            CollectionRelationship relationship = (CollectionRelationship)entity;
            Collection collection = relationship.getCollection();
            Object child = relationship.getSortedObject();
            // Make sure the entity is locked for read before we are accessing its relationships
            em.lock(child, LockModeType.READ);
            Set<Collection> ancestors = collection.getAncestorCollections(new HashSet<Collection>());
            ancestors.add(collection);
            
            for (Collection ancestor : ancestors) {
                em.lock(ancestor, LockModeType.READ);
                for (AccessControl control : ancestor.getAccessControlList()) {
                    acl.add(control);
                    accessIds.add(control.getId());
                }
            }
            // On CREATE only the newly linked subtree is built and no rows are removed: a linked
            // item adds itself, a linked collection adds itself plus all descendant items,
            // collections and libraries, and a linked library adds itself and its item ids. For
            // example, linking collection C holding items i1 and i2 under P builds rows for C, i1
            // and i2 from the entries of P and its ancestors, then calls markChildrenForReindex
            // with C and its descendant collections.
            if (action.equals(ChangeLoggable.Action.CREATE)) {
                // Update the item access_control in case it has a link to an access_control
                if (child instanceof Item) {
                    items.add(((Item)child).getId());
                } else if (child instanceof Collection) {
                    Collection c = (Collection)child;
                    collections.add(c.getId());
                    items.addAll(Identifiables.getIds(c.getAllItemChildren()));
                    collections.addAll(Identifiables.getIds(c.getAllChildCollections()));
                    libraries.addAll(Identifiables.getIds(c.getAllChildLibraries()));
                } else if (child instanceof Library) {
                    Library l = (Library)child;
                    libraries.add(l.getId());
                    items.addAll(l.getItemIds());
                }
                AccessControlCache.buildCacheForEntities(em, acl, items, collections, libraries);
                reindexAll = false;
            } else if (action.equals(ChangeLoggable.Action.DELETE)) {
                AccessControlCache.removeByAccessId(em, accessIds);
                AccessControlCache.buildCache(em, acl);
            }
        } else {
            // Ignored
            return;
        }
        // Every branch that reaches this point publishes, even when acl is empty.
        notifyListeners(acl);
        if (reindexAll) {
            indexAffectedItems(acl);
        } else if (!collections.isEmpty()) {
            indexBeanLocal.markChildrenForReindex(collections);
        } else {
            indexBeanLocal.markForReindex(items, null);
        }
    }
    
    /**
     * Marks for reindex what the given entries govern. Each entry is classified by the first owner
     * found: its item, else its collection together with all descendant collections, else its
     * library's items fetched with getItems(false). An entry with neither item nor collection is
     * expected to have a library. Collections go to markChildrenForReindex by id, items as
     * entities.
     */
    private void indexAffectedItems(List<AccessControl> acl) {
        Set<Item> items = new HashSet<>();
        Set<Collection> collections = new HashSet<>();
        for (AccessControl accessControl : acl) {
            if (accessControl.getItem() != null) {
                items.add(accessControl.getItem());
            } else if (accessControl.getCollection() != null) {
                collections.add(accessControl.getCollection());
                collections.addAll(accessControl.getCollection().getAllChildCollections());
            } else {
                items.addAll(accessControl.getLibrary().getItems(false));
            }
        }
        VidiLogger.log(this, "Indexing items: " + items.size() + " and collections " + collections.size());
        indexBeanLocal.markItemsForReindex(items);
        indexBeanLocal.markChildrenForReindex(Identifiables.getIdSet(collections));
    }
    
    /**
     * Idempotent insert for entries that arrive with their own id. With an id, an existing entry
     * of that id makes the call a no-op; otherwise a new entry is created with exactly that id and
     * flagged as externally changed. Without an id the constructor without an id argument is used.
     * The entry is linked on both sides, persisted, and pushed into the cache through the
     * access-control CREATE path.
     */
    @Override
    public void addGenericAccessControl(String site, User grantor, Item item, User user, AccessControl.Permission permission, SiteId id) {
        AccessControl access = null;
        if (id != null) {
            access = em.find(AccessControl.class, id);
            if (access != null) {
                return;
            }
            access = new GenericAccessControl(em, site, grantor, permission, user, id);
            access.setLastChangeExternal(Boolean.TRUE);
        } else {
            access = new GenericAccessControl(em, site, grantor, permission, user);
        }
        access.setItem(item);
        item.getAccessControlList().add(access);
        em.persist(access);
        
        updateCache(ChangeLoggable.Type.ACCESS_CONTROL, ChangeLoggable.Action.CREATE, access.getId().toString(), access);
    }
    
    /**
     * Group variant of the item overload above, with the same id handling, linking and cache
     * update.
     */
    @Override
    public void addGenericAccessControl(String site, User grantor, Item item,  Group group, AccessControl.Permission permission, SiteId id) {
        AccessControl access = null;
        if (id != null) {
            access = em.find(AccessControl.class, id);
            if (access != null) {
                return;
            }
            access = new GenericAccessControl(em, site, grantor, permission, group, id);
            access.setLastChangeExternal(Boolean.TRUE);
        } else {
            access = new GenericAccessControl(em, site, grantor, permission, group);
        }
        access.setItem(item);
        item.getAccessControlList().add(access);
        em.persist(access);
        
        updateCache(ChangeLoggable.Type.ACCESS_CONTROL, ChangeLoggable.Action.CREATE, access.getId().toString(), access);
    }
    
    /**
     * Collection and user variant; the new entry is linked through setCollection and the
     * collection's own list.
     */
    @Override
    public void addGenericAccessControl(String site, User grantor, Collection collection, User user, AccessControl.Permission permission, SiteId id) {
        AccessControl access = null;
        if (id != null) {
            access = em.find(AccessControl.class, id);
            if (access != null) {
                return;
            }
            access = new GenericAccessControl(em, site, grantor, permission, user, id);
            access.setLastChangeExternal(Boolean.TRUE);
        } else {
            access = new GenericAccessControl(em, site, grantor, permission, user);
        }
        access.setCollection(collection);
        collection.getAccessControlList().add(access);
        em.persist(access);
        
        updateCache(ChangeLoggable.Type.ACCESS_CONTROL, ChangeLoggable.Action.CREATE, access.getId().toString(), access);
    }

    /**
     * Collection and group variant, likewise a no-op when an entry with the given id already
     * exists.
     */
    @Override
    public void addGenericAccessControl(String site, User grantor, Collection collection, Group group, AccessControl.Permission permission, SiteId id) {
        AccessControl access = null;
        if (id != null) {
            access = em.find(AccessControl.class, id);
            if (access != null) {
                return;
            }
            access = new GenericAccessControl(em, site, grantor, permission, group, id);
            access.setLastChangeExternal(Boolean.TRUE);
        } else {
            access = new GenericAccessControl(em, site, grantor, permission, group);
        }
        access.setCollection(collection);
        collection.getAccessControlList().add(access);
        em.persist(access);
        
        updateCache(ChangeLoggable.Type.ACCESS_CONTROL, ChangeLoggable.Action.CREATE, access.getId().toString(), access);
    }
    
    /**
     * Library and user variant; the entry points to the library and joins its access-control list.
     */
    @Override
    public void addGenericAccessControl(String site, User grantor, Library library, User user, AccessControl.Permission permission, SiteId id) {
        AccessControl access = null;
        if (id != null) {
            access = em.find(AccessControl.class, id);
            if (access != null) {
                return;
            }
            access = new GenericAccessControl(em, site, grantor, permission, user, id);
            access.setLastChangeExternal(Boolean.TRUE);
        } else {
            access = new GenericAccessControl(em, site, grantor, permission, user);
        }
        access.setLibrary(library);
        library.getAccessControls().add(access);
        em.persist(access);
        
        updateCache(ChangeLoggable.Type.ACCESS_CONTROL, ChangeLoggable.Action.CREATE, access.getId().toString(), access);
    }
    
    /**
     * Library and group variant, the last of the six overloads sharing this pattern.
     */
    @Override
    public void addGenericAccessControl(String site, User grantor, Library library, Group group, AccessControl.Permission permission, SiteId id) {
        AccessControl access = null;
        if (id != null) {
            access = em.find(AccessControl.class, id);
            if (access != null) {
                return;
            }
            access = new GenericAccessControl(em, site, grantor, permission, group, id);
            access.setLastChangeExternal(Boolean.TRUE);
        } else {
            access = new GenericAccessControl(em, site, grantor, permission, group);
        }
        access.setLibrary(library);
        library.getAccessControls().add(access);
        em.persist(access);
        
        updateCache(ChangeLoggable.Type.ACCESS_CONTROL, ChangeLoggable.Action.CREATE, access.getId().toString(), access);
    }
    
    /**
     * Adds an entry parsed from the same document to every item returned by
     * getItemsFetchAccessControl. The document is parsed once per item so each item gets its own
     * entity; the grantor is the calling user, and no priority or permission checks run. The cache
     * is not updated per item; rebuildCache() requests a reindex once at the end.
     */
    @Override
    public void bulkAddAccessControls(String site, String username, AccessControlType document) throws RequestException {
        User user = securityBean.findUser(username);
        List<Item> items = Item.getItemsFetchAccessControl(em);
        for (Item item : items) {
            AccessControl control = parseDocument(site, user, document);
            item.addAccessControl(control);
        }
        rebuildCache();
    }
    
    /**
     * Deletes entries through AccessControl.deleteAll and then requests a reindex; no per-entry
     * cache removal or publication runs here.
     */
    @Override
    public void bulkRemoveAccessControls() {
        AccessControl.deleteAll(em);
        rebuildCache();
    }
    
    /**
     * Package-private. Sends a fixed reindex request to the remote index bean; a failure is logged
     * and swallowed, so the bulk change that called it still goes through.
     */
    void rebuildCache() {
        try {
            indexBean.putReindex("acl", 600);
        } catch (RequestException ex) {
            VidiLogger.log(this, ex);
        }
    }
    
    /**
     * One group element per import rule of the user, carrying the group name and the permission's
     * enum name.
     */
    @Override
    public ImportAccessControlListType getImportAccessControList(String username) throws RequestException {
        User user = securityBean.findUser(username);
        ObjectFactory objectFactory = new ObjectFactory();
        ImportAccessControlListType result = objectFactory.createImportAccessControlListType();
        for (UserImportRule rule : user.getUserImportRules()) {
            ImportAccessControlListType.Group group = objectFactory.createImportAccessControlListTypeGroup();
            group.setName(rule.getGroup().getGroupname());
            group.setPermission(rule.getPermission().name());
            result.getGroup().add(group);
        }
        return result;
    }
    
    /**
     * Add a user-group rule for importing content.
     * 
     * @param username
     * @param groupname
     * @param permission
     * @throws RequestException 
     */
    @Override
    public void addGroupToImportAccessControlList(String username, String groupname, AccessControl.Permission permission) throws RequestException {
        // Upsert: a rule for the same group has its permission replaced and the loop stops;
        // otherwise a new rule is linked to both user and group and persisted. Calling twice for
        // one group with different permissions leaves one rule holding the second permission.
        User user = securityBean.findUser(username);
        Group group = securityBean.findGroup(groupname);
        boolean found = false;
        for (UserImportRule rule : user.getUserImportRules()) {
            if (rule.getGroup().equals(group)) {
                found = true;
                rule.setPermission(permission);
                break;
            }
        }
        if (!found) {
            UserImportRule rule = new UserImportRule(user, group, permission);
            user.getUserImportRules().add(rule);
            group.getUserImportRules().add(rule);
            em.persist(rule);
        }
    }

    @Override
    public void removeGroupFromImportAccessControlList(String username, String groupname) throws RequestException {
        User user = securityBean.findUser(username);
        Group group = securityBean.findGroup(groupname);
        boolean found = false;
        for (UserImportRule rule : user.getUserImportRules()) {
            if (!rule.getGroup().equals(group)) {
                continue;
            }
            found = true;
            // Both sides of the link are cleared before the rule entity is removed, and the loop
            // breaks right after, since iterating on over a list just modified would risk
            // ConcurrentModificationException.
            group.getUserImportRules().remove(rule);
            user.getUserImportRules().remove(rule);
            em.remove(rule);
            break;
        }
        // A user with no rule for the group gets NotFoundException naming the group.
        if (!found) {
            throw new NotFoundException("import-rule", groupname);
        }
    }

    /**
     * Uses the merged list built without a username, so super users are included, and then expands
     * it per group.
     */
    @Override
    public AccessControlMergedGroupType getMergedGroupAccessList(Identifier itemId) throws RequestException {
        Item item = itemBean.getItem(itemId);
        AccessControlMergedType merged = this.getMergedAccessList(item, null, null, null);
        return getMergedGroupAccessList(merged);
    }
    
    @Override
    public AccessControlMergedGroupType getMergedCollectionGroupAccessList(SiteId collectionId) throws RequestException {
        Collection collection = collectionBean.getCollection(collectionId);
        AccessControlMergedType merged = this.getMergedAccessList(collection, null, null, null);
        return getMergedGroupAccessList(merged);
    }
    
    /**
     * Turns merged entries into one entry per group name and type, copying permission and id from
     * the merged entry that first reaches that key. Each group entry is expanded to the groups
     * returned by getAllChildGroups, and a child that already has an entry for that type keeps it.
     * Non-group entries are skipped. Output order follows HashMap iteration, so no order is
     * guaranteed.
     */
    private AccessControlMergedGroupType getMergedGroupAccessList(AccessControlMergedType merged) throws NotFoundException {
        Map<Pair<String, String>, Pair<String, String>> result = new HashMap<>();
        for (AccessControlMergedType.Access access : merged.getAccess()) {
            // Only handle groups
            if (!access.isSetGroup()) {
                continue;
            }
            // The first entry found for a group and type is kept
            if (result.containsKey(Pair.of(access.getGroup(), access.getType()))) {
                continue;
            } 
            Group group = securityBean.findGroup(access.getGroup());
            for (Group child : group.getAllChildGroups()) {
                if (result.containsKey(Pair.of(child.getGroupname(), access.getType()))) {
                    continue;
                }
                result.put(Pair.of(child.getGroupname(), access.getType()), Pair.of(access.getPermission(), access.getId()));
            }
        }
        
        ObjectFactory objectFactory = new ObjectFactory();
        AccessControlMergedGroupType document = objectFactory.createAccessControlMergedGroupType();
        for (Map.Entry<Pair<String, String>, Pair<String, String>> entry : result.entrySet()) {
            AccessControlMergedGroupType.Access access = objectFactory.createAccessControlMergedGroupTypeAccess();
            access.setGroup(entry.getKey().getFirst());
            access.setPermission(entry.getValue().getFirst());
            access.setType(entry.getKey().getSecond());
            access.setId(entry.getValue().getSecond());
            document.getAccess().add(access);
        }
        return document;
    }
    
    /**
     * Single-item wrapper around the batch form, returning that item's entry from the result map.
     */
    @Override
    public AccessControlMergedType getMergedAccessList(Item item, String typeString, String permissionString, String username) throws RequestException {
        Map<Item, AccessControlMergedType> result = getMergedAccessList(Arrays.asList(item), typeString, permissionString, username);
        return result.get(item);
    }
    
    @Override
    public AccessControlMergedType getMergedAccessList(Collection collection, String typeString, 
            String permissionString, String username) throws RequestException {
        Map<Collection, AccessControlMergedType> result = getMergedAccessListForCollections(Arrays.asList(collection),
                typeString, permissionString, username);
        return result.get(collection);
    }
    
    /**
     * Without a username, every entry is requested with NONE and GENERIC, typeString and
     * permissionString are ignored, and all super users are prepended to each result. With a
     * username both strings must name enum constants; each result then gets the user prepended if
     * they are a super user and is passed to fieldBean.addGroupAccess.
     */
    @Override
    public Map<Item, AccessControlMergedType> getMergedAccessList(java.util.Collection<Item> items, String typeString, String permissionString, String username) throws RequestException {
        if (username == null) {
            Map<Item, AccessControlMergedType> result = AccessControlCache.getMergedAccess(em, 
                    items, null, AccessControl.Permission.NONE, AccessControl.Type.GENERIC);
            // Get the super users, too
            for (AccessControlMergedType merged : result.values()) {
                addSuperUsers(merged);
            }
            return result;
        } else {
            AccessControl.Type type = null;
            AccessControl.Permission permission = null;
            // A null or unknown name for either value gives one InvalidInputException echoing both
            // strings; the type is parsed first.
            try {
                type = AccessControl.Type.valueOf(typeString);
                permission = AccessControl.Permission.valueOf(permissionString);
            } catch (IllegalArgumentException ex) {
                throw new InvalidInputException("AccessControl", (String) null, "Invalid type or permission", typeString + " " + permissionString);
            } catch (NullPointerException ex) {
                throw new InvalidInputException("AccessControl", (String) null, "Invalid type or permission", typeString + " " + permissionString);
            }

            Map<Item, AccessControlMergedType> result = AccessControlCache.getMergedAccess(em, items, username, permission, type);
            for (Item item : result.keySet()) {
                AccessControlMergedType merged = result.get(item);          
                addSuperUser(merged, username);
                fieldBean.addGroupAccess(merged, item, username);
            }
            return result;
        }
    }
    
    /**
     * Collection form of the merged list, with the same username-null and username-given paths as
     * the item form.
     */
    @Override
    public Map<Collection, AccessControlMergedType> getMergedAccessListForCollections(java.util.Collection<Collection> collections, String typeString, String permissionString, String username) throws RequestException {
        if (username == null) {
            Map<Collection, AccessControlMergedType> result = AccessControlCache.getMergedAccessForCollections(em, 
                    collections, null, AccessControl.Permission.NONE, AccessControl.Type.GENERIC);
            // Get the super users, too
            for (AccessControlMergedType merged : result.values()) {
                addSuperUsers(merged);
            }
            return result;
        } else {
            AccessControl.Type type = null;
            AccessControl.Permission permission = null;
            try {
                type = AccessControl.Type.valueOf(typeString);
                permission = AccessControl.Permission.valueOf(permissionString);
            } catch (IllegalArgumentException ex) {
                throw new InvalidInputException("AccessControl", (String) null, "Invalid type or permission", typeString + " " + permissionString);
            } catch (NullPointerException ex) {
                throw new InvalidInputException("AccessControl", (String) null, "Invalid type or permission", typeString + " " + permissionString);
            }

            Map<Collection, AccessControlMergedType> result = AccessControlCache.getMergedAccessForCollections(em, collections, username, permission, type);
            for (Collection item : result.keySet()) {
                AccessControlMergedType merged = result.get(item);          
                addSuperUser(merged, username);
                fieldBean.addGroupAccess(merged, item, username);
            }
            return result;
        }
    }
    
    /**
     * Builds the entry used for super users: OWNER permission, GENERIC type, priority 0 and the
     * superUser flag set, with no id.
     */
    private AccessControlMergedType.Access createSuperUserEntry(String username) {
        ObjectFactory objectFactory = new ObjectFactory();
        // Hack: Add the super users
        AccessControlMergedType.Access userEntry = objectFactory.createAccessControlMergedTypeAccess();
        userEntry.setPermission(AccessControl.Permission.OWNER.name());
        userEntry.setType(AccessControl.Type.GENERIC.name());
        userEntry.setUsername(username);
        userEntry.setPriority(0);
        userEntry.setSuperUser(true);
        return userEntry;        
    }
    
    private void addSuperUser(AccessControlMergedType document, String username) throws RequestException {
        if (!securityBean.isSuperUser(username)) {
            return;
        }
        // Inserted at index 0 so the super-user entry comes before all cache-derived entries.
        document.getAccess().add(0, createSuperUserEntry(username));
    }
    
    /**
     * Prepends an entry for every user of the super-access role group; if the group cannot be
     * found the document is left unchanged. Each insert is at index 0, so the order reverses: role
     * users A then B end up as B, A, followed by the existing entries.
     */
    private void addSuperUsers(AccessControlMergedType document) {
        Group group = null;
        try {
            group = securityBean.findGroup(RoleString.SUPER_ACCESS_USER.toString());
        } catch (RequestException ex) {
            return;
        }
        for (User user : group.getRoleUsers()) {
            document.getAccess().add(0, createSuperUserEntry(user.getUsername()));
        }
    }

    
    /**
     * Resolves the identifier to an item and delegates to the item overload.
     */
    @Override
    public AccessControlMergedType getMergedAccessList(Identifier itemId, String typeString, String permissionString,
                                                       String username) throws RequestException {
        final Item item = itemBean.getItem(itemId);
        return getMergedAccessList(item, typeString, permissionString, username );
    }
    
    @Override
    public AccessControlMergedType getMergedCollectionAccessList(SiteId collectionId, String typeString, String permissionString, String username) throws RequestException {
        final Collection collection = collectionBean.getCollection(collectionId);
        return getMergedAccessList(collection, typeString, permissionString, username );
    }

    /**
     * Handles one cache-change message from the queue. A DELETE whose entity still exists is
     * re-buffered so it is retried later. Any other message rebuilds the cache now. Every path
     * ends in a flush so cache rows are written inside this transaction.
     */
    @Override
    public void handleMessage(int version, String idString, ChangeLoggable.Type type, ChangeLoggable.Action action, Date timestamp) 
            throws JMSException, SiteId.SiteIdParseException, InternalServerErrorException {
        ChangeLoggable entity = null;
        entity = findEntity(idString, type);
        // The entity still exists, so instead of rebuilding now the change is written back to the
        // buffer with the version and timestamp it arrived with, and the flush writes that row.
        if (action.equals(ChangeLoggable.Action.DELETE) && entity != null) {
            VidiLogger.log(this, "message  was looped due to DELETE with id " + idString);
            updateCacheBuffer(type, action, idString, version, timestamp);
            VidiLogger.log(this, "Before last flush");
            em.flush();
            VidiLogger.log(this, "After last flush");
        } else {
            // Here entity may be null, for example for a DELETE whose entity is already gone;
            // updateCache decides per type what null means.
            updateCache(type, action, idString, entity);
            VidiLogger.log(this, "Before first flush");
            em.flush();
            VidiLogger.log(this, "After first flush");
        }
    }
        
    /**
     * Parses the id by type: a SiteId for access controls, collections and items, a Long for the
     * three relationship types, and the raw string for groups. A bad SiteId throws
     * SiteIdParseException and a non-numeric relationship id throws NumberFormatException. Any
     * other type returns null.
     */
    private ChangeLoggable findEntity(String idString, ChangeLoggable.Type type) throws SiteId.SiteIdParseException {
        ChangeLoggable result = null;
        VidiLogger.log(this, Level.FINE, "Looking for entity of type " + type.name() + " with id " + idString);
        if (type.equals(ChangeLoggable.Type.ACCESS_CONTROL)) {
            SiteId id = new SiteId(idString);
            result = em.find(AccessControl.class, id);
        } else if (type.equals(ChangeLoggable.Type.COLLECTION)) {
            SiteId id = new SiteId(idString);
            result = em.find(Collection.class, id);
        } else if (type.equals(ChangeLoggable.Type.COLL_TO_COLL)) {
            Long id = Long.parseLong(idString);
            result = em.find(CollectionToCollection.class, id);
        } else if (type.equals(ChangeLoggable.Type.COLL_TO_ITEM)) {
            Long id = Long.parseLong(idString);
            result = em.find(CollectionToItem.class, id);
        } else if (type.equals(ChangeLoggable.Type.COLL_TO_LIB)) {
            Long id = Long.parseLong(idString);
            result = em.find(CollectionToLibrary.class, id);
        } else if (type.equals(ChangeLoggable.Type.ITEM)) {
            SiteId id = new SiteId(idString);
            result = em.find(Item.class, id);
        } else if (type.equals(ChangeLoggable.Type.GROUP)) {
            result = em.find(Group.class, idString);
        }
        if (result != null) {
            VidiLogger.log(this, Level.FINE, "Found!");
        }
        return result;
    }

    /**
     * Returns the collection an entry is attached to plus all its descendants, but only for
     * entries attached to a collection and not to an item; other entries give an immutable empty
     * set. An unknown id throws NotFoundException.
     */
    @Override
    public Set<SiteId> getAffectedCollections(SiteId accessId) throws RequestException {
        Set<SiteId> collections = new HashSet<>();
        AccessControl accessControl = em.find(AccessControl.class, accessId);
        if (accessControl == null) {
            throw new NotFoundException("AccessControl", accessId);
        } 
        if (accessControl.getItem() == null && accessControl.getCollection() != null) {
            Collection collection = accessControl.getCollection();
            collections.add(collection.getId());
            for (Collection childCollection : collection.getAllChildCollections(new HashSet<>())) {
                collections.add(childCollection.getId());
            }
        } else {
            return Collections.emptySet();
        }
        return collections;
    }
    
    /**
     * Publishes the ids of the given entries as strings, in list order and with duplicates kept,
     * as one object message on the access-control topic. An empty list is still published.
     */
    private void notifyListeners(List<AccessControl> acl) {
        List<String> accessIds = new ArrayList<>();     
        for (AccessControl accessControl : acl) {
            accessIds.add(accessControl.getId().toString());
        }

        // ArrayList is Serializable, which the object message requires.
        JmsHelper.publishObjectMessage(topicConnectionFactory, accessControlTopic, (Serializable)accessIds);
    }
}
