/*
 * Persists one ranked criterion, bandwidth or capacity, that belongs to a storage rule. It also
 * turns lists of these criteria into Storage comparators. Entries are parsed from and written back
 * to the generated StorageRuleType.Priority, mapping enums by name. getComparator sorts the
 * criteria by level, turns each into a single-criterion comparator and chains them, so earlier
 * criteria decide and later ones only break ties.
 */
package com.velsanix.storage;

import com.velsanix.db.Storage;
import com.velsanix.db.StorageMethod;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.StorageCriteriaType;
import com.velsanix.generated.StorageRuleType;
import com.velsanix.tools.VidiLogger;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Level;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Version;

@Entity
@Table(name="t_storagerulepriority")
public class StorageRulePriority implements Serializable, Comparable<StorageRulePriority> {
  
  /**
   * equals and hashCode compare only this generated id.
   */
  @Id
  @GeneratedValue(strategy=GenerationType.AUTO)
  private long id;
  
  @ManyToOne
  private StorageRule storageRule;
  
  /**
   * Lower levels come first, both in compareTo and in the comparator chain.
   */
  @Column(name="c_level")
  private Integer level;
  
  @Enumerated(EnumType.STRING)
  @Column(name="c_type")
  private Type type;
  
  /**
   * Version column for JPA optimistic locking.
   */
  @Version
  @Column(name="v")
  private int version;
  
  public static enum Type {
  
    BANDWIDTH,
    CAPACITY
    
  }
  
  protected StorageRulePriority() {}
  
  public StorageRulePriority(StorageRule storageRule, StorageRuleType.Priority priority) throws RequestException {
    this.storageRule = storageRule;
    parseDocument(priority);
  }
  
  public StorageRule getStorageRule() {
    return storageRule;
  }
  
  private void parseDocument(StorageRuleType.Priority priority) throws RequestException {   
    // The BigInteger is converted through its decimal text; parseInt accepts only values within
    // int range.
    level = Integer.parseInt(priority.getLevel().toString());
    type = convert(priority.getValue());
  }
  
  /**
   * Maps the generated enum to Type by constant name, and rejects null or any name that Type
   * lacks.
   */
  private Type convert(StorageCriteriaType type) throws RequestException {
    if (type == null) {
      throw new InvalidInputException("storage-rule", (String)null, "An unknown priority type specified", null);
    }
    Type result = null;
    try {
      result = Type.valueOf(type.name());
    } catch (IllegalArgumentException ex) {
      throw new InvalidInputException("storage-rule", (String)null, "An invalid priority was specified", type.name());
    }
    return result;
  }
  
  private StorageCriteriaType convert(Type type) throws RequestException {
    StorageCriteriaType result = null;
    try {
      result = StorageCriteriaType.valueOf(type.name());
    } catch (IllegalArgumentException ex) {
      throw new InvalidInputException("storage-rule", (String)null, "An invalid priority was specified", type.name());
    }
    return result;
  }
  
  /**
   * When the stored type has no generated counterpart, a warning is logged and the value is left
   * unset, so the level is still written out.
   */
  public StorageRuleType.Priority generateDocument() {
    ObjectFactory objectFactory = new ObjectFactory();
    StorageRuleType.Priority priority = objectFactory.createStorageRuleTypePriority();
    priority.setLevel(new BigInteger(this.level.toString()));
    try {
      priority.setValue(convert(type));
    } catch (RequestException ex) {
      VidiLogger.log(this, Level.WARNING, "The database contained an invalid rule type");
    }
    return priority;
  }
  
  public Integer getLevel() {
    return level;
  }
  
  public Type getType() {
    return type;
  }

  @Override
  public int compareTo(StorageRulePriority other) {
    return level.compareTo(other.getLevel());
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof StorageRulePriority) {
      StorageRulePriority other = (StorageRulePriority)obj;
      return this.id == other.getId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int hash = 5;
    hash = 71 * hash + (int) (this.id ^ (this.id >>> 32));
    return hash;
  }
  
  /**
   * Works on a sorted copy, so the caller's list is not reordered. For example, CAPACITY at level
   * 2 and BANDWIDTH at level 1 compare by bandwidth first and by capacity on ties. With no entries
   * and a null fallback, every pair compares equal.
   */
  public static Comparator<Storage> getComparator(List<StorageRulePriority> priorities, Type fallbackType) {
    List<Type> types = new ArrayList<Type>();
    List<StorageRulePriority> prios = new ArrayList<StorageRulePriority>();
    if (priorities != null) {
      prios.addAll(priorities);
    }
    Collections.sort(prios);
    for (StorageRulePriority priority : prios) {
      types.add(priority.getType());
    }
    if (types.isEmpty() && fallbackType != null) {
      types.add(fallbackType);
    }
    return getComparator(types);
  }
  
  public static Comparator<Storage> getComparator(List<Type> types) {
    List<Comparator<Storage>> comparators = new ArrayList<Comparator<Storage>>();
    for (Type type : types) {
      comparators.add(getComparator(type));
    }
    // Returns the first nonzero result in list order; an empty list makes every pair equal.
    return new Comparator<Storage>() {

      @Override
      public int compare(Storage first, Storage second) {
        for (int i=0; i<comparators.size(); i++) {
          int result = comparators.get(i).compare(first, second);
          if (result != 0) {
            return result;
          }
        }
        return 0;
      }
    };
  }
  
  /**
   * BANDWIDTH gets the bandwidth comparator, and every other type gets the free-capacity
   * comparator.
   */
  public static Comparator<Storage> getComparator(Type type) {
    Comparator<Storage> comparator = null;
    if (type.equals(Type.BANDWIDTH)) {
      comparator = new Comparator<Storage>() {
        @Override
        public int compare(Storage first, Storage second) {
          // Each storage scores the largest bandwidth among its methods, with null counted as 0,
          // so a storage without methods scores 0. The higher score sorts first.
          long maxA = 0L;
          long maxB = 0L;
          for (StorageMethod method : first.getMethod()) {
            Long bandwidth = method.getBandwidth();
            if (bandwidth == null) {
              bandwidth = 0L;
            }
            maxA = Math.max(maxA, bandwidth);
          }
          for (StorageMethod method : second.getMethod()) {
            Long bandwidth = method.getBandwidth();
            if (bandwidth == null) {
              bandwidth = 0L;
            }
            maxB = Math.max(maxB, bandwidth);
          }
          if (maxA == maxB) {
            return 0;
          } else if (maxA > maxB) {
            return -1;
          }
          return 1;
        }
      };
    } else {
      comparator = new Comparator<Storage>() {
        @Override
        public int compare(Storage first, Storage second) {
          // Null free capacity counts as 0. Negating the result puts more free space first: 500
          // against 200 gives 1, negated to -1.
          Long freeA = first.getFreeCapacity();
          Long freeB = second.getFreeCapacity();
          if (freeA == null) {
            freeA = 0L;
          }
          if (freeB == null) {
            freeB = 0L;
          }
          return freeA.compareTo(freeB) * -1;
        }
      };
    }
    return comparator;
  }
  
  protected long getId() {
    return id;
  }
  
}
