/*
 * Persists a shape entity that groups components sharing one set of tags and key-value metadata
 * under an item. It also holds the named JPA queries and static helpers that load shapes by id, by
 * item or in pages. New shapes come from the protected constructor, which draws a site id from the
 * sequence table, links the item and records a dirty-shape row. Shapes can also come from
 * parseSynchronizationDocument, which rebuilds a media shape from a synchronization document,
 * while generateSynchronizationDocument writes the id, essence version, components, tags and mime
 * types back into that form. The file helpers read the component, tag and name-rule sets to
 * collect files, group them by storage or compare them with rules, and equality rests on the
 * embedded site id alone.
 */
package com.velsanix.datamodel;

import com.velsanix.db.DirtyShape;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.db.SequenceTable;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifiable;
import com.velsanix.generated.ComponentSynchronizeType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ShapeSynchronizeType;
import com.velsanix.generated.ShapeTagSynchronizeType;
import com.velsanix.hibernate.annotations.IdentifiedBy;
import com.velsanix.simplemetadata.SimpleMetadata;
import com.velsanix.site.ChangeLogListener;
import com.velsanix.site.ChangeLoggable;
import com.velsanix.storage.StorageNameRule;
import com.velsanix.types.FileStateType;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.ElementCollection;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EntityManager;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.MapKeyColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

import org.hibernate.annotations.BatchSize;
import org.hibernate.annotations.Index;

/**
 * Shape represents a set of {@link Component} objects that share same set of metadata. 
 * In other words all components of a shape have same tags and dictionaries. For example
 * all shape representing the same item might have two components:
 * <ol><li>Video Component</li>
 * <li>Subtitle file component</li></ol>
 * Because the Shape might have more than one component (in this example both subtitle and video file),
 * it is denoted with {@link Type#MEDIA_SHAPE} type in {@link Shape#type} field.
 * 
 */
@Entity
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "c_shape_type")
@Table(name = "t_shape")
@IdentifiedBy(names = "SHAPE")
@EntityListeners(ChangeLogListener.class)
@org.hibernate.annotations.Table(appliesTo = "t_shape",
        indexes = {
    @Index(name = "shape_id_site_idx", columnNames = {"item_c_id", "item_c_site"})
})
@NamedQueries({
    // Fetch-join variants load associations in the same select, and DISTINCT in
    // getShapesFetchRules and findMediaShapesEager collapses the repeated shape rows that joining
    // several collections produces; the IN queries take a collection bound to :shapeIds or
    // :itemIds.
    @NamedQuery(name = "Shape.getShapes",
            query = "SELECT s FROM Shape s LEFT JOIN FETCH s.item i WHERE s.id IN (:shapeIds) ORDER BY s.id"),
    @NamedQuery(name = "Shape.getShapesFetchRules",
            query = "SELECT DISTINCT s FROM Shape s LEFT JOIN FETCH s.item i "
            + "LEFT JOIN FETCH s.nameRules LEFT JOIN FETCH s.tags tags WHERE s.id IN (:shapeIds) ORDER BY s.id"),
    @NamedQuery(name = "Shape.getShapesFetchFiles",
            query = "SELECT s FROM Shape s LEFT JOIN FETCH s.components comp LEFT JOIN FETCH comp.files f WHERE s.id IN (:shapeIds)"),
    @NamedQuery(name = "Shape.getShapesFetchFilesByItemId",
            query = "SELECT s FROM Shape s LEFT JOIN FETCH s.components c "
            + "LEFT JOIN FETCH c.attribute a LEFT JOIN FETCH c.files f WHERE s.item.id IN(:ids)"),
  @NamedQuery(name = "Shape.findShapeIds",
          query = "SELECT s.id FROM Shape s ORDER BY s.id"),  
    
    @NamedQuery(name = "Shape.findMediaShapesEager",
            query = "SELECT DISTINCT s FROM Shape s LEFT JOIN FETCH s.tags "
            + "LEFT JOIN FETCH s.components c LEFT JOIN FETCH c.files WHERE s.item = :item AND s.type = :type"),
    @NamedQuery(name = "Shape.findMediaShapes",
            query = "SELECT s FROM Shape s WHERE s.item = :item AND s.type = :type"),
    @NamedQuery(name = "Shape.findShapes",
            query = "SELECT s FROM Shape s"),
    @NamedQuery(name="Shape.findShapeIdsByItem",
            query="SELECT s.id FROM Shape s WHERE s.item.id IN (:itemIds)")

})
public abstract class Shape extends ChangeLoggable implements Serializable, SimpleMetadata, Identifiable<SiteId> {

