/*
 * Stand-in for the padlock licensing library's validation failure: a checked exception carrying
 * the LicenseState, as LicenseBean catches it and calls getLicenseState().
 */
package net.padlocksoftware.padlock.validator;

import net.padlocksoftware.padlock.license.LicenseState;
import net.padlocksoftware.padlock.license.TestResult;

/** Thrown by {@link Validator#validate()} when any test failed; the state lists them all. */
public class ValidatorException extends Exception {

    private final LicenseState state;

    public ValidatorException(LicenseState state) {
        super(describe(state));
        this.state = state;
    }

    public LicenseState getLicenseState() {
        return state;
    }

    private static String describe(LicenseState state) {
        StringBuilder sb = new StringBuilder("Licence validation failed");
        for (TestResult result : state.getFailedTests()) {
            sb.append("; ").append(result.getTest().getName()).append(": ").append(result.getResultDescription());
        }
        return sb.toString();
    }
}
