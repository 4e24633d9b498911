/*
 * Manages collections as a stateless EJB: it creates and deletes them, builds their XML documents,
 * adds and removes their contents (items, libraries and child collections), reorders them, and
 * keeps paths in sync for folder-mapped collections. Most content changes follow one sequence. It
 * loads and validates the collection through the entity manager, optionally calls a plugin bean
 * found by JNDI name through reflection, creates or removes a relationship entity, marks storage
 * rules dirty, reindexes, and sends a collection notification. Creation runs in its own
 * transaction through the self-injected proxy, so postCollection can then lock the parent and link
 * the new child. Read paths build generated documents and fill in name, metadata and merged access
 * through populateDocumentContents.
 */
package com.velsanix.beans;

import com.velsanix.configuration.PropertyLookup;
import com.velsanix.db.Collection;
import com.velsanix.db.CollectionRelationship;
import com.velsanix.db.CollectionToCollection;
import com.velsanix.db.CollectionToItem;
import com.velsanix.db.CollectionToLibrary;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.db.Metadata;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.ConflictException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifiables;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.AccessControlMergedType;
import com.velsanix.generated.CollectionListType;
import com.velsanix.generated.CollectionReorderType;
import com.velsanix.generated.CollectionType;
import com.velsanix.generated.ItemListType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.URIListType;
import com.velsanix.interfaces.CollectionPluginRemote;
import com.velsanix.job.JobTaskBeanLocal;
import com.velsanix.notifications.CollectionNotification;
import com.velsanix.notifications.CollectionNotificationPackage;
import com.velsanix.notifications.NotificationBeanLocal;
import com.velsanix.notifications.NotificationException;
import com.velsanix.security.AccessControl;
import com.velsanix.security.AccessControlBeanLocal;
import com.velsanix.security.User;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.MetadataFieldLookup;
import com.velsanix.tools.MetadataHelper;
import com.velsanix.tools.PessimisticLocker;
import com.velsanix.tools.SetMap;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.CollectionContentPackage;
import com.velsanix.types.ItemContentPackage;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.xml.datatype.XMLGregorianCalendar;

import org.jboss.ejb3.annotation.IgnoreDependency;

/**
 * Container-managed stateless bean offering remote, local and private views; it keeps no per-call
 * state of its own beyond injected references.
 */
@Stateless
public class CollectionBean implements CollectionBeanRemote, CollectionBeanLocal, CollectionBeanPrivate {
    
    /**
     * Shared persistence context; each find, merge, persist and remove here joins the caller's
     * transaction unless the method declares otherwise.
     */
    @PersistenceContext private EntityManager em;
    @EJB private ItemBeanLocal itemBean;
    @EJB private SecurityBeanLocal securityBean;
    @EJB private AccessControlBeanLocal accessControlBean;
    @EJB private IndexBeanLocal indexBean;
    @EJB private MetadataBeanLocal metadataBean;
    @EJB private MetadataBeanRemote metadataBeanRemote;
    @EJB private NotificationBeanLocal notificationBean;
    @EJB private StorageBeanRemote storageBean;
    @EJB private JobTaskBeanLocal jobTaskBean;
    /**
     * Self-reference through the container proxy: a call through it honours transaction attributes
     * such as REQUIRES_NEW, which a plain this-call would bypass. The annotation keeps this
     * self-injection from being treated as a deployment dependency cycle.
     */
    @EJB @IgnoreDependency private CollectionBeanPrivate collectionBean;
    @EJB private StorageRuleBeanLocal storageRuleBean;
    
    //
    // Get the remote interface
    //
    public static CollectionBeanRemote getBean() {
        // The looked-up object is cast to the remote view, so a lookup yielding another type fails
        // with ClassCastException.
        return (CollectionBeanRemote)ClassToXML.getBean(CollectionBeanRemote.class);
    }
    
    //
    // When an item is deleted, all plugins related to its collections are notified
    //
    @Override
    public void handleItemDelete (Item item) throws RequestException {
        // For every collection holding the item, a configured plugin gets
        // onItemDelete(collectionId, itemId) as strings; collections with no plugin bean name are
        // skipped.
        for (Collection collection : item.getCollections()) {
            if (collection.getPluginBean() == null) {
                continue;
            }
            try {
                // A fresh InitialContext is built per collection; a NamingException is only logged
                // and the loop moves on to the next collection.
                Object obj = new InitialContext().lookup(collection.getPluginBean());
                VidiLogger.log(this, "execute of " + obj + " " + obj.getClass() + " onItemDelete");
                // getMethod needs a public method taking exactly two Strings; a plugin without it
                // raises NoSuchMethodException, which is logged and skipped.
                java.lang.reflect.Method m = obj.getClass().getMethod("onItemDelete", String.class, String.class);
                try {
                    m.invoke(obj, collection.getId().toString(), item.getId().toString());
                } catch (Throwable t) {
                    // Reflection wraps plugin exceptions in InvocationTargetException. Only a
                    // RequestException cause is rethrown, which stops the loop for the remaining
                    // collections. Any other throwable, including access errors, is logged and the
                    // loop continues.
                    if (t instanceof InvocationTargetException) {
                        InvocationTargetException ex = (InvocationTargetException)t;
                        if (ex.getCause() != null) {
                            if (ex.getCause() instanceof RequestException) {
                                throw (RequestException)ex.getCause();
                            }
                        }
                    }
                    
                    VidiLogger.log(this, t);
                }

            } catch (NamingException ex) {
                VidiLogger.log(this, ex);
            } catch (NoSuchMethodException ex) {
                VidiLogger.log(this, ex);
            }
        }
    }
    
