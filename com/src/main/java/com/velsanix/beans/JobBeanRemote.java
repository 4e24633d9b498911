/*
 * Declares the remote EJB contract for job management: listing jobs and rendering them as
 * generated JobType or JobListType documents, creating each kind of job from a JobPackage plus
 * inputs specific to that job type, and driving job and step state. Steps are addressed by
 * SiteIdShortShortIndex, which JobFeedbackBean builds from job id, step number and retry count
 * before reporting a step's outcome through updateJobStepInformation. Schedulers pass in the steps
 * or jobs they already have running, both to getJobsToStart and to updateForgottenJobs. Most
 * creation methods return the new job's JobType document, but newTransferJob and
 * newTranscodeRangeJob return the Job entity itself.
 */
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

@Remote
public interface JobBeanRemote {
    /**
     * Returns Job entities rather than documents; makeDoc can turn any of them into a JobType.
     */
    Job[] getJobs(String site);
    /**
     * Looks one job up by external Identifier, while the list overload below is scoped by a plain
     * site String.
     */
    JobType getJobDocument(Identifier id, boolean allData) throws RequestException;
    /**
     * first and number page through the result, and starttimeFrom and starttimeTo bound the
     * listed jobs by start time.
     */
    JobListType getJobDocument(String site, String username, String stateString, String typeString, List<String> jobMetadata, boolean allData, int first, int number, String sort, boolean idOnly, boolean step, Date starttimeFrom, Date starttimeTo) throws RequestException;
    /**
     * Returns the steps of the site's jobs that may start now, given the steps in alreadyRunning.
     */
    List<SiteIdShortShortIndex> getJobsToStart(String site, Set<SiteIdShortShortIndex> alreadyRunning);
    /**
     * Takes a step-level index, so it concerns a single step at a given retry count rather than
     * the whole job.
     */
    void setJobDisappeared(SiteIdShortShortIndex id);
    /**
     * When onlyIfLessThan is true the state is only changed if the job's current state is less
     * than the new one.
     */
    void setJobState(SiteId id, boolean onlyIfLessThan, JobStateType state);
    /**
     * Same as the overload above, plus a result string.
     */
    void setJobState(SiteId id, boolean onlyIfLessThan, JobStateType state, String result);
    StepResult executeJobStep(SiteIdShortShortIndex id);
    /**
     * JobFeedbackBean calls this once per feedback message while holding the lock for the step
     * index's string. jst is null when the message status is -1, and messageNumber comes from the
     * message's messageNumber property.
     */
    boolean updateJobStepInformation(SiteIdShortShortIndex jobId, JobStateType jst, Map<String, String> map, Long messageNumber);
    /**
     * Unlike updateJobStepInformation, this declares JobBean.DuplicateStartException, a type
     * nested in the implementing bean.
     */
    boolean setJobStepState(SiteIdShortShortIndex id, JobStateType state, Map<String, String> map, Long messageNumber) throws JobBean.DuplicateStartException;
    /**
     * Builds a document from an already loaded Job, unlike getJobDocument, which starts from an
     * Identifier.
     */
    com.velsanix.generated.JobType makeDoc(Job job, boolean checkStep, boolean allData);
    /**
     * step is the same short step number that SiteIdShortShortIndex carries.
     */
    void setJobData(SiteId id, String key, String value, short step);
    Job newTransferJob(JobPackage jobPackage, URI from, URI to) throws com.velsanix.exceptions.RequestException;
    /**
     * Same as the overload that follows, with shapeId added.
     */
    JobType newTranscodeJob(Identifier itemId, JobPackage jobPackage, SiteId shapeId, String shapeTagString, boolean createThumbnails, String posterTimeCodes, boolean useProxy, boolean renameFile, FastStartPackage fastStartPackage, boolean forceStart, String originalFilename) throws RequestException;
    JobType newTranscodeJob(Identifier itemId, JobPackage jobPackage, String shapeTagString, boolean createThumbnails, String posterTimeCodes, boolean useProxy, boolean renameFile, FastStartPackage fastStartPackage, boolean forceStart, String originalFilename) throws RequestException;
    /**
     * Conform and render jobs take both a shape tag for the output and originalTagString, along
     * with a FolderItemElement document.
     */
    com.velsanix.generated.JobType newConformJob(Identifier itemId, JobPackage jobPackage, String shapeTagString, String sourceShapeTagString, boolean createThumbnails, String posterTimeCodes, boolean useProxy, boolean renameFile, FastStartPackage fastStartPackage, String originalTagString, ConformType conformDocument, FolderItemElement fabricDocument) throws RequestException;
    com.velsanix.generated.JobType newRenderJob(Identifier itemId, JobPackage jobPackage, String shapeTagString, boolean useProxy, boolean renameFile, String originalTagString, FolderItemElement fabricDocument) throws RequestException;
    JobType newItemImportJob(JobPackage jobPackage, java.net.URI sourceUri, MetadataType metadataDocument, String tagString, boolean thumbnails, String posterTimeCodes, SiteId thumbnailService, SiteId uuid, FastStartPackage fastStartPackage, SiteId storageId, String originalTagString, java.net.URI xmpFileUri, boolean growing) throws com.velsanix.exceptions.RequestException;
    /**
     * The range bounds arrive as strings, not as TimeCode values as in newExportJob.
     */
    Job newTranscodeRangeJob(Identifier itemId, JobPackage jobPackage, String startString, String endString) throws com.velsanix.exceptions.RequestException;
    JobType newPlaceholderImportJob(JobPackage jobPackage, Identifier itemId, SiteId fileId, String componentTypeString, Integer componentIndex, String uriString, String tagString, FastStartPackage fastStartPackage, SiteId storageId, String originalTagString, boolean growing) throws RequestException;
    /**
     * Variant of the overload above that takes the file, component type and URI from a
     * PlaceholderImportRequestType document.
     */
    JobType newPlaceholderImportJob(JobPackage jobPackage, PlaceholderImportRequestType request, Identifier itemId, Integer componentIndex, String tagString, FastStartPackage fastStartPackage, SiteId storageId, String originalTagString, boolean growing) throws RequestException;
    com.velsanix.generated.JobType newAnalyzeJob(JobPackage jobPackage, Identifier itemId, SiteId shapeId, AnalyzeJobType analyzeJob) throws RequestException;
    /**
     * priorityString is the name of a Job.Priority value.
     */
    public void setJobPriority(Identifier jobId, String priorityString) throws RequestException;
    public void abortJob(Identifier jobId) throws RequestException;
    /**
     * initialState lets the caller choose the state the new job starts in.
     */
    public JobType newRawImportJob(JobPackage jobPackage, Identifier itemId, SiteId fileId, String shapeTagString, String externalIdString, boolean createThumbnails, String posterTimeCodes, MetadataType metadata, boolean useProxy, SiteId uuid, FastStartPackage fastStartPackage, JobStateType initialState, String filename, String originalTagString) throws RequestException;

