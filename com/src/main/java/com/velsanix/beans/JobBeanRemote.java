package com.velsanix.beans;

import com.velsanix.db.Job;
import com.velsanix.db.SiteId;
import com.velsanix.db.SiteIdShortShortIndex;
import com.velsanix.db.TaskDefinition;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.AnalyzeJobType;
import com.velsanix.generated.ComplexJobType;
import com.velsanix.generated.ConformType;
import com.velsanix.generated.JobListType;
import com.velsanix.generated.JobType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.PlaceholderImportRequestType;
import com.velsanix.generated.SequenceType;
import com.velsanix.job.JobPackage;
import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.FastStartPackage;
import com.velsanix.tools.Pair;
import com.velsanix.types.JobStateType;
import com.velsanix.types.StepResult;
import com.velsanix.types.TaskData;

import java.net.URI;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.Remote;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;

/**
 * Remote business interface of the job bean. Callers such as the feedback listener reach it
 * through container injection, so each call may cross a transaction or process boundary.
 */
@Remote
public interface JobBeanRemote {
    Job[] getJobs(String search);
    JobType getJobDocument(Identifier identifier, boolean includeExtended) throws RequestException;
    /**
     * first and number page through the result, and from and to bound the listed jobs by date.
     */
    JobListType getJobDocument(String user, String state, String type, String priority, List<String> priorities, boolean includeExtended, int first, int number, String priorityBoost, boolean asc, boolean oldInput, Date from, Date to) throws RequestException;
    /**
     * Returns the entries of stepList that the named user may start now.
     */
    List<SiteIdShortShortIndex> getJobsToStart(String username, Set<SiteIdShortShortIndex> stepList);
    void setJobDisappeared(SiteIdShortShortIndex siteIdShortShortIndex);
    /**
     * When dependentJobs is true the state change is applied to the jobs that depend on this one
     * as well.
     */
    void setJobState(SiteId siteId, boolean dependentJobs, JobStateType jst);
    void setJobState(SiteId siteId, boolean dependentJobs, JobStateType jst, String reason);
    StepResult executeJobStep(SiteIdShortShortIndex siteIdShortShortIndex);
    /**
     * Called for every feedback message. The state may be null when the message had no return
     * code, and the map then only adds step data. messageNumber orders the messages of one step.
     */
    boolean updateJobStepInformation(SiteIdShortShortIndex siteIdShortShortIndex, JobStateType jst, Map<String, String> map, Long messageNumber);
    /**
     * Unlike updateJobStepInformation, this throws DuplicateStartException when the step has
     * already been started.
     */
    boolean setJobStepState(SiteIdShortShortIndex siteIdShortShortIndex, JobStateType jst, Map<String, String> map, Long messageNumber) throws JobBean.DuplicateStartException;
    com.velsanix.generated.JobType makeDoc(Job j, boolean listSteps, boolean verbose);
    void setJobData(SiteId siteId, String prop, String value, short step);
    Job newTransferJob(JobPackage jp, URI src, URI dst) throws com.velsanix.exceptions.RequestException;
    /**
     * Same as the overload that follows, with originalSid added.
     */
    JobType newTranscodeJob(Identifier identifier, JobPackage jobPackage, SiteId originalSid, String profile, boolean deleteSource, String priority, boolean highPri, boolean filter, FastStartPackage fastStartPackage, boolean showTimer, String importOptions) throws RequestException;
    JobType newTranscodeJob(Identifier identifier, JobPackage jobPackage, String profile, boolean deleteSource, String priority, boolean highPri, boolean filter, FastStartPackage fastStartPackage, boolean showTimer, String importOptions) throws RequestException;
    com.velsanix.generated.JobType newConformJob(Identifier identifier, JobPackage jobPackage, String profile, String importOptions, boolean deleteSource, String priority, boolean highPri, boolean hasGraphic, FastStartPackage fastStartPackage, String quality, ConformType conform, FolderItemElement fi) throws RequestException;
    com.velsanix.generated.JobType newRenderJob(Identifier identifier, JobPackage jobPackage, String priority, boolean deleteOld, boolean newOnly, String profile, FolderItemElement fi) throws RequestException;
    JobType newItemImportJob(JobPackage jobPackage, java.net.URI uri, MetadataType metadataType, String fieldName, boolean deleteSource, String priority, SiteId originalSid, SiteId importSid, FastStartPackage fastStartPackage, SiteId storageSid, String storagePath, java.net.URI objectURI, boolean overwriteMetadata) throws com.velsanix.exceptions.RequestException;
    Job newTranscodeRangeJob(Identifier identifier, JobPackage jp, String fromTimeCode, String toTimeCode) throws com.velsanix.exceptions.RequestException;
    /**
     * Overload that takes its settings as single arguments instead of a
     * PlaceholderImportRequestType document.
     */
    JobType newPlaceholderImportJob(JobPackage jobPackage, Identifier identifier, SiteId channelId, String targetText, Integer bandwith, String profile, String proxyProfile, FastStartPackage fastStartPackage, SiteId importSid, String importOptions, boolean overwrite) throws RequestException;
    JobType newPlaceholderImportJob(JobPackage jobPackage, PlaceholderImportRequestType placeholderImportRequest, Identifier identifier, Integer bandwidth, String proxyProfile, FastStartPackage fastStartPackage, SiteId importSid, String importOptions, boolean overwrite) throws RequestException;
    com.velsanix.generated.JobType newAnalyzeJob(JobPackage jp, Identifier identifier, SiteId transcodeChannel, AnalyzeJobType analyzeType) throws RequestException;
    /**
     * priorityBoost is the same string form that getJobDocument accepts for its listing.
     */
    public void setJobPriority(Identifier jobId, String priorityBoost) throws RequestException;
    public void abortJob(Identifier jobId) throws RequestException;
    public JobType newRawImportJob(JobPackage jp, Identifier uri, SiteId storageSid, String sourceURI, String storagePath, boolean deleteSource, String priority, MetadataType metadata, boolean overwrite, SiteId channelId, FastStartPackage fastStartPackage, JobStateType state, String transcode, String disallowTranscode) throws RequestException;