    //
    // Get all collections
    //
    @Override
    public CollectionListType getCollections() {
        // Returns every collection with a null base URI and applies no permission filtering,
        // unlike the overload that takes a content package.
        Query query = em.createNamedQuery("Collection.getCollections");

        List<Collection> collections = query.getResultList();
        ObjectFactory objectFactory = new ObjectFactory();
        CollectionListType result = objectFactory.createCollectionListType();
    
        for (Collection collection : collections) {
            result.getCollection().add(collection.generateDocument(null));
        }
        
        return result;
    }
    
    //
    // Get all collections
    //
    @Override
    public CollectionListType getCollections(CollectionContentPackage contentPackage) throws InvalidInputException {
        // Do we need to fetch all inherited metadata in the first place?
        boolean fetchAncestorMetadata = MetadataFieldLookup.inheritedFieldsExists();
        // The flag is true only when some metadata field is configured as inherited, which decides
        // whether ancestor metadata is loaded alongside the collections.
        List<Collection> collections = Collection.getCollections(em, contentPackage.getMetadata, fetchAncestorMetadata);
    
        ObjectFactory objectFactory = new ObjectFactory();
        CollectionListType result = objectFactory.createCollectionListType();
        Set<SiteId> collectionIds = Identifiables.getIdSet(collections);
        // The returned set is used as the ids to exclude: any collection in it is left out of the
        // result entirely.
        Set<SiteId> forbidden = accessControlBean.checkCollectionPermissions(contentPackage.username, collectionIds, AccessControl.Permission.READ, AccessControl.Type.GENERIC, null);
        
        // Each document is added to the result before it is filled in. The map holds the same
        // object, so the fields populateDocumentContents sets later appear in the returned list.
        Map<Collection, CollectionType> docs = new HashMap<>();
        for (Collection collection : collections) {
            if (forbidden.contains(collection.getId())) {
                continue;
            }
            CollectionType doc = collection.generateDocument(null);
            result.getCollection().add(doc);

            docs.put(collection, doc);
        }
        populateDocumentContents(docs, contentPackage);
        
        return result;
    }
    
    @Override
    public CollectionListType generateCollectionListDocument(CollectionListType collectionList,
            CollectionContentPackage contentPackage) throws RequestException {
        // Indexes the caller's documents by parsed id. If two documents share an id, the later one
        // wins and only it gets populated.
        Map<SiteId, CollectionType> docsById = new HashMap<>();
        for (CollectionType collectionType : collectionList.getCollection()) {
            docsById.put(SiteId.generateId(collectionType.getId()), collectionType);
        }
        
        // Loads entities only for the requested ids. A document whose id has no entity gets no
        // match and is returned untouched.
        List<Collection> collections = Collection.getCollections(em, docsById.keySet(),
                contentPackage.getMetadata, contentPackage.getMetadata);
        Map<Collection, CollectionType> docs = new HashMap<>();
        for (Collection c : collections) {
            // Skips entities the query returned that have no matching document in the request.
            CollectionType doc = docsById.get(c.getId());
            if (doc == null) {
                continue;
            }
            docs.put(c, doc);
        }
        populateDocumentContents(docs, contentPackage);
        // Returns the same list object that was passed in, with its documents filled in place.
        return collectionList;
    }

    /**
     * Fills each document in place with its name and, when the package asks for them, metadata and
     * merged access. It makes one batched access query for all collections rather than one per
     * collection.
     */
    private void populateDocumentContents(Map<Collection, CollectionType> docs,
                                            CollectionContentPackage contentPackage) throws InvalidInputException {
        // Starts as an empty map, so when the access fetch fails with a logged RequestException,
        // get() yields null and each document gets a null merged-access entry.
        Map<Collection, AccessControlMergedType> mergedAccess = new HashMap<>();
        if (contentPackage.getMergedAccess) {
            // The narrower InvalidInputException is caught first and propagated. Any other
            // RequestException is logged and the documents are returned without merged access.
            try {
                mergedAccess = accessControlBean.getMergedAccessListForCollections(docs.keySet(),
                        contentPackage.mergedAccessType, contentPackage.mergedAccessPermission,
                        contentPackage.username);
            } catch (InvalidInputException ex) {
                throw ex;
            } catch (RequestException ex) {
                VidiLogger.log(this, ex);
            }
        }
    
        for (Collection collection : docs.keySet()) {
            CollectionType doc = docs.get(collection);
            
            doc.setName(collection.getName());
            if (contentPackage.getMetadata) {
                // Metadata is fetched only for collections that have a metadata entity. A
                // RequestException from the fetch leaves that one document without metadata and
                // does not stop the others.
                if (collection.getMetadata() != null) {
                    try {
                        MetadataType metadata = metadataBean.getCollectionMetadata(collection,
                                contentPackage.username, contentPackage.interval, contentPackage.field,
                                contentPackage.group, contentPackage.language, contentPackage.sampleRate,
                                contentPackage.track, contentPackage.include, contentPackage.conflict,
                                contentPackage.useDefaultValues, null, contentPackage.includeTransientMetadata);
                        doc.setMetadata(metadata);
                        // Terse form is applied after the full metadata is set, so it works on the
                        // document just filled.
                        if (contentPackage.terse) {
                            MetadataHelper.setTerseMetadata(doc);
                        }
                    } catch (RequestException ex) {
                    }
                }
            }
            if (contentPackage.getMergedAccess) {
                doc.setMergedAccess(mergedAccess.get(collection));
            }
        }        
    }
    
    //
    // Create a new collection
    //
    @Override
    public CollectionType postCollection(String username, String name, SiteId parentId, URI baseUri,
            String data, SiteId settingsId, Map<String, List<String>> queryParameters) throws RequestException {
        // Creation goes through the proxy into a REQUIRES_NEW transaction, which commits on
        // return. The new collection therefore exists even if linking it to the parent afterwards
        // fails.
        Collection collection = collectionBean.postCollectionImpl(username, name, baseUri, data, settingsId, queryParameters);
        //Here we need to apply the locking
        if (parentId != null) {
            // The parent is fetched through PessimisticLocker before linking. The link passes
            // false for both addLibraryItems and executePlugins, so no plugin hook fires for it.
            PessimisticLocker lock = new PessimisticLocker(em);
            lock.find(Collection.class, parentId);
            try {
                putCollectionContentImpl(parentId, collection.getId(), "collection", false, false);
            } catch (NotificationException ex) {
            }
        }
        // Builds the document from the entity returned by the separate transaction, resolving
        // links against baseUri.
        return collection.generateDocument(baseUri);
    }
    
