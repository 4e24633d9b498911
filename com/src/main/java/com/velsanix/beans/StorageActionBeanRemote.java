/*
 * Remote entry points into StorageActionBean, whose schedule methods each handle one page of
 * shapes, collections or files.
 */
package com.velsanix.beans;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.storage.CleanupResult;

import javax.ejb.Remote;

/**
 * @see StorageActionBean
 */
@Remote
public interface StorageActionBeanRemote {

    void processFinishedActions();

    void processPendingActions() throws RequestException;

    int getRemainingActionCount();

    boolean isScheduleFull();

    /**
     * Returns null when scheduling is disabled, the schedule is full or every shape has been
     * checked; otherwise returns the offset for the next call.
     */
    SiteId scheduleRuleTransfers(SiteId shapeOffset, int count, boolean dirtyOnly) throws RequestException;

    boolean scheduleFolderMappingTransfers(int start, int count, boolean dirtyOnly) throws RequestException;

    CleanupResult scheduleCleanup(SiteId storageId, SiteId fileOffset, int count, boolean move, long maxToDelete) throws RequestException;

}
