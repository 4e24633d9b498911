/*
 * Storage rule scoped to one library. It adds itself to the library's rule set on creation and
 * removes itself on removal. Its shapes are those of the items returned by getItems(false), passed
 * through the base class filter.
 */
package com.velsanix.storage;

import com.velsanix.datamodel.Shape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.StorageRuleType;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.ManyToOne;

@Entity
@DiscriminatorValue(value = "library")
public class LibraryStorageRule extends StorageRule {

    @ManyToOne
    private Library library;

    protected LibraryStorageRule() {
    }

    public LibraryStorageRule(EntityManager em, ShapeTag tag, StorageRuleType document, Library library) throws RequestException {
        super(em, tag, document);

        this.library = library;
        // Keeps the in-memory library side of the relation in step with this rule.
        library.getLibraryStorageRules().add(this);
    }

    @Override
    public void prepareForRemoval(EntityManager em) {
        super.prepareForRemoval(em);
        library.getLibraryStorageRules().remove(this);
        // After this, getEntityId returns null and getShapes can no longer run, so a removed rule
        // must not be evaluated.
        library = null;
    }

    @Override
    public Set<Shape> getShapes(EntityManager em) {
        // A set collapses a shape reached through several items into one entry.
        Set<Shape> result = new HashSet<Shape>();
        for (Item item : library.getItems(false)) {
            result.addAll(item.getShapes());
        }
        return filter(result);
    }

    @Override
    public Type getType() {
        return Type.LIBRARY;
    }

    @Override
    public String getEntityId() {
        // The entity id is the library's id in string form.
        return library == null ? null : library.getId().toString();
    }
}
