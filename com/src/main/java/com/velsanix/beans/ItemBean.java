/*
 * Creates, describes and deletes media items, working against one injected persistence context and
 * many collaborating beans. Item creation checks the license, persists a new item, strips special
 * fields out of the incoming metadata, grants ownership and access, and writes system fields.
 * Placeholder creation also adds a tagged media shape. Item list documents are built from one
 * batched entity fetch plus per-request thumbnails, permissions, merged access and external ids,
 * and are then assembled per item in request order. Deletion has two steps: deleteItem only flags
 * the item and detaches kept files, while removeDeletableItems later removes flagged items in
 * time-limited batches and then clears the index and search cache.
 */
package com.velsanix.beans;

import com.google.common.collect.Lists;
import com.velsanix.configuration.PropertyLookup;
import com.velsanix.datamodel.ContainerComponent;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.Shape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.CachedSearch;
import com.velsanix.db.File;
import com.velsanix.db.ImportSettings;
import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.db.Metadata;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.ForbiddenException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.LicenseException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.EntityFinder;
import com.velsanix.externalid.ExternalIdEntry;
import com.velsanix.externalid.ExternalIdentifier;
import com.velsanix.externalid.ExternalIdentifierBeanLocal;
import com.velsanix.externalid.Identifiables;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.AccessControlMergedType;
import com.velsanix.generated.ItemListType;
import com.velsanix.generated.ItemType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ResourceType;
import com.velsanix.generated.URIListType;
import com.velsanix.job.JobTaskBean;
import com.velsanix.job.JobTaskBeanLocal;
import com.velsanix.notifications.ItemNotification;
import com.velsanix.notifications.NotificationBeanLocal;
import com.velsanix.notifications.NotificationException;
import com.velsanix.security.AccessControl;
import com.velsanix.security.AccessControlBeanLocal;
import com.velsanix.security.AccessControlCache;
import com.velsanix.security.FieldAccessControl;
import com.velsanix.security.FieldGroupAccessControl;
import com.velsanix.security.Group;
import com.velsanix.security.User;
import com.velsanix.security.UserImportRule;
import com.velsanix.site.SiteRule;
import com.velsanix.storage.ItemStorageRule;
import com.velsanix.thumbnail.ThumbnailManager;
import com.velsanix.thumbnail.ThumbnailManagerFactory;
import com.velsanix.thumbnail.ThumbnailSet;
import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.ItemIterator;
import com.velsanix.tools.MetadataHelper;
import com.velsanix.tools.MetadataIterator;
import com.velsanix.tools.MetadataPackage;
import com.velsanix.tools.Pair;
import com.velsanix.tools.SetMap;
import com.velsanix.tools.Triple;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.ItemContentPackage;
import com.velsanix.types.RoleString;
import com.velsanix.types.StoragePluginRemote;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.jms.ConnectionFactory;
import javax.jms.Queue;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.xml.datatype.XMLGregorianCalendar;

import org.jboss.ejb3.annotation.IgnoreDependency;

/**
 * Apart from the injected resources and the shared factory, the bean keeps no per-call state, so
 * each public method works only from its arguments and the database.
 */
@Stateless
public class ItemBean implements ItemBeanLocal,ItemBeanRemote {
    /**
     * All lookups, persists and removals below go through this persistence context, so changes to
     * managed entities, such as the deleted flag, are written when the transaction commits.
     */
    @PersistenceContext
    EntityManager em;
    @EJB
    @IgnoreDependency
    IndexBeanLocal inb;
    @EJB
    @IgnoreDependency
    private NotificationBeanLocal notificationBean;
    @EJB
    @IgnoreDependency
    private MetadataBeanLocal metadataBean;

    @EJB
    @IgnoreDependency
    private ShapeBeanLocal shapeBean;

    @EJB
    @IgnoreDependency
    private JobTaskBeanLocal jobTaskBean;

    @EJB
    @IgnoreDependency
    private IndexBeanLocal indexBean;

    @EJB
    @IgnoreDependency
    private AccessControlBeanLocal accessControlBean;

    @EJB
    private ExternalIdentifierBeanLocal idBean;

    @EJB
    private MetadataFieldBeanLocal fieldBean;

    @EJB
    private SecurityBeanLocal securityBean;

    @EJB
    private ShapeTagBeanLocal shapeTagBean;

    @EJB
    private StorageBeanLocal storageBean;

    @EJB
    private StorageBeanRemote storageBeanRemote;

    @EJB
    private CollectionBeanLocal collectionBean;

    @EJB
    private ImportBeanLocal importBean;

    @EJB
    private LibraryBeanLocal libraryBean;

    @EJB
    private RelationBeanLocal relationBean;

    @EJB
    private LicenseBeanLocal licenseBean;

    @EJB
    private BulkyMetadataBeanLocal bulkyMetadataBean;

    /**
     * Factory for the generated XML types; every document this bean returns is built from it.
     */
    private ObjectFactory objectFactory = new ObjectFactory();
    @Resource(mappedName = "QueueConnectionFactory")
    private ConnectionFactory connectionFactory;
    @Resource(mappedName = "ItemDeleteQueue")
    private Queue queue;

    /**
     * Looks up the remote view of this bean through ClassToXML.getBean and casts it to the remote
     * interface.
     */
    public static ItemBeanRemote getBean() {
        ItemBeanRemote bean =  (ItemBeanRemote) ClassToXML.getBean(ItemBeanRemote.class);
        return bean;
    }

    /**
     * The iterator is given this bean's entity manager, so the entities it yields belong to the
     * current persistence context.
     */
    public ItemIterator getItemIterator() {
        return new ItemIterator(em);
    }

  

