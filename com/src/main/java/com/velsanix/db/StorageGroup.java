/*
 * Persists a named group of storages as a JPA entity, with free-form string key/value data, links
 * to storage rules through StorageGroupToRule rows, and attached quota rules. getStorageGroups
 * loads every group with a named query, and generateDocument turns one group into the generated
 * XML StorageGroupType, optionally embedding each member storage's own type. Identity, equality
 * and hashing all rest on the name, which is also the primary key and the join target for the
 * membership, data and rule tables.
 */
package com.velsanix.db;

import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.StorageGroupType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.MapKeyColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Version;

@Entity
@Table(name = "t_storagegroup")
@NamedQueries({
        @NamedQuery(name = "StorageGroup.getGroups", query = "SELECT sg FROM StorageGroup sg")})
public class StorageGroup implements Serializable
{
    // The name is the primary key, capped at 100 characters by the column, and the join tables
    // below refer to it through the column "name".
    @Id
    @Column(length = 100)
    private String name;
    // Membership join with one row per group and storage, the storage side keyed by its two-part
    // id and site. Only persist cascades, so removing a group does not remove its storages.
    @ManyToMany(cascade = CascadeType.PERSIST)
    @JoinTable(name = "t_storage_t_storagegroup",
            joinColumns = @JoinColumn(name = "c_storagegroup_id", referencedColumnName = "name"),
            inverseJoinColumns = {
                    @JoinColumn(name = "c_storage_id", referencedColumnName = "c_id"),
                    @JoinColumn(name = "c_storage_site", referencedColumnName = "c_site") })
    private Set<Storage> storages = new HashSet<Storage>();
    // Inverse side owned by StorageGroupToRule.storageGroup; cascading all operations saves and
    // deletes the rule links together with the group.
    @OneToMany(mappedBy = "storageGroup", cascade = CascadeType.ALL)
    private Set<StorageGroupToRule> storageRuleRelationships = new HashSet<StorageGroupToRule>();
    @OneToMany(mappedBy = "storageGroup", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    private Set<QuotaRule> quotaRules = new HashSet<QuotaRule>();

    // Key/value metadata stored one row per entry in its own table; neither key nor value may be
    // null when flushed.
    @ElementCollection
    @CollectionTable(name = "t_storagegroupdata",
            joinColumns = @JoinColumn(name = "c_storagegroup_id", referencedColumnName = "name"))
    @Column(name = "c_value", nullable = false)
    @MapKeyColumn(name = "c_key", nullable = false, length=100)
    private Map<String, String> data = new HashMap<String, String>();
    // Optimistic lock counter maintained by the JPA provider, so a concurrent update of the same
    // row fails on flush.
    @Version
    private int v;

    // No-argument constructor needed by JPA to load rows.
    protected StorageGroup(){}

    public StorageGroup(String name) {
        this.name = name;
    };

    // The named query returns a raw List, hence the unchecked cast; an empty table yields an empty
    // list.
    @SuppressWarnings("unchecked")
    static public List<StorageGroup> getStorageGroups(EntityManager em) {
        Query query = em.createNamedQuery("StorageGroup.getGroups");
        return (List<StorageGroup>)query.getResultList();
    }

    // Returns the live managed set, so adding or removing here changes membership on the next
    // flush.
    public Set<Storage> getStorages() {
        return storages;
    }

    // Data entries are copied in HashMap iteration order, which is not fixed. When includeStorages
    // is false the storage list stays empty.
    public StorageGroupType generateDocument(boolean includeStorages) {
        ObjectFactory objectFactory = new ObjectFactory();
        StorageGroupType groupType = objectFactory.createStorageGroupType();
        groupType.setName(name);
        for ( Map.Entry<String, String> entry : data.entrySet() ) {
            StorageGroupType.Data dataType = objectFactory.createStorageGroupTypeData();
            dataType.setKey(entry.getKey());
            dataType.setValue(entry.getValue());
            groupType.getData().add(dataType);
        }
        if ( includeStorages == true ) {
            for (Storage storage : storages) {
                groupType.getStorage().add(storage.getStorageType());
            }
        }
        return groupType;
    }

    public String getName() {
        return name;
    }

    // Live map, so changes through it are persisted just like setData.
    public Map<String, String> getData() {
        return data;
    }

    // Putting an existing key replaces its value.
    public void setData(String key, String value) {
        this.data.put(key, value);
    }

    public Set<StorageGroupToRule> getStorageRuleRelationships() {
        return storageRuleRelationships;
    }

    // Compares names only, matching hashCode, so two separately loaded instances of the same row
    // are equal.
    @Override
    public boolean equals(Object obj) {
        if ( obj instanceof StorageGroup == false ) {
            return false;
        }
        StorageGroup tmp = (StorageGroup)obj;
        return name.equals(tmp.getName());
    }

    @Override
    public int hashCode() {
        // Example: a null name gives 89 * 5 + 0 = 445.
        int hash = 5;
        hash = 89 * hash + (this.name != null ? this.name.hashCode() : 0);
        return hash;
    } 
}
