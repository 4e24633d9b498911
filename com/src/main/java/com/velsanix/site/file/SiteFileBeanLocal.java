/*
 * Local EJB view of the file synchronization bean, exposing batch steps for queueing waiting
 * files, turning checked entries into transfers, validating, and recovering stuck transfers.
 */
package com.velsanix.site.file;

import com.velsanix.db.SiteId;
import com.velsanix.site.file.transfer.SiteFileTransferManager;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SiteFileBeanLocal {
	int processWaitingFiles(int start, int count);
	List<SiteId> getFileIds(int start, int count);
	SiteFileTransferManager check(SiteId fileId);
	void removeMissingFiles();
	void validateFinishedFiles();
	void checkStuckTransfers();
	Long getRunningTransferCount();
}
