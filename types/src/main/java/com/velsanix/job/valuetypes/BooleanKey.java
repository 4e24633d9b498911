package com.velsanix.job.valuetypes;

import com.velsanix.types.Key;

/**
 * Typed key whose values are read and written as Boolean text.
 */
public class BooleanKey extends Key<Boolean> {

    public BooleanKey(String name) {
        super(name);
    }

    /**
     * Only "true", in any case, reads as true; any other text and null read as false.
     */
    public Boolean fromString(String string) {
        return Boolean.valueOf(string);
    }

    /**
     * A null value throws NullPointerException.
     */
    public String toString(Boolean value) {
        return value.toString();
    }

}
