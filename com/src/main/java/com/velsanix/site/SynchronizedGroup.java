/*
 * Records the synchronization status of one group within a site, keyed by group name and stored in
 * the shared status table under the group discriminator. getStatus looks up the active status for
 * a site and group name through a named query. It returns null when none or several match, and
 * logs each case.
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

@Entity
@DiscriminatorValue("group")
public class SynchronizedGroup extends SynchronizedEntity implements Serializable {
   @Column(name="c_groupname")
    private String groupname;

    public SynchronizedGroup() {
    }

    public SynchronizedGroup( Site site, String groupname ) {
        // New group statuses are never external, and the superclass constructor also marks them
        // active.
        super( site, Boolean.FALSE );
        this.groupname = groupname;
    }

    

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    @Override
    public String getEntityId() {
        return groupname;
    }

    @Override
    public String toString() {
        return "com.velsanix.site.SynchronizedGroup[id=" + id + "]";
    }
    
    /** Gets the entity with the specified properties.
     *  TODO: Test that it gets the right one.
     * 
     */
    public static SynchronizedGroup getStatus( EntityManager em, Site site, String groupname ) {
        Query query = em.createNamedQuery( "SynchronizedGroup.getSynchronizedGroup" );
        query.setParameter("site", site );
        query.setParameter("groupname", groupname );
        // Only active statuses match the query, so a group that has only a deactivated status
        // yields null here.
        try {
            return (SynchronizedGroup)query.getSingleResult();
        } catch ( NoResultException ex ) { 
            VidiLogger.log( SynchronizedGroup.class, "Could not find synchronized group " + groupname );
        } catch ( NonUniqueResultException ex ) {
            VidiLogger.log( SynchronizedItem.class, Level.SEVERE, "Multiple synchronization statuses found.");
        }
        return null;
    }
    
}
