/*
 * Persists a collection entity that groups items, libraries and other collections through ordered
 * relationship entities, and builds the documents that describe it. Static finders load
 * collections from named queries, can pull in metadata in the same query, and can then load
 * ancestor metadata in a second pass. Instance methods walk the parent and child graph to answer
 * containment, ancestry and circularity questions, to gather transitive contents, and to renumber
 * relationship order during a reorder. Synchronization works both ways:
 * generateSynchronizationDocument writes out contents, access rules and deletions, and
 * parseSynchronizationDocument applies such a document. When applying one, it marks every touched
 * entity as external, so the prePersist and preRemove hooks skip logging those changes.
 */
package com.velsanix.db;

import com.velsanix.beans.CollectionBeanRemote;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifiable;
import com.velsanix.externalid.Identifiables;
import com.velsanix.generated.AccessControlSynchronizeType;
import com.velsanix.generated.AccessControlType;
import com.velsanix.generated.CollectionContentType;
import com.velsanix.generated.CollectionReorderEntryType;
import com.velsanix.generated.CollectionSynchronizeType;
import com.velsanix.generated.CollectionType;
import com.velsanix.generated.EntitySynchronizeType;
import com.velsanix.generated.HasSubEntityType;
import com.velsanix.generated.MetadataFieldGroupType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.notifications.CollectionNotification;
import com.velsanix.project.Project;
import com.velsanix.project.ProjectDefinition;
import com.velsanix.project.ProjectVersion;
import com.velsanix.project.Sequence;
import com.velsanix.security.AccessControl;
import com.velsanix.site.ChangeLoggable;
import com.velsanix.site.CollectionSiteRule;
import com.velsanix.site.SiteBeanRemote;
import com.velsanix.storage.CollectionStorageRule;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.URIHelper;
import com.velsanix.tools.VidiLogger;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.logging.Level;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.JoinTable;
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
import javax.persistence.Version;

import org.hibernate.annotations.BatchSize;

/**
 * Collection model class
 */
@Entity
@Table(name = "t_collection")
@NamedQueries(value =
{
	@NamedQuery(name="Collection.getCollections", query = "SELECT c FROM Collection c"), 
	@NamedQuery(name="Collection.getOrderedCollections", query = "SELECT c FROM Collection c ORDER BY c.created ASC"),
	@NamedQuery(name="Collection.getCollectionsByName", query = "SELECT c FROM Collection c WHERE c.name = :name"),
	@NamedQuery(name="Collection.getCollectionsByIds", query = "SELECT c FROM Collection c WHERE c.id IN (:ids)"),
    @NamedQuery(name="Collection.getCollectionIdsByIds", query = "SELECT DISTINCT c.id FROM Collection c WHERE c.id IN (:ids)"),
	@NamedQuery(name="Collection.getCollectionsWithPendingFolderActions", query = "SELECT c FROM Collection c WHERE c.pendingFolderActions = TRUE"),
	@NamedQuery(name="Collection.getFolderMappedCollections", query = "SELECT c FROM Collection c WHERE c.mapsToFolder = TRUE"),
})
public class Collection extends ChangeLoggable implements Serializable, Identifiable<SiteId> {
		
	// Composite key of id and site. equals and hashCode depend only on it, so it should be set
	// before the entity goes into a hash set.
	@EmbeddedId
	private SiteId id;
	
	// Set by checkCircular when a walk returns to its start. Once it is true, checkCircular
	// returns true at once without walking.
	@Column(name="c_circular")
	private boolean circular;
	
	@Column(name = "c_name")
	private String name;
	
	@Column(name = "c_pluginbean")
	private String pluginBean;
	
	public String getPluginBean() {
		return pluginBean;
	}

	public void setPluginBean(String pluginBean) {
		this.pluginBean = pluginBean;
	}

	// Nullable column. The getter maps null to false, and the folder-mapped named query selects
	// only rows where it is TRUE.
	@Column(name = "c_mapstofolder")
	private Boolean mapsToFolder;
	
	// Read by the named query that lists collections with pending folder actions. A null value
	// reads as false through the getter.
	@Column(name = "c_pendingfolderactions")
	private Boolean pendingFolderActions;
	
	// The relationship entities own the link and carry the sort order. Cascade ALL means
	// persisting or removing the collection reaches them.
	@OneToMany(mappedBy="collection", cascade=CascadeType.ALL)
	private Set<CollectionToItem> itemRelationships = new HashSet<CollectionToItem>();
	
	@OneToMany(mappedBy="collection", cascade=CascadeType.ALL)
	private Set<CollectionToLibrary> libraryRelationships = new HashSet<CollectionToLibrary>();
	
    // Links where this collection is the parent. The batch size lets Hibernate load these sets for
    // up to 20 collections in one query.
    @OneToMany(mappedBy="parent", cascade=CascadeType.ALL)
    @BatchSize(size=20)
	private Set<CollectionToCollection> childCollectionRelationships = new HashSet<CollectionToCollection>();

    // Links where this collection is the child. getParentCollections reads them and skips any link
    // whose parent is this collection.
    @OneToMany(mappedBy="child", cascade=CascadeType.ALL)
    @BatchSize(size=20)
    private Set<CollectionToCollection> parentCollectionRelationships = new HashSet<CollectionToCollection>();
    
	@OneToMany(mappedBy="collection", cascade=CascadeType.ALL)
	private List<AccessControl> accessControlList = new ArrayList<AccessControl>();
	
	@OneToMany(mappedBy="collection", cascade=CascadeType.ALL)
	private Set<CollectionNotification> notifications = new HashSet<CollectionNotification>();
	
