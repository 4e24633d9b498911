package com.velsanix.service;

import com.velsanix.beans.StorageBeanRemote;
import com.velsanix.beans.fileworker.FileWorkerBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.tools.BeanProxy;
import com.velsanix.types.FileInformation;
import com.velsanix.types.FileNotificationType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Scans each storage into the file table once its refresh interval (StorageBean.getRefreshInterval,
 * the storage's refreshInterval metadata in minutes, default 15) has passed since this service last
 * scanned it; a storage not yet scanned since the start is scanned at once. A scan lists the
 * storage with FileWorkerBean.getFileList and feeds the list in between fileUpdateStartRefresh and
 * fileUpdateEndRefresh, which opens new files, closes settled ones and ages the ones not found. A
 * storage that can't be listed is left as it is. Then, unless the storage's hashMode is false, the
 * closed files without a hash (and without each additionalHash) are hashed in batches.
 */
public class StorageScannerService extends AbstractServiceCruncher
{

    private StorageBeanRemote storageBean;
    private FileWorkerBeanRemote fileWorkerBean;
    /** When each storage was last scanned by this service. */
    private final Map<SiteId, Long> lastScan = new HashMap<>();


    @Override
    public void serviceInit(String init)
    {
        storageBean = BeanProxy.generateProxy(StorageBeanRemote.class);
        fileWorkerBean = BeanProxy.generateProxy(FileWorkerBeanRemote.class);
        lastScan.clear();
    }


    @Override
    public long getWorkDelay()
    {
        return 5 * 1000;
    }


    @Override
    public void doWork() throws Exception
    {
        SiteId[] storages = storageBean.getStorages();
        // Drops entries for storages no longer listed, so a storage that is removed and later
        // returns is scanned at once.
        lastScan.keySet().retainAll(Arrays.asList(storages));
        for (SiteId storageId : storages)
        {
            Long last = lastScan.get(storageId);
            // The refresh interval is added to a millisecond clock value; it must be in
            // milliseconds here, e.g. 15 minutes as 900,000.
            if (last != null && last + storageBean.getRefreshInterval(storageId) > System.currentTimeMillis())
            {
                continue;
            }
            // Taken before the scan, so a storage whose scan fails waits its interval too.
            lastScan.put(storageId, System.currentTimeMillis());
            scan(storageId);
            iAmAlive();
        }
    }


    private void scan(SiteId storageId) throws Exception
    {
        long started = System.currentTimeMillis();
        Storage storage = storageBean.getStorage(storageId);
        FileInformation[] list = fileWorkerBean.getFileList(storage, "");
        if (list == null)
        {
            // No browsable method, or the listing failed: nothing is known about the files.
            return;
        }
        // The refresh number ties the update and the end call to this one scan. The three calls
        // must stay in this order.
        int refresh = storageBean.fileUpdateStartRefresh(storageId);
        storageBean.fileUpdate(storageId, refresh, FileNotificationType.REFRESH, list);
        // The start time taken before listing is passed here, not the time the listing ended.
        storageBean.fileUpdateEndRefresh(storageId, refresh, started);

        // Hashing follows the refresh, so files that the refresh just closed are hashed in the
        // same scan.
        if (storage.shouldDoHash())
        {
            hash(storage, null);
            for (String algorithm : storage.shouldDoOtherHashes())
            {
                hash(storage, algorithm);
            }
        }
    }


    /**
     * Hashes the files that need it, 100 at a time, until none is left or a whole batch fails
     * (those would come back first again).
     */
    private void hash(Storage storage, String algorithm)
    {
        while (true)
        {
            // A null algorithm means the primary hash; any other name selects the additional hash
            // for that algorithm.
            String[] paths = algorithm == null ? storageBean.getFilesRequiringHash(storage.getId()) : storageBean.getFilesRequiringAdditionalHash(storage.getId(), algorithm);
            if (paths.length == 0)
            {
                return;
            }
            String[] hashes = new String[paths.length];
            for (int i = 0; i < paths.length; i++)
            {
                hashes[i] = fileWorkerBean.getFileHash(storage, paths[i], algorithm);
                iAmAlive();
            }
            int hashed = algorithm == null ? storageBean.setHash(storage.getId(), paths, hashes) : storageBean.setAdditionalHash(storage.getId(), paths, hashes, algorithm);
            // Nothing stored means the same paths would come back, and the loop would never end.
            if (hashed == 0)
            {
                return;
            }
        }
    }
}
