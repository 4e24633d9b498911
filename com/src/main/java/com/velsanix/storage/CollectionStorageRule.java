/*
 * Storage rule scoped to one collection. It adds itself to the collection's rule set on creation
 * and removes itself on removal. Its shapes are those of every item in the collection, passed
 * through the base class filter.
 */
package com.velsanix.storage;

import com.velsanix.datamodel.Shape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.Collection;
import com.velsanix.db.Item;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.StorageRuleType;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.ManyToOne;

@Entity
@DiscriminatorValue(value = "collection")
public class CollectionStorageRule extends StorageRule {

    @ManyToOne
    private Collection collection;

    /**
     * No-argument constructor for JPA.
     */
    protected CollectionStorageRule() {
    }

    public CollectionStorageRule(EntityManager em, ShapeTag tag, StorageRuleType document, Collection collection) throws RequestException {
        super(em, tag, document);

        this.collection = collection;
        // Keeps the in-memory collection side of the relation in step with this rule.
        collection.getCollectionStorageRules().add(this);
    }

    @Override
    public void prepareForRemoval(EntityManager em) {
        super.prepareForRemoval(em);
        collection.getCollectionStorageRules().remove(this);
        // After this, getEntityId returns null and getShapes can no longer run, so a removed rule
        // must not be evaluated.
        collection = null;
    }

    @Override
    public Set<Shape> getShapes(EntityManager em) {
        // A set collapses a shape reached through several items into one entry.
        Set<Shape> result = new HashSet<Shape>();
        for (Item item : collection.getItems()) {
            result.addAll(item.getShapes());
        }
        return filter(result);
    }

    @Override
    public Type getType() {
        return Type.COLLECTION;
    }

    @Override
    public String getEntityId() {
        return collection == null ? null : collection.getEntityId();
    }
}
