/*
 * Tracks item count and storage usage for one QuotaRule, with a sequence-based site id and a
 * timestamp of the last stamp. hasExceededLimit compares each usage against the matching limit in
 * the rule, treating a missing limit or unset usage as within limit. Equality and hash use only
 * the id.
 */
package com.velsanix.db;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * JPA entity for quotas.
 * Stores quota usage and links to a quota rule.
 */
@Entity
@Table(name="t_quota")
public class Quota implements Serializable {

    @EmbeddedId
    private SiteId id;
    
    @OneToOne
    @JoinColumns ({ 
        // The join uses the rule's c_id and c_site columns, stored in this table as c_rule_id and
        // c_rule_site.
        @JoinColumn(name="c_rule_id", referencedColumnName="c_id"),
        @JoinColumn(name="c_rule_site", referencedColumnName="c_site")
    })
    private QuotaRule rule;
    
    @Column(name="c_item")
    private Long itemUsage; //< Actual usage in number of items.
    
    @Column(name="c_storage")
    private Long storageUsage; //< Actual storage usage.
    
    @Column(name="c_timestamp")
    @Temporal(TemporalType.TIMESTAMP)
    private Date timestamp;
    
    /**
     * Constructs a quota.
     * @param em EntityManager.
     * @param rule The rule of which this quota applies.
     */
    public Quota(EntityManager em, QuotaRule rule) {
        // The id comes from the sequence table under the name Quota, so em must be usable at
        // construction.
        this.id = SequenceTable.getValueSiteId(em, this.getClass(), "Quota");
        this.rule = rule;
    }

    /**
     * No-argument constructor for JPA that leaves id and rule unset.
     */
    protected Quota() { }

    public SiteId getId() {
        return id;
    }

    public Long getItemUsage() {
        return itemUsage;
    }

    public void setItemUsage(Long quota) {
        this.itemUsage = quota;
    }

    public Long getStorageUsage() {
        return storageUsage;
    }

    public void setStorageUsage(Long quota) {
        this.storageUsage = quota;
    }
    
    /**
     * The usage setters never call this, so timestamp changes only when this method is called
     * explicitly.
     */
    public void updateTimestamp() {
        this.timestamp = new Date();
    }
    
    public Date getTimestamp() {
        return this.timestamp;
    }
    
    /**
     * Checks whether the usage in this quota exceeds the limit in its associated
     * rule.
     */
    public boolean hasExceededLimit() {
        // Both limits are read from the rule, so rule must be non-null here. The public
        // constructor assigns whatever rule it is given.
        Long itemLimit = this.rule.getItemLimit();
        Long storageLimit = this.rule.getStorageLimit();
        
        if (itemLimit != null && this.itemUsage != null) {
            // The test is strict: with an item limit of 100, usage 100 is within limit and 101
            // exceeds it. Storage is checked the same way.
            if (this.itemUsage > itemLimit) {
                return true;
            }
        }
        if (storageLimit != null && this.storageUsage != null) {
            if (this.storageUsage > storageLimit) {
                return true;
            }
        }
        // Reached when neither usage exceeds its limit, including when both usages or both limits
        // are null.
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // Only other Quota instances can be equal, and only by id.
        if (obj instanceof Quota) {
            Quota other = (Quota) obj;
            return this.getId().equals(other.getId());
        }
        return false;
    }

    @Override
    public String toString() {
        return "Quota[ id=" + id +
                ", item=" + itemUsage + 
                ", storage=" + storageUsage + " ]";
    }
}
