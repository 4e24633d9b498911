/*
 * Serializable holder for one step's outcome: ok and clean flags, an asynchronous task and the
 * task data, set by the constructor and read through getters.
 */
package com.velsanix.types;

import java.io.Serializable;

public class StepResult implements Serializable {

    boolean ok;
    boolean clean;
    /**
     * Serializing a StepResult also serializes this task and the task data, so both objects must
     * be serializable for that to succeed.
     */
    AsynchronousTask asynchronousTask;
    TaskData taskData;

    public StepResult(boolean ok, boolean clean, AsynchronousTask asynchronousTask, TaskData taskData) {
        this.ok = ok;
        this.clean = clean;
        this.asynchronousTask = asynchronousTask;
        this.taskData = taskData;
    }

    public boolean isOk() {
        return ok;
    }

    public boolean isClean() {
        return clean;
    }

    public AsynchronousTask getAsynchronousTask() {
        return asynchronousTask;
    }

    public TaskData getTaskData() {
        return taskData;
    }

}
