package com.velsanix.logging;

import javax.ejb.Local;

/**
 *  Bean used for auditlog in the Velsanix system
 */
@Local
public interface AuditLoggingBeanLocal {

    /**
     * Entries are persisted by the bean's entity manager; a null entry is ignored.
     */
    void log(AuditLogEntry entry);

}
