/*
 * Records the synchronization status of one user within a site, keyed by username and stored in
 * the shared status table under the user discriminator. getStatus finds the active status for a
 * site and username through a named query. It returns null when none matches, and also when
 * several do, after a severe log entry.
 */
package com.velsanix.site;

import com.velsanix.tools.VidiLogger;

import java.io.Serializable;
import java.util.logging.Level;

import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * The unique constraint names a site column mapped outside this class, so it applies
 * only if the generated schema uses that name.
 */
@Entity 
@Table(uniqueConstraints={@UniqueConstraint( columnNames={"site_c_site", "c_username"})})
@DiscriminatorValue( "user" )
public class SynchronizedUser extends SynchronizedEntity implements Serializable {
    private static final long serialVersionUID = 1L;
  
    @Column(name="c_username")
    private String username;

    public SynchronizedUser() {
    }

    public SynchronizedUser( Site site, String username ) {
        // A new user status is never external and, through the superclass constructor, starts out
        // active.
        super( site, Boolean.FALSE );
        this.username = username;
    }
    
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String getEntityId() {
        // The username serves as the entity ID, the same column that the unique constraint pairs
        // with the site.
        return username;
    }

    @Override
    public String toString() {
        return "com.velsanix.site.SynchronizedUser[id=" + id + "]";
    }
    
    /** Gets the entity with the specified properties.
     *  TODO: Test that it gets the right one.
     * 
     */
    public static SynchronizedUser getStatus( EntityManager em, Site site, String username ) {
        Query query = em.createNamedQuery( "SynchronizedUser.getSynchronizedUser" );
        query.setParameter("site", site );
        query.setParameter("username", username );
        // The query leaves out deactivated statuses, so a user with only a deactivated status
        // gives null.
        try {
            return (SynchronizedUser)query.getSingleResult();
        } catch ( NoResultException ex ) { 
        } catch ( NonUniqueResultException ex ) {
            VidiLogger.log( SynchronizedItem.class, Level.SEVERE, "Multiple synchronization statuses found.");
        }
        return null;
    }
    
}
