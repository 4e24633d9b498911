/*
 * Storage rule for a single item. It adds itself to the item's rule set on creation and removes
 * itself on removal. Its shapes are the item's own shapes after the base class filter.
 */
package com.velsanix.storage;

import com.velsanix.datamodel.Shape;
import com.velsanix.datamodel.ShapeTag;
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
@DiscriminatorValue(value = "item")
public class ItemStorageRule extends StorageRule {

    @ManyToOne
    private Item item;

    protected ItemStorageRule() {
    }

    public ItemStorageRule(EntityManager em, ShapeTag tag, StorageRuleType document, Item item) throws RequestException {
        super(em, tag, document);
        this.item = item;
        // Keeps the in-memory item side of the relation in step with this rule.
        item.getItemStorageRules().add(this);
    }

    @Override
    public void prepareForRemoval(EntityManager em) {
        super.prepareForRemoval(em);
        item.getItemStorageRules().remove(this);
        // After this, getEntityId returns null and getShapes can no longer run, so a removed rule
        // must not be evaluated.
        item = null;
    }

    @Override
    public Set<Shape> getShapes(EntityManager em) {
        // Copies the shapes into a new set, so filter receives a set separate from the item's own
        // collection.
        Set<Shape> shapes = new HashSet<Shape>();
        shapes.addAll(item.getShapes());
        return filter(shapes);
    }

    @Override
    public Type getType() {
        return Type.ITEM;
    }

    @Override
    public String getEntityId() {
        // The entity id is the item's id in string form.
        return item == null ? null : item.getId().toString();
    }
}
