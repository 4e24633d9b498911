/*
 * Remote step interface for a raw import job: each step method takes the job's TaskData and
 * returns a TaskReturnValue. Five steps have a matching ...Required method that returns, keyed by
 * ResourceId, the amount of each scheduling resource the step needs before it runs.
 */
package com.velsanix.job;

import com.velsanix.exceptions.RequestException;
import com.velsanix.job.scheduling.ResourceId;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import java.util.Map;

import javax.ejb.Remote;

@Remote
public interface RawImportTaskBeanRemote {

    public TaskReturnValue mediaCheck1(TaskData td) throws RequestException;
    public Map<ResourceId, Long> mediaCheck1Required(TaskData td) throws RequestException;

    public TaskReturnValue finalizeImport(TaskData td) throws RequestException;
    public Map<ResourceId, Long> finalizeImportRequired(TaskData td) throws RequestException;

    public TaskReturnValue createEntities(TaskData td) throws RequestException;
    public Map<ResourceId, Long> createEntitiesRequired(TaskData td) throws RequestException;

    public TaskReturnValue transcode(TaskData td) throws RequestException;
    public Map<ResourceId, Long> transcodeRequired(TaskData td) throws RequestException;

    public TaskReturnValue mediaCheck2(TaskData td) throws RequestException;
    public TaskReturnValue finalizeTranscode(TaskData td) throws RequestException;
    /**
     * Pairs by name with mediaCheck2, not with finalizeTranscode above it. finalizeTranscode,
     * updateShapes, extractMetadata and cleanup have no Required method.
     */
    public Map<ResourceId, Long> mediaCheck2Required(TaskData td) throws RequestException;

    public TaskReturnValue updateShapes(TaskData td) throws RequestException;
    public TaskReturnValue extractMetadata(TaskData td) throws RequestException;
    public TaskReturnValue cleanup(TaskData td) throws RequestException;
}
