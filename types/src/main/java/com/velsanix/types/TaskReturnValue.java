/*
 * Serializable result of a step or task: a ReturnCode and, optionally, the TaskData carrying its
 * changed values. Static factories named after the codes wrap the two-argument constructor.
 */
package com.velsanix.types;

import java.io.Serializable;

public class TaskReturnValue implements Serializable {

    /**
     * Seven outcome codes; TaskData.applyMessageHeaders also takes one of these.
     */
    public static enum ReturnCode {

        OK, PARALLEL, ASYNCHRONOUS, ASYNCHRONOUS_PARALLEL, FAILURE, FATAL_FAILURE, WAITING
    }

    ReturnCode rc;
    TaskData td;

    /**
     * Leaves td null, which toString handles by printing only the code.
     */
    public TaskReturnValue(ReturnCode rc) {
        this.rc = rc;
    }

    public TaskReturnValue(ReturnCode rc, TaskData td) {
        this.rc = rc;
        this.td = td;
    }

    public ReturnCode getRC() {
        return rc;
    }

    public TaskData getTD() {
        return td;
    }

    public static TaskReturnValue FAILURE(TaskData td) {
        return new TaskReturnValue(ReturnCode.FAILURE, td);
    }

    public static TaskReturnValue FATAL_FAILURE(TaskData td) {
        return new TaskReturnValue(ReturnCode.FATAL_FAILURE, td);
    }

    public static TaskReturnValue OK(TaskData td) {
        return new TaskReturnValue(ReturnCode.OK, td);
    }

    public static TaskReturnValue ASYNCHRONOUS(TaskData td) {
        return new TaskReturnValue(ReturnCode.ASYNCHRONOUS, td);
    }

    public static TaskReturnValue ASYNCHRONOUS_PARALLEL(TaskData td) {
        return new TaskReturnValue(ReturnCode.ASYNCHRONOUS_PARALLEL, td);
    }

    public static TaskReturnValue WAITING(TaskData td) {
        return new TaskReturnValue(ReturnCode.WAITING, td);
    }

    @Override
    public String toString() {
        // Example: with td set this prints 'TaskReturnValue{rc=OK changedValues={...}}' from
        // td.getChangedValues(); with td null it prints 'TaskReturnValue{rc=OK}'.
        return "TaskReturnValue{" + "rc=" + rc + (td == null ? "" : " changedValues=" + td.getChangedValues()) + '}';
    }

}
