package com.velsanix.aaf.exception;

/**
 * An AAF conversion failed: the generator could not be run or refused its input, or the
 * documents could not be read or written.
 */
public class AAFException extends Exception {

    private static final long serialVersionUID = 1L;

    public AAFException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying parse, I/O or process failure as the cause, next to the message.
     */
    public AAFException(String message, Throwable cause) {
        super(message, cause);
    }
}
