/*
 * Stand-in for the padlock licensing library's test description: written from LicenseBean's calls
 * (new LicenseTest(id, name, passMessage, failMessage), getName()).
 */
package net.padlocksoftware.padlock.license;

import java.io.Serializable;

/** One check a licence is put through, with the texts that describe its outcome. */
public class LicenseTest implements Serializable {

    private final String id;
    private final String name;
    private final String passMessage;
    private final String failMessage;

    public LicenseTest(String id, String name, String passMessage, String failMessage) {
        this.id = id;
        this.name = name;
        this.passMessage = passMessage;
        this.failMessage = failMessage;
    }

    public String getName() {
        return name;
    }

    String getId() {
        return id;
    }

    String getMessage(boolean passed) {
        return passed ? passMessage : failMessage;
    }
}
