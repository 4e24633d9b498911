package com.velsanix.canonicalutils;

/**
 * A Fabric (canonical) document lacks something a conversion needs, such as a timecode, an edit
 * rate or the shape of a referenced asset.
 */
public class IncompleteCanonicalDocumentException extends Exception {

    /**
     * Exception is Serializable. A fixed id keeps the serialized form stable across recompiles.
     */
    private static final long serialVersionUID = 1L;

    public IncompleteCanonicalDocumentException(String message) {
        super(message);
    }
}
