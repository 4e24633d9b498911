/*
 * Declares a remote EJB contract of nine task operations, each taking a TaskData and returning a
 * TaskReturnValue or throwing RequestException.
 */
package com.velsanix.job;

import com.velsanix.exceptions.RequestException;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import javax.ejb.Remote;

@Remote
public interface ExportTaskBeanRemote {
    public TaskReturnValue startTranscodes( TaskData td ) throws RequestException;
    public TaskReturnValue transfer( TaskData td ) throws RequestException;
    public TaskReturnValue restore( TaskData td ) throws RequestException;
    public TaskReturnValue createXML( TaskData td ) throws RequestException;
    public TaskReturnValue cleanup( TaskData td ) throws RequestException;
    public TaskReturnValue waitForTranscodes( TaskData td ) throws RequestException;
    public TaskReturnValue createXMP( TaskData td ) throws RequestException;
    public TaskReturnValue rewriteXMP( TaskData td ) throws RequestException;
    public TaskReturnValue changeXMPids( TaskData td ) throws RequestException;
}
