package com.velsanix.types;

import javax.ejb.Remote;

/**
 * EJB remote view of a job plugin, which offers named steps that the job runner calls.
 */
@Remote
public interface JobPluginRemote {

    /**
     * @return steps provided by plugin
     */
    public String[] getSteps();

    /**
     * Executes a step of the job.
     *
     * @param stepName the step requested
     * @param taskData work data
     * @return success/failure
     */
    public TaskReturnValue execute(String stepName, TaskData taskData) throws IllegalArgumentException;

    /**
     * @return the current version of this plugin
     */
    public String getVersion();

}
