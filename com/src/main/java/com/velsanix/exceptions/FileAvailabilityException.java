/*
 * A checked exception, not a RequestException, that records which file could not be accessed and
 * why. toRequestException turns it into a 500 error for callers that must report a status.
 */
package com.velsanix.exceptions;

import com.velsanix.db.SiteId;

public class FileAvailabilityException extends Exception {
    public static enum Reason {
        NO_SUCH_METHOD,
        WRONG_STORAGE_TYPE,
        WRONG_FILE_STATE,
    }
 
    private SiteId fileId;
    private Reason reason;
    /**
     * Passes no message to the superclass, so descriptive text comes only from toString and
     * toRequestException.
     */
    public FileAvailabilityException(SiteId fileId, Reason reason) {
        this.fileId = fileId;
        this.reason = reason;
    }
    
    public Reason getReason() {
        return reason;
    }
    
    public SiteId getFileId() {
        return fileId;
    }
    /**
     * Needs a non-null reason, since name() is called on it; the result always reports status 500.
     */
    public RequestException toRequestException() {
        return new InternalServerErrorException("Cannot access " + fileId + " due to: " + reason.name());
    }
    
    public String toString() {
        return "File " + fileId + " is not available due to: " + reason.toString();
    }
}
