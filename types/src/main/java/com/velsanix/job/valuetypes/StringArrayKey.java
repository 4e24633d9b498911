/*
 * Stores string arrays as one comma-separated text, and fromString and toString undo each other
 * for elements that contain no comma, e.g. {"a","b"} becomes "a,b" and back.
 */
package com.velsanix.job.valuetypes;

import com.velsanix.types.Key;

public class StringArrayKey extends Key<String[]> {

    public StringArrayKey(String name) {
        super(name);
    }

    public String[] fromString(String string) {
        // Without this check split would return one empty element, so an empty array, printed as
        // "", would not come back empty.
        if (string.isEmpty()) {
            return new String[0];
        }
        // String.split drops trailing empty parts, so "a,,b," gives {"a","","b"}.
        return string.split(",");
    }

    public String toString(String[] value) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (String v : value) {
            if (first) {
                first = false;
            } else {
                builder.append(",");
            }
            builder.append(v);
        }
        return builder.toString();
    }

}
