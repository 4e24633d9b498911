package com.velsanix.site;

import com.velsanix.configuration.PropertyLookup;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.service.AbstractServiceCruncher;
import com.velsanix.site.file.SiteFileBeanLocal;
import com.velsanix.site.file.transfer.SiteFileTransferManager;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.VidiLogger;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Synchronizes the files that wait for their data from another site. Each pass drops the entries
 * whose file is gone, turns the files awaiting synchronization into entries, restarts transfers
 * that got stuck, validates finished ones, then checks the entries in turn and starts, each on its
 * own thread, the transfers that are due, at most concurrentsitetransfers (default 3) at a time.
 * The configuration property disablesitecrunching=true pauses it.
 */
public class SiteFileSynchronizationService extends AbstractServiceCruncher {

    /** Files and entries are read in pages of this size. */
    private static final int PAGE = 100;
    /**
     * Used when concurrentsitetransfers is not set.
     */
    private static final int DEFAULT_CONCURRENT_TRANSFERS = 3;

    private SiteFileBeanLocal siteFileBean;

    /**
     * The files this service transfers now. Checking an entry resets its state, so a file in
     * transfer is not checked again until its transfer has ended.
     */
    private final Set<SiteId> transferring = Collections.synchronizedSet(new HashSet<SiteId>());

    @Override
    public void serviceInit(String init) {
        // The init string is not used.
        siteFileBean = BeanProxy.generateProxy(SiteFileBeanLocal.class);
    }

    @Override
    public void doWork() throws Exception {
        if (PropertyLookup.getValue(Boolean.class, PropertyLookup.PropertyKey.DISABLE_SITE_CRUNCHING, false)) {
            return;
        }
        // Entries whose file is gone are dropped before any entry is checked, so no transfer
        // starts for them in this pass.
        siteFileBean.removeMissingFiles();

        // A file that gets an entry leaves the waiting files, so a page may pass over some; the
        // next pass starts from the beginning again.
        for (int start = 0; siteFileBean.processWaitingFiles(start, PAGE) == PAGE; start += PAGE) {
            iAmAlive();
        }

        siteFileBean.checkStuckTransfers();
        siteFileBean.validateFinishedFiles();

        // Read on every pass, so a changed limit takes effect on the next pass.
        int concurrentTransfers = PropertyLookup.getValue(Integer.class, PropertyLookup.PropertyKey.CONCURRENT_SITE_TRANSFERS, DEFAULT_CONCURRENT_TRANSFERS);
        for (int start = 0; ; start += PAGE) {
            List<SiteId> fileIds = siteFileBean.getFileIds(start, PAGE);
            for (SiteId fileId : fileIds) {
                if (transferring.contains(fileId)) {
                    continue;
                }
                // The larger count is used because a transfer started here but not yet reported to
                // the bean still counts. Once the limit is reached the pass ends, and the
                // remaining entries wait for the next pass.
                if (Math.max(siteFileBean.getRunningTransferCount(), transferring.size()) >= concurrentTransfers) {
                    return;
                }
                // Null means nothing is due for this file now.
                SiteFileTransferManager transfer = siteFileBean.check(fileId);
                if (transfer != null) {
                    startTransfer(fileId, transfer);
                }
            }
            iAmAlive();
            // A short page is the last one. When the total is an exact multiple of PAGE, one extra
            // empty page is read.
            if (fileIds.size() < PAGE) {
                return;
            }
        }
    }

    /** The transfer reports its start, progress, end or failure to SiteFileBean itself. */
    private void startTransfer(final SiteId fileId, final SiteFileTransferManager transfer) {
        // Added before the thread starts, so the next entry's limit check already counts this
        // transfer. The finally block frees the slot on success, on a logged failure and on any
        // other exception.
        transferring.add(fileId);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    transfer.startTransfer();
                } catch (InternalServerErrorException ex) {
                    VidiLogger.log(SiteFileSynchronizationService.this, "Transfer of file " + fileId + " failed: " + ex.getMessage());
                } finally {
                    transferring.remove(fileId);
                }
            }
        }, "Site file transfer " + fileId);
        thread.start();
    }

    @Override
    public long getWorkDelay() {
        // Ten seconds between passes.
        return 10 * 1000;
    }
}
