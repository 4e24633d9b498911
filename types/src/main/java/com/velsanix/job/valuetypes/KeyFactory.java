/*
 * Maps a type name to a new key of the matching value class; Key.convertMap uses it to pick the
 * key class for each 'name:type=value' entry.
 */
package com.velsanix.job.valuetypes;

import com.velsanix.types.Key;

public class KeyFactory {

    /**
     * Names match exactly and case-sensitively, so 'integer', an empty string or a null type falls
     * through to null; each call builds a fresh key object, even for the same name.
     */
    public Key getKey(String type, String name) {
        if ("Boolean".equals(type)) {
            return new BooleanKey(name);
        } else if ("Double".equals(type)) {
            return new DoubleKey(name);
        } else if ("Float".equals(type)) {
            return new FloatKey(name);
        } else if ("Integer".equals(type)) {
            return new IntegerKey(name);
        } else if ("Long".equals(type)) {
            return new LongKey(name);
        } else if ("Short".equals(type)) {
            return new ShortKey(name);
        } else if ("StringArray".equals(type)) {
            return new StringArrayKey(name);
        } else if ("String".equals(type)) {
            return new StringKey(name);
        } else if ("Uri".equals(type)) {
            return new UriKey(name);
        } else {
            return null;
        }
    }

}