    //
    // Impl to split creation into new transaction
    //
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public Collection postCollectionImpl(String username, String name, URI baseUri, String data,
                                SiteId settingsId, Map<String, List<String>> queryParameters)
                                       throws RequestException {
        // Import settings are applied only when a settings id is given, and they run inside the
        // same new transaction as the creation.
        Collection collection = createCollection(username, name, data, queryParameters);
        if (settingsId != null) {
            jobTaskBean.applyCollectionImportSettings(settingsId, collection.getId(), username);
        }
        
        return collection;
    }
    
    //
    // Create a collection
    //
    public Collection createCollection (String username, String name, String data,
                Map<String, List<String>> queryParameters) throws RequestException { 
        // Order matters: generate and merge the entity, notify CREATE, create metadata, grant
        // ownership, run the plugin's onCreate, then write the field values and index.
        Collection collection = Collection.generate(em, name);
        String pluginBean = null;
        // The plugin bean name is a global property, so when it is set every new collection is
        // bound to that same plugin.
        if (PropertyLookup.isSetValue(PropertyLookup.PropertyKey.COLLECTION_PLUGIN_BEAN)) {
            pluginBean = PropertyLookup.getValue(PropertyLookup.PropertyKey.COLLECTION_PLUGIN_BEAN);
            collection.setPluginBean(pluginBean);
        }

        // merge returns the managed instance; later steps must use it, because getId, metadata and
        // access control rely on the persisted entity.
        collection = em.merge(collection);
        
        try {
            notificationBean.notifyCollection(collection, CollectionNotification.CollectionTrigger.CREATE, null);
        } catch (NotificationException ex) {
            ex.toRequestException("collection");
        }
        // Create the metadata
        Metadata metadata = Metadata.generate(em, collection);
        em.persist(metadata);
        
        // Seed field values: the creator, the creation time normalized to UTC in XML form, the id,
        // and a title when a name is given.
        SetMap<String, String> values = new SetMap();
        values.put("user", username);
        XMLGregorianCalendar date = ClassToXML.xmlDate(collection.getCreated());
        date = date.normalize();
        values.put("created", date.toXMLFormat());
        values.put("collectionId", collection.getId().toString());
        if (name != null) {
            values.put("title", name);
        }
        User user = securityBean.findUser(username);
        // The creator gets OWNER on the new collection, scoped to the site part of its id.
        accessControlBean.addGenericAccessControl(collection.getId().getSite(), null, collection, user, AccessControl.Permission.OWNER, null);
        if (pluginBean != null) {
            try {
                Object obj = new InitialContext().lookup(pluginBean);
                // Unlike the other hooks, a missing or wrong-type plugin here fails the creation
                // with InvalidInputException instead of being logged.
                if (!(obj instanceof CollectionPluginRemote)) {
                    throw new InvalidInputException("Plugin bean", "Bean must implement CollectionPlugin");
                }
                VidiLogger.log(this, "execute of " + obj + " " + obj.getClass() + " onCreate");
                // onCreate(SiteId, String, Map) receives the id, name and query parameters and
                // returns field values that are added to the seeded ones. A null return makes the
                // loop throw inside the try, so it is logged like any other failure.
                java.lang.reflect.Method m = obj.getClass().getMethod("onCreate", SiteId.class, String.class, Map.class);
                try {
                    Map<String, String> valueMap = (Map<String, String>)m.invoke(obj, collection.getId(), name, queryParameters);
                    for (Map.Entry<String, String> entry : valueMap.entrySet()) {
                        values.put(entry.getKey(), entry.getValue());
                    }
                } catch (Throwable t) {
                    if (t instanceof InvocationTargetException) {
                        InvocationTargetException ex = (InvocationTargetException)t;
                        if (ex.getCause() != null) {
                            if (ex.getCause() instanceof RequestException) {
                                // When the plugin rejects the creation with a RequestException,
                                // the collection is deleted and the pending operations flushed
                                // before the plugin's exception is rethrown.
                                deleteCollection(collection.getId());
                                //Flush to remove queued operations
                                em.flush();
                                throw (RequestException)ex.getCause();
                            }
                        }
                    }

                    VidiLogger.log(this, t);
                }

            } catch (NamingException ex) {
                System.out.println(ex.getMessage());
                throw new InvalidInputException("Bean", "Couldn't find bean with name " + pluginBean);
            } catch (NoSuchMethodException ex) {
                VidiLogger.log(this, ex);
            }
        }

        // Fields are written before indexing so the indexed document includes the title, creator,
        // id and any plugin values.
        metadataBean.setFieldValue(collection, values);
        indexBean.index(collection, collection.getMetadata().getDocument(em, null, null, true));
        
        return collection;
    }

