/*
 * Remote view of the file-operation job steps: each method takes the job's TaskData and returns a
 * TaskReturnValue, and FileOperationsTaskBean implements each one by rethrowing RequestException
 * and wrapping any other throwable in InternalServerErrorException.
 */
package com.velsanix.job;

import com.velsanix.exceptions.RequestException;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import javax.ejb.Remote;

@Remote
public interface FileOperationsTaskBeanRemote {

    public TaskReturnValue checkPreconditions(TaskData td) throws RequestException;
    public TaskReturnValue restore(TaskData td) throws RequestException;
    public TaskReturnValue copyFile(TaskData td) throws RequestException;
    public TaskReturnValue deleteFile(TaskData td) throws RequestException;
    public TaskReturnValue finalize(TaskData td) throws RequestException;
    public TaskReturnValue cleanup(TaskData td) throws RequestException;
}
