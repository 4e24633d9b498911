package com.velsanix.job.valuetypes;

import com.velsanix.types.Key;

/**
 * Typed key whose values are read and written as Integer text.
 */
public class IntegerKey extends Key<Integer> {

    public IntegerKey(String name) {
        super(name);
    }

    /**
     * Text that is not a whole number in -2147483648..2147483647 throws NumberFormatException, and
     * so does null.
     */
    public Integer fromString(String string) {
        return Integer.valueOf(string);
    }

    /**
     * A null value throws NullPointerException.
     */
    public String toString(Integer value) {
        return value.toString();
    }

}
