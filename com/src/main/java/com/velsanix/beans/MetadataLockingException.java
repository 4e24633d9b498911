/*
 * Checked exception whose message carries the name of a conflicting metadata field.
 */
package com.velsanix.beans;

public class MetadataLockingException extends Exception {

    public MetadataLockingException(String msg) {
        super(msg);
    }
    
}