    /**
     * Checks ranges first: containerCount must be 0 or 1, audio and video counts must be 0 or
     * more, and together they must be at least 1. For example, 0/0/0 is rejected by the last
     * check, while containerCount=1 with no audio or video passes. After the item and shape exist,
     * optional import settings are applied and the item is indexed.
     */
    public SiteId createPlaceholderItem( MetadataType metadata, String username, String type, int containerCount, int audioCount, int videoCount, SiteId uuid, SiteId settingsId, String frameDuration ) throws RequestException {
        if (containerCount<0 || containerCount>1) {
            throw new InvalidInputException("item", (String)null, "A shape can have 0 or 1 container components", ""+containerCount);
        }
        if (audioCount<0) {
            throw new InvalidInputException("item", (String)null, "A shape can have 0 or more audio components", ""+audioCount);
        }
        if (videoCount<0) {
            throw new InvalidInputException("item", (String)null, "A shape can have 0 or more video components", ""+videoCount);
        }
        if (audioCount + videoCount + containerCount < 1) {
            throw new InvalidInputException("item", (String)null, "A shape must have at least one component", ""+containerCount);
        }

        // Only the types "dpx" and "image-sequence" select MULTIPART_VIDEO. Any other type,
        // including null, leaves the subtype null.
        MediaShape.SubType subtype = null;
        if ("dpx".equals(type) || "image-sequence".equals(type))
            subtype = MediaShape.SubType.MULTIPART_VIDEO;

		// The frame duration goes into the caller's metadata as a non-timed "frameduration" field
		// before creation, so it is parsed together with the rest of the metadata.
		if(frameDuration!=null) {
			MetadataFieldValueType field = new MetadataFieldValueType();
			field.setName("frameduration");
			MetadataValueType value = objectFactory.createMetadataValueType();
			value.setValue(frameDuration);
			field.getValue().add(value);
			MetadataBean.addToNonTimedTimespan(metadata, field);
		}

        // The counts are passed as container, video, audio, which matches the order of the
        // overload's parameters and differs from this method's own order.
        Pair<Item,MediaShape> result = createPlaceholderItem(metadata, username, subtype, containerCount, videoCount, audioCount, uuid);
        Item item = result.getFirst();
        // Settings are applied only after the shape exists, because they work on the finished
        // item.
        if (settingsId!=null) {
            ImportSettings settings = importBean.getSettings(settingsId);
            importBean.applySettings(settings, item);
        }

        // Indexing comes last so that the index sees the applied settings and the system fields
        // written during creation.
        indexBean.index( item.getId() );
	return item.getId();
    }
    
    /**
     * Creates the item through createItem and then a MediaShape on it. The MediaShape constructor
     * takes audio, video, container, which differs from this method's order. The shape is tagged
     * "original" so tag-based lookups such as getFileIdByShape can find it.
     */
    public Pair<Item,MediaShape> createPlaceholderItem(MetadataType metadata, String username, MediaShape.SubType subtype, int containerComponents, int videoComponents, int audioComponents, SiteId uuid ) throws RequestException {
	
        Item item = createItem(metadata, username, uuid);

        MediaShape shape = new MediaShape(em, item, subtype, audioComponents, videoComponents, containerComponents);
        shapeTagBean.addTagToShape(shape, "original");

        return new Pair<Item,MediaShape>(item,shape);
    }
    
    /**
     * A null metadata document is replaced by an empty one, so every step below can read it. The
     * license check runs before anything is persisted, so a failed check creates nothing.
     */
    public Item createItem(MetadataType metadata, String username, SiteId uuid) throws RequestException {                
        if (metadata==null)
            metadata = objectFactory.createMetadataType();

        if (!licenseBean.validateItems())
            throw new LicenseException();
        
        // A caller-supplied id is used as the item's id; its metadata gets a new id of that site.
        Item item = uuid == null ? Item.generate(em, null) : Item.generateWithId(em, uuid, Metadata.generate(em, uuid.getSite()).getId());
        item.setCreated(new Date(System.currentTimeMillis()));
        
        // Persisting first makes the item managed before external ids, field groups, notifications
        // and access entries are attached to it.
        em.persist(item);
                
        // Must run before parseMetadata below. It removes the __externalId and
        // __metadataFieldGroup fields from the document, so they are not stored as ordinary
        // metadata.
        parseSpecialMetadata(item,metadata);
        
        try {
            notificationBean.notifyItem(item,ItemNotification.ItemTrigger.CREATE);
        } catch (NotificationException ex) {
            ex.toRequestException("item");
        }
        
        // Parses whatever metadata is left after the special fields were removed, on behalf of the
        // given user.
        item.getMetadata().parseMetadata(em,metadata,new HashSet<SiteId>(),username);
        
        // Each requested field group needs WRITE field-group access for this user. The first group
        // without it ends creation with ForbiddenException.
        for (String string : metadata.getGroup()) {
            if (fieldBean.hasFieldAccess(FieldGroupAccessControl.class, username, string, FieldAccessControl.Permission.WRITE)) {
                fieldBean.addItemFieldGroup(item,string );
            }
            else {                
                throw new ForbiddenException("field-group", string);
            }
        }
                
        // With no username, the item gets no owner and no import-rule permissions. Otherwise each
        // of the owner's import rules grants its group that rule's permission on the new item.
        if (username != null) {
            User owner = securityBean.findUser(username);
            accessControlBean.setOwner(null, item, owner);
            
            for (UserImportRule rule : owner.getUserImportRules()) {
                accessControlBean.addGenericAccessControl(null, owner, item, rule.getGroup(), rule.getPermission(), null);
            }
        }
        
        // The transcoder role group gets WRITE on every new item. If that group does not exist,
        // this is only logged and creation goes on.
        try {
            Group group = securityBean.findGroup(RoleString.TRANSCODER.toString());
            accessControlBean.addGenericAccessControl(null, null, item, group, AccessControl.Permission.WRITE,null);
        } catch (NotFoundException ex) {
            VidiLogger.log( this, ex);
        }

        // System fields are written in one setFieldValue call. "created" is added only when the
        // caller gave no value for it, while mediaType, itemId and, when an owner exists, user are
        // always written.
        SetMap<String,String> values = new SetMap<String,String>();
        if (!MetadataHelper.hasFieldWithValue(metadata,"created")) {
            XMLGregorianCalendar date = ClassToXML.xmlDate(item.getCreated());
            // normalize() moves the timestamp to UTC, so the stored "created" text carries one
            // timezone no matter where the server runs.
            date = date.normalize();
            values.put("created", date.toXMLFormat() );
        }

        values.put("mediaType", "none");
        values.put("itemId", item.getId().toString());
        User owner = accessControlBean.getOwner(item);
        if (owner!=null)
            values.put("user", owner.getUsername() );

        metadataBean.setFieldValue( item.getId(), values);
        em.persist(item);
        return item;
    }
    
