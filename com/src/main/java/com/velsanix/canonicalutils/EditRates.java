package com.velsanix.canonicalutils;

import com.velsanix.common.xml.fabric.Elements;
import com.velsanix.timecode.TimeBase;

import uk.co.quarator.fabric.protocol.jaxb.ReferentialData;

/**
 * The Fabric edit rate references and the time bases they stand for. The ids are the ones the
 * project builder writes: 1 = 25, 5 = 23.976, 6 = 24, 7 = 29.97, 8 = 30, 9 = unknown, 10 = 50.
 */
public class EditRates {

    /**
     * Written for any rate missing from the table. toTimeBase does not map it back, so it reads as
     * null.
     */
    public static final long UNKNOWN = 9;

    /**
     * IDS, NAMES and TIME_BASES are parallel arrays: one index gives one rate in each.
     */
    private static final long[] IDS = { 1, 5, 6, 7, 8, 10 };
    private static final String[] NAMES = { "25", "23.976", "24", "29.97", "30", "50" };
    /**
     * Seconds per frame, for example 1001/24000 s per frame is 23.976 fps.
     */
    private static final TimeBase[] TIME_BASES = {
        new TimeBase(1, 25), new TimeBase(1001, 24000), new TimeBase(1, 24),
        new TimeBase(1001, 30000), new TimeBase(1, 30), new TimeBase(1, 50) };

    /**
     * The time base (seconds per frame) of an edit rate reference, or null when the reference is
     * absent or unknown.
     */
    public static TimeBase toTimeBase(ReferentialData editRate) {
        if (editRate == null) {
            return null;
        }
        for (int i = 0; i < IDS.length; i++) {
            if (IDS[i] == editRate.getId()) {
                return TIME_BASES[i];
            }
        }
        return null;
    }

    /**
     * The edit rate reference of a time base; rates without an id give the "Unknown" reference.
     * 2397/100 and 2997/100 frames per second count as the NTSC rates.
     */
    public static ReferentialData toReference(TimeBase timeBase) {
        // Approximate NTSC time bases are folded into the exact 1001-based ones before the lookup,
        // so they do not fall through to "Unknown".
        if (new TimeBase(100, 2397).equals(timeBase) || new TimeBase(1000, 23976).equals(timeBase)) {
            timeBase = TIME_BASES[1];
        } else if (new TimeBase(100, 2997).equals(timeBase)) {
            timeBase = TIME_BASES[3];
        }
        for (int i = 0; i < IDS.length; i++) {
            if (TIME_BASES[i].equals(timeBase)) {
                return Elements.ref(IDS[i], NAMES[i]);
            }
        }
        return Elements.ref(UNKNOWN, "Unknown");
    }
}
