/*
 * Maps a media item, stored in t_item, and holds the static helpers that load items in bulk, build
 * items and apply or produce site synchronization documents for them. getItems reads batches of
 * ids, splitting large batches, and runs extra join-fetch queries so that shapes, files and
 * thumbnails are already loaded when callers walk them. parseSynchronizationDocument and
 * generateSynchronizationDocument turn an item into an ItemSynchronizeType document and back,
 * while addTransientMetadata adds computed "__" fields about shapes, storages, sequences and
 * collections. Edits made through the wrapped shape and collection views, or through setModified,
 * raise isModified, and ChangeListener reads and clears that flag to queue the item in the index
 * buffer.
 */
package com.velsanix.db;

import com.velsanix.beans.IndexBeanRemote;
import com.velsanix.beans.ItemBeanRemote;
import com.velsanix.beans.ShapeBeanRemote;
import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.Shape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.ExternalIdEntry;
import com.velsanix.externalid.ExternallyIdentifiable;
import com.velsanix.externalid.Identifiable;
import com.velsanix.externalid.Identifiables;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.AccessControlSynchronizeType;
import com.velsanix.generated.AccessControlType;
import com.velsanix.generated.EntitySynchronizeType;
import com.velsanix.generated.FileSynchronizeType;
import com.velsanix.generated.ItemSynchronizeType;
import com.velsanix.generated.MetadataFieldGroupType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ShapeSynchronizeType;
import com.velsanix.generated.ShapeTagSynchronizeType;
import com.velsanix.notifications.AccessNotification;
import com.velsanix.notifications.ItemNotification;
import com.velsanix.notifications.MetadataNotification;
import com.velsanix.notifications.ShapeNotification;
import com.velsanix.project.Sequence;
import com.velsanix.security.AccessControl;
import com.velsanix.site.ChangeLoggable;
import com.velsanix.site.SiteBeanRemote;
import com.velsanix.site.SiteRule;
import com.velsanix.storage.ItemStorageRule;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.CallbackCollection;
import com.velsanix.tools.Callbackable;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.MetadataFieldLookup;
import com.velsanix.tools.Pair;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileStateType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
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
import javax.persistence.PostUpdate;
import javax.persistence.PrePersist;
import javax.persistence.PreRemove;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;

import org.hibernate.annotations.BatchSize;
import org.hibernate.annotations.Index;

/**
 * The Hibernate index on the two metadata join columns supports lookups from a metadata row back
 * to its item, and ChangeListener receives this entity's persist and update events.
 */
@Entity
@EntityListeners(Item.ChangeListener.class) 
@Table(name = "t_item")
@org.hibernate.annotations.Table(appliesTo = "t_item", indexes = { @Index(name="item_id_site_idx", columnNames={"metadata_c_id", "metadata_c_site"
  })
})
@NamedQueries({
// Only the first two queries return deleted items as well. The ":ids" queries expect a non-empty
// collection, and the callers below return early on an empty one.
@NamedQuery(name="Item.getItems", query="SELECT i FROM Item i ORDER BY i.created DESC"),
@NamedQuery(name="Item.getItemsAscendingOrder", query="SELECT i FROM Item i ORDER BY i.created ASC"),
@NamedQuery(name="Item.getItemIds", query="SELECT i.id FROM Item i WHERE i.deleted = false ORDER BY i.created DESC"),
@NamedQuery(name="Item.getItemIdsById", query="SELECT i.id FROM Item i WHERE i.deleted = false AND i.id IN (:ids) ORDER BY i.created DESC"),
@NamedQuery(name="Item.count", query="SELECT COUNT(*) FROM Item i WHERE i.deleted = false"),
@NamedQuery(name="Item.getItemsById", query="SELECT DISTINCT i FROM Item i WHERE i.deleted = false AND i.id IN (:ids)"),
@NamedQuery(name="Item.getItemsFetchShapes", query="SELECT i FROM Item i LEFT JOIN FETCH i.shapes s LEFT JOIN FETCH s.tags LEFT JOIN FETCH s.mimeTypes WHERE i.id IN(:ids)"),
@NamedQuery(name="Item.getItemsFetchThumbnailResources", query="SELECT i FROM Item i LEFT JOIN FETCH i.thumbnailResources r WHERE i.id IN (:ids)"),
@NamedQuery(name="Item.getItemsFetchAccessControls", query="SELECT DISTINCT i FROM Item i LEFT JOIN FETCH i.accessControlList WHERE i.deleted = false"),
@NamedQuery(name="Item.getDeletableItems", query="SELECT DISTINCT i FROM Item i WHERE i.deleted = true"),
})
public class Item extends ChangeLoggable implements Serializable, Comparable<Item>, Identifiable<SiteId>, ExternallyIdentifiable<SiteId> {
	
  
  // Pages through the ids of non-deleted items, newest first; start is the zero-based offset and
  // rows the page size, so start=200, rows=100 returns the 201st to 300th ids.
  public static List<SiteId> getItemIds(EntityManager em, int start, int rows) {
    Query query = em.createNamedQuery("Item.getItemIds");
    query.setFirstResult(start);
    query.setMaxResults(rows);
    return query.getResultList();
  }
  
