/*
 * Remote entry points for the steps of an import task; each takes the task's TaskData and returns
 * a TaskReturnValue. The steps cover creating the item, checking media type, finding storage,
 * transferring items and closing files, creating sub-entities, low-res transcoding, job requests,
 * metadata and shape updates. The media type check can also raise JMSException, and transferItem
 * raises JMSException and UnsupportedEncodingException.
 */
package com.velsanix.beans;

import com.velsanix.exceptions.RequestException;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import java.io.UnsupportedEncodingException;

import javax.ejb.Remote;
import javax.jms.JMSException;

@Remote
public interface ImportTaskBeanRemote 
{
	TaskReturnValue createNewItem(TaskData taskData) throws RequestException;
	TaskReturnValue performMediaTypeCheck(TaskData taskData) throws RequestException, JMSException;
	TaskReturnValue findStorage(TaskData taskData) throws RequestException;
	TaskReturnValue closeFiles(TaskData taskData) throws RequestException;
	TaskReturnValue transferItem(TaskData taskData) throws RequestException, JMSException, UnsupportedEncodingException;
	TaskReturnValue createSubEntities(TaskData taskData) throws RequestException;
	TaskReturnValue transcodeLowRes(TaskData taskData) throws RequestException;
	TaskReturnValue createJobRequest(TaskData taskData) throws RequestException;
	TaskReturnValue setMetadata(TaskData taskData) throws RequestException;
	TaskReturnValue setUpdatedShape(TaskData taskData) throws RequestException;
}
