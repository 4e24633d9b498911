/*
 * Links a single storage to a storage rule as its own entity keyed by the pair, with a required
 * flag that turns the link into a negative selection when false. create and remove keep two
 * in-memory sides in step: the storage's relationship set and the rule's storage-selection map
 * keyed by storage. As a StorageRule.StorageSelection it always reports exactly one storage.
 */
package com.velsanix.db;

import com.velsanix.storage.StorageRule;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "t_storage_t_storagerule")
public class StorageToRule implements Serializable, StorageRule.StorageSelection
{
    /**
     * First half of the composite key, joined on the storage's id and site.
     */
    @Id
    @ManyToOne
    @JoinColumns( { @JoinColumn(name = "c_storage_id", referencedColumnName = "c_id"),
            @JoinColumn(name = "c_storage_site", referencedColumnName = "c_site") } )
    private Storage storage;

    /**
     * Second half of the composite key, the rule joined on its id and site.
     */
    @Id
    @ManyToOne
    @JoinColumns( { @JoinColumn(name = "c_storagerule_id", referencedColumnName = "c_id"),
            @JoinColumn(name = "c_storagerule_site", referencedColumnName = "c_site") } )
    private StorageRule rule;

    /**
     * Boxed; a null read from the database counts as required.
     */
    @Column(name = "c_required")
    private Boolean required;

    protected StorageToRule(){};

    public StorageToRule(Storage storage, StorageRule rule, boolean required) {
        this.storage = storage;
        this.rule = rule;
        this.required = required;
    }

    /**
     * Adds to both sides; for a storage already in the rule's map the entry is replaced, and the
     * set keeps one entry per storage and rule pair.
     */
    public void create() {
        storage.getStorageRuleRelationships().add(this);
        rule.getStorageSelection().put(storage, this);
    }

    /**
     * Removes from the set by equality and from the rule's map by storage key.
     */
    public void remove() {
        storage.getStorageRuleRelationships().remove(this);
        rule.getStorageSelection().remove(storage);
    }

    public Storage getStorage() {
        return storage;
    }

    public StorageRule getStorageRule() {
        return rule;
    }

    /**
     * Example: null gives true, false gives false, true gives true.
     */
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
     * Builds a fresh one-element set on each call, so changes to the returned set do not affect
     * this link.
     */
    @Override
    public Set<Storage> getStorages() {
        Set<Storage> storages = new HashSet<Storage>();
        storages.add(storage);
        return storages;
    }

    @Override
    public boolean isNegativeSelection() {
        return !isStorageRequired();
    }

    /**
     * Combines storage and rule hashes, matching equals, which compares both.
     */
    @Override
    public int hashCode() {
        int hash = 5;
        hash = 67 * hash + (this.storage != null ? this.storage.hashCode() : 0);
        hash = 67 * hash + (this.rule != null ? this.rule.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if ( object instanceof StorageToRule == false ) {
            return false;
        }
        StorageToRule tmp = (StorageToRule)object;
        return (storage.equals(tmp.getStorage()) && rule.equals(tmp.getStorageRule()));
    }

    /**
     * The text relies on the toString of Storage and StorageRule.
     */
    @Override
    public String toString() {
        return "StorageToRule[ storage=" + storage + ", rule=" + rule + " ]";
    }
}