    JobType newEssenceVersionImportJob(JobPackage jobPackage, Identifier itemId, String uri, java.net.URI method, SiteId storageId, boolean overwrite) throws RequestException;

    public JobType newShapeImportJob(JobPackage jobPackage, Identifier itemId, String uri, java.net.URI method, SiteId storageId, boolean overwrite) throws RequestException;
    JobType newShapeUpdateJob(JobPackage jobPackage, Identifier itemId, SiteId mainShapeId) throws RequestException;
    public void cleanup(boolean deleteOld);
    JobType newThumbnailJob(Identifier itemId, JobPackage jp, boolean originalFile, String shapeName, String timecodeStart, Integer width, Integer height, Integer thumbCount, Integer borderWidth, SiteId channelId, boolean reduceAtempts) throws RequestException;
    /**
     * Reconciles the jobs recorded for the host at ip against runningJobs, the set the host
     * reports as still running.
     */
    void updateForgottenJobs(String ip, Set<SiteId> runningJobs);
    com.velsanix.generated.JobType restartJob(Identifier jobId) throws RequestException;
    JobType newExportJob(JobPackage jobPackage, SiteId channelId, Class type, String profile, java.net.URI targetURI, boolean overwrite, String priorityBoost, boolean deleteTarget, boolean async, TimeCode start, TimeCode end) throws RequestException;
    JobType newCopyFileJob(SiteId storageGroup, String source, String destination, boolean deleteExisting, Integer chunkSize, JobPackage jobPackage) throws RequestException;
    JobType newDeleteFileJob(SiteId storageGroup, JobPackage jobPackage) throws RequestException;

    public JobType newFCSRestoreJob(String target, String profile, Job.Priority priority, Identifier itemId, String event) throws RequestException;
    public JobType newTimelineJob(JobPackage jobPackage, SequenceType document) throws RequestException;
    JobType newListItemsJob(JobPackage jobPackage, List<String> extraMetadataField, java.net.URI target, String start, String number, String search, String metadataGroup) throws RequestException;
    void logJob(TaskData data, String details);
    String getJobState(SiteId jobId) throws RequestException;
    JobType newRawTranscodeJob(JobPackage jobPackage, ComplexJobType document) throws RequestException;
    void updateJob(SiteId jobId, TaskDefinition[] steps);
    /**
     * Throws InvalidInputException when the job cannot be announced. The overload without
     * arguments needs no job.
     */
    void sendNewJobsAvailable(Job job) throws InvalidInputException;
    void sendNewJobsAvailable();
    /**
     * Each pair holds a step number and that step's state.
     */
    Pair<Short, JobStateType> [] getAllStepResults(SiteId jobId) throws RequestException;
    String getJobStepState(SiteId jobId, short step) throws RequestException ;
    /**
     * Returns two lists of step numbers related to the given step.
     */
    Pair<List<Short>,List<Short>> getDependencySteps(SiteId jobId,short step) throws RequestException;
}
