package com.velsanix.site;

import com.velsanix.datamodel.Shape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.tools.VidiLogger;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;
import javax.persistence.OneToMany;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/** This class gives the status of synchronization of a particular item.
 */
@Entity
@Table(uniqueConstraints={@UniqueConstraint( columnNames={"site_c_site", "c_item_site", "c_item_id"})})
@DiscriminatorValue( "item" )
public class SynchronizedItem extends SynchronizedEntity implements Serializable  {

    // The embedded id is flattened into two columns of the shared table, with the site part
    // limited to 10 characters.
    @Embedded
    @AttributeOverrides ({
        @AttributeOverride (name = "id", column = @Column(name = "c_item_id") ),
        @AttributeOverride (name = "site", column = @Column(name = "c_item_site", length = 10) )
    })    
    private SiteId itemId;
    
    // Tag relations are persisted and removed with the item through the cascade. The relation side
    // owns the link through its synchronizedItem field.
    @OneToMany(mappedBy = "synchronizedItem", cascade={CascadeType.ALL})
    private Set<SynchronizedItemToShapeTagRelation> tags;
    
    /** True if only the metadata of the item is to be transferred. */
    @Column( name = "c_metadata")
    private Boolean metadata;
    
    /** True if an access code is to be transferred with the item. */
    @Column( name = "c_access")
    private Boolean access;
    
    /** True if the file references are to be transferred. */
    @Column( name = "c_files")
    private Boolean files;

    // Both storage ids may be null; nothing here checks them.
    @Column( name = "c_targetstorage" )
    private String targetStorageId;

    @Column( name = "c_localtargetstorage" )
    private String localTargetStorageId;
    
    /** Gets the item associated with the specified parameters. */
    public static SynchronizedItem getSynchronizedItem( EntityManager em, Site site, SiteId itemId ) throws RequestException {
        // Unlike the group, user and library lookups, this one throws NotFoundException for both
        // no match and several matches instead of returning null.
        Query query = em.createNamedQuery("SynchronizedItem.getSynchronizedItem");
        query.setParameter("site", site);
        query.setParameter("itemId", itemId);
        try {
            return (SynchronizedItem)query.getSingleResult();
        } catch ( NoResultException ex ) { 
        } catch ( NonUniqueResultException ex ) {
            VidiLogger.log( SynchronizedItem.class, Level.SEVERE, "Multiple synchronization statuses found.");
        }
        throw new NotFoundException( "synchronizedItem", site + ", " + itemId);
    }
    
    /** Default constructor. */
    protected SynchronizedItem() {
    }
    
    /** Constructor.
     * 
     * Creates a status for an item. Only one status for each item is allowed.
     */
    public SynchronizedItem( EntityManager em, Site site, SiteId itemId ) {
        // Items are never created as external.
        super( site, Boolean.valueOf(false) );
        tags = new HashSet<SynchronizedItemToShapeTagRelation>();
        this.itemId = itemId;
        // Null marks a status that has never been synchronized, so hasSynchronized is false.
        this.lastSynchronization = null;
        this.active = Boolean.TRUE;
        // Registers the status on the managed Site instance found by its name. If no such site
        // exists, find returns null and this throws NullPointerException.
        Site s = em.find( Site.class, site.getSite() );
        s.getSynchronizationStatuses().add( this );
    }
    
    /** @return True if only metadata is to be transferred. */
    public Boolean isMetadata() {
        if ( metadata == null ) {
            return Boolean.FALSE;
        }
        return metadata;
    }

    /** Sets whether only metadata is to be transferred. */
    public void setMetadata( Boolean metadata ) {
        this.metadata = metadata;
    }

    /** @return The relation tag objects for this item. */
    public Set<SynchronizedItemToShapeTagRelation> getTags() {
        // The set is created lazily because the default constructor used on load leaves it unset
        // until the provider fills it.
        if ( tags == null ) {
            tags = new HashSet<SynchronizedItemToShapeTagRelation>();
        }
        return tags;
    }
    
    /** Adds a shape tag to this item. */
    public void addTag( EntityManager em, ShapeTag tag ) {
        // The relation's constructor is expected to attach itself to this item, since the result
        // is not kept here.
        new SynchronizedItemToShapeTagRelation( em, tag, this );
    }
    
    /** Checks whether the synchronized item has this shape tag among its tags.
     * 
     * @param tag
     * @return True if the tag is found.
     */
    public boolean hasTag( ShapeTag tag ) {
        // Uses the field directly, not getTags(), so this throws NullPointerException if tags was
        // never set.
        for ( SynchronizedItemToShapeTagRelation rel : tags ) {
            if ( rel.getShapeTag().equals( tag ) ) {
                return true;
            }
        }
        return false;
    }