  // Stored by constant name in c_type, so renaming a constant changes which rows map to it.
  public enum Type {
    MEDIA_SHAPE, THUMBNAIL_SHAPE, PROJECT_SHAPE; 
  }
    
  // Composite key read by equals, hashCode and getEntityId; it is set by the constructor when an
  // EntityManager is given or by parseSynchronizationDocument.
  @EmbeddedId
  protected SiteId id;

    // Pages through all shape ids in id order: start is the zero-based offset and count the page
    // size, so start 200 with count 100 returns the ids at positions 200 to 299.
    public static List<SiteId> getShapeIds(EntityManager em,int start,int count) {
    Query query = em.createNamedQuery("Shape.findShapeIds");   
    query.setFirstResult(start);
    query.setMaxResults(count);
    return query.getResultList();
  }
  
  // Components are owned by the shape, so every JPA operation cascades to them; on load they are
  // ordered by index, then id.
  @OneToMany(mappedBy = "shape", cascade = {CascadeType.ALL})
  @OrderBy(value = "index, id ASC")
  protected Set<Component> components = new LinkedHashSet<>();
  // Has no initializer, so it is null on a newly constructed shape until JPA loads it; only
  // persist cascades to the rules.
  @OneToMany(mappedBy = "shape", cascade = {CascadeType.PERSIST})
  @BatchSize(size=100)
  private Set<StorageNameRule> nameRules;
  @Enumerated(EnumType.STRING)
  @Column(name = "c_type")
  protected Type type;
  // Persisting a shape also persists a not yet persisted item.
  @ManyToOne(cascade = {CascadeType.PERSIST})
  private Item item;
  // Tags are shared by many shapes through a join table keyed by both parts of the shape id; only
  // persist cascades, so removing a shape does not remove a ShapeTag.
  @ManyToMany(cascade = {CascadeType.PERSIST})
  @JoinTable(name = "t_shape_t_shapetag", joinColumns = {
    @JoinColumn(name = "c_shape_id", referencedColumnName = "c_id"),
    @JoinColumn(name = "c_shape_site", referencedColumnName = "c_site")},
          inverseJoinColumns = @JoinColumn(name = "c_shapetag_id"))
  @BatchSize(size=100)
  private Set<ShapeTag> tags = new HashSet<>();
  // Copied from the item or the source shape on construction and exported as a BigInteger in
  // synchronization documents.
  @Column(name = "c_essenceversion")
  private int essenceVersion;
  @ElementCollection
  @CollectionTable(name = "t_shape_mimetypes", joinColumns =
  {
    @JoinColumn(name = "c_shape_id", referencedColumnName = "c_id"),
    @JoinColumn(name = "c_shape_site", referencedColumnName = "c_site")
  })
  @Column(name = "c_value", nullable = false)
  private Set<String> mimeTypes = new HashSet<>();
  // Free-form metadata exposed through getSimpleMetadataData; keys and values may not be null in
  // the table and values hold up to 10000 characters.
  @ElementCollection
  @CollectionTable(name = "t_shapedata", joinColumns =
  {
    @JoinColumn(name = "c_shape_id", referencedColumnName = "c_id"),
    @JoinColumn(name = "c_shape_site", referencedColumnName = "c_site")
  })
  @Column(name = "c_value", nullable = false,length=10000)
  @MapKeyColumn(name = "c_key", nullable = false)
  private Map<String, String> data = new HashMap<>();
  // Optimistic-lock counter maintained by JPA; getVersion reports it and nothing here writes it.
  @Version
  private int version;
  // Nullable column; isDirty counts null as dirty.
  @Column(name="c_dirty",nullable=true)
  private Boolean dirty;
  // Not persisted, so the flag lives only on the in-memory instance.
  @Transient
  public transient boolean deleting=false;