    // Many-to-many through a join table keyed by both parts of the collection id and by the group
    // name. Only persist cascades, and prepareForRemoval clears both sides before deletion.
    @ManyToMany(cascade = {CascadeType.PERSIST})
    @JoinTable(
            name = "t_collection_mdfgroup", 
            joinColumns = {
            	@JoinColumn(name = "c_collection_id", referencedColumnName = "c_id"),
            	@JoinColumn(name = "c_collection_site", referencedColumnName = "c_site")
            },
            inverseJoinColumns = {
            	@JoinColumn(name = "c_fieldgroup_id", referencedColumnName = "name")
            }
    )
    @BatchSize(size=20)
    private Set<MetadataFieldGroup> fieldGroups = new HashSet<MetadataFieldGroup>();
    
	// Set on a project collection. isProject, addTransientMetadata and getProjectCollection check
	// it before projectVersion.
	@OneToOne(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@JoinColumns({
		@JoinColumn(name="c_project_id", referencedColumnName="c_id"),
		@JoinColumn(name="c_project_site", referencedColumnName="c_site")
	})
	private Project project;
	
	// Set on a project version collection. getProjectCollection then looks among the parents for
	// the one holding the project.
	@OneToOne(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@JoinColumns({
		@JoinColumn(name="c_projectversion_id", referencedColumnName="c_id"),
		@JoinColumn(name="c_projectversion_site", referencedColumnName="c_site")
	})
	private ProjectVersion projectVersion;
	
	// Loaded lazily. parseSynchronizationDocument creates it for a new collection and later
	// applies synchronized change sets to it.
	@OneToOne(cascade = CascadeType.ALL, fetch = FetchType.LAZY)
	@JoinColumns({
		@JoinColumn(name="metadata_c_id", referencedColumnName="c_id"),
		@JoinColumn(name="metadata_c_site", referencedColumnName="c_site")
	})
	@BatchSize(size=20)
	private Metadata metadata;
	
	@OneToMany(cascade=CascadeType.ALL, mappedBy="collection")
	private Set<CollectionStorageRule> collectionStorageRules = new HashSet<CollectionStorageRule>();
	
	@OneToMany(mappedBy="collection", cascade=CascadeType.ALL, fetch=FetchType.LAZY)
	private Set<QuotaRule> quotaRules = new HashSet<QuotaRule>();
	
	// Creation time. The ordered named query sorts on it, and getCreated returns the epoch when it
	// is null.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="c_created")
	private Date created;
	
	// JPA optimistic-locking counter, exposed through getVersion.
	@Version
	private int v;

	// With fetchMetadata, the list is built from the metadata query's results, one collection per
	// returned metadata row, so each collection arrives with its metadata loaded. Without it, all
	// collections are read directly.
	public static List<Collection> getCollections(EntityManager em, boolean fetchMetadata, boolean fetchAncestorMetadata) {
		List<Collection> collections;
		if (fetchMetadata) {
			Query query = em.createNamedQuery("Metadata.getMetadataWithCollection");
			List<Metadata> metadata = query.getResultList();
			collections = new ArrayList<Collection>();
			for (Metadata m : metadata) {
				collections.add(m.getCollection());
			}
			// Ancestor loading is a second pass over the parents of the collections just loaded.
			if (fetchAncestorMetadata) {
				fetchAncestorMetadata(em, collections);
			}
		}
		else {
			Query query = em.createNamedQuery("Collection.getCollections");
			collections = (List<Collection>) query.getResultList();
		}
		return collections;
	}
	
	// Same as the unfiltered variant but limited to the given ids. An empty id collection returns
	// an empty list without running any query.
	public static List<Collection> getCollections(EntityManager em, java.util.Collection<SiteId> ids, boolean fetchMetadata, boolean fetchAncestorMetadata) {
		if (ids.size() < 1) {
			return new ArrayList<Collection>();
		}
		List<Collection> collections;
		if (fetchMetadata) {
			Query query = em.createNamedQuery("Metadata.getMetadataByCollectionId");
			query.setParameter("ids", ids);
			List<Metadata> metadata = query.getResultList();
			collections = new ArrayList<Collection>();
			for (Metadata m : metadata) {
				collections.add(m.getCollection());
			}
			if (fetchAncestorMetadata) {
				fetchAncestorMetadata(em, collections);
			}
		}
		else {
			Query query = em.createNamedQuery("Collection.getCollectionsByIds");
			query.setParameter("ids", ids);
			collections = (List<Collection>) query.getResultList();
		}
		return collections;
	}
	
	// Gathers every ancestor of the given collections, drops those already loaded, and runs the
	// metadata query for the rest. It passes fetchAncestorMetadata false, so this pass does not
	// recurse. The returned list is not used; the call is made only so the query runs.
	@SuppressWarnings("unchecked")
	private static void fetchAncestorMetadata(EntityManager em, List<Collection> collections) {
		Set<Collection> ancestors = new HashSet<Collection>();
		for (Collection collection : collections) {
			collection.getAncestorCollections(ancestors);
		}
		// Collections already in the input are not queried a second time. If no ancestors remain,
		// getCollections returns at once on the empty id set.
		ancestors.removeAll(collections);		
		getCollections(em, Identifiables.getIds(ancestors), true, false);
	}
	
    // Returns the given ids that no longer match a stored collection. The query returns the ids
    // that do exist, and those are subtracted from a copy of the input. For input {A, B, C} where
    // only A and C exist, the result is {B}. Empty input returns an empty set without a query.
    public static Set<SiteId> getDeletedCollectionIds(EntityManager em, java.util.Collection<SiteId> collectionIds) {
        if (collectionIds.isEmpty()) {
            return new HashSet<SiteId>();
        }
        Query query = em.createNamedQuery("Collection.getCollectionIdsByIds");
        query.setParameter("ids", collectionIds);                
        Set<SiteId> deleted = new HashSet<SiteId>();
        deleted.addAll(collectionIds);
        deleted.removeAll(query.getResultList()); //Remove collection ids that were found
        return deleted; //These are deleted collections
    }

	
	
	// Builds an unsaved collection with an id from the sequence table, the current time as its
	// creation date and folder mapping off. pendingFolderActions stays null, which reads as false.
	// Nothing is persisted here.
	public static Collection generate(EntityManager em, String name) {
		Collection collection = new Collection();
		collection.id = SequenceTable.getValueSiteId(em, Collection.class, "Collection");
		collection.name = name;
		collection.created = new Date(System.currentTimeMillis());
		collection.mapsToFolder = false;
		
		return collection;
	}
	
	public SiteId getId() {
		return id;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public Set<CollectionNotification> getNotifications() {
		return notifications;
	}
	
	public Metadata getMetadata() {
		return metadata;
	}
	
	public Boolean getMapsToFolder() {
		if (mapsToFolder == null) {
			return false;
		}
		return mapsToFolder;
	}
	
	public Boolean getPendingFolderActions() {
		if (pendingFolderActions == null) {
			return false;
		}
		return pendingFolderActions;
	}
	
	public void setPendingFolderActions(Boolean pendingFolderActions) {
		this.pendingFolderActions = pendingFolderActions;
	}
	
	public void setMapsToFolder(Boolean mapsToFolder) {
		this.mapsToFolder = mapsToFolder;
	}
	
	// Appends computed fields to the document's unbounded timespan, the one running from -INF to
	// +INF, and creates that timespan when it is absent. The fields cover parent, child and
	// ancestor ids with their counts, folder mapping and project type. Fields are appended on
	// every call, so a second call on the same document adds duplicates.
	public void addTransientMetadata(MetadataType document) {
		ObjectFactory of = new ObjectFactory();
		MetadataType.Timespan all = null;
		// If several timespans span -INF to +INF, the last one found receives the fields.
		for (MetadataType.Timespan t : document.getTimespan()) {
			if ("-INF".equals(t.getStart()) && "+INF".equals(t.getEnd())) {
				all = t;
			}
		}
		if (all == null) {
			all = of.createMetadataTypeTimespan();
			all.setStart("-INF");
			all.setEnd("+INF");
			document.getTimespan().add(all);
		}
		List<Collection> parentCollections = getParentCollections();
		List<Collection> childCollections = getChildCollections();
		// Each list is written as a size field followed by one field per id. A collection with two
		// parents gives __parent_collection_size with value 2, then two __parent_collection
		// fields.
		all.getField().add(MetadataHelper.getField("__parent_collection_size", "" + parentCollections.size()));
		for (Collection collection : parentCollections) {
			all.getField().add(MetadataHelper.getField("__parent_collection", collection.getId().toString()));
		}
		all.getField().add(MetadataHelper.getField("__child_collection_size", "" + childCollections.size()));
		for (Collection collection : childCollections) {
			all.getField().add(MetadataHelper.getField("__child_collection", collection.getId().toString()));
		}
		// A fresh set starts the walk empty. Parents are ancestors too, so their ids appear both
		// here and in the parent fields above.
		Set<Collection> ancestorCollections = getAncestorCollections(new HashSet<Collection>());
		all.getField().add(MetadataHelper.getField("__ancestor_collection_size", "" + ancestorCollections.size()));
		for (Collection collection : ancestorCollections) {
			all.getField().add(MetadataHelper.getField("__ancestor_collection", collection.getId().toString()));
		}
		all.getField().add(MetadataHelper.getField("__folder_mapped", getMapsToFolder() + ""));
		// Folder links are written only when this collection maps to a folder. A parent is listed
		// only if it also maps to a folder.
		if (getMapsToFolder()) {
			for (Collection collection : getFolderMappedSubCollections()) {
				all.getField().add(MetadataHelper.getField("__child_folder_collection", collection.getEntityId()));
			}
			for (Collection collection : getParentCollections()) {
				if (collection.getMapsToFolder()) {
					all.getField().add(MetadataHelper.getField("__parent_folder_collection", collection.getEntityId()));
				}
			}
		}
		// A collection holding both a project and a project version is typed as project. For a
		// version, one __project_version field is written per definition format.
		if (project != null) {
			all.getField().add(MetadataHelper.getField("__type", "project"));
			all.getField().add(MetadataHelper.getField("__project_name", project.getName()));
		} else if (projectVersion != null) {
			all.getField().add(MetadataHelper.getField("__type", "projectVersion"));
			for (ProjectDefinition definition : projectVersion.getDefinitions().values()) {
				all.getField().add(MetadataHelper.getField("__project_version", definition.getFormat().name()));
			}
		}
	}
	
	public void setMetadata(Metadata metadata) {
		this.metadata = metadata;
	}
	
    // Unlinks this collection from everything that still points to it before removal. Each
    // relationship entity is unlinked and removed, storage rules are prepared and removed,
    // field-group links are cleared, and any project version is prepared for removal.
    public void prepareForRemoval(EntityManager em) {
    	// The four relationship sets are copied into one set, so changes to the original sets
    	// during the loop do not disturb the iteration.
    	Set<CollectionRelationship<?>> relationships = new HashSet<CollectionRelationship<?>>();
    	relationships.addAll(itemRelationships);
    	relationships.addAll(libraryRelationships);
    	relationships.addAll(parentCollectionRelationships);
    	relationships.addAll(childCollectionRelationships);
    	
    	for (CollectionRelationship<?> relationship : relationships) {
        	relationship.remove();
    		em.remove(relationship);
    	}
    	
    	for (CollectionStorageRule rule : this.collectionStorageRules) {
    		rule.prepareForRemoval(em);
    		em.remove(rule);
    	}
    	
    	// Removing this collection from each group and then clearing this side keeps both ends of
    	// the many-to-many consistent.
    	for (MetadataFieldGroup group : fieldGroups) {
    		group.getCollections().remove(this);
    	}
    	fieldGroups.clear();
    	if (projectVersion != null) {
    		projectVersion.prepareForRemoval(em);
    	}
	}
		
	// Based only on id, matching equals. A collection without an id hashes to 0.
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}
	
	// Compares ids only. An object of any other type is never equal.
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Collection) {
			return id.equals(((Collection) obj).getId());
		} else {
			return false;
		}
	}
	
