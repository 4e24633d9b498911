/*
 * Stand-in for the padlock licensing library's validator plugin: written from the plugins
 * LicenseBean implements (validate, getName, getDescription).
 */
package net.padlocksoftware.padlock.validator;

import net.padlocksoftware.padlock.license.License;
import net.padlocksoftware.padlock.license.TestResult;

/** An extra check a {@link Validator} puts a licence through. */
public interface ValidatorPlugin {

    TestResult validate(License license, ValidationParameters parameters);

    String getName();

    String getDescription();
}
