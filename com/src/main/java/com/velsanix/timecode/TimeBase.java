/*
 * Represents a sample rate as a reduced fraction of seconds per sample, so frames per second is
 * denominator over numerator. The constructor rejects a zero denominator or a negative part and
 * divides both by their gcd. That lets equals compare fields directly and lets toTimeInstant
 * recognise the PAL, NTSC and NTSC30 constants by value. toTimeInstant and generate(String) form a
 * text round trip. toXml and generate(TimeBaseType) form one for the generated XML type.
 */
package com.velsanix.timecode;

import com.velsanix.BaseUtils;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.TimeBaseType;
import com.velsanix.tools.StringHelper;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class TimeBase implements Serializable {
    
    @Column(name = "c_numerator")
    private int numerator;

    @Column(name = "c_denominator")
    private int denominator;

    /**
     * No-argument constructor for JPA; it leaves both fields zero and skips the checks and
     * reduction of the public constructor.
     */
    protected TimeBase () {}

    public static final TimeBase PAL = new TimeBase(1, 25);
    /**
     * 1001/30000 s per frame, about 29.97 fps; TimeCode treats only this value as allowing
     * drop-frame SMPTE.
     */
    public static final TimeBase NTSC = new TimeBase(1001, 30000);
    public static final TimeBase NTSC30 = new TimeBase(1, 30);

    /**
     * Exact, case-sensitive match on the three constant names; any other text gives null, and a
     * null argument throws NullPointerException.
     */
    public static TimeBase getTimeBaseConstant(String timeBase) {
        if (timeBase.equals("PAL")) {
            return PAL;
        }
        if (timeBase.equals("NTSC")) {
            return NTSC;
        }
        if (timeBase.equals("NTSC30")) {
            return NTSC30;
        }
        return null;
    }

    public String toTimeInstant() {
        if (this.equals(PAL)) {
            return "PAL";
        }
        if (this.equals(NTSC)) {
            return "NTSC";
        }
        if(this.equals(NTSC30)) {
            return "NTSC30";
        }
        // Non-constant bases are written as fps when the numerator is 1, else as
        // denominator:numerator, e.g. 1/50 gives "50" and 1001/60000 gives "60000:1001".
        if (numerator == 1) {
            return denominator + "";
        } else {
            return denominator + ":" + numerator;
        }
    }

    public static TimeBase generate(TimeBaseType timeBase) {
        return new TimeBase(timeBase.getNumerator(), timeBase.getDenominator());
    }

    /**
     * Parses toTimeInstant's output: "50" gives 1/50, "60000:1001" puts the first part in the
     * denominator, and a constant name gives that constant's values. An integer is tried before
     * the names, and any other shape, including three or more parts, gives null.
     */
    public static TimeBase generate(String timeBase) {
        String[] timeBaseParts = timeBase.split(":");
        int numerator = -1, denominator = -1;
        if (timeBaseParts.length == 1) {
            TimeBase base = getTimeBaseConstant(timeBaseParts[0]);
            if (StringHelper.isInt(timeBaseParts[0])) {
                numerator = 1;
                denominator = Integer.parseInt(timeBaseParts[0]);
            } else if (base != null) {
                numerator = base.getNumerator();
                denominator = base.getDenominator();
            }
            else {
                return null;
            }
        } else if (timeBaseParts.length == 2) {
            if (StringHelper.isInt(timeBaseParts[0]) && StringHelper.isInt(timeBaseParts[1])) {
                numerator = Integer.parseInt(timeBaseParts[1]);
                denominator = Integer.parseInt(timeBaseParts[0]);
            } else {
                return null;
            }
        } else {
            return null;
        }
        return new TimeBase(numerator, denominator);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof TimeBase)) return false;

        TimeBase rhs = (TimeBase) o;
        return this.numerator == rhs.getNumerator() && this.denominator == rhs.getDenominator();
    }

    @Override
    public int hashCode() {
        int hash = 5;
        hash = 89 * hash + (this.numerator ^ (this.numerator >>> 32));
        hash = 89 * hash + (this.denominator ^ (this.denominator >>> 32));
        return hash;
    }

    public TimeBase(int numerator, int denominator) {
        if (denominator == 0) {
            throw new IllegalArgumentException("Denominator cannot be zero");
        }
        if (numerator < 0 || denominator < 0) {
            throw new IllegalArgumentException("Negative time bases are not allowed");
        }
        // Reducing here is what makes value equality work, e.g. new TimeBase(2, 50) equals PAL.
        int gcd = BaseUtils.gcd(numerator, denominator);
        this.numerator = numerator / gcd;
        this.denominator = denominator / gcd;
    }

    @Override
    public String toString() {
        return toTimeInstant();
    }

    public int getNumerator() {
        return numerator;
    }

    public int getDenominator() {
        return denominator;
    }

    /**
     * E.g. NTSC gives 30000/1001, about 29.97.
     */
    public double getFPS() {
        return (1.0 * denominator) / numerator;
    }

    public TimeBaseType toXml() {
        ObjectFactory objectFactory = new ObjectFactory();
        TimeBaseType timeBase = objectFactory.createTimeBaseType();
        timeBase.setDenominator(denominator);
        timeBase.setNumerator(numerator);
        return timeBase;
    }
}
