package com.velsanix.site;

import com.velsanix.datamodel.ShapeTag;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/** Links a synchronized item to one of the shape tags whose shapes are transferred with it.
 */
@Entity
@Table(name = "t_synchronizeditem_shapetag")
public class SynchronizedItemToShapeTagRelation implements Serializable {

    /**
     * Generated by the provider. It is null until the entity is flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "c_id")
    private Long id;

    // This side owns the link to both ends; the item's and the tag's sets are mapped by these
    // fields.
    @ManyToOne
    @JoinColumn(name = "c_synchronizeditem_id")
    private SynchronizedItem synchronizedItem;

    /**
     * The join refers to ShapeTag's c_tag column, not its primary key.
     */
    @ManyToOne
    @JoinColumn(name = "c_shapetag_id", referencedColumnName = "c_tag")
    private ShapeTag shapeTag;

    /** Default constructor. */
    protected SynchronizedItemToShapeTagRelation() {
    }

    /** Constructor.
     *
     * Links the tag to the item on both sides and persists the link.
     */
    public SynchronizedItemToShapeTagRelation( EntityManager em, ShapeTag shapeTag, SynchronizedItem synchronizedItem ) {
        this.shapeTag = shapeTag;
        this.synchronizedItem = synchronizedItem;
        // Both in-memory sets are updated before persisting, so the item and the tag see the link
        // within the same transaction.
        synchronizedItem.getTags().add( this );
        shapeTag.getSynchronizedItem().add( this );
        // Persisting happens here, so callers such as SynchronizedItem.addTag need not keep or
        // persist the result.
        em.persist( this );
    }

    public Long getId() {
        return id;
    }

    public ShapeTag getShapeTag() {
        return shapeTag;
    }

    public SynchronizedItem getSynchronizedItem() {
        return synchronizedItem;
    }

    /** Detaches the link from the item and the tag so that it can be removed. The caller, which
     *  iterates over its own set of links, empties that set afterwards.
     */
    public void prepareForRemoval() {
        // Only the fields are cleared. After this, getShapeTag returns null, and the item's
        // hasTag, getTagRelation and filter throw NullPointerException until the item's set is
        // emptied.
        this.synchronizedItem = null;
        this.shapeTag = null;
    }
}
