package com.velsanix.site;

import com.velsanix.beans.CollectionBeanLocal;
import com.velsanix.beans.CollectionBeanRemote;
import com.velsanix.beans.IndexBeanLocal;
import com.velsanix.beans.ItemBeanLocal;
import com.velsanix.beans.ItemBeanRemote;
import com.velsanix.beans.LibraryBeanLocal;
import com.velsanix.beans.ResourceBeanRemote;
import com.velsanix.beans.SecurityBeanLocal;
import com.velsanix.beans.SecurityBeanRemote;
import com.velsanix.beans.ShapeTagBeanLocal;
import com.velsanix.beans.StorageBeanLocal;
import com.velsanix.db.Collection;
import com.velsanix.db.Library;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.EntitySynchronizeType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.URIListType;
import com.velsanix.job.JobHelper;
import com.velsanix.security.AccessControlBeanLocal;
import com.velsanix.security.Group;
import com.velsanix.security.User;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Includes content related to multi-site capability.
 */
@Stateless
public class SiteBean implements SiteBeanRemote, SiteBeanLocal {

    ObjectFactory of = new ObjectFactory();

    @PersistenceContext
    EntityManager em;

    //beans
    @EJB
    ItemBeanLocal itemBean;

    @EJB
    ItemBeanRemote itemBeanRemote;

    @EJB
    CollectionBeanLocal collectionBean;

    @EJB
    CollectionBeanRemote collectionBeanRemote;

    @EJB
    LibraryBeanLocal libraryBean;

    @EJB
    StorageBeanLocal storageBean;

    @EJB
    ShapeTagBeanLocal shapeTagBean;

    @EJB
    AccessControlBeanLocal accessBean;

    @EJB
    SecurityBeanRemote securityBean;

    @EJB
    SecurityBeanLocal securityBeanLocal;

    @EJB
    ResourceBeanRemote resourceBean;

    @EJB
    SiteBeanLocal siteBean;

    @EJB
    IndexBeanLocal indexBean;

    public static final String ITEM_TYPE = "item";
    public static final String COLLECTION_TYPE = "collection";
    public static final String LIBRARY_TYPE = "library";
    public static final String USER_TYPE = "user";
    public static final String GROUP_TYPE = "group";

    /**
     * Returns true if multi-site settings are found meaning multi-site is enabled.
     * @return true if multi-site is enabled.
     */
    public boolean isMultiSiteEnabled() {
        // Multi-site counts as enabled as soon as at least one site is returned.
        return !getSites().isEmpty();
    }

    /**
     * Logging method for items/collections/libraries.
     * @param affectedType item/collection/library
     * @param id type id
     * @param entityId type entityId
     * @param type entity's type
     * @param action
     */
    public void logChange(String affectedType, SiteId id, String entityId, ChangeLoggable.Type type,ChangeLoggable.Action action) {
      // Persisted in the caller's transaction, so the log entry is rolled back together with the
      // change it records.
      ChangeLog changeLog = new ChangeLog(affectedType,id,entityId,type,action);
      em.persist(changeLog);
    }

    /**
     * Logging method for relationships between entities.
     * @param type item/collection/library
     * @param parentId parentId
     * @param childId childId
     * @param entityType main entity's type
     * @param action
     */
    public void logRelationshipChange(String type,String parentId,String childId, ChangeLoggable.Type entityType, ChangeLoggable.Action action) {
      // Same as logChange, but the row records a parent/child relation instead of a single entity.
      ChangeLog changeLog = new ChangeLog(type,parentId,childId,entityType,action);
      em.persist(changeLog);
    }

    private void setChangeLogStatus(Long id, boolean processed) {
        ChangeLog change = em.find(ChangeLog.class, id);
        change.setProcessed(processed);
    }