  public Set<String> getMimeTypes() {
      return mimeTypes;
  }
    
  // Loads the media shape with the document's id or creates one with that id, then fills it from
  // the document; components are resolved against the shared files map and tags are resolved by
  // name.
  public static Shape parseSynchronizationDocument(EntityManager em, ShapeSynchronizeType shapeDocument, Map<SiteId, Set<Component>> files) throws RequestException {
    SiteId shapeId = SiteId.generateId(shapeDocument.getId());
    MediaShape shape = em.find(MediaShape.class, shapeId);
    if (shape == null) {
      shape = new MediaShape();
      shape.id = shapeId;
    }
    shape.setLastChangeExternal(true);
    // Essence version is only overwritten when the document carries one; otherwise a found shape
    // keeps its stored value and a new one stays at 0.
    if (shapeDocument.isSetEssenceVersion()) shape.setEssenceVersion(shapeDocument.getEssenceVersion().intValue());
    // Type is forced to MEDIA_SHAPE even on a shape loaded from the database.
    shape.type = Shape.Type.MEDIA_SHAPE;
    // Each parsed component is linked on both sides; because components is a set, one already held
    // by equals is not added again.
    for (ComponentSynchronizeType componentDocument : shapeDocument.getComponent()) {
      Component component = Component.parseSynchronizationDocument(em, componentDocument, files);
      component.setShape(shape);
      shape.components.add(component);
    }
    shapeDocument.getComponent();
    // Tags are resolved by name, so a tag already in the database is reused rather than
    // duplicated.
    for (ShapeTagSynchronizeType tagDocument : shapeDocument.getTag()) {
      ShapeTag shapeTag = ShapeTag.parseSynchronizationDocument(em, tagDocument);
      shape.getTags().add(shapeTag);
    }

    return shape;
  }

  protected Shape() {
  }

  // With an EntityManager the id comes from the sequence table for the item's site and a
  // DirtyShape row is persisted; without one the id stays null. Essence version is taken from item
  // and then overridden by sourceShape when given, and the shape starts dirty.
  protected Shape(EntityManager em, Item item, Shape sourceShape) {
    if (em != null) this.id = SequenceTable.getValueSiteId(em, this.getClass(), item.getId().getSite(), "Shape");
    this.type = getType();
    if (item != null) {
      this.essenceVersion = item.getEssenceVersion();
      // The item registers this shape before the back reference is stored here.
      item.addShape(this);
      this.item = item;
    }
    this.dirty=true;
    if (sourceShape != null) {
      this.essenceVersion = sourceShape.getEssenceVersion();
    }
    if (em!=null) {
       // The DirtyShape row is keyed by the new id, so it must be built after the id is assigned
       // above.
       DirtyShape dirtyShape=new DirtyShape(id);
       em.persist(dirtyShape);
    }
  }

  /**
   * Returns {@link List} of shapes
   * @param em {@link EntityManager}
   * @param shapeIds {@link Collection} of {@link SiteId} objects containing all id of shapes that needs to be loaded
   * @param fetchRules true if {@link StorageNameRule}'s should be fetched eagerly
   * @param fetchFiles true if {@link File}'s should be fetched eagerly
   * @return List of shapes
   */
  public static List<Shape> getShapes(EntityManager em, Collection<SiteId> shapeIds, boolean fetchRules, boolean fetchFiles) {

    // An empty id collection returns an empty list without running a query.
    if (shapeIds.isEmpty()) return Collections.emptyList();
    Query query;
    if (fetchRules) {
      query = em.createNamedQuery("Shape.getShapesFetchRules");
    } else {
      query = em.createNamedQuery("Shape.getShapes");
    }
    query.setParameter("shapeIds", shapeIds);
    List<Shape> shapes = query.getResultList();

    // The result of this second query is not used; it runs in the same EntityManager so that the
    // components and files of the shapes loaded above come in through that query.
    if (fetchFiles) {
      query = em.createNamedQuery("Shape.getShapesFetchFiles");
      query.setParameter("shapeIds", shapeIds);
      query.getResultList();
    }

    return shapes;
  }

