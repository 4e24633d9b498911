/*
 * Remote view of the timeline stages in TimelineTaskBean; each stage takes the shared TaskData and
 * returns it inside a TaskReturnValue.
 */
package com.velsanix.job;

import com.velsanix.exceptions.RequestException;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import javax.ejb.Remote;

@Remote
public interface TimelineTaskBeanRemote {
    TaskReturnValue createJob(TaskData td)
        throws RequestException;
    TaskReturnValue runJob(TaskData td)
        throws RequestException;
    TaskReturnValue finalizeJob(TaskData td)
        throws RequestException;
    TaskReturnValue cleanup(TaskData td)
        throws RequestException;
}