    //
    // Delete a collection
    //
    @Override
    public boolean deleteCollection(SiteId collectionId) throws RequestException {
        // Returns false rather than throwing when the id is unknown.
        Collection collectionToDelete = em.find(Collection.class, collectionId);
        if (collectionToDelete == null) {
            return false;
        }
        
        try {
            // The DELETE notification is sent while the collection and its relationships still
            // exist.
            notificationBean.notifyCollection(collectionToDelete, CollectionNotification.CollectionTrigger.DELETE, null);
        } catch (NotificationException ex) {
            ex.toRequestException("collection");
        }
                
        // If the collection has a plugin defined we need to report it
        if (collectionToDelete.getPluginBean() != null) {
            try {
                Object obj = new InitialContext().lookup(collectionToDelete.getPluginBean());
                VidiLogger.log(this, "execute of " + obj + " " + obj.getClass() + " onDelete");
                java.lang.reflect.Method m = obj.getClass().getMethod("onDelete", String.class);
                try {
                    m.invoke(obj, collectionId.toString());
                } catch (Throwable t) {
                    if (t instanceof InvocationTargetException) {
                        InvocationTargetException ex = (InvocationTargetException)t;
                        if (ex.getCause() != null) {
                            if (ex.getCause() instanceof RequestException) {
                                throw (RequestException)ex.getCause();
                            }
                        }
                    }
                    
                    VidiLogger.log(this, t);
                }

            } catch (NamingException ex) {
                VidiLogger.log(this, ex);
            } catch (NoSuchMethodException ex) {
                VidiLogger.log(this, ex);
            }
        }
        
        // Children are marked for reindex and storage rules dirtied while the collection's
        // relationships are still intact; prepareForRemoval runs only after these.
        indexBean.markChildrenForReindex(collectionToDelete);
        storageRuleBean.markAsDirty(collectionToDelete, null);
        collectionToDelete.prepareForRemoval(em);
        // Iterates over a copy so prepareForRemoval and remove may change the original access list
        // without disturbing the loop.
        for (AccessControl access : new ArrayList<>(collectionToDelete.getAccessControlList())) {
            accessControlBean.prepareForRemoval(access);
            em.remove(access);
        }
        // The collection's index entry is removed before the entity itself is removed.
        indexBean.removeCollectionIndex(collectionToDelete);
        em.remove(collectionToDelete);
        return true;
    }

    //
    // Get a collection
    //
    @Override
    public CollectionType getCollectionContents(SiteId collectionId, URI baseUri, CollectionContentPackage contentPackage) throws RequestException {
        // getCollection throws NotFoundException for an unknown id and
        // InternalServerErrorException for a circular hierarchy. A null package returns the bare
        // document.
        Collection collection = getCollection(collectionId);
        
        CollectionType doc = collection.generateDocument(baseUri);
        if (contentPackage != null) {
            Map<Collection, CollectionType> docs = new HashMap<>();
            docs.put(collection, doc);
            populateDocumentContents(docs, contentPackage);
        }
        
        return doc;
    }
    
    //
    // Add content to the collection
    //
    @Override
    public boolean putCollectionContent(SiteId collectionId, Identifier id, String type, boolean addLibraryItems, boolean executePlugins) throws RequestException {
        // On a NotificationException the persistence context is cleared, which detaches every
        // entity and drops unflushed changes from this call, and the method returns false.
        try {
            return this.putCollectionContentImpl(collectionId, id, type, addLibraryItems, executePlugins);
        } catch (NotificationException ex) {
            em.clear();
            ex.toRequestException("collection");
            return false;
        }
    }
    
