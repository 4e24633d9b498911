package com.velsanix.service;

import com.velsanix.beans.StorageActionBeanRemote;
import com.velsanix.beans.StorageBeanRemote;
import com.velsanix.beans.StorageRuleBeanRemote;
import com.velsanix.configuration.PropertyLookup;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.storage.CleanupResult;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.VidiLogger;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Carries out the storage rules. Each pass closes the storage actions whose jobs have ended
 * (StorageActionBean.processFinishedActions, which schedules their follow-up actions), starts jobs
 * for the pending ones, marks the shapes of new or changed rules dirty (StorageRuleBean.
 * processStorageRules, one rule a call) and schedules the transfers the rules and folder-mapped
 * collections ask for, batch by batch: for the dirty shapes and pending folder actions, or for
 * every shape and folder collection once storageRuleFullScanInterval has passed. Once
 * storageRuleWatermarkInterval has passed it also cleans up the storages above their high
 * watermark and those being evacuated (StorageActionBean.scheduleCleanup, moving files where they
 * can't just be deleted). The passes come storageRuleInterval apart. The intervals are
 * configuration properties in milliseconds, by default 10 seconds, 1 hour and 1 minute.
 */
public class StorageRuleService extends AbstractServiceCruncher
{

    private static final int PAGE = 100;

    private StorageActionBeanRemote storageActionBean;
    private StorageRuleBeanRemote storageRuleBean;
    private StorageBeanRemote storageBean;
    private long lastFullScan;
    private long lastCleanup;


    @Override
    public void serviceInit(String init)
    {
        storageActionBean = BeanProxy.generateProxy(StorageActionBeanRemote.class);
        storageRuleBean = BeanProxy.generateProxy(StorageRuleBeanRemote.class);
        storageBean = BeanProxy.generateProxy(StorageBeanRemote.class);
        // The dirty shapes are kept in the database, so a full scan is not needed at the start.
        lastFullScan = System.currentTimeMillis();
        lastCleanup = 0;
    }


    @Override
    public long getWorkDelay()
    {
        return interval(PropertyLookup.PropertyKey.STORAGE_RULE_INTERVAL, 10 * 1000);
    }


    private static long interval(PropertyLookup.PropertyKey key, long defaultValue)
    {
        try
        {
            // A RequestException while reading the property is logged and the default is used, so
            // a bad value does not stop the pass.
            return PropertyLookup.getValue(Long.class, key, defaultValue);
        }
        catch (RequestException ex)
        {
            VidiLogger.log(StorageRuleService.class, ex);
            return defaultValue;
        }
    }


    @Override
    public void doWork() throws Exception
    {
        // Finished actions are closed before pending ones start, so follow-up actions they
        // schedule can start in the same pass.
        storageActionBean.processFinishedActions();
        storageActionBean.processPendingActions();

        while (storageRuleBean.processStorageRules())
        {
            iAmAlive();
        }

        // The full-scan interval defaults to 3,600,000 ms. With lastFullScan at 0, a pass at
        // 3,599,999 handles only dirty shapes, and one at 3,600,000 scans everything.
        boolean dirtyOnly = lastFullScan + interval(PropertyLookup.PropertyKey.STORAGE_RULE_FULL_SCAN_INTERVAL, 60 * 60 * 1000) > System.currentTimeMillis();
        if (!dirtyOnly)
        {
            // Stamped before the scan, so a full scan that throws still waits a whole interval
            // before the next one.
            lastFullScan = System.currentTimeMillis();
        }
        // The call returns the offset to resume from, or null after the last batch.
        for (SiteId offset = storageActionBean.scheduleRuleTransfers(null, PAGE, dirtyOnly); offset != null; offset = storageActionBean.scheduleRuleTransfers(offset, PAGE, dirtyOnly))
        {
            iAmAlive();
        }
        // Folder transfers page by a plain index, PAGE apart (0, 100, 200 and so on), until the
        // call returns false.
        for (int start = 0; storageActionBean.scheduleFolderMappingTransfers(start, PAGE, dirtyOnly); start += PAGE)
        {
            iAmAlive();
        }

        // lastCleanup starts at 0, so the first pass always cleans up.
        if (lastCleanup + interval(PropertyLookup.PropertyKey.STORAGE_RULE_WATERMARK_INTERVAL, DEFAULT_WAIT_TIME) <= System.currentTimeMillis())
        {
            lastCleanup = System.currentTimeMillis();
            // The LinkedHashSet puts high-watermark storages first. A storage that is also being
            // evacuated appears once and is cleaned once.
            Set<SiteId> storages = new LinkedHashSet<>(storageRuleBean.getHighWatermarkStorages());
            storages.addAll(storageBean.getStoragesToEvacuate());
            for (SiteId storageId : storages)
            {
                cleanup(storageId);
            }
        }
    }


    /**
     * Goes through the storage's files batch by batch until it is below its low watermark (or
     * empty, when evacuated) or every file has been checked; each batch may free at most what the
     * one before left to clean up.
     */
    private void cleanup(SiteId storageId) throws Exception
    {
        SiteId offset = null;
        // The first batch is uncapped; each later batch is capped at what the previous result says
        // is still to free.
        long maxToDelete = Long.MAX_VALUE;
        while (true)
        {
            CleanupResult result = storageActionBean.scheduleCleanup(storageId, offset, PAGE, true, maxToDelete);
            iAmAlive();
            // Stops when the target is met or the files run out; otherwise it resumes from the
            // returned offset.
            if (result.isDone() || result.allFilesChecked())
            {
                return;
            }
            offset = result.getNextFileOffset();
            maxToDelete = result.getBytesRemainingToCleanup();
        }
    }
}
