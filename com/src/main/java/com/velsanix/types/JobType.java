/*
 * Describes job kinds as short codes stored in the embedded column c_jobtype. Each named constant
 * records its code and name in a shared static map while the class initialises. getType, getTypes
 * and toString all read that map. getType and getTypes return new instances rather than the
 * constants, but equals and hashCode compare only the code, so those instances match the
 * constants.
 */
package com.velsanix.types;

import com.velsanix.exceptions.InvalidInputException;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The Job Type descriptor. Currently a very simple implementation
 *
 * Column name is c_jobtype.
 */
@Embeddable
public class JobType implements Serializable {

    /**
     * Each constant's constructor adds its code and name to stMap, which is what makes a job type
     * visible to getType, getTypes and toString; codes must fit a short (at most 32767), and a
     * repeated code would overwrite the earlier name.
     */
    public static final JobType NONE = new JobType((short) 0, "NONE");
    public static final JobType IMPORT = new JobType((short) 100, "IMPORT");
    public static final JobType TRANSCODE = new JobType((short) 200, "TRANSCODE");
    public static final JobType RAW_TRANSCODE = new JobType((short) 201, "RAW_TRANSCODE");
    public static final JobType CONFORM = new JobType((short) 290, "CONFORM");
    public static final JobType TRANSCODE_RANGE = new JobType((short) 300, "TRANSCODE_RANGE");
    public static final JobType PLACEHOLDER_IMPORT = new JobType((short) 400, "PLACEHOLDER_IMPORT");
    public static final JobType RAW_IMPORT = new JobType((short) 500, "RAW_IMPORT");
    public static final JobType THUMBNAIL = new JobType((short) 600, "THUMBNAIL");
    public static final JobType AUTO_IMPORT = new JobType((short) 700, "AUTO_IMPORT");
    public static final JobType EXPORT = new JobType((short) 800, "EXPORT");
    public static final JobType COPY_FILE = new JobType((short) 900, "COPY_FILE");
    public static final JobType DELETE_FILE = new JobType((short) 1000, "DELETE_FILE");
    public static final JobType MOVE_FILE = new JobType((short) 1100, "MOVE_FILE");
    public static final JobType ESSENCE_VERSION = new JobType((short) 1200, "ESSENCE_VERSION");
    public static final JobType FCS_RESTORE = new JobType((short) 1300, "FCS_RESTORE");
    public static final JobType TIMELINE = new JobType((short) 1400, "TIMELINE");
    public static final JobType SHAPE_IMPORT = new JobType((short) 1500, "SHAPE_IMPORT");
    public static final JobType LIST_ITEMS = new JobType((short) 1600, "LIST_ITEMS");
    public static final JobType ANALYZE = new JobType((short) 1700, "ANALYZE");
    public static final JobType SHAPE_UPDATE = new JobType((short) 1800, "SHAPE_UPDATE");
    public static final JobType TEST_TRANSFER = new JobType((short) 30001, "TEST_TRANSFER");

    public static final long serialVersionUID = 1087793L;

    @Column(name="c_jobtype")
    short val;

    /**
     * This is created lazily by the first constant's constructor, since static fields initialise
     * in textual order and this declaration comes after the constants; it has no initializer, which
     * would run after the constants and drop what they registered.
     */
    static Map<Short,String> stMap;

    /**
     * Starts an instance at NONE's code, 0.
     */
    protected JobType() {
        this.val = NONE.val;
    }

    protected JobType(final short val, final String humanName) {
        this.val = val;
        if (stMap == null) {
            stMap = new HashMap<Short, String>();
        }
        stMap.put(val, humanName);
    }

    /**
     * Builds an instance for a code without touching stMap, so getType and getTypes never add
     * entries when they create results.
     */
    protected JobType(final short v) {
        val = v;
    }

    /**
     * Compares by numeric code, so TRANSCODE (200) is less than CONFORM (290); rhs must not be
     * null.
     */
    public boolean lessThan(JobType rhs) {
        return val < rhs.val;
    }

    /**
     * Scans every map entry for an exact, case-sensitive name match, so "RAW_IMPORT" yields a new
     * instance with code 500; a null or unknown name matches nothing and reaches the exception.
     */
    public static JobType getType(String name) throws InvalidInputException {
        for(Map.Entry<Short, String> e:stMap.entrySet()) {
            if (e.getValue().equals(name)) {
                return new JobType(e.getKey());
            }
        }
        throw new InvalidInputException("JobType", (String) null, "There is no job type with that name", name);
    }

    @Override
    public boolean equals(final Object obj) {
        // instanceof admits subclasses, and only the code is compared, so a getType result equals
        // the matching constant.
        if (obj == null || !(obj instanceof JobType) || val != ((JobType) obj).getVal()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For IMPORT this gives 79 * 53 + 100 = 4287; equal codes always give equal hashes.
        int hash = 53;
        hash = 79 * hash + this.val;
        return hash;
    }

    @Override
    public String toString() {
        // A code with no registered name, such as 250, prints as UNKNOWN250.
        final String humanName = stMap == null? null: stMap.get(val);
        if (humanName == null) {
            return "UNKNOWN" + val;
        } else {
            return humanName;
        }
    }

    protected short getVal() {
        return val;
    }

    /**
     * Copying the keys into a TreeSet sorts them, so the list runs from NONE (0) up to
     * TEST_TRANSFER (30001), whatever order the HashMap iterates in.
     */
    public static List<JobType> getTypes() {
        List<JobType> rc = new LinkedList<JobType>();
        for(Short s: new TreeSet<Short>(stMap.keySet())) {
            rc.add(new JobType(s));
        }
        return rc;
    }
}