    /**
     * The type is matched case-sensitively: "item", "library" (link the library or expand its
     * items, per addLibraryItems), or "collection". Anything else, or null, is rejected with
     * InvalidInputException.
     */
    private boolean putCollectionContentImpl(SiteId collectionId, Identifier id, String type, boolean addLibraryItems,
            boolean executePlugins) throws RequestException, NotificationException {
        Collection collection = em.find(Collection.class, collectionId);
        if (collection == null) {
            throw new NotFoundException("collection", collectionId);
        }
        // Project collections refuse every manual change.
        if (collection.isProject()) {
            throw new InvalidInputException("collection", collectionId, "Cannot manually alter a project collection.", null);
        }
        
        if (type == null) {
            throw new InvalidInputException("collection", collectionId, "Type is missing", null);
        }
        
        CollectionNotificationPackage.Type contentType = null;
        if (type.equals("item")) {
            contentType = CollectionNotificationPackage.Type.ITEM;
            Item item = itemBean.getItem(id);
    
            // An item may sit under at most one folder-mapped collection. This collection is
            // excluded from the check, so re-adding an item to the folder it is already in is not
            // a conflict.
            if (collection.getMapsToFolder()) {
                if (hasFolderParent(item, new HashSet<>(Arrays.asList(collection)))) {
                    throw new ConflictException("collection", "", "Item " + item.getEntityId() + " already has a folder mapped parent collection", null);
                }
                collection.setPendingFolderActions(Boolean.TRUE);
            }
            
            // If the collection has a plugin defined we need to report it
            if (collection.getPluginBean() != null && executePlugins) {
                try {
                    Object obj = new InitialContext().lookup(collection.getPluginBean());
                    VidiLogger.log(this, "execute of " + obj + " " + obj.getClass() + " onItemAdd");
                    java.lang.reflect.Method m = obj.getClass().getMethod("onItemAdd", String.class, String.class);
                    try {
                        m.invoke(obj, collectionId + "", id + "");
                    } catch (Throwable t) {
                        if (t instanceof InvocationTargetException) {
                            InvocationTargetException ex = (InvocationTargetException)t;
                            if (ex.getCause() != null) {
                                if (ex.getCause() instanceof RequestException) {
                                    throw (RequestException)ex.getCause();
                                }
                            }
                        }
                        
                        VidiLogger.log(this, t);
                    }

                } catch (NamingException ex) {
                    VidiLogger.log(this, ex);
                } catch (NoSuchMethodException ex) {
                    VidiLogger.log(this, ex);
                }
            }
    
            CollectionToItem relationship = new CollectionToItem(collection, item);
            relationship.create();
            
            // Storage rules are marked dirty with the new relationship before both sides are
            // reindexed.
            storageRuleBean.markAsDirty(collection, relationship);
            
            indexBean.index(item, item.getMetadata().getDocument(em, null, null, true));
            indexBean.index(collection, collection.getMetadata().getDocument(em, null, null, true));
        } else if (type.equals("library") && !addLibraryItems) {
            contentType = CollectionNotificationPackage.Type.LIBRARY;
            
            Library library = em.find(Library.class, id);
            if (library == null) {
                throw new NotFoundException("library", id);
            }
    
            CollectionToLibrary relationship = new CollectionToLibrary(collection, library);
            relationship.create();
            
            storageRuleBean.markAsDirty(collection, relationship);
        } else if (type.equals("library")) {
            Library library = em.find(Library.class, id);
            if (library == null) {
                throw new NotFoundException("library", id);
            }
            Set<Item> items = library.getItems(true);
            System.out.println("########### Adding " + items.size() + " items");
            for (Item item : items ) {
                this.putCollectionContent(collectionId, item.getId(), "item", false, executePlugins);
            }
        } else if (type.equals("collection")) {
            contentType = CollectionNotificationPackage.Type.COLLECTION;
            
            Collection childCollection = em.find(Collection.class, id);
            if (childCollection == null) {
                throw new NotFoundException("collection", id);
            }
            // Rejects cycles. For example, with A containing B, adding A into B gives collection=B
            // and child=A; B.hasAncestor(A) is true, so the request fails.
            if (collection.equals(childCollection)) {
                throw new InvalidInputException("collection", collectionId, "Cannot create a circular reference", null);
            }
            if (collection.hasAncestor(childCollection)) {
                throw new InvalidInputException("collection", collectionId, "Cannot create a circular reference", null);
            }
            
            if (collection.getMapsToFolder()) {
                // The folder check applies only when both parent and child are folder-mapped, and
                // it excludes this parent. The child is then flagged for pending folder work.
                if (childCollection.getMapsToFolder() && hasFolderParent(childCollection, new HashSet<>(Arrays.asList(collection)))) {
                    throw new ConflictException("collection", "", "Collection " + collection.getEntityId() + " already has a folder mapped parent collection", null);
                }
                if (childCollection.getMapsToFolder()) {
                    childCollection.setPendingFolderActions(Boolean.TRUE);
                }
            }
            
            // If the collection has a plugin defined we need to report it
            if (collection.getPluginBean() != null && executePlugins) {
                try {
                    Object obj = new InitialContext().lookup(collection.getPluginBean());
                    VidiLogger.log(this, "execute of " + obj + " " + obj.getClass() + " onCollectionAdd");
                    java.lang.reflect.Method m = obj.getClass().getMethod("onCollectionAdd", String.class, String.class);
                    try {
                        m.invoke(obj, collectionId + "", id + "");
                    } catch (Throwable t) {
                        if (t instanceof InvocationTargetException) {
                            InvocationTargetException ex = (InvocationTargetException)t;
                            if (ex.getCause() != null) {
                                if (ex.getCause() instanceof RequestException) {
                                    throw (RequestException)ex.getCause();
                                }
                            }
                        }
                        
                        VidiLogger.log(this, t);
                    }

                } catch (NamingException ex) {
                    VidiLogger.log(this, ex);
                } catch (NoSuchMethodException ex) {
                    VidiLogger.log(this, ex);
                }
            }
    
            CollectionToCollection relationship = new CollectionToCollection(collection, childCollection);
            relationship.create();
            
            storageRuleBean.markAsDirty(collection, relationship);
            
            indexBean.index(childCollection, childCollection.getMetadata().getDocument(em, null, null, true));
            indexBean.index(collection, collection.getMetadata().getDocument(em, null, null, true));
            // Descendants of the child are marked for reindex because their ancestry now includes
            // this collection.
            indexBean.markChildrenForReindex(childCollection);
        } else {
            throw new InvalidInputException("collection", collectionId, "Invalid type", type);
        }
        // A NotificationException raised here propagates to putCollectionContent, which clears the
        // context.
        notificationBean.notifyCollection(collection, CollectionNotification.CollectionTrigger.MODIFY,
                new CollectionNotificationPackage(id, contentType, CollectionNotificationPackage.Operation.ADDED));
        return true;
    }

    @Override
    public boolean putItemToCollection(SiteId collectionId, Item item, boolean addLibraryItems,
            boolean executePlugins) throws RequestException {
        // Takes an already loaded Item and skips the type dispatch and folder-mapping checks that
        // putCollectionContentImpl applies to items.
        Collection collection = em.find(Collection.class, collectionId);
        
        if (collection == null) {
            throw new NotFoundException("collection", collectionId);
        }
        if (collection.isProject()) {
            throw new InvalidInputException("collection", collectionId, "Cannot manually alter a project collection.", null);
        }

        CollectionNotificationPackage.Type contentType = null;

        contentType = CollectionNotificationPackage.Type.ITEM;

        // Unlike putCollectionContentImpl, the relationship is created before the plugin runs. A
        // RequestException from onItemAdd therefore propagates after the link was made within this
        // transaction.
        CollectionToItem relationship = new CollectionToItem(collection, item);
        relationship.create();

        if (collection.getPluginBean() != null && executePlugins) {
            try {
                Object obj = new InitialContext().lookup(collection.getPluginBean());
                VidiLogger.log(this, "execute of " + obj + " " + obj.getClass() + " onItemAdd");
                java.lang.reflect.Method m = obj.getClass().getMethod("onItemAdd", String.class, String.class);
                try {
                    m.invoke(obj, collectionId + "", item.getId() + "");
                } catch (Throwable t) {
                    if (t instanceof InvocationTargetException) {
                        InvocationTargetException ex = (InvocationTargetException)t;
                        if (ex.getCause() != null) {
                            if (ex.getCause() instanceof RequestException) {
                                throw (RequestException)ex.getCause();
                            }
                        }
                    }
                    
                    VidiLogger.log(this, t);
                }

            } catch (NamingException ex) {
                VidiLogger.log(this, ex);
            } catch (NoSuchMethodException ex) {
                VidiLogger.log(this, ex);
            }
        }
        
        storageRuleBean.markAsDirty(collection, relationship);
        
        indexBean.index(item, item.getMetadata().getDocument(em, null, null, true));
        indexBean.index(collection, collection.getMetadata().getDocument(em, null, null, true));
        // Notification failure clears the persistence context and returns true.
        try {
            notificationBean.notifyCollection(collection, CollectionNotification.CollectionTrigger.MODIFY,
                    new CollectionNotificationPackage(item.getId(), contentType, CollectionNotificationPackage.Operation.ADDED));
        } catch (NotificationException ex) {
            em.clear();
            ex.toRequestException("collection");
        }

        return true;
    }
    
