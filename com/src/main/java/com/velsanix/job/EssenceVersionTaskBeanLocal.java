/*
 * Local EJB view that exposes the first three essence-version steps as their Impl methods. These
 * run without the remote wrapper's exception conversion, so callers may receive any Throwable.
 */
package com.velsanix.job;

import com.velsanix.exceptions.RequestException;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import javax.ejb.Local;

@Local
public interface EssenceVersionTaskBeanLocal {
	public TaskReturnValue setupImpl(TaskData td) throws RequestException, Throwable;
	public TaskReturnValue transferImpl(TaskData td) throws RequestException, Throwable;
	public TaskReturnValue mediaCheck1Impl(TaskData td) throws RequestException, Throwable;
}
