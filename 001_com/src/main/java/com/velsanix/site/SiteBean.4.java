package com.velsanix.site;

import com.velsanix.beans.CollectionBeanLocal;
import com.velsanix.beans.IndexBeanLocal;
import com.velsanix.beans.ItemBeanLocal;
import com.velsanix.beans.MetadataFieldBeanRemote;
import com.velsanix.datamodel.Component;
import com.velsanix.db.Collection;
import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.AccessControlSynchronizeType;
import com.velsanix.generated.AccessControlType;
import com.velsanix.generated.ChangesetUUIDListType;
import com.velsanix.generated.ChangesetUUIDType;
import com.velsanix.generated.EntitySynchronizeType;
import com.velsanix.generated.ItemSynchronizeType;
import com.velsanix.generated.MetadataFieldGroupType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ThumbnailSynchronizeType;
import com.velsanix.generated.ThumbnailsSynchronizeType;
import com.velsanix.security.AccessControl;
import com.velsanix.security.AccessControlBeanLocal;
import com.velsanix.security.Group;
import com.velsanix.security.User;
import com.velsanix.thumbnail.ThumbnailManager;
import com.velsanix.thumbnail.ThumbnailSet;
import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.Pair;
import com.velsanix.tools.VidiLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import sun.misc.BASE64Decoder;

/**
 * Stateless bean that fetches changesets from remote sites, merges them into local entities, and
 * builds item synchronization documents from the change log.
 */
@Stateless
public class SiteBean implements SiteBeanRemote, SiteBeanLocal {
    ObjectFactory of = new ObjectFactory();
    @PersistenceContext
    EntityManager em;
    @EJB
    ItemBeanLocal itemBean;
    @EJB
    CollectionBeanLocal collectionBean;
    @EJB
    AccessControlBeanLocal accessBean;
    /**
     * Calls made through this injected reference pass through the container, so the REQUIRES_NEW
     * and NEVER attributes on the called methods take effect. Calling the same methods on this
     * would run them inside the caller's transaction.
     */
    @EJB
    SiteBeanLocal siteBean;
    @EJB
    IndexBeanLocal indexBean;

