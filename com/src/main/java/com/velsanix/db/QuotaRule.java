/*
 * Maps a quota rule to the t_quotarule table: the scope it covers (user, group, storage or storage
 * group, tag, collection, library), optional item and storage limits, and when it is next due for
 * update. The EntityManager constructor draws a site id from SequenceTable and then builds the one
 * Quota tied to this rule, which is cascaded with it. The getRulesForUpdate query returns rules
 * whose nextUpdate is unset or has passed, and setNextUpdate and setUpdateFrequency move that time
 * forward. generateDocument copies the rule, its scope and its quota's usage into a QuotaRuleType.
 */
package com.velsanix.db;

import com.velsanix.datamodel.ShapeTag;
import com.velsanix.externalid.ExternalIdEntry;
import com.velsanix.externalid.ExternallyIdentifiable;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.QuotaResourceType;
import com.velsanix.generated.QuotaRuleType;
import com.velsanix.notifications.QuotaNotification;
import com.velsanix.security.Group;
import com.velsanix.security.User;
import com.velsanix.tools.ClassToXML;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "t_quotarule")
@NamedQueries({
    // getRulesFetchAll uses LEFT JOIN FETCH so every association is loaded in one query and rules
    // with unset associations are still returned; getRulesForUpdate treats a null nextUpdate as
    // already due.
    @NamedQuery(name = "QuotaRule.getRules",
        query = "SELECT r FROM QuotaRule r"),
    @NamedQuery(name = "QuotaRule.getRulesFetchAll",
        query = "SELECT r FROM QuotaRule r LEFT JOIN FETCH r.quota LEFT JOIN FETCH r.user LEFT JOIN FETCH r.group "
                + "LEFT JOIN FETCH r.storage LEFT JOIN FETCH r.storageGroup LEFT JOIN FETCH r.tag "
                + "LEFT JOIN FETCH r.collection LEFT JOIN FETCH r.library "),
    @NamedQuery(name = "QuotaRule.getRulesForUpdate",
        query = "SELECT r FROM QuotaRule r WHERE r.nextUpdate IS NULL OR r.nextUpdate <= :now ORDER BY r.nextUpdate ASC")
})
public class QuotaRule implements ExternallyIdentifiable<SiteId>, Serializable {
    
    @EmbeddedId
    private SiteId id;
    
    @Column(name = "c_description")
    private String description;
    
    // Quota owns this relation through its "rule" field. With cascade ALL and orphanRemoval,
    // persisting or removing the rule does the same to its quota, and a quota that is dropped or
    // replaced here is deleted on flush.
    @OneToOne(mappedBy = "rule", cascade=CascadeType.ALL, orphanRemoval=true, optional=true)
    private Quota quota;        // The single quota element connected to this rule
    
    @ManyToOne
    private User user;
    
    @ManyToOne
    private Group group;
    
    @ManyToOne
    private Storage storage;
    
    @ManyToOne
    private StorageGroup storageGroup;

    @ManyToOne
    private ShapeTag tag;
    
    @ManyToOne
    private Collection collection;
    
    @ManyToOne
    private Library library;
    
    @Column(name = "c_updateFrequency")
    private Integer updateFrequency;      // In minutes. If null, a default frequency is used

    // Only setNextUpdate and setUpdateFrequency write this field; while it stays null the rule
    // matches getRulesForUpdate at any time.
    @Column(name = "c_nextUpdate")
    @Temporal(TemporalType.TIMESTAMP)
    private Date nextUpdate;
    
    // Null means no item limit, and generateDocument then writes no ITEM resource entry.
    @Column(name = "c_item_limit")
    private Long itemLimit;

    // Null means no storage limit, and generateDocument then writes no STORAGE resource entry.
    @Column(name = "c_storage_limit")
    private Long storageLimit;
    
    /**
     * Constructor for JPA framework only.
     */
    protected QuotaRule() {
    }
    
    /**
     * Creates a new QuotaRule with a new id and an attached quota.
     * @param em the {@code EntityManager} used to obtain the id.
     */
    public QuotaRule(EntityManager em) {
        // The id is set before the Quota is built, and that Quota is given a reference to this
        // rule.
        this.id = SequenceTable.getValueSiteId(em, getClass(), "QuotaRule");
            
        this.quota = new Quota(em, this);
    }

    public SiteId getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public Collection getCollection() {
        return collection;
    }

    public void setCollection(Collection collection) {
        this.collection = collection;
    }

    public Library getLibrary() {
        return library;
    }

    public void setLibrary(Library library) {
        this.library = library;
    }

    public void setTag(ShapeTag tag) {
        this.tag = tag;
    }

    public Storage getStorage() {
        return storage;
    }

    public void setStorage(Storage storage) {
        this.storage = storage;
    }

    public StorageGroup getStorageGroup() {
        return storageGroup;
    }

    public void setStorageGroup(StorageGroup group) {
        this.storageGroup = group;
    }

    public ShapeTag getTag() {
        return tag;
    }

    public Long getItemLimit() {
        return itemLimit;
    }

    public void setItemLimit(Long itemLimit) {
        this.itemLimit = itemLimit;
    }

    public Long getStorageLimit() {
        return storageLimit;
    }

    public void setStorageLimit(Long storageLimit) {
        this.storageLimit = storageLimit;
    }

    public Quota getQuota() {
        return quota;
    }

    // Only this side is set; the mapping is owned by Quota, so the quota's own reference to the
    // rule decides what is stored.
    public void setQuota(Quota quota) {
        this.quota = quota;
    }

