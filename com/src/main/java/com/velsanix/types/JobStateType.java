/*
 * Models a job state as a short code embedded in an entity and stored in column c_jobstate. Each
 * named constant registers its code and name in the shared stMap, valueOf looks a name up there,
 * and equality, hashing and lessThan use the code alone. The predicates group the constants into
 * started, finished, failed and aborted sets, and a FAILED_RETRY state counts as fatal once five
 * retries are reached.
 */
package com.velsanix.types;

import com.velsanix.exceptions.InvalidInputException;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class JobStateType implements Serializable {
    public static final JobStateType NONE = new JobStateType((short)   0,"NONE");
    public static final JobStateType READY = new JobStateType((short) 100,"READY");
    public static final JobStateType STARTED = new JobStateType((short)  200,"STARTED");
    public static final JobStateType STARTED_ASYNCHRONOUS = new JobStateType((short)  300,"STARTED_ASYNCHRONOUS");
    public static final JobStateType STARTED_PARALLEL = new JobStateType((short)  400,"STARTED_PARALLEL");
    public static final JobStateType STARTED_PARALLEL_ASYNCHRONOUS = new JobStateType((short)  500,"STARTED_PARALLEL_ASYNCHRONOUS");
    /**
     * At 9999 it sits just below FINISHED, and every constant from FINISHED to WAITING has a
     * higher code, so lessThan(DONE_LIMIT) holds for NONE, READY and the started states.
     */
    public static final JobStateType DONE_LIMIT = new JobStateType((short) 9999,"DONE_LIMIT");
    public static final JobStateType FINISHED = new JobStateType((short) 10000,"FINISHED");
    public static final JobStateType FINISHED_WARNING = new JobStateType((short) 10500,"FINISHED_WARNING");
    public static final JobStateType ABORTED = new JobStateType((short) 12000,"ABORTED");
    /**
     * Registered under the name "ABORTED_PENDING" rather than its field name, so toString prints
     * "ABORTED_PENDING" and valueOf("ABORT_PENDING") throws.
     */
    public static final JobStateType ABORT_PENDING = new JobStateType((short) 12500,"ABORTED_PENDING");
    public static final JobStateType FAILED_RETRY = new JobStateType((short) 13000,"FAILED_RETRY");
    public static final JobStateType FAILED_FATAL = new JobStateType((short) 14000,"FAILED_FATAL");
    public static final JobStateType FAILED_TOTAL = new JobStateType((short) 14500,"FAILED_TOTAL");
    public static final JobStateType DISAPPEARED = new JobStateType((short) 15000,"DISAPPEARED");
    public static final JobStateType WAITING = new JobStateType((short) 16000,"WAITING");

    @Column(name = "c_jobstate")
    short val;
    
    /**
     * Must stay without an initializer: the constants above fill it first, and an initializer here
     * would run afterwards and replace the filled map.
     */
    static Map<Short, String> stMap;
    
    /**
     * Returns a fresh instance built from the code, which equals the matching constant and prints
     * its name through stMap; names match exactly, so "finished" or null throw
     * InvalidInputException.
     */
    public static JobStateType valueOf(String stateString) throws InvalidInputException {
        for(Map.Entry<Short,String> e : stMap.entrySet()) {
            if (e.getValue().equals(stateString)){
                return new JobStateType(e.getKey());
            }
        }
        throw new InvalidInputException("JobState", (String)null,"There is no state with that name.",stateString);
    }
    
    /**
     * Covers the four started codes 200 to 500; isStartedSingular keeps only STARTED and
     * STARTED_ASYNCHRONOUS.
     */
    public boolean isStarted() {
        return this.equals(STARTED) || this.equals(STARTED_ASYNCHRONOUS) || this.equals(STARTED_PARALLEL) || this.equals(STARTED_PARALLEL_ASYNCHRONOUS);
    }
    
    public boolean isStartedSingular() {
        return this.equals(STARTED) || this.equals(STARTED_ASYNCHRONOUS);
    }
    
    /**
     * Fatal failures and both abort states count as finished, but FAILED_RETRY, DISAPPEARED and
     * WAITING do not.
     */
    public boolean isFinished() {
        return this.equals(FINISHED) || this.equals(FINISHED_WARNING) || this.equals(FAILED_FATAL) || this.equals(FAILED_TOTAL) || this.equals(ABORTED) || this.equals(ABORT_PENDING);
    }
    
    /**
     * Includes FAILED_RETRY, so a state can be failed without being finished.
     */
    public boolean isFailed() {
        return this.equals(FAILED_FATAL) || this.equals(FAILED_RETRY) || this.equals(FAILED_TOTAL);
    }
    
    /* Will take into account the number of retry counts, to determine
     * if the state is fatally failed.
     */
    public boolean isFatallyFailed(int retryCount) {
        // For example, FAILED_RETRY with retryCount 4 is not fatal and with 5 it is; FAILED_FATAL
        // and FAILED_TOTAL are fatal at any count.
        return this.isFatallyFailed() || (this.equals(FAILED_RETRY) && retryCount >= 5);
    }
    
    public boolean isFatallyFailed() {
        return this.equals(FAILED_FATAL) || this.equals(FAILED_TOTAL);
    }
    
    public boolean isAborted() {
        return this.equals(ABORTED) || this.equals(ABORT_PENDING);
    }
    
    
    /**
     * No-argument constructor, as JPA requires for embeddables; starts at NONE's code 0.
     */
    protected JobStateType() {
        val = NONE.val;
    }
    protected JobStateType(short val, String humanName) {
        this.val = val;
        if (stMap==null) {
            stMap = new HashMap<Short, String>();
        }
        stMap.put(val, humanName);
    }
    /**
     * Registers no name; valueOf uses it so that looking a name up never changes stMap.
     */
    protected JobStateType(short v) {
        val = v;
    }
    
    public boolean lessThan(JobStateType rhs) {
        return val < rhs.val;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final JobStateType other = (JobStateType) obj;
        if (this.val != other.getVal()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        // For example, FINISHED gives 79 * 5 + 10000 = 10395.
        hash = 79 * hash + this.val;
        return hash;
    }

    @Override
    public String toString() {
        // Codes without a name print as "UNKNOWN" followed by the code, so 700 gives "UNKNOWN700".
        String humanName = stMap==null ? null : stMap.get(val);
        if (humanName==null) {
            return "UNKNOWN"+val;
        } else {
            return humanName;
        }
    }
    protected short getVal() {
        return val;
    }
    
}