    //
    // Delete content from the collection
    //
    @Override
    public boolean deleteCollectionContent(SiteId collectionId, SiteId id, String type) throws RequestException {
        // Mirrors the add path. The stored relationship is found by building a probe relationship
        // and asking the collection for its match.
        Collection collection = em.find(Collection.class, collectionId);
        if (collection == null) {
            throw new NotFoundException("collection", collectionId);
        }
        if (collection.isProject()) {
            throw new InvalidInputException("collection", collectionId, "Cannot manually alter a project collection.", null);
        }
        
        if (type == null) {
            throw new InvalidInputException("collection", collectionId, "Type is missing", null);
        }
        
        CollectionNotificationPackage.Type contentType = null;
        if (type.equals("item")) {
            contentType = CollectionNotificationPackage.Type.ITEM;
            
            Item item = itemBean.getItem(id);

            CollectionToItem relationship = new CollectionToItem(collection, item);
            // When the item is not linked, getRelationship yields null and nothing is removed. The
            // folder flag, plugin call, reindex and notification still run.
            relationship = collection.getRelationship(relationship);
            if (relationship != null) {
                // Storage rules are marked dirty while the relationship is still attached, then it
                // is detached and removed.
                storageRuleBean.markAsDirty(collection, relationship);
                relationship.remove();
                em.remove(relationship);
            }
            
            if (collection.getMapsToFolder()) {
                collection.setPendingFolderActions(true);
            }
            
            // If the collection has a plugin defined we need to report it
            if (collection.getPluginBean() != null) {
                try {
                    Object obj = new InitialContext().lookup(collection.getPluginBean());
                    VidiLogger.log(this, "execute of " + obj + " " + obj.getClass() + " onItemDelete");
                    java.lang.reflect.Method m = obj.getClass().getMethod("onItemDelete", String.class, String.class);
                    try {
                        m.invoke(obj, collectionId + "", id + "");
                    } catch (Throwable t) {
                        if (t instanceof InvocationTargetException) {
                            InvocationTargetException ex = (InvocationTargetException)t;
                            if (ex.getCause() != null) {
                                if (ex.getCause() instanceof RequestException) {
                                    throw (RequestException)ex.getCause();
                                }
                            }
                        }
                        
                        VidiLogger.log(this, t);
                    }

                } catch (NamingException ex) {
                    VidiLogger.log(this, ex);
                } catch (NoSuchMethodException ex) {
                    VidiLogger.log(this, ex);
                }
            }
            
            indexBean.index(item, item.getMetadata().getDocument(em, null, null, true));
            indexBean.index(collection, collection.getMetadata().getDocument(em, null, null, true));
        } else if (type.equals("library")) {
            contentType = CollectionNotificationPackage.Type.LIBRARY;
            
            Library library = em.find(Library.class, id);
            if (library == null) {
                throw new NotFoundException("library", id);
            }
            
            CollectionToLibrary relationship = new CollectionToLibrary(collection, library);
            relationship = collection.getRelationship(relationship);
            if (relationship != null) {
                storageRuleBean.markAsDirty(collection, relationship);
                relationship.remove();
                em.remove(relationship);
            }
        } else if (type.equals("collection")) {
            contentType = CollectionNotificationPackage.Type.COLLECTION;
            
            Collection childCollection = em.find(Collection.class, id);
            if (childCollection == null) {
                throw new NotFoundException("collection", id);
            }
            
            CollectionToCollection relationship = new CollectionToCollection(collection, childCollection);
            relationship = collection.getRelationship(relationship);
            if (relationship != null) {
                storageRuleBean.markAsDirty(collection, relationship);
                relationship.remove();
                em.remove(relationship);
            }
            
            // The child is flagged for folder work whenever it is folder-mapped, whether or not a
            // link was found.
            if (childCollection.getMapsToFolder()) {
                childCollection.setPendingFolderActions(true);
            }
            
            // If the collection has a plugin defined we need to report it
            if (collection.getPluginBean() != null) {
                try {
                    Object obj = new InitialContext().lookup(collection.getPluginBean());
                    VidiLogger.log(this, "execute of " + obj + " " + obj.getClass() + " onCollectionDelete");
                    java.lang.reflect.Method m = obj.getClass().getMethod("onCollectionDelete", String.class, String.class);
                    try {
                        m.invoke(obj, collectionId + "", id + "");
                    } catch (Throwable t) {
                        if (t instanceof InvocationTargetException) {
                            InvocationTargetException ex = (InvocationTargetException)t;
                            if (ex.getCause() != null) {
                                if (ex.getCause() instanceof RequestException) {
                                    throw (RequestException)ex.getCause();
                                }
                            }
                        }
                        
                        VidiLogger.log(this, t);
                    }

                } catch (NamingException ex) {
                    VidiLogger.log(this, ex);
                } catch (NoSuchMethodException ex) {
                    VidiLogger.log(this, ex);
                }
            }
            
            indexBean.index(childCollection, childCollection.getMetadata().getDocument(em, null, null, true));
            indexBean.index(collection, collection.getMetadata().getDocument(em, null, null, true));
            // The removed child's descendants are marked for reindex since their ancestry changed.
            indexBean.markChildrenForReindex(childCollection);
        } else {
            throw new InvalidInputException("collection", collectionId.toString(), "Invalid type", type);
        }
        // On a NotificationException the context is cleared, and the method still returns true.
        try {
            notificationBean.notifyCollection(collection, CollectionNotification.CollectionTrigger.MODIFY,
                    new CollectionNotificationPackage(id, contentType, CollectionNotificationPackage.Operation.REMOVED));
        } catch (NotificationException ex) {
            em.clear();
            ex.toRequestException("collection");
        }
        
        return true;
    }
    
