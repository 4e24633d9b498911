/*
 * Keeps several connected sites in step by turning local change-log rows into compressed
 * synchronization changesets, announcing their UUIDs to other sites, and fetching and merging the
 * changesets other sites announce into local items, collections, libraries, users and groups. Site
 * rules decide what travels. Each rule lookup walks from a rule for the entity itself, through
 * rules inherited from libraries, collections or groups, to generic rules, and yields a rule id or
 * null. Many methods call back into the bean through the injected siteBean so that their
 * REQUIRES_NEW or NEVER attributes take effect, letting each changeset, job-progress update and
 * per-site batch commit on its own. The usual local flow is logChange, then
 * constructSiteChangesets, which groups rows per entity, saves one changeset each and pushes
 * UUIDs; on the receiving side a changeset is registered by addExternalChangeset, downloaded by
 * fetchChangesets and applied by mergeExternalChangeset.
 */
package com.velsanix.site;

import com.velsanix.beans.CollectionBeanLocal;
import com.velsanix.beans.CollectionBeanRemote;
import com.velsanix.beans.FileGenerationInput;
import com.velsanix.beans.IndexBeanLocal;
import com.velsanix.beans.ItemBeanLocal;
import com.velsanix.beans.ItemBeanRemote;
import com.velsanix.beans.LibraryBeanLocal;
import com.velsanix.beans.MetadataFieldBeanRemote;
import com.velsanix.beans.ResourceBeanRemote;
import com.velsanix.beans.SecurityBeanLocal;
import com.velsanix.beans.SecurityBeanRemote;
import com.velsanix.beans.ShapeTagBeanLocal;
import com.velsanix.beans.StorageBeanLocal;
import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.ChangesetConstructionJob;
import com.velsanix.db.Collection;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.db.Resource;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.exceptions.StorageException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.AccessControlSynchronizeType;
import com.velsanix.generated.AccessControlType;
import com.velsanix.generated.ChangesetUUIDListType;
import com.velsanix.generated.ChangesetUUIDType;
import com.velsanix.generated.CollectionSynchronizeType;
import com.velsanix.generated.EntitySynchronizeType;
import com.velsanix.generated.FileSiteAvailabilityType;
import com.velsanix.generated.FileSynchronizationInfoType;
import com.velsanix.generated.GroupSynchronizeType;
import com.velsanix.generated.GroupType;
import com.velsanix.generated.HasSubEntityType;
import com.velsanix.generated.ItemSynchronizeType;
import com.velsanix.generated.LibrarySynchronizeType;
import com.velsanix.generated.MetadataFieldGroupType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ResourceType;
import com.velsanix.generated.SiteInitializationStatusType;
import com.velsanix.generated.SiteRuleListType;
import com.velsanix.generated.SiteRuleType;
import com.velsanix.generated.ThumbnailSynchronizeType;
import com.velsanix.generated.ThumbnailsSynchronizeType;
import com.velsanix.generated.URIListType;
import com.velsanix.generated.UserSynchronizeType;
import com.velsanix.generated.UserType;
import com.velsanix.job.JobHelper;
import com.velsanix.security.AccessControl;
import com.velsanix.security.AccessControlBeanLocal;
import com.velsanix.security.Group;
import com.velsanix.security.User;
import com.velsanix.site.exceptions.SiteNotConnectableException;
import com.velsanix.thumbnail.ThumbnailManager;
import com.velsanix.thumbnail.ThumbnailManagerFactory;
import com.velsanix.thumbnail.ThumbnailSet;
import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.CollectionIterator;
import com.velsanix.tools.FileExtensionGuesser;
import com.velsanix.tools.HttpMethod;
import com.velsanix.tools.ItemIterator;
import com.velsanix.tools.LibraryIterator;
import com.velsanix.tools.Pair;
import com.velsanix.tools.URIHelper;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileStateType;
import java.io.IOException;
import java.math.BigInteger;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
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
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;

/**
 * Includes content related to multi-site capability.
 */
@Stateless
public class SiteBean implements SiteBeanRemote, SiteBeanLocal {

    /**
     * Factory for the generated XML binding types that every document built here uses; it holds no
     * per-call state, so one instance serves all methods.
     */
    ObjectFactory of = new ObjectFactory();

    /**
     * Container-managed persistence context. Inside a REQUIRES_NEW method it belongs to that new
     * transaction, and the em.clear() calls in the long loops detach everything loaded up to that
     * point, including objects a caller may still hold.
     */
    @PersistenceContext
    EntityManager em;

    //beans
    @EJB
    ItemBeanLocal itemBean;

    /**
     * Remote item interface, injected beside the local one used for item lookups.
     */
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

    /**
     * Remote security interface; setChangesetsAsNotMerged uses it for user lookups, while group
     * listings for rule pushes go through securityBeanLocal below.
     */
    @EJB
    SecurityBeanRemote securityBean;

    @EJB
    SecurityBeanLocal securityBeanLocal;

    /**
     * Resolves the thumbnail resource document of an item when incoming thumbnails are written
     * during a merge.
     */
    @EJB
    ResourceBeanRemote resourceBean;

    // This bean's own interface, so that calls go through the container (e.g. REQUIRES_NEW transactions)
    @EJB
    SiteBeanLocal siteBean;

    /**
     * Receives reindex requests for the item or collection that an external merge has just
     * changed.
     */
    @EJB
    IndexBeanLocal indexBean;

