package com.velsanix.db;

import com.velsanix.security.AccessControlCacheListener;
import com.velsanix.site.ChangeLogListener;
import com.velsanix.site.ChangeLoggable;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * {@code CollectionToItem} is a many-to-many entity to associate collections with items within 
 * which the item has a specific order. The {@code equals()} and {@code hashCode()} methods have 
 * been specifically extended to identify relationship between collections and items irrespective 
 * of order. However note that {@code compareTo()} uses order-information to identify 
 * relationships.
 * 
 * Changes to this entity are tracked and logged via the JPA 
 * {@code @EntityListeners} annotation.
 *
 */
@Entity
@EntityListeners({AccessControlCacheListener.class, ChangeLogListener.class})
@Table(name="t_collection_item")
@NamedQueries({
    // Both lookups order by the same id they filter on, so every row ties on the sort key and the
    // result order is left to the database.
    @NamedQuery(name="CollectionToItem.getByCollectionId", query="SELECT r FROM CollectionToItem r WHERE r.collection.id = :collectionId ORDER BY r.collection.id.site, r.collection.id.id"),
    @NamedQuery(name="CollectionToItem.getByItemId", query="SELECT r FROM CollectionToItem r WHERE r.item.id = :itemId ORDER BY r.item.id.site, r.item.id.id"),
    @NamedQuery(name="CollectionToItem.getAllItems", query="SELECT DISTINCT r.item.id FROM CollectionToItem r")
})
public class CollectionToItem extends ChangeLoggable implements Serializable, CollectionRelationship<CollectionToItem> {
    
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO)
    private Long id;
    
    @ManyToOne
    @JoinColumns({
        @JoinColumn(name="c_collection_id", referencedColumnName="c_id"),
        @JoinColumn(name="c_collection_site", referencedColumnName="c_site")
    })
    private Collection collection;
    
    @ManyToOne
    @JoinColumns({
        @JoinColumn(name="c_item_id", referencedColumnName="c_id"),
        @JoinColumn(name="c_item_site", referencedColumnName="c_site")
    })
    private Item item;

    @Column(name="c_order")
    private Integer order;
    
    /**
     * Constructor, NO ARGS - requirement by JPA provider
     */
    protected CollectionToItem() {
    }
    
    /**
     * Constructor for creating a many-to-many relationship between {@code Collection} and 
     * {@code Item}. The order property is set to the default value {@code 0}.
     * 
     * @param collection
     * @param item 
     */
    public CollectionToItem(Collection collection, Item item) {
        this.collection = collection;
        this.item = item;
        this.order = 0;
    }

    /**
     * Adds the relationship many-to-many relationship at both ends (item, collection)
     */
    public void create() {
        // Both sides are updated together so the in-memory relationship sets stay consistent in
        // both directions; adding to only one side would leave the other stale within the session.
        item.getCollectionRelationships().add(this);
        collection.getItemRelationships().add(this);
                
    }
    
    /**
     * Removes the relationship many-to-many relationship at both ends (item, collection)
     */
    public void remove() {
        // Removal relies on equals(), so any instance with the same item and collection removes
        // the stored entry.
        item.getCollectionRelationships().remove(this);
        collection.getItemRelationships().remove(this);
    }
    

    /**
     * The entity primary id key of this relationship
     */
    public Long getId() {
        return id;
    }

    /**
     * Indicates the order of the item relative to the other items belonging to 
     * the collection
     */
    public Integer getOrder() {
        return order;
    }

    @Override
    public Item getItem() {
        return item;
    }

    @Override
    public Collection getCollection() {
        return collection;
    }
    
    /**
     * Implements {@code Comparable} on the basis of the {@code order} field.
     * Note that {@code compareTo(result)=0 iff equals(result)=true} does not 
     * hold because two different objects can have the same order. 
     * 
     * @param t the {@link CollectionToItem} object to be compared
     */
    public int compareTo(CollectionToItem t) {
        // A null order counts as 0, the same value the public constructor assigns, so rows loaded
        // with a null column sort beside fresh ones.
        Integer a = (this.order==null) ? 0 : this.order.intValue();
        Integer b = (t.getOrder()==null) ? 0 : t.getOrder().intValue();
        if (a.equals(b)) {
            // On equal order the tie is broken by the generated id, so two distinct rows with the
            // same order do not compare as 0 unless their ids also compare equal.
            return CollectionToCollection.compare(id, t.getId(), false);
        }
        // The sign is flipped, so a higher order sorts first: orders 5 and 2 give -1, placing 5
        // ahead of 2.
        return a.compareTo(b)*-1;
    }

    /**
     * The {@code equals()} method uses the item a.k.a. the sorted object and 
     * the collection as the basis for equality of two {@code CollectionToItem} objects.
     * 
     * @see CollectionRelationship#getSortedObject() 
     * 
     * @param obj
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CollectionToItem) {
            CollectionToItem other = (CollectionToItem) obj;
            // Equality ignores id and order, so a pair rebuilt in memory matches the stored one
            // and remove() can find it in both relationship collections.
            return this.item.equals(other.getItem()) && this.collection.equals(other.getCollection());
        }
        return false;
    }

    /**
     * The {@code hashCode()} uses the collection and the item a.k.a. the sorted object 
     * as defined in {@code getSortedObject()} as the basis of its hash, similar to the 
     * {@code equals()} method.
     * 
     * @see CollectionRelationship#getSortedObject() 
     */
    @Override
    public int hashCode() {
        int hash = 7;
        // The hash uses the same two fields as equals(), keeping equal pairs in the same hash
        // bucket whatever their id or order.
        hash = 29 * hash + (this.collection != null ? this.collection.hashCode() : 0);
        hash = 29 * hash + (this.item != null ? this.item.hashCode() : 0);
        return hash;
    }    

    public Object getSortedObject() {
        return item;
    }

    public String getSortedObjectId() {
        return item.getId().toString();
    }

    public void setOrder(int order) {
        this.order = order;
    }
    
    // CHANGE LOGGING 
    
    @Override
    public String getEntityId() {
        // An id that has not been assigned yet yields the string "null", since string
        // concatenation does not throw.
        return id + "";
    }

    @Override
    public SiteId getItemId() {
        // For this relationship type only parent and child ids are reported to the change log; the
        // item, collection and library accessors give null.
        return null;
    }

    @Override
    public SiteId getCollectionId() {
        return null;
    }

    @Override
    public SiteId getLibraryId() {
        return null;
    }

    @Override
    public Library getLibrary() {
        return null;
    }

    @Override
    public Type getEntityType() {
        return Type.COLL_TO_ITEM;
    }

    @Override
    public int getVersion() {
        // A fixed -1 is returned because this entity keeps no version of its own.
        return -1;
    }

    @Override
    public SiteId getParentId() {
        // Parent is the collection and child is the item; both throw if the relationship was not
        // built with them.
        return this.collection.getId();
    }

    @Override
    public SiteId getChildId() {
        return this.item.getId();
    }

    
  
}
