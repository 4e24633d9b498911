/*
 * Remote EJB contract exposing the single task method addFileLastModifiedDate.
 */
package com.velsanix.job;

import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import javax.ejb.Remote;

@Remote
public interface FileModificationDateBeanRemote {
    public TaskReturnValue addFileLastModifiedDate(TaskData td);
}
