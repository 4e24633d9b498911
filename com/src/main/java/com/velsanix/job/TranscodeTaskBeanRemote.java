/*
 * Remote interface for a transcode task split into four stages, for entity creation, transcoding,
 * media check and cleanup, each taking TaskData and returning a TaskReturnValue.
 */
package com.velsanix.job;

import com.velsanix.exceptions.RequestException;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import javax.ejb.Remote;

@Remote
public interface TranscodeTaskBeanRemote {
    TaskReturnValue createEntities(TaskData td)
        throws RequestException;
    TaskReturnValue transcode(TaskData td)
        throws RequestException;
    TaskReturnValue mediaCheck(TaskData td)
        throws RequestException;
    TaskReturnValue cleanup(TaskData td)
        throws RequestException;
    
}
