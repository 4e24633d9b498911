/*
 * Callback contract: doTask takes task data and reports a TaskReturnValue.
 */
package com.velsanix.types;

public interface AsynchronousTask {

    public TaskReturnValue doTask(TaskData taskData);

}
