/*
 * Stand-in for the padlock licensing library's licence reader: written from LicenseBean's calls
 * (importLicense(File), importLicense(String)). The text format is this stand-in's own.
 */
package net.padlocksoftware.padlock.license;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

/**
 * Reads licences. A licence is a properties text (key=value lines, '#' comments) in UTF-8:
 * <pre>
 * license.created=2012-01-27T00:00:00Z      required, an ISO-8601 instant
 * license.expires=2013-01-27T00:00:00Z      optional; without it the licence doesn't expire
 * license.hardware=001122aabbcc,...         optional; the MAC addresses it is bound to
 * NumberOfUsers=10                           any number of licence properties
 * license.signature=302c0214...              required, the hex signature
 * </pre>
 * The signature covers every entry but itself (see {@link LicenseFile#getSignedContent()}).
 * Reading checks the form only; the validator checks the signature and the dates.
 */
public final class LicenseIO {

    private LicenseIO() {
    }

    public static License importLicense(File file) throws IOException, ImportException {
        return importLicense(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    public static License importLicense(String text) throws IOException, ImportException {
        if (text == null) {
            throw new ImportException("No licence text");
        }
        Properties entries = new Properties();
        try {
            entries.load(new StringReader(text));
        } catch (IllegalArgumentException ex) {
            throw new ImportException("Malformed licence text", ex);
        }
        return new LicenseFile(entries);
    }
}