  // Returns the ids from the input that the non-deleted query does not find, so the result holds
  // both ids of deleted items and ids with no row at all. For input {a, b, c} where only a exists
  // undeleted, the result is {b, c}.
  public static Set<SiteId> getDeletedItemIds(EntityManager em, java.util.Collection<SiteId> itemIds) {
    if(itemIds.isEmpty()) return new HashSet<SiteId>();
    Query query = em.createNamedQuery("Item.getItemIdsById");
    query.setParameter("ids", itemIds);
    Set<SiteId> deleted = new HashSet<SiteId>();
    deleted.addAll(itemIds);
    deleted.removeAll(query.getResultList());
    return deleted;
  }
  
  // Counts non-deleted items only; the JPQL COUNT result comes back as a Long, hence the cast.
  public static long countItems(EntityManager em) {
    Query query = em.createNamedQuery("Item.count");
    return (Long) query.getSingleResult();
  }
  
  // Loads every non-deleted item with its access control list joined in one query; DISTINCT folds
  // the repeated rows that the join yields for items with several entries.
  public static List<Item> getItemsFetchAccessControl(EntityManager em) {
    Query query = em.createNamedQuery("Item.getItemsFetchAccessControls");
    return query.getResultList();
  }
  
  /** Takes a list of Item ids and returns a list of items
   * NOTE, non-found items are not included in the list, hence the returned list of items may be smaller than the input list.
   * 
   * @param fetchMetadata fetch metadata immediatly, otherwise perform lazy load
   * @param fetchFiles fetch files during this call, otherwise perform lazy load
   */
  public static List<Item> getItems(EntityManager em, java.util.Collection<SiteId> itemIds, boolean fetchMetadata, boolean fetchTransient, boolean fetchFiles, boolean fetchShapes, boolean fetchThumbnails) {
    // Ids are split into chunks of at most SPLIT_SIZE per IN query. For 2500 ids the loop recurses
    // on 1000, 1000 and then 500 ids, and each recursive call is small enough to skip this branch.
    if (itemIds.isEmpty()) return new ArrayList<Item>();
    if(itemIds.size() > SPLIT_SIZE) {
      List<Item> sum = new ArrayList<Item>();
      List<SiteId> ids = new ArrayList<SiteId>(itemIds);
      int pos;
      while(!ids.isEmpty()) {
        pos = Math.min(ids.size(), SPLIT_SIZE);
        sum.addAll(Item.getItems(em, ids.subList(0, pos), fetchMetadata, fetchTransient, fetchFiles, fetchShapes, fetchThumbnails));
        ids = ids.subList(pos, ids.size());
      }
      return sum;
    }
    List<Item> itemList;
    Query query;
    // With fetchMetadata the items come in through their Metadata rows, so each item's metadata is
    // loaded in the same round trip. An id whose metadata row is not returned yields no item.
    if(fetchMetadata) {
      query = em.createNamedQuery("Metadata.getMetadataByItemId");
      query.setParameter("ids", itemIds);
      List<Metadata> metadata = query.getResultList();
      itemList = new ArrayList<Item>();
      for(Metadata m : metadata) {
        itemList.add(m.getItem());
      }
      // Ancestor collections are walked when transient data is wanted or inherited metadata fields
      // exist, but their metadata is only bulk-loaded when inherited fields exist.
      boolean fetchAncestorMetadata = MetadataFieldLookup.inheritedFieldsExists();
      if(fetchTransient || fetchAncestorMetadata) {
        Set<Collection> ancestors = new HashSet<Collection>();
        for(Item item : itemList) {
          ancestors.addAll(item.getAncestorCollections(false));
        }
        if(fetchAncestorMetadata) {
          Collection.getCollections(em, Identifiables.getIds(ancestors), fetchAncestorMetadata, false);
        }
      }
    } else {
      query = em.createNamedQuery("Item.getItemsById");
      query.setParameter("ids", itemIds);
      itemList = query.getResultList();
    }
    // From here on only the ids that were actually found are used, and an empty result returns
    // before any IN query with no values is run.
    itemIds = Identifiables.getIds(itemList);
    if(itemIds.isEmpty()) return itemList;
    
    // Loading files goes through shapes, so asking for files also turns on the shape fetch.
    fetchShapes |= fetchFiles; // Need to fetch shapes to get files
    // The results of these queries are thrown away. Their fetch joins fill the shape, tag, MIME
    // type, thumbnail and file collections of the entities that are already managed in em, so
    // later access to them causes no extra lazy loads.
    if(fetchThumbnails) {
      query = em.createNamedQuery("Item.getItemsFetchThumbnailResources");
      query.setParameter("ids", itemIds);
      query.getResultList();
    }

    if(fetchShapes) {
      query = em.createNamedQuery("Item.getItemsFetchShapes");
      query.setParameter("ids", itemIds);
      query.getResultList();
    }
    
    if(fetchFiles) {
      query = em.createNamedQuery("Shape.getShapesFetchFilesByItemId");
      query.setParameter("ids", itemIds);
      query.getResultList();
    }
    return itemList;
  }

  public SiteId getId() {
    return id;
  }
	
