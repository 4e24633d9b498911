/*
 * Remote EJB view through which the analyze step is invoked with a job's task data.
 */
package com.velsanix.job;

import com.velsanix.exceptions.RequestException;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import javax.ejb.Remote;

@Remote
public interface AnalyzeTaskBeanRemote {
	public TaskReturnValue analyze(TaskData td) throws RequestException;
	
}
