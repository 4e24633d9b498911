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

/**
 * Local job operations: running steps, changing their state and creating jobs.
 */
@Local
public interface JobBeanLocal 
{
	Job getJob(SiteId id) throws NotFoundException;
	StepResult executeJobStep(SiteIdShortShortIndex id);
	/**
	 * Same as executeJobStep but runs in its own transaction, so the step's outcome is committed
	 * apart from the caller's.
	 */
	StepResult executeJobStepInNewTransaction(SiteIdShortShortIndex id);
	/**
	 * Throws DuplicateStartException when a step start is reported twice. endTime may be null.
	 */
	boolean setJobStepState(SiteIdShortShortIndex id, JobStateType success, Map<String, String> map, Long endTime) throws JobBean.DuplicateStartException;
	void updateJob(SiteId jobId, TaskDefinition[] tasks);
	SiteId newAutoImportJob(SiteId storageId, AutoImportRule autoImportRule, boolean async) throws RequestException;
	/**
	 * Imports the listed ids under the rule on behalf of the given user.
	 */
	SiteId newAutoImportJob(List<SiteId> ids, final AutoImportRule autoImportRule, String user) throws RequestException;
	Job newCopyFileJob(File sourceFile, File existingFile, boolean expectNewFile, JobPackage testJob) throws RequestException;
	Job newCopyFileJob(File sourceFile, Storage uriResult, final String targetpath, boolean expectNewFile, Integer timeout, JobPackage testJob) throws RequestException;
	Job newDeleteFileJob(File file, boolean b, JobPackage testJob) throws RequestException;
        void logJob(TaskData taskData, String message);
        void logJob(SiteId jobId, String message);
	void runCleanupStep(SiteId jobId);
	void sendNewJobsAvailable();
	TaskReturnValue executeStep(TaskDefinition taskDefinition, Job job, short index);
	/**
	 * Filters jobs by item, storage, file, creation time and type, and pages with startPos and
	 * maxResult.
	 */
	JobListType getJobDocument(String itemId, String storageId, String fileId, String createdAfter, List<String> types, boolean includeAll, int startPos, int maxResult, String sort, boolean includeSteps, boolean includeDetails, Date from, Date to) throws RequestException;
	JobType makeNotificationJobDoc(Job job);
	JobListType getJobListDocument(List<Job> results);
}
