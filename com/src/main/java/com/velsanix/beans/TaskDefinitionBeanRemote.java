/*
 * Remote contract for managing task definitions, named either by a numeric id or by a job type and
 * step pair. A batch is posted as one document, and failed lookups are reported through the
 * declared exceptions.
 */
package com.velsanix.beans;

import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.TaskDefinitionListType;
import com.velsanix.generated.TaskDefinitionType;
import com.velsanix.types.JobType;

import javax.ejb.Remote;

@Remote
public interface TaskDefinitionBeanRemote {
	/**
	 * The returned ids follow the order of the tasks in the posted document.
	 */
	public int[] postTaskDefinition( TaskDefinitionListType taskDocument) throws RequestException;

	public TaskDefinitionType getTaskDefinition( int id) throws NotFoundException;

	public TaskDefinitionListType getTaskDefinitions( String type) throws RequestException;

	public void deleteTaskDefinition( int id) throws NotFoundException;

	public void validateTaskDefinition( int id) throws RequestException;

	/**
	 * Fails unless exactly one definition has this type and step.
	 */
	public TaskDefinitionType getTaskDefinition( JobType jobType, short step) throws RequestException;

}
