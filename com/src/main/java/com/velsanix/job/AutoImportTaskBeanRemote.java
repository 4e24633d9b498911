/*
 * Declares the remote operations of an auto-import task bean. Every step takes the job's TaskData,
 * returns a TaskReturnValue and may throw RequestException. The interface imposes no call order
 * itself; sequencing the media checks, entity creation, transcode, metadata fix and cleanup is up
 * to the caller.
 */
package com.velsanix.job;

import com.velsanix.exceptions.RequestException;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import javax.ejb.Remote;

@Remote
public interface AutoImportTaskBeanRemote {
	public TaskReturnValue performMediaCheck(TaskData td) throws RequestException;
	public TaskReturnValue finalizeMediaCheck1(TaskData td) throws RequestException;
	public TaskReturnValue createEntities(TaskData td) throws RequestException;
	public TaskReturnValue transcode(TaskData td) throws RequestException;
	public TaskReturnValue finalizeMediaCheck2(TaskData td) throws RequestException;
	
	public TaskReturnValue fixMetadata(TaskData td) throws RequestException;
	
	public TaskReturnValue cleanup(TaskData td) throws RequestException;
	
	// misspelled variant of createEntities
	public TaskReturnValue createEnities(TaskData td) throws RequestException;
}
