/*
 * A checked exception naming why no usable storage was found. toRequestException turns it into a
 * 500 error carrying the reason name.
 */
package com.velsanix.exceptions;

public class StorageException extends Exception {
    
    public static enum Reason {
        NO_SPACE,
        NO_SUITABLE_SCHEMES,
        NO_STORAGES_EXIST,
        NO_LOCAL_STORAGES,
        EVACUATING,
    }
    
    private Reason reason;
    
    /**
     * reason must be non-null, since its name becomes the exception message.
     */
    public StorageException(Reason reason) {
        super(reason.name());
        this.reason = reason;
    }
    
    public Reason getReason() {
        return reason;
    }
    
    /**
     * Every reason maps to the same 500 status; only the text after the colon differs.
     */
    public RequestException toRequestException() {
        return new InternalServerErrorException("Could not find an available storage: " + reason.name());
    }
    
    public String toString() {
        return "Failed to retrieve an available storage: " + reason.toString();
    }
}