    public URIListType getChangesForEntity(String type, String id) {
        URIListType changesList = of.createURIListType();
        // Only the uuids of the matching changesets are returned, not their documents.
        List<SiteChangeset> changes = em.createNamedQuery(
                "SiteChangeset.getChangesByEntityId")
                .setParameter("type", type).setParameter("id", id).getResultList();
        for (SiteChangeset change : changes) {
            changesList.getUri().add(change.getUuid());
        }
        return changesList;
    }

    public List<String> hasChangesets(List<String> uuids) {
        List<String> available = new ArrayList<String>();
        VidiLogger.log(this, Level.FINE, "Asking for " + uuids.size() + " changesets. uuids.size()/1000: " + uuids.size() / 1000);
        // Queries the uuids in slices of at most 1000. For example, 2500 uuids give the slices
        // 0-1000, 1000-2000 and 2000-2500. An empty input list runs no query and returns an empty
        // list.
        for (int i = 0; i <= (uuids.size() / 1000); i++) {
            List<String> subList = uuids.subList(i * 1000, Math.min(uuids.size(), (i + 1) * 1000));
            //subList will be empty if uuids.size() is an exact multiple of 1000
            if (subList.isEmpty()) {
                break;
            }
            available.addAll(em.createNamedQuery("SiteChangeset.getAvailableChangesets").setParameter("uuids", subList).getResultList());
            VidiLogger.log(this, Level.FINE, "available.size(): " + available.size());
        }
        return available;
    }

    public byte[] getChangesetWithUuid(String uuid) throws RequestException {
        SiteChangeset changeset = SiteChangeset.getChangeSetByUUID(uuid, em);
        if (changeset != null) {
            // A changeset that exists but is not fetched is reported the same way as a missing
            // one.
            if (!changeset.getFetched()) {
                throw new NotFoundException("changeset", uuid);
            }
            return changeset.getDocument();
        } else {
            throw new NotFoundException("changeset", uuid);
        }
    }

    public SiteChangeset getSiteChangeset(String uuid) throws RequestException {
        // Returns whatever the lookup gives, which can be null. There is no fetched check and no
        // NotFoundException here.
        return SiteChangeset.getChangeSetByUUID(uuid, em);
    }

    /**
     * REQUIRES_NEW only takes effect when this is called through the container. The construct
     * methods call it directly on this, so there it runs inside the construct method's own new
     * transaction.
     */
    @TransactionAttribute(value = TransactionAttributeType.REQUIRES_NEW)
    public void saveSiteChangeset(String type, String id, EntitySynchronizeType document, boolean mergedToLocal) {
        String uuid = java.util.UUID.randomUUID().toString();
        if (USER_TYPE.equals(type)) {
            // Stored ids for users and groups are prefixed with the origin of the entity in the
            // document. For example, origin "A" and id "bob" are stored as "A-bob". For these
            // types the document must hold a user or group.
            id = document.getUser().getUser().getOrigin() + "-" + id;
        } else if (GROUP_TYPE.equals(type)) {
            id = document.getGroup().getGroup().getOrigin() + "-" + id;
        }
        SiteChangeset change = new SiteChangeset(null, uuid, type, id,
                SiteAPIHelper.compress(ClassToXML.classToXml(of.createEntitySynchronizeDocument(document))),
                getCurrentSite());
        // The timestamp is the time of saving, not the time of the logged change.
        change.setMergedToLocal(mergedToLocal);
        change.setTimestamp(new Date());
        em.persist(change);
    }