	// Sets both sides of the link: the entry joins this list and its collection points back here,
	// so the cascade persists it with the collection.
	public void addAccessControl(AccessControl control) {
		accessControlList.add(control);
		control.setCollection(this);
	}
	
	public List<AccessControl> getAccessControlList() {
		return accessControlList;
	}

	// True for a project collection and also for a project version collection.
	public boolean isProject() {
		return project != null || projectVersion != null;
	}
	
	public boolean isProjectVersion() {
		return projectVersion != null;
	}

	// Returns this collection when it holds the project. For a project version, returns the first
	// parent holding a project, in the parent set's iteration order. Returns null when neither
	// field is set or no parent holds a project.
	public Collection getProjectCollection() {
		if (project != null) {
			return this;
		} else if (projectVersion != null){
			for (Collection parent : getParentCollections()) {
				if (parent.project != null) {
					return parent;
				}
			}
		}
		return null;
	}
	
	
	// Builds the collection's XML-bound document. With a null baseUri, only id, name, project and
	// sequences are written. Otherwise each non-deleted item, each library and each child
	// collection is added as a content entry with its type and a URI under baseUri.
	public CollectionType generateDocument(URI baseUri) {
		ObjectFactory objectFactory = new ObjectFactory();
		
		CollectionType document = objectFactory.createCollectionType();
		document.setId(id.toString());
		document.setName(name);
		if (project != null) {
			document.setProject(project.generateDocument());
		}
		if (projectVersion != null) {
			// Only sequences in the VELSANIX format are included. A sequence whose document throws
			// RequestException is logged and skipped, so it does not fail the whole document.
			for (Sequence sequence : projectVersion.getSequences()) {
				if (Project.Format.VELSANIX.equals(sequence.getFormat())) {
					try {
						document.getSequence().add(sequence.getDocument());						
					} catch (RequestException ex) {
						VidiLogger.log(this, ex);
					}
				}
			}
		}
		
		if (baseUri == null) {
			return document;
		}
		
		for (Item item : getItems(false)) {
			CollectionContentType content = objectFactory.createCollectionContentType();
			document.getContent().add(content);
			content.setId(item.getId().toString());
			content.setType("item");
			// The content URI is baseUri extended by the subpath item/<id>, in ASCII form.
			// Libraries and child collections use library/ and collection/ in the same way.
			content.setUri(URIHelper.addSubpath(baseUri, "item/" + item.getId()).toASCIIString());
		}
		for (Library library : getLibraries()) {
			CollectionContentType content = objectFactory.createCollectionContentType();
			document.getContent().add(content);
			content.setId(library.getId().toString());
			content.setType("library");
			content.setUri(URIHelper.addSubpath(baseUri, "library/" + library.getId()).toASCIIString());
		}
		for (Collection collection : getChildCollections()) {
			CollectionContentType content = objectFactory.createCollectionContentType();
			document.getContent().add(content);
			content.setId(collection.getId().toString());
			content.setType("collection");
			content.setUri(URIHelper.addSubpath(baseUri, "collection/" + collection.getId()).toASCIIString());
		}
		
		return document;
	}
	
