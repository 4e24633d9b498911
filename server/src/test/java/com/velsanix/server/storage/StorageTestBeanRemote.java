package com.velsanix.server.storage;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import javax.ejb.Remote;

@Remote
public interface StorageTestBeanRemote {

    SiteId createItemWithFile(SiteId fileId, String tag) throws RequestException;

    /** The locks stored for an item, expired or not. */
    int countLocks(SiteId entityId);

    /**
     * The auto-import job of a file on a storage with an auto-import rule, as the scan would start
     * it once the licence check has passed: job id, item id.
     */
    SiteId[] startAutoImportJob(SiteId fileId) throws RequestException;
}
