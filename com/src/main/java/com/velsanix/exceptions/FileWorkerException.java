package com.velsanix.exceptions;

import java.io.IOException;

/**
 * Thrown by the file workers. The reason tells a missing file and a refused access apart from
 * other failures.
 */
public class FileWorkerException extends Exception {

    public static enum Reason {
        NOT_FOUND,
        PERMISSION_DENIED,
        NOT_SPECIFIED,
    }

    /**
     * Constructors that take no reason keep this default.
     */
    private Reason reason = Reason.NOT_SPECIFIED;

    public FileWorkerException(String message) {
        super(message);
    }

    public FileWorkerException(String message, Reason reason) {
        super(message);
        setReason(reason);
    }

    public FileWorkerException(Throwable cause) {
        super(cause);
    }

    public FileWorkerException(Throwable cause, Reason reason) {
        super(cause);
        setReason(reason);
    }

    public FileWorkerException(String message, Throwable cause, Reason reason) {
        super(message, cause);
        setReason(reason);
    }

    private void setReason(Reason reason) {
        // A null reason (a caller that found no better one) counts as NOT_SPECIFIED.
        this.reason = reason == null ? Reason.NOT_SPECIFIED : reason;
    }

    public Reason getReason() {
        return reason;
    }

    /**
     * Returns ex itself if it already is a FileWorkerException, or the FileWorkerException that an
     * IOException carries (as the HTTP output streams throw it on close); else wraps ex.
     */
    public static FileWorkerException getFileWorkerException(Exception ex) {
        return getFileWorkerException(ex, Reason.NOT_SPECIFIED);
    }

    /**
     * An exception that already is, or carries, a FileWorkerException keeps its own reason; the
     * given reason applies only when ex is wrapped anew.
     */
    public static FileWorkerException getFileWorkerException(Exception ex, Reason reason) {
        if (ex instanceof FileWorkerException) {
            return (FileWorkerException) ex;
        }
        // Only a cause directly under an IOException is taken; anything nested deeper gets
        // wrapped.
        if (ex instanceof IOException && ex.getCause() instanceof FileWorkerException) {
            return (FileWorkerException) ex.getCause();
        }
        return new FileWorkerException(ex, reason);
    }

    /**
     * For callers that may only throw IOException: the IOException this was made from, or one
     * wrapping this.
     */
    public IOException toIOException() {
        // Hands back the original IOException rather than a new wrapper, so callers see the first
        // failure.
        if (getCause() instanceof IOException) {
            return (IOException) getCause();
        }
        return new IOException(this);
    }
}