	// Copies the relationships, sorts them by the relationship's own ordering and maps them to
	// libraries. The result is ordered and the stored set is left untouched.
	public List<Library> getLibraries() {
		LinkedList<CollectionToLibrary> sorted = new LinkedList<CollectionToLibrary>();
		sorted.addAll(this.libraryRelationships);
		Collections.sort(sorted);
		List<Library> result = new ArrayList<Library>();
		for (CollectionToLibrary c : sorted) {
			result.add(c.getLibrary());
		}
		return result;
	}
	
	// Includes deleted items.
	public List<Item> getItems() {
        return getItems(true);
	}	
	
	// Returns items in relationship sort order. Deleted items are skipped only when includeDeleted
	// is false.
	public List<Item> getItems(boolean includeDeleted) {
		LinkedList<CollectionToItem> sorted = new LinkedList<CollectionToItem>();
		sorted.addAll(this.itemRelationships);
		Collections.sort(sorted);
		List<Item> items = new ArrayList<Item>();
		for (CollectionToItem c : sorted) {
			if (c.getItem().isDeleted() && !includeDeleted) {
				continue;
			}
			items.add(c.getItem());
		}
		return items;
	}
	
	public Set<CollectionToLibrary> getLibraryRelationships() {
		return libraryRelationships;
	}
	
	public Set<CollectionToItem> getItemRelationships() {
		return itemRelationships;
	}
	
	// Checks direct children only, not deeper descendants.
	public boolean contains(Collection collection) {
		if (getChildCollections().contains(collection)) {
			return true;
		}
		return false;
	}
	
	// Goes through getItems(), so a deleted item still counts as contained.
	public boolean contains(Item item) {
		if (getItems().contains(item)) {
			return true;
		}
		return false;
	}
	
	// Checks direct libraries only.
	public boolean contains(Library library) {
		if (getLibraries().contains(library)) {
			return true;
		}
		return false;
	}
	
    public boolean isCircular() {
        return circular;
    }
    
    // Logs two lines, one for parents and one for children, each entry written as name (id)
    // followed by a tab.
    public void logDebug() {
        String parents = "";
        String children = "";
        for (Collection parent : getParentCollections()) {
            parents += parent.getName() + " (" + parent.getId() + ")" + "\t";
        }
        for (Collection child : getChildCollections()) {
            children += child.getName() + " (" + child.getId() + ")" + "\t";
        }
        VidiLogger.log(this, getName() + "(" + getId() + ") has parents: " + parents);
        VidiLogger.log(this, getName() + "(" + getId() + ") has children: " + children);
    }
    