    public void setChangesetsAsNotMerged(String type, String id) throws RequestException {
        if (ITEM_TYPE.equals(type)) {
            // The lookup result is not used; only the call itself is made before marking.
            itemBean.getItem(SiteId.generateId(id));
            em.createNamedQuery("SiteChangeset.markForResync")
                    .setParameter("type", ITEM_TYPE).setParameter("ids", Arrays.asList(id))
                    .executeUpdate();
        } else if (LIBRARY_TYPE.equals(type)) {
            Library library = libraryBean.getLibrary(SiteId.generateId(id));
            em.createNamedQuery("SiteChangeset.markForResync"
                    ).setParameter("type", LIBRARY_TYPE).setParameter("ids", Arrays.asList(id)).executeUpdate();
            List<String> itemIds = new ArrayList<String>();
            // A null library still has its own changesets marked; only the item marking is
            // skipped.
            if (library != null) {
                List<SiteId> items = library.getItemIdList();
                for (SiteId i : items) {
                    itemIds.add("" + i);
                }
            }
            // Skipped when there are no ids, so the query never runs with an empty id list.
            if (!itemIds.isEmpty()) {
                em.createNamedQuery("SiteChangeset.markForResync"
                        ).setParameter("type", ITEM_TYPE).setParameter("ids", itemIds).executeUpdate();
            }
        } else if (COLLECTION_TYPE.equals(type)) {
            Collection collection = collectionBean.getCollection(SiteId.generateId(id));
            em.createNamedQuery("SiteChangeset.markForResync").setParameter("type", COLLECTION_TYPE).setParameter("ids", Arrays.asList(id)).executeUpdate();
            // A null collection still has its own changesets marked, but none of its items or
            // libraries.
            if (collection != null) {
                List<SiteId> items = collection.getAllItemChildrenIds(true);
                List<String> itemIds = new ArrayList<String>();
                for (SiteId i : items) {
                    itemIds.add("" + i);
                }
                if (!itemIds.isEmpty()) {
                    em.createNamedQuery("SiteChangeset.markForResync").setParameter("type", ITEM_TYPE).setParameter("ids", itemIds).executeUpdate();
                }

                Set<Library> libraries = collection.getAllChildLibraries();
                List<String> libraryIds = new ArrayList<String>();
                for (Library library : libraries) {
                    libraryIds.add(library.getEntityId());
                }
                if (!libraryIds.isEmpty()) {
                    em.createNamedQuery("SiteChangeset.markForResync").setParameter("type", LIBRARY_TYPE).setParameter("ids", libraryIds).executeUpdate();
                }
            }
        } else if (USER_TYPE.equals(type)) {
            securityBean.getUser(id);
            em.createNamedQuery("SiteChangeset.markForResync").setParameter("type", USER_TYPE).setParameter("ids", Arrays.asList(id)).executeUpdate();
        } else if (GROUP_TYPE.equals(type)) {
            // Unlike the other types, the group is read directly, and an unknown name is turned
            // into NotFoundException here.
            Group group = em.find(Group.class, id);
            if (group == null) {
                throw new NotFoundException("group", id);
            }
            em.createNamedQuery("SiteChangeset.markForResync").setParameter("type", GROUP_TYPE).setParameter("ids", Arrays.asList(id)).executeUpdate();

            // Marks every user in the group and every child group as well, by username and group
            // name.
            Set<User> allUsers = group.getAllUsers();
            List<String> users = new ArrayList<String>();
            for (User user : allUsers) {
                users.add(user.getUsername());
            }
            if (!users.isEmpty()) {
                em.createNamedQuery("SiteChangeset.markForResync").setParameter("type", USER_TYPE).setParameter("ids", users).executeUpdate();
            }

            Set<Group> allGroups = group.getAllChildGroups();
            List<String> groups = new ArrayList<String>();
            for (Group g : allGroups) {
                groups.add(g.getGroupname());
            }
            if (!groups.isEmpty()) {
                em.createNamedQuery("SiteChangeset.markForResync").setParameter("type", GROUP_TYPE).setParameter("ids", groups).executeUpdate();
            }
        }
    }

