/*
 * Local view of the job bean used by other beans. It fetches jobs, runs and records job steps
 * addressed by SiteIdShortShortIndex, and creates auto-import, copy-file and delete-file jobs. It
 * also logs against a job by TaskData or job id, runs a job's cleanup step, signals that new jobs
 * are available, and builds job and job list documents.
 */
package com.velsanix.beans;

import com.velsanix.db.AutoImportRule;
import com.velsanix.db.File;
import com.velsanix.db.Job;
import com.velsanix.db.SiteId;
import com.velsanix.db.SiteIdShortShortIndex;
import com.velsanix.db.Storage;
import com.velsanix.db.TaskDefinition;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.JobListType;
import com.velsanix.generated.JobType;
import com.velsanix.job.JobPackage;
import com.velsanix.types.JobStateType;
import com.velsanix.types.StepResult;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;

@Local
public interface JobBeanLocal 
{
	Job getJob(SiteId id) throws NotFoundException;
	StepResult executeJobStep(SiteIdShortShortIndex id);
	StepResult executeJobStepInNewTransaction(SiteIdShortShortIndex id);
	/**
	 * Throws DuplicateStartException when a step start is reported twice. messageNumber may be null.
	 */
	boolean setJobStepState(SiteIdShortShortIndex id, JobStateType state, Map<String, String> map, Long messageNumber) throws JobBean.DuplicateStartException;
	void updateJob(SiteId jobId, TaskDefinition[] tasks);
	/**
	 * This overload imports a single file and has a send flag; the list overload takes ids and an
	 * optional metadata document instead.
	 */
	SiteId newAutoImportJob(SiteId fileId, AutoImportRule rule, boolean send) throws RequestException;
	/**
	 * Imports the listed ids under the rule. A metadata document, when given, replaces the
	 * rule's default metadata.
	 */
	SiteId newAutoImportJob(List<SiteId> ids, final AutoImportRule rule, String metadata) throws RequestException;
	Job newCopyFileJob(File source, File destination, boolean move, JobPackage jobPackage) throws RequestException;
	/**
	 * One copy overload works between two existing File records; this one copies to a storage
	 * under a given filename, and its time requirement is an Integer, so it can be passed as null.
	 */
	Job newCopyFileJob(File file, Storage storage, final String filename, boolean move, Integer timeRequirement, JobPackage jobPackage) throws RequestException;
	Job newDeleteFileJob(File file, boolean verifyReplicatedFiles, JobPackage jobPackage) throws RequestException;
        void logJob(TaskData taskData, String description);
        void logJob(SiteId jobId, String description);
	void runCleanupStep(SiteId jobId);
	void sendNewJobsAvailable();
	/**
	 * Unlike executeJobStep, this takes the task definition, the job and a retry count directly
	 * and returns the task's own TaskReturnValue.
	 */
	TaskReturnValue executeStep(TaskDefinition td, Job job, short retryCount);
	/**
	 * Filters jobs by site, user, state, type and job metadata, and pages with first and number.
	 */
	JobListType getJobDocument(String site, String username, String stateString, String typeString, List<String> jobMetadata, boolean allData, int first, int number, String sort, boolean idOnly, boolean step, Date starttimeFrom, Date starttimeTo) throws RequestException;
	JobType makeNotificationJobDoc(Job job);
	JobListType getJobListDocument(List<Job> jobs);
}
