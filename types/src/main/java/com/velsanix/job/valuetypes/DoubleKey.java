/*
 * Binds a named key to Double values, parsing text with Double.valueOf and printing it with
 * Double.toString.
 */
package com.velsanix.job.valuetypes;

import com.velsanix.types.Key;

public class DoubleKey extends Key<Double> {

    public DoubleKey(String name) {
        super(name);
    }

    public Double fromString(String string) {
        return Double.valueOf(string);
    }

    public String toString(Double value) {
        return value.toString();
    }

}
