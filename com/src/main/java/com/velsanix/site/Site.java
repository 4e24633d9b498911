/*
 * JPA entity for a remote peer site. The site name is the primary key, and the entity holds
 * connection credentials, push and pull flags, a reachability state, timing figures and a
 * key/value metadata map kept in its own table. The static helpers run the named queries declared
 * on the class to load every site or only the sites that can be connected to. The
 * synchronizedEntities set holds per-entity sync status records, and each lookup method scans it
 * by subtype and id, returning only active records. Equality uses the site name while ordering
 * uses upstream time, so the two do not agree.
 */
package com.velsanix.site;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.externalid.Identifier;
import com.velsanix.simplemetadata.SimpleMetadata;

import java.io.Serializable;
import java.util.Date;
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
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.MapKeyColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

/**
 * findConnectableSites uses <> on state, so in SQL a row whose c_state is NULL never matches and
 * is left out along with OFFLINE rows.
 */
@Entity
@Table(name = "t_site")
@NamedQueries(value = {
        @NamedQuery(name = "Site.findSiteByName", query = "SELECT s FROM Site s WHERE s.site = :siteName"),
        @NamedQuery(name = "Site.findAllSites", query = "SELECT s FROM Site s"),
        @NamedQuery(name = "Site.findConnectableSites", query = "SELECT s FROM Site s WHERE s.connectable = :connectable AND s.state <> :state")        
})
public class Site implements Serializable, SimpleMetadata, Comparable<Site>{

    // Stored by constant name (EnumType.STRING on the field), so renaming a constant breaks
    // existing rows, but reordering does not.
    public enum State {
        ONLINE, OFFLINE, UNREACHABLE, UNKNOWN
    }
    // The field has no @Enumerated, so JPA's default ordinal mapping applies: ALWAYS is stored as
    // 0 and ONDEMAND as 1. Inserting or reordering constants changes the meaning of stored rows.
    public enum SyncPolicy {
        ALWAYS, ONDEMAND
    }
    
    // The name is the primary key, has no setter, and is the only field equals compares.
    @Id
    @Column(name = "c_site")
    private String site;    
    // SiteAPIHelper appends paths such as "site/file/info/" straight onto this value, so it must
    // end with a slash to form valid request URLs.
    @Column(name = "c_uri", unique = true)
    private String uri;    
    @Column(name = "c_username")
    private String username;    
    // Sent with username as the credentials on every HTTP request SiteAPIHelper makes to this
    // site.
    @Column(name = "c_password")
    private String password;    
    @Column(name = "c_connectable")
    private boolean connectable;
    @Column(name = "c_push")
    private boolean push;    
    @Column(name = "c_pull")
    private boolean pull; 
    @Enumerated(EnumType.STRING)
    @Column(name = "c_state")
    private State state; 
    @Column(name = "c_syncpolicy")
    private SyncPolicy syncPolicy;
    
