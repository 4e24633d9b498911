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

/** This entity describes a synchronized library. */
@Entity 
@DiscriminatorValue( "library" )
public class SynchronizedLibrary extends SynchronizedEntity implements Serializable {
    /**
     * Stored with c_type "library". Lookups key on the embedded library id together with the site.
     */
    private static final long serialVersionUID = 1L;
    
    /** The ID of the synchronized library. */
    @Embedded
    @AttributeOverrides ({
        // This uses the same column layout as the item id, with separate column names.
        @AttributeOverride (name = "id", column = @Column(name = "c_library_id") ),
        @AttributeOverride (name = "site", column = @Column(name = "c_library_site", length = 10) )
    })    
    private SiteId libraryId;
    
    /** Set if the library is transferred with a read-only access code. */
    @Column( name = "c_access")
    private boolean access;
    
    public SynchronizedLibrary() {
    }

    /** Constructor.
     * 
     * @param em
     * @param site
     * @param libraryId
     * @param access
     * @param external
     */
    public SynchronizedLibrary( EntityManager em, Site site, SiteId libraryId, Boolean access, Boolean external ) {
        super( site, external );
        this.libraryId = libraryId;
        // A null access flag is stored as false; the column is a primitive here, unlike the
        // nullable flag on items.
        this.access = access == null ? false : access;
        // If no site exists under that name, find returns null and the next call throws
        // NullPointerException.
        Site s = em.find( Site.class, site.getSite() );
        s.addSynchronizedEntity( this );
    }
    
    public SiteId getLibraryId() { 
        return libraryId; 
    }

    /** @return True if a read-only access is to be transferred. */
    public boolean isAccess() {
        return access;
    }

    /** Sets whether the library is to be transferred with an access code. */
    public void setAccess( boolean access ) {
        this.access = access;
    }

    @Override
    public String getEntityId() {
        return libraryId.toString();
    }

    /** Gets the synchronized library corresponding to the specified set of
     *  parameters.
     */
    public static SynchronizedLibrary getStatus(EntityManager em, Site site, SiteId libraryId) {
        Query query = em.createNamedQuery("SynchronizedLibrary.getSynchronizedLibrary");
        query.setParameter("site", site);
        query.setParameter("libraryId", libraryId );
        try {
            return (SynchronizedLibrary)query.getSingleResult();
        } catch ( NoResultException ex ) { 
        } catch ( NonUniqueResultException ex ) {
            // Duplicates are logged under the SynchronizedItem logger, and the method then returns
            // null just as for no match.
            VidiLogger.log( SynchronizedItem.class, Level.SEVERE, "Multiple synchronization statuses found.");
        }
        return null;    
    }

    @Override
    public String toString() {
        return "com.velsanix.site.SynchronizedLibrary[id=" + id + "]";
    }
    
}
