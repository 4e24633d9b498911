/*
 * Persists a shape tag keyed by its name, together with its storage, site, auto-import, quota and
 * synchronized-item relations and an optional embedded transcode preset. Synchronization documents
 * resolve tags by name and carry the preset both ways. prepareForRemoval detaches the tag from
 * shapes, auto-import rules and site rules, and removes its storage rules and synchronized-item
 * relations through the EntityManager.
 */
package com.velsanix.datamodel;

import com.velsanix.db.AutoImportRule;
import com.velsanix.db.QuotaRule;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ShapeTagSynchronizeType;
import com.velsanix.site.SiteRule;
import com.velsanix.site.SynchronizedItemToShapeTagRelation;
import com.velsanix.storage.GenericStorageRule;
import com.velsanix.storage.StorageRule;
import com.velsanix.tools.VidiLogger;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Query;
import javax.persistence.Table;

import org.hibernate.annotations.BatchSize;

@Entity
@Table(name = "t_shapetag")
@NamedQueries({
  // ShapeTag.getShapes selects shapes whose tag set contains :stid and fetches their tags and
  // item; DISTINCT collapses the rows repeated by the tag join.
  @NamedQuery(name = "ShapeTag.getTags", query = "SELECT st FROM ShapeTag st"),
  @NamedQuery(name = "ShapeTag.getShapes", query = "SELECT DISTINCT s FROM Shape s "
        + "LEFT JOIN FETCH s.tags LEFT JOIN FETCH s.item WHERE :stid MEMBER OF s.tags")
})
public class ShapeTag implements Serializable {

  // The name is the primary key, and equals and hashCode use it too, so two tags with the same
  // name are the same tag.
  @Id
  @Column(name = "c_tag")
  private String tag;
  // Has no initializer, so it is null on a newly constructed tag until JPA loads it.
  @OneToMany(cascade = CascadeType.ALL, mappedBy = "tag")
   @BatchSize(size=10)
  private Set<StorageRule> storageRules;
  @ManyToMany(mappedBy = "tags")
  private Set<SiteRule> siteRules;
  @ManyToMany(cascade = {CascadeType.MERGE, CascadeType.REMOVE, CascadeType.REFRESH})
  @JoinTable(name = "t_shapetag_t_autoimportrule", joinColumns = @JoinColumn(name = "c_shapetag_id", referencedColumnName = "c_tag"),
          inverseJoinColumns = {
            @JoinColumn(name = "c_autoimportrule_id"),
            @JoinColumn(name = "c_autoimportrule_site")})
  private Set<AutoImportRule> autoImportRule;
  // Quota rules are loaded lazily and every operation cascades to them.
  @OneToMany(mappedBy = "tag", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
  private Set<QuotaRule> quotaRules = new HashSet<>();
  @OneToMany(cascade = CascadeType.ALL, mappedBy = "shapeTag")
  private Set<SynchronizedItemToShapeTagRelation> synchronizedItems;
  @Embedded
  private TranscodePreset preset;

  public static List<ShapeTag> getShapeTags(EntityManager em) {
    Query query = em.createNamedQuery("ShapeTag.getTags");
    return query.getResultList();
  }

  // An existing tag is kept, and takes the document's preset when it has no stored preset; a
  // missing tag is built from the document and is persisted with the shape that holds it.
  public static ShapeTag parseSynchronizationDocument(EntityManager em, ShapeTagSynchronizeType tagDocument) {
    ShapeTag tag = em.find(ShapeTag.class, tagDocument.getName());
    if (tag == null) {
      tag = new ShapeTag(tagDocument.getName());
    }
    if (tag.preset == null) {
      tag.preset = new TranscodePreset(tagDocument.getPreset());
    }
    return tag;
  }

  protected ShapeTag() {
  }

  public ShapeTag(String tag) {
    this.tag = tag;
  }

  public Set<AutoImportRule> getAutoImportRules() {
    return autoImportRule;
  }

  // Creates the set on first use, so callers always get a non-null set to add to.
  public Set<SynchronizedItemToShapeTagRelation> getSynchronizedItem() {
    if (synchronizedItems == null) {
      synchronizedItems = new HashSet<>();
    }
    return synchronizedItems;
  }

  public TranscodePreset getPreset() {
    // A missing preset yields a fresh empty one that is not stored, so changes to it are lost
    // unless passed to setPreset.
    if (preset == null) return new TranscodePreset();
    return preset;
  }

  public void setPreset(TranscodePreset preset) {
    this.preset = preset;
  }

  public String getTag() {
    return tag;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof ShapeTag) {
      ShapeTag other = (ShapeTag) obj;
      return this.tag.equals(other.getTag());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int hash = 7;
    hash = 79 * hash + (this.tag != null ? this.tag.hashCode() : 0);
    return hash;
  }

  public ShapeTagSynchronizeType generateSynchronizationDocument() {
    ObjectFactory objectFactory = new ObjectFactory();
    ShapeTagSynchronizeType document = objectFactory.createShapeTagSynchronizeType();
    document.setName(tag);
    try {
      // A tag without a preset exports an empty preset element; if building the preset document
      // throws, the error is logged and the document is returned with no preset.
      document.setPreset(preset == null ? objectFactory.createTranscodePresetType()
              : preset.getInstance(null, null, null).generateDocument());
    } catch (RequestException ex) {
      VidiLogger.log(this, ex);
    }
    return document;
  }

  public Set<StorageRule> getStorageRules() {
    return storageRules;
  }

  // Builds a new set on each call, holding only the GenericStorageRule entries of storageRules.
  public Set<GenericStorageRule> getGenericStorageRules() {
    Set<GenericStorageRule> result = new HashSet<>();
    for (StorageRule rule : storageRules) {
      if (rule instanceof GenericStorageRule) {
        result.add((GenericStorageRule) rule);
      }
    }
    return result;
  }

  public Set<SiteRule> getSiteRules() {
    return siteRules;
  }

  public void setSiteRules(Set<SiteRule> siteRules) {
    this.siteRules = siteRules;
  }

  // Each relation is detached on the other side before the tag's own set is cleared. Shapes are
  // found through the getShapes query, and storage rules and synchronized-item relations are
  // prepared for removal and then removed through em.
  public void prepareForRemoval(EntityManager em) {
    List<Shape> shapes = em.createNamedQuery("ShapeTag.getShapes").setParameter("stid",
            this.getTag()).getResultList();
    for (Shape shape : shapes) {
      shape.getTags().remove(this);
    }

    for (AutoImportRule rule : this.getAutoImportRules()) {
      rule.removeTag(this);
    }
    this.getAutoImportRules().clear();

    for (StorageRule rule : this.getStorageRules()) {
      rule.prepareForRemoval(em);
      em.remove(rule);
    }
    this.getGenericStorageRules().clear();

    for (SiteRule rule : this.getSiteRules()) {
      rule.getTags().remove(this);
    }
    this.getSiteRules().clear();

    for (SynchronizedItemToShapeTagRelation itemRelation : this.getSynchronizedItem()) {
      itemRelation.prepareForRemoval();
      em.remove(itemRelation);
    }
    this.getSynchronizedItem().clear();
  }
}
