/*
 * Embeddable composite key made of a creation timestamp and a pseudo-random long, which gives rows
 * a roughly time-ordered identity. Both parts are filled when an instance is built, and equals and
 * hashCode use both.
 */
package com.velsanix.db;

import com.velsanix.tools.ClassToXML;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class TimestampRandomIndex implements Serializable {

    @Column(name = "c_timestamp")
    private Timestamp timestamp = new Timestamp(System.currentTimeMillis());

    @Column(name = "c_random")
    private long random = n++ ^ (long) (Math.random() * 1000000000000.0);
    
    private static long n = System.currentTimeMillis();
    
    public TimestampRandomIndex() {
    }

    /**
     * The field initialiser has already stamped the local current time. With utc true, only the
     * timestamp is replaced, via ClassToXML.dateToTimestamp; random keeps its drawn value.
     */
    public TimestampRandomIndex(boolean utc) {
        this();
        if (utc) {
            timestamp = ClassToXML.dateToTimestamp(new Date());
        }
    }
    
    public long getRandom() {
        return random;
    }
    
    public Timestamp getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final TimestampRandomIndex other = (TimestampRandomIndex) obj;
        // The same reference, including both timestamps being null, passes. Otherwise a null
        // timestamp on this side makes the keys unequal.
        if (this.timestamp != other.getTimestamp() && (this.timestamp == null || !this.timestamp.equals(other.getTimestamp()))) {
            return false;
        }
        if (this.random != other.getRandom()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        hash = 97 * hash + (this.timestamp != null ? this.timestamp.hashCode() : 0);
        hash = 97 * hash + (int) (this.random ^ (this.random >>> 32));
        return hash;
    }

    @Override
    public String toString() {
        return "TimestampRandomIndex{" + "timestamp=" + timestamp + ", random=" + random + '}';
    }
    
    
}
