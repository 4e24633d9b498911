/*
 * Persists an abstract storage rule that ties an optional shape tag to storages and storage groups
 * it requires or avoids, plus a precedence, an optional storage count and ordered priority
 * criteria. parseDocument merges an incoming StorageRuleType into the existing links, creating,
 * updating or deleting them, and marks the rule unprocessed. generateDocument rebuilds that
 * document from the stored state. The static queries load rules newest id first, and
 * getLocalStorages resolves direct and group links into concrete storages. Subclasses supply
 * getType, getShapes and getEntityId.
 */
package com.velsanix.storage;

import com.velsanix.datamodel.Shape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.SequenceTable;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.db.StorageGroup;
import com.velsanix.db.StorageGroupToRule;
import com.velsanix.db.StorageToRule;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.EntityFinder;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.StorageRuleType;
import com.velsanix.hibernate.annotations.IdentifiedBy;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.MapKey;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Query;
import javax.persistence.Table;

import org.hibernate.annotations.BatchSize;
import org.hibernate.annotations.Index;

/**
 * Every subclass lives in t_storagerule and is told apart by c_type; the id comes from the
 * "StorageRule" sequence when the document constructor runs.
 */
@Entity
@Table(name="t_storagerule")
@IdentifiedBy(names={"STORAGERULE"})
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name="c_type")
@org.hibernate.annotations.Table(appliesTo="t_storagerule",
    indexes=@Index(name="t_storagerule_lib_idx", columnNames={"library_c_id","library_c_site"}))
@NamedQueries({
  // Each rule query sorts by descending id, and getRulesByTags matches only the tags passed. Under
  // SQL IN semantics a rule with a null tag never matches it.
  @NamedQuery(name="StorageRule.getRulesByTags",
    query="SELECT sr FROM StorageRule sr WHERE sr.tag IN (:tags) ORDER BY id DESC"),
  @NamedQuery(name="StorageRule.getRules",
    query="SELECT sr FROM StorageRule sr ORDER BY id DESC"),
  @NamedQuery(name="StorageRule.getUnprocessedRules",
    query="SELECT sr FROM StorageRule sr WHERE sr.processed = FALSE ORDER BY id DESC"),
  @NamedQuery(name="StorageRule.getRuleCount",
    query="SELECT COUNT(*) FROM StorageRule"),
})
public abstract class StorageRule implements Serializable, Comparable<StorageRule> {

  // compareTo uses this declaration order, so HIGHEST sorts before LOWEST.
  public static enum Priority {
    
    HIGHEST,
    HIGH,
    MEDIUM,
    LOW,
    LOWEST;
    
  }
  
  // compareTo uses this as its second key, after precedence and in declaration order.
  // getStorageRules filters on it in memory.
  public static enum Type {
    
    ITEM,
    COLLECTION,
    LIBRARY,
    GENERIC
    
  }
  
  // equals and hashCode rest only on this id.
  @EmbeddedId
  protected SiteId id;
  
  // May be null. An untagged rule lets every shape through in filter and is reported as "default"
  // by generateDocument.
  @ManyToOne
  protected ShapeTag tag;
  
  // Direct storage links keyed by storage; each link marks its storage as required or avoided.
  @OneToMany(mappedBy="rule")
  @MapKey(name="storage")
  @BatchSize(size=10)
  private Map<Storage,StorageToRule> storageSelection = new HashMap<Storage,StorageToRule>();
  
  // Group links keyed by group; a group link expands to its member storages through
  // StorageSelection.getStorages.
  @OneToMany(mappedBy="rule")
  @MapKey(name="storageGroup")
  @BatchSize(size=10)
  private Map<StorageGroup,StorageGroupToRule> groupSelection = new HashMap<StorageGroup,StorageGroupToRule>();
      
  // Stored by enum name; parseDocument sets MEDIUM when the document gives no precedence.
  @Column(name="c_priority")
  @Enumerated(EnumType.STRING)
  private Priority priority;

  // Cascade ALL persists the new entries that parseDocument adds; the old rows are removed
  // explicitly there.
  @OneToMany(mappedBy="storageRule", cascade= CascadeType.ALL)
  private List<StorageRulePriority> storagePriorities = new ArrayList<StorageRulePriority>();
  // Set to false after construction and after every parse, which makes the rule show up in
  // getUnprocessedRules until a caller sets it true.
  @Column(name="c_processed")
  private Boolean processed;
  
  // Null means no count was given, which getStorageCount reports as -1.
  @Column(name = "c_storagecount", nullable = true)
  private Integer storageCount;
        
  public static int getRuleCount(EntityManager em) {
    Query query = em.createNamedQuery("StorageRule.getRuleCount");
    // The COUNT query yields a Long, which is narrowed to int.
    return ((Long)query.getSingleResult()).intValue();
  }
  
