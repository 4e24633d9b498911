/*
 * Remote view of metadata locking: add field locks with a timeout, list an item's locks, fetch one
 * lock or delete one by id.
 */
package com.velsanix.beans;

import com.velsanix.db.MetadataLock;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;

import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

@Remote
public interface MetadataLockBeanRemote {

    /**
     * Throws MetadataLockingException naming a field another unexpired lock holds.
     */
    MetadataLock addLocks(Identifier itemId, SiteId originalLock, List<String> fields, int timeout)
            throws MetadataLockingException, RequestException;

    Collection<MetadataLock> getLocks(Identifier itemId) throws RequestException;
    MetadataLock getLock(Identifier itemId, SiteId lockId) throws RequestException;

    void deleteLock(SiteId lockId);
    
}
