package com.velsanix.server.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.velsanix.beans.InitBeanRemote;
import com.velsanix.beans.ItemBeanRemote;
import com.velsanix.beans.LicenseBean;
import com.velsanix.beans.LicenseBeanRemote;
import com.velsanix.beans.SecurityBeanRemote;
import com.velsanix.beans.VersionBeanRemote;
import com.velsanix.exceptions.LicenseException;
import com.velsanix.generated.LicenseType;
import com.velsanix.generated.MasterLicenseType;
import com.velsanix.server.Deployment;
import java.io.File;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import javax.naming.Context;
import net.padlocksoftware.padlock.license.License;
import net.padlocksoftware.padlock.license.LicenseFile;
import net.padlocksoftware.padlock.license.LicenseIO;
import net.padlocksoftware.padlock.license.TestResult;
import net.padlocksoftware.padlock.validator.ValidatorException;
import org.junit.Test;

/**
 * The licence stays in force: without one, the gated jobs are refused. A licence file that the
 * vendor's key didn't sign is refused by the deployed LicenseBean, with its
 * vendor keys, and the refusal says which of the licence's tests failed. The file is signed with a
 * key made for the test, so no licence that passes is ever made.
 */
public class LicenceTest {

    @Test
    public void licenceNotSignedByTheVendorIsRefusedWithItsFailedTests() throws Exception {
        Context context = Deployment.setUp();
        LicenseBeanRemote licence = (LicenseBeanRemote) context.lookup(LicenseBeanRemote.class.getName());
        VersionBeanRemote version = (VersionBeanRemote) context.lookup(VersionBeanRemote.class.getName());

        // A master licence with every limit lifted, but bound to a machine that isn't this one.
        String text = signedWithATestKey("license.created=" + Instant.now().minus(1, ChronoUnit.HOURS) + "\n"
                + "license.hardware=0a1b2c3d4e5f\n"
                + "MasterIdentifier=M-SEC\n"
                + "NumberOfUsers=-1\nNumberOfAssets=-1\nNumberOfStorageAreas=-1\nNumberOfTranscoders=-1\n");
        // The licence file in the instance root; deleted in finally so later tests run without a
        // licence, as withoutALicenceSetupUsersAndItemsAreRefused expects.
        File file = new File(System.getProperty("com.sun.aas.instanceRoot"), "License.lic");
        licence.putNewMasterLicenseFile(text);
        try {
            // The text is kept and returned as given even though it fails validation.
            assertEquals(text, licence.getMasterLicenseFile());
            // What setup, item, user and storage creation and the imports ask
            assertFalse(licence.validate(null));
            assertFalse(licence.validateItems());
            assertFalse(licence.validateUsers());
            assertFalse(licence.validateStorage());

            // The report, as the version document carries it
            LicenseType report = version.getVersionType("test").getLicenseInfo();
            assertTrue(report instanceof MasterLicenseType);
            assertEquals("invalid", report.getLicenseStatus());
            assertTrue(report.getLicenseErrorStatus().getLicenseError(),
                    report.getLicenseErrorStatus().getLicenseError().startsWith("Failed Test: "));

            // Every failed test, against the master licence key LicenseBean holds
            License parsed = LicenseIO.importLicense(text);
            try {
                // Dates and limits pass, so the failed tests are exactly the signature (wrong key)
                // and the hardware binding.
                licence.validateMasterLicense(parsed, null, vendorKey("masterSlaveSignature"));
                fail("A licence the vendor didn't sign passed");
            } catch (ValidatorException ex) {
                List<String> failed = new ArrayList<String>();
                for (TestResult result : ex.getLicenseState().getFailedTests()) {
                    failed.add(result.getTest().getName());
                }
                // Sorted so the comparison doesn't depend on the order the failures are reported
                // in.
                Collections.sort(failed);
                assertEquals(Arrays.asList("hardwareTest", "signatureTest"), failed);
            }
        } finally {
            file.delete();
        }
    }

    @Test
    public void withoutALicenceSetupUsersAndItemsAreRefused() throws Exception {
        Context context = Deployment.setUp();
        try {
            ((InitBeanRemote) context.lookup(InitBeanRemote.class.getName())).setup();
            fail("Setup ran without a licence");
        } catch (LicenseException ex) {
            // expected
        }
        String user = "sec_unlicensed_" + Long.toString(System.nanoTime(), 36);
        try {
            ((SecurityBeanRemote) context.lookup(SecurityBeanRemote.class.getName())).addUser(user);
            fail("A user was added without a licence");
        } catch (LicenseException ex) {
            // expected
        }
        try {
            ((ItemBeanRemote) context.lookup(ItemBeanRemote.class.getName())).createPlaceholderItem(null, "admin", null, 1, 0, 0, null, null, null);
            fail("An item was created without a licence");
        } catch (LicenseException ex) {
            // expected
        }
    }

    /** The public key embedded in LicenseBean under that name. */
    private static String vendorKey(String name) throws Exception {
        // Reads a private static field; the target is null because the field is static.
        Field field = LicenseBean.class.getDeclaredField(name);
        field.setAccessible(true);
        return (String) field.get(null);
    }

    private static String signedWithATestKey(String text) throws Exception {
        // A fresh key each run, which none of LicenseBean's keys can verify, so the signature test
        // fails.
        KeyPair key = KeyPairGenerator.getInstance("DSA").generateKeyPair();
        // A placeholder signature line lets the text parse, so getSignedContent gives the bytes to
        // sign.
        LicenseFile unsigned = (LicenseFile) LicenseIO.importLicense(text + "license.signature=00\n");
        Signature signer = Signature.getInstance("SHA256withDSA");
        signer.initSign(key.getPrivate());
        signer.update(unsigned.getSignedContent());
        byte[] signature = signer.sign();
        // Signum 1 reads the bytes as positive; toString(16) drops leading zeros, so the loop pads
        // to two digits per byte: bytes 00 0f a1 give "fa1", padded to "000fa1".
        String hex = new BigInteger(1, signature).toString(16);
        while (hex.length() < signature.length * 2) {
            hex = "0" + hex;
        }
        return text + "license.signature=" + hex + "\n";
    }
}
