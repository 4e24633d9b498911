/*
 * Persists a library: a set of items built from a stored item-search document. Alongside the
 * search it keeps an update mode, an auto-refresh flag and an optional periodic schedule, plus
 * links to collections, storage rules, access controls and quota rules. Static helpers page
 * through the named queries to find libraries due for auto or periodic refresh.
 * parseSynchronizationDocument applies an incoming sync document and
 * generateSynchronizationDocument builds an outgoing one. Item membership is mirrored in
 * Item.getLibraries, so code that changes membership edits both sides. The JPA callbacks log
 * CREATE and DELETE changes unless lastChangeExternal marks the change as coming from
 * synchronization.
 */
package com.velsanix.db;

import com.velsanix.beans.LibraryBeanRemote;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifiable;
import com.velsanix.generated.AccessControlSynchronizeType;
import com.velsanix.generated.AccessControlType;
import com.velsanix.generated.EntitySynchronizeType;
import com.velsanix.generated.HasSubEntityType;
import com.velsanix.generated.ItemSearchType;
import com.velsanix.generated.LibrarySettingsType;
import com.velsanix.generated.LibrarySynchronizeType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.security.AccessControl;
import com.velsanix.site.ChangeLoggable;
import com.velsanix.site.SiteBeanRemote;
import com.velsanix.storage.LibraryStorageRule;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToMany;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreRemove;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;

import org.hibernate.annotations.BatchSize;
import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;

@Entity
@Table(name = "t_library")
@NamedQueries({
    // getOrderedLibraries sorts newest first because age holds creation or refresh time in
    // milliseconds. The refresh queries fetch-join itemSearchXml so the search text arrives with
    // each library, and they order by id for stable paging.
    @NamedQuery(name = "Library.getLibraries", query = "SELECT l FROM Library l"),
    @NamedQuery(name = "Library.getOrderedLibraries", query = "SELECT l FROM Library l ORDER BY age DESC"),
    @NamedQuery(name = "Library.getLibrariesPrefetch", query = "SELECT DISTINCT l FROM Library l LEFT JOIN FETCH l.collectionRelationships LEFT JOIN FETCH l.libraryStorageRules "),
    @NamedQuery(name = "Library.getAutoRefresh", query = "SELECT l FROM Library l LEFT JOIN FETCH l.itemSearchXml WHERE l.autoRefresh=true ORDER BY l.id DESC"),
    @NamedQuery(name = "Library.getPeriodicLibraries", query = "SELECT l FROM Library l LEFT JOIN FETCH l.itemSearchXml WHERE l.updateFrequency IS NOT NULL AND l.nextUpdate <= :now ORDER BY l.id DESC")
})
public class Library extends ChangeLoggable implements Serializable, Identifiable<SiteId> {
    
    // Stored by name (EnumType.STRING) and parsed with valueOf in parseSynchronizationDocument, so
    // renaming a constant breaks existing rows and incoming documents.
    public static enum UpdateMode {REPLACE, MERGE, TRANSIENT};
    
    @EmbeddedId
    private SiteId id;
    
    // 1000 * 60 * 60 * 24 = 86,400,000 ms, one day.
    @Transient
    private static final long maximumAge = 1000L * 60 * 60 * 24;
    
    // A non-empty set makes affectsItemIndex return true; CascadeType.ALL carries persist and
    // remove on to the link entities.
    @OneToMany(mappedBy = "library",cascade={CascadeType.ALL})
    private Set<CollectionToLibrary> collectionRelationships = new HashSet<CollectionToLibrary>();
    
    // Epoch milliseconds, set at construction and reset by refreshAge; the getOrderedLibraries
    // query sorts on it.
    @Column(name = "c_age")
    private long age;
    
    // EXTRA laziness lets size checks run without loading every rule, and BatchSize loads the rule
    // sets of up to 20 libraries in one query.
    @OneToMany(cascade=javax.persistence.CascadeType.ALL, mappedBy="library")
    @BatchSize(size=20)
    @LazyCollection(value=LazyCollectionOption.EXTRA)
    private Set<LibraryStorageRule> libraryStorageRules = new HashSet<LibraryStorageRule>();
    
    // Inverse side mapped by Item.libraries, so the join rows are written from the Item side; this
    // is why membership code also edits item.getLibraries().
    @ManyToMany(mappedBy="libraries")
    private Set<Item> items = new HashSet<Item>();
    
