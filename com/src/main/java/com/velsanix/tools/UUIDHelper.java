package com.velsanix.tools;

import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Random UUIDs, and telling them apart from ids that a client made up.
 */
public class UUIDHelper {

    /**
     * matches() needs the whole string to fit, so surrounding text, braces or missing dashes give
     * false.
     */
    private static final Pattern UUID_PATTERN = Pattern.compile("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");

    /**
     * A random UUID in its canonical lower-case text form.
     */
    public static String generate() {
        return UUID.randomUUID().toString();
    }

    /**
     * True for the canonical 8-4-4-4-12 hex form, in either case; false for null.
     */
    public static boolean isUUID(String string) {
        return string != null && UUID_PATTERN.matcher(string).matches();
    }
}