  /**
   * Returns list of all shapes in database.
   * @param em an {@link EntityManager}
   * @return all shapes
   */
  public static List<Shape> findShapes(EntityManager em) {
    final Query query = em.createNamedQuery("Shape.findShapes");
    return query.getResultList();
  }

  /**
   * Returns the shapes of the given item that are of type {@link Type#MEDIA_SHAPE}.
   * @param em a {@link EntityManager}
   * @param item the {@link Item} object
   * @return {@link Shape}'s "owned" by item
   */
  public static List<MediaShape> findMediaShapes(EntityManager em, Item item) {
      // Delegates with eager set to false, so associations are left to lazy loading.
      return findMediaShapes(em, item, false);
  }

  /**
   * Returns the shapes of the given item that are of type {@link Type#MEDIA_SHAPE}.
   * @param em a {@link EntityManager}
   * @param item the {@link Item} object
   * @param eager a true if shape should be fetched eagerly
   * @return {@link Shape}'s "owned" by item
   */
  
  public static List<MediaShape> findMediaShapes(EntityManager em, Item item, boolean eager) {
    // Both queries filter on item and type MEDIA_SHAPE; the eager one also fetches tags,
    // components and their files in the same select.
    Query query;
    if (eager) {
      query = em.createNamedQuery("Shape.findMediaShapesEager");
    } else {
      query = em.createNamedQuery("Shape.findMediaShapes");
    }
    query.setParameter("item", item);
    query.setParameter("type", Type.MEDIA_SHAPE);
    return query.getResultList();
  }

  public Set<StorageNameRule> getStorageNameRules() {
    return nameRules;
  }

  public Map<String, String> getSimpleMetadataData() {
    return data;
  } 

  public boolean addTag(ShapeTag tag) {
    return tags.add(tag);
  }

  public boolean removeTag(ShapeTag tag) {
    return tags.remove(tag);
  }

  // Matches by tag name and stops at the first hit; with no tags the result is false.
  public boolean hasTag(String tag) {
    boolean exists=false;
    for(ShapeTag shapeTag:tags) {
        if (shapeTag.getTag().equals(tag)) { 
            exists=true;
            break;
        }    
    }    
    return exists;
  }
  
  public Set<ShapeTag> getTags() {
    return tags;
  }

  // Union of all components' files in a new set, so a file held by several components appears once
  // and no order is kept.
  public Collection<File> getFiles() {
    HashSet<File> files = new HashSet<>();
    for (Component component : components) {
        files.addAll(component.getFiles());
    }
    return files;
  }

  // Keeps files whose state is not state; for files in states A, B and A with state A, only the B
  // file is returned.
  public Collection<File> getFilesNotInState (FileStateType state) {
    Collection<File> files=this.getFiles();
    HashSet<File> result=new HashSet<>(); 
    for (File file:files) {
       if (file.getState().equals(state))
         continue;
       result.add(file);
    }    
    return result;
  }
  
  @Override
  public Item getItem() {
    return item;
  }

  public SiteId getId() {
    return id;
  }

  // Shapes belong to neither a collection nor a library, so these accessors return null.
  @Override
  public SiteId getCollectionId() {
    return null;
  }

