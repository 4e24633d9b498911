package com.velsanix.site;

import com.velsanix.beans.CollectionBeanLocal;
import com.velsanix.beans.ItemBeanLocal;
import com.velsanix.beans.LibraryBeanLocal;
import com.velsanix.beans.ResourceBeanRemote;
import com.velsanix.beans.ShapeTagBeanLocal;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.Collection;
import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.db.Resource;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.CollectionSynchronizeType;
import com.velsanix.generated.EntitySynchronizeType;
import com.velsanix.generated.GroupSynchronizeType;
import com.velsanix.generated.GroupType;
import com.velsanix.generated.LibrarySynchronizeType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ResourceType;
import com.velsanix.generated.SiteRuleType;
import com.velsanix.generated.ThumbnailSynchronizeType;
import com.velsanix.generated.ThumbnailsSynchronizeType;
import com.velsanix.generated.UserSynchronizeType;
import com.velsanix.generated.UserType;
import com.velsanix.security.Group;
import com.velsanix.security.User;
import com.velsanix.thumbnail.ThumbnailManager;
import com.velsanix.thumbnail.ThumbnailManagerFactory;
import com.velsanix.thumbnail.ThumbnailSet;
import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.Pair;
import com.velsanix.tools.VidiLogger;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import sun.misc.BASE64Encoder;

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
    LibraryBeanLocal libraryBean;
    @EJB
    ShapeTagBeanLocal shapeTagBean;
    @EJB
    ResourceBeanRemote resourceBean;

    /**
     * Builds a thumbnail entry that carries only timecode, version, poster flag and operation,
     * with no image attached.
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
     * Lists every stored thumbnail and poster frame of the item, across all essence versions, as
     * entries ready for synchronization.
     */
    public ThumbnailsSynchronizeType getThumbnailSynchronizeType(SiteId itemId) throws RequestException {
        ThumbnailsSynchronizeType thumbs = of.createThumbnailsSynchronizeType();
        Item item = itemBean.getItem(itemId);

        BASE64Encoder encoder = new BASE64Encoder();

        // Versions run from 0 up to and including the essence version, so an item at version 2
        // yields thumbnails for versions 0, 1 and 2.
        for (int version = 0; version <= item.getEssenceVersion(); version++) {

            for (Resource resource : item.getThumbnailResources()) {
                ResourceType resourceType = resource.getResourceType();
                // Resources without a thumbnail section give the factory no path, so they are
                // skipped.
                if (resourceType.getThumbnail() == null) {
                    continue;
                }
                ThumbnailManager manager = ThumbnailManagerFactory.getThumbNailManager(resourceType.getThumbnail().getPath());

                ThumbnailSet ts = null;

                try {
                    // Pass 0 collects ordinary thumbnails and pass 1 collects poster frames, so
                    // the expression poster == 1 serves as the poster flag.
                    for (int poster = 0; poster < 2; poster++) {
                        ts = manager.openDB(item.getId().toString());

                        // A missing thumbnail database, frame list or image only skips that step
                        // and never aborts the listing.
                        if (ts == null) {
                            continue;
                        }

                        final Pair<TimeCode, String>[] frames = ts.getFrames(poster == 1, version);

                        if (frames == null) {
                            continue;
                        }

                        for (Pair<TimeCode, String> frame : frames) {
                            byte[] img = ts.getImage(frame.getFirst(), poster == 1, null, version);
                            if (img != null) {
                                ThumbnailSynchronizeType thumb = of.createThumbnailSynchronizeType();
                                thumb.setVersion(BigInteger.valueOf(version));
                                thumb.setPoster(poster == 1);
                                thumb.setTimecode(frame.getFirst().toTimeInstant());

                                // Images travel inside the document as base64 text, not as raw
                                // bytes.
                                String encodedImg = encoder.encode(img);
                                thumb.setImage(encodedImg);

                                // Every entry is reported as CREATE because this is a full listing
                                // of existing thumbnails, not a list of changes.
                                thumb.setOperation(ChangeLoggable.Action.CREATE.name());
                                thumbs.getThumbnail().add(thumb);
                            }
                        }
                    }
                } finally {
                    // The set can still be null if the database never opened.
                    if (ts != null) {
                        ts.close();
                    }
                }
            }
        }

        return thumbs;
    }

    private ThumbnailManager getThumbnailManager(SiteId itemId) {
        try {
            ResourceType resourceType = resourceBean.getThumbnailResourceDocumentForItem(itemId);
                
            ThumbnailManager tm = ThumbnailManagerFactory.getThumbNailManager(resourceType.getThumbnail().getPath());
            return tm;
            
            
        } catch (RequestException ex) {
            // The failure is logged and turned into null, so callers must check the result before
            // use.
            Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
    }

    /**
     * Folds a batch of change-log entries for one collection into a single synchronization
     * document and marks every entry processed.
     */
    private EntitySynchronizeType getCollectionChanges(SiteId collectionId, List<ChangeLog> changeLog) throws RequestException {
        Collection collection;
        try {
            collection = collectionBean.getCollection(collectionId);
        } catch (NotFoundException ex) {
            // A missing collection is sent as a bare delete carrying only its id, and the whole
            // batch is marked processed because nothing else can be sent.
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
        Map<ChangeLoggable.Type, String> deletedRelationships = new HashMap<ChangeLoggable.Type, String>();

        boolean delete = false;
        boolean create = false;

        for (ChangeLog logEntry : changeLog) {
            ChangeLoggable.Type type = logEntry.getEntityType();
            ChangeLoggable.Action action = logEntry.getEntityAction();

            if (ChangeLoggable.Type.METADATA.equals(type)) {
                // Metadata deletions are not collected; only created or modified change sets are
                // listed.
                if (ChangeLoggable.Action.CREATE.equals(action) || ChangeLoggable.Action.MODIFY.equals(action)) {
                    try {
                        metadataChangeSets.add(new SiteId(logEntry.getEntityId()));
                    } catch (SiteId.SiteIdParseException ex) {
                        // A malformed metadata id aborts the batch as a request error, and entries
                        // handled before it are already marked processed.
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
                    // The map is keyed by relation type, so only the last deleted child of each
                    // type in this batch reaches the document.
                    deletedRelationships.put(type, logEntry.getChildId());
                }
            } else if (ChangeLoggable.Action.DELETE.equals(action) && logEntry.getEntityType().equals(ChangeLoggable.Type.COLLECTION)) {
                delete = true;
            } else if (ChangeLoggable.Action.CREATE.equals(action) && logEntry.getEntityType().equals(ChangeLoggable.Type.COLLECTION)) {
                create = true;
            }

            // Every entry is marked processed, including entries whose type matched no branch
            // above.
            setChangeLogStatus(logEntry.getId(), true);
        }

        // The create and delete flags are applied after the document is built, so a batch holding
        // both sends a document with both flags set.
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
        Library library;
        try {
            library = libraryBean.getLibrary(libraryId);
        } catch (NotFoundException ex) {
            // library have been deleted
            EntitySynchronizeType document = of.createEntitySynchronizeType();
            // Same pattern as for collections: a missing library is sent as a delete carrying only
            // its id.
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

    /**
     * Only creation and deletion of the user itself set flags; other entries are marked processed
     * with no further effect.
     */
    private EntitySynchronizeType getUserChanges(String username, List<ChangeLog> changeLog) throws RequestException {
        User user = em.find(User.class, username);
        if (user == null) {
            // A user that no longer exists is sent as a delete carrying only the username.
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
        if ((group = em.find(Group.class, groupname)) == null) {
            // A group that no longer exists is sent as a delete carrying only the group name.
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
        
        // Member removals below are appended straight into this generated document, so it has to
        // exist before the loop, unlike in the other change builders.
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
                // In a role link the group is the child, so the removed role is taken from the
                // parent id.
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
    
    /**
     * Updates the rule named by document.getId() when one of that kind exists for an item, library
     * or collection; otherwise creates a new rule of the given type.
     */
    public void addSiteRule(SiteRuleType document, String type, String id, String origin, boolean external) throws RequestException {
        Site site;
        SiteRule rule;
        
        try {
            // default the origin to the current site
            if (origin == null) {
                origin = getCurrentSite();
            }
            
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
                    // If no rule exists under that id, the method falls through and creates a new
                    // one below.
                    if ((itemRule = em.find(ItemSiteRule.class, SiteId.generateId(document.getId()))) != null) {

                        // Access and metadata are switched off unless the document both sets them
                        // and sets them to true, so an omitted field clears the old value.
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

                        // Tag links are held on both sides, so each tag drops the rule before the
                        // rule drops the tag. Removing through the iterator avoids a
                        // ConcurrentModificationException.
                        Iterator<ShapeTag> tagIterator = itemRule.getTags().iterator();
                        while (tagIterator.hasNext()) {
                            ShapeTag tag = tagIterator.next();
                            tag.getSiteRules().remove(itemRule);
                            tagIterator.remove();
                        }

                        // A "*" entry selects all tags, and any other names listed beside it are
                        // ignored.
                        if (document.getShape().contains("*")) {
                            itemRule.setAllTags(true);
                        } else {
                            for (String tagName : document.getShape()) {
                                ShapeTag tag = null;
                                try {
                                    tag = shapeTagBean.getTag(tagName);
                                } catch (NotFoundException ex) {
                                    // Unknown tag names are created on the spot with an empty
                                    // transcode preset so that the rule can reference them.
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
                    // Asterisks are stripped from the library's site part before it is compared
                    // with the current site.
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

            if ("item".equals(type)) {
                // A null id is passed on as a null SiteId rather than parsed.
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
                // Unknown types are rejected only at this point, after the update branch has been
                // passed over.
                throw new InvalidInputException("type", "Type not valid.");
            }

            if (rule == null) {
                throw new InternalServerErrorException("Something seems to have gone wrong when creating site rule");
            }
            
            // Concatenation turns the generated id into the string the document expects. Writing
            // it back lets the caller learn the id of a newly created rule.
            document.setId(rule.getId() + ""); // set actual id generated if not set
            rule.setOrigin(origin);
            // Rules received from another site are not flagged as new.
            rule.setIsnew(!external);
        } catch (NotFoundException ex) {
            throw ex;
        }



    }
}
