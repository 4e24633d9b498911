package com.velsanix.job.valuetypes;

import com.velsanix.types.Key;

/**
 * Typed key whose values are read and written as String text.
 */
public class StringKey extends Key<String> {

    public StringKey(String name) {
        super(name);
    }

    /**
     * The text is used as is in both directions, so null stays null.
     */
    public String fromString(String string) {
        return string;
    }

    public String toString(String value) {
        return value;
    }

}