    //
    // Get a collection
    //
    @Override
    public Collection getCollection(SiteId id) throws RequestException {
        // Every lookup by id also checks the hierarchy for cycles, so a corrupt graph surfaces as
        // an internal error on any read or change that uses this method.
        Collection collection = em.find(Collection.class, id);
        if (collection == null) {
            throw new NotFoundException("collection", id);
        }
        
        if (collection.checkCircular()) {
            VidiLogger.log(this, "Circular reference found!");
            throw new InternalServerErrorException("Found a circular reference in the collection: " + collection.getId().toString());
        }
        
        return collection;
    }
    
    //
    // Get a collection
    //
    @Override
    public Collection getCollection(String name) throws RequestException {
        // Returns the first match in query order, so duplicate names resolve to one collection. No
        // match throws NotFoundException with empty fields.
        Query query = em.createNamedQuery("Collection.getCollectionsByName");
        query.setParameter("name", name);
        
        List<Collection> collections = query.getResultList();
        if (collections.size() > 0) {
            return collections.get(0);
        }

        throw new NotFoundException("", "");
    }
    
    //
    // Checks if the entity has a parent that maps to a subfolder. Specifically
    // it checks that it is true in contrast to the optional provided collections
    //
    private boolean hasFolderParent (Object entity, Set<Collection> not) throws RequestException {
        // For an item, the candidates are its collections; for a collection, its parents. Any
        // other entity type is rejected.
        java.util.Collection<Collection> all = null;
        if (entity instanceof Item) {
            all = ((Item)entity).getCollections();
        } else if (entity instanceof Collection) {
            all = ((Collection)entity).getParentCollections();
        } else {
            throw new InvalidInputException("Entity", "Should be Item or Collection");
        }
        // Removes the excluded collections from the candidates before scanning for a folder-mapped
        // one.
        all.removeAll(not);
        // Returns on the first folder-mapped candidate found.
        for (Collection collection : all ) {
            if (collection.getMapsToFolder()) {
                return true;
            }
        }

        return false;
    }

    //
    // Get all collections an item is assosiated with
    //
    @Override
    public Set<Collection> getAssociatedCollections(Item item) throws InternalServerErrorException {
        // Gathers each direct collection plus its ancestors. A cycle in any direct collection
        // aborts the whole call.
        Set<Collection> set = new HashSet<Collection>();
        
        for (Collection collection : item.getCollections()) {
            if (collection.checkCircular()) {
                VidiLogger.log(this, "Circular reference found!");
                throw new InternalServerErrorException("Found a circular reference in the collection: " + collection.getId().toString());
            }

            set.add(collection);
            set.addAll(collection.getAncestorCollections(set));
        }
        
        return set;
    }

    @Override
    public URIListType getAncestorCollections(SiteId collectionId) throws RequestException {
        // Ancestors are collected into a HashSet, so the order of the returned URIs is
        // unspecified.
        Collection collection = getCollection(collectionId);
    
        Set<Collection> ancestor = new HashSet<>();
        collection.getAncestorCollections(ancestor);
        ObjectFactory objectFactory = new ObjectFactory();
        URIListType result = objectFactory.createURIListType();
        for (Collection c : ancestor) {
            result.getUri().add(c.getId().toString());
        }

        return result;
    }

    //
    // Change the order of the collection
    //
    @Override
    public CollectionType reorderCollection(SiteId collectionId, CollectionReorderType document, URI baseUri) throws RequestException {
        //Get the collection
        Collection collection = getCollection(collectionId);
        //Reorder children
        if (!document.getCollection().isEmpty()) {
            Set<CollectionRelationship> relationships = new HashSet<CollectionRelationship>();
            relationships.addAll(collection.getChildCollectionRelationships());
            collection.reorder(document.getCollection(), relationships);
        }
        
        //Reorder items
        if (!document.getItem().isEmpty()) {
            Set<CollectionRelationship> relationships = new HashSet<CollectionRelationship>();
            relationships.addAll(collection.getItemRelationships());
            collection.reorder(document.getItem(), relationships);
        }
        
        //Reorder libraries
        if (!document.getLibrary().isEmpty()) {
            Set<CollectionRelationship> relationships = new HashSet<CollectionRelationship>();
            relationships.addAll(collection.getLibraryRelationships());
            collection.reorder(document.getLibrary(), relationships);
        }
        
        return collection.generateDocument(baseUri);
    }

    //
    // Returns a list of items
    //
    @Override
    public ItemListType getItems(SiteId collectionId, int first, int number, ItemContentPackage itemPackage) throws RequestException {
        // Pages through the collection's items. listIterator(first) throws for a negative first or
        // one past the size, which returns an empty list. For example, 10 items with first=8 and
        // number=5 yield items 8 and 9.
        Collection collection = getCollection(collectionId);
        
        //Create the item set
        LinkedHashSet<SiteId> itemIds = new LinkedHashSet<SiteId>();
        
        ListIterator<Item> iterator = null;
        try {
            iterator = collection.getItems(false).listIterator(first);
        } catch (IndexOutOfBoundsException ex) {
            return new ItemListType();
        }
        
        // A number of zero or less yields no ids. The LinkedHashSet keeps item order and collapses
        // repeated ids, so a duplicate lets one more item through.
        while ( iterator.hasNext() && itemIds.size() < number) {
            itemIds.add(iterator.next().getId());
        }
        
        ItemListType result = itemBean.generateItemListDocument(itemIds, itemPackage);
        
        return result;
    }

