package com.velsanix.xmp.parse.dm;

import com.velsanix.xmp.exception.XMPParseException;

/**
 * An XMP frame count (xmpDM FrameCount): a number of frames, optionally followed by its own frame
 * rate, e.g. "100" or "100f25". A count without a rate is in the given default rate.
 */
public class FrameCount {

    private final long samples;
    private final FrameRate frameRate;

    public FrameCount(long samples, FrameRate frameRate) {
        this.samples = samples;
        this.frameRate = frameRate;
    }

    /**
     * Parses a frame count.
     *
     * @param value the text of the count
     * @param defaultRate the rate of a count that names none
     */
    public static FrameCount parse(String value, FrameRate defaultRate) throws XMPParseException {
        // A rate with no count, such as "f25", leaves an empty count and fails at parseLong below.
        if (value == null || value.isEmpty()) {
            throw new XMPParseException("Invalid frame count: " + value);
        }
        FrameRate rate = defaultRate;
        String count = value;
        // The rate text is passed with its leading "f": "100f25" gives the count "100" and the
        // rate text "f25".
        int f = value.indexOf('f');
        if (f >= 0) {
            count = value.substring(0, f);
            rate = FrameRate.parse(value.substring(f));
        }
        long frames;
        try {
            // parseLong accepts a leading sign, so negative counts parse.
            frames = Long.parseLong(count);
        } catch (NumberFormatException ex) {
            throw new XMPParseException("Invalid frame count: " + value, ex);
        }
        if (rate.getScale() != 1) {
            // Divides by the rate's scale and rounds half up, e.g. 101 at scale 2 gives 51.
            frames = Math.round(frames / (double) rate.getScale());
        }
        return new FrameCount(frames, rate);
    }

    public FrameRate getFrameRate() {
        return frameRate;
    }

    /** The number of frames, in {@link #getFrameRate()}. */
    public long getSamples() {
        return samples;
    }

    @Override
    public String toString() {
        // The count and the rate's text with nothing between, e.g. "100f25" when the rate prints
        // "f25".
        return samples + "" + frameRate;
    }
}