    /**
     * Walks the document field by field and pulls out the two special fields, removing each one
     * through the iterator once it has been handled. External ids are collected into a set, so
     * repeated values are applied once, after the walk. Field groups are applied at once, and a
     * group name that cannot be found is logged and skipped instead of failing creation.
     */
    private void parseSpecialMetadata(Item item, MetadataType metadata) throws RequestException {
        MetadataIterator it = new MetadataIterator(metadata, MetadataIterator.Mode.FIELD);
        Set<String> externalIds = new HashSet<String>();
        while (it.hasNext()) {
            MetadataPackage mp = it.next();
            if (mp.field.getName()!=null && mp.field.getName().equals("__externalId")) {
                for (MetadataValueType value : mp.field.getValue()) {
                    if (!externalIds.contains(value.getValue()))
                        externalIds.add(value.getValue());
                }
                it.remove();
            }
            else if (mp.field.getName()!=null && mp.field.getName().equals("__metadataFieldGroup")) {
                for (MetadataValueType value : mp.field.getValue()) {
                    try {
                        // This call only checks that the group exists. A RequestException from it
                        // or from the add below is caught, and the group is skipped.
                        fieldBean.getMetadataFieldGroup(value.getValue());
                        fieldBean.addItemFieldGroup(item, value.getValue());
                    } catch (RequestException ex) {
                        VidiLogger.log(this, "Metadata field group "+value.getValue()+" not found.");
                    }
                }
                it.remove();
            }
        }
        
        // Each distinct value is parsed with ExternalIdentifier.valueOf and stored as the item's
        // native identifier.
        for (String external : externalIds) {
            VidiLogger.log( JobTaskBean.class, "Setting external id: "+external);
            idBean.setExternalIdentifier(Item.class,item, ExternalIdentifier.valueOf(external), Identifier.Type.NATIVE_IDENTIFIER);
        }
    }
    
    /**
     * Parses the incoming ids in their given order; one unparsable id fails the whole call with a
     * request exception. The generated entries are then merged back into the caller's own ItemType
     * objects by matching id. Access, external-id and shape lists are appended to, and the other
     * parts are replaced. The caller's list object is what is returned.
     */
    public ItemListType generateItemListDocument(ItemListType items, ItemContentPackage contentPackage) throws RequestException {
        Set<SiteId> itemIds = new LinkedHashSet<SiteId>();
        
        for (ItemType itemType : items.getItem()) {
            try {
                itemIds.add(new SiteId(itemType.getId()));
            } catch (SiteId.SiteIdParseException ex) {
                throw ex.toRequestException();
            }
        }
        
        ItemListType result = generateItemListDocument(itemIds,contentPackage);
        
        // Each original is compared with every generated entry. If an id appears twice in the
        // input, both originals receive the same generated content.
        for (ItemType original : items.getItem()) {
            for (ItemType created : result.getItem()) {
                if (original.getId().equals(created.getId())) {
                    original.getAccess().addAll(created.getAccess());
                    original.getExternalId().addAll(created.getExternalId());
                    original.setFiles(created.getFiles());
                    original.setMetadata(created.getMetadata());
                    original.setPosters(created.getPosters());
                    original.getShape().addAll(created.getShape());
                    original.setTerse(created.getTerse());
                    original.setThumbnails(created.getThumbnails());
                    original.setMergedAccess(created.getMergedAccess());
                }
            }
        }
        
        result.setHits(items.getHits());
        result.setLibrary(items.getLibrary());

        return items;
    }
        
