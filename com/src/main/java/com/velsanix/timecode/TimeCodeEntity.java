/*
 * Stores a TimeCode as three nullable columns so an absent code can be persisted as all nulls.
 * getTimeCode rebuilds it and returns null if any one column is null. setTimeCode writes all three
 * and clears them together for null.
 */
package com.velsanix.timecode;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class TimeCodeEntity implements Serializable {

    @Column(name = "c_numerator")
    protected Integer numerator;

    @Column(name = "c_denominator")
    protected Integer denominator;

    @Column(name = "c_tc")
    protected Long tc;

    public TimeCode getTimeCode() {
        if ((tc == null) || (numerator == null) || (denominator == null)) {
            return null;
        } else {
            return new TimeCode(tc, new TimeBase(numerator, denominator));
        }
    }

    public void setTimeCode(TimeCode timeCode) {
        if (timeCode == null) {
            tc = null;
            denominator = null;
            numerator = null;
        } else {
            tc = timeCode.getSample();
            // These values are already reduced by the TimeBase constructor.
            numerator = timeCode.getTimeBase().getNumerator();
            denominator = timeCode.getTimeBase().getDenominator();
        }
    }
}
