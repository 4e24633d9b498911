/*
 * Base class for file transfers that report start, progress, finish and failure for one file id to
 * a lazily created SiteFileBeanRemote proxy. startTransfer is the entry point. It reports the
 * start and runs the subclass's transfer(). On any Throwable it reports failure with the exception
 * message and rethrows as InternalServerErrorException. Subclasses report completion and progress
 * themselves through transferFinished and updateStatus.
 */
package com.velsanix.site.file.transfer;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.site.Site;
import com.velsanix.site.file.SiteFileBeanRemote;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.Pair;

import java.io.IOException;
import java.io.Serializable;
import java.net.URI;

public abstract class SiteFileTransferManager implements Serializable {

    private Site site;
    private SiteId fileId;
    private Pair<URI, String> destinationPair;
    /**
     * The field is transient, so it is null after deserialization and is rebuilt on demand by
     * getSiteFileBean.
     */
    private transient SiteFileBeanRemote siteFileBean;

    protected SiteFileTransferManager(Site site, SiteId fileId, Pair<URI, String> destinationPair) {
        this.site = site;
        this.fileId = fileId;
        this.destinationPair = destinationPair;
    }

    protected final SiteId getFileId() {
        return fileId;
    }

    protected final Site getSite() {
        return site;
    }

    protected final Pair<URI, String> getDestination() {
        return destinationPair;
    }

    /**
     * Builds the proxy on first use, so an instance creates it at most once until it is
     * deserialized again.
     */
    private SiteFileBeanRemote getSiteFileBean() {
        if (siteFileBean == null) {
            siteFileBean = BeanProxy.generateProxy(SiteFileBeanRemote.class);
        }

        return siteFileBean;
    }

    private void transferStarted() {
        getSiteFileBean().transferStarted(fileId);
    }

    private void transferFailed(String message) {
        getSiteFileBean().transferFailed(fileId, message);
    }

    protected final void transferFinished() {
        getSiteFileBean().transferFinished(fileId);
    }

    protected final void updateStatus(long bytesWritten) {
        getSiteFileBean().updateTransfer(fileId, bytesWritten);
    }

    public final void startTransfer() throws InternalServerErrorException {
        try {
            transferStarted();
            transfer();
        } catch (Throwable ex) {
            transferFailed(ex.getMessage());
            throw new InternalServerErrorException(ex);
        }
    }

    protected abstract void transfer() throws IOException;
}
