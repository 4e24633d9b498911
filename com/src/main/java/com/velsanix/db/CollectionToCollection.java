/*
 * Links a parent Collection to a child Collection, with an order value used when sorting children.
 * create and remove keep both ends' relationship collections in step, so each is called once on a
 * link rather than editing one side by hand. As a ChangeLoggable it has no item or library
 * context, so those getters return null and the version is fixed at -1. The listed entity
 * listeners are JPA callbacks that run on lifecycle events of this entity.
 */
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

@Entity
@Table(name = "t_collection_collection")
@EntityListeners(value = {AccessControlCacheListener.class, ChangeLogListener.class})
public class CollectionToCollection
	extends ChangeLoggable
	implements Serializable, CollectionRelationship<CollectionToCollection>
{
    @Id @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    @ManyToOne
    @JoinColumns({
        @JoinColumn(name = "c_collection_parent_id", referencedColumnName = "c_id"),
        @JoinColumn(name = "c_collection_parent_site", referencedColumnName = "c_site")
    })
    private Collection parent;
    @ManyToOne
    @JoinColumns({
        @JoinColumn(name = "c_collection_child_id", referencedColumnName = "c_id"),
        @JoinColumn(name = "c_collection_child_site", referencedColumnName = "c_site")
    })
    private Collection child;
    @Column(name = "c_order")
    private Integer order;

    protected CollectionToCollection() {

    }

    public CollectionToCollection(Collection parent, Collection child) {
    	this.parent = parent;
    	this.child = child;
        order = 0;
    }

    // Registers the link on both the parent's child side and the child's parent side; skipping
    // either side leaves the in-memory graph inconsistent.
    public void create() {
        parent.getChildCollectionRelationships().add(this);
        child.getParentCollectionRelationships().add(this);
    }

    public void remove() {
    	parent.getChildCollectionRelationships().remove(this);
    	child.getParentCollectionRelationships().remove(this);
    }

    public Long getId() {
        return id;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public Collection getParent() {
        return parent;
    }

    public Collection getChild() {
        return child;
    }

    @Override
    public int compareTo(CollectionToCollection t) {
        // A null order counts as 0, the same default the public constructor sets.
        Integer thisOrder = order == null ? 0 : order;
        Integer otherOrder = t.getOrder() == null ? 0 : t.getOrder();
        // reversed sort order
        if (thisOrder.equals(otherOrder)) {
        	/** make it repeatable by falling back to the id */
        	return compare(id, t.getId(), false);
        }
        // Negating gives descending order: orders 5 and 2 put 5 first, because 2 compared with 5
        // gives -1, which becomes 1.
        return thisOrder.compareTo(otherOrder) * -1;
    }

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof CollectionToCollection) {
			CollectionToCollection other = (CollectionToCollection)obj;
			// Equality uses the parent and child pair, not the id, so a new link equals a stored
			// one between the same collections; hashCode uses the same two fields.
			return parent.equals(other.getParent()) && child.equals(other.getChild());
		}
		return false;
	}

	@Override
	public int hashCode() {
		int hash = 7;
		hash = 29 * hash + (this.parent != null ? this.parent.hashCode() : 0);
		hash = 29 * hash + (this.child != null ? this.child.hashCode() : 0);
		return hash;
	}

    @Override
    public Collection getCollection() {
        return parent;
    }

    @Override
    public Object getSortedObject() {
        return child;
    }
    @Override
    public String getSortedObjectId() {
        return child.getId().toString();
    }

    @Override
    public String getEntityId() {
        // Concatenation yields "null" while the id is not yet assigned.
        return id+"";
    }

    @Override
    public SiteId getItemId() {
        return null;
    }

    @Override
    public Item getItem() {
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
        return Type.COLL_TO_COLL;
    }

    @Override
    public int getVersion() {
        return -1;
    }

	@Override
	public SiteId getParentId() {
		return parent.getId();
	}

	@Override
	public SiteId getChildId() {
		return child.getId();
	}

	// Returns 0 when both values are the same reference, both null included; otherwise a null goes
	// first or last depending on nullsFirst.
	static int compare(Comparable first, Comparable second, boolean nullsFirst) {
		if (first == second) {
			return 0;
		}
		if (first == null) {
			return nullsFirst ? -1 : 1;
		}
		if (second == null) {
			return nullsFirst ? 1 : -1;
		}
		return first.compareTo(second);
	}
}
