package com.velsanix.exceptions;

import com.velsanix.generated.ExceptionType;

import java.util.HashMap;
import java.util.Map;

/**
 * Checked base of the exceptions that end a request with an HTTP status. Each subclass gives the
 * status, a plain or HTML text and the XML exception document.
 */
public abstract class RequestException extends Exception {

    /**
     * The text returned by getMessage; subclasses set it directly or through setMessage.
     */
    protected String message;

    /**
     * Returned as is and not synchronized; callers add to it directly.
     */
    private final Map<String, Object> metadata = new HashMap<String, Object>();

    /**
     * Leaves the message null until setMessage is called.
     */
    public RequestException() {
    }

    public RequestException(String message) {
        super(message);
        this.message = message;
    }

    /**
     * Takes over the cause's message, which may be null.
     */
    public RequestException(Throwable cause) {
        super(cause);
        this.message = cause != null ? cause.getMessage() : null;
    }

    @Override
    public String getMessage() {
        // Reads the field, not Throwable's own message, so setMessage changes what is reported.
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Extra values about the failure, keyed by name; empty unless a thrower adds some.
     */
    public Map<String, Object> getMetadata() {
        return metadata;
    }

    public abstract int getStatus();

    public abstract String getFormattedMessage(boolean html);

    public abstract ExceptionType getXML();
}
