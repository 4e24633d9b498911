/*
 * Remote step interface for importing a shape: setup, transfer, mediaCheck and finalizeImport each
 * take and return the job's TaskData, and cleanup removes the shape that finalizeImport created.
 */
package com.velsanix.job;

import com.velsanix.exceptions.RequestException;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import javax.ejb.Remote;

@Remote
public interface ShapeImportTaskBeanRemote {
    public TaskReturnValue setup(TaskData td) throws RequestException;
    public TaskReturnValue transfer(TaskData td) throws RequestException;
    public TaskReturnValue mediaCheck(TaskData td) throws RequestException;
    public TaskReturnValue finalizeImport(TaskData td) throws RequestException;
    public TaskReturnValue cleanup(TaskData td) throws RequestException;
}
