/*
 * Holds a point in time as a sample count in a TimeBase, so seconds equal samples times numerator
 * over denominator. Long.MAX_VALUE and Long.MIN_VALUE serve as the +INF and -INF sentinels, and
 * comparison, addition and base conversion check them before doing arithmetic. Codes are built
 * from strings, XML types or SMPTE hour, minute, second and frame fields, and turned back into
 * each. SMPTE conversion accepts only NTSC, with or without drop frame, or bases whose numerator
 * is 1. Every arithmetic method returns a new instance rather than changing this one.
 */
package com.velsanix.timecode;

import com.velsanix.BaseUtils;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.TimeBaseType;
import com.velsanix.generated.TimeCodeType;
import com.velsanix.tools.Pair;
import com.velsanix.tools.StringHelper;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Embedded;

@Embeddable
public class TimeCode implements Comparable<TimeCode>, Serializable {
    
    public static final String POSINF = "+INF";
    public static final String NEGINF = "-INF";
    
    protected TimeCode() {}
    
    public TimeCode(long samples, TimeBase timeBase) {
        this.samples = samples;
        this.timeBase = timeBase;
    }

    public static TimeCode generate(TimeCodeType timeCode) throws InvalidInputException {
        if (timeCode == null) {
            throw new InvalidInputException("timecode", (String) null, "The time code is not set", null);
        }
        long samples = timeCode.getSamples();
        TimeBaseType timeBase = timeCode.getTimeBase();
        if (timeBase == null) {
            throw new InvalidInputException("timecode", (String) null, "The time base is not set", null);
        }
        return new TimeCode(samples, new TimeBase(timeBase.getNumerator(), timeBase.getDenominator()));
    }

    /**
     * Accepted forms: "12" is 12 samples at 1/1, i.e. seconds; "1.5" becomes 1500 samples at
     * 1/1000; "+INF" and "-INF" map to the sentinels; "N@base" and "x.y@base" take the base from
     * TimeBase.generate. Any other shape returns null instead of throwing.
     */
    public static TimeCode generate(String timeCodeString) {
        long samples = -1;
        TimeBase timeBase = null;
        String[] timeCodeParts = timeCodeString.split("@");
        if (timeCodeParts.length == 1) {
            if (StringHelper.isLong(timeCodeString)) {
                samples = Long.parseLong(timeCodeString);
                timeBase = new TimeBase(1, 1);
            } else if (StringHelper.isDouble(timeCodeString)) {
                //Approximate
                double time = Double.parseDouble(timeCodeString);
                // Rounds half up to thousandths, e.g. 0.25 becomes 250 samples at 1/1000.
                samples = (long)Math.floor(time * PRECISION + 0.5);

                timeBase = new TimeBase(1, PRECISION);
            } else if (timeCodeString.equals(POSINF)) {
                samples = Long.MAX_VALUE;
                timeBase = new TimeBase(1, 1);
            } else if (timeCodeString.equals(NEGINF)) {
                samples = Long.MIN_VALUE;
                timeBase = new TimeBase(1, 1);
            } else {
                return null;
            }
        } else if (timeCodeParts.length == 2) {
            timeBase = TimeBase.generate(timeCodeParts[1]);
            if (timeBase == null) {
                return null;
            }
            if (StringHelper.isLong(timeCodeParts[0])) {
                samples = Long.parseLong(timeCodeParts[0]);
            } else if (StringHelper.isDouble(timeCodeParts[0])) {
                //Approximate
                double time = Double.parseDouble(timeCodeParts[0]);
                samples = (long)Math.floor(time * PRECISION + 0.5);
                
                // A decimal count scales the base's denominator by PRECISION too, so "2.5@25"
                // becomes 2500 samples at 1/25000, still 0.1 s.
                int n = timeBase.getNumerator();
                int d = timeBase.getDenominator() * PRECISION;
                timeBase = new TimeBase(n, d);
            } else {
                return null;
            }
        } else {
            return null;
        }
        return new TimeCode(samples, timeBase);
    }

    /**
     * Subdivisions per unit used for decimal input; it sets the rounding to thousandths.
     */
    private static final int PRECISION = 1000;
    