    /**
     * First expands library ids into item ids. Then one batched query loads the items with only
     * the parts the request needs. Thumbnails, permissions, merged access and external ids are
     * gathered for all items at once, and finally one ItemType is assembled per id in request
     * order.
     */
    public ItemListType generateItemListDocument(Set<SiteId> itemIds, ItemContentPackage contentPackage) {
        itemIds = fixItemIds(itemIds);
        
        ItemListType result = objectFactory.createItemListType();

        // Shapes are loaded when shapes are requested, or when metadata with transient values is
        // requested. Files are loaded whenever shapes are. Example: getMetadata=true,
        // includeTransientMetadata=true and getShapes=false still gives fetchShapes=true and
        // fetchFiles=true.
        boolean fetchShapes = contentPackage.getShapes || (contentPackage.getMetadata && contentPackage.includeTransientMetadata);
        boolean fetchFiles = contentPackage.getFiles || fetchShapes;
        boolean fetchThumbnails = contentPackage.getThumbnails || contentPackage.getPosters;
        boolean fetchMetadata = contentPackage.getMetadata;
        boolean fetchTransient = contentPackage.includeTransientMetadata;
        List<Item> items = Item.getItems(em, itemIds, fetchMetadata, fetchTransient, fetchFiles, fetchShapes, fetchThumbnails);
        // A shortfall is only logged. Ids with no loaded item are skipped later in the assembly
        // loop.
        if (itemIds.size() != items.size()) {
            VidiLogger.log(this, Level.SEVERE, "ItemBean.generateItemListDocument: the requested items are greater than the items retrieved " + itemIds.size() + " vs " + items.size() );
        }
        Set<SiteId> noMetadata = new HashSet<SiteId>();
        
        // The returned set holds the ids whose metadata is not added to the output below. Without
        // a username, or when metadata is not requested, it stays empty.
        if (contentPackage.username!=null && contentPackage.getMetadata) {
            noMetadata = accessControlBean.checkItemPermissions(contentPackage.username, itemIds, AccessControl.Permission.READ, AccessControl.Type.METADATA,null );
        }
        
        Map<Item,Pair<URIListType,URIListType>> thumbnails = retrieveThumbnails(items, contentPackage.getThumbnails, contentPackage.getPosters, contentPackage.version);

        // Filled only when there is a username and access is requested. Each access type is seeded
        // with NONE for every item and then resolved through AccessControlCache.
        Map<AccessControl.Type, Map<SiteId,AccessControl.Permission>> permissions = new HashMap<AccessControl.Type, Map<SiteId,AccessControl.Permission>>();
        Map<Item, AccessControlMergedType> mergedAccess = new HashMap<Item, AccessControlMergedType>();
        if (contentPackage.username!=null && contentPackage.getAccess) {
            for (AccessControl.Type type : AccessControl.Type.values()) {
                Map<SiteId,Triple<AccessControl.Permission,AccessControl.Type,Object>> itemMap = new HashMap<SiteId, Triple<AccessControl.Permission, AccessControl.Type, Object>>();
                for (SiteId itemId : itemIds) {
                    itemMap.put(itemId, Triple.of(AccessControl.Permission.NONE, type, (Object)null));
                }
                Map<SiteId, AccessControl.Permission> map = AccessControlCache.getItemPermission(em, itemMap, contentPackage.username);
                permissions.put(type, map);
            }
        }

        // If merged access fails, the error is logged and the map stays empty, so each item then
        // gets null merged access.
        if (contentPackage.getMergedAccess) {
            try {
                mergedAccess = accessControlBean.getMergedAccessList(items, contentPackage.mergedAccessType, contentPackage.mergedAccessPermission, contentPackage.username);
            } catch (RequestException ex) {
                VidiLogger.log(this, ex);
            }
        }
        
        SetMap<Item,ExternalIdEntry> externalIds = new SetMap<Item, ExternalIdEntry>();
        if (contentPackage.getExternal) {
            externalIds = idBean.getExternalIdentifiers(Item.class, items);
        }
        
        // Output follows the order of itemIds, not the order the query returned. Each item is
        // found by a linear search of the loaded list.
        for (SiteId itemId : itemIds) {
            Item item = null;
            for (Item i : items) {
                if (i.getId().equals(itemId)) {
                    item = i;
                    break;
                }
            }
            
            if (item==null) {
                VidiLogger.log(this, itemId+" has been deleted and cannot be retrieved");
                continue;
            }
            
            ItemType itemType = objectFactory.createItemType();
            itemType.setId( item.getId().toString() );
            result.getItem().add(itemType);
            
            Pair<URIListType,URIListType> thumbnailPair = thumbnails.get(item);
            if (thumbnailPair!=null) {
                itemType.setThumbnails( thumbnailPair.getFirst() );
                itemType.setPosters( thumbnailPair.getSecond() );
            }
            
            // Metadata is filtered by the caller's interval, field, group, language, track and
            // similar options. When terse output is requested, it is then converted to terse form.
            if (contentPackage.getMetadata && !noMetadata.contains(item.getId())) {
                MetadataType metadata = metadataBean.getMetadataDocumentFromItem(
                        item, contentPackage.username, contentPackage.interval, 
                        contentPackage.field, contentPackage.group, contentPackage.language,
                        contentPackage.sampleRate, contentPackage.track, contentPackage.include,
                        contentPackage.conflict, contentPackage.useDefaultValues, null, 
                        contentPackage.includeTransientMetadata);
                itemType.setMetadata(metadata);
                if (contentPackage.terse)
                    MetadataHelper.setTerseMetadata(itemType);
            }
            
            // A failure to list one item's file URIs is logged, and that item is still output
            // without files.
            if (contentPackage.getFiles) {
                try {
                    URIListType fileList = shapeBean.getShapeUris(item, contentPackage.uriType, contentPackage.uriTag, contentPackage.uriScheme, contentPackage.closedFilesOnly, contentPackage.methodType, contentPackage.username);
                    itemType.setFiles(fileList);
                } catch (RequestException ex) {
                    VidiLogger.log(this, ex);
                }
            }
            
            if (contentPackage.getMergedAccess) {
                itemType.setMergedAccess(mergedAccess.get(item));
            }
            
            if (contentPackage.getShapes) {
                Set<MediaShape> shapes = item.getMediaShapes();                
                for (MediaShape shape : shapes) {
                    // Shape filter. A negative version selects every shape. A null version selects
                    // shapes whose essence version equals the item's current one. Any other
                    // version selects shapes with exactly that essence version. Example: item
                    // essence 3 and version=null gives only the version-3 shapes, version=2 gives
                    // the version-2 shapes, and version=-1 gives all of them.
                    if (contentPackage.version!=null && contentPackage.version<0 || 
                            ((contentPackage.version!=null || shape.getItem().getEssenceVersion() == (shape.getEssenceVersion())) && 
                            (contentPackage.version == null || contentPackage.version.equals(shape.getEssenceVersion())))) {
                        String filename = null;                        
                        try {
                            File file = shape.getFiles().iterator().next();
                            // A custom filename is built only when the EXPORTED_FILENAME property
                            // is set. The pattern is expanded with the id of the shape's first
                            // file, and a dot and the file's extension are added. Example: an
                            // expansion of "clip" with extension "mxf" gives "clip.mxf", while
                            // "clip." gets no second dot.
                            if (PropertyLookup.isSetValue(PropertyLookup.PropertyKey.EXPORTED_FILENAME)) {
                                VidiLogger.log(this, Level.FINE, "FILENAME: " + jobTaskBean.parseFilename(PropertyLookup.getValue(PropertyLookup.PropertyKey.EXPORTED_FILENAME), file.getId()));

                                filename = jobTaskBean.parseFilename(PropertyLookup.getValue(PropertyLookup.PropertyKey.EXPORTED_FILENAME), file.getId());
                                filename = jobTaskBean.parseFilename(PropertyLookup.getValue(PropertyLookup.PropertyKey.EXPORTED_FILENAME), file.getId()) + ((filename.charAt(filename.length()-1)!='.')?".":"") + file.getExtension();
                            }
                        } catch (NoSuchElementException ex) {
                            // shape has no file; keep the default filename
                        } catch (RequestException ex) {

                        }
                        // Placeholder shapes pass the version filter but are never added to the
                        // document.
                        if (!shape.isPlaceholder())
                            itemType.getShape().add( shape.getShapeDocument(contentPackage.getStorageDefinitions, contentPackage.methodType, filename));
                    }
                }
            }
            
            if (contentPackage.getExternal) {
                Set<ExternalIdEntry> entries = externalIds.get(item);
                for (ExternalIdEntry entry : entries) {
                    itemType.getExternalId().add( entry.generateDocument() );
                }
            }
            
            // Each access type gets one entry, and a missing permission is reported as NONE. If no
            // username was given, the permissions map is empty, so every type shows NONE.
            if (contentPackage.getAccess) {
                for (AccessControl.Type type : AccessControl.Type.values()) {
                    ItemType.Access access = objectFactory.createItemTypeAccess();
                    AccessControl.Permission permission = permissions.containsKey(type) ? permissions.get(type).get(item.getId()) : null;
                    access.setPermission( permission==null? AccessControl.Permission.NONE.name(): permission.name() );
                    access.setType( type.name() );
                    itemType.getAccess().add( access );
                }
            }
        }
        
        return result;
    }
    