    // The relation is mapped by SynchronizedEntity's site field, so that side owns the foreign
    // key. With CascadeType.ALL, persisting or removing this Site does the same to its status
    // records.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "site")
    private Set<SynchronizedEntity> synchronizedEntities = new HashSet<>();
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "site")
    private Set<FileStatus> fileStatuses = new HashSet<>();

    // A null value means no upstream time has been recorded yet.
    @Column(name = "c_upstreamtime")
    private Long upstreamTime;
    @Column(name = "c_downstreamtime")
    private Long downstreamTime;
    @Column(name = "c_timestamp")
    @Temporal(TemporalType.TIMESTAMP)
    private Date timestamp;
    // Boxed so setPlaceholder can store null; callers should not unbox getPlaceholder without a
    // null check.
    @Column(name = "c_placeholder")
    private Boolean placeholder;
    @Column(name = "c_lastrulesync")
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastRuleSync;

    // Metadata stored in t_sitedata, one row per key. Neither key nor value may be null in the
    // table, and values are limited to 10000 characters.
    @ElementCollection
    @CollectionTable(name = "t_sitedata",
            joinColumns = @JoinColumn(name = "c_site_site",
            referencedColumnName = "c_site"))
    @Column(name = "c_value", nullable = false, length = 10000)
    @MapKeyColumn(name = "c_key", nullable = false)
    private Map<String, String> data = new HashMap<>();

    // JPA optimistic-lock counter: it is raised on each update, and a write based on an older
    // value fails instead of overwriting.
    @Version
    private int v;
    
    // Returns every row of t_site as an unchecked raw list.
    public static List<Site> getAllSites(EntityManager em) {
        Query query =  em.createNamedQuery("Site.findAllSites");
        return query.getResultList();
    }

    // Binds connectable=true and state=OFFLINE, so the result has connectable sites in ONLINE,
    // UNREACHABLE or UNKNOWN state.
    public static List<Site> getConnectableSites(EntityManager em) {
        Query query =  em.createNamedQuery("Site.findConnectableSites");
        query.setParameter("connectable", true);
        query.setParameter("state", Site.State.OFFLINE);
        return query.getResultList();        
    }
    
    // No-argument constructor that JPA needs to create instances when loading rows.
    protected Site() {
        
    }

    // The local argument is ignored, so a new site starts with a null sync policy, times and
    // rule-sync date; placeholder starts as false.
    public Site(String site, String uri, String username, String password, boolean connectable, boolean push, boolean pull, State state, Boolean local) {
        this.site = site;
        this.uri = uri;
        this.connectable = connectable;
        this.push = push;
        this.pull = pull;
        this.username = username;
        this.password = password;
        this.connectable = connectable;
        this.placeholder = false;                
        this.state = state;
    }
    
    // Only adds to the in-memory set. The entity's own site field must point here for the row to
    // be linked when it is saved.
    public void addSynchronizedEntity(SynchronizedEntity entity) {
        synchronizedEntities.add(entity);
    }

    public Set<SynchronizedEntity> getSynchronizationStatuses() {
        // Touching size() makes the lazily fetched collection load while the entity manager is
        // still open, so the returned set can be read after it closes.
        synchronizedEntities.size();
        return synchronizedEntities;
    }

    // Linear scan over all status records. A matching record that is inactive is skipped, so a
    // lookup where only inactive matches exist ends in NotFoundException. If several active
    // records match, which one is returned depends on HashSet iteration order.
    public SynchronizedItem getSynchronizedItemStatus(Identifier id) throws NotFoundException {
        for (SynchronizedEntity status: synchronizedEntities) {
            if (status instanceof SynchronizedItem) {
                SynchronizedItem item = (SynchronizedItem) status;
                if (item.getItemId().equals(id) && item.isActive()) {
                    return item;
                }
            }
        }
        throw new NotFoundException("synchronization-status", id); 
    }

    // Same scan as the item lookup, restricted to SynchronizedCollection records and matched on
    // collection id.
    public SynchronizedCollection getSynchronizedCollectionStatus(Identifier id) throws NotFoundException {
        for (SynchronizedEntity status: synchronizedEntities) {
            if (status instanceof SynchronizedCollection) {
                SynchronizedCollection collection = (SynchronizedCollection) status;
                if (collection.getCollectionId().equals(id) && collection.isActive()) {
                    return collection;
                }
            }
        }
        throw new NotFoundException("synchronization-status", id);
    }

    // Matches the user name with case-sensitive String.equals; only active records count.
    public SynchronizedUser getSynchronizedUserStatus(String username) throws NotFoundException {
        for (SynchronizedEntity status: synchronizedEntities) {
            if (status instanceof SynchronizedUser) {
                SynchronizedUser user = (SynchronizedUser) status;
                if (user.getUsername().equals(username) && user.isActive()) {
                    return user;
                }
            }
        }
        throw new NotFoundException("user synchronization-status", username);
    }

    // Matches the group name with case-sensitive String.equals; only active records count.
    public SynchronizedGroup getSynchronizedGroupStatus(String groupname) throws NotFoundException {
        for (SynchronizedEntity status: synchronizedEntities) {
            if (status instanceof SynchronizedGroup) {
                SynchronizedGroup group = (SynchronizedGroup) status;
                if (group.getGroupname().equals(groupname) && group.isActive()) {
                    return group;
                }
            }
        }
        throw new NotFoundException("group synchronization-status", groupname);
    }

    // Matches on the library's SiteId through its equals; only active records count.
    public SynchronizedLibrary getSynchronizedLibraryStatus(SiteId libraryId) throws NotFoundException {
        for (SynchronizedEntity status: synchronizedEntities) {
            if (status instanceof SynchronizedLibrary) {
                SynchronizedLibrary library = (SynchronizedLibrary) status;
                if (library.getLibraryId().equals(libraryId) && library.isActive()) {
                    return library;
                }
            }
        }
        throw new NotFoundException("library synchronization-status", libraryId);
    }

    public Boolean getPlaceholder() {
        return placeholder;
    }
    
    public void setPlaceholder(Boolean placeholder) {
        this.placeholder = placeholder;
    }
            
    public String getSite() {
        return site;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public boolean isConnectable() {
        return connectable;
    }

    public void setConnectable(boolean connectable) {
        this.connectable = connectable;
    }

    // push and pull have no setters, so they keep the values given to the constructor.
    public boolean isPull() {
        return pull;
    }

    public boolean isPush() {
        return push;
    }

    public State getState() {
        return state;
    }
    
    public void setState(State state) {
        this.state = state;
    }
    
    public Set<FileStatus> getFileStatuses() {
        return fileStatuses;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Set<SynchronizedEntity> getSynchronizedEntities() {
        return synchronizedEntities;
    }

    // Replacing the set swaps the whole collection. Records missing from the new set are not
    // removed by this call alone.
    public void setSynchronizedEntities(Set<SynchronizedEntity> synchronizedEntities) {
        this.synchronizedEntities = synchronizedEntities;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public SyncPolicy getSyncPolicy() {
        return syncPolicy;
    }

    public void setSyncPolicy(SyncPolicy syncPolicy) {
        this.syncPolicy = syncPolicy;
    }

    public Long getDownstreamTime() {
        return downstreamTime;
    }

    public void setDownstreamTime(Long downstreamTime) {
        this.downstreamTime = downstreamTime;
    }

    public Long getUpstreamTime() {
        return upstreamTime;
    }

    public void setUpstreamTime(Long upstreamTime) {
        this.upstreamTime = upstreamTime;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public Date getLastRuleSync() {
        return lastRuleSync;
    }

    public void setLastRuleSync(Date lastRuleSync) {
        this.lastRuleSync = lastRuleSync;
    }

    public int getV() {
        return v;
    }

    public void setV(int v) {
        this.v = v;
    }

    // Returns the live map, the same object getMetadata returns, so edits through either change
    // the persisted collection.
    @Override
    public Map<String, String> getSimpleMetadataData() {
        return this.data;
    }

    public String getMetadata(String key) {
        return this.data.get(key);
    }

    public Map<String, String> getMetadata() {
        return this.data;
    }

    // Recreates the map if it is null. put replaces any earlier value for the same key.
    public void setMetadata(String key, String value) {
        if (data == null) {
            data = new HashMap<>();
        }
        data.put(key, value);
    }
    
    // Two Site objects with the same name are equal whatever their other fields hold.
    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (! (other instanceof Site)) {
            return false;
        }
        if (((Site) other).getSite().equals(this.site)) {
            return true;
        }
        return false;
    }
    
    // Orders sites by descending upstream time, so the largest upstreamTime sorts first, e.g. 500
    // before 120. A null other goes first. A site with no upstream time yet sorts last.
    @Override
    public int compareTo(Site other) {
        if (other == null) {
            return -1;
        }
        if (this.upstreamTime == null) {
            return other.upstreamTime == null ? 0 : 1;
        }
        if (other.upstreamTime == null) {
            return -1;
        }
        // Both Long values are unboxed here, so this is a numeric comparison.
        if (other.upstreamTime < this.upstreamTime) {
            return -1;
        }
        // Compares the longValue results because == on two Long objects would compare references
        // and could report unequal for equal values, e.g. 500 and 500.
        if (other.upstreamTime.longValue() == this.upstreamTime.longValue()) {
            return 0;
        }
        return 1;
    }   
}
