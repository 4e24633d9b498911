/*
 * Declares the remote EJB business interface for file synchronization, whose methods identify
 * files by SiteId values and exchange generated XML-bound types. Most calls can throw
 * RequestException; getRules and the four transfer callbacks (updateTransfer, transferStarted,
 * transferFailed, transferFinished) declare no checked exception.
 */
package com.velsanix.site.file;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.FileSynchronizationEntryListType;
import com.velsanix.generated.FileSynchronizationEntryType;
import com.velsanix.generated.FileSynchronizationInfoType;
import com.velsanix.generated.FileSynchronizationRuleListType;
import com.velsanix.generated.FileSynchronizationRuleType;
import com.velsanix.generated.URIListType;

import javax.ejb.Remote;

@Remote
public interface SiteFileBeanRemote {

    /**
     * Takes the file id together with an output site name and a host string, and returns the
     * result as a URIListType.
     */
    public URIListType getFileURI(SiteId fileId, String outputSite, String host) throws RequestException;
    public FileSynchronizationEntryListType getSynchronizationEntries(int first, int nr) throws RequestException;
    public FileSynchronizationEntryType getSynchronizationEntry(SiteId fileId) throws RequestException;
    public FileSynchronizationRuleListType getRules();
    public FileSynchronizationRuleType getRule(String tag) throws RequestException;
    public FileSynchronizationRuleType setRule(FileSynchronizationRuleType rule) throws RequestException;
    public void removeRule(String tag) throws RequestException;
    /**
     * The transfer callbacks return nothing and declare no checked exception, so a caller gets no
     * result or error value back from them.
     */
    public void updateTransfer(SiteId fileId, long bytes);
    public void transferStarted(SiteId fileId);
    public void transferFailed(SiteId fileId, String reason);
    public void transferFinished(SiteId fileId);
    public FileSynchronizationInfoType generateFileInformation(SiteId fileId) throws RequestException;
    public void testLookup(String host) throws RequestException;
    
}
