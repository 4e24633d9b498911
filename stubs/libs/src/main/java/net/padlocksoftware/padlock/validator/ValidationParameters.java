/*
 * Stand-in for the padlock licensing library's validation parameters: LicenseBean uses the type
 * only; here it carries what one validation run checks against.
 */
package net.padlocksoftware.padlock.validator;

import java.util.Date;
import java.util.Set;

/** The moment of one validation run and the MAC addresses of this machine at that moment. */
public final class ValidationParameters {

    private final Date time;
    private final Set<String> systemAddresses;

    ValidationParameters(Date time, Set<String> systemAddresses) {
        this.time = time;
        this.systemAddresses = systemAddresses;
    }

    Date getTime() {
        return time;
    }

    Set<String> getSystemAddresses() {
        return systemAddresses;
    }
}