    /**
     * Looks up a changeset by uuid and merges it when a rule allows it, then queues the merged
     * item or collection for reindexing. It returns null when the changeset is missing or already
     * merged.
     */
    public Pair<String, SiteId> mergeExternalChangeset(String uuid) {
        SiteId ruleId = null;
        SiteChangeset change = em.find(SiteChangeset.class, uuid);
        if (change == null) {
            return null;
        }
        try {
            if (change.getMergedToLocal()) {
                return null;
            }

            if (change.getEntityId().contains("-") && change.getEntityId().split("-")[0].equals(getCurrentSite())
                    || !change.getEntityId().contains("*")
                    || change.getEntityId().split("\\*")[0].equals(getCurrentSite())) {
            }

            // A changeset that came from another site is merged only if a site rule matches it.
            // One that came from this site never gets a rule id, so it falls through and is not
            // merged.
            if (!change.getOrigin().equals(getCurrentSite())
                    && (ruleId = getSiteRule(getSite(getCurrentSite()), change.getEntityId(), change.getType(), change.getOrigin())) == null) {
                return null;
            }

            if (ruleId != null) {
                // The merge runs and commits in its own transaction before the merged entity is
                // looked up here. A RequestException from it is caught and logged below, and this
                // method still returns null.
                Pair<String, SiteId> idPair = siteBean.mergeExternalChangeset(change.getUuid(), ruleId);
                if (idPair != null) {
                    if ("item".equals(idPair.getFirst())) {
                        Item item = itemBean.getItem((Identifier) idPair.getSecond());
                        if (item != null) {
                            // The metadata attribute is unset before the item is queued for
                            // reindexing.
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
            VidiLogger.log(this, "Failed to merge changeset " + change.getUuid() + ": " + ex.getMessage());
        }
        return null;
    }

    /**
     * Merges the given changeset together with those returned for the same type, entity id and
     * timestamp, all in one new transaction. It returns the type and entity id only for items and
     * collections, so the caller can reindex them. A changeset that is already merged returns null
     * at once.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public Pair<String, SiteId> mergeExternalChangeset(String uuid, SiteId ruleId)
            throws RequestException {
        SiteChangeset change = em.find(SiteChangeset.class, uuid);
        if (change.getMergedToLocal().booleanValue()) {
            return null;
        }
        SiteRule rule = em.find(SiteRule.class, ruleId);
        List<SiteChangeset> changes = new ArrayList<SiteChangeset>();
        changes.add(change);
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
                Item item = Item.parseSynchronizationDocument(em, document.getItem(), rule, files, filePaths);
                // When parsing yields no entity, the changeset is marked merged and the whole
                // method returns. Any newer changesets still in the list are left unmerged for a
                // later pass.
                if (item == null) {
                    c.setMergedToLocal(Boolean.valueOf(true));
                    return null;
                }
                em.persist(item);

                for (MetadataFieldGroupType groupDocument : document.getItem().getMetadataGroup()) {
                    MetadataFieldBeanRemote fieldBean = BeanProxy.generateProxy(MetadataFieldBeanRemote.class);
                    fieldBean.createFieldGroup(groupDocument.getName(), groupDocument);
                    fieldBean.addItemFieldGroup(item.getId(), groupDocument.getName());
                }


                // Access entries are applied only when the rule is an item, library or collection
                // rule whose access flag is set.
                if ((((!(rule instanceof ItemSiteRule)) || (!((ItemSiteRule) rule).isIncludeAccess()))
                        && ((!(rule instanceof LibrarySiteRule))
                        || (!((LibrarySiteRule) rule).isAccess())))
                        && ((!(rule instanceof CollectionSiteRule))
                        || (!((CollectionSiteRule) rule).isIncludeAccess()))) {
                } else {
                    for (AccessControlSynchronizeType as : document.getItem().getAccess()) {
                        AccessControlType access = as.getDocument();
                        // A delete removes the entry by its id, whether it named a group or a
                        // user. A group or user that cannot be found locally is skipped without
                        // error, and the grantor is looked up only when one is set.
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
                // The files and filePaths maps were filled while the item document was parsed
                // above.
                createFileEntities(files, filePaths, document.getItem());

                manageItemThumbnails(item.getId(), document.getItem().getThumbnails());
                c.setMergedToLocal(Boolean.valueOf(true));
            } else if ("collection".equals(type)) {
                // A collection changeset needs a CollectionSiteRule; any other rule type fails on
                // this cast.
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
                User.parseSynchronizationDocument(em, document);
            } else if ("group".equals(type)) {
                Group.parseSynchronizationDocument(em, document);
            }

            // If the thread is interrupted here, the method returns without marking the current
            // changeset merged. Changesets earlier in the list keep the merged flag they were
            // given in this transaction.
            try {
                Thread.sleep(0L);
            } catch (InterruptedException ex) {
                return null;
            }
            // Every type that was processed is marked merged here, including library, user and
            // group.
            c.setMergedToLocal(Boolean.valueOf(true));
        }
        if ((change.getType().equals("item")) || (change.getType().equals("collection"))) {
            return new Pair<String, SiteId>(change.getType(), SiteId.generateId(change.getEntityId()));
        }
        return null;
    }

    private void manageItemThumbnails(SiteId itemId, ThumbnailsSynchronizeType thumbnails)
            throws RequestException {
        Site site = getSite(itemId.getSite());
        // The thumbnails that are applied are the ones fetched from the site named in the item id.
        thumbnails = SiteAPIHelper.getThumbnailsSynchronizeType(site, itemId);


        if ((thumbnails == null) || (!thumbnails.isSetThumbnail()) || (thumbnails.getThumbnail().isEmpty())) {
            return;
        }

        ThumbnailManager tm = getThumbnailManager(itemId);
        for (ThumbnailSynchronizeType thumbnail : thumbnails.getThumbnail()) {
            TimeCode timecode = TimeCode.generate(thumbnail.getTimecode());
            ThumbnailSet ts = null;
            try {
                // A thumbnail set is opened for each entry and closed in the finally block. If
                // none can be created, the remaining thumbnails are not processed.
                ts = tm.createDB(itemId.toString(), false);
                if (ts == null) {
                    return;
                }
                if ((thumbnail.getImage() != null) && (!thumbnail.getImage().isEmpty())) {
                    byte[] image = new BASE64Decoder().decodeBuffer(thumbnail.getImage());
                    // An image is inserted only for CREATE. A DELETE needs only the timecode,
                    // poster flag and version.
                    if (ChangeLoggable.Action.CREATE.equals(ChangeLoggable.Action.valueOf(thumbnail.getOperation()))) {
                        ts.insertImage(timecode, image, thumbnail.isPoster(),
                                thumbnail.getVersion().intValue());
                    }

                }

                if (ChangeLoggable.Action.DELETE.equals(ChangeLoggable.Action.valueOf(thumbnail.getOperation()))) {
                    ts.deleteImage(timecode, thumbnail.isPoster(),
                            thumbnail.getVersion().intValue());
                }
            } catch (IOException ex) {
                // A base64 decode failure is reported as an internal server error.
                throw new InternalServerErrorException("Failed to decode thumbnail.");
            } finally {
                if (ts != null) {
                    ts.close();
                }
            }
        }
    }

    public List<String> getUnmergedChangesetUUIDs() {
        // Returns at most 10000 uuids per call.
        return SiteChangeset.getUnmergedChangesetUUIDs(em, 10000);
    }

    private EntitySynchronizeType uncompressEntitySynchronizeDocument(byte[] bytes) {
        EntitySynchronizeType document;
        document = (EntitySynchronizeType) ClassToXML.xmlToClass(EntitySynchronizeType.class,
                SiteAPIHelper.uncompress(bytes));

        return document;
    }

    public List<String> getUnfetchedChangesetUUIDs(int first) {
        // Returns a page of at most 1000 uuids, starting at offset first.
        return SiteChangeset.getUnfetchedChangesets(em, 1000, first);
    }

    /**
     * Runs with no transaction. Each fetchChangeset call goes through siteBean and commits in its
     * own new transaction, so a failed remote fetch does not undo documents already stored for
     * other changesets.
     */
    @TransactionAttribute(TransactionAttributeType.NEVER)
    public int fetchChangesets(List<String> changesets) {
        if (changesets.isEmpty()) {
            return 0;
        }
        Map<String, List<Site>> uuidSiteMap = siteBean.getSitesWithChangesets(changesets);
        int fetched = 0;
        for (String uuid : changesets) {
            if (uuidSiteMap.containsKey(uuid)) {
                List<Site> l = uuidSiteMap.get(uuid);
                if (!l.isEmpty()) {
                    // Sites are tried in order, and the loop stops at the first one that returns
                    // the document. Each changeset adds at most one to the count, and uuids with
                    // no site listed are skipped.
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

    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public boolean fetchChangeset(String uuid, String sitename) {
        Site site = em.find(Site.class, sitename);
        byte[] document = SiteAPIHelper.fetchChangesetFromSite(uuid, site);
        if (document != null) {
            // The changeset row is expected to exist for any uuid passed in.
            SiteChangeset changeset = em.find(SiteChangeset.class, uuid);
            changeset.setDocument(document);
            changeset.setFetched(Boolean.valueOf(true));
            return true;
        }
        return false;
    }

    public ChangesetUUIDListType getUnfetchedChangesets() {
        // Lists at most the first 1000 unfetched changesets, each with its entity id, type and
        // uuid.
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

    /**
     * Builds a synchronization document from the item's change log entries and marks each entry as
     * handled. If the item no longer exists, the document only carries the item id with the delete
     * flag set.
     */
    private EntitySynchronizeType getItemChanges(SiteId itemId, List<ChangeLog> changeLog)
            throws RequestException {
        Item item;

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
                if ((ChangeLoggable.Action.CREATE.equals(action)) || (ChangeLoggable.Action.MODIFY.equals(action))) {
                    try {
                        // Only created or modified metadata is collected, and deleted metadata
                        // entries are ignored. A malformed id is turned into a request error.
                        metadataChangeSets.add(new SiteId(logEntry.getEntityId()));
                    } catch (SiteId.SiteIdParseException ex) {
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
                // The entity id holds two parts split on "-". For example "12-abc" gives the
                // integer 12 and the string "abc"; a first part that is not a number throws
                // NumberFormatException.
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

            // Every entry is marked, including types that none of the branches above handle.
            setChangeLogStatus(logEntry.getId(), true);
        }


        EntitySynchronizeType document = item.generateSynchronizationDocument(em, shapes, deletedShapes,
                metadataChangeSets, acl, deletedAcl, false);

        // A thumbnails element is attached even when it holds no entries.
        document.getItem().setThumbnails(thumbnails);
        if (delete) {
            document.getItem().setDelete(true);
        }
        if (create) {
            document.getItem().setCreate(true);
        }

        return document;
    }
}