    /**
     * Entity type names stored in SiteChangeset rows and passed to the rule lookups. Several
     * methods use the same words as string literals, so a change to one of these values has to be
     * made at those places as well.
     */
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
        // Any Site row at all counts here, whatever its state and whether or not it is the local
        // site's own row.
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
      // The row is persisted in the caller's transaction, so it is written only if that
      // transaction commits; constructSiteChangesets later reads it through ChangeLog's query
      // helpers and files it under its entity.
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
      // Relationship rows carry a parent id and a child id instead of an entity id. The parse
      // methods file them under the parent, and sendChangeSetUUIDsToSites uses them to reach the
      // children's stored changesets.
      ChangeLog changeLog = new ChangeLog(type,parentId,childId,entityType,action);
      em.persist(changeLog);
    }

    private void setChangeLogStatus(Long id, boolean processed) {
        // Marks one change-log row as handled once its content is in a changeset. The row must
        // exist, since the result of find is used without a null check.
        ChangeLog change = em.find(ChangeLog.class, id);
        change.setProcessed(processed);
    }

    public URIListType getChangesForEntity(String type, String id) {
        // Collects the UUID of every stored changeset of one entity, as selected by the
        // getChangesByEntityId query, in the order the query returns them.
        URIListType changesList = of.createURIListType();
        List<SiteChangeset> changes = em.createNamedQuery(
                "SiteChangeset.getChangesByEntityId")
                .setParameter("type", type).setParameter("id", id).getResultList();
        for (SiteChangeset change : changes) {
            changesList.getUri().add(change.getUuid());
        }
        return changesList;
    }

    public List<String> hasChangesets(List<String> uuids) {
        // Answers which of the given changeset UUIDs are stored here, asking the database for at
        // most 1000 at a time so each IN list stays bounded. For 2500 UUIDs the loop runs i = 0,
        // 1, 2 over the slices 0-1000, 1000-2000 and 2000-2500; for exactly 2000 the third slice
        // is empty and the loop stops early.
        List<String> available = new ArrayList<String>();
        VidiLogger.log(this, Level.FINE, "Asking for " + uuids.size() + " changesets. uuids.size()/1000: " + uuids.size() / 1000);
        for (int i = 0; i <= (uuids.size() / 1000); i++) {
            List<String> subList = uuids.subList(i * 1000, Math.min(uuids.size(), (i + 1) * 1000));
            //subList will be empty if uuids.size() is an exact multiple of 1000
            if (subList.isEmpty()) {
                break;
            }
            // Results from all batches are appended to one list, so a UUID that appears in two
            // different batches of the input can appear twice in the answer.
            available.addAll(em.createNamedQuery("SiteChangeset.getAvailableChangesets").setParameter("uuids", subList).getResultList());
            VidiLogger.log(this, Level.FINE, "available.size(): " + available.size());
        }
        return available;
    }

    public byte[] getChangesetWithUuid(String uuid) throws RequestException {
        SiteChangeset changeset = SiteChangeset.getChangeSetByUUID(uuid, em);
        if (changeset != null) {
            // A changeset known only by its UUID has no document stored yet, so it is reported as
            // not found exactly like an unknown UUID; bytes are returned only once the fetched
            // flag is set.
            if (!changeset.getFetched()) {
                throw new NotFoundException("changeset", uuid);
            }
            // The stored bytes are the compressed XML that saveSiteChangeset produced, or that
            // fetchChangeset downloaded, returned unchanged.
            return changeset.getDocument();
        } else {
            throw new NotFoundException("changeset", uuid);
        }
    }

    public SiteChangeset getSiteChangeset(String uuid) throws RequestException {
        return SiteChangeset.getChangeSetByUUID(uuid, em);
    }

    /**
     * Runs in its own transaction, so each saved changeset commits independently of its caller,
     * and a failure while building one entity's changeset cannot roll back the others already
     * saved. The construct methods and the from-scratch job call it through siteBean so that the
     * attribute actually applies.
     */
    @TransactionAttribute(value = TransactionAttributeType.REQUIRES_NEW)
    public void saveSiteChangeset(String type, String id, EntitySynchronizeType document, boolean mergedToLocal) {
        // Every changeset gets a fresh random UUID; the UUID, not the entity id, is what
        // identifies a changeset between sites.
        String uuid = java.util.UUID.randomUUID().toString();
        // Users and groups are stored under their origin plus name, so a user admin whose origin
        // is VX is saved under VX-admin. The user and group rule lookups split this prefix off
        // again at the first dash.
        if (USER_TYPE.equals(type)) {
            id = document.getUser().getUser().getOrigin() + "-" + id;
        } else if (GROUP_TYPE.equals(type)) {
            id = document.getGroup().getGroup().getOrigin() + "-" + id;
        }
        // The document is wrapped as an EntitySynchronizeDocument, serialized to XML and
        // compressed; uncompressEntitySynchronizeDocument reverses the same steps. The current
        // site is recorded as the changeset's origin.
        SiteChangeset change = new SiteChangeset(null, uuid, type, id,
                SiteAPIHelper.compress(ClassToXML.classToXml(of.createEntitySynchronizeDocument(document))),
                getCurrentSite());
        // The caller states whether the content is already part of the local state; every call in
        // this bean passes true, while external changesets are registered with false by
        // addExternalChangeset and wait for a merge.
        change.setMergedToLocal(mergedToLocal);
        // The timestamp orders changesets; sendChangesetUUIDsToSite reads them from a site's
        // stored timestamp onwards and mergeExternalChangeset picks the newer ones of an entity by
        // it.
        change.setTimestamp(new Date());
        em.persist(change);
    }

    public void setChangesetsAsNotMerged(String type, String id) throws RequestException {
        // Flags the stored changesets of an entity, and of what it contains, through the
        // markForResync query. Each branch first looks the entity up, so an unknown id fails with
        // that lookup's exception before any update runs.
        if (ITEM_TYPE.equals(type)) {
            // Called only for its lookup; the returned item is not needed.
            itemBean.getItem(SiteId.generateId(id));
            em.createNamedQuery("SiteChangeset.markForResync")
                    .setParameter("type", ITEM_TYPE).setParameter("ids", Arrays.asList(id))
                    .executeUpdate();
        } else if (LIBRARY_TYPE.equals(type)) {
            Library library = libraryBean.getLibrary(SiteId.generateId(id));
            em.createNamedQuery("SiteChangeset.markForResync"
                    ).setParameter("type", LIBRARY_TYPE).setParameter("ids", Arrays.asList(id)).executeUpdate();
            // Item ids are turned into strings with "" + id so they match the entity ids stored in
            // changesets, which saveSiteChangeset writes from the same SiteId string form.
            List<String> itemIds = new ArrayList<String>();
            if (library != null) {
                List<SiteId> items = library.getItemIdList();
                for (SiteId i : items) {
                    itemIds.add("" + i);
                }
            }
            // The update is skipped when there is nothing to flag, so no query runs with an empty
            // id list.
            if (!itemIds.isEmpty()) {
                em.createNamedQuery("SiteChangeset.markForResync"
                        ).setParameter("type", ITEM_TYPE).setParameter("ids", itemIds).executeUpdate();
            }
        } else if (COLLECTION_TYPE.equals(type)) {
            Collection collection = collectionBean.getCollection(SiteId.generateId(id));
            em.createNamedQuery("SiteChangeset.markForResync").setParameter("type", COLLECTION_TYPE).setParameter("ids", Arrays.asList(id)).executeUpdate();
            if (collection != null) {
                // Items, then libraries found under the collection are flagged as well, each kind
                // with one update over the collected ids.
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
            // Lookup only; an unknown user surfaces as the security bean's exception and nothing
            // is flagged.
            securityBean.getUser(id);
            em.createNamedQuery("SiteChangeset.markForResync").setParameter("type", USER_TYPE).setParameter("ids", Arrays.asList(id)).executeUpdate();
        } else if (GROUP_TYPE.equals(type)) {
            // Groups are found by name directly in the persistence context, so an unknown group
            // needs the explicit NotFoundException here.
            Group group = em.find(Group.class, id);
            if (group == null) {
                throw new NotFoundException("group", id);
            }
            em.createNamedQuery("SiteChangeset.markForResync").setParameter("type", GROUP_TYPE).setParameter("ids", Arrays.asList(id)).executeUpdate();

            // A group resync also flags every user and every child group under it, as returned by
            // getAllUsers and getAllChildGroups, each kind in a single update.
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

    public void constructSiteChangesets(Date start) {
        // Turns change-log rows since start into one changeset per changed entity, in the order
        // items, collections, libraries, users, groups, then announces new UUIDs to other sites.
        // Each construct call goes through siteBean so it runs in its own transaction.
        // Relationship rows are added both to their parent's list and to subEntityChanges, which
        // after all five passes drives the push of the children's changesets.
        List<ChangeLog> subEntityChanges = new ArrayList<ChangeLog>();
        List<ChangeLog> changedItems = ChangeLog.getChangedItems(em,start);

        // Rows are grouped by item id; a row without an item id is dropped here.
        Map<SiteId, List<ChangeLog>> itemChangeLogs = parseItemChanges(changedItems);
        for (Entry<SiteId, List<ChangeLog>> itemChanges : itemChangeLogs.entrySet()) {
            siteBean.constructItemChangeset(itemChanges);
        }

        List<ChangeLog> changedCollections = ChangeLog.getChangedCollections(em, start);

        // Each relationship kind is queried separately and appended to the collection rows, so a
        // collection whose only change is a new or removed child still gets a changeset.
        List<ChangeLog> ctiChanges = ChangeLog.getChangedRelationships(em, ChangeLoggable.Type.COLL_TO_ITEM, start);
        List<ChangeLog> ctcChanges = ChangeLog.getChangedRelationships(em, ChangeLoggable.Type.COLL_TO_COLL, start);
        List<ChangeLog> ctlChanges = ChangeLog.getChangedRelationships(em, ChangeLoggable.Type.COLL_TO_LIB, start);

        changedCollections.addAll(ctiChanges);
        changedCollections.addAll(ctcChanges);
        changedCollections.addAll(ctlChanges);

        // The same relationship rows are kept for the sub-entity push, because a site that already
        // receives the parent also needs the child's existing changesets.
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

        // Library-to-item rows join the library rows for the same reason as the collection links
        // above.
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

        // Group-to-group and group-to-user rows are filed under their parent by parseGroupChanges.
        changedGroups.addAll(gtgChanges);
        changedGroups.addAll(gtuChanges);

        subEntityChanges.addAll(gtgChanges);
        subEntityChanges.addAll(gtuChanges);

        Map<String, List<ChangeLog>> groupChangeLogs = parseGroupChanges(changedGroups);
        for (Entry<String, List<ChangeLog>> groupChanges : groupChangeLogs.entrySet()) {
            siteBean.constructGroupChangeset(groupChanges);
        }

        // Runs after every changeset above has been saved and committed in its own transaction, so
        // the UUID batches read from the database already include them.
        sendChangeSetUUIDsToSites(subEntityChanges);
    }

    /**
     * If the item's rows cannot be turned into a document the error is logged and nothing is
     * saved. The method then returns normally, so this transaction still commits any change-log
     * rows that were marked processed before the failure.
     */
    @TransactionAttribute(value = TransactionAttributeType.REQUIRES_NEW)
    public void constructItemChangeset(Entry<SiteId, List<ChangeLog>> itemChanges) {
        EntitySynchronizeType document;

        try {
            document = getItemChanges(itemChanges.getKey(), itemChanges.getValue());
        } catch (RequestException ex) {
            VidiLogger.log(this, ex.getMessage());
            return;
        }
        // Item ids are saved in their SiteId string form, the form the resync and lookup queries
        // use.
        saveSiteChangeset(ITEM_TYPE, itemChanges.getKey().toString(), document, true);
    }

    /**
     * Same shape as the item variant, except that a failure is dropped without a log entry.
     */
    @TransactionAttribute(value = TransactionAttributeType.REQUIRES_NEW)
    public void constructCollectionChangeset(Entry<SiteId, List<ChangeLog>> collectionChanges) {
        EntitySynchronizeType document;

        try {
            document = getCollectionChanges(collectionChanges.getKey(), collectionChanges.getValue());
        } catch (RequestException ex) {
            return;
        }
        saveSiteChangeset(COLLECTION_TYPE, collectionChanges.getKey().toString(), document, true);
    }

    /**
     * Library counterpart of the methods above; a failure is dropped silently and nothing is
     * saved.
     */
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

    /**
     * The key is the bare username from the change log; saveSiteChangeset puts the user's origin
     * in front of it.
     */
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

    /**
     * Group changesets also carry the membership and role removals that getGroupChanges collects.
     */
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
     * Builds an item id to rows map. A HashMap gives no order, so the order in which items are
     * processed later is unspecified, while the rows of one item keep their query order.
     */
    private Map<SiteId, List<ChangeLog>> parseItemChanges(List<ChangeLog> changes) {
        Map<SiteId, List<ChangeLog>> itemChanges = new HashMap<SiteId, List<ChangeLog>>();
        for (ChangeLog change : changes) {
            if (change.getItemId() != null) {
                SiteId itemId = change.getItemId();
                if (itemChanges.containsKey(itemId)) {
                    itemChanges.get(itemId).add(change);
                } else {
                    // A modifiable ArrayList is needed because later rows with the same key are
                    // appended to it, and the list from Arrays.asList alone is fixed in size.
                    itemChanges.put(itemId, new ArrayList<ChangeLog>(Arrays.asList(change)));
                }
            }
        }
        return itemChanges;
    }
    /**
     * Entity rows go under their own collection id. Collection-to-item and collection-to-library
     * rows go under the parent collection parsed from their parent id; a parent id that does not
     * parse is logged and that row is left out.
     */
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
                    Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (change.getEntityType().equals(ChangeLoggable.Type.COLL_TO_COLL)) {
                try {
                    // For collection-to-collection links the parent, not the child, receives the
                    // row, so the child's own changeset is not rebuilt by it.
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
    /**
     * Same grouping for libraries; a library-to-item row whose parent id fails SiteId parsing is
     * dropped without any log entry.
     */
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
    /**
     * Only rows that name a user are kept; no relationship rows are filed under users here.
     */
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
    /**
     * Rows naming a group go under that group. Rows with both a parent and a child id are filed
     * under the parent id exactly as stored; rows with neither are ignored.
     */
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


	/**
	 * Given relationship rows, gathers the stored changesets a remote site needs for the children:
	 * the child's own changesets for created item and library links, plus the local items of a
	 * newly linked library, and for any collection-to-collection row the child collection's
	 * changesets and those of its local items, child collections and libraries. Each lookup reads
	 * pages of 100 until an empty page. Runs in a new transaction, one per slice sent by
	 * sendSubEntityChangeUUIDsToSite.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
	public List<SiteChangeset> getChangesetsForSubEntities(List<ChangeLog> changes){
		List<SiteChangeset> result = new ArrayList<SiteChangeset>();
		
		for(ChangeLog change : changes){
			if((change.getEntityType().equals(ChangeLoggable.Type.LIB_TO_ITEM) || 
					change.getEntityType().equals(ChangeLoggable.Type.COLL_TO_ITEM)) &&
				change.getEntityAction().equals(ChangeLoggable.Action.CREATE)){
				// Pages use offsets 0, 100, 200 and so on; for 250 matching changesets the calls
				// return 100, 100 and 50, then an empty page ends the loop.
				int i=0;
				while(true){
					List<SiteChangeset> c = SiteChangeset.getChangesetByTypeAndId(em, "item", change.getChildId(), i*100, 100);
					if(c.isEmpty()){
						break;
					}
					result.addAll(c);
					i++;
				}
			}else if(change.getEntityType().equals(ChangeLoggable.Type.COLL_TO_LIB) &&
					change.getEntityAction().equals(ChangeLoggable.Action.CREATE)){
				int i=0;
				while(true){
					List<SiteChangeset> c = SiteChangeset.getChangesetByTypeAndId(em, "library", change.getChildId(), i*100, 100);
					if(c.isEmpty()){
						break;
					}
					result.addAll(c);
					i++;
				}
				
				// A child id that does not parse, or a library that is no longer stored, skips
				// just this row.
				Library library;
				try{
					library = em.find(Library.class, SiteId.generateId(change.getChildId()));
				}catch (RequestException ex){
					continue;
				}
				if(library == null){
					continue;
				}
				
				List<SiteId> itemIds = library.getItemIdList();
				
				String currentSite = getCurrentSite();
				
				for(SiteId itemId : itemIds){
					// Only items whose id names this site are included.
					if(!currentSite.equals(itemId.getSite())){
						continue;
					}
					
					i=0;
					while(true){
						List<SiteChangeset> c = SiteChangeset.getChangesetByTypeAndId(em, "item", "" + itemId, i*100, 100);
						if(c.isEmpty()){
							break;
						}
						result.addAll(c);
						i++;
					}
				}
			}else if(change.getEntityType().equals(ChangeLoggable.Type.COLL_TO_COLL)){
				int i=0;
				while(true){
					List<SiteChangeset> c = SiteChangeset.getChangesetByTypeAndId(em, "collection", change.getChildId(), i*100, 100);
					if(c.isEmpty()){
						break;
					}
					result.addAll(c);
					i++;
				}
				
				Collection collection;
				try{
					collection = em.find(Collection.class, SiteId.generateId(change.getChildId()));
				}catch (RequestException ex){
					continue;
				}
				if(collection == null){
					continue;
				}
				
				List<SiteId> itemIds = collection.getAllItemChildrenIds(true);
				
				// The current site name is read once per row here and reused for items, child
				// collections and libraries.
				String currentSite = getCurrentSite();								
				
				for(SiteId itemId : itemIds){
					if(!currentSite.equals(itemId.getSite())){
						continue;
					}
					
					i=0;
					while(true){
						List<SiteChangeset> c = SiteChangeset.getChangesetByTypeAndId(em, "item", "" + itemId, i*100, 100);
						if(c.isEmpty()){
							break;
						}
						result.addAll(c);
						i++;
					}
				}
				
				Set<Collection> collections = collection.getAllChildCollections();
				
				for(Collection child : collections){
					if(!currentSite.equals(child.getId().getSite())){
						continue;
					}
					
					i=0;
					while(true){
						List<SiteChangeset> c = SiteChangeset.getChangesetByTypeAndId(em, "collection", child.getId() + "", i*100, 100);
						if(c.isEmpty()){
							break;
						}
						result.addAll(c);
						i++;
					}
				}
				
				Set<Library> libraries = collection.getAllChildLibraries();
				for(Library library : libraries){
					// Library ids may carry a '*' in their site part, so it is removed before
					// comparing with the current site name, as in the other library site checks.
					if(!library.getId().getSite().replaceAll("\\*", "").equals(currentSite)){
						continue;
					}
					
					i=0;
					while(true){
						List<SiteChangeset> c = SiteChangeset.getChangesetByTypeAndId(em, "library", library.getId() + "", i*100, 100);
						if(c.isEmpty()){
							break;
						}
						result.addAll(c);
						i++;
					}
				}
				
			}
		}
		
		return result;
	}
	
	/**
	 * Returns the rules still flagged new, as selected by the named query; each is later handed to
	 * pushChangesetsUUIDsForNewRule.
	 */
	public List<SiteRule> getNewRules(){
		return em.createNamedQuery("SiteRule.getNewRules").
				getResultList();
	}	
	
	/**
	 * Announces a new rule's existing changesets to the rule's target site by dispatching on the
	 * rule subclass. Any IOException, which every helper uses both for a failed push and for an
	 * interrupt, ends the method early and leaves the rule flagged new so a later run can retry
	 * it.
	 */
	public void pushChangesetsUUIDsForNewRule(SiteRule rule){		
		try{
			if(rule instanceof ItemSiteRule){
				pushChangesetUUIDsForNewItemRule(rule.getEntityId(), rule.getSite());
			}else if (rule instanceof CollectionSiteRule){
				pushChangesetUUIDsForNewCollectionRule(rule.getEntityId(), rule.getSite());
			}else if(rule instanceof LibrarySiteRule){
				pushChangesetUUIDsForNewLibraryRule(rule.getEntityId(), rule.getSite());
			}else if(rule instanceof UserSiteRule){
				pushChangesetUUIDsForNewUserRule(rule.getEntityId(), rule.getSite(), ((UserSiteRule) rule).isGroups());
			}else if(rule instanceof GroupSiteRule){
				pushChangesetUUIDsForNewGroupRule(rule.getEntityId(), rule.getSite());
			}
		}catch(IOException ex){
			return;
		}

		// The rule is reloaded by id so the flag is changed on an instance managed by the current
		// persistence context; helpers such as the library one call em.clear(), which detaches
		// everything loaded before.
		rule = em.find(SiteRule.class, rule.getId());		
		rule.setIsnew(false);
	}
	
	/**
	 * This method can be specified with an id parameter. In this case, only changes 
	 * for a specific id will be transmitted. 
	 */
	private void pushChangesetUUIDsForNewItemRule(String id, Site site) throws IOException{
		
		// With an id only that item's changesets are sent, one push per page of 100. Without an id
		// the rule covers every local item, so all item ids are read 500 at a time.
		if(id != null){
			int i = 0;
			while(true){
				List<SiteChangeset> changes = SiteChangeset.getChangesetByTypeAndId(em, "item", id, i*100, 100);				
				if(changes.isEmpty()){
					break;
				}				
				// pushChangesetUuidsToSite reports failure by returning false; it becomes an
				// IOException so the caller keeps the rule flagged new.
				if(!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
					throw new IOException("");
				}
				
				i++;
				
				// sleep(0) gives an interrupted thread a point to stop: a pending interrupt
				// surfaces as InterruptedException, which is logged and turned into IOException.
				try {
					Thread.sleep(0);
				} catch (InterruptedException ex) {
					VidiLogger.log(this, "Thread was interrupted. Exiting.");
					throw new IOException();
				}
			}
			
			return;			
		}
		
		int j=0;
		// UUIDs from many items are pooled and pushed once more than 100 have gathered. Before a
		// page is added the pool holds at most 100 and a page adds at most 100, so each push
		// inside the loop carries 101 to 200 UUIDs.
		List<SiteChangeset> changes = new ArrayList<SiteChangeset>();
		while(true){
			
			List<SiteId> itemIds = Item.getItemIds(em, j*500, 500);
			if(itemIds.isEmpty()){
				break;
			}
			
			String currentSite = getCurrentSite();
			
			for(SiteId itemId : itemIds){
				int i=0;
				
				while(true){
					// The site check is the inner loop's first step, so an item from another site
					// leaves the loop before any query runs.
					if(!currentSite.equals(itemId.getSite())){
						break;
					}
					
					List<SiteChangeset> c = SiteChangeset.getChangesetByTypeAndId(em, "item", itemId + "", i*100, 100);
					if(c.isEmpty()){
						break;
					}
					changes.addAll(c);
					
					if(changes.size() > 100){				
						if(!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
							throw new IOException("");
						}
						changes.clear();
					}
					
					i++;
					try {
						Thread.sleep(0);
					} catch (InterruptedException ex) {
						VidiLogger.log(this, "Thread was interrupted. Exiting.");
						throw new IOException();
					}
				}
			}			
			
			j++;
			continue;
		}
		
		// Sends what remains after the last page; an empty remainder counts as success without any
		// call.
		if(changes.isEmpty() || SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
			
			return;
		}
		
		throw new IOException("");
	}
	
	private void pushChangesetUUIDsForNewCollectionRule(String id, Site site) throws IOException{
		
		// With an id, the collection's own changesets go first in pages of 100, then those of its
		// local items, child collections and libraries, pooled and flushed above 100 as in the
		// item rule.
		if(id != null){
			int i=0;
			while(true){
				List<SiteChangeset> changes = SiteChangeset.getChangesetByTypeAndId(em, "collection", id, i*100, 100);
				if(changes.isEmpty()){
					break;
				}
				
				if(!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
					throw new IOException("");
				}
				
				i++;
				
				try {
					Thread.sleep(0);
				} catch (InterruptedException ex) {
					VidiLogger.log(this, "Thread was interrupted. Exiting.");
					throw new IOException();
				}								
			}			
			
			Collection collection;
			try{
				// A collection id that does not parse or resolve is logged and ends the method
				// without an IOException, so the caller then clears the rule's new flag.
				collection = collectionBean.getCollection(SiteId.generateId(id));
				
				List<SiteChangeset> changes = new ArrayList<SiteChangeset>();
				
				Set<Item> items = collection.getAllItemChildren();
				
				String currentSite = getCurrentSite();
				
				for(Item item : items){
					
					if(!currentSite.equals(item.getId().getSite())){
						continue;
					}
					
					int j=0;
					while(true){
						List<SiteChangeset> c = SiteChangeset.getChangesetByTypeAndId(em, "item", item.getId() + "", j*100, 100);
						if(c.isEmpty()){
							break;
						}
						changes.addAll(c);
						if(changes.size() > 100){				
							if(!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
								throw new IOException("");
							}
							changes.clear();
						}
											
						j++;
						try {
							Thread.sleep(0);
						} catch (InterruptedException ex) {
							VidiLogger.log(this, "Thread was interrupted. Exiting.");
							throw new IOException();
						}					
					}
				}
				
				Set<Collection> collections = collection.getAllChildCollections();
				
				for(Collection child : collections){
					if(!currentSite.equals(child.getId().getSite())){
						continue;
					}
					
					int j=0;
					while(true){
						List<SiteChangeset> c = SiteChangeset.getChangesetByTypeAndId(em, "collection", child.getId() + "", j*100, 100);
						if(c.isEmpty()){
							break;
						}
						
						changes.addAll(c);
						if(changes.size() > 100){				
							if(!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
								throw new IOException("");
							}
							changes.clear();
						}
						
						j++;
						try {
							Thread.sleep(0);
						} catch (InterruptedException ex) {
							VidiLogger.log(this, "Thread was interrupted. Exiting.");
							throw new IOException();
						}									
					}
				}
				
				Set<Library> libraries = collection.getAllChildLibraries();
				
				for(Library library : libraries){
					if(!library.getId().getSite().replaceAll("\\*", "").equals(currentSite)){
						continue;
					}
					
					int j=0;
					while(true){
						List<SiteChangeset> c = SiteChangeset.getChangesetByTypeAndId(em, "library", library.getId() + "", j*100, 100);
						if(c.isEmpty()){
							break;
						}
						
						changes.addAll(c);
						if(changes.size() > 100){				
							if(!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
								throw new IOException("");
							}
							changes.clear();
						}
						
						j++;
						try {
							Thread.sleep(0);
						} catch (InterruptedException ex) {
							VidiLogger.log(this, "Thread was interrupted. Exiting.");
							throw new IOException();
						}					
					}
				}
				
				if(!changes.isEmpty() && !SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
					throw new IOException("");
				}
			}catch(RequestException ex){
				Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
				return;				
			}			
			
			return;
		}
		
		// Without an id every local collection is covered, followed by every item id the
		// CollectionToItem.getAllItems query returns, all pooled into one list.
		List<SiteChangeset> changes = new ArrayList<SiteChangeset>();
		
		List<Collection> collections = (List<Collection>)Collection.getCollections(em, false, false);
		for(Collection collection : collections){
			// getCurrentSite() only reads a system property, so calling it on every pass costs
			// little.
			if(!collection.getId().getSite().equals(getCurrentSite())){
				continue;
			}
			
			int i=0;
			while(true){
				List<SiteChangeset> newChanges = SiteChangeset.getChangesetByTypeAndId(em, "collection", collection.getId() + "", i*100, 100);
				if(newChanges.isEmpty()){
					break;
				}
				changes.addAll(newChanges);
				if(changes.size() > 100){				
					if(!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
						throw new IOException("");
					}
					changes.clear();
				}
				
				i++;
				try {
					Thread.sleep(0);
				} catch (InterruptedException ex) {
					VidiLogger.log(this, "Thread was interrupted. Exiting.");
					throw new IOException();
				}				
			}
		}
		
		List<SiteId> itemIds = em.createNamedQuery("CollectionToItem.getAllItems").getResultList();
		for(SiteId itemId : itemIds){
			if(!itemId.getSite().equals(getCurrentSite())){
				continue;
			}
			
			int i=0;
			while(true){
				List<SiteChangeset> newChanges = SiteChangeset.getChangesetByTypeAndId(em, "item", itemId + "", i*100, 100);
				if(newChanges.isEmpty()){
					break;
				}
				changes.addAll(newChanges);
				if(changes.size() > 100){
					if(!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
						throw new IOException("");
					}
					changes.clear();
				}
				i++;
				try {
					Thread.sleep(0);
				} catch (InterruptedException ex) {
					VidiLogger.log(this, "Thread was interrupted. Exiting.");
					throw new IOException();
				}
			}
		}
		
		// Unlike the branches above, this final push is made even when the pool is empty.
		if(!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
			throw new IOException("");
		}						
	}
	
	private void pushChangesetUUIDsForNewLibraryRule(String id, Site site) throws IOException{
	
		// Pushes the library's own changesets page by page, then those of its local items, pooled
		// and flushed once more than 200 have gathered.
		if(id != null){
			
			try{
				int i=0;
				while(true){
					List<SiteChangeset> changes = SiteChangeset.getChangesetByTypeAndId(em, "library", id, i*100, 100);
					
					if(changes.isEmpty()){
						break;
					}
					
					if(!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
						throw new IOException("");
					}
					
					i++;
					try {
						Thread.sleep(0);
					} catch (InterruptedException ex) {
						VidiLogger.log(this, "Thread was interrupted. Exiting.");
						throw new IOException();
					}
				}			
			
				Library library;
			
				library = libraryBean.getLibrary(SiteId.generateId(id));
				List<SiteChangeset> changes = new ArrayList<SiteChangeset>();

				String currentSite = getCurrentSite();

				List<SiteId> itemIds = library.getItemIdList();
				for(SiteId itemId : itemIds){
					if(!itemId.getSite().equals(currentSite)){
						continue;
					}
					
					VidiLogger.log(this, Level.FINE, "Looking for changesets for item " + itemId);

					int j=0;
					while(true){

						List<SiteChangeset> found = SiteChangeset.getChangesetByTypeAndId(em, "item", "" + itemId, j*100, 100);
						if(found.isEmpty()){
							break;
						}						
						changes.addAll(found);
						
						if(changes.size() > 200){						
							if(!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
								throw new IOException("");
							}
							changes.clear();
							// After each flush the persistence context is cleared to drop the
							// entities loaded so far; this also detaches the library and the rule
							// object held by the caller, which is why the caller reloads the rule.
							em.clear();
						}												

						j++;
					}			
				}

				if(!changes.isEmpty() && !SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
					throw new IOException("");
				}								
			}catch(RequestException ex){
				Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
			}
			
			return;
		}
		
	}
	
	private void pushChangesetUUIDsForNewUserRule(String id, Site site, boolean syncGroups) throws IOException{
		
		// With a username the user's changesets are looked up under the current site plus
		// username, the key saveSiteChangeset uses. Nothing is sent for an unknown user or for a
		// user whose origin is the target site itself.
		if(id != null){
			
			User user = em.find(User.class, id);
			if(user == null || user.getOrigin().equals(site.getSite())){
				return;
			}
			
			int i = 0;
			while(true){
				List<SiteChangeset> changes = SiteChangeset.getChangesetByTypeAndId(em, "user", getCurrentSite() + "-" + id, i*100, 100);
				if(changes.isEmpty()){
					break;
				}
				if(!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
					throw new IOException("");
				}
				
				i++;
				try {
					Thread.sleep(0);
				} catch (InterruptedException ex) {
					VidiLogger.log(this, "Thread was interrupted. Exiting.");
					throw new IOException();
				}
			}
			
			String currentSite = getCurrentSite();
			
			// When the rule includes groups, each group of the user that originated here is pushed
			// without its members or child groups, so one user does not fan out to every member of
			// those groups.
			if(syncGroups){
				
				Set<Group> groups = user.getGroups();
				for(Group group : groups){
					if(currentSite.equals(group.getOrigin())){
						pushChangesetUUIDsForGroup(group, site, false, null, null);
					}
					
					try {
						Thread.sleep(0);
					} catch (InterruptedException ex) {
						VidiLogger.log(this, "Thread was interrupted. Exiting.");
						throw new IOException();
					}
				}
			}
			
			return;
		}
		
		String currentSite = getCurrentSite();
		
		// Without a username: with groups, every local group that has direct users is pushed with
		// its children, sharing the synced lists so each child group or user is sent once; without
		// groups, every local user is handled by calling this method again with that name and
		// groups off.
		if(syncGroups){
			
			List<Group> groups = BeanProxy.generateProxy(SecurityBeanLocal.class).
					getAllGroups(false);
			
			List<String> syncedUsers = new ArrayList<String>();
			List<String> syncedGroups = new ArrayList<String>();
			
			for(Group group : groups){
				if(!group.getUsers().isEmpty() && group.getOrigin().equals(currentSite)){
					pushChangesetUUIDsForGroup(group, site, true, syncedUsers, syncedGroups);
				}
				
				try {
					Thread.sleep(0);
				} catch (InterruptedException ex) {
					VidiLogger.log(this, "Thread was interrupted. Exiting.");
					throw new IOException();
				}
			}
		}else{
			List<User> users = BeanProxy.generateProxy(SecurityBeanLocal.class).getAllUsers();
			for(User user : users){
				if(user.getOrigin().equals(currentSite)){
					pushChangesetUUIDsForNewUserRule(user.getUsername(), site, false);
				}
				
				try {
					Thread.sleep(0);
				} catch (InterruptedException ex) {
					VidiLogger.log(this, "Thread was interrupted. Exiting.");
					throw new IOException();
				}
			}
		}		
		
	}
	
	private void pushChangesetUUIDsForNewGroupRule(String id, Site site) throws IOException{
		
		// A named group is skipped when unknown or when it originated at the target site;
		// otherwise it goes with its child groups and users. Without a name every local group is
		// pushed, with the dedup lists shared across all groups.
		if(id != null){			
			Group group = em.find(Group.class, id);		
			List<String> syncedUsers = new ArrayList<String>();
			List<String> syncedGroups = new ArrayList<String>();
			if(group == null || group.getOrigin().equals(site.getSite())){
				return;
			}
			pushChangesetUUIDsForGroup(group, site, true, syncedUsers, syncedGroups);
			
			return;
		}
		
		List<Group> groups = securityBeanLocal.getAllGroups(false);
		List<String> syncedUsers = new ArrayList<String>();
		List<String> syncedGroups = new ArrayList<String>();
		for(Group group : groups){
			if(group.getOrigin().equals(getCurrentSite())){
				pushChangesetUUIDsForGroup(group, site, true, syncedUsers, syncedGroups);
			}
			
			try {
				Thread.sleep(0);
			} catch (InterruptedException ex) {
				VidiLogger.log(this, "Thread was interrupted. Exiting.");
				throw new IOException();
			}
		}		
		
	}

    // This bean handles the other Velsanix sites connected to this Velsanix
    // instance and the synchronization changesets exchanged with them.

    /**
     * This is a helper method which sends group specific changeset UUIDs to the given site
     * @param group group whose changesets should be pushed
     * @param site where they are pushed
     * @param syncChildren should the child groups and the users of the group be considered too
     * @param syncedUsers names of the users already pushed; extended with the users pushed here
     * @param syncedGroups names of the groups already pushed; extended with the child groups pushed here
     * @throws IOException If there is an error communicating with the site, this is thrown.
     */
    private void pushChangesetUUIDsForGroup(Group group, Site site, boolean syncChildren, List<String> syncedUsers, List<String> syncedGroups) throws IOException {        
        
        // The group's own changesets go first, page by page, under the current site plus group
        // name, the key saveSiteChangeset uses for groups.
        int i = 0;
        while (true) {
            List<SiteChangeset> changes = SiteChangeset.getChangesetByTypeAndId(em, "group", getCurrentSite() + "-" + group.getGroupname(), i*100, 100);
            if (changes.isEmpty())
                break;
            if (!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site))
                throw new IOException("");
            i++;
            try {
                Thread.sleep(0);
            } catch (InterruptedException ex) {
                VidiLogger.log(this, "Thread was interrupted. Exiting.");
                throw new IOException();
            }
        }
        
        // syncChildren needs non-null syncedUsers and syncedGroups; when it is false the lists are
        // never read, which is why some callers pass null.
        if (syncChildren) {
        
            // push child groups first

            Set<Group> groups = group.getAllChildGroups();

            String currentSite = getCurrentSite();
            
            List<SiteChangeset> changes = new ArrayList<SiteChangeset>();
            // Child groups already listed, or from another origin, are skipped; each one handled
            // here is added to syncedGroups so later calls in the same run skip it.
            for (Group childGroup : groups) {
                if (syncedGroups.contains(childGroup.getGroupname()))
                    continue; // group already synced
                
                if (!currentSite.equals(childGroup.getOrigin()))
                    continue; // group originates from elsewhere
                
                int j = 0;
                while (true) {
                    List<SiteChangeset> c = SiteChangeset.getChangesetByTypeAndId(em, "group", getCurrentSite() + "-" + childGroup.getGroupname(), j*100, 100);
                    if (c.isEmpty())
                        break;
                    changes.addAll(c);
                    if (changes.size() > 100) {
                        if (!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site))
                            throw new IOException("");
                        changes.clear();
                    }
                    j++;
                    try {
                        Thread.sleep(0);
                    } catch (InterruptedException ex) {
                        VidiLogger.log(this, "Thread was interrupted. Exiting.");
                        throw new IOException();
                    }
                }
                syncedGroups.add(childGroup.getGroupname());
            }

            // Users are pooled into the same list as the child groups, so a single push can mix
            // group and user UUIDs.
            Set<User> users = group.getAllUsers();

            for (User user : users) {
                if (!currentSite.equals(user.getOrigin()) || syncedUsers.contains(user.getUsername()))
                    continue; // user is synced OR user originates from elsewhere

                int j = 0;
                while (true) {
                    List<SiteChangeset> c = SiteChangeset.getChangesetByTypeAndId(em, "user", getCurrentSite() + "-" + user.getUsername(), j*100, 100);
                    if (c.isEmpty())
                        break;
                    changes.addAll(c);
                    if (changes.size() > 100) {
                        if (!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site))
                            throw new IOException("");
                        changes.clear();
                    }
                    j++;
                    try {
                        Thread.sleep(0);
                    } catch (InterruptedException ex) {
                        VidiLogger.log(this, "Thread was interrupted. Exiting.");
                        throw new IOException();
                    }

                }
                syncedUsers.add(user.getUsername());
            }
            
            if (!changes.isEmpty()) {
                // Send the remaining group/user UUIDs.
                if (!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site))
                    throw new IOException("");
            }
        }
    }

    /**
     * Add a new changeset constructor job for this node. This job scans through all the relevant
     *  objects and creates synchronization changesets for each relevant entity.
     * @throws RequestException if there's already a job running or waiting.
     */
    public void createChangesetConstructionJob() throws RequestException {
        // A new job is persisted only when no job is WAITING and none is RUNNING; otherwise the
        // request is rejected as invalid input. The job's starting status and counters come from
        // its constructor.
        if (getChangesetConstructionJobOfStatus("WAITING") == null && getChangesetConstructionJobOfStatus("RUNNING") == null) {
            ChangesetConstructionJob job = new ChangesetConstructionJob();
            em.persist(job);
        }
        else
            throw new InvalidInputException("site", "There is already a running job.");
    }
    
    /**
     * This returns the Initialization Job that is waiting.
     * @return ChangesetConstructionJob that is waiting, or null if there is none
     */
    public ChangesetConstructionJob getWaitingChangesetConstructionJob() {
        try {
            // getSingleResult also throws when more than one job is waiting; only the no-result
            // case is mapped to null here.
            return (ChangesetConstructionJob)em.createNamedQuery("ChangesetConstructionJob.getWaiting").getSingleResult();
        }
        catch (NoResultException ex) {
            return null;
        }
    }
    
    /**
     * Same lookup for any status string; more than one job with the status throws rather than
     * returning null.
     */
    private ChangesetConstructionJob getChangesetConstructionJobOfStatus(String status) {
        try {
            return (ChangesetConstructionJob)em.createNamedQuery("ChangesetConstructionJob.getJobWithStatus").setParameter("status", status).getSingleResult();
        }
        catch (NoResultException ex) {
            return null;
        }
    }
    
    /**
     * This returns corresponding XML entity of the status of the current job, if available.
     * @return status of the waiting or running job, or an empty status document if there is none
     */
    public SiteInitializationStatusType getJobStatus() {
        // A waiting job is reported in preference to a running one; with neither, an empty status
        // document is returned rather than null.
        ChangesetConstructionJob job = getChangesetConstructionJobOfStatus("WAITING");
        if (job == null) {
            job = getChangesetConstructionJobOfStatus("RUNNING");
            if (job == null) 
                return of.createSiteInitializationStatusType();
        }
        SiteInitializationStatusType document = of.createSiteInitializationStatusType();
        // The counters come from the job row, which the construction loop updates in separate
        // transactions, so a status request sees progress while the job is still running.
        document.setStarted(ClassToXML.normalizeDate(job.getTimestamp()));
        document.setItemsProcessed(BigInteger.valueOf(job.getItemsProcessed()));
        document.setCollectionsProcessed(BigInteger.valueOf(job.getCollectionsProcessed()));
        document.setLibrariesProcessed(BigInteger.valueOf(job.getLibrariesProcessed()));
        document.setUsersProcessed(BigInteger.valueOf(job.getUsersProcessed()));
        document.setGroupsProcessed(BigInteger.valueOf(job.getGroupsProcessed()));
        return document;
    }
    
    /**
     * This takes all the resource entities and their metadata, finds if any of them originates from this node and constructs
     *  a synchronization changeset out of them. The synced entity types are collections, libraries, users, groups and items
     *   in this order.
     * @param jobId id for the job ChangesetConstructionJob
     */
    public void constructChangesetsFromScratch(Long jobId) {
        // Sets the job RUNNING through siteBean so the status commits at once in its own
        // transaction; a missing job is only logged and the work continues regardless.
        try {
            siteBean.updateChangesetConstructionJobStatus(jobId, "RUNNING");
        } catch (RequestException ex) {
            Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        int itemCount = 0, collectionCount = 0, libraryCount = 0, userCount = 0, groupCount = 0;
        int jobItemsProcessed = 0, jobCollectionsProcessed = 0, jobLibrariesProcessed = 0, jobUsersProcessed = 0, jobGroupsProcessed = 0;
        
        // counts already reached by an earlier run of this job
        try {
            // Counts saved by an earlier run let a restarted job skip entities already done; if
            // the job cannot be read all stay 0 and everything is rebuilt.
            jobItemsProcessed = siteBean.getJobEntityCount(jobId, "item");
            jobCollectionsProcessed = siteBean.getJobEntityCount(jobId, "collection");
            jobLibrariesProcessed = siteBean.getJobEntityCount(jobId, "library");
            jobUsersProcessed = siteBean.getJobEntityCount(jobId, "user");
            jobGroupsProcessed = siteBean.getJobEntityCount(jobId, "group");
        } catch (RequestException ex) {
        }

        // Both iterators load 200 entities per step; the item iterator is created here but first
        // used after the other four types.
        ItemIterator itemIterator = new ItemIterator(em, 200);
        CollectionIterator collectionIterator = new CollectionIterator(em, 200);
        
        while (collectionIterator.hasNext()) {
            Collection collection = collectionIterator.next();
            // Only collections whose id names this site get a changeset.
            if (!collection.getId().getSite().equals(getCurrentSite()))
                continue;
            try {
                // Reloaded through the collection bean; if that lookup fails the instance from the
                // iterator is used instead after logging.
                collection = collectionBean.getCollection(collection.getId());
            } catch (RequestException ex) {
                VidiLogger.log(this, "Collection " + collection.getId() + " not found. This should not happen.");
            }
            collectionCount++;
            
            // Counting continues over skipped entities so the numbers line up with the saved ones.
            // With 300 saved, collections 1 to 299 are skipped and the 300th is built again,
            // because the test is < rather than <=.
            if (collectionCount < jobCollectionsProcessed)
                continue; // This has already been processed.
            try {
                // The full document is built and flagged create, then every parent, child
                // collection, item and library link is added, so the receiver gets the
                // collection's place in the tree together with its data.
                EntitySynchronizeType collectionSync = collection.generateSynchronizationDocument(em, null, null, null, true, null);
                collectionSync.getCollection().setCreate(true);
                for (Collection c : collection.getParentCollections()) {
                    collectionSync.getCollection().getPartOfCollection().add(c.getEntityId());
                }
                for (Collection c : collection.getChildCollections()) {
                    HasSubEntityType child = of.createHasSubEntityType();
                    child.setId(c.getEntityId());
                    child.setMetadataId(c.getMetadata().getId() + "");
                    collectionSync.getCollection().getHasCollection().add(child);
                }
                for (Item i : collection.getItems()) {
                    HasSubEntityType child = of.createHasSubEntityType();
                    child.setId(i.getEntityId());
                    child.setMetadataId(i.getMetadata().getId() + "");
                    collectionSync.getCollection().getHasItem().add(child);
                }
                for (Library l : collection.getLibraries()) {
                    collectionSync.getCollection().getHasLibrary().add(l.getEntityId());
                }
                siteBean.saveSiteChangeset("collection", collection.getEntityId(), collectionSync, true);
                // Progress is written every 100 collections and once after the phase, each update
                // committing in its own transaction; a restart repeats only the entities after the
                // last written count.
                if (collectionCount % 100 == 0)
                    siteBean.updateChangesetConstructionJob(jobId, itemCount, collectionCount, libraryCount, userCount, groupCount);
            } catch (RequestException ex) {
                Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
            }
            // detach the entities loaded for this collection
            em.clear();
        }
        try {
            siteBean.updateChangesetConstructionJob(jobId, itemCount, collectionCount, libraryCount, userCount, groupCount);
        } catch (RequestException ex) {
            Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        LibraryIterator libraryIterator = new LibraryIterator(em, 200);
    
        while (libraryIterator.hasNext()) {
            Library library = libraryIterator.next();
            // Library ids may carry a '*' in their site part, removed before the locality test.
            if (!library.getId().getSite().replaceAll("\\*", "").equals(getCurrentSite()))
                continue;
            libraryCount++;
            
            if (libraryCount < jobLibrariesProcessed)
                continue; // This has already been processed.
            
            try {
                // The library document lists every item with its metadata id, taken from
                // getItems(false).
                EntitySynchronizeType librarySync = library.generateSynchronizationDocument(em, null, null, true);
                librarySync.getLibrary().setCreate(true);
                for (Item i : library.getItems(false)) {
                    HasSubEntityType child = of.createHasSubEntityType();
                    child.setId(i.getEntityId());
                    child.setMetadataId(i.getMetadata().getId() + "");
                    librarySync.getLibrary().getHasItem().add(child);
                }
                siteBean.saveSiteChangeset("library", library.getEntityId(), librarySync, true);
                if (libraryCount % 100 == 0)
                    siteBean.updateChangesetConstructionJob(jobId, itemCount, collectionCount, libraryCount, userCount, groupCount);
            } catch (RequestException ex) {
                Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        
        try {
            siteBean.updateChangesetConstructionJob(jobId, itemCount, collectionCount, libraryCount, userCount, groupCount);
        } catch (RequestException ex) {
            Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // Users and groups are loaded as complete lists rather than in pages, and only those whose
        // origin is this site are counted and saved.
        List<User> users = User.getAllUsers(em);
        for (User user : users) {
            if (!user.getOrigin().equals(getCurrentSite()))
                continue;
            userCount++;
            
            if (userCount < jobUsersProcessed)
                continue; // This has already been processed.
            
            try {
                EntitySynchronizeType userSync = user.generateSynchronizationDocument(em, null, true);
                userSync.getUser().setCreate(true);
                siteBean.saveSiteChangeset("user", user.getEntityId(), userSync, true);
                if (userCount % 100 == 0)
                    siteBean.updateChangesetConstructionJob(jobId, itemCount, collectionCount, libraryCount, userCount, groupCount);
            } catch (RequestException ex) {
                Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        
        try {
            siteBean.updateChangesetConstructionJob(jobId, itemCount, collectionCount, libraryCount, userCount, groupCount);
        } catch (RequestException ex) {
            Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        List<Group> groups = Group.getAllGroups(em);
        for (Group group : groups) {
            if (!group.getOrigin().equals(getCurrentSite()))
                continue;
            groupCount++;
            
            if (groupCount < jobGroupsProcessed)
                continue; // This has already been processed.
            
            try {
                EntitySynchronizeType groupSync = group.generateSynchronizationDocument(em, null, true);
                groupSync.getGroup().setCreate(true);
                siteBean.saveSiteChangeset("group", group.getEntityId(), groupSync, true);
                if (groupCount % 100 == 0)
                    siteBean.updateChangesetConstructionJob(jobId, itemCount, collectionCount, libraryCount, userCount, groupCount);
            } catch (RequestException ex) {
                Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        
        try {
            siteBean.updateChangesetConstructionJob(jobId, itemCount, collectionCount, libraryCount, userCount, groupCount);
        } catch (RequestException ex) {
            Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // Items come last; each is reloaded through the item bean before its document is built,
        // and the context is cleared after each one.
        while (itemIterator.hasNext()) {
            Item item = itemIterator.next();
            if (!item.getId().getSite().equals(getCurrentSite()))
                continue;
            
            try {
                item = itemBean.getItem(item.getId());
            } catch (RequestException ex) {
                VidiLogger.log(this, "Item " + item.getId() + " not found. This should not happen.");
            }
            itemCount++;
            if (itemCount < jobItemsProcessed)
                continue; // This has already been processed.
            try {
                EntitySynchronizeType itemSync = item.generateSynchronizationDocument(em, null, null, null, null, null, true);
                itemSync.getItem().setCreate(true);
                // For every thumbnail resource and every essence version from 0 to the current one
                // (0, 1 and 2 when the version is 2), the stored thumbnails and posters are listed
                // and added as CREATE entries with version, timecode and poster flag but no image
                // data.
                for (Resource resource : item.getThumbnailResources()) {
                    for (int version = 0; version <= item.getEssenceVersion(); version++) {
                        ResourceType resourceType = resource.getResourceType();

                        if (resourceType.getThumbnail() != null) {
                            ThumbnailManager manager = ThumbnailManagerFactory.getThumbNailManager(resourceType.getThumbnail().getPath());
                            ThumbnailSet ts = null;
                            Pair<TimeCode, String>[] thumbs = null;
                            Pair<TimeCode, String>[] posters = null;
                            try {
                                ts = manager.openDB(item.getId().toString());
                                // A missing thumbnail database skips just this version; the
                                // finally block runs and has nothing to close.
                                if (ts == null)
                                    continue;
                                thumbs = ts.getFrames(false, version);
                                posters = ts.getFrames(true, version);
                            } finally {
                                if (ts != null)
                                    ts.close();
                            }
                            ThumbnailsSynchronizeType thumbnails = itemSync.getItem().getThumbnails();
                            // The list is created on first use and set back on the document after
                            // each pass, so later passes append to the same list.
                            if (thumbnails == null)
                                thumbnails = of.createThumbnailsSynchronizeType();
                            if (thumbs != null) {
                                for (Pair<TimeCode, String> thumb : thumbs) {
                                    thumbnails.getThumbnail().add(generateThumbnailSynchronizeType(item.getId(), version, thumb.getFirst().toTimeInstant(), false, ChangeLoggable.Action.CREATE));
                                }
                            }
                            if (posters != null) {
                                for (Pair<TimeCode, String> poster : posters) {
                                    thumbnails.getThumbnail().add(generateThumbnailSynchronizeType(item.getId(), version, poster.getFirst().toTimeInstant(), true, ChangeLoggable.Action.CREATE));
                                }
                            }
                            
                            itemSync.getItem().setThumbnails(thumbnails);
                        }
                    }
                }
                siteBean.saveSiteChangeset("item", item.getId() + "", itemSync, true);
                if (itemCount % 100 == 0)
                    siteBean.updateChangesetConstructionJob(jobId, itemCount, collectionCount, libraryCount, userCount, groupCount);
            } catch (RequestException ex) {
            }
            // detach the entities loaded for this item
            em.clear();
        }
        try {
            siteBean.updateChangesetConstructionJob(jobId, itemCount, collectionCount, libraryCount, userCount, groupCount);
        } catch (RequestException ex) {
            Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            // FINISHED is set even when single entities failed, since those failures are only
            // logged or swallowed.
            siteBean.updateChangesetConstructionJobStatus(jobId, "FINISHED");
        } catch (RequestException ex) {
            Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Sets the status of the changeset construction job.
     * @param jobId
     * @param status
     * @throws RequestException if the job is not found
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    @Override
    public void updateChangesetConstructionJobStatus(Long jobId, String status) throws RequestException {
        // Runs in its own transaction so the new status commits immediately, independent of the
        // long job loop that calls it.
        ChangesetConstructionJob job = em.find(ChangesetConstructionJob.class, jobId);
        if (job != null)
            job.setStatus(status);
        else
            throw new NotFoundException("ChangesetConstructionJob", jobId + "");
    }
    
    /**
     * Returns number of entities by the type of processed by the job of the given
     *  id.
     * @param jobId
     * @param type to return
     * @return count
     * @throws RequestException if the job is not found
    */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    @Override
    public int getJobEntityCount(Long jobId, String type) throws RequestException {
        // An unknown type name gives 0, which makes the resume check skip nothing for that type.
        ChangesetConstructionJob job = em.find(ChangesetConstructionJob.class, jobId);
        if (job != null)
            if ("item".equals(type))
                return job.getItemsProcessed();
            else if ("collection".equals(type))
                return job.getCollectionsProcessed();
            else if ("library".equals(type))
                return job.getLibrariesProcessed();
            else if ("user".equals(type))
                return job.getUsersProcessed();
            else if ("group".equals(type))
                return job.getGroupsProcessed();
            else
                return 0;
        else
            throw new NotFoundException("ChangesetConstructionJob", jobId + "");
    }
    
    /**
     * Updates the stats for each step of the changeset construction job process.
     * @param jobId
     * @param items
     * @param collections
     * @param libraries
     * @param users
     * @param groups
     * @throws RequestException if the job is not found
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    @Override
    public void updateChangesetConstructionJob(Long jobId, int items, int collections, int libraries, int users, int groups) throws RequestException {
        // All five counters are overwritten together, so callers always pass the current value of
        // each one.
        ChangesetConstructionJob job = em.find(ChangesetConstructionJob.class, jobId);
        if (job != null) {
            job.setItemsProcessed(items);
            job.setCollectionsProcessed(collections);
            job.setLibrariesProcessed(libraries);
            job.setUsersProcessed(users);
            job.setGroupsProcessed(groups);
        }
        else
            throw new NotFoundException("ChangesetConstructionJob", jobId + "");
    }
    
    /**
     * Adds an external node's change to the local nodes database, 
     * if the change is not already found in the database.
     * @param sitename name of the site who broadcasted this
     * @param type type of the entity the id refers to (item, collection, ...)
     * @param id id of the entity, for example an item id
     * @param uuid the UUID that is to be registered 
     * @param document of the changeset in question.
     * @param origin id of the origin of this changeset
     * @param timestamp of the creation of the changeset.
     * @throws RequestException
     */
    public void addExternalChangeset(String sitename, String type, String id, String uuid, byte[] document, String origin, Date timestamp) throws RequestException {
        // A null site name stores the changeset without a source site; any other name must be
        // known, or getSite throws.
        Site site = sitename == null? null : getSite(sitename);
        // Registering is idempotent: a UUID already present, from any source, is left exactly as
        // it is, so a repeated announcement cannot reset its state.
        SiteChangeset change = em.find(SiteChangeset.class, uuid);
        if (change != null)
            return;
        change = new SiteChangeset(site, uuid, type, id, document, origin);
        change.setTimestamp(timestamp);
        // Stored as not yet merged, so it waits for mergeExternalChangeset once its document is
        // there.
        change.setMergedToLocal(false);
        em.persist(change);
    }


    public Pair<String, SiteId> mergeExternalChangeset(String uuid) {
        // Merges one external changeset: it looks up the local site's rule that lets this entity
        // in from its origin, merges through siteBean in a new transaction, and queues the merged
        // item or collection for reindexing. Every path here returns null; the Pair only comes
        // from the inner call.
        SiteId ruleId = null;
        SiteChangeset change = em.find(SiteChangeset.class, uuid);
        if (change == null) {
            return null;
        }
        try {
            // Changesets already merged, which includes every locally built one, are left alone.
            if (change.getMergedToLocal()) {
                return null;
            }

            if (change.getEntityId().contains("-") && change.getEntityId().split("-")[0].equals(getCurrentSite())
                    || !change.getEntityId().contains("*")
                    || change.getEntityId().split("\\*")[0].equals(getCurrentSite())) {
            }

            // A changeset from this site, or one with no matching rule, is not merged: ruleId then
            // stays null and the method returns null.
            if (!change.getOrigin().equals(getCurrentSite())
                    && (ruleId = getSiteRule(getSite(getCurrentSite()), change.getEntityId(), change.getType(), change.getOrigin())) == null) {
                return null;
            }

            if (ruleId != null) {
                Pair<String, SiteId> idPair = siteBean.mergeExternalChangeset(change.getUuid(), ruleId);
                if (idPair != null) {
                    // After the inner transaction has committed, the item or collection is loaded
                    // here, its metadata attribute is unset and it is queued for reindexing
                    // through indexBean.
                    if ("item".equals(idPair.getFirst())) {
                        Item item = itemBean.getItem((Identifier) idPair.getSecond());
                        if (item != null) {
                            item.getMetadata().unsetAttribute();
                            indexBean.markItemsForReindex(Arrays.asList(new Item[]{item}));
                        }
                        return null;

                    }

                    if ("collection".equals(idPair.getFirst())) {
                        Collection collection = collectionBean.getCollection((SiteId) idPair.getSecond());
                        if (collection != null) {
                            collection.getMetadata().unsetAttribute();
                            indexBean.markCollectionsForReindex(Arrays.asList(new Collection[]{collection}));
                        }
                        return null;
                    }
                    return null;
                }
                return null;
            }
            return null;
        } catch (RequestException ex) {
            // Lookup or merge errors are logged and the method returns null.
            VidiLogger.log(this, "Failed to merge changeset " + change.getUuid() + ": " + ex.getMessage());
        }
        return null;
    }

    /**
     * Merges the changeset and every newer changeset of the same entity in one new transaction
     * under the given rule. Each one is decompressed, dispatched on its type and flagged merged;
     * the rule decides whether access entries are applied.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public Pair<String, SiteId> mergeExternalChangeset(String uuid, SiteId ruleId)
            throws RequestException {
        SiteChangeset change = em.find(SiteChangeset.class, uuid);
        // The flag is unboxed here, so the row must exist and carry a merge flag.
        if (change.getMergedToLocal().booleanValue()) {
            return null;
        }
        SiteRule rule = em.find(SiteRule.class, ruleId);
        List<SiteChangeset> changes = new ArrayList<SiteChangeset>();
        changes.add(change);
        // Newer changesets of the same entity are merged in the same pass, so a later call for one
        // of them finds it already merged and stops at the check above.
        changes.addAll(SiteChangeset.getNewerChangesetsOfEntity(em, change.getType(), change.getEntityId(), change.getTimestamp()));
        for (SiteChangeset c : changes) {
            EntitySynchronizeType document;
            try {
                document = uncompressEntitySynchronizeDocument(c.getDocument());
            } catch (Exception ex) {
                VidiLogger.log(this, "Failed to uncompress changeset " + c.getUuid() + ": " + ex.getMessage() + " Will try to re-fetch it.");
                c.setDocument(null);
                c.setFetched(Boolean.valueOf(false));
                continue;
            }

            String type = c.getType();
            if ("item".equals(type)) {
                Map<SiteId, Set<Component>> files = new HashMap<SiteId, Set<Component>>();
                Map<SiteId, String> filePaths = new HashMap<SiteId, String>();
                // The parser fills files and filePaths with the file ids and paths it meets;
                // createFileEntities uses them after the item is persisted.
                Item item = Item.parseSynchronizationDocument(em, document.getItem(), rule, files, filePaths);
                // A null result marks this changeset merged and ends the whole merge, leaving any
                // newer changesets in the list for a later call.
                if (item == null) {
                    c.setMergedToLocal(Boolean.valueOf(true));
                    return null;
                }
                em.persist(item);

                // Each metadata field group in the document is passed to createFieldGroup and then
                // attached to the item by name.
                for (MetadataFieldGroupType groupDocument : document.getItem().getMetadataGroup()) {
                    MetadataFieldBeanRemote fieldBean = BeanProxy.generateProxy(MetadataFieldBeanRemote.class);
                    fieldBean.createFieldGroup(groupDocument.getName(), groupDocument);
                    fieldBean.addItemFieldGroup(item.getId(), groupDocument.getName());
                }

                // Access entries apply only when the rule asks for them: an item rule with
                // includeAccess, a library rule with access, or a collection rule with
                // includeAccess. Under any other rule local access controls are left untouched.
                if ((((!(rule instanceof ItemSiteRule)) || (!((ItemSiteRule) rule).isIncludeAccess()))
                        && ((!(rule instanceof LibrarySiteRule))
                        || (!((LibrarySiteRule) rule).isAccess())))
                        && ((!(rule instanceof CollectionSiteRule))
                        || (!((CollectionSiteRule) rule).isIncludeAccess()))) {
                } else {
                    for (AccessControlSynchronizeType as : document.getItem().getAccess()) {
                        AccessControlType access = as.getDocument();
                        // A deletion needs only the access id. An addition needs a local group or
                        // user, and an entry whose group or user is unknown here is skipped; a
                        // grantor is looked up only when set and may resolve to null.
                        if (as.isDelete()) {
                            this.accessBean.removeAccessControl(SiteId.generateId(access.getId()));

                        } else if ((access != null) && (access.isSetGroup())) {
                            Group g = em.find(Group.class, access.getGroup());
                            if (g == null) {
                            } else {
                                accessBean.addGenericAccessControl(null, access.isSetGrantor() ? em.find(User.class,
                                        access.getGrantor()) : null, item, g, AccessControl.Permission.valueOf(access.getPermission()), SiteId.generateId(access.getId()));

                            }

                        } else if ((access != null) && (access.isSetUser())) {
                            User u = em.find(User.class, access.getUser());
                            if (u == null) {
                            } else {
                                accessBean.addGenericAccessControl(null,
                                        access.isSetGrantor() ? em.find(User.class,
                                        access.getGrantor()) : null, item, u, AccessControl.Permission.valueOf(access.getPermission()), SiteId.generateId(access.getId()));
                            }
                        }
                    }
                }
                // Files referenced by the item are created after the item and its components are
                // persisted.
                createFileEntities(files, filePaths, document.getItem());

                // Thumbnails are fetched and written last for an item; an error there throws and
                // stops the merge.
                manageItemThumbnails(item.getId(), document.getItem().getThumbnails());
                c.setMergedToLocal(Boolean.valueOf(true));
            } else if ("collection".equals(type)) {
                // The cast requires a collection changeset to be merged under a
                // CollectionSiteRule; any other rule type throws ClassCastException.
                CollectionSiteRule collectionRule = (CollectionSiteRule) rule;
                Collection collection = Collection.parseSynchronizationDocument(em, document, collectionRule);
                if (collection == null) {
                    c.setMergedToLocal(Boolean.valueOf(true));
                    return null;
                }
                em.persist(collection);
                for (MetadataFieldGroupType groupDocument : document.getCollection().getMetadataGroup()) {
                    MetadataFieldBeanRemote fieldBean = BeanProxy.generateProxy(MetadataFieldBeanRemote.class);
                    fieldBean.createFieldGroup(groupDocument.getName(), groupDocument);
                    fieldBean.addItemFieldGroup(collection.getId(), groupDocument.getName(), false, "system");
                }
                if (!collectionRule.isIncludeAccess()) {
                } else {
                    for (AccessControlSynchronizeType as : document.getCollection().getAccess()) {
                        AccessControlType access = as.getDocument();
                        if (as.isDelete()) {
                            accessBean.removeAccessControl(SiteId.generateId(access.getId()));

                        } else if ((access != null) && (access.isSetGroup())) {
                            Group g = em.find(Group.class, access.getGroup());
                            if (g == null) {
                            } else {
                                accessBean.addGenericAccessControl(null, access.isSetGrantor() ? em.find(User.class,
                                        access.getGrantor()) : null, collection, g, AccessControl.Permission.valueOf(access.getPermission()), SiteId.generateId(access.getId()));

                            }

                        } else if ((access != null) && (access.isSetUser())) {
                            User u = em.find(User.class, access.getUser());
                            if (u == null) {
                            } else {
                                accessBean.addGenericAccessControl(null,
                                        access.isSetGrantor() ? em.find(User.class,
                                        access.getGrantor()) : null, collection, u, AccessControl.Permission.valueOf(access.getPermission()), SiteId.generateId(access.getId()));
                            }
                        }
                    }
                }
                c.setMergedToLocal(Boolean.valueOf(true));
            } else if ("library".equals(type)) {
                // Libraries are parsed without the rule; the rule only matters for the access
                // entries below.
                Library library = Library.parseSynchronizationDocument(em, document);
                if (library == null) {
                    c.setMergedToLocal(Boolean.valueOf(true));
                    return null;
                }
                em.persist(library);

                if ((((!(rule instanceof LibrarySiteRule))
                        || (!((LibrarySiteRule) rule).isAccess())) && ((!(rule instanceof CollectionSiteRule))
                        || (!((CollectionSiteRule) rule).isIncludeAccess())))) {
                } else {
                    for (AccessControlSynchronizeType as : document.getLibrary().getAccess()) {
                        AccessControlType access = as.getDocument();
                        if (as.isDelete()) {
                            accessBean.removeAccessControl(SiteId.generateId(access.getId()));

                        } else if ((access != null) && (access.isSetGroup())) {
                            Group g = em.find(Group.class, access.getGroup());
                            if (g == null) {
                            } else {
                                accessBean.addGenericAccessControl(null, access.isSetGrantor() ? em.find(User.class,
                                        access.getGrantor()) : null, library, g, AccessControl.Permission.valueOf(access.getPermission()), SiteId.generateId(access.getId()));

                            }

                        } else if ((access != null) && (access.isSetUser())) {
                            User u = em.find(User.class, access.getUser());
                            if (u == null) {
                            } else {
                                accessBean.addGenericAccessControl(null,
                                        access.isSetGrantor() ? em.find(User.class,
                                        access.getGrantor()) : null, library, u, AccessControl.Permission.valueOf(access.getPermission()), SiteId.generateId(access.getId()));
                            }
                        }
                    }
                }
            } else if ("user".equals(type)) {
                // Users and groups are written entirely by their own parse methods, with no rule
                // check beyond the one made by the caller.
                User.parseSynchronizationDocument(em, document);
            } else if ("group".equals(type)) {
                Group.parseSynchronizationDocument(em, document);
            }

            try {
                // An interrupt ends the merge with null before this changeset is flagged; the
                // method returns normally, so the transaction commits the changes made so far.
                Thread.sleep(0L);
            } catch (InterruptedException ex) {
                return null;
            }
            // For library, user and group changesets this is the only place the merge flag is set.
            c.setMergedToLocal(Boolean.valueOf(true));
        }
        // Only item and collection merges return their type and id, which the caller uses for
        // reindexing.
        if ((change.getType().equals("item")) || (change.getType().equals("collection"))) {
            return new Pair<String, SiteId>(change.getType(), SiteId.generateId(change.getEntityId()));
        }
        return null;
    }

    private void manageItemThumbnails(SiteId itemId, ThumbnailsSynchronizeType thumbnails)
            throws RequestException {
        // The thumbnails argument is replaced by a full list fetched from the item's origin site,
        // because change documents carry timecodes without image data. Nothing happens when the
        // fetched list is missing or empty.
        Site site = getSite(itemId.getSite());
        thumbnails = SiteAPIHelper.getThumbnailsSynchronizeType(site, itemId);

        if ((thumbnails == null) || (!thumbnails.isSetThumbnail()) || (thumbnails.getThumbnail().isEmpty())) {
            return;
        }

        // The item's thumbnail set is opened with createDB for each entry and closed in finally; a
        // null set ends the whole method.
        ThumbnailManager tm = getThumbnailManager(itemId);
        for (ThumbnailSynchronizeType thumbnail : thumbnails.getThumbnail()) {
            TimeCode timecode = TimeCode.generate(thumbnail.getTimecode());
            ThumbnailSet ts = null;
            try {
                ts = tm.createDB(itemId.toString(), false);
                if (ts == null) {
                    return;
                }
                if ((thumbnail.getImage() != null) && (!thumbnail.getImage().isEmpty())) {
                    // Images arrive as MIME Base64, matching the encoder in
                    // getThumbnailSynchronizeType, and only CREATE operations insert them. A
                    // malformed Base64 string or an unknown operation name throws
                    // IllegalArgumentException, which is reported as an internal server error.
                    byte[] image = Base64.getMimeDecoder().decode(thumbnail.getImage());
                    if (ChangeLoggable.Action.CREATE.equals(ChangeLoggable.Action.valueOf(thumbnail.getOperation()))) {
                        ts.insertImage(timecode, image, thumbnail.isPoster(),
                                thumbnail.getVersion().intValue());
                    }

                }

                // DELETE removes the image by timecode, poster flag and version, whether or not
                // image data came with the entry.
                if (ChangeLoggable.Action.DELETE.equals(ChangeLoggable.Action.valueOf(thumbnail.getOperation()))) {
                    ts.deleteImage(timecode, thumbnail.isPoster(),
                            thumbnail.getVersion().intValue());
                }
            } catch (IllegalArgumentException ex) {
                throw new InternalServerErrorException("Failed to decode thumbnail.");
            } finally {
                if (ts != null) {
                    ts.close();
                }
            }
        }
    }

    public List<String> getUnmergedChangesetUUIDs() {
        // At most 10000 UUIDs are returned per call.
        return SiteChangeset.getUnmergedChangesetUUIDs(em, 10000);
    }

    /**
     * Reverses saveSiteChangeset's encoding: uncompress the bytes, then parse the XML into the
     * generated type.
     */
    private EntitySynchronizeType uncompressEntitySynchronizeDocument(byte[] bytes) {
        EntitySynchronizeType document;
        document = (EntitySynchronizeType) ClassToXML.xmlToClass(EntitySynchronizeType.class,
                SiteAPIHelper.uncompress(bytes));

        return document;
    }

    public List<String> getUnfetchedChangesetUUIDs(int first) {
        // Returns at most 1000 UUIDs, starting at offset first.
        return SiteChangeset.getUnfetchedChangesets(em, 1000, first);
    }

    /**
     * NEVER means this method must run outside any transaction, so each availability query and
     * each fetch commits separately through siteBean; a caller that holds a transaction gets an
     * exception from the container.
     */
    @TransactionAttribute(TransactionAttributeType.NEVER)
    public int fetchChangesets(List<String> changesets) {
        if (changesets.isEmpty()) {
            return 0;
        }
        Map<String, List<Site>> uuidSiteMap = siteBean.getSitesWithChangesets(changesets);
        int fetched = 0;
        // Sites are tried in the order they were collected; the first successful fetch is counted
        // and the remaining sites are skipped. A UUID that no site offers is left unfetched.
        for (String uuid : changesets) {
            if (uuidSiteMap.containsKey(uuid)) {
                List<Site> l = uuidSiteMap.get(uuid);
                if (!l.isEmpty()) {
                    for (int i = 0; i < l.size(); i++) {
                        if (siteBean.fetchChangeset(uuid, l.get(i).getSite())) {
                            fetched++;
                            break;
                        }
                    }
                }
            }
        }
        return fetched;
    }

    /**
     * Runs in its own transaction, so each downloaded document is committed as soon as it is
     * stored.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public boolean fetchChangeset(String uuid, String sitename) {
        Site site = em.find(Site.class, sitename);
        // The changeset row must already exist, as registered by addExternalChangeset; a null
        // answer from the site leaves it unfetched and returns false.
        byte[] document = SiteAPIHelper.fetchChangesetFromSite(uuid, site);
        if (document != null) {
            SiteChangeset changeset = em.find(SiteChangeset.class, uuid);
            changeset.setDocument(document);
            changeset.setFetched(Boolean.valueOf(true));
            return true;
        }
        return false;
    }

    /**
     * Same selection as getUnfetchedChangesetUUIDs(0), returned as a document with the entity id
     * and type of each UUID.
     */
    public ChangesetUUIDListType getUnfetchedChangesets() {
        List<String> changesets = SiteChangeset.getUnfetchedChangesets(em, 1000, 0);
        ChangesetUUIDListType result = this.of.createChangesetUUIDListType();
        for (String uuid : changesets) {
            SiteChangeset changeset = em.find(SiteChangeset.class, uuid);
            ChangesetUUIDType entry = this.of.createChangesetUUIDType();
            entry.setId(changeset.getEntityId());
            entry.setType(changeset.getType());
            entry.setUuid(changeset.getUuid());
            result.getChangeset().add(entry);
        }
        return result;
    }

    private EntitySynchronizeType getItemChanges(SiteId itemId, List<ChangeLog> changeLog)
            throws RequestException {
        // Builds an item's change document from its rows. If the item no longer exists the
        // document only says delete, with the id. Otherwise rows are sorted into metadata, shape,
        // access, thumbnail and lifecycle sets that select what generateSynchronizationDocument
        // includes, and every row is marked processed.
        Item item;

        // Only NotFoundException counts as deleted; other request errors propagate to
        // constructItemChangeset, which drops the changeset.
        try {
            item = this.itemBean.getItem(itemId);
        } catch (NotFoundException ex) {
            EntitySynchronizeType document = this.of.createEntitySynchronizeType();
            ItemSynchronizeType itemDocument = this.of.createItemSynchronizeType();
            itemDocument.setDelete(true);
            itemDocument.setId(itemId.toString());
            document.setItem(itemDocument);
            for (ChangeLog log : changeLog) {
                setChangeLogStatus(log.getId(), true);
            }
            return document;
        }

        Set<SiteId> metadataChangeSets = new HashSet<SiteId>();
        Set<SiteId> acl = new HashSet<SiteId>();
        Set<SiteId> deletedAcl = new HashSet<SiteId>();
        Set<SiteId> shapes = new HashSet<SiteId>();
        Set<SiteId> deletedShapes = new HashSet<SiteId>();
        ThumbnailsSynchronizeType thumbnails = this.of.createThumbnailsSynchronizeType();
        boolean delete = false;
        boolean create = false;

        for (ChangeLog logEntry : changeLog) {
            ChangeLoggable.Type type = logEntry.getEntityType();
            ChangeLoggable.Action action = logEntry.getEntityAction();
            if (ChangeLoggable.Type.METADATA.equals(type)) {
                // Metadata deletions are not collected; only created or modified metadata ids are
                // sent.
                if ((ChangeLoggable.Action.CREATE.equals(action)) || (ChangeLoggable.Action.MODIFY.equals(action))) {
                    try {
                        metadataChangeSets.add(new SiteId(logEntry.getEntityId()));
                    } catch (SiteId.SiteIdParseException ex) {
                        // A malformed metadata id aborts the whole item document as a request
                        // error.
                        throw ex.toRequestException();
                    }
                }

            } else if (ChangeLoggable.Type.SHAPE.equals(type)) {
                if (ChangeLoggable.Action.DELETE.equals(action)) {
                    deletedShapes.add(SiteId.generateId(logEntry.getEntityId()));
                } else {
                    shapes.add(SiteId.generateId(logEntry.getEntityId()));
                }
            } else if (ChangeLoggable.Type.ACCESS_CONTROL.equals(type)) {
                if (ChangeLoggable.Action.DELETE.equals(action)) {
                    deletedAcl.add(SiteId.generateId(logEntry.getEntityId()));
                } else {
                    acl.add(SiteId.generateId(logEntry.getEntityId()));
                }
            } else if (ChangeLoggable.Type.THUMBNAIL.equals(type)) {
                // Thumbnail entity ids have the form version-timecode: for 3-1200 the version is 3
                // and the timecode string is 1200. Anything after a second dash is ignored, and a
                // non-numeric version throws NumberFormatException.
                thumbnails.getThumbnail().add(generateThumbnailSynchronizeType(itemId,
                        Integer.parseInt(logEntry.getEntityId().split("-")[0]),
                        logEntry.getEntityId().split("-")[1], false, action));
            } else if (ChangeLoggable.Type.POSTER.equals(type)) {
                thumbnails.getThumbnail().add(generateThumbnailSynchronizeType(itemId,
                        Integer.parseInt(logEntry.getEntityId().split("-")[0]),
                        logEntry.getEntityId().split("-")[1], true, action));
            } else if ((ChangeLoggable.Action.DELETE.equals(action)) && (logEntry.getEntityType().equals(ChangeLoggable.Type.ITEM))) {
                delete = true;
            } else if ((ChangeLoggable.Action.CREATE.equals(action)) && (logEntry.getEntityType().equals(ChangeLoggable.Type.ITEM))) {
                create = true;
            } else if ((ChangeLoggable.Action.DELETE.equals(action)) && (logEntry.getEntityType().equals(ChangeLoggable.Type.COLLECTION))) {
                delete = true;
            } else if ((ChangeLoggable.Action.CREATE.equals(action)) && (logEntry.getEntityType().equals(ChangeLoggable.Type.COLLECTION))) {
                create = true;
            }

            // Every row, whether or not it matched a branch, is marked processed in this
            // transaction.
            setChangeLogStatus(logEntry.getId(), true);
        }

        EntitySynchronizeType document = item.generateSynchronizationDocument(em, shapes, deletedShapes,
                metadataChangeSets, acl, deletedAcl, false);

        // The collected thumbnail list replaces whatever list the generated document held, even
        // when it is empty.
        document.getItem().setThumbnails(thumbnails);
        if (delete) {
            document.getItem().setDelete(true);
        }
        if (create) {
            document.getItem().setCreate(true);
        }

        return document;
    }

    /**
     * Builds an entry without image data; receivers fetch the images separately, as
     * manageItemThumbnails does.
     */
    private ThumbnailSynchronizeType generateThumbnailSynchronizeType(SiteId itemId, int version, String timecodeString, boolean poster, ChangeLoggable.Action action) {
        ThumbnailSynchronizeType thumb = of.createThumbnailSynchronizeType();
        thumb.setPoster(poster);
        thumb.setOperation(action.name());
        thumb.setTimecode(timecodeString);
        thumb.setVersion(BigInteger.valueOf(version));

        return thumb;
    }
    
    /**
     * Returns every stored thumbnail and poster of every essence version with its image encoded as
     * MIME Base64, each entry marked as a CREATE operation.
     */
    public ThumbnailsSynchronizeType getThumbnailSynchronizeType(SiteId itemId) throws RequestException {
        ThumbnailsSynchronizeType thumbs = of.createThumbnailsSynchronizeType();
        Item item = itemBean.getItem(itemId);

        Base64.Encoder encoder = Base64.getMimeEncoder();

        for (int version = 0; version <= item.getEssenceVersion(); version++) {

            for (Resource resource : item.getThumbnailResources()) {
                ResourceType resourceType = resource.getResourceType();
                if (resourceType.getThumbnail() == null) {
                    continue;
                }
                ThumbnailManager manager = ThumbnailManagerFactory.getThumbNailManager(resourceType.getThumbnail().getPath());

                ThumbnailSet ts = null;

                try {
                    // poster runs 0 then 1, so thumbnails come first and posters second, with the
                    // set opened once for both and closed in finally.
                    for (int poster = 0; poster < 2; poster++) {
                        if (ts == null) {
                            ts = manager.openDB(item.getId().toString());
                        }

                        if (ts == null) {
                            continue;
                        }

                        final Pair<TimeCode, String>[] frames = ts.getFrames(poster == 1, version);

                        if (frames == null) {
                            continue;
                        }

                        for (Pair<TimeCode, String> frame : frames) {
                            // Frames whose image cannot be read are left out of the list.
                            byte[] img = ts.getImage(frame.getFirst(), poster == 1, null, version);
                            if (img != null) {
                                ThumbnailSynchronizeType thumb = of.createThumbnailSynchronizeType();
                                thumb.setVersion(BigInteger.valueOf(version));
                                thumb.setPoster(poster == 1);
                                thumb.setTimecode(frame.getFirst().toTimeInstant());

                                String encodedImg = encoder.encodeToString(img);
                                thumb.setImage(encodedImg);

                                thumb.setOperation(ChangeLoggable.Action.CREATE.name());
                                thumbs.getThumbnail().add(thumb);
                            }
                        }
                    }
                } finally {
                    if (ts != null) {
                        ts.close();
                    }
                }
            }
        }

        return thumbs;
    }

    /**
     * Returns null after logging when the thumbnail resource lookup fails.
     */
    private ThumbnailManager getThumbnailManager(SiteId itemId) {
        try {
            ResourceType resourceType = resourceBean.getThumbnailResourceDocumentForItem(itemId);
                
            ThumbnailManager tm = ThumbnailManagerFactory.getThumbNailManager(resourceType.getThumbnail().getPath());
            return tm;
            
        } catch (RequestException ex) {
            Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
    }

    private EntitySynchronizeType getCollectionChanges(SiteId collectionId, List<ChangeLog> changeLog) throws RequestException {
        // Same pattern as getItemChanges for collections, plus deleted child links; a missing
        // collection yields a delete-only document.
        Collection collection;
        try {
            collection = collectionBean.getCollection(collectionId);
        } catch (NotFoundException ex) {
            EntitySynchronizeType document = of.createEntitySynchronizeType();
            CollectionSynchronizeType collectionDocument = of.createCollectionSynchronizeType();
            collectionDocument.setDelete(true);
            collectionDocument.setId(collectionId.toString());
            document.setCollection(collectionDocument);

            for (ChangeLog log : changeLog) {
                setChangeLogStatus(log.getId(), true);
            }

            return document;
        }

        Set<SiteId> metadataChangeSets = new HashSet<SiteId>();
        Set<SiteId> acl = new HashSet<SiteId>();
        Set<SiteId> deletedAcl = new HashSet<SiteId>();
        // Deleted links are keyed by relationship type, so one child id per type is kept and a
        // later delete of the same type replaces an earlier one. Created links are not recorded
        // here.
        Map<ChangeLoggable.Type, String> deletedRelationships = new HashMap<ChangeLoggable.Type, String>();

        boolean delete = false;
        boolean create = false;

        for (ChangeLog logEntry : changeLog) {
            ChangeLoggable.Type type = logEntry.getEntityType();
            ChangeLoggable.Action action = logEntry.getEntityAction();

            if (ChangeLoggable.Type.METADATA.equals(type)) {
                if (ChangeLoggable.Action.CREATE.equals(action) || ChangeLoggable.Action.MODIFY.equals(action)) {
                    try {
                        metadataChangeSets.add(new SiteId(logEntry.getEntityId()));
                    } catch (SiteId.SiteIdParseException ex) {
                        throw ex.toRequestException();
                    }
                }
            } else if (ChangeLoggable.Type.ACCESS_CONTROL.equals(type)) {
                if (ChangeLoggable.Action.DELETE.equals(action)) {
                    deletedAcl.add(SiteId.generateId(logEntry.getEntityId()));
                } else {
                    acl.add(SiteId.generateId(logEntry.getEntityId()));
                }
            } else if (ChangeLoggable.Type.COLL_TO_ITEM.equals(type)
                    || ChangeLoggable.Type.COLL_TO_COLL.equals(type)
                    || ChangeLoggable.Type.COLL_TO_LIB.equals(type)) {
                if (ChangeLoggable.Action.DELETE.equals(action)) {
                    deletedRelationships.put(type, logEntry.getChildId());
                }
            } else if (ChangeLoggable.Action.DELETE.equals(action) && logEntry.getEntityType().equals(ChangeLoggable.Type.COLLECTION)) {
                delete = true;
            } else if (ChangeLoggable.Action.CREATE.equals(action) && logEntry.getEntityType().equals(ChangeLoggable.Type.COLLECTION)) {
                create = true;
            }

            setChangeLogStatus(logEntry.getId(), true);
        }

        // The metadata, access and deleted-link sets choose what the generated document contains.
        EntitySynchronizeType document = collection.generateSynchronizationDocument(em, metadataChangeSets, acl,  deletedAcl, false, deletedRelationships);

        if (delete) {
            document.getCollection().setDelete(true);
        }
        if (create) {
            document.getCollection().setCreate(true);
        }
        
        return document;
    }

    private EntitySynchronizeType getLibraryChanges(SiteId libraryId, List<ChangeLog> changeLog) throws RequestException {
        // Libraries carry only access changes and create or delete flags; other rows, such as item
        // links, are just marked processed.
        Library library;
        try {
            library = libraryBean.getLibrary(libraryId);
        } catch (NotFoundException ex) {
            // library have been deleted
            EntitySynchronizeType document = of.createEntitySynchronizeType();
            LibrarySynchronizeType libraryDocument = of.createLibrarySynchronizeType();
            libraryDocument.setDelete(true);
            libraryDocument.setId(libraryId.toString());
            document.setLibrary(libraryDocument);

            for (ChangeLog log : changeLog) {
                setChangeLogStatus(log.getId(), true);
            }

            return document;
        }
        
        Set<SiteId> acl = new HashSet<SiteId>();
        Set<SiteId> deletedAcl = new HashSet<SiteId>();

        boolean create = false;
        boolean delete = false;
        
        for (ChangeLog logEntry : changeLog) {
            VidiLogger.log(this, "Processing changelog " + logEntry.getId());
            ChangeLoggable.Type type = logEntry.getEntityType();
            ChangeLoggable.Action action = logEntry.getEntityAction();

            if (ChangeLoggable.Type.ACCESS_CONTROL.equals(type)) {
                if (ChangeLoggable.Action.DELETE.equals(action)) {
                    deletedAcl.add(SiteId.generateId(logEntry.getEntityId()));
                } else {
                    acl.add(SiteId.generateId(logEntry.getEntityId()));
                }
            } else if (ChangeLoggable.Action.DELETE.equals(action) && logEntry.getEntityType().equals(ChangeLoggable.Type.LIBRARY)) {
                delete = true;
            } else if (ChangeLoggable.Action.CREATE.equals(action) && logEntry.getEntityType().equals(ChangeLoggable.Type.LIBRARY)) {
                create = true;
            }

            setChangeLogStatus(logEntry.getId(), true);
        }

        // build the library synchronization document
        EntitySynchronizeType document = library.generateSynchronizationDocument(em, acl, deletedAcl, false);

        if (create) {
            document.getLibrary().setCreate(true);
        }
        if (delete) {
            document.getLibrary().setDelete(true);
        }
        
        return document;
    }

    private EntitySynchronizeType getUserChanges(String username, List<ChangeLog> changeLog) throws RequestException {
        // Users are found by name; a missing user gives a delete document whose user element holds
        // only the name as its id. Only USER create and delete rows set flags.
        User user = em.find(User.class, username);
        if (user == null) {
            EntitySynchronizeType document = of.createEntitySynchronizeType();
            UserSynchronizeType userDocument = of.createUserSynchronizeType();
            userDocument.setDelete(true);
            UserType userType = of.createUserType();
            userType.setId(username);
            userDocument.setUser(userType);
            document.setUser(userDocument);

            for (ChangeLog log : changeLog) {
                setChangeLogStatus(log.getId(), true);
            }

            return document;
        }
        
        Set<SiteId> acl = new HashSet<SiteId>();
        
        boolean create = false;
        boolean delete = false;
        
        for (ChangeLog logEntry : changeLog) {
            ChangeLoggable.Type type = logEntry.getEntityType();
            ChangeLoggable.Action action = logEntry.getEntityAction();

            if (ChangeLoggable.Action.DELETE.equals(action) && logEntry.getEntityType().equals(ChangeLoggable.Type.USER)) {
                delete = true;
            } else if (ChangeLoggable.Action.CREATE.equals(action) && logEntry.getEntityType().equals(ChangeLoggable.Type.USER)) {
                create = true;
            }

            setChangeLogStatus(logEntry.getId(), true);
        }
        
        EntitySynchronizeType document = user.generateSynchronizationDocument(em, null, false);

        if (create) {
            document.getUser().setCreate(true);
        }
        if (delete) {
            document.getUser().setDelete(true);
        }
        
        return document;
    }

    private EntitySynchronizeType getGroupChanges(String groupname, List<ChangeLog> changeLog) throws RequestException {
        Group group;
        // A group missing from the database gives a delete document carrying only its name.
        if ((group = em.find(Group.class, groupname)) == null) {
            EntitySynchronizeType document = of.createEntitySynchronizeType();

            GroupSynchronizeType groupDocument = of.createGroupSynchronizeType();
            groupDocument.setDelete(true);
            GroupType groupType = of.createGroupType();
            groupType.setId(groupname);
            groupDocument.setGroup(groupType);
            document.setGroup(groupDocument);

            for (ChangeLog log : changeLog) {
                setChangeLogStatus(log.getId(), true);
            }

            return document;
        }
        
        boolean create = false;
        boolean delete = false;
        
        // The document is built before the loop here, because removal rows append directly to its
        // removed-group, removed-user and removed-role lists.
        EntitySynchronizeType document = group.generateSynchronizationDocument(em, null, false);

        for (ChangeLog logEntry : changeLog) {
            ChangeLoggable.Type type = logEntry.getEntityType();
            ChangeLoggable.Action action = logEntry.getEntityAction();

            if (ChangeLoggable.Action.DELETE.equals(action) && type.equals(ChangeLoggable.Type.GROUP)) {
                delete = true;
            } else if (ChangeLoggable.Action.CREATE.equals(action) && type.equals(ChangeLoggable.Type.GROUP)) {
                create = true;
            } else if (ChangeLoggable.Type.GROUP_TO_GROUP.equals(type) && ChangeLoggable.Action.DELETE.equals(action)) {
                document.getGroup().getRemovedGroup().add(logEntry.getChildId());
            } else if (ChangeLoggable.Type.GROUP_TO_USER.equals(type) && ChangeLoggable.Action.DELETE.equals(action)) {
                document.getGroup().getRemovedUser().add(logEntry.getChildId());
            } else if (ChangeLoggable.Type.ROLE_TO_GROUP.equals(type) && ChangeLoggable.Action.DELETE.equals(action)) {
                // For role links the role is the parent, so its id comes from parentId, while
                // group and user removals use childId.
                document.getGroup().getRemovedRole().add(logEntry.getParentId());
            }

            setChangeLogStatus(logEntry.getId(), true);
        }
        
        if (create) {
            document.getGroup().setCreate(true);
        }
        if (delete) {
            document.getGroup().setDelete(true);
        }
        return document;
    }
    
    public void addSiteRule(SiteRuleType document, String type, String id, String origin, boolean external) throws RequestException {
        // Creates a rule, or updates one when the document carries the id of an existing item,
        // library or collection rule. An update resets the access and metadata flags from the
        // document and replaces the rule's shape tags; when no existing rule matches, creation
        // proceeds as for a new rule. User and group rules are always passed to their add methods.
        Site site;
        SiteRule rule;
        
        try {
            // default the origin to the current site
            if (origin == null) {
                origin = getCurrentSite();
            }
            
            // getSite throws NotFoundException for an unknown target site other than the current
            // one; the catch below passes it on unchanged.
            site = getSite(document.getSite());
            rule = null;

            // if the document carries an id, treat this as an update of an existing rule
            if (document.getId() != null) {
                if ("item".equals(type)) {
                    SiteId itemId = SiteId.generateId(id);
                    if (!itemId.getSite().equals(getCurrentSite()) && origin == null) {
                        throw new InvalidInputException("Item", "Item " + id + " is not a local item!");
                    }

                    ItemSiteRule itemRule;
                    if ((itemRule = em.find(ItemSiteRule.class, SiteId.generateId(document.getId()))) != null) {

                        if (document.isSetAccess() && document.isAccess()) {
                            itemRule.setIncludeAccess(true);
                        } else {
                            itemRule.setIncludeAccess(false);
                        }

                        if (document.isSetMetadata() && document.isMetadata()) {
                            itemRule.setMetadata(true);
                        } else {
                            itemRule.setMetadata(false);
                        }

                        // Old tags are unlinked on both sides before the new set is applied, so
                        // the tag's rule list and the rule's tag list stay consistent.
                        Iterator<ShapeTag> tagIterator = itemRule.getTags().iterator();
                        while (tagIterator.hasNext()) {
                            ShapeTag tag = tagIterator.next();
                            tag.getSiteRules().remove(itemRule);
                            tagIterator.remove();
                        }

                        // A '*' among the shapes means all tags and the other names are then
                        // ignored; unknown tag names are created with an empty transcode preset.
                        if (document.getShape().contains("*")) {
                            itemRule.setAllTags(true);
                        } else {
                            for (String tagName : document.getShape()) {
                                ShapeTag tag = null;
                                try {
                                    tag = shapeTagBean.getTag(tagName);
                                } catch (NotFoundException ex) {
                                    tag = shapeTagBean.createTagAndReturn(tagName, of.createTranscodePresetType());
                                }
                                itemRule.getTags().add(tag);
                                tag.getSiteRules().add(itemRule);
                            }
                        }
                        return;
                    }
                } else if ("library".equals(type)) {
                    SiteId libraryId = SiteId.generateId(id);
                    // Library ids may contain a '*' in their site part, removed before the
                    // locality check.
                    if (!libraryId.getSite().replace("*", "").equals(getCurrentSite()) && origin == null) {
                        throw new InvalidInputException("Library", "Library " + id + " is not a local library!");
                    }

                    LibrarySiteRule libraryRule;
                    if ((libraryRule = em.find(LibrarySiteRule.class, SiteId.generateId(document.getId()))) != null) {

                        if (document.isSetAccess() && document.isAccess()) {
                            libraryRule.setIncludeAccess(true);
                        } else {
                            libraryRule.setIncludeAccess(false);
                        }

                        if (document.isSetMetadata() && document.isMetadata()) {
                            libraryRule.setMetadata(true);
                        } else {
                            libraryRule.setMetadata(false);
                        }

                        Iterator<ShapeTag> tagIterator = libraryRule.getTags().iterator();
                        while (tagIterator.hasNext()) {
                            ShapeTag tag = tagIterator.next();
                            tag.getSiteRules().remove(libraryRule);
                            tagIterator.remove();
                        }

                        if (document.getShape().contains("*")) {
                            libraryRule.setAllTags(true);
                        } else {
                            for (String tagName : document.getShape()) {
                                ShapeTag tag = null;
                                try {
                                    tag = shapeTagBean.getTag(tagName);
                                } catch (NotFoundException ex) {
                                    tag = shapeTagBean.createTagAndReturn(tagName, of.createTranscodePresetType());
                                }
                                libraryRule.getTags().add(tag);
                                tag.getSiteRules().add(libraryRule);
                            }
                        }

                        return;
                    }
                } else if ("collection".equals(type)) {
                    SiteId collectionId = SiteId.generateId(id);
                    if (!collectionId.getSite().equals(getCurrentSite()) && origin == null) {
                        throw new InvalidInputException("Collection", "Collection " + id + " is not a local collection!");
                    }

                    CollectionSiteRule collectionRule;
                    if ((collectionRule = em.find(CollectionSiteRule.class, SiteId.generateId(document.getId()))) != null) {

                        if (document.isSetAccess() && document.isAccess()) {
                            collectionRule.setIncludeAccess(true);
                        } else {
                            collectionRule.setIncludeAccess(false);
                        }

                        if (document.isSetMetadata() && document.isMetadata()) {
                            collectionRule.setMetadata(true);
                        } else {
                            collectionRule.setMetadata(false);
                        }

                        Iterator<ShapeTag> tagIterator = collectionRule.getTags().iterator();
                        while (tagIterator.hasNext()) {
                            ShapeTag tag = tagIterator.next();
                            tag.getSiteRules().remove(collectionRule);
                            tagIterator.remove();
                        }

                        if (document.getShape().contains("*")) {
                            collectionRule.setAllTags(true);
                        } else {
                            for (String tagName : document.getShape()) {
                                ShapeTag tag = null;
                                try {
                                    tag = shapeTagBean.getTag(tagName);
                                } catch (NotFoundException ex) {
                                    tag = shapeTagBean.createTagAndReturn(tagName, of.createTranscodePresetType());
                                }
                                collectionRule.getTags().add(tag);
                                tag.getSiteRules().add(collectionRule);
                            }
                        }
                        return;
                    }

                }
            }

            if (site == null) {
                // if no site were found set as placeholder.
                site = new Site();
                site.setPlaceholder(true);
            }

            // Any type other than the five known ones is rejected as invalid input.
            if ("item".equals(type)) {
                rule = addItemSiteRule(site, document, id != null ? SiteId.generateId(id) : null, origin);
            } else if ("collection".equals(type)) {
                rule = addCollectionSiteRule(site, document, id != null ? SiteId.generateId(id) : null, origin);
            } else if ("library".equals(type)) {
                rule = addLibrarySiteRule(site, document, id != null ? SiteId.generateId(id) : null, origin);
            } else if ("user".equals(type)) {
                rule = addUserSiteRule(site, document, id, origin);
            } else if ("group".equals(type)) {
                rule = addGroupSiteRule(site, document, id, origin);
            } else {
                throw new InvalidInputException("type", "Type not valid.");
            }

            if (rule == null) {
                throw new InternalServerErrorException("Something seems to have gone wrong when creating site rule");
            }
            
            // The stored rule id is written back into the document so the caller can return or
            // share it.
            document.setId(rule.getId() + ""); // set actual id generated if not set
            rule.setOrigin(origin);
            // Locally created rules are flagged new so that pushChangesetsUUIDsForNewRule later
            // announces the existing changesets; rules received from another site are not.
            rule.setIsnew(!external);
        } catch (NotFoundException ex) {
            throw ex;
        }

    }


    /**
     * Reuses an existing rule for the same item, target site and origin, otherwise builds one with
     * the document's id when given. Flags come from the document; tags are added to those already
     * present, with '*' switching on all tags and unknown names created as plain ShapeTags.
     */
    private ItemSiteRule addItemSiteRule(Site site, SiteRuleType document, SiteId itemId, String origin) throws RequestException {
        ItemSiteRule itemRule = null;
        try {
            itemRule = (ItemSiteRule)em.createNamedQuery("ItemSiteRule.getSiteRuleOfOriginByIdAndSite")
                    .setParameter("itemId", itemId)
                    .setParameter("site", site)
                    .setParameter("origin", origin).getSingleResult();
        } catch (NoResultException x) { }
        
        if (itemRule == null) {
            itemRule = new ItemSiteRule(
                em, site, null,
                itemId, document.getId() == null ? null : SiteId.generateId(document.getId()));
        }

        itemRule.setIncludeAccess(document.isAccess());
        itemRule.setMetadata(document.isMetadata());

        for (String tagstring : document.getShape()) {
            if (tagstring.equals("*")) {
                itemRule.setAllTags(true);
                continue;
            }
            ShapeTag tag = null;
            try {
                tag = shapeTagBean.getTag(tagstring);
            } catch (NotFoundException e) {
                tag = new ShapeTag(tagstring);
                em.persist(tag);
            }
            itemRule.getTags().add(tag);
        }

        em.persist(itemRule);
        
        return itemRule;
    }

    /**
     * Collection counterpart of addItemSiteRule, with the same reuse, flag and tag handling.
     */
    private CollectionSiteRule addCollectionSiteRule(Site site, SiteRuleType document, SiteId collectionId, String origin) throws RequestException {
        CollectionSiteRule collectionRule = null;
        try {
            collectionRule = (CollectionSiteRule)em.createNamedQuery("CollectionSiteRule.getSiteRuleOfOriginByIdAndSite")
                    .setParameter("collectionId", collectionId)
                    .setParameter("site", site)
                    .setParameter("origin", origin).getSingleResult();
        } catch (NoResultException x) { }
        
        if (collectionRule == null) {
            collectionRule = new CollectionSiteRule(
                em, site, null,
                collectionId, document.getId() == null ? null : SiteId.generateId(document.getId()));
        }

        collectionRule.setIncludeAccess(document.isAccess());
        collectionRule.setMetadata(document.isMetadata());
            
        for (String tagstring : document.getShape()) {
            if (tagstring.equals("*")) {
                collectionRule.setAllTags(true);
                continue;
            }
            ShapeTag tag = null;
            try {
                tag = shapeTagBean.getTag(tagstring);
            } catch (NotFoundException e) {
                tag = new ShapeTag(tagstring);
                em.persist(tag);
            }
            collectionRule.getTags().add(tag);
        }

        em.persist(collectionRule);
        
        return collectionRule;
    }

    /**
     * Library counterpart; here access and metadata count only when they are actually set in the
     * document.
     */
    private LibrarySiteRule addLibrarySiteRule(Site site, SiteRuleType document, SiteId libraryId, String origin) throws RequestException {
        LibrarySiteRule libraryRule = null;
        try {
            libraryRule = (LibrarySiteRule)em.createNamedQuery("LibrarySiteRule.getSiteRuleOfOriginByIdAndSite")
                    .setParameter("libraryId", libraryId)
                    .setParameter("site", site)
                    .setParameter("origin", origin).getSingleResult();
        } catch (NoResultException x) { }
        
        if (libraryRule == null) {
            libraryRule = new LibrarySiteRule(
                em, site, null,
                libraryId, document.getId() == null ? null : SiteId.generateId(document.getId()));
        }

        libraryRule.setIncludeAccess(document.isSetAccess() && document.isAccess());
        libraryRule.setMetadata(document.isSetMetadata() && document.isMetadata());
            
        for (String tagstring : document.getShape()) {
            if (tagstring.equals("*")) {
                libraryRule.setAllTags(true);
                continue;
            }
            ShapeTag tag = null;
            try {
                tag = shapeTagBean.getTag(tagstring);
            } catch (NotFoundException e) {
                tag = new ShapeTag(tagstring);
                em.persist(tag);
            }
            libraryRule.getTags().add(tag);
        }

        em.persist(libraryRule);
        
        return libraryRule;
    }

    /**
     * An existing rule for the same user, site and origin is returned as it is; the document only
     * supplies the id of a new one.
     */
    private UserSiteRule addUserSiteRule(Site site, SiteRuleType document, String username, String origin) throws RequestException {
        UserSiteRule userRule = null;
        try {
            userRule = (UserSiteRule)em.createNamedQuery("UserSiteRule.getSiteRuleOfOriginByIdAndSite")
                    .setParameter("username", username)
                    .setParameter("site", site)
                    .setParameter("origin", origin).getSingleResult();
        } catch (NoResultException x) { }
        
        if (userRule == null) {
            userRule = new UserSiteRule(
                    em, site, username,
                    true, document.getId() == null ? null : SiteId.generateId(document.getId()));
        }

        em.persist(userRule);
        
        return userRule;
    }

    /**
     * Group counterpart of addUserSiteRule, with the same reuse rule.
     */
    private GroupSiteRule addGroupSiteRule(Site site, SiteRuleType document, String groupname, String origin) throws RequestException {
        GroupSiteRule groupRule = null;
        try {
            VidiLogger.log(this, "Checking if group rule exists");
            groupRule = (GroupSiteRule)em.createNamedQuery("GroupSiteRule.getSiteRuleOfOriginByIdAndSite")
                    .setParameter("groupname", groupname)
                    .setParameter("site", site)
                    .setParameter("origin", origin).getSingleResult();
        } catch (NoResultException x) { }
        
        if (groupRule == null) {
            VidiLogger.log(this, "Creating new rule");
            groupRule = new GroupSiteRule(
                    em, site, groupname,
                    true, document.getId() == null ? null : SiteId.generateId(document.getId()));
        }
        
        em.persist(groupRule);
        
        return groupRule;
    }
    
    public void synchronizeRules() {
        // Sends every rule that originated here and changed since the last rule sync to each other
        // site. A failed share skips the time update for that site, so the next run resends all
        // its changed rules.
        sites:
        for (Site site : getSites()) {
            if (site.getSite().equals(getCurrentSite())) {
                continue;
            }
            VidiLogger.log(this, "Syncing rules with site " + site.getSite() + ": " + site.getLastRuleSync());
            // A site never synced starts at time zero, so every rule counts as modified since
            // then.
            Date t = site.getLastRuleSync();
            if (t == null) {
                t = new Date(0);
            }
            List<SiteRule> rules = SiteRule.getRulesModifiedSince(em, t);
            for (SiteRule rule : rules) {
                VidiLogger.log(this, "Found rule " + rule.getId() + ", " + rule.getLastModified());
                if (getCurrentSite().equals(rule.getOrigin())) {
                    VidiLogger.log(this, "Sharing rule " + rule.getId() + " of type " + rule.getType().name().toLowerCase() + ": " + ClassToXML.classToXml(of.createSiteRuleDocument(rule.getDocument())));
                    if (!SiteAPIHelper.shareRuleToSite(site, getCurrentSite(), rule.getDocument(), rule.getType().name().toLowerCase(), rule.getEntityId())) {
                        // Sharing failed: leave the last sync time of this site unchanged.
                        continue sites;
                    }
                }
            }
            // Set only after every local rule for this site was shared.
            site.setLastRuleSync(new Date());
        }
    }

    /**
     * Finds the id of the rule that lets an entity of the given type and id go to site, as seen
     * from origin (the current site when null). Returns null for no rule, an unknown type, or an
     * id that does not parse.
     */
    private SiteId getSiteRule(Site site, String id, String type, String origin) {
        if (origin == null) {
            origin = getCurrentSite();
        }
        VidiLogger.log(this, Level.FINE, "Looking for site rule from site " + origin + ", applying to type " + type + ", id " + id + ", to site " + site.getSite());
        if ("item".equals(type)) {
            try {
                return hasItemSiteRule(site, SiteId.generateId(id), origin);
            } catch (RequestException ex) {
                VidiLogger.log(this, ex.getMessage());
            }
        } else
        if ("collection".equals(type)) {
            try {
                return hasCollectionSiteRule(site, SiteId.generateId(id), origin);
            } catch (RequestException ex) {
                VidiLogger.log(this, ex.getMessage());
            }
            
        } else
        if ("library".equals(type)) {
            try {
                return hasLibrarySiteRule(site, SiteId.generateId(id), origin);
            } catch (RequestException ex) {
                VidiLogger.log(this, ex.getMessage());
            }
        } else
        if ("user".equals(type)) {
            return hasUserSiteRule(site, id, origin);
        } else
        if ("group".equals(type)) {
            return hasGroupSiteRule(site, id, origin);
        }
        return null;
    }

    /**
     * Checks in order: rules of the item's libraries, rules of its ancestor collections, a rule
     * the target site itself shared for this item, a rule for this item and site, then the generic
     * item rule that fits the id's site. The first hit wins.
     */
    private SiteId hasItemSiteRule(Site site, SiteId id, String origin) {
        SiteId rid = null;
        SiteRule rule = null;
        Site otherSite = null;
        // otherSite is the origin's Site; it stays null when the origin is not a known site.
        try {
            otherSite = getSite(origin);
        } catch (RequestException ex) { }
        Item item = null;
        try {
            // Check inherited information.
            item = em.find(Item.class, id);
            if (item != null) {
                // Check library site rules
                Set<Library> libraries = item.getLibraries();
                for (Library library : libraries) {
                    rid = hasLibrarySiteRule(site, library.getId(), origin);
                    if (rid != null) {
                        return rid;
                    }
                }
            }
            
        } catch (NoResultException x) { }

        try {
            // Check inherited information.
            item = em.find(Item.class, id);
            if (item != null) {
                // Check collection site rules
                Set<Collection> collections = item.getAncestorCollections(true);
                for (Collection collection : collections) {
                    rid = hasCollectionSiteRule(site, collection.getId(), origin);
                    if (rid != null) {
                        return rid;
                    }
                }
            }
            
        } catch (NoResultException x) { }
        
        // Check the originating site of the rule, if it's from the
        // site which has the rule in question.
        if (id.getSite().equals(site.getSite())) {
            // When the item belongs to the target site, the rule looked for runs the other way:
            // shared by the target site and aimed at the origin's Site.
            try {
                rule = (SiteRule)em.createNamedQuery("ItemSiteRule.getSiteRuleOfOriginByIdAndSite")
                .setParameter("origin", site.getSite())
                .setParameter("itemId", id)
                .setParameter("site", otherSite)
                .getSingleResult();
                return rule.getId();
            } catch (NoResultException x) { }
        }

        try {
            // Look for local rules.
            rule = (SiteRule)em.createNamedQuery("ItemSiteRule.getSiteRuleByIdAndSite")
                    .setParameter("itemId", id)
                    .setParameter("site", site)
                    .getSingleResult();
            return rule.getId();
        } catch (NoResultException x) {
            // If rule is from current site, check generic site rule.
            if (id.getSite().equals(site.getSite())) {
                // No rule names the item; the generic rule is chosen by where the item comes from,
                // the target site first, else the origin.
                try {
                    rule = (SiteRule)em.createNamedQuery("ItemSiteRule.getGenericSiteRuleOfOriginBySite")
                    .setParameter("origin", site.getSite())
                    .setParameter("site", otherSite)
                    .getSingleResult();
                    return rule.getId();
                } catch (NoResultException x1) { }
            } else 
            // If rule is from origin, check rules from origin.
            if (id.getSite().equals(origin)) {
                try {
                    rule = (SiteRule)em.createNamedQuery("ItemSiteRule.getGenericSiteRuleOfOriginBySite")
                    .setParameter("origin", origin)
                    .setParameter("site", site)
                    .getSingleResult();
                    return rule.getId();
                } catch (NoResultException x1) { }
            }
            
        }
        
        return null;
    }

    /**
     * Order: the reverse rule when the collection belongs to the target site, the direct rule, the
     * generic rule, then for each ancestor collection its reverse and direct rules. Unlike items,
     * generic rules are tried before inherited ones.
     */
    private SiteId hasCollectionSiteRule(Site site, SiteId id, String origin) {
        SiteRule rule = null;
        Site otherSite = null;
        try {
            otherSite = getSite(origin);
        } catch (RequestException ex) { }
        
        VidiLogger.log(this, "origin: " + origin + ", site: " + site.getSite() + ", id: " + id + ", id.getSite(): " + id.getSite());
        
        if (id.getSite().equals(site.getSite())) {
            try {
                rule = (SiteRule)em.createNamedQuery("CollectionSiteRule.getSiteRuleOfOriginByIdAndSite")
                        .setParameter("origin", site.getSite())
                        .setParameter("collectionId", id)
                        .setParameter("site", otherSite)
                        .getSingleResult();
                return rule.getId();
            } catch (NoResultException x) { }
        }

        try {
            // Look for local collection rule.
            rule = (SiteRule)em.createNamedQuery("CollectionSiteRule.getSiteRuleByIdAndSite")
                    .setParameter("collectionId", id)
                    .setParameter("site", site)
                    .getSingleResult();
            
            return rule.getId();
        } catch (NoResultException x) {
            // If rule is from current site, check generic site rule.
            if (id.getSite().equals(site.getSite())) {
                try {
                    rule = (SiteRule)em.createNamedQuery("CollectionSiteRule.getGenericSiteRuleOfOriginBySite")
                            .setParameter("origin", site.getSite())
                            .setParameter("site", otherSite)
                            .getSingleResult();
                    return rule.getId();
                } catch (NoResultException x1) { }
                
            } else
            // If rule is from origin, check rules from origin.
            if (id.getSite().equals(origin)) {
                try {
                    rule = (SiteRule)em.createNamedQuery("CollectionSiteRule.getGenericSiteRuleOfOriginBySite")
                            .setParameter("origin", origin)
                            .setParameter("site", site)
                            .getSingleResult();
                    return rule.getId();
                } catch (NoResultException x1) { }
            }
            
            Collection collection = null;
            try {
                // Check inherited information.
                collection = em.find(Collection.class, id);
                if (collection != null) {
                    Set<Collection> collections = new HashSet<Collection>();
                    collections = collection.getAncestorCollections(collections);
                    for (Collection ancestorCollection : collections) {
                        if (id.getSite().equals(site.getSite())) {
                            try {
                                rule = (SiteRule)em.createNamedQuery("CollectionSiteRule.getSiteRuleOfOriginByIdAndSite")
                                .setParameter("origin", site.getSite())
                                .setParameter("collectionId", ancestorCollection.getId())
                                .setParameter("site", otherSite)
                                .getSingleResult();
                                return rule.getId();
                            } catch (NoResultException x1) { }
                        }
                        try {
                            rule = (SiteRule)em.createNamedQuery("CollectionSiteRule.getSiteRuleByIdAndSite")
                            .setParameter("collectionId", ancestorCollection.getId())
                            .setParameter("site", site)
                            .getSingleResult();
                            return rule.getId();
                        } catch (NoResultException x2) { }
                    }
                }
                
            } catch (NoResultException x1) { }
            
        }
        
        return null;
    }

    /**
     * Same order as for collections, with '*' removed from the library id's site before each
     * comparison, and inheritance through hasCollectionSiteRule for each ancestor collection.
     */
    private SiteId hasLibrarySiteRule(Site site, SiteId id, String origin) {
        SiteRule rule = null;
        Site otherSite = null;
        try {
            otherSite = getSite(origin);
        } catch (RequestException ex) { }
        
        if (id.getSite().replaceAll("\\*", "").equals(site.getSite())) {
            try {
                rule = (SiteRule)em.createNamedQuery("LibrarySiteRule.getSiteRuleOfOriginByIdAndSite")
                        .setParameter("origin", site.getSite())
                        .setParameter("libraryId", id)
                        .setParameter("site", otherSite)
                        .getSingleResult();
                return rule.getId();
            } catch (NoResultException x) { }
        }

        try {
            // Look for local rules.
            rule = (SiteRule)em.createNamedQuery("LibrarySiteRule.getSiteRuleByIdAndSite")
                    .setParameter("libraryId", id)
                    .setParameter("site", site)
                    .getSingleResult();
            return rule.getId();
        } catch (NoResultException x) {
            // If rule is from current site, check generic site rule.
            if (id.getSite().replaceAll("\\*", "").equals(site.getSite())) {
                try {
                    rule = (SiteRule)em.createNamedQuery("LibrarySiteRule.getGenericSiteRuleOfOriginBySite")
                            .setParameter("origin", site.getSite())
                            .setParameter("site", otherSite)
                            .getSingleResult();
                    return rule.getId();
                } catch (NoResultException x1) { }
            } else
            // If rule is from origin, check rules from origin.
            if (id.getSite().replaceAll("\\*", "").equals(origin)) {
                try {
                    rule = (SiteRule)em.createNamedQuery("LibrarySiteRule.getGenericSiteRuleOfOriginBySite")
                            .setParameter("origin", origin)
                            .setParameter("site", site)
                            .getSingleResult();
                    return rule.getId();
                } catch (NoResultException x1) { }
            }
            
            Library library = null;
            try {
            // Check inherited information.
                library = em.find(Library.class, id);
                if (library != null) {
                    Set<Collection> collections = library.getAncestorCollections();
                    for (Collection collection : collections) {
                        SiteId rid = hasCollectionSiteRule(site, collection.getId(), origin);
                        if (rid != null) {
                            return rid;
                        }
                    }
                }
                
            } catch (NoResultException x1) { }
            
        }
        return null;
    }

    /**
     * The username must be origin-dash-name, as saveSiteChangeset stores it: VX-admin gives
     * userOrigin VX and username admin, and an id without a dash makes substring throw. Order:
     * reverse rule, direct rule, rules of non-role ancestor groups, generic user rules, then
     * generic group rules.
     */
    private SiteId hasUserSiteRule(Site site, String username, String origin) {
        SiteRule rule = null;
        Site otherSite = null;
        String userOrigin = username.substring(0, username.indexOf("-"));
        username = username.substring(username.indexOf("-") + 1);
        try {
            otherSite = getSite(origin);
        } catch (RequestException ex) {
        }
        User user = em.find(User.class, username);
        if (site.getSite().equals(userOrigin)) {
            try {
                rule = (SiteRule) em.createNamedQuery("UserSiteRule.getSiteRuleOfOriginByIdAndSite")
                        .setParameter("site", otherSite)
                        .setParameter("username", username)
                        .setParameter("origin", site.getSite())
                        .getSingleResult();
                return rule.getId();
            } catch (NoResultException x) {
            }
        }

        try {
            // Look for local rules.
            rule = (SiteRule) em.createNamedQuery("UserSiteRule.getSiteRuleByIdAndSite")
                    .setParameter("site", site)
                    .setParameter("username", username)
                    .getSingleResult();
            return rule.getId();
        } catch (NoResultException x) {
            // Ancestor groups that are roles are skipped; for each other group the reverse rule is
            // tried first when the user belongs to the target site, then the direct group rule.
            if (user != null) {
                for (Group g : user.getAncestorGroups()) {
                    if (g.isRole()) {
                        continue;
                    }
                    try {
                        // Look for rules of the user's groups.
                        if (site.getSite().equals(userOrigin)) {
                            try {
                                rule = (SiteRule) em.createNamedQuery("GroupSiteRule.getSiteRuleOfOriginByIdAndSite")
                                        .setParameter("site", otherSite)
                                        .setParameter("groupname", g.getGroupname())
                                        .setParameter("origin", site.getSite())
                                        .getSingleResult();
                                return rule.getId();
                            } catch (NoResultException x1) {
                            }
                        }

                        rule = (SiteRule) em.createNamedQuery("GroupSiteRule.getSiteRuleByIdAndSite")
                                .setParameter("site", site)
                                .setParameter("groupname", g.getGroupname())
                                .getSingleResult();
                        return rule.getId();
                    } catch (NoResultException x1) {
                    }
                }
            }

            // If rule is from current site, check generic site rule.
            if (site.getSite().equals(userOrigin)) {
                try {
                    rule = (SiteRule) em.createNamedQuery("UserSiteRule.getGenericSiteRuleOfOriginBySite")
                            .setParameter("site", otherSite)
                            .setParameter("origin", site.getSite())
                            .getSingleResult();
                    return rule.getId();
                } catch (NoResultException x1) {
                }
            }
            // Check generic user site rule.
            try {
                // The generic user rule for the target site is tried whatever the user's origin.
                rule = (SiteRule) em.createNamedQuery("UserSiteRule.getGenericSiteRuleBySite")
                        .setParameter("site", site)
                        .getSingleResult();
                return rule.getId();
            } catch (NoResultException x1) {
            }
            VidiLogger.log(this, "Let's see if there are any generic group site rules.");
            if (site.getSite().equals(userOrigin)) {
                try {
                    rule = (SiteRule) em.createNamedQuery("GroupSiteRule.getGenericSiteRuleOfOriginBySite")
                            .setParameter("site", otherSite)
                            .setParameter("origin", site.getSite())
                            .getSingleResult();
                    VidiLogger.log(this, "We found one1!");
                    return rule.getId();
                } catch (NoResultException x1) {
                }
                VidiLogger.log(this, "No 1");

            } else if (origin.equals(userOrigin)) {
                try {
                    rule = (SiteRule) em.createNamedQuery("GroupSiteRule.getGenericSiteRuleOfOriginBySite")
                            .setParameter("site", site)
                            .setParameter("origin", origin)
                            .getSingleResult();
                    VidiLogger.log(this, "We found one!");
                    return rule.getId();
                } catch (NoResultException x1) {
                }
                VidiLogger.log(this, "No 2");
            }
        }

        return null;
    }

    /**
     * Same origin-dash-name split and lookup order as for users, with ancestor groups instead of
     * the user's groups and no generic user step.
     */
    private SiteId hasGroupSiteRule(Site site, String groupname, String origin) {
        final Site otherSite;
        Site site2 = null;
        String groupOrigin = groupname.substring(0,groupname.indexOf("-"));
        groupname = groupname.substring(groupname.indexOf("-")+1);
        try {
            site2 = getSite(origin);
        }
        catch (RequestException ex) {}
        otherSite = site2;
        Group group = em.find(Group.class, groupname);
        SiteRule rule;
        if (site.getSite().equals(groupOrigin)) {
            try {
                rule = (SiteRule) em.createNamedQuery("GroupSiteRule.getSiteRuleOfOriginByIdAndSite")
                        .setParameter("site", otherSite)
                        .setParameter("groupname", groupname)
                        .setParameter("origin", site.getSite())
                        .getSingleResult();
                return rule.getId();
            }
            catch (NoResultException ex) {}
        }
        try {
            rule = (SiteRule) em.createNamedQuery("GroupSiteRule.getSiteRuleByIdAndSite")
                    .setParameter("site", site)
                    .setParameter("groupname", groupname)
                    .getSingleResult();
            return rule.getId();
        } catch (NoResultException ex) {
            if (group != null) {
                for (Group g : group.getAncestorGroups()) {
                    if (!g.isRole()) {
                        VidiLogger.log(this, "Looking for rule to group: " + g.getGroupname());
                        if (site.getSite().equals(groupOrigin)) {
                            try {
                                rule = (SiteRule) em.createNamedQuery("GroupSiteRule.getSiteRuleOfOriginByIdAndSite")
                                        .setParameter("site", otherSite)
                                        .setParameter("groupname", g.getGroupname())
                                        .setParameter("origin", site.getSite())
                                        .getSingleResult();
                                return rule.getId();
                            }
                            catch (NoResultException ex2) {}
                        }
                        try {
                            rule = (SiteRule) em.createNamedQuery("GroupSiteRule.getSiteRuleByIdAndSite")
                                .setParameter("site", site)
                                .setParameter("groupname", g.getGroupname())
                                .getSingleResult();
                            return rule.getId();
                        } catch (NoResultException ex2) {}
                    }
                }
            }
            if (site.getSite().equals(groupOrigin)) {
                try {
                    rule = (SiteRule) em.createNamedQuery("GroupSiteRule.getGenericSiteRuleOfOriginBySite")
                        .setParameter("site",otherSite)
                        .setParameter("origin", site.getSite())
                        .getSingleResult();
                    return rule.getId();
                }
                catch (NoResultException ex3) {}
                return null;
            }
            if (origin.equals(groupOrigin)) {
                try {
                    rule = (SiteRule) em.createNamedQuery("GroupSiteRule.getGenericSiteRuleOfOriginBySite")
                        .setParameter("site", site)
                        .setParameter("origin", origin)
                        .getSingleResult();
                    return rule.getId();
                }
                catch (NoResultException ex3) {}
                return null;
            }
            return null;
	}

    }
    
    /**
     * Lists every rule that could affect an entity, for display: its own rules, the generic ones
     * and inherited collection or library rules. Groups and unknown types yield null, users an
     * empty list, and an id that does not parse null after logging.
     */
    public List<SiteRule> getAllSiteRules( String id, String type ) {
        if ("item".equals(type))
            try {
            return getItemSiteRules(SiteId.generateId(id));
        } catch (RequestException ex) {
            VidiLogger.log(this, ex.getMessage());
            return null;
        }
        else if ("collection".equals(type))
            try {
            return getCollectionSiteRules(SiteId.generateId(id));
        } catch (RequestException ex) {
            VidiLogger.log(this, ex.getMessage());
            return null;
        }
        else if ("library".equals(type))
            try {
            return getLibrarySiteRules(SiteId.generateId(id));
        } catch (RequestException ex) {
            VidiLogger.log(this, ex.getMessage());
            return null;
        }
        else if ("user".equals(type))
            return getUserSiteRules(id);
        else
            return null;
            
    }
    
    /**
     * Inherited collection and library rules are appended after the direct and generic item rules.
     */
    private List<SiteRule> getItemSiteRules(SiteId id) {
        List<SiteRule> rules = new ArrayList<SiteRule>();
        rules.addAll(em.createNamedQuery("ItemSiteRule.getSiteRuleById")
                .setParameter("itemId", id)
                .getResultList()
                );
        rules.addAll(em.createNamedQuery("ItemSiteRule.getGenericSiteRule").getResultList());
        Item item = em.find(Item.class, id);
        if (item != null) {
            Set<Collection> collections = item.getAncestorCollections(true);
            for (final Collection collection : collections) {
                try {
                    rules.addAll(em.createNamedQuery("CollectionSiteRule.getSiteRuleById")
                        .setParameter("collectionId", collection.getId())
                        .getResultList()
                        );
                }
                catch (NoResultException ex2) {}
            }
        }
        if (item != null) {
            Set<Library> libraries = item.getLibraries();
            for (final Library library : libraries) {
                try {
                    rules.addAll(em.createNamedQuery("LibrarySiteRule.getSiteRuleById")
                        .setParameter("libraryId", library.getId())
                        .getResultList()
                        );
                }
                catch (NoResultException ex2) {}
            }
        }
        return rules;
    }
    
    /**
     * Collection rules: the direct ones, the generic ones, then those of every ancestor
     * collection.
     */
    private List<SiteRule> getCollectionSiteRules(final SiteId id) {
        List<SiteRule> rules = new ArrayList<SiteRule>();
        rules.addAll(em.createNamedQuery("CollectionSiteRule.getSiteRuleById")
                .setParameter("collectionId", id)
                .getResultList()
                );
        rules.addAll(em.createNamedQuery("CollectionSiteRule.getGenericSiteRule").getResultList());
        Collection collection = em.find(Collection.class, id);
        if (collection != null) {
            Set<Collection> ancestorCollections = collection.getAncestorCollections(new HashSet<Collection>());
            for (final Collection c : ancestorCollections) {
                rules.addAll(em.createNamedQuery("CollectionSiteRule.getSiteRuleById")
                        .setParameter("collectionId", c.getId())
                        .getResultList()
                        );
            }
        }
        return rules;
    }
    
    /**
     * Library rules: the direct ones, the generic ones, then the collection rules of every
     * ancestor collection.
     */
    private List<SiteRule> getLibrarySiteRules(final SiteId id) {
        List<SiteRule> rules = new ArrayList<SiteRule>();
        rules.addAll(em.createNamedQuery("LibrarySiteRule.getSiteRuleById")
                .setParameter("libraryId", id)
                .getResultList()
                );
        rules.addAll(em.createNamedQuery("LibrarySiteRule.getGenericSiteRule").getResultList());
        Library lib = em.find(Library.class, id);
        if (lib != null) {
            Set<Collection> ancestorCollections = lib.getAncestorCollections();
            for (final Collection collection : ancestorCollections) {
                rules.addAll(em.createNamedQuery("CollectionSiteRule.getSiteRuleById")
                        .setParameter("collectionId", collection.getId())
                        .getResultList()
                        );
            }
        }
        return rules;
    }
    
    private List<SiteRule> getUserSiteRules(final String id) {
        List<SiteRule> rules = new ArrayList<SiteRule>();
        return rules;
    }
    
    /**
     * With an id, the rules for that entity; without one, the generic rules of the type. An id
     * that does not parse gives an empty list, logged only for items.
     */
    public SiteRuleListType getSiteRulesDocument(String type, String id, String origin) {
        SiteRuleListType ruleList = of.createSiteRuleListType();
        if ("item".equals(type)) {
            try {
                final List<ItemSiteRule> rules;
                if (id != null) {
                    rules = em.createNamedQuery("ItemSiteRule.getSiteRuleById")
                        .setParameter("itemId", SiteId.generateId(id))
                            .getResultList();
                }
                else
                    rules = em.createNamedQuery("ItemSiteRule.getGenericSiteRule").getResultList();
                for (final ItemSiteRule rule : rules) {
                    ruleList.getSiteRule().add(rule.getDocument());
                }
            } catch (RequestException ex) {
                Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        else if ("collection".equals(type)) {
            try {
                final List<CollectionSiteRule> rules;
                if (id != null) {
                    rules = em.createNamedQuery("CollectionSiteRule.getSiteRuleById")
                        .setParameter("collectionId", SiteId.generateId(id))
                            .getResultList();
                }
                else
                    rules = em.createNamedQuery("CollectionSiteRule.getGenericSiteRule").getResultList();
                for (final CollectionSiteRule rule : rules) {
                    ruleList.getSiteRule().add(rule.getDocument());
                }
            } catch (RequestException ex) {}
        }
        else if ("library".equals(type)) {
            try {
                final List<LibrarySiteRule> rules;
                if (id != null) {
                    rules = em.createNamedQuery("LibrarySiteRule.getSiteRuleById")
                        .setParameter("libraryId", SiteId.generateId(id))
                            .getResultList();
                }
                else
                    rules = em.createNamedQuery("LibrarySiteRule.getGenericSiteRule").getResultList();
                for (final LibrarySiteRule rule : rules) {
                    ruleList.getSiteRule().add(rule.getDocument());
                }
            } catch (RequestException ex) {}
        }
        else if ("user".equals(type)) {
            final List<UserSiteRule> rules;
            if (id != null) {
                rules = em.createNamedQuery("UserSiteRule.getSiteRuleById")
                    .setParameter("username", id)
                        .getResultList();
            }
            else
                rules = em.createNamedQuery("UserSiteRule.getGenericSiteRule").getResultList();
            for (final UserSiteRule rule : rules) {
                ruleList.getSiteRule().add(rule.getDocument());
            }
        }
        else if ("group".equals(type)) {
            final List<GroupSiteRule> rules;
            if (id != null) {
                rules = em.createNamedQuery("GroupSiteRule.getSiteRuleById")
                    .setParameter("groupname", id)
                        .getResultList();
            }
            else
                rules = em.createNamedQuery("GroupSiteRule.getGenericSiteRule").getResultList();
            for (final GroupSiteRule rule : rules) {
                ruleList.getSiteRule().add(rule.getDocument());
            }
        }
        return ruleList;
    }
    
    /**
     * Uploads a block of test data to the site and records the time it took.
     */
    private void testBandwithUp(final Site site) {
        // Times an upload of one million filler bytes to the site's bandwidth resource and stores
        // the elapsed milliseconds as its upstream time; a failed request is logged and leaves the
        // old value.
        byte[] bytes = new byte[1000000];
        Arrays.fill(bytes, (byte)4);
        try {
            long start = System.currentTimeMillis();
            URIHelper.doHttpRequest(site.getUri() + "site/bandwidth", HttpMethod.PUT, 
                    bytes, 0, true, null, null, site.getUsername(), site.getPassword());
            long time = System.currentTimeMillis() - start;
            site.setUpstreamTime(time);
        } catch (IOException ex) {
            Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Asks every other site which of the UUIDs it holds and maps each offered UUID to the sites
     * offering it, in getSites order. Runs in a new transaction because fetchChangesets itself
     * runs with none.
     */
    @TransactionAttribute( TransactionAttributeType.REQUIRES_NEW )
    public Map<String, List<Site>> getSitesWithChangesets(List<String> changesets) {
        final URIListType uuids = of.createURIListType();
        for (final String changeset : changesets) {
            uuids.getUri().add(changeset);
        }
        Map <String,List<Site>> uuidSiteMap = new HashMap<String, List<Site>>();
        for (final Site site : getSites()) {
            if (site.getSite().equals(getCurrentSite()))
                continue;
            final URIListType available = SiteAPIHelper.getChangesetAvailability(uuids, site);
            for (final String uuid : available.getUri()) {
                if (uuidSiteMap.containsKey(uuid)) {
                    uuidSiteMap.get(uuid).add(site);
                }
                else {
                    ArrayList<Site> sites = new ArrayList<Site>();
                    sites.add(site);
                    uuidSiteMap.put(uuid, sites);
                }
            }
        }
        return uuidSiteMap;
    }

    public static String getCurrentSite() {
        // The site name comes from the com.velsanix.site system property and falls back to "VX"
        // when it is unset.
        return System.getProperty("com.velsanix.site", "VX");
    }
    
    public List<String> getAllItemSites() {
        // Native query over the site column, one row per distinct site that has items.
        final List<String> sites = em.createNativeQuery("SELECT DISTINCT c_site FROM t_item").getResultList();
        return sites;
    }
    
    public List<String> getAllCollectionSites() {
        final List<String> sites = em.createNativeQuery("SELECT DISTINCT c_site FROM t_collection").getResultList();
        return sites;
    }
    
    public URIListType getSiteInstances(final String type, final String id) {
        final URIListType siteList = of.createURIListType();
        for (final Site site : getSites()) {
            if (SiteAPIHelper.getEntityInstanceFromSite(type, id, site))
                siteList.getUri().add(site.getSite());
        }
        return siteList;
    }
    
    public Site getSite(String sitename) throws RequestException {
        // The current site gets a row created on first lookup; any other unknown name throws
        // NotFoundException, so this never returns null.
        Site site = em.find(Site.class, sitename);
        if (site == null && sitename.equals(getCurrentSite())) {
            site = new Site(sitename,null,null,null,true,true,true,Site.State.ONLINE,Boolean.TRUE);
            em.persist(site);
        }
        else if (site == null)
            throw new NotFoundException("site", sitename);
        return site;
    }
    
    public String getSiteMetadata(String sitename, String key) throws RequestException {
        Site site = getSite(sitename);
        if (site != null)
            return site.getMetadata(key);
        else
            throw new NotFoundException("site", sitename);
    }

    public List<Site> getSites() {
        return em.createNamedQuery("Site.findAllSites").getResultList();
    }
    
    public URIListType getSitesDocument() {
        final URIListType siteList = of.createURIListType();
        for (final Site site : getSites()) {
            siteList.getUri().add(site.getSite());
        }
        return siteList;
    }

    /**
     * Creates local file records for the files named in a merged item's document. A file id
     * already known, or one with no components, is skipped. Storage comes from the document's
     * target storage id when given and found, otherwise from the storage bean by item and shape
     * tags. A file already at that path on the storage only gets the components; otherwise a new
     * file is created and linked to every component.
     */
    private void createFileEntities(final Map<SiteId,Set<Component>>files, final Map<SiteId,String> filePaths, 
            final ItemSynchronizeType document) {
        for (final Map.Entry<SiteId, Set<Component>> entry : files.entrySet()) {
            VidiLogger.log(Item.class, Level.FINE, "fileId: " + entry.getKey());
            // create file if not existing
            final SiteId fileId = entry.getKey();

            final File f = em.find(File.class, fileId);
            if (f != null) {
                VidiLogger.log(this, "File " + fileId + " already exists.");
                continue;
            }

            final Set<Component> components = entry.getValue();
            if (components.size() < 1) {
                VidiLogger.log(Item.class, Level.FINE, "No components found");
                continue;
            }
            // The first component supplies the shape, and through it the item, the tags and the
            // container format used for the file extension.
            final Component c = components.iterator().next();
            MediaShape shape = (MediaShape) c.getShape();
            Item item = null;
            Set<ShapeTag> shapeTags = new HashSet<ShapeTag>();
            if (shape != null) {
                shapeTags = shape.getTags();
                item = shape.getItem();
            }
            File file = null;
            try {
                VidiLogger.log(Item.class, "Looking for file " + fileId);
                file = em.find(File.class, fileId);
                if (file == null) {
                    VidiLogger.log(Item.class, "File " + fileId + " not found, will create.");
                    Storage targetStorage = null;
                    try {
                        if (document.getTargetStorageId() != null)
                            targetStorage = storageBean.getStorage(new SiteId(document.getTargetStorageId()));
                        if (targetStorage == null)
                            targetStorage = storageBean.getStorage(item, shapeTags);
                    }
                    catch (RequestException ex) {
                        // Any lookup error falls back to choosing the storage by item and tags.
                        targetStorage = storageBean.getStorage(item, shapeTags);
                    }
                    final File fl;
                    // an existing file at the target path only gets the components attached
                    if ((fl=storageBean.getFile(targetStorage.getId(), filePaths.get(fileId))) != null) {
                        for (final Component comp : components)
                            fl.addComponent(comp);
                        continue;
                    }
                    VidiLogger.log(Item.class, "Creating file with id " + fileId + "");
                    final FileGenerationInput fgi = new FileGenerationInput()
                        .setOriginFile(fileId)
                        .setFileId(fileId)
                        .setStorage(targetStorage)
                        .setComponent(c)
                        .setUsername("system")
                        .setPath(filePaths.get(fileId))
                        .setExtension(FileExtensionGuesser.guess(shape.getContainerComponent().
                                getFormat(), null));

                    file = storageBean.createFile(fgi);
                    // The new file's state is set before it is persisted.
                    file.setState(FileStateType.AWAITING_SYNC);
                    em.persist(file);
                }
            } catch (StorageException ex) {
                VidiLogger.log(Item.class, ex.getMessage());
                continue;
            } catch (Exception ex) {
                // Any other error is logged and skips this file, leaving its components without a
                // file.
                VidiLogger.log(Item.class, ex.getMessage());
                continue;
            }
            
            // Links are set on both sides of the component–file relation.
            for (final Component component : components) {
                component.getFiles().add(file);
                file.getComponents().add(component);
            }
        }
    }
    
    /**
     * Lists the sites that report the given file as closed.
     */
    private FileSiteAvailabilityType getFileAvailability(final SiteId fileId) {
        final FileSiteAvailabilityType files = of.createFileSiteAvailabilityType();
        final List<Site> sites = getSites();
        for (final Site site : sites) {
            // A site whose query fails is left out silently.
            try {
                final FileSynchronizationInfoType fileInfo = SiteAPIHelper.getFileInformation(site, fileId);
                if ("CLOSED".equals(fileInfo.getState())) {
                    files.getSite().add(site.getSite());
                }     
            }
            catch (Exception ex) {
            }
        }
        return files;
    }

    public boolean isFileMissing(String siteName, SiteId fileId) throws RequestException {
        Site site = getSite(siteName);
        // Status is kept per site and file; a missing status row is reported as not found.
        FileStatus status = FileStatus.getStatus(em, site, fileId);
        if (status == null)
            throw new NotFoundException("file-status", siteName + "/" + fileId);
        return status.getState().equals(FileStatus.State.MISSING);
    }

    public void updateFileState(String siteName, SiteId fileId, FileStatus.State state) throws RequestException {
        Site site = getSite(siteName);
        FileStatus status = FileStatus.getStatus(em, site, fileId);
        if (status == null)
            throw new NotFoundException("file-status", siteName + "/" + fileId);
        status.setState(state);
    }

    /**
     * Pushes full changesets for the given UUIDs when their type matches. A UUID with no changeset
     * ends the loop through NoResultException, so the UUIDs after it are not pushed.
     */
    public void pushToSite(String type, Site site, Set<String> uuids) {
        try {
            for (final String uuid : uuids) {
                SiteChangeset change = (SiteChangeset) em.createNamedQuery("SiteChangeset.getChangesByUuid")
                        .setParameter("uuid", uuid)
                        .getSingleResult();
                if (change.getType().equals(type))
                    SiteAPIHelper.pushChangesetToSite(change, site);
            }
        } catch (NoResultException ex) {
        }
    }

    private void sendChangeSetUUIDsToSites(final List<ChangeLog> subEntityChanges) {
        // For every other connectable site, sends batches of new local changeset UUIDs until
        // sendChangesetUUIDsToSite reports none left, then the children of new relationships. Each
        // batch commits separately through siteBean. An unreachable site is logged and skipped; an
        // interrupt stops the whole run.
        for (final Site site : getSites()) {
            try {
                if (!site.getSite().equals(getCurrentSite()) && site.isConnectable()) {
                    while (siteBean.sendChangesetUUIDsToSite(site.getSite(), subEntityChanges)) {
                        try {
                            Thread.sleep(0);
                        } catch (InterruptedException ex) {
                            VidiLogger.log(this, ex.getMessage());
                            throw ex;
                        }
                    }
                    // The same list goes to every site, and the sub-entity step removes entries
                    // from it in place, so later sites see only the entries kept for earlier ones.
                    siteBean.sendSubEntityChangeUUIDsToSite(subEntityChanges,
                            site.getSite());
                }
            } catch (SiteNotConnectableException ex) {
                VidiLogger.log(this, "Can't seem to sync with site " + site.getSite() + " right now. Continuing with next site.");
            } catch (InterruptedException ex1) {
                break;
            }
        }
    }

    /**
     * Reads the next 100 local changesets from the site's stored timestamp, filters them by the
     * site's rules, pushes the rest, then moves the timestamp to the last changeset read. Returns
     * true while a batch was found, so the caller keeps looping, and false once none remain.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    @Override
    public boolean sendChangesetUUIDsToSite(String siteName, List<ChangeLog> subEntityChanges) throws SiteNotConnectableException {
        
        Site site = em.find(Site.class, siteName);
        
        List<SiteChangeset> changesets = SiteChangeset.getChangesetsFromTimestamp(em, site.getTimestamp(), getCurrentSite(), 0, 100);
        Date siteLastSynced = null;
        if (!changesets.isEmpty()) {
            // The new timestamp comes from the last changeset read, including ones later filtered
            // out of the push.
            siteLastSynced = changesets.get(changesets.size() - 1).getTimestamp();
        }

        if (changesets.isEmpty()) {
            return false;
        }
        VidiLogger.log(this, "changesets.size(): " + changesets.size());
        ChangesetUUIDListType changes = getUUIDList(changesets);

        Iterator<ChangesetUUIDType> csIterator = changes.getChangeset().iterator();
        while (csIterator.hasNext()) {
            ChangesetUUIDType changeset = csIterator.next();

            VidiLogger.log(this, Level.FINE, "Processing UUID: "+ changeset.getUuid() );

            //if changeset wasn't actually created by this site, drop it
            if (!changeset.getOrigin().equals(SiteBean.getCurrentSite())) {
                csIterator.remove();
                continue;
            }
            // Changesets this site has no rule for are dropped from this push.
            SiteId rule = getSiteRule(site, changeset.getId(), changeset.getType(), changeset.getOrigin());
            if (rule == null) {
                csIterator.remove();
            } 
        }

        if (!changes.getChangeset().isEmpty()) {
            if (!SiteAPIHelper.pushChangesetUuidsToSite(changes, site)) {
                VidiLogger.log(this, "Failed to send changesets to site " + site.getSite());
                // A failed push throws before the timestamp moves, so the same batch is read again
                // on the next run; the exception also ends the caller's loop for this site.
                throw new SiteNotConnectableException(siteName);
            }
        }

        em.refresh(site);
        if (siteLastSynced != null) {
            site.setTimestamp(siteLastSynced);
        }
        return true;
    }

    /**
     * Drops relationship rows whose parent has no rule for this site, caching parents that have
     * one, then sends the UUIDs of the remaining children's stored changesets. Rows are removed
     * from the caller's list in place.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    @Override
    public void sendSubEntityChangeUUIDsToSite(List<ChangeLog> subEntityChanges, String siteName) throws SiteNotConnectableException {
        Site site = em.find(Site.class, siteName);

        List<String> libraryRuleCache = new ArrayList<String>();
        List<String> collectionRuleCache = new ArrayList<String>();
        List<String> groupRuleCache = new ArrayList<String>();

        Iterator<ChangeLog> subEntityIterator = subEntityChanges.iterator();
        ChangesetUUIDListType changes = of.createChangesetUUIDListType();
        while (subEntityIterator.hasNext()) {
            ChangeLog c = subEntityIterator.next();
            String parentId = c.getParentId();
            ChangeLoggable.Type type = c.getEntityType();
            //dont fetch changesets for rules already checked
            if (type.equals(ChangeLoggable.Type.LIB_TO_ITEM)) {
                // Parents found without a rule are not cached, so every row with such a parent
                // repeats the lookup.
                if (!libraryRuleCache.contains(parentId)) {
                    if (getSiteRule(site, parentId, "library", getCurrentSite()) == null) {
                        subEntityIterator.remove();
                    } else {
                        libraryRuleCache.add(parentId);
                    }
                } //else no action required
            } else if (type.equals(ChangeLoggable.Type.COLL_TO_ITEM) ||
                    type.equals(ChangeLoggable.Type.COLL_TO_COLL) ||
                    type.equals(ChangeLoggable.Type.COLL_TO_LIB)) {

                if (!collectionRuleCache.contains(parentId)) {
                    if (getSiteRule(site, parentId, "collection", getCurrentSite()) == null) {
                        subEntityIterator.remove();
                    } else {
                        collectionRuleCache.add(parentId);
                    }
                }
            } else if (type.equals(ChangeLoggable.Type.GROUP_TO_GROUP) ||
                    type.equals(ChangeLoggable.Type.GROUP_TO_USER)) {

                if (!groupRuleCache.contains(parentId)) {
                    // Group rules are looked up by origin and name, as in "VX-editors"; the change
                    // log holds the bare group name.
                    if (getSiteRule(site, getCurrentSite() + "-" + parentId, "group", getCurrentSite()) == null) {
                        subEntityIterator.remove();
                    } else {
                        groupRuleCache.add(parentId);
                    }
                }
            }
        }

        //fetch the changesets of the remaining sub entities in batches of 100
        for(int i = 0; i <= subEntityChanges.size()/100; i++){
            // With 250 rows the slices are 0-100, 100-200 and 200-250; with exactly 200 the last
            // slice is empty and yields nothing. Each slice runs getChangesetsForSubEntities in
            // its own transaction.
            VidiLogger.log(this,"Fetching library relationship sub entities " + (i*100) + " - " + Math.min(subEntityChanges.size(), ((i + 1) * 100)));
            changes.getChangeset().addAll(getUUIDList(siteBean.getChangesetsForSubEntities(
                    subEntityChanges.subList(
                        (i * 100),
                        Math.min(subEntityChanges.size(), ((i+1)*100)
                        )
                    )
            )).getChangeset()
            );
        }

        if (!changes.getChangeset().isEmpty()) {
            if (!SiteAPIHelper.pushChangesetUuidsToSite(changes, site)) {
                VidiLogger.log(this, "Failed to send changesets to site " + site.getSite());
                throw new SiteNotConnectableException(siteName);
            }
        }
    }

    /**
     * Every entry is stamped with the current site as origin, whatever the changeset's stored
     * origin, along with its entity id, type, UUID and timestamp.
     */
    public ChangesetUUIDListType getUUIDList(List<SiteChangeset> changesets) {
        ChangesetUUIDListType changes = of.createChangesetUUIDListType();

        for (SiteChangeset change : changesets) {
            ChangesetUUIDType uuid = of.createChangesetUUIDType();
            uuid.setId(change.getEntityId());
            uuid.setType(change.getType());
            uuid.setUuid(change.getUuid());
            uuid.setOrigin(SiteBean.getCurrentSite());
            uuid.setTimestamp(ClassToXML.xmlDate(change.getTimestamp()));
            changes.getChangeset().add(uuid);
        }
        return changes;
    }

    public void pushCompleteEntityToSite(String type, Site site, String id) {
        // Pushes every stored changeset of the entity as full documents rather than UUIDs, in
        // query order; the push results are not checked.
        List<SiteChangeset> changes = em.createNamedQuery("SiteChangeset.getChangesByEntityId").setParameter("type", type).setParameter("id", id).getResultList();
        for (SiteChangeset change : changes) {
            SiteAPIHelper.pushChangesetToSite(change, site);
        }
    }

    @Override
    public void addSite(String sitename, URI uri, String username, String password, Site.SyncPolicy syncPolicy) {

        // Creates or updates a site; syncPolicy must not be null, since it is logged by name
        // first. A new site starts with its flags set, state ONLINE and an early fixed timestamp,
        // so its first sync reads local changesets from that point; an existing site gets the new
        // URI, credentials and sync policy and keeps its timestamp.
        VidiLogger.log(this, Level.FINE, "Sync policy is " + syncPolicy.name());
        Site site = em.find(Site.class, sitename);
        if (site == null) {
            site = new Site(sitename, uri.toString(), username, password,
                    true, true, true, Site.State.ONLINE, Boolean.TRUE);
            site.setTimestamp(new Date(70, 0, 1));
            em.persist(site);
        } else {
            site.setUri(uri.toString());
            site.setUsername(username);
            site.setPassword(password);
            site.setSyncPolicy(syncPolicy);
        }
    }

    /**
     * Renders the rules from getAllSiteRules as DOT graph text: the entity as a double circle,
     * each rule as a table box linked in blue, and each rule's target site as a diamond. Node
     * names come from the rule id with dashes and stars removed, so rule id VX-12 gives the nodes
     * VX12descr and VX12site.
     */
    public String getSiteRuleDOTgraph(String type, String id) {
        List<SiteRule> rules = getAllSiteRules(id, type);
        StringBuilder graph = new StringBuilder("graph siterules {\n");
        graph.append("item [label=<" + type.toUpperCase() + " <br/> " + id + ">, shape=doublecircle];\n");
        for (SiteRule rule : rules) {
            graph.append(getTableForRule(rule));
            graph.append(rule.getId().toString().replaceAll("-", "").replaceAll("\\*", "") + "site  [shape=diamond,label=\"Site " + rule.getSite().getSite() + "\"]\n");
            graph.append("item -- " + rule.getId().toString().replaceAll("-", "") + "descr [color=blue];\n");
            graph.append(rule.getId().toString().replaceAll("-", "").replaceAll("\\*", "") + "descr -- " + rule.getId().toString().replaceAll("-", "").replaceAll("\\*", "") + "site\n");

        }
        graph.append("}");
        return graph.toString();
    }

    /**
     * Returns a DOT node with a table label suited to the rule's subclass; a rule without an
     * entity id is shown as generic, and an unknown subclass gives an empty string.
     */
    private String getTableForRule(SiteRule rule) {
        boolean generic = false;
        if (rule.getEntityId() == null) {
            generic = true;
        }

        if (rule instanceof ItemSiteRule) {
            ItemSiteRule itemRule = (ItemSiteRule) rule;
            return rule.getId().toString().replaceAll("-", "") + "descr [shape=box, label=<<table border=\"1\" cellspacing=\"0\">"
                    + "<tr><td>Applies to</td><td>" + (generic ? "GENERIC ITEM RULE" : "ITEM " + itemRule.getEntityId().replaceAll("-", "").replaceAll("\\*", "")) + "</td></tr>"
                    + "<tr><td>Metadata</td><td>" + itemRule.getMetadata() + "</td></tr>"
                    + "<tr><td>ACL</td><td>" + itemRule.isIncludeAccess() + "</td></tr>"
                    + "<tr><td>Shapes</td><td>" + new ArrayList(itemRule.getShapes(em)).toString() + "</td></tr>"
                    + "</table>>];\n";

        }
        if (rule instanceof CollectionSiteRule) {
            CollectionSiteRule collectionRule = (CollectionSiteRule) rule;
            return rule.getId().toString().replaceAll("-", "") + "descr [shape=box, label=<<table border=\"1\" cellspacing=\"0\">"
                    + "<tr><td>Applies to</td><td>" + (generic ? "GENERIC COLLECTION RULE" : "COLLECTION " + collectionRule.getEntityId().replaceAll("-", "")) + "</td></tr>"
                    + "<tr><td>Metadata</td><td>" + collectionRule.getMetadata() + "</td></tr>"
                    + "<tr><td>ACL</td><td>" + collectionRule.isIncludeAccess() + "</td></tr>"
                    + "<tr><td>Shapes</td><td>" + new ArrayList(collectionRule.getShapes(em)).toString() + "</td></tr>"
                    + "</table>>];\n";
        }

        if (rule instanceof LibrarySiteRule) {
            LibrarySiteRule libraryRule = (LibrarySiteRule) rule;
            return rule.getId().toString().replaceAll("-", "") + "descr [shape=box, label=<<table border=\"1\" cellspacing=\"0\">"
                    + "<tr><td>Applies to</td><td>" + (generic ? "GENERIC LIBRARY RULE" : "LIBRARY " + libraryRule.getEntityId().replaceAll("-", "")) + "</td></tr>"
                    + "<tr><td>Metadata</td><td>" + libraryRule.getMetadata() + "</td></tr>"
                    + "<tr><td>ACL</td><td>" + libraryRule.isAccess() + "</td></tr>"
                    + "<tr><td>Shapes</td><td>" + new ArrayList(libraryRule.getShapes(em)).toString() + "</td></tr>"
                    + "</table>>];\n";
        }

        if (rule instanceof UserSiteRule) {
            UserSiteRule userRule = (UserSiteRule) rule;
            return rule.getId().toString().replaceAll("-", "") + "descr [shape=box, label=<<table border=\"1\" cellspacing=\"0\">"
                    + "<tr><td>Applies to</td><td>" + (generic ? "GENERIC USER RULE" : "USER " + userRule.getEntityId().replaceAll("-", "")) + "</td></tr>"
                    + "<tr><td>Groups</td><td>" + userRule.isGroups() + "</td></tr>"
                    + "</table>>];\n";
        }

        if (rule instanceof GroupSiteRule) {
            GroupSiteRule groupRule = (GroupSiteRule) rule;
            return rule.getId().toString().replaceAll("-", "") + "descr [shape=box, label=<<table border=\"1\" cellspacing=\"0\">"
                    + "<tr><td>Applies to</td><td>" + (generic ? "GENERIC GROUP RULE" : "GROUP " + groupRule.getEntityId().replaceAll("-", "")) + "</td></tr>"
                    + "</table>>];\n";
        }
        return "";
    }

    /**
     * Holder for one parent-child link, each side given by type and id; the fields are set only by
     * the constructor.
     */
    class SubEntityDescription {

        private String parentType;
        private String parentId;
        private String childType;
        private String childId;

        public SubEntityDescription(String parentType, String parentId, String childType, String childId) {
            this.parentType = parentType;
            this.parentId = parentId;
            this.childType = childType;
            this.childId = childId;

        }

        public String getChildId() {
            return childId;
        }

        public String getChildType() {
            return childType;
        }

        public String getParentId() {
            return parentId;
        }

        public String getParentType() {
            return parentType;
        }
    }

    /**
     * Value object for a rule's source site, target site, entity id and type, usable as a set or
     * map key.
     */
    class RuleDescription {

        private String from;
        private String to;
        private String entityId;
        private String type;
        /**
         * Cached hash; 0 means not yet computed, so a hash that really is 0 is recomputed on every
         * call.
         */
        private int hashCode = 0;

        public RuleDescription(String from, String to, String entityId, String type) {
            this.from = from;
            this.to = to;
            this.entityId = entityId;
            this.type = type;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof RuleDescription)) {
                return false;
            }
            RuleDescription rd = (RuleDescription) obj;
            // Joining with newlines keeps field pairs such as ab with c and a with bc apart, as
            // long as no field contains a newline.
            if (!((from + "\n" + to + "\n" + entityId + "\n" + type).equals(rd.from + "\n" + rd.to + "\n" + rd.entityId + "\n" + rd.type))) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The usual 17 and 37 combination; a null entityId is left out, while from, to and
            // type must not be null.
            if (hashCode == 0) {
                int result = 17;
                result = 37 * result + from.hashCode();
                result = 37 * result + to.hashCode();
                if (entityId != null) {
                    result = 37 * result + entityId.hashCode();
                }
                result = 37 * result + type.hashCode();
                hashCode = result;
            }
            return hashCode;
        }
    }

    /**
     * Children of one parent, split into item, collection, library, group and user id lists.
     */
    static class SubEntityList {

        private List<String> items;
        private List<String> collections;
        private List<String> libraries;
        private List<String> groups;
        private List<String> users;

        public SubEntityList() {
            items = new ArrayList<String>();
            collections = new ArrayList<String>();
            libraries = new ArrayList<String>();
            groups = new ArrayList<String>();
            users = new ArrayList<String>();
        }

        /**
         * Groups created relationship rows by parent id; other actions, and types without a case,
         * are ignored. All parent kinds share one map keyed by the bare parent id, and item links
         * from libraries and from collections both go into items.
         */
        public static Map<String, SubEntityList> createFromChangeLogList(List<ChangeLog> changes) {
            Map<String, SubEntityList> list = new HashMap<String, SubEntityList>();

            for (ChangeLog c : changes) {
                if (c.getEntityAction().equals(ChangeLoggable.Action.CREATE)) {
                    ChangeLoggable.Type type = c.getEntityType();
                    switch (type) {
                        case LIB_TO_ITEM:
                            if (list.containsKey(c.getParentId())) {
                                list.get(c.getParentId()).items.add(c.getChildId());
                            } else {
                                SubEntityList sl = new SubEntityList();
                                sl.items.add(c.getChildId());
                                list.put(c.getParentId(), sl);
                            }
                            break;
                        case COLL_TO_ITEM:
                            if (list.containsKey(c.getParentId())) {
                                list.get(c.getParentId()).items.add(c.getChildId());
                            } else {
                                SubEntityList sl = new SubEntityList();
                                sl.items.add(c.getChildId());
                                list.put(c.getParentId(), sl);
                            }
                            break;
                        case COLL_TO_LIB:
                            if (list.containsKey(c.getParentId())) {
                                list.get(c.getParentId()).libraries.add(c.getChildId());
                            } else {
                                SubEntityList sl = new SubEntityList();
                                sl.libraries.add(c.getChildId());
                                list.put(c.getParentId(), sl);
                            }
                            break;
                        case COLL_TO_COLL:
                            if (list.containsKey(c.getParentId())) {
                                list.get(c.getParentId()).collections.add(c.getChildId());
                            } else {
                                SubEntityList sl = new SubEntityList();
                                sl.collections.add(c.getChildId());
                                list.put(c.getParentId(), sl);
                            }
                            break;
                        case GROUP_TO_USER:
                            if (list.containsKey(c.getParentId())) {
                                list.get(c.getParentId()).users.add(c.getChildId());
                            } else {
                                SubEntityList sl = new SubEntityList();
                                sl.users.add(c.getChildId());
                                list.put(c.getParentId(), sl);
                            }
                            break;
                        case GROUP_TO_GROUP:
                            if (list.containsKey(c.getParentId())) {
                                list.get(c.getParentId()).groups.add(c.getChildId());
                            } else {
                                SubEntityList sl = new SubEntityList();
                                sl.groups.add(c.getChildId());
                                list.put(c.getParentId(), sl);
                            }
                            break;
                    }
                }
            }
            return list;
        }

        public List<String> getCollections() {
            return collections;
        }

        public List<String> getGroups() {
            return groups;
        }

        public List<String> getItems() {
            return items;
        }

        public List<String> getLibraries() {
            return libraries;
        }

        public List<String> getUsers() {
            return users;
        }
    }

}
