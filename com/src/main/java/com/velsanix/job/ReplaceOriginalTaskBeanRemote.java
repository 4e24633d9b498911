/*
 * Remote step interface for replacing an item's original shape: replaceOriginal runs first and
 * records the old shape's id, which removeOriginal then uses to remove it.
 */
package com.velsanix.job;

import com.velsanix.exceptions.RequestException;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import javax.ejb.Remote;

@Remote
public interface ReplaceOriginalTaskBeanRemote {
    public TaskReturnValue replaceOriginal(TaskData td) throws RequestException;
    public TaskReturnValue removeOriginal(TaskData td) throws RequestException;
}
