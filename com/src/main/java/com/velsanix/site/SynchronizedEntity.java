package com.velsanix.site;

import com.velsanix.tools.VidiLogger;

import java.io.Serializable;
import java.util.Date;
import java.util.logging.Level;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

/** This class gives the status of synchronization of a particular person,
 *  collection, item ... .
 */
@Entity 
@Inheritance( strategy=InheritanceType.SINGLE_TABLE )
@NamedQueries({
    // Named queries for every subclass sit here, because a single-table hierarchy shares one table
    // and one set of query names. The "get" and "BySite" queries match only active rows, so
    // deactivated statuses are reachable only through the "Deactivated" variants.
    // SynchronizedEntity.getSynchronizedEntities has no active filter and returns rows of every
    // subtype and state for the site.
    @NamedQuery (
        name="SynchronizedEntity.getSynchronizedEntities",
        query="SELECT s FROM SynchronizedEntity s WHERE site = :site"
    ),
    @NamedQuery (
        name="SynchronizedEntity.getDeactivatedSynchronizedEntities",
        query="SELECT s FROM SynchronizedEntity s WHERE site = :site AND active = FALSE"
    ),
    @NamedQuery (
        name="SynchronizedItem.getSynchronizedItem",
        query="SELECT s FROM SynchronizedItem s WHERE site = :site AND itemId = :itemId AND active = TRUE"
    ),
    @NamedQuery (
        name="SynchronizedItem.getDeactivatedSynchronizedItem",
        query="SELECT s FROM SynchronizedItem s WHERE site = :site AND itemId = :itemId AND active = FALSE"
    ),
    @NamedQuery (
        name="SynchronizedItem.getSynchronizedItemsBySite",
        query="SELECT s FROM SynchronizedItem s WHERE site = :site AND active = TRUE"
    ),
    @NamedQuery (
        name="SynchronizedItem.getSynchronizedItems",
        query="SELECT s FROM SynchronizedItem s WHERE active = TRUE"
    ),
    @NamedQuery (
        name="SynchronizedUser.getSynchronizedUser",
        query="SELECT s FROM SynchronizedUser s WHERE site = :site AND username = :username AND active = TRUE"
    ),
    @NamedQuery (
        name="SynchronizedUser.getDeactivatedSynchronizedUser",
        query="SELECT s FROM SynchronizedUser s WHERE site = :site AND username = :username AND active = FALSE"
    ),
    @NamedQuery (
        name="SynchronizedUser.getSynchronizedUsersBySite",
        query="SELECT s FROM SynchronizedUser s WHERE site = :site AND active = TRUE"
    ),
    @NamedQuery (
        name="SynchronizedUser.getSynchronizedUsers",
        query="SELECT s FROM SynchronizedUser s WHERE active = TRUE"
    ),
    @NamedQuery (
        name="SynchronizedGroup.getSynchronizedGroup",
        query="SELECT s FROM SynchronizedGroup s WHERE site = :site AND groupname = :groupname AND active = TRUE"
    ),
    @NamedQuery (
        name="SynchronizedGroup.getDeactivatedSynchronizedGroup",
        query="SELECT s FROM SynchronizedGroup s WHERE site = :site AND groupname = :groupname AND active = FALSE"
    ),
    @NamedQuery (
        name="SynchronizedGroup.getSynchronizedGroupsBySite",
        query="SELECT s FROM SynchronizedGroup s WHERE site = :site AND active = TRUE"
    ),
    @NamedQuery (
        name="SynchronizedGroup.getSynchronizedGroups",
        query="SELECT s FROM SynchronizedGroup s WHERE active = TRUE"
    ),
    @NamedQuery (
        name="SynchronizedCollection.getSynchronizedCollection",
        query="SELECT s FROM SynchronizedCollection s WHERE site = :site AND collectionId = :collectionId AND active = TRUE"
    ),
    @NamedQuery (
        name="SynchronizedCollection.getDeactivatedSynchronizedCollection",
        query="SELECT s FROM SynchronizedCollection s WHERE site = :site AND collectionId = :collectionId AND active = FALSE"
    ),
    @NamedQuery (
        name="SynchronizedCollection.getSynchronizedCollectionsBySite",
        query="SELECT s FROM SynchronizedCollection s WHERE site = :site AND active = TRUE"
    ),
    @NamedQuery (
        name="SynchronizedCollection.getSynchronizedCollections",
        query="SELECT s FROM SynchronizedCollection s WHERE active = TRUE"
    ),
    @NamedQuery (
        name="SynchronizedLibrary.getSynchronizedLibrary",
        query="SELECT s FROM SynchronizedLibrary s WHERE site = :site AND libraryId = :libraryId AND active = TRUE"
    ),
    @NamedQuery (
        name="SynchronizedLibrary.getDeactivatedSynchronizedLibrary",
        query="SELECT s FROM SynchronizedLibrary s WHERE site = :site AND libraryId = :libraryId AND active = FALSE"
    ),
    @NamedQuery (
        name="SynchronizedLibrary.getSynchronizedLibrariesBySite",
        query="SELECT s FROM SynchronizedLibrary s WHERE site = :site AND active = TRUE"
    ),
    @NamedQuery (
        name="SynchronizedLibrary.getSynchronizedLibraries",
        query="SELECT s FROM SynchronizedLibrary s WHERE active = TRUE"
    )
})
@Table(name="t_synchronizedentity")
@SequenceGenerator(name="syncent", initialValue = 1, allocationSize = 100)
@DiscriminatorColumn(name="c_type")
public abstract class SynchronizedEntity implements Serializable {
    // Subclasses that declare their own serialVersionUID do not share this value.
    private static final long serialVersionUID = 1L;

