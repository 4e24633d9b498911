/*
 * Issues and resolves passkeys tied to jobs. makePasskey generates a key with SecureKey, links it
 * to a job fetched through the job bean and persists it. The other methods find a passkey by its
 * key string to return it, delete it, or map it back to its job id.
 */
package com.velsanix.beans;

import com.velsanix.db.Job;
import com.velsanix.db.Passkey;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.tools.SecureKey;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class PasskeyBean implements PasskeyBeanRemote {
    @PersistenceContext private EntityManager em;
    @EJB JobBeanLocal jobBean;
    
    /**
     * Create a new passkey associated with jobId.
     * @param jobId
     * @param transferName
     * @return the new passkey, or null if the job was not found
     */    
    public Passkey makePasskey(SiteId jobId, String transferName) {
        try {
            Passkey passkey = new Passkey();
            SecureKey keyGen = new SecureKey();
            // The job is resolved before anything is persisted, so a missing job reaches the catch
            // block with nothing stored.
            Job job = jobBean.getJob(jobId);
            passkey.setPasskey(keyGen.generate());
            passkey.setJob(job);
            passkey.setTransferName(transferName);
            em.persist(passkey);
            return passkey;
        } catch (NotFoundException ex) {
            // A missing job is logged at SEVERE and swallowed, so callers see only null.
            Logger.getLogger(PasskeyBean.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }

    /**
     * Look up a passkey.
     * @param passkey
     * @return the passkey, or null if not found
     */
    public Passkey getPasskey(String passkey) {
        Passkey key = em.find(Passkey.class, passkey);
        return key;
    }

    /**
     * Deleting an unknown key does nothing, so repeated deletes succeed quietly.
     */
    public void deletePasskey(String passkey) {
        Passkey key = em.find(Passkey.class, passkey);
        if (key != null) {
            em.remove(key);
        }
    }

    /**
     * Unlike getPasskey, an unknown key throws NotFoundException instead of returning null.
     */
    public SiteId getJobId(String passkey) throws RequestException {
        Passkey key = em.find(Passkey.class, passkey);
        if (key == null) {
            throw new NotFoundException("passkey", passkey);
        }
        return key.getJob().getId();
    }

    
}
