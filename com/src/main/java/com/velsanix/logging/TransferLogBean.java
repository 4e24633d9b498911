package com.velsanix.logging;

import com.velsanix.db.SiteId;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.TransferStatus;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/** Bean for logging transfers.
 * Logging of transfers will happen using a single function call giving
 * all relevant information about the transfer in terms of methods, paths
 * and IDs. This bean will then handle persistence of the entry.
 * 
 * Transfers are logged in two phases. Start transfer and finish transfer, 
 * with the intent that if no complete transfer is logged, something was
 * wrong.
 */

@Stateless
public class TransferLogBean implements TransferLogBeanRemote {
    /**
     * Shared by addTransfer and both finishTransfer methods, each of which runs in its own new
     * transaction.
     */
    @PersistenceContext
    EntityManager em;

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
    @TransactionAttribute(value=TransactionAttributeType.REQUIRES_NEW)
    public TransferLogEntry addTransfer(TransferLogEntry origin, String method,
        String sourceUri, String destinationUri, SiteId sourceStorage, SiteId destinationStorage, 
        SiteId sourceFile, SiteId destinationFile, SiteId sourceItem, SiteId destinationItem, 
        SiteId sourceShape, SiteId destinationShape, SiteId job, TransferStatus status)
    {
        // A start entry has no origin id; an end entry holds the origin's id, which links the two
        // rows of one transfer.
        TransferLogEntry te = new TransferLogEntry(origin == null
            ? null
            : origin.getId()
        );
        te.setMethod(method);
        te.setSourceUri(sourceUri);
        te.setDestinationUri(destinationUri);
        te.setSourceStorage(sourceStorage);
        te.setDestinationStorage(destinationStorage);
        te.setSourceFile(sourceFile);
        te.setDestinationFile(destinationFile);
        te.setSourceItem(sourceItem);
        te.setDestinationItem(destinationItem);
        te.setSourceShape(sourceShape);
        te.setDestinationShape(destinationShape);
        te.setJob(job);
        te.setTransferStatus(status);
        
        // Logged before persisting, so the entry still appears in the log if persisting fails.
        VidiLogger.log(this, te.toString());

        // The flush forces the insert inside this call's own transaction, so failures are caught
        // here. They are logged and never rethrown, so a logging failure never stops the transfer.
        try {
            em.persist(te);
            em.flush();
        } catch (Exception ex) {
            VidiLogger.log(this, ex);
        }
        
        // Returns the origin rather than the new end entry, so callers keep holding the start
        // entry.
        if (origin != null) {
            return origin;
        } else {
            return te;
        }
    }

    /** Finish a transfer with a given exception.
     * This will ignore the generic exception, storing the entry as a 
     * failed transfer.
     * 
     * @param origin Original log entry.
     * @param cause Exception causing the transfer to fail, or null if unknown.
     * @return Failed log entry or null if origin is null.
     */
    @TransactionAttribute(value=TransactionAttributeType.REQUIRES_NEW)
    public TransferLogEntry finishTransfer(TransferLogEntry origin, Exception cause) {
        if (origin == null) {
            return null;
        } else {

            // Copies every field from the origin and changes only the status to FAILED; the cause
            // is not stored.
            return addTransfer(
                origin, 
                origin.getMethod(), 
                origin.getSourceUri(), 
                origin.getDestinationUri(),
                origin.getSourceStorage(),
                origin.getDestinationStorage(),
                origin.getSourceFile(),
                origin.getDestinationFile(),
                origin.getSourceItem(),
                origin.getDestinationItem(),
                origin.getSourceShape(),
                origin.getDestinationShape(),
                origin.getJob(),
                TransferStatus.FAILED
            );
        }
    }

    /** Finish a transfer with a given status.
     * 
     * Log an update of the transfer with no method or uri changes.
     * 
     * @param origin Original log entry.
     * @param status New status of the transfer.
     * @return Updated log entry or null if origin is null.
     */
    @TransactionAttribute(value=TransactionAttributeType.REQUIRES_NEW)
    public TransferLogEntry finishTransfer(TransferLogEntry origin, TransferStatus status) {
        if (origin == null) {
            return null;
        } else {

            // Same copy as the failure variant, but it records the status the caller passes in.
            return addTransfer(
                origin, 
                origin.getMethod(), 
                origin.getSourceUri(), 
                origin.getDestinationUri(),
                origin.getSourceStorage(),
                origin.getDestinationStorage(),
                origin.getSourceFile(),
                origin.getDestinationFile(),
                origin.getSourceItem(),
                origin.getDestinationItem(),
                origin.getSourceShape(),
                origin.getDestinationShape(),
                origin.getJob(),
                status
            );
        }
    }

}