    // Walks the parent graph breadth first from this collection and reports true as soon as a node
    // flagged circular is met or the starting node is reached again. Only reaching the starting
    // node again counts as a cycle, so the search detects cycles back to this collection; every
    // other node is expanded at most once. When one is found,
    // the node that closed the loop is flagged circular.
    public boolean checkCircular() {
        if (isCircular()) {
            return true;
        }
        List<Collection> orginNode = new ArrayList<Collection>();
        Set<Collection> expanded = new HashSet<Collection>();
        Queue<Collection> nodes = new LinkedList<Collection>();
        nodes.add(this);
        boolean result = false;
        while (!nodes.isEmpty()) {
            Collection node = nodes.poll();
            if (node.isCircular()) {
                result = true;
                break;
            } else if (orginNode.contains(node)) {
                result = true;
                node.circular = true;
                break;
            } else {
                // The first node polled is this collection, so orginNode only ever holds the
                // starting node.
                if (orginNode.isEmpty()) {
                    orginNode.add(node);
                }
                if (!expanded.add(node)) {
                    continue;
                }
                for (Collection parent : node.getParentCollections()) {
                    if (!nodes.contains(parent)) {
                        nodes.add(parent);
                    }
                }
            }
        }
        
        return result;
    }
    
    // Recursive check up the parent graph; a collection counts as its own ancestor. Each
    // collection is walked at most once, so a parent loop ends the walk.
    public boolean hasAncestor(Collection collection) {
    	return hasAncestor(collection, new HashSet<Collection>());
    }

    private boolean hasAncestor(Collection collection, Set<Collection> visited) {
    	if (equals(collection)) {
    		return true;
    	}
    	if (!visited.add(this)) {
    		return false;
    	}
    	boolean value = false;
    	for (Collection parent : getParentCollections()) {
    		value = parent.hasAncestor(collection, visited);
    		if (value) {
    			break;
    		}
    	}
    	return value;
    }
	
    // Adds every ancestor to the given set, depth first, and returns it. Parents already in the
    // set are not walked again, which ends the walk on a parent loop. When this collection has no
    // parents, a new empty set is returned instead of the argument, so callers that accumulate
    // should read the set they passed in.
    public Set<Collection> getAncestorCollections(Set<Collection> collections) {
    	List<Collection> parentCollections = getParentCollections();
    	VidiLogger.log(this, Level.FINE, "Parent collections for collection " + id + ": " + Arrays.toString(parentCollections.toArray()));
    	if (parentCollections.isEmpty()) {
    		return new HashSet<Collection>();
    	}
        List<Collection> newParents = new ArrayList<Collection>(parentCollections);
        // Only unseen parents are added and recursed into. With parents P and Q where Q is already
        // in the set, only P is added and walked.
        newParents.removeAll(collections);
        collections.addAll(newParents);
        for (Collection parent : newParents) {
            parent.getAncestorCollections(collections);
        }
        return collections;
    }
    
    
	public Set<Collection> getAllChildCollections() {
		return getAllChildCollections(new HashSet<Collection>());
	}
	
	// Collects all descendants into the set. A child already present is not walked again, so
	// shared descendants and loops are visited once.
	public Set<Collection> getAllChildCollections(Set<Collection> collections) {
		for (Collection child : getChildCollections()) {
			if (collections.add(child)) {
				child.getAllChildCollections(collections);
			}
		}
		return collections;
	}
	
	public Set<Library> getAllChildLibraries() {
		return getAllChildLibraries(new HashSet<Library>());
	}
	
	// Adds the direct libraries, then recurses into every child. The set drops a library reached
	// through several children.
	public Set<Library> getAllChildLibraries(Set<Library> libraries) {
		libraries.addAll(getLibraries());
		for (Collection child : getChildCollections()) {
			child.getAllChildLibraries(libraries);
		}
		return libraries;
	}
	
	public Set<Item> getAllItemChildren() {
		return getAllItemChildren(new HashSet<Item>());
	}
	
	public Set<Item> getAllItemChildren(Set<Item> items) {
		return getAllItemChildren(items, false);
	}
	
	// Adds the direct items, deleted ones included. With includeLibraries, it also adds the
	// non-deleted items of each direct library. It then recurses into each child with the same
	// flag.
	public Set<Item> getAllItemChildren(Set<Item> items, boolean includeLibraries) {
		items.addAll(getItems());
		if (includeLibraries) {
			for (Library library : getLibraries()) {
				items.addAll(library.getItems(false));
			}
		}
		for (Collection child : getChildCollections()) {
			child.getAllItemChildren(items, includeLibraries);
		}
		return items;
	}
	
	// Reads item ids straight from the relationships without loading items, so deleted items are
	// included. The result is a list, so an id reached through several paths appears once per
	// path.
	public List<SiteId> getAllItemChildrenIds(boolean includeLibraries) {
		List<SiteId> itemIds = new ArrayList<SiteId>();
		for (CollectionToItem i : itemRelationships) {
		    itemIds.add(i.getChildId());
		}
        if (includeLibraries) {
            for (Library library : getLibraries()) {
                itemIds.addAll(library.getItemIdList());
            }
        }
        for (Collection child : getChildCollections()) {
            itemIds.addAll(child.getAllItemChildrenIds(includeLibraries));
        }
        return itemIds;
	}

	@Override
	public String getEntityId() {
		return id.toString();
	}
	
	// Always null for a collection, as is getItem.
	@Override
	public SiteId getItemId() {
		return null;
	}
	
	@Override
	public Type getEntityType() {
		return Type.COLLECTION;
	}
	
    @Override
	public int getVersion() {
		return v;
	}

	public Project getProject() {
		return project;
	}

	public void setProject(Project project) {
		this.project = project;
	}

