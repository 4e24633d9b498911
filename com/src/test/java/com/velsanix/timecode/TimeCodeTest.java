/*
 * Checks TimeCode arithmetic and SMPTE text: PAL parsing and adding, NTSC drop frame counting,
 * adding time codes of different rates by time, and refusing SMPTE text for a rate without a whole
 * number of frames per second.
 */
package com.velsanix.timecode;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class TimeCodeTest {

    @Test
    public void palTimecodeIsParsedAddedAndPrinted() {
        TimeCode start = TimeCode.generateTimeCodeFromSMPTE("01:00:00:00");
        // One hour at 25 frames per second: 3600 × 25 = 90000.
        assertEquals(90000, start.getSample());
        assertEquals(TimeBase.PAL, start.getTimeBase());
        // 30 frames are one second and five frames.
        assertEquals("01:00:01:05", start.add(new TimeCode(30, TimeBase.PAL)).getSMPTEText());
    }

    @Test
    public void dropFrameSkipsTheFirstTwoFramesOfAMinute() {
        TimeCode last = TimeCode.generateTimeCodeFromSMPTE("00:00:59;29");
        // The ';' marks drop frame; minute 0 drops nothing, so 59 × 30 + 29 = 1799.
        assertEquals(1799, last.getSample());
        // Drop frame text separates every field with ';'.
        assertEquals("00;01;00;02", last.add(1).getSMPTEText());
        // Every tenth minute keeps its first frames.
        assertEquals("00;10;00;00", new TimeCode(17982, TimeBase.NTSC).getSMPTEText());
    }

    @Test
    public void timecodesOfDifferentRatesAddInTime() {
        // 25 PAL frames and 48000 samples at 1/48000 are each one second, two in all.
        TimeCode sum = new TimeCode(25, TimeBase.PAL).add(new TimeCode(48000, new TimeBase(1, 48000)));
        assertEquals(2.0, sum.getSeconds(), 1e-9);
        // Two seconds at 25 frames per second are 50 frames.
        assertEquals(50, sum.changeTimeBase(TimeBase.PAL).getSample());
        assertEquals("00:00:02:00", sum.changeTimeBase(TimeBase.PAL).getSMPTEText());
    }

    @Test
    public void smpteTextRefusesRatesWithoutWholeFrames() {
        try {
            // A frame of 1001/24000 seconds gives no whole number of frames per second.
            new TimeCode(10, new TimeBase(1001, 24000)).getSMPTEText();
            fail("23.976 has no SMPTE form without drop frame");
        } catch (IllegalArgumentException ex) {
            // expected
        }
    }
}
