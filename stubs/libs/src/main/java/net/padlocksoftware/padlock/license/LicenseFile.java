/*
 * Stand-in for the padlock licensing library: the licence as read by this stand-in's LicenseIO,
 * with what its validator needs to check the signature.
 */
package net.padlocksoftware.padlock.license;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/** A licence read from text; see {@link LicenseIO} for the format. */
public final class LicenseFile implements License {

    static final String CREATED = "license.created";
    static final String EXPIRES = "license.expires";
    static final String HARDWARE = "license.hardware";
    static final String SIGNATURE = "license.signature";

    /** Every entry of the text but the signature, sorted by key. */
    private final TreeMap<String, String> signed = new TreeMap<String, String>();
    private final byte[] signature;
    private final Date creationDate;
    private final Date expirationDate;
    private final Set<String> hardwareAddresses;

    LicenseFile(Properties entries) throws ImportException {
        for (String key : entries.stringPropertyNames()) {
            if (!SIGNATURE.equals(key)) {
                signed.put(key, entries.getProperty(key));
            }
        }
        signature = parseHex(entries.getProperty(SIGNATURE));
        creationDate = parseDate(CREATED, signed.get(CREATED));
        if (creationDate == null) {
            throw new ImportException("The licence has no " + CREATED);
        }
        expirationDate = parseDate(EXPIRES, signed.get(EXPIRES));
        Set<String> addresses = new TreeSet<String>();
        String hardware = signed.get(HARDWARE);
        if (hardware != null) {
            for (String address : hardware.split(",")) {
                address = address.trim().replace(":", "").replace("-", "").toLowerCase();
                if (!address.matches("[0-9a-f]{12}")) {
                    throw new ImportException("Malformed hardware address in the licence: " + address);
                }
                addresses.add(address);
            }
        }
        hardwareAddresses = Collections.unmodifiableSet(addresses);
    }

    private static Date parseDate(String key, String value) throws ImportException {
        if (value == null) {
            return null;
        }
        try {
            return Date.from(Instant.parse(value.trim()));
        } catch (DateTimeParseException ex) {
            throw new ImportException("Malformed " + key + " in the licence: " + value, ex);
        }
    }

    private static byte[] parseHex(String hex) throws ImportException {
        if (hex == null) {
            throw new ImportException("The licence is not signed");
        }
        hex = hex.trim();
        if (hex.isEmpty() || hex.length() % 2 != 0 || !hex.matches("[0-9a-fA-F]*")) {
            throw new ImportException("Malformed licence signature");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** Licence properties only: the entries named license.* are not properties. */
    @Override
    public String getProperty(String key) {
        if (key == null || key.startsWith("license.")) {
            return null;
        }
        return signed.get(key);
    }

    @Override
    public Date getCreationDate() {
        return new Date(creationDate.getTime());
    }

    @Override
    public Date getExpirationDate() {
        return expirationDate == null ? null : new Date(expirationDate.getTime());
    }

    @Override
    public Set<String> getHardwareAddresses() {
        return hardwareAddresses;
    }

    public byte[] getSignature() {
        return signature.clone();
    }

    /**
     * The bytes the signature covers: for each entry but the signature, in key order, the UTF-8
     * key and value, each preceded by its length as four bytes, so no two different licences give
     * the same bytes.
     */
    public byte[] getSignedContent() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            for (Map.Entry<String, String> entry : signed.entrySet()) {
                byte[] key = entry.getKey().getBytes(StandardCharsets.UTF_8);
                byte[] value = entry.getValue().getBytes(StandardCharsets.UTF_8);
                out.writeInt(key.length);
                out.write(key);
                out.writeInt(value.length);
                out.write(value);
            }
            out.flush();
            return bytes.toByteArray();
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