    /**
     * Returns an empty map when neither thumbnails nor posters are requested. Otherwise each item
     * maps to a pair of thumbnails and posters, with null on the side that was not requested. A
     * null version means the item's current essence version is used.
     */
    private Map<Item, Pair<URIListType,URIListType>> retrieveThumbnails(List<Item> items, boolean fetchThumbnails, boolean fetchPosters, Integer version ) {
        Map<Item, Pair<URIListType,URIListType>> result = new HashMap<Item, Pair<URIListType,URIListType>>();

        if (!fetchThumbnails && !fetchPosters)
            return result;

        for (Item item : items) {
            URIListType thumbnails = null;
            URIListType posters = null;
            Integer ver = null;

            if (version == null) {
                ver = item.getEssenceVersion();
            } else {
                ver = version;
            }
            if (fetchThumbnails) {
                thumbnails = retrieveImageDocument(item, false, ver);
            }

            if (fetchPosters) {
                posters = retrieveImageDocument(item, true, ver);
            }

            Pair<URIListType,URIListType> pair = new Pair<URIListType,URIListType>(thumbnails, posters);
            result.put(item, pair);
        }

        return result;
    }

    /**
     * getItem rejects deleted items first. If the list does not hold exactly one entry, for
     * example because the item is missing, an empty ItemType is returned instead of an error.
     */
    public ItemType generateItemDocument(Identifier itemId, ItemContentPackage contentPackage) throws RequestException {
        Item item = getItem(itemId);

        Set<SiteId> itemIds = new HashSet<SiteId>();
        itemIds.add(item.getId());
        
        ItemListType itemList = generateItemListDocument(itemIds, contentPackage);
        return itemList.getItem().size() != 1 ? objectFactory.createItemType() : (ItemType) itemList.getItem().get(0);
    }

    private URIListType retrieveImageDocument(Item item, boolean poster, int version) {
        URIListType thumbnailList = objectFactory.createURIListType();

        for (com.velsanix.db.Resource resource : item.getThumbnailResources()) {
            ResourceType resourceType = resource.getResourceType();
            if (resourceType.getThumbnail()==null)
                continue;

            ThumbnailManager manager = ThumbnailManagerFactory.getThumbNailManager(resourceType.getThumbnail().getPath());

            ThumbnailSet ts = null;
            Pair<TimeCode, String>[] frames = null;
            // The finally block closes the thumbnail set even when getFrames throws. After a null
            // openDB, the continue skips the close because ts is null.
            try {
                ts = manager.openDB(item.getId().toString());
                if (ts == null)
                    continue;
                frames = ts.getFrames(poster, version);
            } finally {
                if (ts != null)
                    ts.close();
            }

            if (frames==null)
                continue;
                
            for (Pair<TimeCode,String> frame : frames) {
                thumbnailList.getUri().add(resource.getId().toString() + "/" + item.getId().toString() + ";version=" + version + "/"+frame.getFirst().toTimeInstant()+"?hash="+frame.getSecond());
            }
        }
        return thumbnailList;
    }

    // get a list of Item Site IDs from a given information
    public List<SiteId> getItemIds( SiteId id ){
        // An item id is returned as the only entry. A library id returns that library's item ids,
        // or nothing if the library does not exist. Any other kind of id gives an empty list.
        List<SiteId> siteIds = new ArrayList<SiteId>();
        if (id.identifiesItem()) {
            siteIds.add(id);
        } else if (id.identifiesLibrary()) {
            Library library = em.find(Library.class, id);
            if (library!=null)
                siteIds.addAll( library.getItemIds() );
        }
        return siteIds;
    }
    