    //
    // Tell a metadata to update its cache
    //
    @Override
    public void updateCollectionMetadataCache(SiteId collectionId) {
        // Failures are logged at SEVERE and not rethrown, so callers cannot tell whether the cache
        // was updated.
        try {
            Collection collection = getCollection(collectionId);
            collection.getMetadata().updateCache(em);
        } catch (RequestException ex) {
            Logger.getLogger(CollectionBean.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    //
    // Renames a collection
    //
    public void renameCollection(SiteId collectionId, String name) throws RequestException {
        // Folder-mapped collections need a non-null name because it forms a path segment. Other
        // collections accept null, which is also written as the title.
        Collection collection = getCollection(collectionId);
        if (collection.getMapsToFolder() && name == null) {
            throw new InvalidInputException("collection", collectionId, "A name is required for folder collections", name);
        }
        collection.setName(name);
        
        if (collection.getMapsToFolder()) {
            collection.setPendingFolderActions(true);
        }
        
        SetMap<String, String> values = new SetMap();
        values.put("title", name);
        
        metadataBean.setFieldValue(collection, values);
    }
    
    //
    // Alters a collections property for mapping to subfolders
    //
    public void setAsFolderMapped(SiteId collectionId, boolean mapsToFolder) throws RequestException {
        // Turning mapping on is refused if any item, or any folder-mapped child, already has
        // another folder-mapped parent. Turning it off flags pending work so existing mappings get
        // removed. Setting the current value flags nothing.
        Collection collection = getCollection(collectionId);
        
        if (mapsToFolder && !collection.getMapsToFolder()) {
            // Check if there are items with folder mapped parent collections
            for (Item item : collection.getItems()) {
                if (hasFolderParent(item, new HashSet<>(Arrays.asList(collection)))) {
                    throw new ConflictException("collection", "", "Item " + item.getEntityId() + " already has a folder mapped parent collection", null);
                }
            }
            
            // Check if there are collections with folder mapped parent collections
            for (Collection child : collection.getChildCollections()) {
                if (child.getMapsToFolder() && hasFolderParent(child, new HashSet<>(Arrays.asList(collection)))) {
                    throw new ConflictException("collection", "", "Collection " + child.getEntityId() + " already has a folder mapped parent collection", null);
                }
            }
            
            collection.setPendingFolderActions(true);
        } else if (!mapsToFolder && collection.getMapsToFolder()) {
            // Make sure to remove all mappings if the property is changed to false
            collection.setPendingFolderActions(true);
        }
        collection.setMapsToFolder(mapsToFolder);
    }

    /**
     * Arguments are page size first, then offset, matching setMaxResults and setFirstResult.
     */
    public List<Collection> getFolderMappedCollections(int number, int first) {
        return em.createNamedQuery("Collection.getFolderMappedCollections").setMaxResults(number).setFirstResult(first).getResultList();
    }
    
    /**
     * Uses the item's first folder-mapped collection in iteration order, or returns null when the
     * item has none.
     */
    public String getSubFolderPath(Item item, SiteId changedCollectionId, String changedCollectionName) {
        for (Collection collection : item.getCollections()) {
            if (collection.getMapsToFolder()) {
                return getSubFolderPath(collection, "", changedCollectionId, changedCollectionName);
            }
        }
        return null;
    }
    
    /**
     * Walks up through folder-mapped parents and prepends each name, substituting the changed
     * collection's new name. For item under A/B/C with B renamed to X, the walk goes C gives "C/",
     * B gives "X/C/", A gives "A/X/C/".
     */
    private String getSubFolderPath(Collection collection, String path, SiteId changedCollectionId, String changedCollectionName) {
        for (Collection parent : collection.getParentCollections()) {
            if (parent.getMapsToFolder()) {
                return getSubFolderPath(parent, (collection.getId().equals(changedCollectionId) ? changedCollectionName : collection.getName()) + "/" + path, changedCollectionId, changedCollectionName);
            }
        }
        return (collection.getId().equals(changedCollectionId) ? changedCollectionName : collection.getName()) + "/" + path;
    }

    //
    // Updates the filepaths for all items within a collection
    //
    public void updateFilePaths(SiteId collectionId, String newName) throws RequestException {
        // Paths are recomputed with the new name by id substitution, so setName must come after
        // updateFilePaths. Otherwise the old name would not be replaced as intended.
        Collection collection = getCollection(collectionId);
        if (!collection.getMapsToFolder()) {
            throw new InvalidInputException("collection", "Collection " + collectionId + " is not a folder mapped collection");
        }
        
        updateFilePaths(collection, collectionId, newName);

        collection.setName(newName);     
    }
    
    private void updateFilePaths(Collection collection, SiteId collectionId, String newName) throws RequestException {
        for (Item item : collection.getItems()) {
            String path = getSubFolderPath(item, collectionId, newName);
            for (File f : item.getFiles()) {
                // Keeps the part after the last slash, or the whole path when there is none. For
                // example, "a/b/c.mov" with path "A/X/C/" becomes "A/X/C/c.mov".
                String filename = f.getPath().substring(f.getPath().lastIndexOf("/") + 1, f.getPath().length());
                storageBean.registerNewPath(f.getId(), f.getStorage().getId(), path + filename, "CLOSED");
            }
        }
        
        // Descends only into folder-mapped children, so items under non-mapped children keep their
        // paths.
        for (Collection c : collection.getChildCollections()) {
            if (c.getMapsToFolder()) {
                updateFilePaths(c, collectionId, newName);
            }
        }
    }
    
}
