/*
 * Adds an AsynchronousTask to a TaskReturnValue, while the code and task data still come from the
 * parent.
 */
package com.velsanix.types;

public class TaskReturnValueWithAsynchronousTask extends TaskReturnValue {

    /**
     * Stays null unless the three-argument constructor is used.
     */
    AsynchronousTask asynchronousTask;

    public TaskReturnValueWithAsynchronousTask(ReturnCode rc) {
        super(rc);
    }

    public TaskReturnValueWithAsynchronousTask(ReturnCode rc, TaskData td) {
        super(rc, td);
    }

    public TaskReturnValueWithAsynchronousTask(ReturnCode rc, TaskData td, AsynchronousTask asynchronousTask) {
        super(rc, td);
        this.asynchronousTask = asynchronousTask;
    }

    public AsynchronousTask getAsynchronousTask() {
        return asynchronousTask;
    }

}
