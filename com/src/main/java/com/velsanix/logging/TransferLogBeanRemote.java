package com.velsanix.logging;

import com.velsanix.db.SiteId;
import com.velsanix.types.TransferStatus;

import javax.ejb.Remote;

/**
 * Remote view of TransferLogBean; each call there runs in a new transaction, so a log entry is
 * committed even if the caller's transaction rolls back.
 */
@Remote
public interface TransferLogBeanRemote {

    /** Log generic transfer progress.
     * This is the main function for logging a transfer operation.
     * To log the start of any transfer, the origin log entry is null. To log
     * the end of a transfer, the origin must be a matching log entry previously
     * created using this method with a null origin.
     * 
     * For all other arguments, null can be 
     * given if the arguments are not relevant to the specific transfer.
     * 
     * @param origin Origin entry if creating a log entry for end of transfer. null otherwise. 
     * @param method Method start or end logged under.
     * @param sourceUri Any URI for source path.
     * @param destinationUri Any URI for destination path.
     * @param sourceStorage Storage id for source or null if external.
     * @param destinationStorage Storage id for destination or null of external.
     * @param sourceFile File id for source or null of external.
     * @param destinationFile File id for destination or null of external.
     * @param sourceItem Item id for source file or null of external.
     * @param destinationItem Item id for destination file or null of external.
     * @param sourceShape Shape id for source file or null of external.
     * @param destinationShape Shape id for destination file or null of external.
     * @param job Job id the transfer was related to. Null for none.
     * @param status Status of transfer envolved.
     * @return The origin entry if given, otherwise the new log entry.
     */
    public TransferLogEntry addTransfer(TransferLogEntry origin, String method,
        String sourceUri, String destinationUri, SiteId sourceStorage, SiteId destinationStorage, 
        SiteId sourceFile, SiteId destinationFile, SiteId sourceItem, SiteId destinationItem, 
        SiteId sourceShape, SiteId destinationShape, SiteId job, TransferStatus status);

    /** Finish a transfer with a given exception.
     * This will ignore the generic exception, storing the entry as a 
     * failed transfer.
     * 
     * @param origin Original log entry.
     * @param cause Exception causing the transfer to fail, or null if unknown.
     * @return Failed log entry or null if origin is null.
     */
    public TransferLogEntry finishTransfer(TransferLogEntry origin, Exception cause);

    /** Finish a transfer with a given status.
     * 
     * Log an update of the transfer with no method or uri changes.
     * 
     * @param origin Original log entry.
     * @param status New status of the transfer.
     * @return Updated log entry or null if origin is null.
     */
    public TransferLogEntry finishTransfer(TransferLogEntry origin, TransferStatus status);

}
