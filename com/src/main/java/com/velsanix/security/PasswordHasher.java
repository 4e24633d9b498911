package com.velsanix.security;

import com.velsanix.configuration.PropertyLookup;
import com.velsanix.exceptions.RequestException;
import com.velsanix.tools.MD5CheckSum;
import com.velsanix.tools.VidiLogger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Convert passwords to hashes, using MD5 unless another algorithm is configured
 */
public class PasswordHasher {

    /**
     * Hex representation of a byte array.
     *
     * @param buf the bytes, may be null
     * @return the hex string, or "null" if buf is null
     */
    @Deprecated
    public static String toString(byte[] buf) {
        if (buf == null) {
            return "null";
        }
        String hexpre = "0123456789abcdef";
        String rc = "";
        byte mask = 0xf;

        for (byte b : buf) {
            // Masking after the shift drops sign extension. For example, byte 0xA7 (-89) gives 10
            // and 7, so it prints "a7".
            rc += hexpre.charAt((b >> 4) & mask) + "" + hexpre.charAt(b & mask);
        }
        return rc;
    }
    
    public static String fromPlaintextPassword(byte[] salt, String password) {
        // getBytes uses the platform default charset, so non-ASCII passwords hash the same only
        // under the same default.
        return hash(salt, password.getBytes());
    }
    
    /**
     * Hash the password and return its hex representation.
     * @param salt salt to be applied to password before it is hashed. May be null.
     * @param password byte array with password
     * @return hash as string
     */
    private static String hash(byte[] salt, byte[] password) {
        String rc = "";
        String hexpre = "0123456789abcdef";
        byte mask = 0xf;
        try {
            // The algorithm is read on every call, so changing the property changes the hashes of
            // new passwords.
            String algorithm = PropertyLookup.getValue(String.class,
                PropertyLookup.PropertyKey.PASSWORD_HASH_ALGORITHM,
                "MD5"); // MD5 by default
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            messageDigest.reset();
            // The salt is fed before the password. A null or empty salt hashes the password alone.
            if (salt!=null && salt.length>0) {
                messageDigest.update(salt);
            }
            byte hash[] = messageDigest.digest(password);
            for (byte b : hash) {
                rc += hexpre.charAt((b >> 4) & mask) + "" + hexpre.charAt(b & mask);
            }
            return rc;
        } catch (NoSuchAlgorithmException nsae) {
            // Both lookup and configuration failures are rethrown unchecked, so callers never see
            // a checked exception.
            VidiLogger.log(MD5CheckSum.class, nsae);
            throw new RuntimeException(nsae);
        } catch (RequestException ex) {
            throw new RuntimeException(ex);
        }
    }
}
