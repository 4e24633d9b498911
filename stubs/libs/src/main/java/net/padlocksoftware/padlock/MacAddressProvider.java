/*
 * Stand-in for the padlock licensing library's MAC address source: written from LicenseBean's and
 * VersionBean's calls, not from the library's own code.
 */
package net.padlocksoftware.padlock;

import java.util.Set;

/**
 * Supplies the hardware (MAC) addresses of this machine, each as 12 lower-case hex digits without
 * separators, e.g. "001122aabbcc".
 */
public interface MacAddressProvider {

    Set<String> getMacAddresses();
}