    /**
     * Builds changesets per entity type in a fixed order: items, collections, libraries, users,
     * groups. Each relationship row is added both to its owning entity's list and to
     * subEntityChanges. That way it lands in the owner's changeset and is also sent to the sites
     * at the end.
     */
    public void constructSiteChangesets(Date start) {
        List<ChangeLog> subEntityChanges = new ArrayList<ChangeLog>();
        List<ChangeLog> changedItems = ChangeLog.getChangedItems(em,start);

        Map<SiteId, List<ChangeLog>> itemChangeLogs = parseItemChanges(changedItems);
        for (Entry<SiteId, List<ChangeLog>> itemChanges : itemChangeLogs.entrySet()) {
            // Called through the injected siteBean proxy rather than this, so the container
            // applies REQUIRES_NEW. Each entity's changeset then commits or rolls back on its own,
            // and one failing entity does not undo the others.
            siteBean.constructItemChangeset(itemChanges);
        }

        List<ChangeLog> changedCollections = ChangeLog.getChangedCollections(em, start);

        List<ChangeLog> ctiChanges = ChangeLog.getChangedRelationships(em, ChangeLoggable.Type.COLL_TO_ITEM, start);
        List<ChangeLog> ctcChanges = ChangeLog.getChangedRelationships(em, ChangeLoggable.Type.COLL_TO_COLL, start);
        List<ChangeLog> ctlChanges = ChangeLog.getChangedRelationships(em, ChangeLoggable.Type.COLL_TO_LIB, start);

        // This mutates the list returned by getChangedCollections, so that list must be
        // modifiable.
        changedCollections.addAll(ctiChanges);
        changedCollections.addAll(ctcChanges);
        changedCollections.addAll(ctlChanges);

        subEntityChanges.addAll(ctiChanges);
        subEntityChanges.addAll(ctcChanges);
        subEntityChanges.addAll(ctlChanges);

        Map<SiteId, List<ChangeLog>> collectionChangeLogs = parseCollectionChanges(changedCollections);
        for (Entry<SiteId, List<ChangeLog>> collectionChanges : collectionChangeLogs.entrySet()) {
            siteBean.constructCollectionChangeset(collectionChanges);
        }

        List<ChangeLog> changedLibraries = ChangeLog.getChangedLibraries(em, start);

        List<ChangeLog> ltiChanges = ChangeLog.getChangedRelationships(em, ChangeLoggable.Type.LIB_TO_ITEM, start);

        subEntityChanges.addAll(ltiChanges);

        changedLibraries.addAll(ltiChanges);

        Map<SiteId, List<ChangeLog>> libraryChangeLogs = parseLibraryChanges(changedLibraries);
        for (Entry<SiteId, List<ChangeLog>> libraryChanges : libraryChangeLogs.entrySet()) {
            siteBean.constructLibraryChangeset(libraryChanges);
        }

        List<ChangeLog> changedUsers = ChangeLog.getChangedUsers(em, start);

        Map<String, List<ChangeLog>> userChangeLogs = parseUserChanges(changedUsers);
        for (Entry<String, List<ChangeLog>> userChanges : userChangeLogs.entrySet()) {
            siteBean.constructUserChangeset(userChanges);
        }

        List<ChangeLog> changedGroups = ChangeLog.getChangedGroups(em, start);

        List<ChangeLog> gtuChanges = ChangeLog.getChangedRelationships(em, ChangeLoggable.Type.GROUP_TO_USER, start);
        List<ChangeLog> gtgChanges = ChangeLog.getChangedRelationships(em, ChangeLoggable.Type.GROUP_TO_GROUP, start);

        changedGroups.addAll(gtgChanges);
        changedGroups.addAll(gtuChanges);

        subEntityChanges.addAll(gtgChanges);
        subEntityChanges.addAll(gtuChanges);

        Map<String, List<ChangeLog>> groupChangeLogs = parseGroupChanges(changedGroups);
        for (Entry<String, List<ChangeLog>> groupChanges : groupChangeLogs.entrySet()) {
            siteBean.constructGroupChangeset(groupChanges);
        }

        // Called once at the end, after every entity changeset has been attempted, with all
        // relationship rows of this run.
        sendChangeSetUUIDsToSites(subEntityChanges);
    }

