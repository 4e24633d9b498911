/*
 * Stand-in for the padlock licensing library's validation outcome: written from LicenseBean's call
 * (getFailedTests()).
 */
package net.padlocksoftware.padlock.license;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The results of every test a licence was put through, in the order they ran. */
public class LicenseState implements Serializable {

    private final List<TestResult> results;

    public LicenseState(List<TestResult> results) {
        this.results = Collections.unmodifiableList(new ArrayList<TestResult>(results));
    }

    public List<TestResult> getFailedTests() {
        List<TestResult> failed = new ArrayList<TestResult>();
        for (TestResult result : results) {
            if (!result.passed()) {
                failed.add(result);
            }
        }
        return failed;
    }
}
