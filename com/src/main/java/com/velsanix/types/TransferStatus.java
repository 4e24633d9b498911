/*
 * Represents a transfer status as a short code held in column c_transferstatus. Four named
 * constants record each code and name in a shared static map through the constructor, and toString
 * reads that map. equals, hashCode and lessThan look only at the code, so NONE, STARTED, FINISHED
 * and FAILED order as 0, 200, 10000 and 14000.
 */
package com.velsanix.types;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The Transfer Status. Currently a very simple implementation
 *
 * Column name is c_transferstatus.
 */
@Embeddable
public class TransferStatus implements Serializable {

    public static final TransferStatus NONE = new TransferStatus((short) 0, "NONE");
    /**
     * STARTED is registered under the name "STARTING", so toString on it returns STARTING.
     */
    public static final TransferStatus STARTED = new TransferStatus((short) 200, "STARTING");
    public static final TransferStatus FINISHED = new TransferStatus((short) 10000, "FINISHED");
    public static final TransferStatus FAILED = new TransferStatus((short) 14000, "FAILED");

    @Column(name = "c_transferstatus")
    short val;

    /**
     * Created lazily by the first constant's constructor, because it is initialised after the
     * constants are built; it has no initializer, which would drop what they registered.
     */
    static Map<Short, String> stMap;

    protected TransferStatus() {
        this.val = NONE.val;
    }

    protected TransferStatus(final short val, final String humanName) {
        this.val = val;
        if (stMap == null) {
            stMap = new HashMap<Short, String>();
        }
        stMap.put(val, humanName);
    }

    /**
     * Builds an instance for any code without registering a name, so an unregistered code prints
     * as UNKNOWN followed by the code.
     */
    protected TransferStatus(final short v) {
        val = v;
    }

    public boolean lessThan(final TransferStatus rhs) {
        return val < rhs.val;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        // getClass rather than instanceof, so a subclass instance never equals a TransferStatus.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final TransferStatus other = (TransferStatus) obj;
        if (val != other.getVal()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        // FINISHED hashes to 79 * 5 + 10000 = 10395.
        hash = 79 * hash + val;
        return hash;
    }

    @Override
    public String toString() {
        final String humanName = stMap == null ? null : stMap.get(val);
        if (humanName == null) {
            return "UNKNOWN" + val;
        }
        return humanName;
    }

    protected short getVal() {
        return val;
    }
}
