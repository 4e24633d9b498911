/*
 * Stand-in for the padlock licensing library's licence: written from LicenseBean's calls
 * (getProperty, getCreationDate, getExpirationDate, getHardwareAddresses), not from the
 * library's own code.
 */
package net.padlocksoftware.padlock.license;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * A licence read by {@link LicenseIO}: its properties, dates and the machines it is bound to.
 * Whether it is genuine is decided by the validator, not here.
 */
public interface License extends Serializable {

    /** The value of a licence property, or null if the licence doesn't set it. */
    String getProperty(String key);

    Date getCreationDate();

    /** Null for a licence that doesn't expire. */
    Date getExpirationDate();

    /**
     * The MAC addresses (12 lower-case hex digits each) the licence is bound to; empty for a
     * licence bound to no machine.
     */
    Set<String> getHardwareAddresses();
}
