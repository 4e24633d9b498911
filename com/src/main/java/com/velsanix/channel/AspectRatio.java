package com.velsanix.channel;

import com.velsanix.BaseUtils;

import java.io.Serializable;

/**
 * Represents the aspect ratio of a video frame.
 *
 */
public class AspectRatio implements Serializable {

    
    /**
     * Always stored in lowest terms, so 16:9 and 32:18 hold the same values; zero in both fields
     * marks UNKNOWN.
     */
    private final int horisontal;
    private final int vertical;

    /**
     * Instantiates an "UNKNOWN" aspect ratio.
     */
    public AspectRatio() {
        vertical = 0;
        horisontal = 0;
    }

    /**
     * Instantiates an AspectRatio
     * @param horisontal the width
     * @param vertical the height
     * @throws IllegalArgumentException if either horisontal or vertical is non-positive
     */
    public AspectRatio(int horisontal, int vertical) {
        // Zero or negative sides are rejected here, so only the no-argument constructor can
        // produce the UNKNOWN 0:0 value.
        if ((horisontal <= 0) || (vertical <= 0)) {
            throw new IllegalArgumentException();
        }
        // Dividing by the gcd reduces the ratio, e.g. 1920:1080 has gcd 120 and becomes 16:9.
        int gcd = BaseUtils.gcd(horisontal, vertical);
        this.horisontal = horisontal / gcd;
        this.vertical = vertical / gcd;
    }

    /**
     * Returns a human readable description of this aspect ratio.
     * @return the aspect ratio on the form HORISONTAL:VERTICAL or UNKNOWN
     */
    @Override
    public String toString() {
        // Checking both fields keeps a 0:0 value from printing as "0:0".
        if ((horisontal != 0) && (vertical != 0)) {
            return horisontal + ":" + vertical;
        } else {
            return "UNKNOWN";
        }
    }
    /**
     * Returns the horisontal component of this {@link AspectRatio}
     * @return the horisontal component of this {@link AspectRatio}
     */
    public int getHorisontal() {
        return horisontal;
    }

    /**
     * Returns the vertical component of this {@link AspectRatio}
     * @return the vertical component of this {@link AspectRatio}
     */
    public int getVertical() {
        return vertical;
    }

    /**
     * Returns a numerical representation of this aspect ratio.
     * @return the aspect ratio as a fraction of two numbers.
     */
    public double getRatio() {
        // For UNKNOWN this is 0.0/0.0, which yields NaN rather than throwing.
        return (double) horisontal / (double) vertical;
    }

    /**
     * Multiplies this aspect ratio with another aspect ratio
     * by multiplying the two numerators and denominators. E.g
     * 40:33 * 10:11  = 400 : 363
     * @param other the other aspect ratio
     * @return the product
     */
    public AspectRatio multiply(AspectRatio other) {
        // Goes through the checked constructor, so multiplying by UNKNOWN throws
        // IllegalArgumentException, and the product is reduced again, e.g. 40:33 * 10:11 =
        // 400:363, which is already coprime.
        return new AspectRatio(this.horisontal * other.horisontal,
                       this.vertical * other.vertical);
    }

    /**
     * Aspect ratio that is not known.
     */
    public static final AspectRatio UNKNOWN = new AspectRatio();
    /**
     * Aspect ratio where the numerator equals the denominator.
     */
    public static final AspectRatio SQUARE = new AspectRatio(1, 1);
    /*
     * PAL and NTSC aspect ratios.
     */
    public static final AspectRatio PAL = new AspectRatio(12, 11);
    /**
     * Each constant is reduced on construction, so the getters return these numbers only because
     * each pair is already coprime.
     */
    public static final AspectRatio PAL_WIDE = new AspectRatio(16, 11);
    public static final AspectRatio NTSC = new AspectRatio(10, 11);
    public static final AspectRatio NTSC_WIDE = new AspectRatio(40, 33);
}
