/*
 * An immutable rational time in seconds. Every instance except ZERO comes from create, which moves
 * the sign to the numerator and reduces by the gcd, so equals and hashCode can compare the two
 * fields directly. parse and toString convert to and from the FCPXML text, add, subtract and
 * fromFrames build their results through create, and compareTo and toFrames cross-multiply in
 * BigInteger.
 */
package com.velsanix.file.fcpx.model;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * An FCPXML time value: a rational number of seconds, written "1001/30000s", or "5s" when whole.
 * Values are kept reduced, so equal times are equal objects.
 */
public final class Time implements Comparable<Time>, Serializable {

    private static final long serialVersionUID = 1L;

    public static final Time ZERO = new Time(0, 1);

    private final long numerator;
    private final long denominator;

    private Time(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    /**
     * The time numerator/denominator seconds.
     */
    public static Time create(long numerator, long denominator) {
        if (denominator == 0) {
            throw new IllegalArgumentException("The denominator cannot be zero");
        }
        // Moving the sign to the numerator keeps the denominator positive, so 1/-2 and -1/2 end up
        // with the same fields.
        if (denominator < 0) {
            numerator = -numerator;
            denominator = -denominator;
        }
        // The BigInteger gcd is never negative. For example, 2002/60000 has gcd 2 and becomes
        // 1001/30000, and 0/5 has gcd 5 and becomes 0/1, equal to ZERO.
        long gcd = BigInteger.valueOf(numerator).gcd(BigInteger.valueOf(denominator)).longValue();
        if (gcd > 1) {
            numerator /= gcd;
            denominator /= gcd;
        }
        return new Time(numerator, denominator);
    }

    /**
     * Reads "n/ds", "ns" or a bare number of seconds; null or empty text gives null.
     *
     * @throws IllegalArgumentException for other text
     */
    public static Time parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String value = text.trim();
        // Only one trailing s is removed, so "1001/30000s" leaves "1001/30000" and "5s" leaves
        // "5".
        if (value.endsWith("s")) {
            value = value.substring(0, value.length() - 1);
        }
        try {
            int slash = value.indexOf('/');
            if (slash >= 0) {
                return create(Long.parseLong(value.substring(0, slash).trim()), Long.parseLong(value.substring(slash + 1).trim()));
            }
            if (value.contains(".")) {
                java.math.BigDecimal decimal = new java.math.BigDecimal(value);
                // A decimal becomes its unscaled value over ten to the power of its scale. "2.5"
                // has unscaled value 25 and scale 1, so 25/10 reduces to 5/2.
                return create(decimal.unscaledValue().longValue(), BigInteger.TEN.pow(decimal.scale()).longValue());
            }
            return create(Long.parseLong(value), 1);
        } catch (NumberFormatException ex) {
            throw new IllegalArgumentException("Not an FCPXML time: " + text, ex);
        }
    }

    /**
     * A number of frames of the given frame duration.
     */
    public static Time fromFrames(long frames, Time frameDuration) {
        // Five frames of 1001/30000 give 5005/30000, which create reduces to 1001/6000.
        return create(frames * frameDuration.numerator, frameDuration.denominator);
    }

    /**
     * This time as a number of frames of the given duration, rounded to the nearest frame.
     */
    public long toFrames(Time frameDuration) {
        BigInteger n = BigInteger.valueOf(numerator).multiply(BigInteger.valueOf(frameDuration.denominator));
        BigInteger d = BigInteger.valueOf(denominator).multiply(BigInteger.valueOf(frameDuration.numerator));
        // Rounds the ratio n/d half up by computing (2n + d) / 2d. One second at frame duration
        // 1001/30000 gives n = 30000 and d = 1001, so 61001 / 2002 = 30.47, which truncates to 30
        // frames.
        BigInteger[] division = n.multiply(BigInteger.valueOf(2)).add(d).divideAndRemainder(d.multiply(BigInteger.valueOf(2)));
        BigInteger result = division[0];
        // divideAndRemainder truncates toward zero, so a negative remainder means the quotient
        // sits one above the floor. Lowering it keeps round-half-up for negative times as well:
        // -3/2 frames gives -1.
        if (division[1].signum() < 0) {
            result = result.subtract(BigInteger.ONE);
        }
        return result.longValue();
    }

    public Time add(Time other) {
        return create(numerator * other.denominator + other.numerator * denominator, denominator * other.denominator);
    }

    public Time subtract(Time other) {
        return create(numerator * other.denominator - other.numerator * denominator, denominator * other.denominator);
    }

    public long getNumerator() {
        return numerator;
    }

    public long getDenominator() {
        return denominator;
    }

    public double getSeconds() {
        return (double) numerator / denominator;
    }

    @Override
    public int compareTo(Time other) {
        // Cross-multiplying avoids forming a common denominator. Since both denominators are
        // positive, the sign of the comparison is the sign of the difference.
        return BigInteger.valueOf(numerator).multiply(BigInteger.valueOf(other.denominator))
                .compareTo(BigInteger.valueOf(other.numerator).multiply(BigInteger.valueOf(denominator)));
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Time)) {
            return false;
        }
        Time other = (Time) obj;
        // Comparing fields is enough because every instance is reduced with a positive
        // denominator. ZERO is built directly as 0/1, which is already in that form.
        return numerator == other.numerator && denominator == other.denominator;
    }

    @Override
    public int hashCode() {
        return (int) (31 * numerator + denominator);
    }

    /**
     * The FCPXML form.
     */
    @Override
    public String toString() {
        // Whole values drop the denominator: 5/1 prints "5s", and 1001/30000 prints "1001/30000s".
        return denominator == 1 ? numerator + "s" : numerator + "/" + denominator + "s";
    }
}