    /** ID. */
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO, generator = "syncent")
    protected Long id;
    
    /** The site of this synchronized item. */
    @ManyToOne
    protected Site site;
    
    /** Timestamp of last synchronization attempt. */
    @Column(name="c_lastsynchronization")
    @Temporal(TemporalType.TIMESTAMP)
    protected java.util.Date lastSynchronization;
    
    /** True if the entity is kept outside the synchronization space. */
    @Column(name="c_external")
    protected Boolean external;
    
    /** True if the entity is still inside the scope of synchronization space. */
    @Column(name="c_active")
    protected Boolean active;

    /** Timestamp for the last change of synchronization status. */
    @Temporal(TemporalType.TIMESTAMP)
    @Column (name = "c_lastchanged")
    protected Date lastChanged;

    // Optimistic-lock counter managed by the persistence provider; concurrent updates to the same
    // row fail instead of overwriting each other. It has no accessor and should not be set by
    // hand.
    @Version
    protected int v;
    
    /** Default constructor. */
    public SynchronizedEntity() {
    }
    
    /**
     * Constructor. A null external flag is treated as false.
     */
    public SynchronizedEntity( Site site, Boolean external ) {
        // A new status always starts active and, when external is null, non-external. Subclasses
        // may set active again after this call.
        this.site = site;
        this.external = external == null ? Boolean.FALSE : external;
        this.active = Boolean.TRUE;
    }
    
    /** @return ID. */
    public Long getId() {
        return id;
    }

    /** Sets the ID. */
    public void setId( Long id ) {
        this.id = id;
    }
   
    /** Sets the last synchronization timestamp to the current time. */
    public void updateTimestamp() {
        // Records the attempt time, not a confirmed success; hasSynchronized then returns true
        // even if the transfer failed.
        lastSynchronization = new java.util.Date(System.currentTimeMillis());
    }
    
    public java.util.Date getTimestamp() {
        return lastSynchronization;
    }

    /** 
     * Determines whether the item has been synchronized.
     * @return true if the item has been synchronized, false otherwise.
     */
    public boolean hasSynchronized() {
        // A null timestamp means no attempt has been recorded yet; new items are created with null
        // here.
        return lastSynchronization != null;
    }
    
    /** 
     * @return True if the site is conserved outside the synchronization space.
     */
    public Boolean isExternal() {
        // Rows written before the column existed, or after setExternal(null), read as false rather
        // than null.
        if ( external == null ) {
            return Boolean.FALSE;
        }
        return external;
    }

    /** Turns on/off flag for representing a place outside the synchronization
     *  space.
     */
    public void setExternal(Boolean external) {
        this.external = external;
    }
    
    /** 
     * @return True if the site is within the synchronization space.
     */
    public Boolean isActive() {
        // A null active flag reads as not active, which matches the "active = FALSE" queries only
        // if the stored value is actually FALSE. A null row matches neither the active nor the
        // deactivated queries.
        if ( active == null ) {
            return Boolean.FALSE;
        }
        return active;
    }

    /** Turns on/off flag for representing a site within the synchronization
     *  space.
     */
    public void setActive(Boolean active) {
        this.active = active;
    }

    /** Gets the time stamp for whenever the synchronization status for this
     *  entity was last changed.
     */
    public Date getLastChanged() {
        return lastChanged;
    }

    /** Sets the time stamp for when the synchronization status for this entity
     *  was changed.
     */
    public void setLastChanged(Date lastChanged) {
        this.lastChanged = lastChanged;
    }
    
     /** @return The name of the site of this entity. */
    public String getSiteName() {
        // Throws NullPointerException when site is unset, as on an entity made with the default
        // constructor before it is loaded.
        return site.getSite();
    }
   
    @Override
    public int hashCode() {
        // Hashes only the id, so the hash of a transient entity changes once the id is generated
        // on persist. Such an entity must not sit in a hash set across persist.
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof SynchronizedEntity)) {
            return false;
        }
        SynchronizedEntity other = (SynchronizedEntity) object;
        // Two entities that both have a null id compare equal, whatever their type or content.
        if ((this.id == null && other.getId() != null) || (this.id != null && !this.id.equals(other.getId()))) {
            return false;
        }
        return true;
    }

    // Unlike updateTimestamp(), this stores the caller's date, such as the remote side's version
    // time, and accepts null. Passing null makes hasSynchronized false again.
    public void updateTimestamp(Date version) {
        VidiLogger.log(this, Level.FINE, "Updating");
        lastSynchronization = version;        
    }

    // Natural key of the synchronized object within its site, used alongside the site to identify
    // the status.
    public abstract String getEntityId();
}
