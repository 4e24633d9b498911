/*
 * Declares the remote steps of a content import task bean. Every step takes the job's TaskData,
 * returns a TaskReturnValue and may throw RequestException. Besides entity creation, transfer,
 * media check, finalize and cleanup, a second group handles a lowres transcode, its media check
 * and its shape finalization, plus metadata extraction. The interface itself fixes no call order.
 */
package com.velsanix.job;

import com.velsanix.exceptions.RequestException;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import javax.ejb.Remote;

@Remote
public interface ContentImportTaskBeanRemote {
	public TaskReturnValue createEntities(TaskData td) throws RequestException;
	public TaskReturnValue transferContent(TaskData td) throws RequestException;
	public TaskReturnValue finalizeTransfer(TaskData td) throws RequestException;
	public TaskReturnValue performMediaCheck(TaskData td) throws RequestException;
	public TaskReturnValue finalizeJob(TaskData td) throws RequestException;
	public TaskReturnValue finalizeShape(TaskData td) throws RequestException;
	public TaskReturnValue cleanup(TaskData td) throws RequestException;
	
	public TaskReturnValue transcodeLowres(TaskData td) throws RequestException;
	public TaskReturnValue mediaCheckLowres(TaskData td) throws RequestException;
	public TaskReturnValue finalizeTranscode(TaskData td) throws RequestException;
	public TaskReturnValue finalizeLowresShape(TaskData td) throws RequestException;
	public TaskReturnValue extractMetadata(TaskData td) throws RequestException;
	
}
