package com.velsanix.job.valuetypes;

import com.velsanix.types.Key;

/**
 * Typed key whose values are read and written as Long text.
 */
public class LongKey extends Key<Long> {

    public LongKey(String name) {
        super(name);
    }

    /**
     * Non-numeric text, null, or a value outside the long range throws NumberFormatException.
     */
    public Long fromString(String string) {
        return Long.valueOf(string);
    }

    /**
     * A null value throws NullPointerException.
     */
    public String toString(Long value) {
        return value.toString();
    }

}
