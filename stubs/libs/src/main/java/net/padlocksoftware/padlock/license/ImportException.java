/*
 * Stand-in for the padlock licensing library's import failure: an unchecked exception, as
 * LicenseBean catches it around calls that declare no such checked exception.
 */
package net.padlocksoftware.padlock.license;

/** A licence text that can't be read as a licence. */
public class ImportException extends RuntimeException {

    public ImportException(String message) {
        super(message);
    }

    public ImportException(String message, Throwable cause) {
        super(message, cause);
    }
}
