/*
 * Remote view of the four item-list job steps; ItemListTaskBean runs setup before list, and
 * finalize deletes the temporary library as cleanup does.
 */
package com.velsanix.job;

import com.velsanix.exceptions.RequestException;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import javax.ejb.Remote;

@Remote
public interface ItemListTaskBeanRemote {

    public TaskReturnValue setup(TaskData td) throws RequestException;

    public TaskReturnValue list(TaskData td) throws RequestException;

    public TaskReturnValue finalize(TaskData td) throws RequestException;

    public TaskReturnValue cleanup(TaskData td) throws RequestException;
}
