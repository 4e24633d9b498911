/*
 * Remote contract for entity locks identified by entity class and SiteId. Callers can read a lock
 * as a document, create, extend and delete it, verify that no other user holds it, check every
 * item of a library at once, and purge expired locks.
 */
package com.velsanix.beans;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.ConflictException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.LockType;

import javax.ejb.Remote;

@Remote
public interface LockBeanRemote {

    LockType getLockDocument(Class type, SiteId entityId) throws RequestException;

    void createLock(Class type, SiteId entityId, String username, String expirationDateString, String durationString) throws RequestException;

    void extendLock(Class type, SiteId entityId, String username, String expirationDateString, String durationString) throws RequestException;

    void deleteLock(Class type, SiteId entityId) throws RequestException;

    /**
     * Throws ConflictException only when another user holds the lock; a missing entity or lock
     * passes.
     */
    void verifyLock(Class type, SiteId entityId, String username) throws ConflictException;

    void deleteExpiredLocks();

    void verifyItemLock(Identifier itemId, String username) throws RequestException;
}
