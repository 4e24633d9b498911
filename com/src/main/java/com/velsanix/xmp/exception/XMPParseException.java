package com.velsanix.xmp.exception;

/**
 * Thrown when an XMP packet cannot be read or its content cannot be turned into metadata.
 */
public class XMPParseException extends Exception {

    public XMPParseException(String message) {
        super(message);
    }

    public XMPParseException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The message becomes the cause's toString, as with Exception.
     */
    public XMPParseException(Throwable cause) {
        super(cause);
    }
}