    // Cascades only PERSIST, so removing the library does not remove the text row; preRemove marks
    // it for deletion instead.
    @JoinColumn(name = "c_itemsearchdocument")
    @OneToOne(fetch=FetchType.LAZY, cascade=CascadeType.PERSIST)
    private BigText itemSearchXml;
    
    @Column(name = "c_username")
    private String username;
    
    @Enumerated(value=EnumType.STRING)
    @Column(name = "c_updatemode")
    private UpdateMode updateMode;

    @Column(name = "c_autoRefresh")
    private boolean autoRefresh;
    
    // Minutes between periodic refreshes (setNextUpdate multiplies by 60,000); null means the
    // library is not periodic.
    @Column(name = "c_updateFrequency")
    private Integer updateFrequency;
        
    // getPeriodicLibraries selects the library once this time is at or before the current time.
    @Column(name = "c_nextUpdate")
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date nextUpdate;
    
    @Column(name = "c_lastRefresh")
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date lastRefresh;
        
    @OneToMany(mappedBy="library",cascade={javax.persistence.CascadeType.ALL})
    private Set<AccessControl> accessControls = new HashSet<AccessControl>();
    
    @OneToMany(mappedBy="library",cascade={javax.persistence.CascadeType.ALL}, fetch = FetchType.LAZY)
    private Set<QuotaRule> quotaRules = new HashSet<QuotaRule>();
    
    // JPA optimistic-lock version, exposed through getVersion.
    @Version
    private int v;

    /**
     * Returns a page of this library's items in sorted order.
     */
    public List<Item> getItems(int start, int rows) {
        /* Sort to get a stable page order */
        ArrayList<Item> sortedItems = new ArrayList<Item>();
        // A HashSet has no order, so the items are copied into a list and sorted by Item's natural
        // ordering to give the same page for the same start.
        sortedItems.addAll(items);
        Collections.sort(sortedItems);
        if (start > sortedItems.size())
            return new ArrayList<Item>();
        if (start + rows > sortedItems.size())
            rows = sortedItems.size() - start;
        return sortedItems.subList(start, start + rows);
    }
    
    public static List<Library> getPeriodicLibraries(EntityManager em, int start, int count) {
        Query query = em.createNamedQuery("Library.getPeriodicLibraries");        
        // The cut-off time is taken at call time, so a library scheduled a moment later falls into
        // a later call.
        query.setParameter("now", new Date());  
        query.setFirstResult(start);
        query.setMaxResults(count);
        return query.getResultList();          
    }
    
    public static List<Library> getAutoRefreshLibraries(EntityManager em, int start, int count) {
        Query query = em.createNamedQuery("Library.getAutoRefresh");        
        query.setFirstResult(start);
        query.setMaxResults(count);
        return query.getResultList();          
    }
    
    public static List<Library> getLibraries(EntityManager em) {
        Query query = em.createNamedQuery("Library.getLibraries");        
        return query.getResultList();          
    }
    
    // Used by JPA and by parseSynchronizationDocument, which sets the id itself; no sequence value
    // is drawn here.
    protected Library() {    
        /* Needed for Java persistence */
    }
    
    // Draws a new id from SequenceTable and sets the defaults: MERGE mode, no auto refresh, no
    // search document, no periodic schedule.
    public Library(EntityManager em, String username) {
        this.id = SequenceTable.getValueSiteId(em, Library.class, "Library", true);
        this.age = System.currentTimeMillis();        
        this.updateMode = UpdateMode.MERGE;
        this.autoRefresh = false;
        this.username = username;
    }
    
