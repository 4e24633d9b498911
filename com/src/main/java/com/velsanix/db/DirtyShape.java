/*
 * Records a shape's SiteId as dirty, one row per mark, and offers static helpers that read, delete
 * and look up those rows through the given EntityManager. Dirty ids can be read in ascending
 * pages: a null offset starts at the first id, and passing the last id of a page returns the next
 * page. Processed ids can then be removed in one bulk delete, either as a list or one at a time.
 * Equality and hashing use only the generated row id, not the shape id.
 */
package com.velsanix.db;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;
import javax.persistence.Query;
import javax.persistence.Table;

/**
 * Marks shapes in the DB as dirty.
 */
@Entity
@NamedQueries({
    @NamedQuery(name="DirtyShape.findByShape", query="SELECT s FROM DirtyShape s WHERE s.shapeId = :shapeId"),
    @NamedQuery(name="DirtyShape.getDirtyShapes", query="SELECT s.shapeId FROM DirtyShape s ORDER BY shapeId"),
    @NamedQuery(name="DirtyShape.getDirtyShapesWithOffset", query="SELECT s.shapeId FROM DirtyShape s WHERE s.shapeId > :shapeOffset ORDER BY shapeId"),
    @NamedQuery(name="DirtyShape.deleteByShapeId", query="DELETE FROM DirtyShape s WHERE s.shapeId IN (:shapeIds)")
})
@Table(name = "t_dirtyshape")
public class DirtyShape implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy=GenerationType.AUTO)
    @Column(name="c_id")
    private Long id;

    @Embedded
    @AttributeOverrides({
        @AttributeOverride(name="id",column=@Column(name="c_shape_id")),
        @AttributeOverride(name="site",column=@Column(name="c_shape_site", length=10))
    })
    private SiteId shapeId;

    // JPA-requirement
    protected DirtyShape() {
    }

    public DirtyShape(SiteId shapeId) {
        this.shapeId = shapeId;
    }

    // Returns at most number shape ids in ascending order. With stored ids A<B<C and number 2, a
    // null offset gives [A, B], and shapeOffset B then gives [C].
    public static List<SiteId> getDirtyShapes(EntityManager em, SiteId shapeOffset, int number) {
        Query query;
        if (shapeOffset == null){
            query = em.createNamedQuery("DirtyShape.getDirtyShapes");
        } else {
            query = em.createNamedQuery("DirtyShape.getDirtyShapesWithOffset");
            query.setParameter("shapeOffset",shapeOffset);
        }
        query.setMaxResults(number);
        return query.getResultList();
    }

    public static void deleteByShapeId(EntityManager em, List<SiteId> ids) {
        // An empty list returns at once, so no bulk delete runs when there is nothing to remove.
        if (ids.isEmpty()) return;
        Query query = em.createNamedQuery("DirtyShape.deleteByShapeId");
        query.setParameter("shapeIds",ids);
        // A JPQL bulk delete goes straight to the database, so DirtyShape instances already loaded
        // in em are not updated or detached by it.
        query.executeUpdate();
    }

    public static void deleteByShapeId(EntityManager em, SiteId id) {
        // Wraps the single id in a one-element list so the same IN-clause delete is used.
        deleteByShapeId(em,Arrays.asList(id));
    }

    public static DirtyShape findByShape(EntityManager em, SiteId shapeId){
        try {
            // No match and more than one match both give null, so callers cannot tell these cases
            // apart from the result.
            return (DirtyShape)em.createNamedQuery("DirtyShape.findByShape")
                    .setParameter("shapeId", shapeId).getSingleResult();
        } catch ( NoResultException ex) {
            return null;
        } catch ( NonUniqueResultException ex) {
            return null;
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public SiteId getShapeId() {
        return shapeId;
    }

    public void setShapeId(SiteId shape) {
        this.shapeId = shape;
    }

    @Override
    public int hashCode() {
        // An instance whose id is still null hashes to 0, which stays consistent with equals
        // treating two null ids as equal.
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof DirtyShape)) {
            return false;
        }
        DirtyShape other = (DirtyShape) object;
        // The objects differ only if exactly one id is null or both are set and unequal, so two
        // unsaved instances compare equal whatever their shapes.
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "com.velsanix.db.DirtyShape[ id=" + id + " ]";
    }
    
}
