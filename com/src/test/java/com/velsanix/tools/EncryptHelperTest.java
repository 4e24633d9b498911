package com.velsanix.tools;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * A licence message is accepted only when it is signed by the private key behind the public key
 * it is checked with. The key pair here is made for the test; LicenseBeanTest shows that a reply
 * signed by it gives a slave no licence.
 */
public class EncryptHelperTest {

    private static final String MESSAGE = "<SlaveAuthDocument><slaveId>S1</slaveId></SlaveAuthDocument>";
    private static String privateKey;
    private static String publicKey;

    @BeforeClass
    public static void makeTestKey() throws Exception {
        // A fresh DSA pair for each run. Both keys are passed as hex of their encoded bytes.
        KeyPair testKey = KeyPairGenerator.getInstance("DSA").generateKeyPair();
        privateKey = hex(testKey.getPrivate().getEncoded());
        publicKey = hex(testKey.getPublic().getEncoded());
    }

    @Test
    public void signedMessageIsAccepted() {
        assertEquals(MESSAGE, EncryptHelper.decodeMessage(publicKey, EncryptHelper.encodeMessage(privateKey, MESSAGE)));
    }

    @Test
    public void messageWrappedWithThePublicKeyIsRefused() {
        // What a slave sends: the holder of the public key can't sign.
        String encoded = EncryptHelper.encodeMessage(publicKey, MESSAGE);
        assertNotNull(encoded);
        // Wrapping with the public key still yields a string, but it never verifies.
        assertNull(EncryptHelper.decodeMessage(publicKey, encoded));
    }

    @Test
    public void alteredMessageIsRefused() {
        String encoded = EncryptHelper.encodeMessage(privateKey, MESSAGE);
        // The part before the first '.' is replaced by the Base64 of a changed message, while the
        // original signature part is kept.
        String altered = Base64.getEncoder().encodeToString(MESSAGE.replace("S1", "S2").getBytes(StandardCharsets.UTF_8))
                + encoded.substring(encoded.indexOf('.'));
        assertNull(EncryptHelper.decodeMessage(publicKey, altered));
    }

    private static String hex(byte[] bytes) {
        // BigInteger drops leading zero bytes. The loop pads back to two hex digits per byte, so
        // for example {0x00, 0x0f} gives "000f", not "f".
        String hex = new BigInteger(1, bytes).toString(16);
        while (hex.length() < bytes.length * 2) {
            hex = "0" + hex;
        }
        return hex;
    }
}