	// Applies one incoming item document within em, using rule to decide which parts to take. It
	// records every file id into files, with its path in filePaths when one is given, for the
	// caller to use. It returns the new or updated item, or null when the document deletes the
	// item.
	public static Item parseSynchronizationDocument(EntityManager em, ItemSynchronizeType document, SiteRule rule, Map<SiteId,Set<Component>> files, Map<SiteId,String> filePaths) throws RequestException {
    SiteId itemId = SiteId.generateId(document.getId());
		Item item = (Item)em.find(Item.class, itemId);
		
		//If the item was deleted
		if (document.isSetDelete() && document.isDelete()) {
			
			try {
        //Set the change external flag to stop it being logged.
        if(item != null) item.setLastChangeExternal(Boolean.TRUE);
				BeanProxy.generateProxy(ItemBeanRemote.class).deleteItem(SiteId.generateId(document.getId()), null, null);
			} catch (NotFoundException e) {}
			
			return null;
		}
		 
		Set<ShapeTag> tags = rule.getTags();
		boolean allTags = rule.getAllTags() != null && rule.getAllTags();
		
		// An unknown id is only accepted when the document asks for creation. A created item takes
		// its metadata id from the document, so a create document must carry metadata.
		if (item == null) {
			
			if (!document.isSetCreate()) {
        throw new NotFoundException("item", itemId + "");
			}
			
			item = new Item();
			item.id = itemId;
			item.metadata = Metadata.generateWithId(em, SiteId.generateId(document.getMetadata().getId()), item);
      item.setLastChangeExternal(true);
		}
		
		if (document.isSetCreated()) {
			item.created = document.getCreated().toGregorianCalendar().getTime();
		}
		
		//Go through the files and return them in the map. There could be multiple files per shape
		for (FileSynchronizeType fileDocument : document.getFile()) {
      VidiLogger.log(Item.class, Level.FINE, "Found file to synchronize: " + fileDocument.getId());
      SiteId fileId = SiteId.generateId(fileDocument.getId());
      files.put(fileId, new HashSet<Component>());
      if(fileDocument.getPath() != null) {
        VidiLogger.log(Item.class, Level.FINE, "File " + fileId + " has path " + fileDocument.getPath());
        filePaths.put(fileId, fileDocument.getPath());
      }
		}
		
		// Metadata change sets are applied only when the rule enables metadata, and they are
		// applied as user "admin".
		if (document.getMetadata() != null && rule.getMetadata()) {
			item.metadata.parseMetadataChangeSets(em, document.getMetadata(), "admin");
		}
		
		//Add it to any collections
		for(String collectionId : document.getPartOfCollection()) {
			
			Collection collection = (Collection)em.find(Collection.class, SiteId.generateId(collectionId));
			
			if (collection != null) {
				CollectionToItem rel = new CollectionToItem(collection, item);
				collection.getItemRelationships().add(rel);
				item.collectionRelationships.add(rel);
				
				item.setLastChangeExternal(Boolean.TRUE);
				collection.setLastChangeExternal(Boolean.TRUE);
				rel.setLastChangeExternal(Boolean.TRUE);
			}
		}

		//Shapes
		if (document.getShape() != null && (tags != null || allTags)) {
			for(ShapeSynchronizeType shapeDocument : document.getShape()) {
				
				boolean add = false;
				
				if (allTags) {
					add = true;
				} else {
					
					for (ShapeTagSynchronizeType tagSync : shapeDocument.getTag()) {
						VidiLogger.log(Item.class, Level.FINE, "Found shape with tag " + tagSync.getName());
						
						for(ShapeTag tag : tags) {
							
							VidiLogger.log(Item.class, Level.FINE, "Rule has tag " + tag.getTag());
												
							if (tag.getTag().equals("true") || tag.getTag().equals(tagSync.getName())) {
								add = true;
							}
						}
					}
				}
				
				if (!add) continue;
				
				// Deleted shapes are removed through the remote shape bean, and the others are
				// parsed, attached to this item and given the document's MIME types.
				if (shapeDocument.isDelete()) {
					BeanProxy.generateProxy(ShapeBeanRemote.class).deleteShape(itemId, SiteId.generateId(shapeDocument.getId()), true);
				} else {
					VidiLogger.log(Item.class, Level.FINE, "Will sync this shape");
					
					Shape shape = Shape.parseSynchronizationDocument(em, shapeDocument,files);
					VidiLogger.log(Item.class, Level.FINE, "Shape parsed ");
					shape.setItem(item);
					if(shapeDocument.isSetMimeType()) {
						shape.getMimeTypes().addAll(shapeDocument.getMimeType());
					}
					item.setLastChangeExternal(Boolean.TRUE);
					item.shapes.add(shape);
				} 
			}
		}
			
		return item;			
	}
	
	// Builds a new, not yet persisted item whose id is the next sequence value for the given site,
	// with fresh metadata and the current time as its creation time.
	public static Item generate(EntityManager em, String site) {
		Item item = new Item();
		//Get an id
		item.id = SequenceTable.getValueSiteId(em, Item.class, site, "Item");
		
		//Generate metadata
		item.metadata = Metadata.generate(em, item);
    item.deleted = false;
    item.created = new Date(System.currentTimeMillis());
		
		return item;
	}
	