	public ProjectVersion getProjectVersion() {
		return projectVersion;
	}

	public void setProjectVersion(ProjectVersion projectVersion) {
		this.projectVersion = projectVersion;
	}

	// A null creation date, as on collections created by parseSynchronizationDocument, reads as
	// the epoch.
	public Date getCreated() {
		if (created == null) {
			return new Date(0);
		}
		return created;
	}

	public Set<CollectionStorageRule> getCollectionStorageRules() {
		return collectionStorageRules;
	}

	@Override
	public Item getItem() {
		return null;
	}

	public Set<MetadataFieldGroup> getFieldGroups() {
		return fieldGroups;
	}
	
	// Returns the stored child link equal to the given relationship, or null when none is equal.
	// Only child links are searched.
	public CollectionToCollection getRelationship(CollectionToCollection relationship) {
		for (CollectionToCollection c : childCollectionRelationships) {
			if (c.equals(relationship)) {
				return c;
			}
		}
		return null;
	}
	
	// Same lookup over the item links.
	public CollectionToItem getRelationship(CollectionToItem relationship) {
		for (CollectionToItem c : itemRelationships) {
			if (c.equals(relationship)) {
				return c;
			}
		}
		return null;
	}
	
	// Same lookup over the library links.
	public CollectionToLibrary getRelationship(CollectionToLibrary relationship) {
		for (CollectionToLibrary c : libraryRelationships) {
			if (c.equals(relationship)) {
				return c;
			}
		}
		return null;
	}

	// Linear search on each relationship's sorted object id. The first match wins, and no match
	// throws NotFoundException naming the id.
	private CollectionRelationship findItem(Set<CollectionRelationship> relationships, String itemId) throws NotFoundException {
		for (CollectionRelationship relationship : relationships) {
			if (relationship.getSortedObjectId().equals(itemId)) {
				return relationship;
			}
		}
		throw new NotFoundException("collection content", itemId);		
	}

	// Applies the move entries in order to a sorted copy of the relationships, then writes new
	// order values. The head of the list gets the list size and each later entry gets one less.
	// Moving A after C in [A, B, C] removes A, reinserts it behind C to give [B, C, A], and sets
	// orders 3, 2 and 1. Orders are written only after all entries, so a NotFoundException on any
	// entry leaves every stored order unchanged.
	public void reorder(List<CollectionReorderEntryType> items, Set<CollectionRelationship> relationships) throws NotFoundException {
		LinkedList<CollectionRelationship> sorted = new LinkedList<CollectionRelationship>();
		sorted.addAll(relationships);
		Collections.sort(sorted);
		
		for (CollectionReorderEntryType item : items) {
			boolean before = item.isSetBefore();
			String movingItem = item.getId();
			// The target is the after id when present, otherwise the before id. isSetBefore
			// decides which side of the target the entry lands on.
			String targetItem = item.getAfter() == null ? item.getBefore() : item.getAfter();

			CollectionRelationship moving = findItem(relationships, movingItem);
			CollectionRelationship target = findItem(relationships, targetItem);
			// The moving entry is taken out first so it can be reinserted at its new position.
			sorted.remove(moving);
			ListIterator<CollectionRelationship> iterator = sorted.listIterator();
			while (iterator.hasNext()) {
				CollectionRelationship element = iterator.next();
				if (element.equals(target)) {
					if (before) {
						// next() has just returned the target, so previous() steps back over it
						// and add() puts the moving entry in front of it.
						if (iterator.hasPrevious()) {
							iterator.previous();
							iterator.add(moving);
						} else {
							sorted.addFirst(target);
						}
					} else {
						// next() has already passed the target, so add() inserts the moving entry
						// right after it.
						iterator.add(moving);
					}
					break;
				}
			}
		}
		int i = sorted.size();
		for (CollectionRelationship c : sorted) {
			c.setOrder(i);
			i--;
		}
	}

	public Set<CollectionToCollection> getChildCollectionRelationships() {
		return childCollectionRelationships;
	}
	
	public Set<CollectionToCollection> getParentCollectionRelationships() {
		return parentCollectionRelationships;
	}

	// Returns children in the relationships' sort order, built from a sorted copy.
	public List<Collection> getChildCollections() {
		List<CollectionToCollection> sorted = new ArrayList<CollectionToCollection>();
		sorted.addAll(this.childCollectionRelationships);
		Collections.sort(sorted);
		List<Collection> result = new ArrayList<Collection>();
		for (CollectionToCollection c : sorted) {
			result.add(c.getChild());
		}
		return result;
	}
	
	// Returns parents in set iteration order, unsorted. A link where this collection is its own
	// parent is left out.
	public List<Collection> getParentCollections() {
		List<Collection> result = new ArrayList<Collection>();
		for (CollectionToCollection c : parentCollectionRelationships) {			
			if (!c.getParent().equals(this)) {
				result.add(c.getParent());				
			}
		}
		return result;
	}

