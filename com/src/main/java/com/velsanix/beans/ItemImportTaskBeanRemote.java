/*
 * Remote entry points for the steps of an item import task; each takes the running task's
 * TaskData. The steps cover item creation, media type check, sub-entities, metadata, storage
 * lookup, file transfer and closing, low-res job creation, supported protocols, file paths,
 * transcoding and shape updates. setFilePaths can also raise SiteId.SiteIdParseException.
 */
package com.velsanix.beans;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import javax.ejb.Remote;

@Remote
public interface ItemImportTaskBeanRemote 
{
	TaskReturnValue createItem(TaskData taskData) throws RequestException;
	TaskReturnValue performMediaTypeCheck(TaskData taskData) throws RequestException;
	TaskReturnValue createSubEntities(TaskData taskData) throws RequestException;
	TaskReturnValue setMetadata(TaskData taskData) throws RequestException;
	TaskReturnValue findStorage(TaskData taskData) throws RequestException;
	TaskReturnValue transferFile(TaskData taskData) throws RequestException;
	TaskReturnValue closeFiles(TaskData taskData) throws RequestException;
	TaskReturnValue createLowResJob(TaskData taskData) throws RequestException;
	TaskReturnValue getSupportedProtocols(TaskData taskData) throws RequestException;
	TaskReturnValue setFilePaths(TaskData taskData) throws SiteId.SiteIdParseException, RequestException;
	TaskReturnValue transcode(TaskData taskData) throws RequestException;
	TaskReturnValue setUpdatedShape(TaskData taskData) throws RequestException;
	TaskReturnValue setUpdatedShapeId(TaskData taskData) throws RequestException;
        /**
         * Returns only the ReturnCode, where every other step returns a full TaskReturnValue.
         */
        TaskReturnValue.ReturnCode cleanup(TaskData taskData) throws RequestException;
}