  // With an empty tag set every rule is loaded; otherwise only rules whose tag is in the set. The
  // type filter runs afterwards in memory, so an empty type set always returns an empty list.
  public static List<StorageRule> getStorageRules(EntityManager em, Set<Type> types, Set<ShapeTag> tags) {
    Query query = null;
    if (tags.size() < 1) {
      query = em.createNamedQuery("StorageRule.getRules");
    } else {
      query = em.createNamedQuery("StorageRule.getRulesByTags");
      query.setParameter("tags", tags);
    }
    List<StorageRule> result = query.getResultList();
    Iterator<StorageRule> iterator = result.iterator();
    while (iterator.hasNext()) {
      StorageRule rule = iterator.next();
      if (! types.contains(rule.getType())) {
        // Removing through the iterator keeps the loop valid while the list shrinks.
        iterator.remove();
      }
    }
    return result;
  }
  
  public abstract Set<Shape> getShapes(EntityManager em);
  
  public static List<StorageRule> getUnprocessedRules(EntityManager em) {
    Query query = em.createNamedQuery("StorageRule.getUnprocessedRules");
    return query.getResultList();
  }
    
  protected StorageRule() {}
  
  protected StorageRule(EntityManager em, ShapeTag tag, StorageRuleType document) throws RequestException {
    // The id is drawn before parsing, so the links created by parseDocument point at an identified
    // rule. The selection maps start empty, so every listed storage and group gets a new link.
    this.id = SequenceTable.getValueSiteId(em, getClass(), "StorageRule");
    this.tag = tag;
    this.processed = false;
    parseDocument(em, document);
  }
  
  public List<StorageRulePriority> getPriorities() {
    return storagePriorities;
  }
  
  // Steps run in order: precedence, groups, storages, deletion of unlisted links, count, then
  // priorities. A missing group or a failing storage lookup clears the EntityManager before the
  // exception is rethrown, discarding this parse's pending changes.
  public void parseDocument(EntityManager em, StorageRuleType document) throws RequestException {
    if (!document.isSetNot()) {
      // Creating an empty Not element lets the later getNot() calls go ahead without null checks.
      document.setNot(new ObjectFactory().createStorageRuleTypeNot());
    }
    if (document.getPrecedence() == null) {
      Priority priority = this.priority;
      this.priority = Priority.MEDIUM;
    } else {
      try {
        // valueOf needs the exact constant name: "HIGH" works, while "high" throws and is reported
        // as a malformed precedence.
        this.priority = Priority.valueOf(document.getPrecedence());
      } catch (IllegalArgumentException ex) {
        throw new InvalidInputException("storage-rule", (String)null, "Malformed precedence value.", document.getPrecedence());
      }
    }
    // Starts with every existing link. Each link the document names again is removed from this
    // list, so the links left at the end are the ones to delete.
    List<StorageSelection> previousSelection = new ArrayList<>();
    previousSelection.addAll(this.storageSelection.values());
    previousSelection.addAll(this.groupSelection.values());
    // merge storage groups in old selection with document input
    List<String> storageGroupNames = new ArrayList<String>();
    storageGroupNames.addAll(document.getGroup());
    storageGroupNames.addAll(document.getNot().getGroup());
    for (String storageGroupName : storageGroupNames) {
      StorageGroup group = em.find(StorageGroup.class, storageGroupName);
      boolean required = document.getGroup().contains(storageGroupName);
      boolean avoided = document.getNot().getGroup().contains(storageGroupName);
      // For example, group "A" in both the required and the Not lists sets both flags and is
      // rejected.
      if (required && avoided) {
        throw new InvalidInputException("storage-rule", (String)null, 
                "A storage group can not be specified as both required and avoided.", storageGroupName);
      }
      if (group == null) {
        em.clear();
        throw new NotFoundException("storage-group", storageGroupName);
      }
      // An existing link is kept and only its required flag is updated, so re-submitting the same
      // group does not create a duplicate.
      StorageGroupToRule selection = this.groupSelection.get(group);
      if (selection == null) {
        selection = new StorageGroupToRule(group, this, required);
        selection.create();
      } else {
        selection.setRequired(required);
      }
      // The removal depends on the link object's equals matching the instance that was collected
      // from the map.
      previousSelection.remove(selection);
    }
    // merge storage in old selection with document input
    List<String> storageIds = new ArrayList<String>();
    storageIds.addAll(document.getStorage());
    storageIds.addAll(document.getNot().getStorage());
    for (String storageIdString : storageIds) {
      try {
        // Any RequestException raised by parsing, lookup or the checks below falls into the catch,
        // which clears the EntityManager before rethrowing.
        Identifier storageId = Identifier.valueOf(storageIdString);
        Storage storage = EntityFinder.find(em, Storage.class, storageId);
        boolean required = document.getStorage().contains(storageIdString);
        boolean avoided = document.getNot().getStorage().contains(storageIdString);
        if (required && avoided) {
          throw new InvalidInputException("storage-rule", (String)null, 
                "A storage can not be specified as both required and avoided.", storageIdString);
        }
        // Only LOCAL and ARCHIVE storages are accepted here; any other type is rejected with its
        // type name.
        if (!storage.getType().equals(Storage.Type.LOCAL) &&
                !storage.getType().equals(Storage.Type.ARCHIVE)) {
          throw new InvalidInputException("storage-rule", (String)null, "Can only create storage rules for LOCAL storages.", storage.getType().name());
        }
        StorageToRule selection = this.storageSelection.get(storage);
        if (selection == null) {
          selection = new StorageToRule(storage, this, required);
          selection.create();
        } else {
          selection.setRequired(required);
        }
        previousSelection.remove(selection);
      } catch (RequestException ex) {
        em.clear();
        throw ex;
      }
    }
    // remove the remaining storages in old selection
    for (StorageSelection selection : previousSelection) {
      selection.remove();
      em.remove(selection);
    }
    // intValue keeps only the low 32 bits of the BigInteger.
    this.storageCount = document.getStorageCount() == null ? null : document.getStorageCount().intValue();
    
    // Old priority rows are deleted and the list is rebuilt in document order; cascade persists
    // the replacements.
    for (StorageRulePriority storageRulePriority : storagePriorities) {
      em.remove(storageRulePriority);
    }
    storagePriorities.clear();
    for (StorageRuleType.Priority criteria : document.getPriority()) {
      StorageRulePriority p = new StorageRulePriority(this, criteria);
      storagePriorities.add(p);
    }
    this.processed = false;
  }
  
