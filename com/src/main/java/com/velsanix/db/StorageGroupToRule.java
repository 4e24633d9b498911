/*
 * Links one storage group to one storage rule as its own entity, keyed by the pair, with a flag
 * saying whether the group's storages are required or excluded. As a StorageRule.StorageSelection
 * it exposes the group's current storages and marks itself negative when not required. create and
 * remove keep both in-memory sides in step: the group's relationship set and the rule's
 * group-selection map keyed by group.
 */
package com.velsanix.db;

import com.velsanix.storage.StorageRule;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "t_storagegroup_t_storagerule")
public class StorageGroupToRule implements Serializable, StorageRule.StorageSelection
{
    /**
     * First part of the composite key: the group side of the pair.
     */
    @Id
    @ManyToOne
    @JoinColumns( { @JoinColumn(name = "c_storagegroup_id", referencedColumnName = "name") } )
    private StorageGroup storageGroup;

    /**
     * Second part of the composite key: the rule, joined on its id and site columns.
     */
    @Id
    @ManyToOne
    @JoinColumns( { @JoinColumn(name = "c_storagerule_id", referencedColumnName = "c_id"),
            @JoinColumn(name = "c_storagerule_site", referencedColumnName = "c_site") } )
    private StorageRule rule;

    /**
     * Boxed so rows with no stored value read as null; isStorageRequired treats null as required.
     */
    @Column(name = "c_required")
    private Boolean required;

    protected StorageGroupToRule(){};

    public StorageGroupToRule(StorageGroup storageGroup, StorageRule rule, boolean required) {
        this.storageGroup = storageGroup;
        this.rule = rule;
        this.required = required;
    }

    /**
     * Registers this link on both sides; because equality is by group and rule, adding the same
     * pair again leaves one set entry, while the map entry for that group is replaced.
     */
    public void create() {
        storageGroup.getStorageRuleRelationships().add(this);
        rule.getGroupSelection().put(storageGroup, this);
    }

    /**
     * Undoes create, removing from the group's set by equality and from the rule's map by group
     * key.
     */
    public void remove() {
        storageGroup.getStorageRuleRelationships().remove(this);
        rule.getGroupSelection().remove(storageGroup);
    }

    public StorageGroup getStorageGroup() {
        return storageGroup;
    }

    public StorageRule getStorageRule() {
        return rule;
    }

    private boolean isStorageRequired() {
        if ( required == null ) {
            return true;
        }
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    /**
     * Delegates to the group's live set, so the selection follows later membership changes.
     */
    @Override
    public Set<Storage> getStorages() {
        return storageGroup.getStorages();
    }

    /**
     * Example: required false gives a negative selection; null or true gives a positive one.
     */
    @Override
    public boolean isNegativeSelection() {
        return !isStorageRequired();
    }

    /**
     * Mixes group and rule hashes so it agrees with equals, which compares both.
     */
    @Override
    public int hashCode() {
        int hash = 5;
        hash = 67 * hash + (this.storageGroup != null ? this.storageGroup.hashCode() : 0);
        hash = 67 * hash + (this.rule != null ? this.rule.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if ( object instanceof StorageGroupToRule == false ) {
            return false;
        }
        StorageGroupToRule tmp = (StorageGroupToRule)object;
        return (storageGroup.equals(tmp.getStorageGroup()) && rule.equals(tmp.getStorageRule()));
    }

    @Override
    public String toString() {
        return "StorageGroupToRule[ storageGroup=" + storageGroup + ", rule=" + rule + " ]";
    }
}
