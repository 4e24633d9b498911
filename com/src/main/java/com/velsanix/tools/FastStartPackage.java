/*
 * Holds fast-start settings on top of the generated settings type: whether fast start is required,
 * whether to analyze duration, and an optional fast-start duration with an override flag.
 * Constructors build it from another settings object, from flags with a time code string or
 * TimeCode, or with defaults. writeInitialTaskData stores it on a Job, and readInitialTaskData
 * rebuilds it from TaskData. combine merges two packages into the more demanding one.
 */
package com.velsanix.tools;

import com.velsanix.db.Job;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.FastStartSettingType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.timecode.TimeCode;
import com.velsanix.types.TaskData;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;

public class FastStartPackage extends FastStartSettingType {

    /**
     * Shared factory used to create the nested FastStartDuration element.
     */
    static ObjectFactory of = new ObjectFactory();

    /**
     * Copies only the fields that are set on source, so fields unset there stay unset here.
     */
    public FastStartPackage(FastStartSettingType source) {
        if (source.isSetAnalyzeDuration()) {
            this.setAnalyzeDuration(source.isAnalyzeDuration());
        }
        if (source.isSetRequireFastStart()) {
            this.setRequireFastStart(source.isRequireFastStart());
        }
        if (source.isSetFastStartDuration()) {
            this.setFastStartDuration(source.getFastStartDuration());
        }
    }

    /**
     * Sets both flags to false explicitly, so they count as set, and leaves the duration unset.
     */
    public FastStartPackage() throws InvalidInputException {
        this(false, false, false, (TimeCode)null);
    }

    public FastStartPackage(Boolean requireFastStart, Boolean override, String timeCodeString) throws InvalidInputException {
        this(requireFastStart, override, null, timeCodeString);
    }

    public FastStartPackage(Boolean requireFastStart, Boolean override, Boolean analyzeDuration, String timeCodeString) throws InvalidInputException {
        // A null string leaves the duration unset; otherwise TimeCode.generate parses it and may
        // throw InvalidInputException.
        this(requireFastStart, override, analyzeDuration, timeCodeString == null ? null : TimeCode.generate(timeCodeString));
    }

    public FastStartPackage(Boolean requireFastStart, Boolean override, Boolean analyzeDuration, TimeCode timeCode) throws InvalidInputException {
        // The override flag lives inside the duration element, so it is dropped when there is no
        // time code.
        if (timeCode != null) {
            FastStartSettingType.FastStartDuration fsd = of.createFastStartSettingTypeFastStartDuration();
            if (override != null) {
                fsd.setOverride(override);
            }
            // The duration is stored as a sample count plus a time base.
            fsd.setSamples(timeCode.getSample());
            fsd.setTimeBase(timeCode.getTimeBase().toXml());
            this.setFastStartDuration(fsd);
        }
        if (requireFastStart != null) {
            this.setRequireFastStart(requireFastStart);
        }
        if (analyzeDuration != null) {
            this.setAnalyzeDuration(analyzeDuration);
        }
    }

    /**
     * Stores the require flag and, when a duration is set, its override flag and its length as a
     * time instant. analyzeDuration is not stored, and unset fields write nothing.
     */
    public void writeInitialTaskData(EntityManager em, Job job) throws InvalidInputException {
        if (this.isSetRequireFastStart()) {
            job.setInitialData(em, TaskData.FAST_START_REQUIRE, this.isRequireFastStart());
        }
        if (this.isSetFastStartDuration()) {
            job.setInitialData(em, TaskData.FAST_START_OVERRIDE, Boolean.valueOf(this.getFastStartDuration().isOverride()));
            job.setInitialData(em, TaskData.FAST_START_LENGTH, TimeCode.generate(this.getFastStartDuration()).toTimeInstant());
        }
    }

    /**
     * Analyze duration is passed as null, so the result leaves it unset. A missing length leaves
     * the duration unset, which also drops the override.
     */
    public static FastStartPackage readInitialTaskData(TaskData taskData) throws RequestException {
        return new FastStartPackage(
            (Boolean)taskData.getData(TaskData.FAST_START_REQUIRE),
            (Boolean)taskData.getData(TaskData.FAST_START_OVERRIDE),
            null,
            (String)taskData.getData(TaskData.FAST_START_LENGTH));
    }

    /**
     * Combines two FastStartPackages to generate a new one that lists the more
     * expensive transcode, i.e. the one with longer fast-start timecode,
     * and requires fast-start if at least one of the two jobs requires
     * fast-start.
     * @param lhs LHS setting
     * @param rhs RHS setting
     * @return Combined setting
     */
    public static FastStartPackage combine(FastStartPackage lhs, FastStartPackage rhs) throws InvalidInputException {
        // Keeps the longer of the two time codes, or whichever one is present; 5 s and 12 s give
        // 12 s, and two absent durations give none.
        TimeCode t1 = lhs.isSetFastStartDuration() ? TimeCode.generate(lhs.getFastStartDuration()) : null;
        TimeCode t2 = rhs.isSetFastStartDuration() ? TimeCode.generate(rhs.getFastStartDuration()) : null;
        if (t1 == null) {
            t1 = t2;
        } else {
            if (t2 != null && t1.compareTo(t2) < 0) {
                t1 = t2;
            }
        }
        // Each flag is true when either side has it set and true. These flags are never null, so
        // the result always has require and analyze set, to false when neither side is true.
        return new FastStartPackage(
            ( (lhs.isSetRequireFastStart() && lhs.isRequireFastStart())
                    || (rhs.isSetRequireFastStart() && rhs.isRequireFastStart()) ),
            ( (lhs.isSetFastStartDuration() && lhs.getFastStartDuration().isOverride())
                    || (rhs.isSetFastStartDuration() && rhs.getFastStartDuration().isOverride()) ),
            ( (lhs.isSetAnalyzeDuration() && lhs.isAnalyzeDuration())
                    || (rhs.isSetAnalyzeDuration() && rhs.isAnalyzeDuration()) ),
            t1);
    }

    @Override
    public String toString() {
        // Reads the fields directly. If the stored duration can't be turned into a TimeCode, a
        // fixed marker string is returned instead.
        try {
            return "FastStartPackage{" + "requireFastStart=" + this.requireFastStart + ", analyzeDuration=" + this.analyzeDuration + ", fastStartDuration=" + (this.fastStartDuration == null ? null : TimeCode.generate(this.fastStartDuration).toString() + " " + this.fastStartDuration.isOverride()) + '}';
        } catch (InvalidInputException ex) {
            Logger.getLogger(FastStartPackage.class.getName()).log(Level.SEVERE, null, ex);
            return "INVALID FASTSTARTPACKAGE";
        }
    }
}