    @TransactionAttribute(value = TransactionAttributeType.REQUIRES_NEW)
    public void constructItemChangeset(Entry<SiteId, List<ChangeLog>> itemChanges) {
        EntitySynchronizeType document;

        // If the document cannot be built, the error message is logged and no changeset is saved
        // for this item.
        try {
            document = getItemChanges(itemChanges.getKey(), itemChanges.getValue());
        } catch (RequestException ex) {
            VidiLogger.log(this, ex.getMessage());
            return;
        }
        // Changesets built from local changes are saved with mergedToLocal set to true.
        saveSiteChangeset(ITEM_TYPE, itemChanges.getKey().toString(), document, true);
    }

    @TransactionAttribute(value = TransactionAttributeType.REQUIRES_NEW)
    public void constructCollectionChangeset(Entry<SiteId, List<ChangeLog>> collectionChanges) {
        EntitySynchronizeType document;

        // A failure here is dropped without logging and no changeset is saved; the same holds for
        // libraries, users and groups.
        try {
            document = getCollectionChanges(collectionChanges.getKey(), collectionChanges.getValue());
        } catch (RequestException ex) {
            return;
        }
        saveSiteChangeset(COLLECTION_TYPE, collectionChanges.getKey().toString(), document, true);
    }

    @TransactionAttribute(value = TransactionAttributeType.REQUIRES_NEW)
    public void constructLibraryChangeset(Entry<SiteId, List<ChangeLog>> libraryChanges) {
        EntitySynchronizeType document;

        try {
            document = getLibraryChanges(libraryChanges.getKey(), libraryChanges.getValue());
        } catch (RequestException ex) {
            return;
        }
        saveSiteChangeset(LIBRARY_TYPE, libraryChanges.getKey().toString(), document, true);
    }

    @TransactionAttribute(value = TransactionAttributeType.REQUIRES_NEW)
    public void constructUserChangeset(Entry<String, List<ChangeLog>> userChanges) {
        EntitySynchronizeType document;
        try {
            document = getUserChanges(userChanges.getKey(), userChanges.getValue());
        } catch (RequestException ex) {
            return;
        }

        saveSiteChangeset(USER_TYPE, userChanges.getKey(), document, true);
    }

    @TransactionAttribute(value = TransactionAttributeType.REQUIRES_NEW)
    public void constructGroupChangeset(Entry<String, List<ChangeLog>> groupChanges) {
        EntitySynchronizeType document;

        try {
            document = getGroupChanges(groupChanges.getKey(), groupChanges.getValue());
        } catch (RequestException ex) {
            return;
        }

        saveSiteChangeset(GROUP_TYPE, groupChanges.getKey(), document, true);
    }

