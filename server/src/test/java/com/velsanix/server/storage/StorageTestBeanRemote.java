package com.velsanix.server.storage;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import javax.ejb.Remote;

@Remote
public interface StorageTestBeanRemote {

    SiteId createItemWithFile(SiteId fileId, String tag) throws RequestException;

    /** The locks stored for an item, expired or not. */
    int countLocks(SiteId entityId);
}
