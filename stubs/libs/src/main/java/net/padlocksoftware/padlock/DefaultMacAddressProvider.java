/*
 * Stand-in for the padlock licensing library's default MAC address provider: written from
 * LicenseBean's calls (new DefaultMacAddressProvider(), setPermitVMAddresses(boolean)).
 */
package net.padlocksoftware.padlock;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/**
 * Reads the MAC addresses of this machine's non-loopback network interfaces. Addresses whose
 * vendor prefix belongs to a virtual machine's network card are left out unless permitted.
 */
public class DefaultMacAddressProvider implements MacAddressProvider {

    /** Vendor prefixes (the first three bytes) of virtual machines' network cards. */
    private static final String[] VM_PREFIXES = {
        "000569", "000c29", "001c14", "005056", // VMware
        "080027", // VirtualBox
        "00155d", // Hyper-V
        "00163e", // Xen
        "001c42", // Parallels
        "525400" // QEMU/KVM
    };

    private boolean permitVMAddresses = false;

    public void setPermitVMAddresses(boolean permitVMAddresses) {
        this.permitVMAddresses = permitVMAddresses;
    }

    @Override
    public Set<String> getMacAddresses() {
        Set<String> result = new TreeSet<String>();
        try {
            for (NetworkInterface net : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (net.isLoopback()) {
                    continue;
                }
                String address = toHex(net.getHardwareAddress());
                if (address == null || (!permitVMAddresses && isVMAddress(address))) {
                    continue;
                }
                result.add(address);
            }
        } catch (SocketException ex) {
            // No readable interface: no address.
        }
        return result;
    }

    static boolean isVMAddress(String address) {
        for (String prefix : VM_PREFIXES) {
            if (address.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** Six bytes as 12 lower-case hex digits; null for anything else or an all-zero address. */
    static String toHex(byte[] mac) {
        if (mac == null || mac.length != 6) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        boolean zero = true;
        for (byte b : mac) {
            zero &= b == 0;
            sb.append(String.format("%02x", b & 0xff));
        }
        return zero ? null : sb.toString();
    }
}
