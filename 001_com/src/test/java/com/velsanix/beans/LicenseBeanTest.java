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
import java.security.Signature;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.padlocksoftware.padlock.license.License;
import net.padlocksoftware.padlock.license.LicenseFile;
import net.padlocksoftware.padlock.license.LicenseIO;
import net.padlocksoftware.padlock.license.LicenseState;
import net.padlocksoftware.padlock.license.TestResult;
import net.padlocksoftware.padlock.validator.ValidatorException;

import org.junit.Assume;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The licence checks of LicenseBean that need no container: a licence must be signed by the
 * vendor's key, unaltered and unexpired, and a master's reply must prove its origin. The licences
 * here are signed by a key made for the test, which no vendor key accepts.
 */
public class LicenseBeanTest {

    /** A key pair made for this test only; the vendor's keys are fixed in LicenseBean. */
    private static KeyPair testKey;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private LicenseBean bean;

    @BeforeClass
    public static void makeTestKey() throws Exception {
        testKey = KeyPairGenerator.getInstance("DSA").generateKeyPair();
    }

    @Before
    public void setUp() throws Exception {
        System.setProperty("com.sun.aas.instanceRoot", folder.getRoot().getAbsolutePath());
        bean = new LicenseBean();
    }

    @Test
    public void licenceNotSignedByTheVendorFailsTheGate() throws Exception {
        String text = sign(licenceText(null, null));
        Files.write(new File(folder.getRoot(), "License.lic").toPath(), text.getBytes(StandardCharsets.UTF_8));

        // validate is what setup, item, storage and user creation and imports ask
        assertFalse(bean.validate(null));
    }

    @Test
    public void noLicenceFailsTheGate() {
        assertFalse(bean.validate(null));
    }

    @Test
    public void refusalListsTheFailedTests() throws Exception {
        License licence = LicenseIO.importLicense(sign(licenceText("M1", null)));
        try {
            bean.validateMasterLicense(licence, null, bean.getCommunicationKey());
            fail("A licence signed by another key passed");
        } catch (ValidatorException ex) {
            assertEquals(Arrays.asList("signatureTest"), failedTests(ex.getLicenseState()));
        }
    }

    @Test
    public void signatureCoversEveryEntry() throws Exception {
        String text = sign(licenceText("M1", null));
        LicenseState state = bean.validateMasterLicense(LicenseIO.importLicense(text), null, testPublicKey());
        assertTrue(state.getFailedTests().isEmpty());

        License altered = LicenseIO.importLicense(text.replace("NumberOfUsers=10", "NumberOfUsers=-1"));
        assertEquals("-1", altered.getProperty("NumberOfUsers"));
        try {
            bean.validateMasterLicense(altered, null, testPublicKey());
            fail("An altered licence passed");
        } catch (ValidatorException ex) {
            assertEquals(Arrays.asList("signatureTest"), failedTests(ex.getLicenseState()));
        }
    }

    @Test
    public void expiredLicenceFails() throws Exception {
        License licence = LicenseIO.importLicense(sign(licenceText("M1", Instant.now().minus(1, ChronoUnit.DAYS))));
        try {
            bean.validateMasterLicense(licence, null, testPublicKey());
            fail("An expired licence passed");
        } catch (ValidatorException ex) {
            assertEquals(Arrays.asList("expirationTest"), failedTests(ex.getLicenseState()));
        }
    }

    @Test
    public void masterReplyNotSignedByTheLicenceKeyGrantsNothing() throws Exception {
        ObjectFactory of = new ObjectFactory();
        SlaveLicenseType granted = of.createSlaveLicenseType();
        granted.setSlaveIdentifier("S1");
        granted.setMasterIdentifier("M1");
        granted.setLicenseStatus("valid");
        LicenseNumberType unlimited = of.createLicenseNumberType();
        unlimited.setAllowed("-1");
        granted.setItemNumber(unlimited);
        final String reply = EncryptHelper.encodeMessage(hex(testKey.getPrivate().getEncoded()),
                ClassToXML.classToXml(of.createSlaveLicenseDocument(granted)));

        final AtomicInteger requests = new AtomicInteger();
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
            Files.write(new File(folder.getRoot(), "slaveAuth.lic").toPath(),
                    ("slaveId=S1\nmaster=http://localhost:" + master.getAddress().getPort() + "/\n").getBytes(StandardCharsets.UTF_8));
            bean.slaveAuth();
        } finally {
            master.stop(0);
        }
        // A machine without a usable network interface never asks its master.
        Assume.assumeTrue(requests.get() > 0);
        assertFalse(bean.validate(null));
    }

    private static List<String> failedTests(LicenseState state) {
        List<String> names = new ArrayList<String>();
        for (TestResult result : state.getFailedTests()) {
            names.add(result.getTest().getName());
        }
        Collections.sort(names);
        return names;
    }

    private static String licenceText(String masterIdentifier, Instant expires) {
        StringBuilder sb = new StringBuilder();
        sb.append("license.created=").append(Instant.now().minus(1, ChronoUnit.HOURS)).append('\n');
        if (expires != null) {
            sb.append("license.expires=").append(expires).append('\n');
        }
        if (masterIdentifier != null) {
            sb.append("MasterIdentifier=").append(masterIdentifier).append('\n');
        }
        sb.append("NumberOfUsers=10\n");
        sb.append("NumberOfAssets=1000\n");
        return sb.toString();
    }

    /** Appends the test key's signature over the text's entries. */
    private static String sign(String text) throws Exception {
        LicenseFile unsigned = (LicenseFile) LicenseIO.importLicense(text + "license.signature=00\n");
        Signature signer = Signature.getInstance("SHA256withDSA");
        signer.initSign(testKey.getPrivate());
        signer.update(unsigned.getSignedContent());
        return text + "license.signature=" + hex(signer.sign()) + "\n";
    }

    private static String testPublicKey() {
        return hex(testKey.getPublic().getEncoded());
    }

    private static String hex(byte[] bytes) {
        String hex = new BigInteger(1, bytes).toString(16);
        while (hex.length() < bytes.length * 2) {
            hex = "0" + hex;
        }
        return hex;
    }
}
