/*
 * Stand-in for the padlock licensing library's test result: written from LicenseBean's calls
 * (new TestResult(test, passed), getTest(), getResultDescription()).
 */
package net.padlocksoftware.padlock.license;

import java.io.Serializable;

/** The outcome of one {@link LicenseTest}. */
public class TestResult implements Serializable {

    private final LicenseTest test;
    private final boolean passed;

    public TestResult(LicenseTest test, boolean passed) {
        this.test = test;
        this.passed = passed;
    }

    public LicenseTest getTest() {
        return test;
    }

    boolean passed() {
        return passed;
    }

    /** The test's pass or fail text, whichever applies. */
    public String getResultDescription() {
        return test.getMessage(passed);
    }

    @Override
    public String toString() {
        return test.getName() + (passed ? " passed: " : " failed: ") + getResultDescription();
    }
}