    /** Gets the relation in the synchronized item that holds this tag.
     * 
     */
    public SynchronizedItemToShapeTagRelation getTagRelation( ShapeTag shapeTag ) {
        for ( SynchronizedItemToShapeTagRelation rel : tags ) {
            if ( rel.getShapeTag().equals( shapeTag ) ) {
                return rel;
            }
        }
        return null;
    }
    
    /** Gets the ID of the entity. */
    @Override
    public String getEntityId() {
        // Throws NullPointerException for an item built without an itemId.
        return itemId.toString();
    }

    /** @return True if the file references are to be transferred. */
    public Boolean getFiles() {
        if ( files == null ) {
            return false;
        }
        return files;
    }

    /** Sets whether the files are to be transferred. */
    public void setFiles( Boolean includeFiles ) {
        this.files = includeFiles;
    }

    /** @return The remote target storage for this item. */
    public String getTargetStorageId() {
        return targetStorageId;
    }

    /** Sets the remote target storage for this item. */
    public void setTargetStorageId(String targetStorageId) {
        this.targetStorageId = targetStorageId;
    }

    /** Gets the local target storage. */
    public String getLocalTargetStorageId() {
        return localTargetStorageId;
    }

    /** Sets the local target storage. */
    public void setLocalTargetStorageId(String localTargetStorageId) {
        this.localTargetStorageId = localTargetStorageId;
    }
    
    @Override
    public boolean equals( Object obj ) {
        if (obj instanceof SynchronizedItem) {
            SynchronizedItem other = (SynchronizedItem)obj;
            // Equality is by site name and item id, not by database id, which overrides the
            // id-based rule of the base class. Either side having a null site or item id throws
            // NullPointerException.
            if ( !( this.getSiteName().equals( other.getSiteName() ) && this.getItemId().equals( other.getItemId() ) ) ) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }
    
    @Override
    public int hashCode() {
    int hash = 7;
    // Hashes the Site object while equals compares site names. The two stay consistent only if
    // Site hashes in line with its name.
    hash = 97 * hash + ( this.site != null ? this.site.hashCode() : 0 );
    hash = 97 * hash + ( this.itemId != null ? this.itemId.hashCode() : 0 );
    return hash;
  }
    
    /** Removes various additional stuff this object has so that it is ready to be
     *  detached and removed.
     */
    public void prepareForRemoval() {
        // Each relation is detached first, then the set is cleared, so the cascade does not act on
        // relations still linked to this item.
        for ( SynchronizedItemToShapeTagRelation tag : tags ) {
            tag.prepareForRemoval();
        }
        tags.clear();
    }
    
    /** Gets the media shapes of the item associated with this status, filtered by its tags. */
    public Set<Shape> getShapes( EntityManager em ) {
        Set<Shape> shapes = new HashSet<Shape>();
        VidiLogger.log( this, Level.FINE, "Fetching shapes for item " + itemId );
        VidiLogger.log( this, Level.FINE, "Eligible shape tags: " );
        for ( SynchronizedItemToShapeTagRelation tag : tags ) {
            VidiLogger.log( this, Level.FINE, "# " + tag.getShapeTag().getTag() );
        }
        // Looks up the Item by the same SiteId. Only media shapes are returned, and only those
        // that carry at least one of this status's tags survive the filter.
        shapes.addAll( Shape.findMediaShapes( em, em.find( Item.class, itemId ), true ) );
        return filter( shapes );
    }

    public SiteId getItemId() {
        return itemId;
    }

    public boolean isAccess() {
        if ( access == null ) return false;
        return access;
    }

    public void setAccess(Boolean access) {
        this.access = access;
    }

    /** Filters the shapes according to the tags in the status.
     * 
     * @param shapes
     * @return A filtered set.
     */
    protected final Set<Shape> filter( Set<Shape> shapes ) {
        // A shape is kept if any of its tags matches any relation. With no relations the result is
        // empty, so nothing is transferred.
        Set<Shape> result = new HashSet<Shape>();
        for ( Shape shape : shapes ) {
            for ( ShapeTag t : shape.getTags() ) {
                for ( SynchronizedItemToShapeTagRelation rel : tags ) {
                    if ( rel.getShapeTag().equals( t ) ) {
                        result.add( shape );
                        // This break only leaves the relation loop. A shape with several matching
                        // tags is re-added, which the set absorbs.
                        break;
                    }
                }
            }
        }
        return result;
    }

}