  @Override
  public com.velsanix.db.Collection getCollection() {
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

  abstract public Type getType();

  abstract protected Component.Type[] getSupportedComponentTypes();

  abstract protected boolean isSupported(Component component);

  // Only components the subclass accepts are added and linked; a rejected component leaves the
  // shape unchanged and false is returned.
  public boolean addComponent(Component component) {
    if (isSupported(component)) {
      components.add(component);
      component.setShape(this);
      return true;
    }
    return false;
  }

  public Set<Component> getComponents() {
    return components;
  }

  public void removeComponent(Component c) {
    // The back reference is cleared before the component leaves the set.
    c.setShape(null);
    components.remove(c);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof Shape) {
      Shape other = (Shape) obj;
      return this.id.equals(other.getId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int hash = 3;
    // A null id hashes as 0, giving 37 * 3 = 111.
    hash = 37 * hash + (this.id != null ? this.id.hashCode() : 0);
    return hash;
  }

  @Override
  public String getEntityId() {
    return this.id.toString();
  }

  @Override
  public SiteId getItemId() {
    return this.item == null ? null : this.item.getId();
  }

  @Override
  public ChangeLoggable.Type getEntityType() {
    return ChangeLoggable.Type.SHAPE;
  }

  // Changing the item also marks the shape dirty.
  public void setItem(Item item) {
    this.item = item;
    this.setDirty();
  }

  /**
   * Generates shape document for synchronization.
   * @return the ShapeSynchronizeType Jaxb object
   */
  public ShapeSynchronizeType generateSynchronizationDocument() {
    // Builds the export form: id as text, essence version, then one entry per component, tag and
    // mime type in set order; the data map is not written.
    ObjectFactory objectFactory = new ObjectFactory();
    ShapeSynchronizeType result = objectFactory.createShapeSynchronizeType();
    result.setId(this.id.toString());
    result.setEssenceVersion(BigInteger.valueOf(this.essenceVersion));
    for (Component component : this.components) {
      result.getComponent().add(component.generateSynchronizationDocument());
    }

    for (ShapeTag tag : this.getTags()) {
      result.getTag().add(tag.generateSynchronizationDocument());
    }
    for (String mimeType:mimeTypes) {
        result.getMimeType().add(mimeType);
    }    
    return result;
  }

  // For each name rule, looks for a file on the same storage whose path equals the rule's name,
  // and groups the names of unmatched rules by storage. For example, rules (S1,a), (S1,b) and
  // (S2,c) with only S1/a present give {S1: [b], S2: [c]}.
  public Map<Storage, List<String>> getMissingFilenames() {
    Map<Storage, List<String>> result = new HashMap<>();
    Collection<File> files = this.getFiles();
    for (StorageNameRule storageNameRule : nameRules) {
      boolean found = false;
      for (File file : files) {
        if (file.getStorage().equals(storageNameRule.getStorage())
                && file.getPath().equals(storageNameRule.getName())) {
          found = true;
          break;
        }
      }
      if (!found) {
        if (result.containsKey(storageNameRule.getStorage())) {
          result.get(storageNameRule.getStorage()).add(storageNameRule.getName());
        } else {
          List<String> nameList = new ArrayList<>();
          nameList.add(storageNameRule.getName());
          result.put(storageNameRule.getStorage(), nameList);
        }
      }
    }
    return result;
  }

  /**
   * Map containing the shape's files grouped by storage.
   * @return a map of storage as key and file list as value
   */
  public Map<Storage, Set<File>> getFilesByStorages() {
    // Groups getFiles by storage, creating each storage's set on its first file; storages with no
    // files have no entry.
    Map<Storage, Set<File>> fileMap = new HashMap<>();
    Collection<File> files = this.getFiles();
    for (File file : files) {
      if (fileMap.containsKey(file.getStorage())) {
        fileMap.get(file.getStorage()).add(file);
      } else {
        Set<File> fileSet = new HashSet<>();
        fileSet.add(file);
        fileMap.put(file.getStorage(), fileSet);
      }
    }
    return fileMap;
  }

  // True only when every component holds all of the shape's files. Two components each holding
  // files A and B give true, one holding only A gives false, and a shape with no components gives
  // true.
  public boolean isSingleFileShape() {
    Collection<File> files = getFiles();
    for (Component component : components) {
      if (!component.getFiles().containsAll(files)) return false;
    }
    return true;
  }

  @Override
  public int getVersion() {
    return this.version;
  }

  public int getEssenceVersion() {
    return essenceVersion;
  }
  
  // Changes only this field; the item's essence version is not touched.
  public void incrementEssenceVersion() {
    this.essenceVersion++;
  }

  protected void setEssenceVersion(int v) {
    this.essenceVersion = v;
  }

  public boolean isDirty() {
    // A null column value counts as dirty, so only an explicit false reports clean.
    return dirty==null || dirty;
  }
  
  // Stores a non-null value, so isDirty then returns exactly that value.
  public void setDirty(boolean dirty) {
    this.dirty=dirty;
  }
  
  public void setDirty() {
    setDirty(true);
  }  
}