  public final ShapeTag getShapeTag() {
    return tag;
  }
  
  public final SiteId getId() {
    return id;
  }
  
  public Boolean getProcessed() {
    return processed;
  }
  
  public void setProcessed(Boolean processed) {
    this.processed = processed;
  }
  
  public abstract Type getType();
  
  // Keeps the shapes that carry this rule's tag name; with no tag, it returns a new set holding
  // every shape.
  protected final Set<Shape> filter(Set<Shape> shapes) {
    Set<Shape> result = new HashSet<Shape>();
    
    for (Shape shape : shapes) {
      if (tag != null && ! shape.hasTag(tag.getTag())) {
        continue;
      }
      result.add(shape);
    }
    
    return result;
  }
  
  public Map<Storage, StorageToRule> getStorageSelection() {
    return storageSelection;
  }

  public Map<StorageGroup, StorageGroupToRule> getGroupSelection() {
    return groupSelection;
  }
  
  public List<Storage> getStorages() {
    return getStorages(false);
  }
  
  // Looks only at direct storage links and skips groups. With negative true it returns the avoided
  // storages, with false the required ones.
  public List<Storage> getStorages(boolean negative) {
    List<Storage> storages = new ArrayList<Storage>();
    
    for (StorageToRule selection : storageSelection.values()) {
      if (selection.isNegativeSelection() == negative) {
        storages.add(selection.getStorage());
      }
    }
    
    return storages;
  }
  
  public Priority getPriority() {
    return priority;
  }
  
  // Returns -1 when no count is set.
  public int getStorageCount() {
    if (this.storageCount == null) {
      return -1;
    }
    return this.storageCount;
  }
  
  // Builds a StorageRuleType that parseDocument can read back: required storages and groups go in
  // the main lists, avoided ones go under Not, and the id is the tag name or "default".
  public StorageRuleType generateDocument() {
    ObjectFactory objectFactory = new ObjectFactory();
    
    StorageRuleType ruleDocument = objectFactory.createStorageRuleType();
    StorageRuleType.Not avoid = objectFactory.createStorageRuleTypeNot();
    ruleDocument.setNot(avoid);
    
    // Sorts the rule's own priority list in place by level, so the persisted list keeps this order
    // afterwards.
    Collections.sort(storagePriorities);
    for (StorageRulePriority storagePriority : storagePriorities) {
      ruleDocument.getPriority().add(storagePriority.generateDocument());
    }
    ruleDocument.setId(this.tag == null ? "default" : this.tag.getTag());
    
    for (StorageToRule selection : storageSelection.values()) {
      Storage storage = selection.getStorage();
      if (selection.isNegativeSelection()) {
        avoid.getStorage().add(storage.getId().toString());
      } else {
        ruleDocument.getStorage().add(storage.getId().toString());
      }
    }
    for (StorageGroupToRule selection : groupSelection.values()) {
      StorageGroup group = selection.getStorageGroup();
      if (selection.isNegativeSelection()) {
        avoid.getGroup().add(group.getName());
      } else {
        ruleDocument.getGroup().add(group.getName());
      }
    }
    // The Not element is left out when nothing is avoided; parseDocument creates it again on
    // input.
    if (avoid.getStorage().isEmpty() && avoid.getGroup().isEmpty()) {
      ruleDocument.setNot(null);
    }
    ruleDocument.setStorageCount(this.storageCount == null ? null : new BigInteger(storageCount.toString()));
    StorageRuleType.AppliesTo appliesTo = objectFactory.createStorageRuleTypeAppliesTo();
    appliesTo.setId(getEntityId());
    appliesTo.setType(getType().name());
    ruleDocument.setAppliesTo(appliesTo);
    ruleDocument.setPrecedence(this.priority.name());
    return ruleDocument;
  }
  
