/*
 * Remote EJB contract: each method takes a job's TaskData and returns its TaskReturnValue.
 */
package com.velsanix.beans.test;

import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import javax.ejb.Remote;

@Remote
public interface SampleBeanRemote{
    TaskReturnValue regularmethod(TaskData td);
    TaskReturnValue failuremethod(TaskData td);
    /**
     * In SampleBean, this returns before the work ends; progress and the final OK arrive as queue
     * messages.
     */
    TaskReturnValue asyncmethod(TaskData td);
}
