/*
 * Remote interface exposing the shape update task's two steps: the media check and the shape
 * update that follows it.
 */
package com.velsanix.job;

import com.velsanix.exceptions.RequestException;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import javax.ejb.Remote;

@Remote
public interface ShapeUpdateTaskBeanRemote {

    TaskReturnValue mediaCheck(TaskData td) throws RequestException;

    TaskReturnValue updateShape(TaskData td) throws RequestException;
}