    /**
     * Sets the nextUpdate date using the passed updateFrequency. The value passed is only relevant if {@code this.updateFrequency} is {@code null}, otherwise this method ignores it.
     * @param defaultUpdateFrequency Update frequency for nextUpdate if {@code this.updateFrequency} is {@code null}, ignored otherwise.
     */
    public void setNextUpdate(int defaultUpdateFrequency) {
        // A stored frequency wins over the argument. For example, with updateFrequency null and a
        // default of 60, frequency is 60, and nextUpdate becomes now plus 3,600,000 ms.
        int frequency = (this.updateFrequency == null) ? defaultUpdateFrequency : this.updateFrequency.intValue();

        // The 60L makes the multiplication long. A frequency of 60,000 minutes gives 3,600,000,000
        // ms, which would overflow int arithmetic.
        this.nextUpdate = new Date(System.currentTimeMillis() + frequency*60L*1000);
    }
    
    public void setUpdateFrequency(int updateFrequency) {
        this.updateFrequency = updateFrequency;
        
        // By this point the field is non-null, so the argument passed as the default is ignored
        // and the stored value is used.
        setNextUpdate(updateFrequency);
    }
    
    /**
     * Gets the storage(s) to which this rule applies.
     * @return the storage if set, otherwise the storages of the storage group; empty if neither is set.
     */
    public Set<Storage> getStorages() {
        // A fresh set is built on each call. A directly set storage takes precedence, and the
        // storage group is only consulted when storage is null.
        Set<Storage> result = new HashSet<>();

        if (this.storage != null) {
            result.add(this.storage);
        } else if (this.storageGroup != null) {
            result.addAll(this.storageGroup.getStorages());
        }
 
        return result;
    }
    
    /**
     * Connects a quota notification to this rule.
     * @param notification QuotaNotification object to connect.
     */
    public void addQuotaNotification(QuotaNotification notification) {
        // Only the notification's side is set; the rule keeps no collection of notifications.
        notification.setRule(this);
    }
    
    /**
     * Creates a QuotaRuleType document from this rule.
     */
    public QuotaRuleType generateDocument() {
        ObjectFactory objectFactory = new ObjectFactory();
        
        QuotaRuleType document = objectFactory.createQuotaRuleType();
        
        document.setId(this.id.toString());
        document.setDescription(this.description);
        // Copied even when null; the rule then relies on the default frequency supplied by its
        // caller.
        document.setUpdateFrequency(this.updateFrequency);
 
        if (this.quota != null) {
            // The last update time comes from the attached quota's timestamp, and it is omitted
            // when there is no quota.
            document.setLastUpdate( ClassToXML.xmlDate(this.quota.getTimestamp()) );
        }
        
        if (this.collection != null) {
            document.setCollection(this.collection.getId().toString());
        }
        
        if (this.library!= null) {
            document.setLibrary(this.library.getId().toString());
        }
        
        if (this.storage != null) {
            document.setStorage(this.storage.getId().toString());
        }
        
        if (this.storageGroup != null) {
            // Related objects are written by readable key: the storage group by name, the tag by
            // its tag text, the user by username and the group by group name; the collection,
            // library and storage are written by id.
            document.setStorageGroup(this.storageGroup.getName());
        }
        
        if (this.tag != null) {
            document.setTag(this.tag.getTag());
        }
        
        if (this.user != null) {
            document.setUser(this.user.getUsername());
        }
        
        if (this.group != null) {
            document.setGroup(this.group.getGroupname());
        }
        
        if (this.itemLimit != null) {
            // A resource entry is added only when a limit is set, and usage only when the quota
            // has a value. For example, itemLimit 100, storageLimit null and item usage 40 give
            // one ITEM entry with limit 100 and usage 40.
            QuotaRuleType.Resource resource = objectFactory.createQuotaRuleTypeResource();
            document.getResource().add(resource);
            resource.setName(QuotaResourceType.ITEM);
            resource.setLimit(this.itemLimit);
            if (this.quota != null && this.quota.getItemUsage()!= null) {
                resource.setUsage( this.quota.getItemUsage() );
            }
        }
        
        if (this.storageLimit != null) {
            QuotaRuleType.Resource resource = objectFactory.createQuotaRuleTypeResource();
            document.getResource().add(resource);
            resource.setName(QuotaResourceType.STORAGE);
            resource.setLimit(this.storageLimit);
            if (this.quota != null && this.quota.getStorageUsage() != null) {
                resource.setUsage( this.quota.getStorageUsage() );
            }
        }
        
        return document;
    }

    public void prepareForRemoval(EntityManager em) {
        // Deletes the external id entries keyed by this class and id, the same work as
        // clearExternalIds.
        ExternalIdEntry.clearExternalIds(em, QuotaRule.class, id);
    }

    public Identifier<SiteId> getNativeIdentifier() {
        return id;
    }

    public void clearExternalIds(EntityManager em) {
        ExternalIdEntry.clearExternalIds(em, QuotaRule.class, id);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash depends only on id, and is 0 while id is null, which matches the id-only
        // equality below.
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof QuotaRule) {
            QuotaRule other = (QuotaRule) obj;
            // Equality is by id only, so separately loaded instances of the same row compare
            // equal.
            return this.getId().equals(other.getId());
        }
        return false;
    }

    @Override
    public String toString() {
        return "QuotaRule[ id=" + id + " ]";
    }

}
