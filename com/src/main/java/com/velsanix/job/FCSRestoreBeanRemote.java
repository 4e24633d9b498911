/*
 * Remote EJB contract with a single restore operation that takes task data and returns a task
 * result.
 */
package com.velsanix.job;

import com.velsanix.exceptions.RequestException;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import javax.ejb.Remote;

@Remote
public interface FCSRestoreBeanRemote {
    public TaskReturnValue restore( TaskData data ) throws RequestException;
}
