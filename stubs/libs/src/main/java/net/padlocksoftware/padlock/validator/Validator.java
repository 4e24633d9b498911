/*
 * Stand-in for the padlock licensing library's validator: written from LicenseBean's calls
 * (new Validator(license, hexKey), addPlugin, validate()), not from the library's own code.
 */
package net.padlocksoftware.padlock.validator;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.padlocksoftware.padlock.MacAddresses;
import net.padlocksoftware.padlock.license.License;
import net.padlocksoftware.padlock.license.LicenseFile;
import net.padlocksoftware.padlock.license.LicenseState;
import net.padlocksoftware.padlock.license.LicenseTest;
import net.padlocksoftware.padlock.license.TestResult;

/**
 * Checks a licence against the vendor's public key: the signature over the licence's entries, its
 * creation and expiration dates, the machine it is bound to, then every added plugin. A licence
 * passes only if every test passes.
 */
public class Validator {

    /** The signature algorithm for the DSA keys the vendor's public keys are. */
    static final String SIGNATURE_ALGORITHM = "SHA256withDSA";

    private final License license;
    private final String publicKey;
    private final List<ValidatorPlugin> plugins = new ArrayList<ValidatorPlugin>();

    /**
     * @param license the licence to check
     * @param publicKey the vendor's public key: the hex of its X.509 (SubjectPublicKeyInfo) encoding
     */
    public Validator(License license, String publicKey) {
        this.license = license;
        this.publicKey = publicKey;
    }

    public void addPlugin(ValidatorPlugin plugin) {
        plugins.add(plugin);
    }

    /**
     * Runs every test, the built-in ones first, and returns the state when all passed.
     *
     * @throws ValidatorException listing every failed test in its state
     */
    public LicenseState validate() throws ValidatorException {
        ValidationParameters parameters = new ValidationParameters(new Date(), new HashSet<String>(MacAddresses.getSystemMacAddresses()));
        List<TestResult> results = new ArrayList<TestResult>();
        results.add(checkSignature());
        results.add(checkCreationDate(parameters));
        results.add(checkExpirationDate(parameters));
        results.add(checkHardware(parameters));
        for (ValidatorPlugin plugin : plugins) {
            results.add(run(plugin, parameters));
        }
        LicenseState state = new LicenseState(results);
        if (!state.getFailedTests().isEmpty()) {
            throw new ValidatorException(state);
        }
        return state;
    }

    /** A plugin that throws (say, on a missing or malformed property) fails its test. */
    private TestResult run(ValidatorPlugin plugin, ValidationParameters parameters) {
        String name = plugin.getName();
        try {
            TestResult result = plugin.validate(license, parameters);
            if (result != null) {
                return result;
            }
            return new TestResult(new LicenseTest(name, name, "", "The test gave no result"), false);
        } catch (RuntimeException ex) {
            return new TestResult(new LicenseTest(name, name, "", "The test could not be run: " + ex), false);
        }
    }

    private TestResult checkSignature() {
        LicenseTest test = new LicenseTest("signatureTest", "signatureTest",
                "The licence is signed by the vendor", "The licence is not signed by the vendor's key");
        if (!(license instanceof LicenseFile)) {
            return new TestResult(test, false);
        }
        LicenseFile file = (LicenseFile) license;
        boolean passed;
        try {
            PublicKey key = KeyFactory.getInstance("DSA").generatePublic(new X509EncodedKeySpec(parseHex(publicKey)));
            Signature verifier = Signature.getInstance(SIGNATURE_ALGORITHM);
            verifier.initVerify(key);
            verifier.update(file.getSignedContent());
            passed = verifier.verify(file.getSignature());
        } catch (GeneralSecurityException ex) {
            // An unreadable key or a malformed signature proves nothing.
            passed = false;
        } catch (IllegalArgumentException ex) {
            passed = false;
        }
        return new TestResult(test, passed);
    }

    private TestResult checkCreationDate(ValidationParameters parameters) {
        LicenseTest test = new LicenseTest("creationDateTest", "creationDateTest",
                "The licence was issued before now", "The licence was issued in the future: check the system clock");
        Date created = license.getCreationDate();
        return new TestResult(test, created != null && !created.after(parameters.getTime()));
    }

    private TestResult checkExpirationDate(ValidationParameters parameters) {
        Date expires = license.getExpirationDate();
        LicenseTest test = new LicenseTest("expirationTest", "expirationTest",
                "The licence has not expired", "The licence expired on " + expires);
        return new TestResult(test, expires == null || parameters.getTime().before(expires));
    }

    private TestResult checkHardware(ValidationParameters parameters) {
        LicenseTest test = new LicenseTest("hardwareTest", "hardwareTest",
                "The licence is valid for this machine", "The licence is bound to another machine");
        Set<String> bound = license.getHardwareAddresses();
        if (bound == null || bound.isEmpty()) {
            return new TestResult(test, true);
        }
        for (String address : bound) {
            if (parameters.getSystemAddresses().contains(address)) {
                return new TestResult(test, true);
            }
        }
        return new TestResult(test, false);
    }

    private static byte[] parseHex(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Malformed key");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
