/*
 * Remote EJB view of the eight essence-version task steps, each taking and returning task data.
 * EssenceVersionTaskBean implements every step by delegating to its Impl method, rethrowing
 * RequestException and wrapping other throwables in InternalServerErrorException.
 */
package com.velsanix.job;

import com.velsanix.exceptions.RequestException;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import javax.ejb.Remote;

@Remote
public interface EssenceVersionTaskBeanRemote {
	public TaskReturnValue setup(TaskData td) throws RequestException;
	public TaskReturnValue transfer(TaskData td) throws RequestException;
	public TaskReturnValue mediaCheck1(TaskData td) throws RequestException;
	public TaskReturnValue finalizeImport(TaskData td) throws RequestException;
	public TaskReturnValue createEntities(TaskData td) throws RequestException;
	public TaskReturnValue transcode(TaskData td) throws RequestException;
	public TaskReturnValue mediaCheck2(TaskData td) throws RequestException;
	
	public TaskReturnValue cleanup(TaskData td) throws RequestException;
}
