/*
 * Binds a named key to Short values; Short.valueOf throws NumberFormatException for text outside
 * -32768..32767, such as '40000'.
 */
package com.velsanix.job.valuetypes;

import com.velsanix.types.Key;

public class ShortKey extends Key<Short> {

    public ShortKey(String name) {
        super(name);
    }

    public Short fromString(String string) {
        return Short.valueOf(string);
    }

    public String toString(Short value) {
        return value.toString();
    }

}