    /**
     * Groups the changes by item id and drops rows without one. Because a HashMap is used, the
     * order of entities is not defined.
     */
    private Map<SiteId, List<ChangeLog>> parseItemChanges(List<ChangeLog> changes) {
        Map<SiteId, List<ChangeLog>> itemChanges = new HashMap<SiteId, List<ChangeLog>>();
        for (ChangeLog change : changes) {
            if (change.getItemId() != null) {
                SiteId itemId = change.getItemId();
                if (itemChanges.containsKey(itemId)) {
                    itemChanges.get(itemId).add(change);
                } else {
                    itemChanges.put(itemId, new ArrayList<ChangeLog>(Arrays.asList(change)));
                }
            }
        }
        return itemChanges;
    }
    private Map<SiteId, List<ChangeLog>> parseCollectionChanges(List<ChangeLog> changes) {
        Map<SiteId, List<ChangeLog>> collectionChanges = new HashMap<SiteId, List<ChangeLog>>();
        for (ChangeLog change : changes) {
            if (change.getCollectionId() != null) {
                SiteId collectionId = change.getCollectionId();
                if (collectionChanges.containsKey(collectionId)) {
                    collectionChanges.get(collectionId).add(change);
                } else {
                    collectionChanges.put(collectionId, new ArrayList<ChangeLog>(Arrays.asList(change)));
                }
            } else if (change.getEntityType().equals(ChangeLoggable.Type.COLL_TO_ITEM)
                    || change.getEntityType().equals(ChangeLoggable.Type.COLL_TO_LIB)) {
                try {
                    SiteId collectionId = JobHelper.getIdFromString(change.getParentId());
                    if (collectionChanges.containsKey(collectionId)) {
                        collectionChanges.get(collectionId).add(change);
                    } else {
                        collectionChanges.put(collectionId, new ArrayList<ChangeLog>(Arrays.asList(change)));
                    }
                } catch (RequestException ex) {
                    // If the parent id cannot be parsed, the row is logged at SEVERE and left out.
                    Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (change.getEntityType().equals(ChangeLoggable.Type.COLL_TO_COLL)) {
                try {
                    SiteId parentId = JobHelper.getIdFromString(change.getParentId());
                    if (collectionChanges.containsKey(parentId)) {
                        collectionChanges.get(parentId).add(change);
                    } else {
                        collectionChanges.put(parentId, new ArrayList<ChangeLog>(Arrays.asList(change)));
                    }
                } catch (RequestException ex) {
                    Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        return collectionChanges;
    }
    private Map<SiteId, List<ChangeLog>> parseLibraryChanges(List<ChangeLog> changes) {
        Map<SiteId, List<ChangeLog>> libraryChanges = new HashMap<SiteId, List<ChangeLog>>();
        for (ChangeLog change : changes) {
            if (change.getLibraryId() != null) {
                SiteId libraryId = change.getLibraryId();
                if (libraryChanges.containsKey(libraryId)) {
                    libraryChanges.get(libraryId).add(change);
                } else {
                    libraryChanges.put(libraryId, new ArrayList<ChangeLog>(Arrays.asList(change)));
                }
            } else if (change.getEntityType().equals(ChangeLoggable.Type.LIB_TO_ITEM)) {
                try {
                    // The parent id is parsed with SiteId.generateId. Rows whose id cannot be
                    // parsed are dropped silently.
                    SiteId libraryId = SiteId.generateId(change.getParentId());
                    if (libraryChanges.containsKey(libraryId)) {
                        libraryChanges.get(libraryId).add(change);
                    } else {
                        libraryChanges.put(libraryId, new ArrayList<ChangeLog>(Arrays.asList(change)));
                    }
                } catch (RequestException ex) {
                }
            }
        }
        return libraryChanges;
    }
    private Map<String, List<ChangeLog>> parseUserChanges(List<ChangeLog> changes) {
        Map<String, List<ChangeLog>> userChanges = new HashMap<String, List<ChangeLog>>();

        for (ChangeLog change : changes) {
            if (change.getUsername() != null) {
                String username = change.getUsername();
                if (userChanges.containsKey(username)) {
                    userChanges.get(username).add(change);
                } else {
                    userChanges.put(username, new ArrayList<ChangeLog>(Arrays.asList(change)));
                }
            }
        }
        return userChanges;
    }
    private Map<String, List<ChangeLog>> parseGroupChanges(List<ChangeLog> changes) {
        Map<String, List<ChangeLog>> groupChanges = new HashMap<String, List<ChangeLog>>();
        for (ChangeLog change : changes) {
            //if its for a group
            if (change.getGroupname() != null) {
                String groupname = change.getGroupname();
                if (groupChanges.containsKey(groupname)) {
                    groupChanges.get(groupname).add(change);
                } else {
                    groupChanges.put(groupname, new ArrayList<ChangeLog>(Arrays.asList(change)));
                }
            } else if (change.getParentId() != null && change.getChildId() != null) {
                // relationship change, grouped under the parent group
                if (groupChanges.containsKey(change.getParentId())) {
                    groupChanges.get(change.getParentId()).add(change);
                } else {
                    groupChanges.put(change.getParentId(), new ArrayList<ChangeLog>(Arrays.asList(change)));
                }
            }
        }
        return groupChanges;
    }

}