  // Deletes every storage and group link and detaches the rule from its tag's rule collection,
  // leaving the rule itself for the caller to remove.
  public void prepareForRemoval(EntityManager em) {
    List<StorageSelection> selections = new ArrayList<>();
    selections.addAll(storageSelection.values());
    selections.addAll(groupSelection.values());
    for (StorageSelection selection : selections) {
      selection.remove();
      em.remove(selection);
    }
    if (tag != null) {
      tag.getStorageRules().remove(this);
      tag = null;
    }
  }
  
  public abstract String getEntityId();
    
  // Orders rules by precedence, then by Type, then by whether they have a tag. For example, a HIGH
  // LIBRARY rule comes before a MEDIUM ITEM rule because precedence is compared first.
  public final int compareTo(StorageRule other) {
    if (priority.compareTo(other.getPriority()) == 0) {
      if (getType().compareTo(other.getType()) == 0) {
        // Two untagged rules tie, and an untagged rule sorts after a tagged one; in every other
        // case this rule is placed first.
        if (tag == null && other.getShapeTag() == null) {
          return 0;
        }        
        if (tag == null && other.getShapeTag() != null) {
          return 1;
        }
        /* Note: Rules with a more specific tag are shown first.
         */
        return -1;
      }
      return getType().compareTo(other.getType());
    }
    return priority.compareTo(other.priority);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof StorageRule) {
      StorageRule other = (StorageRule)obj;
      return this.id.equals(other.getId());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // For example, the result is 79*7 plus the id's hash, which stays consistent with equals
    // comparing ids.
    int hash = 7;
    hash = 79 * hash + (this.id != null ? this.id.hashCode() : 0);
    return hash;
  }
  
  public Set<Storage> getLocalStorages() {
    return getLocalStorages(false);
  }
  
  public Set<Storage> getStoragesToAvoid() {
    return getLocalStorages(true);
  }
  
  // Resolves both direct and group links of the chosen polarity into storages. Only storages that
  // are not evacuating and are LOCAL or ARCHIVE are kept, and the set drops a storage that is
  // reached both directly and through a group.
  private Set<Storage> getLocalStorages(boolean negative) {
    Set<Storage> storages = new HashSet<Storage>();
    List<StorageSelection> selections = new ArrayList<>();
    selections.addAll(storageSelection.values());
    selections.addAll(groupSelection.values());
    for (StorageSelection selection : selections) {
      if (selection.isNegativeSelection() != negative) {
        continue;
      }
      for (Storage storage : selection.getStorages()) {
        if (! storage.getEvacuate() &&
                (storage.getType().equals(Storage.Type.LOCAL) ||
                storage.getType().equals(Storage.Type.ARCHIVE))) {
          storages.add(storage);
        }
      }
    }
    return storages;
  }
  
  // Produces text like "id: LOCAL: a,  ALL: a,  NOT:  #:-1", where ALL lists only the directly
  // linked required storages.
  public String toDebugString() {
    StringBuilder b = new StringBuilder();
    b.append(getId());
    b.append(": LOCAL: ");
    for (Storage sx : getLocalStorages()) {
      b.append(sx.getId());
      b.append(", ");
    }
    b.append(" ALL: ");
    for (Storage sx : getStorages()) {
      b.append(sx.getId());
      b.append(", ");
    }
    b.append(" NOT: ");
    for (Storage sx : getStoragesToAvoid()) {
      b.append(sx.getId());
      b.append(", ");
    }
    b.append(" #:");
    b.append(getStorageCount());
    return b.toString();
  }
  
  // Gives storage links and group links one shape, so parsing, removal and resolution treat both
  // kinds alike.
  public interface StorageSelection {
    
    public boolean isNegativeSelection();
    
    public Set<Storage> getStorages();
    
    public void remove();
    
  }
  
}
