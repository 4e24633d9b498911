package com.velsanix.tools;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.logging.Level;

/**
 * Wraps the licence messages a slave and its master exchange, keyed by a hex DSA key.
 * <p>
 * A message is the Base64 of its text, a '.', and the Base64 of a signature over that text (empty
 * when the sender can't sign). Only the holder of the private key behind a public key can sign,
 * so {@link #decodeMessage} accepts a message only when its signature verifies against the public
 * key it is given: a message from anyone else, or an unsigned one, gives null. The messages are
 * not secret; the signature proves their origin.
 */
public class EncryptHelper {

    /** The signature algorithm for the DSA keys of the licence messages. */
    static final String SIGNATURE_ALGORITHM = "SHA256withDSA";

    /**
     * Wraps a message. With a private key (hex of its PKCS#8 encoding) the message is signed; with
     * a public key (hex of its X.509 encoding), which can't sign, it goes unsigned.
     *
     * @return the wrapped message, or null when the key is neither
     */
    public static String encodeMessage(String key, String message) {
        if (message == null) {
            return null;
        }
        byte[] text = message.getBytes(StandardCharsets.UTF_8);
        // Starting empty keeps the '.' separator for unsigned messages, so "hi" goes out as
        // "aGk=." with an empty second part.
        byte[] signature = new byte[0];
        byte[] encodedKey = parseHex(key);
        if (encodedKey == null) {
            return null;
        }
        try {
            // The key is tried as a private key first. Public key bytes don't parse as PKCS#8 and
            // fall into the catch.
            PrivateKey privateKey = KeyFactory.getInstance("DSA").generatePrivate(new PKCS8EncodedKeySpec(encodedKey));
            Signature signer = Signature.getInstance(SIGNATURE_ALGORITHM);
            signer.initSign(privateKey);
            signer.update(text);
            signature = signer.sign();
        } catch (GeneralSecurityException notPrivate) {
            // The holder of a public key can't sign: the message goes unsigned.
            if (readPublicKey(encodedKey) == null) {
                VidiLogger.log(EncryptHelper.class, Level.SEVERE, "Unusable message key");
                return null;
            }
        }
        Base64.Encoder encoder = Base64.getEncoder();
        return encoder.encodeToString(text) + "." + encoder.encodeToString(signature);
    }

    /**
     * Unwraps a message, accepting it only when it is signed by the private key behind the given
     * public key (hex of its X.509 encoding).
     *
     * @return the message text, or null for a message that is malformed, unsigned or signed by
     * another key
     */
    public static String decodeMessage(String key, String message) {
        if (message == null) {
            return null;
        }
        // parseHex gives null for bad hex, and readPublicKey turns that into null, so both bad hex
        // and a non-DSA key end up here.
        PublicKey publicKey = readPublicKey(parseHex(key));
        if (publicKey == null) {
            VidiLogger.log(EncryptHelper.class, Level.SEVERE, "Unusable message key");
            return null;
        }
        // The -1 limit keeps a trailing empty part. An unsigned "aGk=." therefore yields two parts
        // and reaches the unsigned check and its warning instead of failing the length test.
        String[] parts = message.trim().split("\\.", -1);
        if (parts.length != 2) {
            return null;
        }
        try {
            Base64.Decoder decoder = Base64.getDecoder();
            byte[] text = decoder.decode(parts[0]);
            byte[] signature = decoder.decode(parts[1]);
            if (signature.length == 0) {
                VidiLogger.log(EncryptHelper.class, Level.WARNING, "Refused an unsigned licence message");
                return null;
            }
            Signature verifier = Signature.getInstance(SIGNATURE_ALGORITHM);
            verifier.initVerify(publicKey);
            verifier.update(text);
            if (!verifier.verify(signature)) {
                VidiLogger.log(EncryptHelper.class, Level.WARNING, "Refused a licence message not signed by the licence key");
                return null;
            }
            return new String(text, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException ex) {
            return null;
        } catch (GeneralSecurityException ex) {
            // A malformed signature proves nothing.
            return null;
        }
    }

    /**
     * Returns null for null input or for bytes that are not an X.509-encoded DSA public key.
     */
    private static PublicKey readPublicKey(byte[] encodedKey) {
        if (encodedKey == null) {
            return null;
        }
        try {
            return KeyFactory.getInstance("DSA").generatePublic(new X509EncodedKeySpec(encodedKey));
        } catch (GeneralSecurityException ex) {
            return null;
        }
    }

    /**
     * Returns null for null, odd length or non-hex characters. Case is ignored, e.g. "0aFF" gives
     * {10, -1}.
     */
    private static byte[] parseHex(String hex) {
        if (hex == null || hex.length() % 2 != 0 || !hex.matches("[0-9a-fA-F]*")) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // The cast wraps values above 0x7f to negatives, e.g. "ff" becomes -1.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
