/*
 * Manages field-level locks on an item's metadata through JPA. addLocks scans the item's existing
 * locks, dropping expired ones and rejecting any field another live lock already holds, then
 * creates or reuses a lock and stamps its fields and expiry. getLocks returns the item's whole
 * lock collection, while getLock and deleteLock work on a single lock by its id. Items are fetched
 * through the injected item bean, which can throw RequestException.
 */
package com.velsanix.beans;

import com.velsanix.db.Item;
import com.velsanix.db.MetadataLock;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class MetadataLockBean implements MetadataLockBeanRemote {

    /**
     * Container-injected persistence context; every find, persist and remove in this bean goes
     * through it.
     */
    @PersistenceContext
    EntityManager em;
    
    @EJB
    private ItemBeanLocal itemBean;
    

    /**
     * Static lookup for callers without injection; returns the remote view obtained through
     * ClassToXML.getBean.
     */
    public static MetadataLockBeanRemote getBean() {
        return (MetadataLockBeanRemote) ClassToXML.getBean(MetadataLockBeanRemote.class);
    }

    /**
     * Reserves the named fields for timeout seconds. When originalLock is given, that lock is
     * skipped in the conflict scan and then reused, or recreated if it no longer exists, so a
     * holder can extend or widen its own lock. Example: another live lock holds {title, rating}; a
     * request for [rating, genre] intersects to {rating} and throws with "rating".
     */
    public MetadataLock addLocks(Identifier itemId, SiteId originalLock, List<String> fields, int timeout) throws MetadataLockingException, RequestException {
        Item i = itemBean.getItem(itemId);
        
        // The same instant serves both the expiry check below and the new expiry.
        Date now = new Date();
        
        for (MetadataLock ml : i.getMetadataLock()) {
            // Skipping the caller's own lock keeps re-locking fields it already holds from
            // conflicting with itself.
            if (ml.getId().equals(originalLock)) {
                continue;
            }
            
            // Expired locks are removed instead of being counted as conflicts; a lock with no
            // expiry stays in force.
            if (ml.getExpires() != null && ClassToXML.timestampToDate(ml.getExpires()).before(now)) {                
                em.remove(ml);
                continue;
            }
            
            // The copy keeps retainAll from altering the caller's list; duplicate field names
            // collapse into one.
            Set<String> s = new HashSet<String>(fields);
            s.retainAll(ml.getField());
            if(!s.isEmpty()) {
                VidiLogger.log(this, s.toString());
                // Only the first conflicting field goes into the exception message; the full set
                // is logged.
                throw new MetadataLockingException(s.iterator().next());
            }
        }
        
        MetadataLock ml;
        if (originalLock == null) {
            ml = MetadataLock.generate(em, i);
            em.persist(ml);
        } else {
            // A stale or unknown lock id falls back to a freshly generated lock instead of
            // failing.
            ml = em.find(MetadataLock.class, originalLock);
            if (ml == null) {
                ml = MetadataLock.generate(em, i);
                em.persist(ml);
            }
            assert(i.getId().equals(itemId));
        }
        
        // Fields are added to whatever the lock already holds from earlier calls.
        for (String f : fields) {
            ml.setField(em, f);
        }
        
        // Expiry is now plus timeout seconds, e.g. 30 gives 30,000 ms after now; with 0 the lock
        // is immediately due, so another caller's addLocks will remove it.
        ml.setExpires(ClassToXML.dateToTimestamp(new Date(now.getTime()+timeout*1000)));
        
        return ml;
    }

    /**
     * Expired locks are not filtered out here; only addLocks prunes them when it scans.
     */
    public Collection<MetadataLock> getLocks(Identifier itemId) throws RequestException {
        Item i = itemBean.getItem(itemId);
        Collection<MetadataLock> mls = i.getMetadataLock();
        // touch each lock so the collection is loaded before returning
        for (MetadataLock ml : mls) {
            ml.getId();
        }
        return mls;
    }
    
    /**
     * Finds the lock by lockId alone and returns null when there is none.
     */
    public MetadataLock getLock(Identifier itemId, SiteId lockId) throws RequestException {
        return (em.find(MetadataLock.class, lockId));
    }

    public void deleteLock(SiteId lockId) {        
        em.remove(em.find(MetadataLock.class, lockId));
        
    }

}
