package com.velsanix.beans;

import com.velsanix.generated.LicenseNumberType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SlaveLicenseType;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.EncryptHelper;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Assume;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertFalse;

/**
 * The licence checks of LicenseBean that need no container, with LicenseBean's own keys: without a
 * licence file nothing passes, and a master's reply must prove that it comes from the holder of the
 * key behind LicenseBean's communication key. (A licence file not signed by the vendor's key is
 * refused through the deployed bean, in the server module's LicenceTest.)
 */
public class LicenseBeanTest {

    /** A key pair made for this test only, standing for anyone but the holder of LicenseBean's keys. */
    private static KeyPair testKey;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private LicenseBean bean;

    @BeforeClass
    public static void makeTestKey() throws Exception {
        // Generated once for all tests; its only role is to be a key other than LicenseBean's.
        testKey = KeyPairGenerator.getInstance("DSA").generateKeyPair();
    }

    @Before
    public void setUp() throws Exception {
        // Set before the bean is made, so each test starts in an empty folder with no licence file
        // unless it writes one.
        System.setProperty("com.sun.aas.instanceRoot", folder.getRoot().getAbsolutePath());
        bean = new LicenseBean();
    }

    @Test
    public void noLicenceFailsTheGate() {
        assertFalse(bean.validate(null));
    }

    @Test
    public void masterReplyNotSignedByTheLicenceKeyGrantsNothing() throws Exception {
        ObjectFactory of = new ObjectFactory();
        SlaveLicenseType granted = of.createSlaveLicenseType();
        granted.setSlaveIdentifier("S1");
        granted.setMasterIdentifier("M1");
        granted.setLicenseStatus("valid");
        LicenseNumberType unlimited = of.createLicenseNumberType();
        // The reply grants all it can, so only the signature check can make the bean refuse it.
        unlimited.setAllowed("-1");
        granted.setItemNumber(unlimited);
        // Signed with the test key's private key, passed as hex.
        final String reply = EncryptHelper.encodeMessage(hex(testKey.getPrivate().getEncoded()),
                ClassToXML.classToXml(of.createSlaveLicenseDocument(granted)));

        final AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system choose a free port; the licence file below names the one it
        // picked.
        HttpServer master = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        master.createContext("/APInoauth/license/auth", exchange -> {
            requests.incrementAndGet();
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        master.start();
        try {
            // The licence file names this slave and points the bean at the local server as its
            // master.
            Files.write(new File(folder.getRoot(), "slaveAuth.lic").toPath(),
                    ("slaveId=S1\nmaster=http://localhost:" + master.getAddress().getPort() + "/\n").getBytes(StandardCharsets.UTF_8));
            bean.slaveAuth();
        } finally {
            master.stop(0);
        }
        // A machine without a usable network interface never asks its master.
        Assume.assumeTrue(requests.get() > 0);
        // The bean received a reply that grants everything, and must still refuse.
        assertFalse(bean.validate(null));
    }

    private static String hex(byte[] bytes) {
        // BigInteger drops leading zero bytes, so the string is padded back to two digits per
        // byte; bytes 00 0f give "f", padded to "000f".
        String hex = new BigInteger(1, bytes).toString(16);
        while (hex.length() < bytes.length * 2) {
            hex = "0" + hex;
        }
        return hex;
    }
}
