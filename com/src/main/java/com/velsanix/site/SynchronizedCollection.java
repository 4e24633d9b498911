/*
 * Records that a collection, identified by a SiteId, is synchronised with a given site, along with
 * flags for metadata and access. It is stored as the "collection" kind of SynchronizedEntity, and
 * the unique constraint allows at most one row per site and collection key. The constructor
 * registers the new record with the managed Site. getStatus finds it again by site and collection
 * key and returns null when none or several match.
 */
package com.velsanix.site;

import com.velsanix.db.SiteId;
import com.velsanix.tools.VidiLogger;

import java.io.Serializable;
import java.util.logging.Level;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity
@Table(uniqueConstraints = {
    @UniqueConstraint(columnNames = {"site_c_site", "c_collection_site", "c_collection_id"})})
@DiscriminatorValue("collection")
public class SynchronizedCollection extends SynchronizedEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    // Renames the embedded SiteId's id and site parts to c_collection_id and c_collection_site,
    // the same columns the unique constraint lists.
    @Embedded
    @AttributeOverrides({
        @AttributeOverride(name = "id", column = @Column(name = "c_collection_id")),
        @AttributeOverride(name = "site", column = @Column(name = "c_collection_site", length = 10))
    })
    private SiteId collectionId;
    @Column(name = "c_metadata")
    private boolean metadata;
    @Column(name = "c_access")
    private boolean access;

    public SynchronizedCollection() {
    }

    // Null flags become false because the fields are primitives. The Site is reloaded through
    // em.find by its key, so the record is added to the managed instance rather than to the object
    // the caller passed, which need not be managed.
    public SynchronizedCollection(EntityManager em, Site site, SiteId collectionId, Boolean access, Boolean metadata, Boolean external) {
        super(site, external);
        this.collectionId = collectionId;
        this.metadata = metadata == null ? false : metadata;
        this.access = access == null ? false : access;
        Site s = em.find(Site.class, site.getSite());
        s.addSynchronizedEntity(this);
    }

    @Override
    public String toString() {
        return "com.velsanix.site.SynchronizedCollection[id=" + id + "]";
    }

    public boolean getMetadata() {
        return metadata;
    }

    public void setMetadata(boolean metadata) {
        this.metadata = metadata;
    }

    public SiteId getCollectionId() {
        return collectionId;
    }

    public boolean isAccess() {
        return access;
    }

    public void setAccess(boolean access) {
        this.access = access;
    }

    @Override
    public String getEntityId() {
        return collectionId.toString();
    }
    
    // A missing row is swallowed and yields null. More than one match is logged at SEVERE and also
    // yields null, so callers cannot tell the two cases apart from the return value.
    public static SynchronizedCollection getStatus(EntityManager em, Site site, SiteId collectionId) {
        Query query = em.createNamedQuery("SynchronizedCollection.getSynchronizedCollection");
        query.setParameter("site", site);
        query.setParameter("collectionId", collectionId);
        try {
            return (SynchronizedCollection) query.getSingleResult();
        } catch (NoResultException ex) {
        } catch (NonUniqueResultException ex) {
            VidiLogger.log(SynchronizedItem.class, Level.SEVERE, "Multiple synchronization statuses found.");
        }
        return null;
    }
}