	// Builds an item with ids chosen by the caller. created is left null, so getCreated reports
	// the epoch until setCreated is called.
	public static Item generateWithId(EntityManager em, SiteId id, SiteId metadataId) {
		Item item = new Item();

		//Generate metadata
		item.metadata = Metadata.generateWithId(em, metadataId, item);
    
    //Set Id
    item.id = id;
    item.deleted = false;
		
		return item;
	}
	
	// Sets both sides of the relationship, since the list is mapped by AccessControl.item and only
	// that side is written to the database.
	public void addAccessControl(AccessControl control) {
		accessControlList.add(control);
		control.setItem(this);
	}
	
	public List<AccessControl> getAccessControlList() {
		return accessControlList;
	}

	public boolean isDeleted() {
		return deleted;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public Metadata getMetadata() {
		return metadata;
	}

	public void setMetadata(Metadata metadata) {
		this.metadata = metadata;
	}
	
	// Returns the live shape set wrapped with callback, which sets isModified when the wrapper
	// calls it.
	public java.util.Collection<Shape> getShapes() {
		return new CallbackCollection<Shape>(shapes, callback);
	}

	public java.util.Collection<MetadataLock> getMetadataLock() {
		return metadataLock;
	}
  
  // Each add method links the notification back to this item, because the mappedBy side owns the
  // foreign key.
  public void addItemNotification(ItemNotification notification) {
    itemNotifications.add(notification);
    notification.setItem(this);
  }
  
  public void addMetadataNotification(MetadataNotification notification) {
    metadataNotifications.add(notification);
    notification.setItem(this);
  }
  
  public void addAccessNotification(AccessNotification notification) {
    accessNotifications.add(notification);
    notification.setItem(this);
  }
  
  public void addShapeNotification(ShapeNotification notification) {
    shapeNotifications.add(notification);
    notification.setItem(this);
  }
  
	// Goes through the wrapped view, so additions and removals reach the same callback as other
	// shape edits.
	public void addShape(Shape shape) {
		if (!getShapes().contains(shape))
			getShapes().add(shape);
	}
	
  public void removeShape(Shape shape) {
    getShapes().remove(shape);
  }
	public void addTimeline(Timeline timeline) {
		timelines.add(timeline);
	}
	
	public List<Timeline> getTimelines() {
		return timelines;
	}

  // Returns the distinct collections this item is directly in, without their parents.
  public Set<Collection> getCollections() {
    Set<Collection> collections = new HashSet<Collection>();
    for (CollectionToItem c : collectionRelationships) {
      collections.add(c.getCollection());
    }
    return collections;
  }
  
  /** Returns a list of collections that this item is a member of.
   * This includes the collections via parent collections.
   * 
   * @param checkLibraries indicates whether to include collections connected to libraries this item is a member of
   * @return list of collections
   */
  public Set<Collection> getAncestorCollections(boolean checkLibraries) {
    Set<Collection> collections = new HashSet<Collection>();
    for (CollectionToItem c : collectionRelationships) {
      collections.add(c.getCollection());
      c.getCollection().getAncestorCollections(collections);
    }
    if (checkLibraries) {
      for (Library library : libraries) {
        collections.addAll(library.getAncestorCollections());
      }
    } 
    return collections;
  }
	
	// Wraps the relationship set with callback in the same way as getShapes.
	protected java.util.Collection<CollectionToItem> getCollectionRelationships() {
    java.util.Collection<CollectionToItem> result = new CallbackCollection<CollectionToItem>(collectionRelationships, callback);
    return result;
  }
	
	// Only resources whose type is "thumbnail" are kept; any other resource is dropped without
	// notice, and a thumbnail already present is not added twice.
	public void addResource(Resource resource) {
		if (resource.getType().equals("thumbnail") && !thumbnailResources.contains(resource)) {
			thumbnailResources.add(resource);
		}
	}
	
	public java.util.Collection<Resource> getThumbnailResources() {
		return thumbnailResources;
	}

	// Writes a document with every shape. The null arguments mean all metadata change sets and all
	// access controls, with no deleted shapes or access entries.
	public EntitySynchronizeType generateSynchronizationDocument(EntityManager em, boolean complete) throws RequestException {
		
		Set<SiteId> shapeSet = new HashSet<SiteId>();
		
		for(Shape shape : shapes) {
			shapeSet.add(shape.getId());
		}
		
		return generateSynchronizationDocument(em, shapeSet, null, null, null, null, complete);
	}
	
	// For each filter argument, null means "include all". An empty metadataChangeSets leaves
	// metadata out, while empty shape or access sets include none of them. deletedShapeIds is not
	// read here.
	public EntitySynchronizeType generateSynchronizationDocument(EntityManager em, Set<SiteId> shapes, Set<SiteId> deletedShapeIds, Set<SiteId> metadataChangeSets, Set<SiteId> accessControlList, Set<SiteId> deletedAccessControlList, boolean complete) throws RequestException {
	
		ObjectFactory objectFactory = new ObjectFactory();		
		EntitySynchronizeType document = objectFactory.createEntitySynchronizeType();
		document.setType("item");
		
		ItemSynchronizeType item = objectFactory.createItemSynchronizeType();
		document.setItem(item);
		item.setComplete(complete);
		
		if(created != null) item.setCreated(ClassToXML.normalizeDate(created));
		
		item.setId(id.toString());
		
		// An empty set of metadata change sets leaves the metadata out
		if (metadataChangeSets == null || metadataChangeSets.size() > 0) {
		  item.setMetadata(metadata.getChangeSetSynchronizeDocument(em, null, metadataChangeSets));
		}
		
    for (Collection collection : getCollections()) {
      item.getPartOfCollection().add(collection.getId().toString());
    }
    
    for (Library library : getLibraries()) {
      item.getPartOfLibrary().add(library.getId().toString());
    }
		
		for (MetadataFieldGroup fieldGroup : fieldGroups) {	  
			MetadataFieldGroupType groupDocument = fieldGroup.generateDocument(true, true, new String[0]);		 
			item.getMetadataGroup().add(groupDocument);
		}
		
		// Files come only from the selected shapes, and files still waiting to be synced are left
		// out. Each shape is checked against every requested id, so the work grows with shapes
		// times requested ids.
		Set<Shape> includedShapes = new HashSet<Shape>();
		Set<File> includedFiles = new HashSet<File>();
    
    
		for(Shape shape : this.shapes) {
			if (shapes != null) {
				for (SiteId shapeId : shapes) {
					if (shape.getId().equals(shapeId)) {
						includedShapes.add(shape);
            includedFiles.addAll(shape.getFilesNotInState(FileStateType.AWAITING_SYNC));
					}
				}
			} else {
				includedShapes.add(shape);
        includedFiles.addAll(shape.getFilesNotInState(FileStateType.AWAITING_SYNC));
			}
		}
		
		//Add access
		for(AccessControl accessControl : this.accessControlList) {
			// Here accessControlList is the parameter, holding ids, which shadows the field that
			// the loop walks.
			if (accessControlList == null || accessControlList.contains(accessControl.getId())) { 
				AccessControlSynchronizeType access = objectFactory.createAccessControlSynchronizeType();
				access.setDelete(false);
				access.setDocument(accessControl.generateDocument());
				item.getAccess().add(access);	
			}
		}
		
		//Add deleted access
		if (deletedAccessControlList != null) {
			// A deleted entry carries only the id of the removed access control, inside an
			// otherwise empty document.
			for (SiteId deletedAccess : deletedAccessControlList) {
				AccessControlSynchronizeType deletedAcl = objectFactory.createAccessControlSynchronizeType();
				deletedAcl.setDelete(true);
				AccessControlType doc = objectFactory.createAccessControlType();
				doc.setId(deletedAccess.toString());
				deletedAcl.setDocument(doc);
				item.getAccess().add(deletedAcl);
			}
		}
		
		// Every requested shape id must belong to this item. Requesting {s1, s2} from an item that
		// only has s1 gives 1 != 2 and throws, and the partly built document is discarded.
		if (shapes != null && shapes.size() != includedShapes.size()) {
			throw new InternalServerErrorException("Couldn't find all shapes specified for item: " + id);
		}
		
		for(Shape shape : includedShapes) {
			item.getShape().add(shape.generateSynchronizationDocument());
		}
    
    for(File file : includedFiles) {
      item.getFile().add(file.generateSynchronizationDocument());
    }
		
		return document;
	}

	// Items are equal when their ids are equal, whether or not they are deleted or loaded.
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Item) {
			return id.equals(((Item)obj).getId());
		} else {
			return false;
		}
	}
	
	@Override
	public int hashCode() {
		// Depends only on id, which agrees with equals; an id with hash h gives 71 * 3 + h = 213 +
		// h, and a null id gives 213.
		int hash = 3;
		hash = 71 * hash + (this.id != null ? this.id.hashCode() : 0);
		return hash;
	}
	
	@Override
	public String getEntityId() {
		return id.toString();
	}
	
  @Override
  public SiteId getItemId() {
    return id;
  }
  
	@Override
	public Type getEntityType() {
		return Type.ITEM;
	}
	
  // Exposes the JPA optimistic-lock version held in v.
  @Override
  public int getVersion() {
    return v;
  }
	
	public Set<MediaShape> getMediaShapes() {
		HashSet<MediaShape> mediaShapes = new HashSet<MediaShape>();
		for(Shape shape : shapes)
			if(shape instanceof MediaShape)
				mediaShapes.add((MediaShape)shape);
		return mediaShapes;
	}

  public Set<Sequence> getSequences() {
    return sequences;
  }
	
	// Returns the epoch, new Date(0), instead of null for items without a creation time.
	public Date getCreated() {
		if(created == null) return new Date(0);
		return created;
	}
	
	public void setCreated(Date created) {
		this.created = created;
	}

	public Set<MetadataFieldGroup> getMetadataFieldGroups() {
		return fieldGroups;
	}
  
  public Set<ItemStorageRule> getItemStorageRules() {
    return itemStorageRules;
  }
  
  public Set<Library> getLibraries() {
    return libraries;
  }

  // Appends computed fields to the document's whole-range timespan, from "-INF" to "+INF", and
  // creates that timespan if the document has none. If several such timespans exist, the last one
  // found receives the fields.
  public void addTransientMetadata(MetadataType document) {
    ObjectFactory of = new ObjectFactory();
    MetadataType.Timespan all = null;
    for(MetadataType.Timespan t : document.getTimespan()) {
      if("-INF".equals(t.getStart()) && "+INF".equals(t.getEnd())) all = t;
    }
    if(all == null) {
      all = of.createMetadataTypeTimespan();
      all.setStart("-INF");
      all.setEnd("+INF");
      document.getTimespan().add(all);
    }

    // Counts MediaShape instances flagged as placeholders next to the total shape count.
    int numberOfPlaceholderShapes = 0;
    for(Shape s : shapes) {
      if(s instanceof MediaShape && ((MediaShape)s).isPlaceholder()) {
        numberOfPlaceholderShapes++;
      }
    }
    all.getField().add(MetadataHelper.getField("__placeholder_shape_size", "" + numberOfPlaceholderShapes));
    all.getField().add(MetadataHelper.getField("__shape_size", "" + shapes.size()));

    // Builds one hash per pair of shape tag and hash algorithm. The file hash uses the empty
    // algorithm name, and each "hash-X" simple metadata entry adds algorithm X. Two files under
    // tag "original" with equal hashes h keep h, and differing hashes give "multiple". Null hashes
    // are skipped, and files in shapes with no tags add nothing.
    Map<Pair<String, String>, String> shapeTagAndAlgorithmToHash = new HashMap<Pair<String, String>, String>();
    for(Shape shape : shapes) {
      all.getField().add(MetadataHelper.getField("__shape", shape.getId().toString()));
      VidiLogger.log(this, Level.FINE, "Shape: "+shape);
      for(Component c : shape.getComponents()) {
        VidiLogger.log(this,Level.FINE, "Component: "+c);
        for(ShapeTag st : shape.getTags()) {
          VidiLogger.log(this, Level.FINE, "Tag: "+ st.getTag());
          for(File f : c.getFiles()) {
            Map<String, String> fileHashes = new HashMap<String, String>();
            fileHashes.put("", f.getHash());
            for(Map.Entry<String, String> e : f.getSimpleMetadataData().entrySet()) { 
              if(e.getKey().startsWith("hash-")) {
                fileHashes.put(e.getKey().substring(5), e.getValue());
              }
            }
            for(Map.Entry<String, String> fileHash : fileHashes.entrySet()) {
              String hash = shapeTagAndAlgorithmToHash.get(Pair.of(st.getTag(), fileHash.getKey()));
              String fh = fileHash.getValue();
              if(fh == null) {
                continue;
              }
              if(hash == null || fh.equals(hash)) {
                hash = fh;
              } else {
                hash = "multiple";
              }
              shapeTagAndAlgorithmToHash.put(Pair.of(st.getTag(), fileHash.getKey()), hash);
            }
          }
        }
      }
    }
    // Names have the form __shapetag_<tag>_hash, plus _<algorithm> when one is set. For example
    // "original" with "sha256" gives __shapetag_original_hash_sha256.
    for(Map.Entry<Pair<String, String>, String> e : shapeTagAndAlgorithmToHash.entrySet()) {
      if(e.getValue() != null)
        all.getField().add(MetadataHelper.getField("__shapetag_"+e.getKey().getFirst()+"_hash"+(e.getKey().getSecond().isEmpty()?"":"_"+e.getKey().getSecond()), e.getValue()));
    }
    
    
    // Each tag of a shape lists the storages of that shape's files and their count, while the
    // item-level fields list every storage and storage group across all shapes once each. Every
    // file must have a storage here.
    Set<Storage> storages = new HashSet<Storage>();
    Set<StorageGroup> storageGroups = new HashSet<StorageGroup>();
    
    //Figure out which storages this item is on
    for (Shape shape : shapes) {
      Set<Storage> shapeStorages = new HashSet<Storage>();
      
      for (Component component : shape.getComponents()) {
        for (File file : component.getFiles()) {
          storages.add(file.getStorage());
          storageGroups.addAll(file.getStorage().getGroups());
          shapeStorages.add(file.getStorage());
        }
      }
      
      for (ShapeTag tag : shape.getTags()) {
        for (Storage storage : shapeStorages) {
          all.getField().add(MetadataHelper.getField("__storage_" + tag.getTag(), storage.getId().toString()));
        }
        all.getField().add(MetadataHelper.getField("__storage_" + tag.getTag() + "_size", shapeStorages.size() + ""));
      }
    }
    
    all.getField().add(MetadataHelper.getField("__storage_size", "" + storages.size()));
    for (Storage storage : storages) {
      all.getField().add(MetadataHelper.getField("__storage", storage.getId().toString()));
    }

    all.getField().add(MetadataHelper.getField("__storagegroup_size", "" + storageGroups.size()));
    for (StorageGroup storageGroup : storageGroups) {
      all.getField().add(MetadataHelper.getField("__storagegroup", storageGroup.getName()));
    } 
    
    // Sequences are listed by format name, so two sequences with the same format give two equal
    // values.
    all.getField().add(MetadataHelper.getField("__sequence_size", "" + sequences.size()));
    for (Sequence sequence : sequences) {
      all.getField().add(MetadataHelper.getField("__sequence", sequence.getFormat().name()));
    }
    
    // The size counts relationship rows, while the list below names distinct collections, so the
    // two agree only when no collection is linked twice.
    all.getField().add(MetadataHelper.getField("__collection_size", "" + collectionRelationships.size()));
    for (Collection collection : getCollections()) {
      all.getField().add(MetadataHelper.getField("__collection", collection.getId().toString()));
    }
    
    // Ancestor fields include the direct collections, their parents and collections reached
    // through libraries.
    Set<Collection> ancestorCollections = getAncestorCollections(true);
    all.getField().add(MetadataHelper.getField("__ancestor_collection_size", "" + ancestorCollections.size()));
    for (Collection collection : ancestorCollections) {
      all.getField().add(MetadataHelper.getField("__ancestor_collection", collection.getId().toString()));
    }
  }

  @Override
  public Item getItem() {
    return this;
  }
  
  // Marks the item for reindexing and changes the forceUpdate column, so the flush issues an
  // UPDATE for this row and the update listener sees the item.
  public void setModified() {
    isModified = true;
    // A changed column value forces the entity to be updated
    forceUpdate = Math.random() + "";
  }
  
  // Test-and-clear under the item's lock, so for each time the flag is raised only one caller sees
  // true.
  private synchronized Boolean getIsModified() {
    if(isModified) {
      isModified = false;
      return true;
    }
    return false;
  }
  
  // Composite id, also used as the item id in equals, hashCode, compareTo and change logging.
  @EmbeddedId
	private SiteId id;
  
  @Column(name = "c_state")
	private int state;
	
	@Column(name = "c_type")
	private int type;
	
  // The join table holds only resources added through addResource, so in practice it holds
  // thumbnails.
  @ManyToMany(cascade = { CascadeType.PERSIST })
	@JoinTable(name = "t_item_t_resource", 
			joinColumns = { @JoinColumn(name = "c_item_id", referencedColumnName="c_id"),
                      @JoinColumn(name = "c_item_site", referencedColumnName="c_site") },
			inverseJoinColumns = { @JoinColumn(name = "c_resource_id"),
                             @JoinColumn(name = "c_resource_site") })
	private Set<Resource> thumbnailResources = new HashSet<Resource>();
	
	// Field groups are joined by their name column, not by a numeric id.
	@ManyToMany(cascade = { CascadeType.PERSIST } )
	@JoinTable(name = "t_item_mdfgroup", 
          joinColumns = { @JoinColumn(name = "c_item_id", referencedColumnName="c_id"),
                          @JoinColumn(name = "c_item_site", referencedColumnName="c_site") },
          inverseJoinColumns = @JoinColumn(name="c_fieldgroup_id", referencedColumnName="name") )
  @BatchSize(size = 20)
	private Set<MetadataFieldGroup> fieldGroups = new HashSet<MetadataFieldGroup>();
  
  // Loaded lazily. All operations cascade, so persisting or removing the item does the same to its
  // metadata.
  @OneToOne(cascade = { CascadeType.ALL }, fetch = FetchType.LAZY)
  @JoinColumns({
    @JoinColumn(name = "metadata_c_id", referencedColumnName="c_id"),
    @JoinColumn(name = "metadata_c_site", referencedColumnName="c_site")}
  )
  @BatchSize(size = 20)
	private Metadata metadata;
	
	@ManyToMany(cascade = { CascadeType.PERSIST })
	@JoinTable(name = "t_item_t_library", 
          joinColumns = { @JoinColumn(name = "c_item_id", referencedColumnName="c_id"),
                          @JoinColumn(name = "c_item_site", referencedColumnName="c_site") },
          inverseJoinColumns = { @JoinColumn(name = "c_library_id", referencedColumnName="c_id"),
                                 @JoinColumn(name = "c_library_site", referencedColumnName="c_site") })
  @BatchSize(size = 20)
	private Set<Library> libraries = new HashSet<Library>();
	
  // The CollectionToItem side owns the link, and cascading ALL means links are saved and removed
  // with the item.
  @OneToMany(mappedBy = "item", cascade = { CascadeType.ALL })
  @BatchSize(size = 20)
	private Set<CollectionToItem> collectionRelationships = new HashSet<CollectionToItem>();
	
	@OneToMany(mappedBy = "item", cascade = { CascadeType.ALL })
	private Set<ItemNotification> itemNotifications = new HashSet<ItemNotification>();
	
	@OneToMany(mappedBy = "item", cascade = { CascadeType.ALL })
	private Set<MetadataNotification> metadataNotifications = new HashSet<MetadataNotification>();
	
	@OneToMany(mappedBy = "item", cascade = { CascadeType.ALL })
	private Set<AccessNotification> accessNotifications = new HashSet<AccessNotification>();
	
	@OneToMany(mappedBy = "item", cascade = { CascadeType.ALL })
	private Set<ShapeNotification> shapeNotifications = new HashSet<ShapeNotification>();
  
  // Unlike the other collections this list starts out null on a new Item until JPA fills it, so
  // addTimeline needs an item loaded from em.
  @OneToMany(mappedBy = "item", cascade = { CascadeType.ALL })
  private List<Timeline> timelines;
	
	@OneToMany(mappedBy = "item", cascade = { CascadeType.ALL })
	private List<AccessControl> accessControlList = new ArrayList<AccessControl>();
  
  @OneToMany(mappedBy = "item", cascade = { CascadeType.ALL })
  @BatchSize(size = 20)
  private Set<Shape> shapes = new HashSet<Shape>();
  
  @OneToMany(mappedBy = "item", cascade = { CascadeType.ALL })
  private java.util.Collection<MetadataLock> metadataLock = new ArrayList<MetadataLock>();
  
  @OneToMany(mappedBy = "item", cascade = { CascadeType.ALL })
  @BatchSize(size = 20)
  private Set<Sequence> sequences = new HashSet<Sequence>();
  
  @OneToMany(mappedBy = "item", cascade = { CascadeType.ALL })
  @BatchSize(size = 20)
  private Set<ItemStorageRule> itemStorageRules = new HashSet<ItemStorageRule>(); 
	
	@Column(name = "c_deleted")
	private boolean deleted;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "c_created")
	private Date created;
  
  // JPA optimistic-lock version that the provider increments on each update; setModified changes
  // forceUpdate so that such an update happens.
  @Version
  private int v;
  
  // Holds a random value that only changes to make the row dirty.
  @Column(name = "c_forceupdate")
  private String forceUpdate;
	
	// Not persisted, so a reloaded item starts unmodified. It is read and cleared through
	// getIsModified.
	@Transient
	Boolean isModified = false;
  // Handed to the wrapped collection views; each call marks the item as needing reindexing.
  @Transient
  transient Callbackable callback = new Callbackable() {
    @Override
    public void callback() {
      isModified = true;
    }
  };
  // Largest number of ids that getItems puts in a single IN list.
  final static int SPLIT_SIZE = 1000;
  
  // Reached for the persist and update events of Item. For any ChangeLoggable it looks up the
  // owning item and, only if that item was flagged as modified, queues its id in the index buffer
  // through the remote index bean. Clearing the flag on read means a second event with no new
  // change queues nothing.
  public static class ChangeListener implements Serializable {
    void update(Object object) {
      if(!(object instanceof ChangeLoggable)) return;
      ChangeLoggable changed = (ChangeLoggable)object;
      Item item = changed.getItem();
      if(item.getIsModified()) {
        BeanProxy.generateProxy(IndexBeanRemote.class).updateBuffer(item.id, true);
      }
     }
    @PostUpdate
    public void preUpdate(Object object) {
      update(object);
    }
    @PrePersist
    public void prePersist(Object object) {
      update(object);
    }
    
  }
  
  // Returns the highest essence version over all shapes, or 0 for an item with no shapes.
  public int getEssenceVersion() {
    int result = 0;
    for(Shape shape : shapes) {
      result = Math.max(shape.getEssenceVersion(), result);
    }
    return result;
  }

  // An item is not a collection, library or relationship, so these ChangeLoggable accessors return
  // null.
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

  // Orders by id only, which is consistent with equals.
  public int compareTo(Item other) {
    return id.compareTo(other.getId());
  }

  public Identifier<SiteId> getNativeIdentifier() {
    return id;
  }

  public void clearExternalIds(EntityManager em) {
    ExternalIdEntry.clearExternalIds(em, Item.class, id);
  }
  
  @Override
  public SiteId getParentId() {
    return null;
  }

  @Override
  public SiteId getChildId() {
    return null;
  }
  
  // Keeps the iteration order of the given collection, one id per item.
  public static List<SiteId> listAsSiteIdList(java.util.Collection<Item> itemList) {
    ArrayList<SiteId> rc = new ArrayList<SiteId>(itemList.size());
    for(Item i : itemList) {
      rc.add(i.getId());
    }
    return rc;
  }
  
  // Merges the files of all shapes, with duplicates shared between shapes kept once.
  public Set<File> getFiles() {
    Set<File> files = new HashSet<File>();
    for(Shape shape : getShapes()) {
      files.addAll(shape.getFiles());
    }
    return files;
  }
  
  // Deletes in bulk with one statement and logs the count. A bulk JPQL delete does not pass
  // through the persistence context, so the in-memory accessControlList is not changed by it.
  public void clearAccessControl(EntityManager em) {
    int n = em.createNamedQuery("AccessControl.removeItemAccessControls").setParameter("item", this).executeUpdate();
    VidiLogger.log(this, "Because of deletion of " + this.getId() + ", " + n + " access control where deleted");
  }
  
  // Writes a DELETE entry to the site change log unless the item is flagged as an external change;
  // the delete branch of parseSynchronizationDocument sets that flag before deleting.
  @PreRemove
  private void preRemove() {
    if(lastChangeExternal == null || !lastChangeExternal) {
      BeanProxy.generateProxy(SiteBeanRemote.class).logChange("item", id, id.toString(), ChangeLoggable.Type.ITEM, ChangeLoggable.Action.DELETE);
    }
  }
  
  // Writes a CREATE entry unless the flag is set; parseSynchronizationDocument sets it on items it
  // creates.
  @PrePersist
  private void prePersist() {
    if(lastChangeExternal == null || !lastChangeExternal) {
      BeanProxy.generateProxy(SiteBeanRemote.class).logChange("item", id, id.toString(), ChangeLoggable.Type.ITEM, ChangeLoggable.Action.CREATE);
    }
  }
}
