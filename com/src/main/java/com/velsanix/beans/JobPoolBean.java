/*
 * Stateless bean that reads and edits job pools. It lists every JobPool as a document, together
 * with a default size read from the CONCURRENT_JOBS property with 3 as the fallback. updatePools
 * can change that default and each listed pool's priority. Any RequestException raised inside
 * updatePools marks the transaction for rollback before it is rethrown.
 */
package com.velsanix.beans;

import com.velsanix.configuration.ConfigurationBeanLocal;
import com.velsanix.configuration.PropertyLookup;
import com.velsanix.db.JobPool;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.JobPoolListType;
import com.velsanix.generated.JobPoolType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.VidiLogger;

import java.util.List;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class JobPoolBean implements JobPoolBeanLocal, JobPoolBeanRemote {

    @PersistenceContext
    private EntityManager em;
    @Resource
    private SessionContext sessionContext;
    @EJB
    private ConfigurationBeanLocal configBean;

    public JobPoolBean() {
    }

    public JobPoolListType getPoolList() {
        List<JobPool> pools = JobPool.findAll(em);
        ObjectFactory objectFactory = new ObjectFactory();
        JobPoolListType result = objectFactory.createJobPoolListType();
        try {
            // If the lookup fails, the error is logged and the list is returned without a default
            // size.
            result.setDefaultSize(PropertyLookup.getValue(Integer.class, PropertyLookup.PropertyKey.CONCURRENT_JOBS, 3));
        } catch (RequestException ex) {
            VidiLogger.log(this, ex);
        }
        for (JobPool pool : pools) {
            result.getPool().add(pool.generateDocument());
        }
        return result;
    }

    public void updatePools(JobPoolListType document) throws RequestException {
        try {
            if (document.isSetDefaultSize()) {
                // Zero and negative sizes are rejected before the property is written, which
                // triggers the rollback below.
                if (document.getDefaultSize() <= 0) throw new InvalidInputException("default size", "The default size must be a postive number");
                // The size is stored in the configuration as its decimal string.
                configBean.setProperty(PropertyLookup.PropertyKey.CONCURRENT_JOBS.key, document.getDefaultSize() + "");
            }
            for (JobPoolType pool : document.getPool()) {
                JobPool.updatePriority(em, pool);
            }
        } catch (RequestException ex) {
            sessionContext.setRollbackOnly();
            throw ex;
        }
    }

    public void deleteAllPools() throws RequestException {
        JobPool.deleteAll(em);
    }

    public void deletePool(String priorityString) throws RequestException {
        JobPool pool = JobPool.findByPriority(em, priorityString);
        // Unlike deleteAllPools, this reports an unknown priority as NotFoundException.
        if (pool == null) throw new NotFoundException("job-pool", priorityString);
        em.remove(pool);
    }
}