    // A null autoRefresh or updateMode keeps the default set by the delegated constructor.
    public Library(EntityManager em, ItemSearchType query, String username, UpdateMode updateMode, Boolean autoRefresh) {
        this(em, username);
        setSearchDocument(query);
        if (autoRefresh != null)
            this.autoRefresh = autoRefresh;
        if (updateMode != null)
            this.updateMode = updateMode;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    // A null argument leaves the flag as it was.
    public void setAutoRefresh(Boolean updateSearchOld) {
        if (updateSearchOld != null)
            this.autoRefresh = updateSearchOld;
    }
    
    // Both id accessors walk the lazy items set, so they load every item.
    public Set<SiteId> getItemIds() {
        Set<SiteId> result = new HashSet<SiteId>();
        for (Item item : items) {
            result.add(item.getId());
        }
        return result;
    }
    
    public List<SiteId> getItemIdList() {
        List<SiteId> result = new ArrayList<SiteId>();
        for (Item item : items) {
            result.add(item.getId());
        }
        return result;
    }
    
    public void refreshAge() {
        age = System.currentTimeMillis();
    }
    
    @Override
    public String getUsername() {
        return this.username;
    }
        
    // Parses the stored XML on every call and returns a fresh object; edits to it are saved only
    // if it is passed back to setSearchDocument.
    public ItemSearchType getSearchDocument() {
        if (itemSearchXml == null) {
            return null;
        }
        return (ItemSearchType)  ClassToXML.xmlToClass(ItemSearchType.class, itemSearchXml.getText());
    }
    
    // The document is wrapped by createItemSearchDocument to get its root element. An existing
    // BigText is reused so the same text row is updated, and a null document drops the reference.
    public void setSearchDocument(ItemSearchType document) {
        if (document!=null) {
            ObjectFactory objectFactory = new ObjectFactory();
            if (itemSearchXml != null) {
                itemSearchXml.setText(ClassToXML.classToXml(objectFactory.createItemSearchDocument(document)));
            } else {                
                itemSearchXml = new BigText(this, "itemSearchXml", ClassToXML.classToXml(objectFactory.createItemSearchDocument(document)));
            }
        } else {
            this.itemSearchXml = null;
        }
    }

    // Returns the live persistent set, not a copy; passing true also resets age to now.
    public Set<Item> getItems(boolean refresh) {
        if (refresh)
            refreshAge();
        return items;
    }
           
    // Each item's side is edited before the set is cleared because Item owns the link; clearing
    // only this set would leave the join rows in the database.
    public void clearItems2() {
        for (Item item : items) {
            item.getLibraries().remove(this);
        }
        items.clear();
    }
    
    // A TRANSIENT library never returns true. Otherwise it returns true if it belongs to any
    // collection or has any recursive access control. For example, a MERGE library with no
    // collections and one non-recursive access control returns false.
    public boolean affectsItemIndex() {
        if (UpdateMode.TRANSIENT.equals(updateMode))
            return false;
        boolean index = false;
        if (collectionRelationships.size() > 0) {
            index = true;
        }
        for (AccessControl access : accessControls) {
            if (access.isRecursive()) {
                index = true;
                break;
            }
        }
        return index;
    }
    
    public SiteId getId() {
        return id;
    }
    
    @Override
    public boolean equals(Object o) {
        // Equality and hashCode both use the id alone, so two instances loaded with the same id
        // are equal.
        if (o instanceof Library) {
            return id.equals(((Library)o).getId());
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "com.velsanix.generated.Library[id=" + id + "]";
    }
    
    /**
     * Prepares the storage rules for removal and detaches all items from this library.
     * @param em
     */
    public void prepareForRemoval(EntityManager em) {
        for (LibraryStorageRule rule : libraryStorageRules) {
            rule.prepareForRemoval(em);
        }        
        for (Item it : items) {
            it.getLibraries().remove(this);
        }
        items.clear();
    }
    
    public List<Collection> getCollections() {
        List<Collection> result = new ArrayList<Collection>();
        for (CollectionToLibrary c : collectionRelationships) {
            result.add(c.getCollection());
        }
        return result;
    }

    // Each direct collection is added, and then the same set is passed to that collection's
    // getAncestorCollections. Results therefore gather in one HashSet, and a collection reached by
    // two paths appears once.
    public Set<Collection> getAncestorCollections() {
        Set<Collection> collections = new HashSet<Collection>();
        for (CollectionToLibrary c : collectionRelationships) {
            collections.add(c.getCollection());
            c.getCollection().getAncestorCollections(collections);
        }
        return collections;
    }
    
    public Set<LibraryStorageRule> getLibraryStorageRules() {
        return libraryStorageRules;
    }
    
    // The update frequency and last-update date are written only for a periodic library; a
    // periodic library that has never refreshed gets a null last update.
    public LibrarySettingsType generateSettingsDocument() {
        ObjectFactory objectFactory = new ObjectFactory();
        LibrarySettingsType document = objectFactory.createLibrarySettingsType();
        document.setId(id.toString());
        document.setUsername(username);
        document.setUpdateMode(updateMode.name());
        document.setAutoRefresh(autoRefresh);
        document.setQuery(getSearchDocument());
        if (isPeriodic()) {
            document.setUpdateFrequency(updateFrequency);
            document.setLastUpdate(lastRefresh == null ? null : ClassToXML.xmlDate(lastRefresh));
        }
        return document;
    }
    
    public Library.UpdateMode getUpdateMode() {
        return updateMode;
    }

    // A null mode leaves the current one in place.
    public void setUpdateMode(Library.UpdateMode updateMode) {
        if (updateMode != null)
            this.updateMode = updateMode;
    }
    
    public void setUsername(String username) {
        this.username = username;
    }

    public Boolean getAutoRefresh() {
        return autoRefresh;
    }

    public Set<AccessControl> getAccessControls() {
        return accessControls;
    }

    public boolean isPeriodic() {
        return updateFrequency != null;
    }
    
    // Example: a frequency of 30 puts nextUpdate 30 * 60L * 1000 = 1,800,000 ms after now and sets
    // lastRefresh to now. The 60L keeps the product in long arithmetic, and a non-periodic library
    // is left unchanged.
    public void setNextUpdate() {
        if (isPeriodic()) {
            this.nextUpdate = new Date(System.currentTimeMillis() + (this.updateFrequency * 60L * 1000));
            this.lastRefresh = new Date();
        }
    }

    // Setting null leaves nextUpdate and lastRefresh as they were; the IS NOT NULL test in the
    // periodic query then excludes the library.
    public void setUpdateFrequency(Integer updateFrequency) {        
        this.updateFrequency = updateFrequency;
        setNextUpdate();
    }

    protected Set<CollectionToLibrary> getCollectionRelationships() {
        return collectionRelationships;
    }
    
    public static Library parseSynchronizationDocument(EntityManager em, EntitySynchronizeType document)
            throws RequestException
    {
        // A delete request is handled first and returns null. Otherwise the library is looked up,
        // or created only when the create flag is set, and then the mode, frequency, search XML
        // and items are applied before persisting.
        LibrarySynchronizeType libraryDocument = document.getLibrary();
        SiteId libraryId = SiteId.generateId(document.getLibrary().getId());
        Library library = em.find(Library.class, libraryId);
        // An existing library is marked external before the remote delete so its preRemove
        // callback skips logging. A NotFoundException from the delete is caught, and null is
        // returned either way.
        if (document.getLibrary().isSetDelete() && document.getLibrary().isDelete()) {
            try {
                if (library != null) {
                    library.setLastChangeExternal(true);
                }
                ((LibraryBeanRemote) BeanProxy.generateProxy(LibraryBeanRemote.class)).deleteLibrary(SiteId.generateId(document.getLibrary().getId()));
            } catch (NotFoundException ex) {

            }
            return null;
        }
        // A created library gets its id from the document rather than from SequenceTable, and its
        // age stays 0.
        if (library == null && document.getLibrary().isSetCreate() && document.getLibrary().isCreate()) {
            VidiLogger.log(Library.class, Level.FINE, "Creating library with id " + libraryId);
            library = new Library();
            library.id = libraryId;
        }
        if (library == null) {
            throw new NotFoundException("library", libraryId + "");
        }
        
        // A library still null here, neither found nor created, throws NotFoundException above,
        // as for items and collections. An unknown mode name throws IllegalArgumentException.
        library.setUpdateMode(Library.UpdateMode.valueOf(libraryDocument.getUpdateMode()));
        
        // Set before em.persist so prePersist does not log this synced change again as a local
        // CREATE.
        library.lastChangeExternal = true;
        // Integer.parseInt throws NumberFormatException for non-numeric text; setUpdateFrequency
        // also schedules the next update from now.
        if (libraryDocument.isSetUpdateFrequency())
            library.setUpdateFrequency(Integer.parseInt(libraryDocument.getUpdateFrequency()));
        // The incoming XML is stored as text without being parsed here; an existing BigText row is
        // reused.
        if (libraryDocument.isSetSearchXML()) {
            if (library.itemSearchXml != null)
                library.itemSearchXml.setText(libraryDocument.getSearchXML());
            else
                library.itemSearchXml =
                        new BigText(library, "itemSearchXml", libraryDocument.getSearchXML());
        }
        // Listed items are only added, never removed. A missing item is generated with its
        // metadata id, and both sides of the link are updated.
        for (HasSubEntityType i : libraryDocument.getHasItem()) {
            SiteId itemId = SiteId.generateId(i.getId());
            Item item = em.find(Item.class, itemId);
            if (item == null) {
                item = Item.generateWithId(em, itemId, SiteId.generateId(i.getMetadataId()));
            }
            library.items.add(item);
            item.getLibraries().add(library);
            item.setLastChangeExternal(true);
            em.persist(item);
        }
        
        em.persist(library);        
        return library;
    }
    
    public EntitySynchronizeType generateSynchronizationDocument(EntityManager em,
            Set<SiteId> accessControlList, Set<SiteId> deletedAccessControlList, boolean complete)
            throws RequestException
    {
        // Steps: copy the scalar fields, add the access controls as non-deleted entries, add
        // delete stubs, then list item ids and parent collection ids.
        ObjectFactory objectFactory = new ObjectFactory();
        EntitySynchronizeType document = objectFactory.createEntitySynchronizeType();
        document.setType("library");
        LibrarySynchronizeType library = document.getLibrary();
        if (library == null) {
            library = objectFactory.createLibrarySynchronizeType();
        }
        library.setUpdateMode(updateMode.name());
        if (updateFrequency != null)
            library.setUpdateFrequency(updateFrequency.toString());
        if (itemSearchXml != null) {
            library.setSearchXML(itemSearchXml.getText());
        }
        library.setComplete(complete);
        library.setId(id.toString());
        for (AccessControl accessControl : getAccessControls()) {
            // A null accessControlList sends every access control; otherwise only those whose ids
            // are listed.
            if (accessControlList == null || accessControlList.contains(accessControl.getId())) {
                AccessControlSynchronizeType access = objectFactory
                        .createAccessControlSynchronizeType();
                access.setDelete(false);
                access.setDocument(accessControl.generateDocument());
                library.getAccess().add(access);
            }
        }
        if (deletedAccessControlList != null) {
            // Each deleted access control is sent as a delete entry whose document carries only
            // the id.
            for (SiteId deletedAccess : deletedAccessControlList) {
                AccessControlSynchronizeType deletedAcl = objectFactory
                        .createAccessControlSynchronizeType();
                deletedAcl.setDelete(true);
                AccessControlType doc = objectFactory.createAccessControlType();
                doc.setId(deletedAccess.toString());
                deletedAcl.setDocument(doc);
                library.getAccess().add(deletedAcl);
            }
        }
        
        for (SiteId itemId : getItemIds()) {
            HasSubEntityType c = objectFactory.createHasSubEntityType();
            c.setId(itemId + "");
            // Loads each item again by id to read its metadata id for the receiving side.
            c.setMetadataId(em.find(Item.class, itemId).getMetadata().getId() + "");
            library.getHasItem().add(c);
        }
        
        for (CollectionToLibrary collection : getCollectionRelationships()) {
            library.getPartOfCollection().add(collection.getCollectionId() + "");
        }
        
        document.setLibrary(library);
        return document;
    }
    
    @Override
    public String getEntityId() {
        return id.toString();
    }
    
    /* Implementations of ChangeLoggable methods */

    @Override
    public SiteId getItemId() {
        return null;
    }

    @Override
    public Item getItem() {
        return null;
    }

    @Override
    public SiteId getCollectionId() {
        return null;
    }

    @Override
    public Collection getCollection() {
        return null;
    }

    // The library is its own subject in the change log, so the item, collection, parent and child
    // getters return null and these two return the library.
    @Override
    public SiteId getLibraryId() {
        return id;
    }

    @Override
    public Library getLibrary() {
        return this;
    }

    @Override
    public ChangeLoggable.Type getEntityType() {
        return ChangeLoggable.Type.LIBRARY;
    }

    @Override
    public SiteId getParentId() {
        return null;
    }

    @Override
    public SiteId getChildId() {
        return null;
    }
    
    @Override
    public int getVersion() {
        return v;
    }
    
    // Because the text row is not cascaded on remove, it is marked for deletion here. A null or
    // false lastChangeExternal counts as a local change and logs DELETE.
    @PreRemove
    private void preRemove() {
        if (itemSearchXml != null)
            itemSearchXml.markForDeletion();
        if (lastChangeExternal == null || lastChangeExternal == false)
            ((SiteBeanRemote) BeanProxy.generateProxy(SiteBeanRemote.class)).logChange("library", 
                id, id.toString(),
                ChangeLoggable.Type.LIBRARY,
                ChangeLoggable.Action.DELETE);
    
    }
    
    // Logs CREATE for local creations only; parseSynchronizationDocument sets lastChangeExternal
    // first so synced libraries are not logged again.
    @PrePersist
    private void prePersist() {
        if (lastChangeExternal == null || lastChangeExternal == false)
            ((SiteBeanRemote) BeanProxy.generateProxy(SiteBeanRemote.class)).logChange("library", 
                id, id.toString(),
                ChangeLoggable.Type.LIBRARY,
                ChangeLoggable.Action.CREATE);
    }
    
}