	// Applies an incoming synchronization document. It either deletes the collection, or finds or
	// creates it and then adds and removes item, child collection and library links. If the site
	// rule allows, it also applies metadata change sets. Touched entities are marked as external
	// changes, so this class's prePersist and preRemove skip their change-log entries. Returns the
	// collection, or null after a delete.
	public static Collection parseSynchronizationDocument(EntityManager em, EntitySynchronizeType document, CollectionSiteRule rule) throws RequestException {
		SiteId collectionId = SiteId.generateId(document.getCollection().getId());
		Collection collection = em.find(Collection.class, collectionId);
		// Deletion goes through the remote collection bean. A NotFoundException there means the
		// collection is already gone, so it is ignored.
		if (document.getCollection().isSetDelete() && document.getCollection().isDelete()) {
		    try {
    		    if (collection != null) {
    		        collection.setLastChangeExternal(true);
    		    }
    		    BeanProxy.generateProxy(CollectionBeanRemote.class).deleteCollection(SiteId.generateId(document.getCollection().getId()));
		    } catch (NotFoundException ex) {
		        // Collection is already gone
		    }
			return null;
		}
		// An unknown id is created only when the document sets create. The new collection gets
		// fresh metadata but no name and no creation date.
		if (collection == null) {
			if (document.getCollection().isSetCreate() && document.getCollection().isCreate()) {
				collection = new Collection();
				collection.id = collectionId;
				collection.metadata = Metadata.generate(em, collection);
				collection.setLastChangeExternal(true);
			} else {
				throw new NotFoundException("collection", collectionId + "");
			}
		}
		
		// An unknown item is created with the item and metadata ids from the document, then
		// linked. A known item not yet in this collection is only linked. Items already contained
		// are left alone.
		for (HasSubEntityType i : document.getCollection().getHasItem()) {
			SiteId itemId = SiteId.generateId(i.getId());
			Item item = em.find(Item.class, itemId);
			if (item == null) {
				item = Item.generateWithId(em, itemId, SiteId.generateId(i.getMetadataId()));
				CollectionToItem rel = new CollectionToItem(collection, item);
				item.setLastChangeExternal(true);
				rel.setLastChangeExternal(true);
				collection.setLastChangeExternal(true);
				em.persist(item);
				em.persist(rel);
			} else if (!collection.contains(item)) {
				CollectionToItem rel = new CollectionToItem(collection, item);
				item.setLastChangeExternal(true);	
				rel.setLastChangeExternal(true);
				collection.setLastChangeExternal(true);
				em.persist(rel);
			}	
		}
		
		for (HasSubEntityType c : document.getCollection().getHasCollection()) {
			SiteId childId = SiteId.generateId(c.getId());
			Collection child = em.find(Collection.class, childId);
			// An unknown child is created as a placeholder named empty, with metadata under the
			// metadata id the document sends.
			if (child == null) {
				child = new Collection();
				child.id = childId;
				child.name = "empty";
				Metadata.generateWithId(em, SiteId.generateId(c.getMetadataId()), child);
				collection.setLastChangeExternal(true);
				child.setLastChangeExternal(true);
				CollectionToCollection rel = new CollectionToCollection(collection, child);
				rel.setLastChangeExternal(true);
				em.persist(child);
				em.persist(rel);
			} else if (!collection.contains(child)) {
				CollectionToCollection rel = new CollectionToCollection(collection, child);
				child.getParentCollectionRelationships().add(rel);
				collection.getChildCollectionRelationships().add(rel);
				collection.setLastChangeExternal(true);
				child.setLastChangeExternal(true);
				rel.setLastChangeExternal(true);
				em.persist(rel);
			}
		}
		
		// Each matching link is removed through the iterator, then from the other side's set, and
		// finally from the store.
		for (String deletedItem : document.getCollection().getDeletedHasItem()) {
			SiteId itemId = SiteId.generateId(deletedItem);
			Iterator<CollectionToItem> iterator = collection.itemRelationships.iterator();
			while (iterator.hasNext()) {
				CollectionToItem itemRel = iterator.next();
				if (itemRel.getItem().getId().equals(itemId)) {
					Item item = em.find(Item.class, itemId);
	                itemRel.setLastChangeExternal(true);
	                collection.setLastChangeExternal(true);
					item.setLastChangeExternal(true);
					iterator.remove();
					itemRel.getItem().getCollectionRelationships().remove(itemRel);
					em.remove(itemRel);
				}
			}
		}
		
		for (String deletedCollection : document.getCollection().getDeletedHasCollection()) {
			SiteId childId = SiteId.generateId(deletedCollection);
			Iterator<CollectionToCollection> iterator = collection.getChildCollectionRelationships().iterator();
			while (iterator.hasNext()) {
				CollectionToCollection collectionRel = iterator.next();
				if (collectionRel.getChild().getId().equals(childId)) {
					Collection child = em.find(Collection.class, childId);
					collectionRel.setLastChangeExternal(true);
					collection.setLastChangeExternal(true);
					child.setLastChangeExternal(true);
					iterator.remove();
					collectionRel.getChild().getParentCollectionRelationships().remove(collectionRel);
					em.remove(collectionRel);
				}
			}
		}
		
		for (String deletedLibrary : document.getCollection().getDeletedHasLibrary()) {
			SiteId libraryId = SiteId.generateId(deletedLibrary);
			Iterator<CollectionToLibrary> iterator = collection.libraryRelationships.iterator();
			while (iterator.hasNext()) {
				CollectionToLibrary libraryRel = iterator.next();
				if (libraryRel.getLibrary().getId().equals(libraryId)) {
					Library library = em.find(Library.class, libraryId);
					libraryRel.setLastChangeExternal(true);
					collection.setLastChangeExternal(true);
					library.setLastChangeExternal(true);
					iterator.remove();
					libraryRel.getLibrary().getCollectionRelationships().remove(libraryRel);
					em.remove(libraryRel);
				}
			}
		}
		// Persisted after all link changes. Metadata change sets are applied only when the
		// document carries metadata and the rule allows it, passing admin, and the metadata cache
		// is then updated.
		em.persist(collection);
		if (document.getCollection().getMetadata() != null && rule.getMetadata()) {
			collection.metadata.parseMetadataChangeSets(em, document.getCollection().getMetadata(), "admin");
			collection.metadata.updateCache(em);
		}

		return collection;
	}