    JobType newEssenceVersionImportJob(JobPackage jobPackage, Identifier itemId, String shapeTagString, java.net.URI sourceUri, SiteId fileId, boolean deleteFileOnFailure) throws RequestException;

    public JobType newShapeImportJob(JobPackage jobPackage, Identifier itemId, String shapeTagString, java.net.URI sourceUri, SiteId fileId, boolean deleteFileOnFailure) throws RequestException;
    JobType newShapeUpdateJob(JobPackage jobPackage, Identifier itemId, SiteId shapeId) throws RequestException;
    /**
     * includeStarted widens the cleanup to jobs that have already started.
     */
    public void cleanup(boolean includeStarted);
    JobType newThumbnailJob(Identifier itemId, JobPackage jobPackage, boolean createThumbnails, String thumbnailTimeCodes, String posterTimeCodes, Integer thumbnailWidth, Integer thumbnailHeight, Integer posterWidth, Integer posterHeight, SiteId thumbnailService, boolean renameFile) throws RequestException;
    /**
     * Reconciles the started jobs recorded for the site against alreadyRunning, the set the site
     * reports as still running.
     */
    void updateForgottenJobs(String site, Set<SiteId> alreadyRunning);
    com.velsanix.generated.JobType restartJob(Identifier jobId) throws RequestException;
    /**
     * entityClass tells what kind of entity entityId refers to. start and end are TimeCode bounds
     * on the export.
     */
    JobType newExportJob(JobPackage jobPackage, SiteId entityId, Class entityClass, String shapeTagString, java.net.URI destinationUri, boolean includeMetadata, String projection, boolean includeAll, boolean useOriginalFilename, TimeCode start, TimeCode end) throws RequestException;
    JobType newCopyFileJob(SiteId id, String storageId, String filename, boolean move, Integer timeRequirement, JobPackage jobPackage) throws RequestException;
    JobType newDeleteFileJob(SiteId fileId, JobPackage jobPackage) throws RequestException;

    /**
     * The only creation method without a JobPackage; username and priority are passed directly.
     */
    public JobType newFCSRestoreJob(String fcsGroup, String username, Job.Priority priority, Identifier notificationId, String notificationExtraData) throws RequestException;
    public JobType newTimelineJob(JobPackage jobPackage, SequenceType sequence) throws RequestException;
    JobType newListItemsJob(JobPackage jobPackage, List<String> fields, java.net.URI destinationUri, String groupname, String outputFormat, String xslt, String extradata) throws RequestException;
    void logJob(TaskData td, String description);
    String getJobState(SiteId jobId) throws RequestException;
    JobType newRawTranscodeJob(JobPackage jobPackage, ComplexJobType document) throws RequestException;
    void updateJob(SiteId jobId, TaskDefinition[] steps);
    /**
     * The overload taking a Job declares InvalidInputException; the overload without arguments
     * declares none.
     */
    void sendNewJobsAvailable(Job job) throws InvalidInputException;
    void sendNewJobsAvailable();
    /**
     * Each pair holds a step number and that step's state.
     */
    Pair<Short, JobStateType> [] getAllStepResults(SiteId jobId) throws RequestException;
    String getJobStepState(SiteId jobId, short step) throws RequestException ;
    /**
     * Returns two lists of step numbers, one for each side of the given step's dependencies.
     */
    Pair<List<Short>,List<Short>> getDependencySteps(SiteId jobId,short step) throws RequestException;
}
