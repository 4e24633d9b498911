/*
 * Remote interface exposing the thumbnail task's three steps, which must be called in order: job
 * creation, running, then finalization.
 */
package com.velsanix.job;

import com.velsanix.exceptions.RequestException;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import javax.ejb.Remote;

@Remote
public interface ThumbnailTaskBeanRemote {

    TaskReturnValue createJob(TaskData td) throws RequestException;

    TaskReturnValue runJob(TaskData td) throws RequestException;

    TaskReturnValue finalizeJob(TaskData td) throws RequestException;
}