    /**
     * Returns the single file of the container component of the first media shape carrying the
     * tag. Shapes without a container component are passed over. With no match the result is null.
     * When several shapes match, the set's iteration order decides which one is used.
     */
    public SiteId getFileIdByShape(SiteId id, String tagString ) throws RequestException {
        Item item = getItem(id);
        ShapeTag tag = new ShapeTag(tagString);
        VidiLogger.log( this, Level.FINE, "Looking for tag "+tag.getTag()+" in item "+item.getEntityId());

        boolean found = false;
        if (tag!=null) {
            Set<MediaShape> shapes = item.getMediaShapes();
            for (MediaShape shape: shapes) {
                if (shape.getTags().contains(tag)) {                    
                    if (shape.getContainerComponent()!=null) {
                            VidiLogger.log( this, Level.FINE, "Found tag "+tag.getTag()+" in item "+item.getEntityId());

                            return shape.getContainerComponent().getSingleFile().getId();
                        }
                    }
                }
            }
        return null;
    }

    public String getItemTitle(SiteId id, String username) {
        return getFieldSingleValue(id, username, "title");
    }

    /**
     * Reads the document as the given user and scans every timespan. For a matching field the
     * first value is taken, and a later match overwrites an earlier one, so the last matching
     * field wins. Lookup errors are logged and the result is null.
     */
    public String getFieldSingleValue(SiteId id, String username, String fieldname) {
        try {
            String value = null;
            Item item = getItem(id);
            MetadataType document = item.getMetadata().getDocument(em, username, null, true);
            for (MetadataType.Timespan timespan : document.getTimespan()) {
                for (MetadataFieldValueType field : timespan.getField()) {
                    if (field.getName().equals(fieldname))
                        if (field.getValue()!=null && field.getValue().size()>0)
                        value = field.getValue().get(0).getValue();
                }
            }
            return value;
        } catch (RequestException ex) {
            Logger.getLogger(ItemBean.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }

    /**
     * A LinkedHashSet keeps first-seen order and drops duplicates, for example an item listed both
     * directly and through one of the requested libraries.
     */
    private Set<SiteId> fixItemIds(Set<SiteId> itemIds) {
        Set<SiteId> result = new LinkedHashSet<SiteId>();
        
        for (SiteId id : itemIds) {
            result.addAll(getItemIds(id));
        }
            
        return result;
    }

    /**
     * Does nothing while any generic library site rule exists. Otherwise the cutoff is now minus
     * 24*3600*1000 = 86,400,000 ms. Libraries older than that, with no site rule, collection,
     * storage rule or update frequency, are deleted unless they auto-refresh.
     */
    public void deleteExpiredLibraries() {
        List<SiteRule> rules = em.createNamedQuery("LibrarySiteRule.getGenericSiteRule").getResultList();
        if (!rules.isEmpty())
            return;
        
        String expireTime = new Long(System.currentTimeMillis() - (24*3600*1000)).toString();
        List<Library> libs = (List<Library>) em.createNativeQuery("select l.* from t_library l left join t_siterule s on l.c_site = s.c_library_site and l.c_id = s.c_library_id " +
                "left join t_collection_library cl on l.c_site = cl.c_library_site and l.c_id = cl.c_library_id " +
                "left join t_storagerule sr on l.c_site = sr.library_c_site and l.c_id = sr.library_c_id " +
                "where s.c_id is null and cl.c_collection_id is null and sr.c_id is null " +
                "and l.c_updateFrequency is null " +
                "and l.c_age < "+expireTime, Library.class).getResultList();

        VidiLogger.log( this, Level.FINE, "FOUND "+libs.size()+" LIBRARIES");
        for (Library library : libs) {
            if (!library.getAutoRefresh()) {
                libraryBean.deleteLibrary(library);
            }
        }
    }

    /**
     * Unlike getItem, this does not reject items flagged as deleted. It returns -1 only when the
     * finder returns null.
     */
    public int getItemEssenceVersion(Identifier id) throws RequestException{
         Item item = EntityFinder.find( em, Item.class, id);
         if(item != null) {
             return item.getEssenceVersion();
         }
        return -1;
    }

    /**
     * Items flagged as deleted are reported as not found. Every public lookup built on this method
     * therefore hides items waiting for removal.
     */
    public Item getItem( Identifier id ) throws RequestException {
        Item item = EntityFinder.find( em, Item.class, id);
        if (item.isDeleted())
            throw new NotFoundException("item", id);
        return item;
    }
    
    /**
     * Uses the finder directly rather than getItem, so an item already flagged as deleted is not
     * rejected here.
     */
    public void deleteItem( Identifier itemId, String keepShapes, String keepShapeStorages ) throws RequestException {
        Item item = EntityFinder.find( em, Item.class, itemId);
        deleteItem( item, keepShapes, keepShapeStorages);        
    }
    
    /**
     * Soft delete. It notifies listeners, lets collections handle the item, and detaches chosen
     * files before setting the deleted flag. The entity itself is not removed here. Storage ids
     * are comma-separated and trimmed, and blank entries are skipped, so " A, ,B" yields A and B.
     * An unparsable id raises InvalidInputException before anything is flagged.
     */
    public void deleteItem( Item item, String keepShapeTags, String keepShapeStorageTags ) throws RequestException {
        try {
            notificationBean.notifyItem(item,ItemNotification.ItemTrigger.DELETE);
        } catch (NotificationException ex) {
            ex.toRequestException("item");
        }
        
        collectionBean.handleItemDelete(item);

        Collection<ShapeTag>tags = jobTaskBean.parseShapeTags(keepShapeTags);
        Collection<Storage>storages = new LinkedList<Storage>();
        for (String string : (keepShapeStorageTags==null? "": keepShapeStorageTags).split(",")) {
            string = string.trim();
            if (string.isEmpty())
                continue;
            try {
                storages.add(storageBean.getStorage( new SiteId(string)));
            } catch (SiteId.SiteIdParseException ex) {
                throw new InvalidInputException("delete item", item.getId(), "invalid storage id", string);
            }
        }
        // Without keep tags, no file is detached. A shape is kept when it carries any of the given
        // tags.
        if (!tags.isEmpty()) {
            for (Shape shape : item.getShapes()) {
                boolean keep = false;
                for (ShapeTag tag : tags) {
                    if (shape.hasTag(tag.getTag()) )
                        keep=true;
                }
                if (!keep)
                    continue;
                for (File file : shape.getFiles()) {
                    // Reset for each file. With no storages listed, every file of a kept shape is
                    // detached. Otherwise only files on one of the listed storages are detached.
                    keep = storages.isEmpty();
                    for (Storage storage : storages) {
                        if (file.getStorage().equals(storage))
                            keep = true;
                    }
                    if (!keep)
                        continue;
                    file.unassociate( item );
                }
            }
        }
        
        item.setDeleted(true);
    }

    static int n = 0;
    /**
     * Resolves through getItem, so a deleted item gives NotFoundException instead of its id.
     */
    public SiteId getItemId(Identifier item) throws RequestException {
        Item item2 = getItem(item);
        return item2.getId();
    }

    /**
     * Reads the archive location from the first metadata timespan, read as "admin". The first
     * value of __archivePath and __archiveStorage is used. If either is missing,
     * InvalidInputException is thrown. An unparsable storage id becomes
     * InternalServerErrorException. The storage's plugin bean is then looked up through JNDI, and
     * a failed lookup or an unexpected interface is only logged.
     */
    public void restore(Identifier id) throws RequestException {
        Item item = getItem(id);
        MetadataType metadata = item.getMetadata().getDocument(em, "admin", null, true);
        String archivePath = null;
        String archiveStorage = null;
        
        List<MetadataFieldValueType> spa = metadata.getTimespan().get(0).getField();
        for (MetadataFieldValueType entry : metadata.getTimespan().get(0).getField()) {
            if (entry.getName().equals("__archivePath"))
                archivePath = entry.getValue().get(0).getValue();
            if (entry.getName().equals("__archiveStorage"))
                archiveStorage = entry.getValue().get(0).getValue();
        }
        
        if (archivePath==null || archiveStorage==null) {
            throw new InvalidInputException("Item", "Item has no archive");
        }
        
        Storage storage = null;
        String data = null;
        try {
            storage = storageBean.getStorage(new SiteId(archiveStorage));
            data = storageBeanRemote.getStorageMetadataString(new SiteId(archiveStorage));
        } catch (SiteId.SiteIdParseException ex) {
            throw new InternalServerErrorException("Storage not found");
        };
        
        VidiLogger.log(this, "Storage is "+storage.getId()+" data="+data);
        
        String bean = storage.getPluginBean();
        
        Object beanObject = null;
        try {
            beanObject = new InitialContext().lookup(bean);
        } catch (NamingException ex) {
            VidiLogger.log(this, "Couldn't find bean "+bean);
        }
        if (beanObject!=null && !(beanObject instanceof StoragePluginRemote)) {
            VidiLogger.log(this, "The EJB implements an unsupported interface");
        }
        
        StoragePluginRemote pluginBean = (StoragePluginRemote) beanObject;
    }

    /**
     * Removes at most 50 deletable items per call. With none left, it deletes expired cached
     * searches and returns false. Otherwise it returns true, even when the time limit stopped the
     * batch early.
     */
    public boolean removeDeletableItems() {
        long start = System.currentTimeMillis();

        List<Item> deletableItems = em.createNamedQuery("Item.getDeletableItems").setMaxResults(50).getResultList();

        if (deletableItems == null || deletableItems.isEmpty()) {
            VidiLogger.log(this, Level.FINE, "Found no items for deletion.");
            CachedSearch.deleteExpired(em);
            return false;
        }

        VidiLogger.log(this, "About to delete "+deletableItems.size()+" items");
        
        List<Item> items = Item.getItems(em, Identifiables.getIdSet(deletableItems), false, false, true, true, true);
        List<Item> deletedItems = new LinkedList<Item>();
        for (Item item : deletableItems) {
            // The time limit is checked before each item. Once 15,000 ms have passed, the rest of
            // the batch waits for a later call.
            if (System.currentTimeMillis()-start > 15000)
                break;
            deletedItems.add(item);
            if (item==null)
                continue;
            VidiLogger.log(this, "Deleting item "+item.getId());
            // Dependent entities are removed before the item itself, so related rows do not still
            // point at it.
            removeSubEntities(item);
            em.remove(item);
        }

        try {
            clearSolrIndex(deletedItems);
        } catch (RequestException ex) {
            VidiLogger.log(this, ex);
        }

        // Cached searches are dropped after every removal batch, since they may list the items
        // that were just removed.
        clearSearchCache();
        return true;
    }
    
    private void clearSearchCache() {
        CachedSearch.deleteCachedSearches(em);
    }

    /**
     * Removes the processed items from the index through indexBean.
     */
    private void clearSolrIndex(List<Item> item) throws RequestException {
        indexBean.remove(item);
    }

    /**
     * Lists only the collections the item is directly in.
     */
    public URIListType getItemCollections(Identifier itemId) throws RequestException {
        Item item = getItem( itemId );
        URIListType collectionList = objectFactory.createURIListType();
        for (com.velsanix.db.Collection collection : item.getCollections()) {
            collectionList.getUri().add(collection.getEntityId());
        }
        return collectionList;
    }

    /**
     * Deletes at most 100 deletable BigText rows per call with a bulk query and returns the number
     * of rows deleted, which is 0 when none were found. A bulk delete does not update entities
     * already loaded in the persistence context.
     */
    public int purgeBigTexts() {

        Query query = em.createNamedQuery("BigText.getDeletableIds");
        query.setMaxResults(100);
        List<Long> deletableIds = query.getResultList();
        if (deletableIds.isEmpty())
            return 0;
        query = em.createNamedQuery("BigText.deleteEntries");
        query.setParameter("ids", deletableIds);
        return query.executeUpdate();
    }

    /**
     * Timing helper. Each log call records a label and the milliseconds since the previous call,
     * or since creation, and then restarts the clock. Example: logging "Shape" 40 ms after
     * creation and "Thumbnails" 25 ms later gives "[Shape=40] [Thumbnails=25] ".
     */
    private static class MicroLog {
        long start = System.currentTimeMillis();
        StringBuffer sb = new StringBuffer();
        void log(String text) {
            long now = System.currentTimeMillis();
            sb.append("["+(text)+"="+(now-start)+"] ");
            start = now;
        }

        @Override
        public String toString() {
            return sb.toString();
        }

        
    }
    /**
     * Removes the item's dependents in this order: shapes, thumbnail databases, relations, bulky
     * metadata, library memberships, storage rules, external ids and access control, then logs the
     * timings. A shape that fails to be removed is skipped without a message. Thumbnail and
     * library failures are logged, and the rest of the removal continues.
     */
    private void removeSubEntities(Item item) {
        MicroLog ml = new MicroLog();
        
        // Loops over a copy of the shape collection, so removeShape never runs while the item's
        // own collection is being iterated.
        List<Shape> shapes = Lists.newArrayList(item.getShapes());
        for (Shape shape : shapes) {
            try {
                shapeBean.removeShape(shape);
                ml.log("Shapex");
            } catch (Exception ex) {
                
            }
        }
        
        ml.log("Shape");

        VidiLogger.log(this, "ThumbnailResources.size(): "+item.getThumbnailResources().size());
        for (com.velsanix.db.Resource tr : item.getThumbnailResources()) {
            VidiLogger.log(this, "Trying to get thumbnail manager for "+tr.getResourceType().getThumbnail().getPath());
            ThumbnailManager tm = ThumbnailManagerFactory.getThumbNailManager( tr.getResourceType().getThumbnail().getPath() );
            try {
                VidiLogger.log(this, "Deleting thumbnails at "+tr.getResourceType().getThumbnail().getPath());
                tm.eraseDB( item.getEntityId() );
            } catch (IOException ex) {
                VidiLogger.log( this, ex);
            }
        }
        // Clears the list once all thumbnail databases have been erased, so the item no longer
        // refers to those resources.
        item.getThumbnailResources().clear();
        
        ml.log("Thumbnails");

        relationBean.deleteRelationsInvolvingItem(item);
         
                ml.log("Relations");

        ml.log("MFG");

        bulkyMetadataBean.deleteItemMetadata( item.getId() );
        
        ml.log("Bulky");
        
        // Copied into a new set, so removeItem is not called while the loop iterates the item's
        // own library collection.
        Set<Library> libraries = new HashSet<Library>();
        libraries.addAll( item.getLibraries() );
        for (Library library : libraries) {
            try {
                libraryBean.removeItem(library, item);
            } catch (RequestException ex) {
                VidiLogger.log(this, ex);
            }
        }

        
        ml.log("Libs");

        for (ItemStorageRule rule : item.getItemStorageRules()) {
            // Each rule is prepared before it is removed from the persistence context.
            rule.prepareForRemoval(em);
            em.remove(rule);
        }
        
        ml.log("StorageRules");

        item.clearExternalIds(em);
        
        ml.log("ExternalIDs");

        item.clearAccessControl(em);

        ml.log("ExternalIDs");
        
        VidiLogger.log(this, "time for deletion="+ml);
    }

    /**
     * The count is narrowed from long to int.
     */
    public int getNumberOfItems() {
        return (int)Item.countItems(em);
    }

    /**
     * With allAncestors, every collection above the item is listed, through
     * getAncestorCollections(true). Otherwise only the collections it is directly in are listed.
     */
    public URIListType getItemCollections(Identifier itemId, boolean allAncestors) throws RequestException {
        Item item = getItem(itemId);

        Set<com.velsanix.db.Collection>collections = null;
        if (allAncestors) {
            collections = item.getAncestorCollections(true);
        } else {
            collections = item.getCollections();
        }

        URIListType result = objectFactory.createURIListType();
        for (com.velsanix.db.Collection collection : collections) {
            result.getUri().add(collection.getEntityId());
        }

        return result;
    }

    /**
     * Library ids are written in their plain string form.
     */
    public URIListType getItemLibraries(Identifier itemId) throws RequestException {
        Item item = getItem( itemId );
        URIListType result = objectFactory.createURIListType();
        for (Library library : item.getLibraries()) {
            result.getUri().add(library.getId().toString());
        }
        return result;
    }

    /**
     * Refreshes the item's metadata cache. If the item cannot be loaded, nothing happens and
     * nothing is reported.
     */
    public void updateItemMetadataCache(SiteId itemId) {
        try {
            Item item = getItem(itemId);
            item.getMetadata().updateCache(em);
        } catch (RequestException ex) {
        }
    }

    // adopting a file for a placeholder shape
    public void adoptFile(SiteId itemId, SiteId fileId) throws RequestException {
        // Only the first placeholder shape found receives the file, wrapped in a new container
        // component on the item's site. If the item has no placeholder shape,
        // InvalidInputException is thrown.
        Item item = getItem(itemId);

        for (MediaShape shape : item.getMediaShapes()) {
            if (shape.isPlaceholder()) {
                ContainerComponent cc = new ContainerComponent(em, itemId.getSite());
                cc.addFile( storageBean.getFile(fileId) );
                shape.addComponent(cc);
                return;
            }
        }

        throw new InvalidInputException("item", itemId, "has no placeholder shape", null);
    }

    /**
     * A null item id passes a null item to unassociate. Otherwise the item must exist and not be
     * flagged as deleted.
     */
    public void abandonFile(SiteId itemId, SiteId fileId) throws RequestException {
        File file = storageBean.getFile(fileId);
        Item item = itemId==null? null:getItem(itemId);
        file.unassociate(item);
    }
}
