/*
 * Stand-in for the padlock licensing library's MAC address registry: written from LicenseBean's
 * and VersionBean's calls (setMacAddressProvider, getSystemMacAddresses).
 */
package net.padlocksoftware.padlock;

import java.util.Set;

/**
 * The process-wide source of this machine's MAC addresses, used for hardware-bound licences.
 */
public final class MacAddresses {

    private static volatile MacAddressProvider provider;

    private MacAddresses() {
    }

    public static void setMacAddressProvider(MacAddressProvider macAddressProvider) {
        provider = macAddressProvider;
    }

    /**
     * The addresses of the provider set last, or of a default provider (without virtual machine
     * addresses) when none was set.
     */
    public static Set<String> getSystemMacAddresses() {
        MacAddressProvider p = provider;
        if (p == null) {
            p = new DefaultMacAddressProvider();
        }
        return p.getMacAddresses();
    }
}
