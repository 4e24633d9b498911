/*
 * Stores audit log entries through the injected entity manager and reads them back. getLog checks
 * the paging bounds, runs the find query defined on AuditLogEntry and wraps each result as a JAXB
 * entry in one AuditLogType. countLog runs the matching count query with the same filters but no
 * paging.
 */
package com.velsanix.logging;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.AuditLogType;
import com.velsanix.generated.ObjectFactory;

import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/** Implementation of the bean handling logging.
 * With an entity manager to handle persistence of log entries, and accessors
 * to format a list of log entries into a JAXB object.
 * 
 */
@Stateless
public class AuditLoggingBean implements AuditLoggingBeanLocal, AuditLoggingBeanRemote {
    @PersistenceContext
    private EntityManager em;

    @Override
    public void log(AuditLogEntry entry) {
        // A null entry is dropped silently instead of reaching persist.
        if (entry != null) {
            em.persist(entry);
        }
    }

    @Override
    public AuditLogType getLog(Date start, Date end, int count, Integer first, String pathString, String method, String user, boolean wildcard) throws RequestException {
        // Count becomes the query's maximum result size, so 0 or 1001 is rejected before any query
        // runs.
        if (count < 1 || count > 1000) {
            throw new InvalidInputException("log", "The count needs to be a number between 1 and 1000");
        } if (first != null && first < 0) {
            throw new InvalidInputException("log", "The parameter first must be a non-negative integer");
        } else {
            // A null first skips no rows, and a null path is widened to the root path by
            // AuditLogEntry.
            List<AuditLogEntry> entries = AuditLogEntry.getEntries(em, start, end, pathString, method, user, first, count, wildcard);

            ObjectFactory objectFactory = new ObjectFactory();
            AuditLogType result = objectFactory.createAuditLogType();
            for (AuditLogEntry entry : entries) {
                if (entry == null) {
                    continue;
                }
                result.getEntry().add(entry.generateDocument());
            }
            return result;
        }
    }

    @Override
    public long countLog(Date start, Date end, String pathString, String method, String user, boolean wildcard) throws RequestException {
        // No count or first bounds apply here, because the count query takes no paging.
        return AuditLogEntry.countEntries(em, start, end, pathString, method, user, wildcard);
    }
}
