/*
 * Binds a named key to Float values, parsing text with Float.valueOf and printing it with
 * Float.toString.
 */
package com.velsanix.job.valuetypes;

import com.velsanix.types.Key;

public class FloatKey extends Key<Float> {

    public FloatKey(String name) {
        super(name);
    }

    public Float fromString(String string) {
        return Float.valueOf(string);
    }

    public String toString(Float value) {
        return value.toString();
    }

}