	// Builds the outgoing synchronization document: metadata change sets, access controls, child
	// collections, libraries, items, parents, deleted relationships and field groups. The complete
	// flag is copied into the document as given.
	public EntitySynchronizeType generateSynchronizationDocument(EntityManager em, Set<SiteId> metadataChangeSets, Set<SiteId> accessControlList, Set<SiteId> deletedAccessControlList, boolean complete, Map<ChangeLoggable.Type, String> deletedRelationships) throws RequestException {
		ObjectFactory objectFactory = new ObjectFactory();
		EntitySynchronizeType document = objectFactory.createEntitySynchronizeType();
		document.setType("collection");
		CollectionSynchronizeType collection = document.getCollection();
		if (collection == null) {
			collection = objectFactory.createCollectionSynchronizeType();
		}
		collection.setComplete(complete);
		collection.setId(id.toString());
		// A null change-set filter sends all metadata change sets, while an empty set sends no
		// metadata.
		if (metadataChangeSets == null || metadataChangeSets.size() > 0) {
			collection.setMetadata(metadata.getChangeSetSynchronizeDocument(em, null, metadataChangeSets));
		}
		
		// A null accessControlList sends every access control. Otherwise only those whose id is
		// listed are sent.
		for (AccessControl accessControl : this.accessControlList) {
			if (accessControlList != null) {
				if (!accessControlList.contains(accessControl.getId())) {
					continue;
				}
			}
			AccessControlSynchronizeType access = objectFactory.createAccessControlSynchronizeType();
			access.setDelete(false);
			access.setDocument(accessControl.generateDocument());
			collection.getAccess().add(access);
		}
		// Deleted access controls are sent as delete entries whose document carries only the id.
		if (deletedAccessControlList != null) {
			for (SiteId deletedAccess : deletedAccessControlList) {
				AccessControlSynchronizeType deletedAcl = objectFactory.createAccessControlSynchronizeType();
				deletedAcl.setDelete(true);
				AccessControlType doc = objectFactory.createAccessControlType();
				doc.setId(deletedAccess.toString());
				deletedAcl.setDocument(doc);
				collection.getAccess().add(deletedAcl);
			}
		}
		
		for (Collection child : getChildCollections()) {
			HasSubEntityType c = objectFactory.createHasSubEntityType();
			c.setId(child.getId() + "");
			c.setMetadataId(child.metadata.getId() + "");
			collection.getHasCollection().add(c);
		}

		for (Library library : getLibraries()) {
			collection.getHasLibrary().add(library.getEntityId());
		}
		
		// Goes through getItems(), so deleted items are listed too.
		for (Item item : getItems()) {
			HasSubEntityType c = objectFactory.createHasSubEntityType();
			c.setId(item.getId() + "");
			c.setMetadataId(item.getMetadata().getId() + "");
			collection.getHasItem().add(c);
		}
		
		for (Collection parent : getParentCollections()) {
			collection.getPartOfCollection().add(parent.getEntityId());
		}
		
		// Deleted links are routed by relationship type into the matching deleted list. Entries of
		// any other type are ignored.
		if (deletedRelationships != null) {
			for (Map.Entry<ChangeLoggable.Type, String> deletedRelationship : deletedRelationships.entrySet()) {
				if (deletedRelationship.getKey().equals(ChangeLoggable.Type.COLL_TO_ITEM)) {
					collection.getDeletedHasItem().add(deletedRelationship.getValue());
				} else if (deletedRelationship.getKey().equals(ChangeLoggable.Type.COLL_TO_COLL)) {
					collection.getDeletedHasCollection().add(deletedRelationship.getValue());
				} else if (deletedRelationship.getKey().equals(ChangeLoggable.Type.COLL_TO_LIB)) {
					collection.getDeletedHasLibrary().add(deletedRelationship.getValue());
				}
			}
		}
		
		for (MetadataFieldGroup fieldGroup : fieldGroups) {
			MetadataFieldGroupType groupDocument = fieldGroup.generateDocument(true, true, null);			
			collection.getMetadataGroup().add(groupDocument);
		}
		
		document.setCollection(collection);
		return document;
	}
	
	// These change-log accessors return null for a collection.
	@Override
	public SiteId getCollectionId() {
		return null;
	}

	@Override
	public Collection getCollection() {
		return null;
	}

	@Override
	public SiteId getLibraryId() {
		return null;
	}

	@Override
	public Library getLibrary() {
		return null;
	}
	
	@Override
	public String toString() {
		return "Collection:[" + id + "]";
	}

	@Override
	public SiteId getParentId() {
		return null;
	}

	@Override
	public SiteId getChildId() {
		return null;
	}
	
	// Returns ids in the input's iteration order. The list is sized to the input up front.
	public static List<SiteId> listAsSiteIdList(java.util.Collection<Collection> collectionList) {
	  ArrayList<SiteId> rc = new ArrayList<SiteId>(collectionList.size());
	  
	  for (Collection c : collectionList) {
	    rc.add(c.getId());
	  }
	  
	  return rc;
	}
	
	// Filters a fresh list of the sorted children, so the relationship set itself is not changed.
	public List<Collection> getFolderMappedSubCollections() {
		List<Collection> collections = getChildCollections();
		Iterator<Collection> ci = collections.iterator();
		while (ci.hasNext()) {
			if (!ci.next().getMapsToFolder()) {
				ci.remove();
			}
		}
		return collections;
	}
	
	// Logs a delete through the remote site bean unless the change came from synchronization. A
	// null lastChangeExternal counts as a local change.
	@PreRemove
	private void preRemove() {
		if (lastChangeExternal == null || !lastChangeExternal) {
			BeanProxy.generateProxy(SiteBeanRemote.class).logChange("collection", id, this.id.toString(), ChangeLoggable.Type.COLLECTION, ChangeLoggable.Action.DELETE);
		}
	}
	
	// Same rule for creation: only local creations are logged.
	@PrePersist
	private void prePersist() {
		if (lastChangeExternal == null || !lastChangeExternal) {
			BeanProxy.generateProxy(SiteBeanRemote.class).logChange("collection", id, this.id.toString(), ChangeLoggable.Type.COLLECTION, ChangeLoggable.Action.CREATE);
		}
	}
}
