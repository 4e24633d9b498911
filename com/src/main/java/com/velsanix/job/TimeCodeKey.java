/*
 * Task data key whose TimeCode values are read with TimeCode.generate and written back as a time
 * instant string.
 */
package com.velsanix.job;

import com.velsanix.timecode.TimeCode;
import com.velsanix.types.Key;

class TimeCodeKey extends Key<TimeCode> {
    TimeCodeKey(String name) {
        super(name);
    }

    @Override
    public TimeCode fromString(String string) {
        return TimeCode.generate(string);
    }

    @Override
    public String toString(TimeCode timeCode) {
        return timeCode.toTimeInstant();
    }
}
