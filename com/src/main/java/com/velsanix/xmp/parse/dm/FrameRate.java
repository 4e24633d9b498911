package com.velsanix.xmp.parse.dm;

import com.velsanix.xmp.exception.XMPParseException;

/**
 * An XMP frame rate (xmpDM FrameRate): "f" followed by the number of frames, and optionally "s"
 * and the number of seconds they take, e.g. "f25" or "f30000s1001". A rate too large for an int
 * is scaled down to one that fits, with FrameCount scaling its counts by the same amount.
 */
public class FrameRate {

    /** One frame per second: the rate of a count that neither it nor its track specifies. */
    public static final FrameRate DEFAULT = new FrameRate(1, 1);

    private final int numerator;
    private final int denominator;
    /** Frames of the rate as written per frame of this rate; 1 unless the written rate was too large. */
    private final long scale;

    /**
     * Takes the values as given, unchecked, with a scale of 1; only parse rejects zero, negative
     * or oversized rates.
     */
    public FrameRate(int numerator, int denominator) {
        this(numerator, denominator, 1);
    }

    private FrameRate(int numerator, int denominator, long scale) {
        this.numerator = numerator;
        this.denominator = denominator;
        this.scale = scale;
    }

    /**
     * Parses the "f###" or "f###s###" form.
     */
    public static FrameRate parse(String value) throws XMPParseException {
        // Rejects null and anything not starting with "f"; an empty or non-numeric part after it
        // fails in Long.parseLong below and is rethrown with the same message.
        if (value == null || !value.startsWith("f")) {
            throw new XMPParseException("Invalid frame rate: " + value);
        }
        String rate = value.substring(1);
        long frames;
        long seconds = 1;
        try {
            int s = rate.indexOf('s');
            if (s >= 0) {
                frames = Long.parseLong(rate.substring(0, s));
                seconds = Long.parseLong(rate.substring(s + 1));
            } else {
                frames = Long.parseLong(rate);
            }
        } catch (NumberFormatException ex) {
            throw new XMPParseException("Invalid frame rate: " + value, ex);
        }
        // Seconds becomes the denominator unscaled, so it must already fit an int; zero or
        // negative parts (parseLong accepts a sign) are refused.
        if (frames <= 0 || seconds <= 0 || seconds > Integer.MAX_VALUE) {
            throw new XMPParseException("Invalid frame rate: " + value);
        }
        long scale = 1;
        if (frames > Integer.MAX_VALUE) {
            // E.g. the tick rate f254016000000: take the smallest divisor that brings it into range,
            // or, if none is near, the smallest factor (the rate is then rounded down).
            long least = (frames + Integer.MAX_VALUE - 1) / Integer.MAX_VALUE;
            // least is frames / Integer.MAX_VALUE rounded up, so frames / least always fits. For
            // f254016000000 it is 119, which leaves a remainder; 120 divides exactly, so the
            // numerator becomes 2116800000.
            scale = least;
            // Only factors below twice least are tried; if none divides, least stays and the
            // division below rounds down.
            for (long d = least; d < 2 * least; d++) {
                if (frames % d == 0) {
                    scale = d;
                    break;
                }
            }
        }
        // The casts cannot overflow: scale is at least least, and seconds was checked above.
        return new FrameRate((int) (frames / scale), (int) seconds, scale);
    }

    /** Frames per {@link #getDenominator()} seconds. */
    public int getNumerator() {
        return numerator;
    }

    public int getDenominator() {
        return denominator;
    }

    long getScale() {
        return scale;
    }

    @Override
    public String toString() {
        // numerator * scale is computed as a long, so it can exceed an int. It gives back the
        // written rate only when scale divided it exactly.
        return "f" + (numerator * scale) + (denominator != 1 ? "s" + denominator : "");
    }
}
