/*
 * Checks that "*" matches any run of characters at either end of a pattern. The characters beside
 * it must still match exactly, so "en*" fails on "es-ES" at the second character.
 */
package com.velsanix.tools;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringHelperTest {

    @Test
    public void wildcardComparesEveryCharacterBesideIt() {
        assertTrue(StringHelper.isEqual("en*", "en-GB", "*"));
        assertFalse(StringHelper.isEqual("en*", "es-ES", "*"));
        assertTrue(StringHelper.isEqual("*GB", "en-GB", "*"));
        assertFalse(StringHelper.isEqual("*GB", "en-GX", "*"));
    }
}
