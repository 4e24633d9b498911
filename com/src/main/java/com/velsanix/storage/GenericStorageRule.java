/*
 * Storage rule tied to no item, collection or library. All instances are loaded through the named
 * query, and the rule's entity id is the name of its shape tag.
 */
package com.velsanix.storage;

import com.velsanix.datamodel.Shape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.StorageRuleType;

import java.util.List;
import java.util.Set;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Query;

@Entity
@DiscriminatorValue(value = "generic")
@NamedQueries(
   @NamedQuery(
      name = "GenericStorageRule.findAll",
      query = "SELECT sr FROM GenericStorageRule sr")
)
public class GenericStorageRule extends StorageRule {

    /**
     * Returns every GenericStorageRule row. The query is untyped, so the list is returned
     * unchecked.
     */
    public static List<GenericStorageRule> getGenericStorageRules(EntityManager em) {
        Query query = em.createNamedQuery("GenericStorageRule.findAll");
        return query.getResultList();
    }

    protected GenericStorageRule() {
    }

    public GenericStorageRule(EntityManager em, ShapeTag tag, StorageRuleType document) throws RequestException {
        super(em, tag, document);
    }

    @Override
    public Set<Shape> getShapes(EntityManager em) {
        // Returns null rather than a set, so callers must check before iterating.
        return null;
    }

    @Override
    public Type getType() {
        return Type.GENERIC;
    }

    @Override
    public String getEntityId() {
        // tag is inherited from StorageRule. A null tag gives a null entity id.
        return tag == null ? null : tag.getTag();
    }
}