    /**
     * A null start means -INF and a null end means +INF, so open-ended intervals are allowed;
     * equal ends pass, and only a start after the end is rejected.
     */
    public static Pair<TimeCode, TimeCode> parseInterval(String startString, String endString) throws InvalidInputException {
        TimeCode start = generate(startString == null ? NEGINF : startString);
        TimeCode end = generate(endString == null ? POSINF : endString);
        if (start == null) {
            throw new InvalidInputException("timecode", (String) null, "The time code is malformed.", startString);
        }
        if (end == null) {
            throw new InvalidInputException("timecode", (String) null, "The time code is malformed.", endString);
        }
        if (start.compareTo(end) > 0) {
            throw new InvalidInputException("timecode", (String) null, "The start time cannot occur after the end time.", startString + " > " + endString);
        }
        return new Pair(start, end);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        TimeCode other = (TimeCode) obj;
        if (this.samples != other.getSample()) {
            return false;
        }
        // Bases are compared by value but samples must match exactly, so 1@25 and 2@50 are unequal
        // here although compareTo gives 0 for them.
        if (this.timeBase != other.getTimeBase() && (this.timeBase == null || !this.timeBase.equals(other.getTimeBase()))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        hash = 97 * hash + (int) (this.samples ^ (this.samples >>> 32));
        hash = 97 * hash + (this.timeBase != null ? this.timeBase.hashCode() : 0);
        return hash;
    }

    /**
     * The SMPTE part is left out when getSMPTEText throws, e.g. for a 1001/60000 base or more than
     * 127 hours.
     */
    @Override
    public String toString() {
        String smpte = "";
        try {
            smpte = " ("+ getSMPTEText() +")";
        } catch (IllegalArgumentException e) {
            // Ignore
        }
        return "[TC:" + samples + smpte + "@" + timeBase + "]";
    }

    public String toStringNoSMPTE() {
        return "[TC:" + samples + "@" + timeBase + "]";
    }



    /**
     * The cast truncates toward zero, e.g. 1.99 s at PAL gives 49.75, stored as 49.
     */
    public static TimeCode generateTimeCodeFromSeconds(double seconds, TimeBase timeCodeBase) {
        return new TimeCode((long) (seconds * timeCodeBase.getFPS()), timeCodeBase);
    }

    /**
     * A ';' anywhere selects NTSC drop frame and lets both ';' and ':' separate fields; otherwise
     * ':' selects PAL. Exactly four fields are needed, each parsed as a byte, so a non-numeric
     * field or one over 127 throws NumberFormatException.
     */
    public static TimeCode generateTimeCodeFromSMPTE(String timeCode) {
        TimeBase timeBase = null;
        String[] parts = null;
        boolean dropFrame = false;
        if (timeCode.contains(";")) { // must be NTSC
            timeBase = TimeBase.NTSC;
            parts = timeCode.split("[;:]");
            dropFrame = true;
        }
        else if (timeCode.contains(":")) {
            timeBase = TimeBase.PAL;
            parts = timeCode.split(":");
            dropFrame = false;
        }
        else {
            throw new IllegalArgumentException("Malformed SMPTE time code: " + timeCode);
        }

        if (parts.length != 4) {
            throw new IllegalArgumentException("Malformed SMPTE time code: " + timeCode);
        }

        byte[] bytes = new byte[4];
        int i=0;
        for (String part : parts) {
            bytes[i] = Byte.parseByte(part);
            i++;
        }
        return generateTimeCodeFromSMPTE(bytes, timeBase, dropFrame);
    }

    /**
     * hmsf holds hours, minutes, seconds and frames in that order.
     */
    public static TimeCode generateTimeCodeFromSMPTE(byte[] hmsf, TimeBase timeCodeBase, boolean df) {
        int fps=25;
        if (TimeBase.NTSC.equals(timeCodeBase)) {
            if (df) {
                // Drop-frame count: a 10-minute block has 17982 frames, and each minute after the
                // block's first has 1798 because its labels 00 and 01 are skipped. E.g.
                // 00:01:00;02 gives 2 + 0 + 1798 = 1800.
                int s=hmsf[3]+hmsf[2]*30;
                s+=hmsf[1]/10*17982;
                s+=(hmsf[1]%10)*1798;
                s+=hmsf[0]*17982*6;
                return new TimeCode(s, timeCodeBase);
            }
            fps=30;
        }
        else {
            if (df) {
                throw new IllegalArgumentException("Can only use Drop Frame with NTSC timecode");
            }
            if (timeCodeBase.getNumerator() == 1) {
                fps=timeCodeBase.getDenominator();
            }
            else {
                throw new IllegalArgumentException("Cannot do SMPTE timecode with non-integral number of FPS, except NTSC");
            }
        }
        // E.g. 01:00:00:00 at PAL gives 3600*25 = 90000.
        int s=((hmsf[0]*60+hmsf[1])*60+hmsf[2])*fps+hmsf[3];
        return new TimeCode(s, timeCodeBase);
    }

	/**
	 * Negative samples are split as their magnitude, then each field is negated, e.g. -25 at PAL
	 * gives 0, 0, -1, 0.
	 */
	public byte[] getSMPTE(boolean df) {
        int fps=25;
        byte[] rc = new byte[4];
        int negative = samples < 0 ? -1 : 1;
        long s = Math.abs(samples);


        if (TimeBase.NTSC.equals(timeBase)) {
            if (df) {
                /* drop frame algorithm */
                int hour=(int)(s/17982/6);
                if (hour>127)
                    throw new IllegalArgumentException("Cannot generate timecode. Number of samples too high (>127 hours)");
                // Inverse of the drop-frame formula: the +2 and -2 undo the two skipped labels.
                // Tracing 1800: minute10 is 0, s becomes 1798, minute1 is 1, s becomes 2, giving
                // 00:01:00;02.
                s-=hour*17982*6;
                int minute10=(int)(s/17982);
                s-=minute10*17982+2;
                int minute1=(int)(s/1798);
                s-=(minute1*1798-2);
                rc[3]=(byte)(s%30*negative);
                rc[2]=(byte)(s/30*negative);
                rc[1]=(byte)((minute10*10+minute1)*negative);
                rc[0]=(byte)(hour*negative);
                return rc;
            }
            fps=30;
        }
        else {
            if (df) {
                throw new IllegalArgumentException("Can only use Drop Frame with NTSC timecode");
            }
            if (timeBase.getNumerator() == 1) {
                fps=timeBase.getDenominator();
            }
            else {
                throw new IllegalArgumentException("Cannot do SMPTE timecode with non-integral number of FPS, except NTSC");
            }
        }

        rc[3]=(byte) (s % fps * negative);// frame
        s/=fps;
        rc[2]=(byte) (s%60 * negative); // seconds
        s/=60;
        rc[1]=(byte) (s%60 * negative); // minutes
        // Hours go into one signed byte, so more than 127 throws rather than wrapping.
        if (s/60 > 127) {
            throw new IllegalArgumentException("Cannot generate timecode. Number of samples too high (>127 hours)");
        }
        rc[0]=(byte) (s/60 * negative); // hours
        return rc;
    }

    /**
     * Drop frame is used exactly when the base is NTSC.
     */
    public byte[] getSMPTE() {
        return getSMPTE(TimeBase.NTSC.equals(timeBase));
    }

    /**
     * The same separator goes between all four fields, e.g. "00;01;00;02" for NTSC.
     * generateTimeCodeFromSMPTE(String) accepts that because it splits on either character.
     */
    public String getSMPTEText(boolean df, char dfchar) {
        byte[] hmsf = getSMPTE(df);
        return String.format("%02d%c%02d%c%02d%c%02d", hmsf[0],dfchar, hmsf[1],dfchar, hmsf[2],dfchar, hmsf[3]);
    }
    public String getSMPTEText() {
        boolean ntsc = TimeBase.NTSC.equals(timeBase);
        return getSMPTEText(ntsc, ntsc ? ';' : ':');
    }

	/**
	 * An infinite operand gives an infinite result in this code's base, with +INF winning if both
	 * appear. Mixed bases are summed in a common base both convert to exactly. PAL 1/25 plus 1/30
	 * gives newnum 5, f 5, g 1 and base 1/150, so a PAL sample counts 6 and a 1/30 sample counts
	 * 5.
	 */
	public TimeCode add(TimeCode rhs) { // TODO: handle wrap properly. what if the number of samples is too great?
        if (samples == Long.MAX_VALUE || rhs.samples == Long.MAX_VALUE) {
            return new TimeCode(Long.MAX_VALUE, timeBase);
        }
        if (samples == Long.MIN_VALUE || rhs.samples == Long.MIN_VALUE) {
            return new TimeCode(Long.MIN_VALUE, timeBase);
        }
        if (timeBase.equals(rhs.timeBase)) {
            return new TimeCode(samples + rhs.samples, timeBase); // TODO: use BigInteger on overflow?
        } else {
            int newnum = BaseUtils.gcd(timeBase.getNumerator()*rhs.timeBase.getDenominator(),
                    rhs.timeBase.getNumerator()*timeBase.getDenominator());
            int f = BaseUtils.gcd(newnum, timeBase.getDenominator());
            int g = BaseUtils.gcd(newnum/f, rhs.timeBase.getDenominator());
            TimeBase newTCB = new TimeBase(newnum/f/g,
                    (timeBase.getDenominator()/f)*(rhs.timeBase.getDenominator()/g));
            return new TimeCode(changeTimeBase(newTCB).samples + rhs.changeTimeBase(newTCB).samples, newTCB); // TODO: use BigInteger on overflow?
        }
	}

    /**
     * The offset is in this code's own base.
     */
    public TimeCode add(long samples) {
        return new TimeCode(this.samples + samples, timeBase);
    }

	public TimeCode subtract(TimeCode rhs) {
        return add(new TimeCode(-rhs.samples, rhs.timeBase));
	}

    public TimeCode substract(long samples) {
        return add(-samples);
    }

    public double getSeconds() {
        return samples / timeBase.getFPS();
    }

	public long getSample() {
		return samples;
	}

	public TimeBase getTimeBase() {
		return timeBase;
	}

    /**
     * Rescales by old base over new base and rounds to the nearest sample, e.g. 3 samples at PAL
     * to 1/1000 gives 3*1000/25 = 120. Sentinels return a 1/1 infinite code, not one in the
     * requested base.
     */
    public TimeCode changeTimeBase(TimeBase timeBase) {
        if (samples == Long.MAX_VALUE) {
            return TimeCode.generate(POSINF);
        }
        if (samples == Long.MIN_VALUE) {
            return TimeCode.generate(NEGINF);
        }
		return new TimeCode((long)Math.round(samples*
                this.timeBase.getNumerator()*timeBase.getDenominator()*1.0/
                this.timeBase.getDenominator()/timeBase.getNumerator()), timeBase);
	}

    /**
     * When the two compare equal, b is returned; the same holds for min.
     */
    public static TimeCode max(TimeCode a, TimeCode b) {
        return a.compareTo(b) > 0 ? a : b;
    }

    public static TimeCode min(TimeCode a, TimeCode b) {
        return a.compareTo(b) < 0 ? a : b;
    }

    @Override
    public int compareTo(TimeCode other) {
        if (this.samples == other.getSample() && (this.samples == Long.MAX_VALUE || this.samples == Long.MIN_VALUE)) {
            return 0;
        }
        if (this.samples == Long.MAX_VALUE) {
            return 1;
        }
        if (this.samples == Long.MIN_VALUE) {
            return -1;
        }
        if (other.samples == Long.MAX_VALUE) {
            return -1;
        }
        if (other.samples == Long.MIN_VALUE) {
            return 1;
        }
        // Compares samples*num/den on each side without division by multiplying both by the two
        // denominators. E.g. 1 at 1/25 against 2 at 1/50 gives 50 against 50, so 0.
        long lhs = this.samples * timeBase.getNumerator() * other.timeBase.getDenominator();
        long rhs = other.samples * other.timeBase.getNumerator() * timeBase.getDenominator();
        if (lhs < rhs) {
            return -1;
        }
        return lhs == rhs ? 0 : 1;
    }

    /**
     * Output parses back with generate(String), e.g. 50 samples at PAL gives "50@PAL"; a 1/1 base
     * omits the @ part.
     */
    public String toTimeInstant() {
        if (samples == Long.MAX_VALUE) {
            return POSINF;
        }
        if (samples == Long.MIN_VALUE) {
            return NEGINF;
        }
        if (timeBase.getNumerator() == 1 && timeBase.getDenominator() == 1) {
            return samples + "";
        } else {
            return samples + "@" + timeBase.toTimeInstant();    
        }
    }

    public TimeCodeType toXml() {
        ObjectFactory objectFactory = new ObjectFactory();
        TimeCodeType timeCode = objectFactory.createTimeCodeType();
        timeCode.setSamples(samples);
        timeCode.setTimeBase(timeBase.toXml());
        return timeCode;
    }

    /**
     * Stored alongside the embedded base's c_numerator and c_denominator columns.
     */
    @Column(name = "c_samples")
	private long samples;
    @Embedded
	private TimeBase timeBase;

}
