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
import javax.persistence.Table;

import org.hibernate.annotations.Index;

/**
 * {@code CollectionToLibrary} is a many-to-many entity to associate collections with libraries.
 * 
 * 
 * Changes to this entity are tracked and logged via the JPA 
 * {@code @EntityListeners} annotation.
 * 
 *
 */
@Entity
@EntityListeners({AccessControlCacheListener.class, ChangeLogListener.class})
@Table(name="t_collection_library")
@org.hibernate.annotations.Table(appliesTo = "t_collection_library",
        indexes = {
            @Index(name = "t_coltolib_lib_idx", columnNames = {"c_library_id", "c_library_site"})
        })
public class CollectionToLibrary extends ChangeLoggable implements Serializable, CollectionRelationship<CollectionToLibrary> {
    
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
        @JoinColumn(name="c_library_id", referencedColumnName="c_id"),
        @JoinColumn(name="c_library_site", referencedColumnName="c_site")
    })
    private Library library;

    @Column(name="c_order")
    private Integer order;
    
    /**
     * Constructor, NO ARGS - requirement by JPA provider
     */
    protected CollectionToLibrary() {
    }
    
    /**
     * Constructor for creating a many-to-many relationship between {@code Collection} and {@code Library}. 
     * The order property is set to the default value {@code 0}.
     * 
     * @param collection 
     * @param library 
     */
    public CollectionToLibrary(Collection collection, Library library) {
        this.collection = collection;
        this.library = library;
        this.order = 0;
    }

    /**
     *  Adds the relationship many-to-many relationship at both ends (coll,lib)
     */
    public void create() {
        // Both ends are updated together so each side's relationship set reflects the link.
        library.getCollectionRelationships().add(this);
        collection.getLibraryRelationships().add(this);                
        
    }
    
    /**
     * Removes the relationship many-to-many relationship at both ends (coll,lib)
     */
    public void remove(){
        library.getCollectionRelationships().remove(this);
        collection.getLibraryRelationships().remove(this);        
    }
    
    /**
     * The entity primary id key of this relationship
     */
    public Long getId() {
        return id;
    }

    @Override
    public Library getLibrary() {
        return library;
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
     * @param t the {@link CollectionToLibrary} object to be compared
     */
    public int compareTo(CollectionToLibrary t) {
        Integer a = (this.order==null) ? 0 : this.order.intValue();
        Integer b = (t.getOrder()==null) ? 0 : t.getOrder().intValue();
        if (a.equals(b)) {
            // Ties on order fall back to the id comparison, matching CollectionToItem.
            return CollectionToCollection.compare(id, t.getId(), false);
        }
        // Reversed, so larger order values come first.
        return a.compareTo(b)*-1;
    }

    @Override
    public boolean equals(Object obj) {        
        if (obj instanceof CollectionToLibrary) {
            CollectionToLibrary other = (CollectionToLibrary) obj;
            // Equality is based on the library and the collection only, so remove() also matches a
            // rebuilt instance; a null library or collection throws here.
            return this.library.equals(other.getLibrary()) && this.collection.equals(other.getCollection());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 29 * hash + (this.collection != null ? this.collection.hashCode() : 0);
        // The hash uses the same fields as equals() to keep the hashCode contract.
        hash = 29 * hash + (this.library != null ? this.library.hashCode() : 0);
        return hash;
    }    

    public Object getSortedObject() {
        return library;
    }

    public String getSortedObjectId() {
        return library.getId().toString();
    }

    public void setOrder(int order) {
        this.order = order;
    }

    // This getter is protected, but compareTo calls it on the other instance, which works because
    // both are the same class.
    protected Integer getOrder(){
        return order;
    }

    // CHANGE LOGGING 
    
    @Override
    public String getEntityId() {
        return id+"";
    }

    @Override
    public SiteId getItemId() {
        return null;
    }

    @Override
    public SiteId getCollectionId() {
        // Unlike CollectionToItem, the collection and library ids are also given here, so the
        // change log can attribute this link to both.
        return this.collection.getId();
    }

    @Override
    public SiteId getLibraryId() {
        return this.library.getId();
    }
    
    @Override
    public Item getItem() {
        // There is no item on this relationship, so null is returned.
        return null;
    }

    @Override
    public Type getEntityType() {
        return Type.COLL_TO_LIB;
    }

    @Override
    public SiteId getParentId() {
        // Parent is the collection and child is the library, mirroring the item relationship.
        return this.collection.getId();
    }

    @Override
    public SiteId getChildId() {
        return this.library.getId();
    }

    @Override
    public int getVersion() {
        return -1;
    }
    
    
    

  
}
