/*
 * Session bean for job problems. It creates specific problem kinds for a job in a separate
 * transaction, lists active problems as entities or documents, and rechecks problems in bounded
 * batches. checkProblems is called repeatedly with the ProblemStatus it returned last time. Each
 * call either continues one problem from a saved job offset or checks up to PROBLEMS_PER_ITERATION
 * problems after the last one checked. When a problem no longer holds, its WAITING jobs become
 * READY and their links are marked resolved.
 */
package com.velsanix.job.problem;

import com.google.common.collect.Lists;
import com.velsanix.db.Job;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.EntityFinder;
import com.velsanix.externalid.Identifiables;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.JobProblemListType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.JobStateType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class JobProblemBean implements JobProblemBeanRemote {
    /**
     * Batch limits for checkProblems: problems fetched per call, and jobs released per problem per
     * call.
     */
    private static int PROBLEMS_PER_ITERATION = 10;
    private static int JOBS_PER_ITERATION = 100;
    
    @PersistenceContext
    private EntityManager em;

    @Override
    public List<JobProblem> getActiveProblems() {
        return JobProblem.getActiveProblems(em, null, null);
    }

    @Override
    public JobProblemListType getActiveProblemsDocument() {
        return JobProblem.generateListDocument(em);
    }

    @Override
    public List<Job> getAffectedJobs(JobProblem problem, SiteId jobOffset, Integer rows) {
        return JobProblemToJob.getJobsByProblem(em, problem, jobOffset, rows);
    }

    @Override
    public ProblemStatus checkProblems(ProblemStatus lastStatus) {
        // A status that reports every problem checked restarts the cycle from the first active
        // problem.
        if (lastStatus != null && lastStatus.allProblemsChecked()) {
            lastStatus = null;
        }

        List<JobProblem> toCheck = new ArrayList<>();
        SiteId jobOffset = null;
        // A problem left half done by the previous call is resumed on its own from its job offset.
        // If it has since been deleted, the next batch of problems is checked instead.
        JobProblem current = getCurrentProblem(lastStatus);

        if (current != null) {
            toCheck.add(current);
            jobOffset = lastStatus != null ? lastStatus.getCurrentJobOffset() : null;
        } else {
            toCheck = getNextProblems(lastStatus, PROBLEMS_PER_ITERATION);
        }
        
        if (toCheck.isEmpty()) {
            return ProblemStatus.done();
        }

        for (JobProblem problem : toCheck) {
            // True means the problem still holds, so its jobs stay WAITING and nothing is paged.
            boolean problemRemains = problem.checkProblem();
            boolean allJobsUpdated = true;
            
            VidiLogger.log(this, "Checking " + problem.getId() + " " + problem.getClass().getCanonicalName() + ": " + problemRemains + " (offset: " + jobOffset + ")");

            if (!problemRemains) {
                List<Job> jobs = getAffectedJobs(problem, jobOffset, JOBS_PER_ITERATION);
                Set<Job> ignoredJobs = new HashSet<>();
                
                for (Job job : jobs) {
                    // Jobs that are no longer WAITING are not touched. Unfinished ones are also
                    // kept out of the resolution, so their links stay open and later checks see
                    // them again, while finished ones still have their links resolved.
                    if (!job.getState().equals(JobStateType.WAITING)) {
                        VidiLogger.log(this, "Ignoring job: " + job.getId().toString() + " as it has state " + job.getState());
                        if (!job.getState().isFinished()) {
                            ignoredJobs.add(job);
                        }
                        continue;
                    }

                    job.setState(JobStateType.READY);
                }
                
                List<Job> toUpdate = Lists.newArrayList(jobs);
                toUpdate.removeAll(ignoredJobs);

                JobProblemToJob.updateSuccess(em, problem, toUpdate);

                // A full page means more jobs may follow. For example, 100 jobs returned gives
                // false and a checking status whose offset is their highest id, while 37 returned
                // gives true. The offset works because the job query orders by id and filters on
                // j.id > offset.
                allJobsUpdated = jobs.size() < JOBS_PER_ITERATION;
                jobOffset = Identifiables.maxId(jobs);
            }
            
            // An unfinished problem ends the call at once, and any later problems in this batch
            // wait for a future call.
            if (!allJobsUpdated) {
                return ProblemStatus.checking(problem, jobOffset);
            } else {
                // Reset so that the next problem in the batch starts from its first job.
                jobOffset = null;
            }
        }
            
        return ProblemStatus.checked(toCheck);
    }
    
    @Override
    public List<Job> getAffectedJobs(long problemId)
        throws RequestException
    {
        // Returns every unresolved job of the problem, with no offset or row limit.
        JobProblem problem = em.find(JobProblem.class, problemId);
        
        if (problem == null) {
            throw new NotFoundException("job-problem", problemId + "");
        }
        
        return getAffectedJobs(problem, null, null);
    }
    
    /**
     * REQUIRES_NEW runs the creation in its own transaction, so the problem is committed even if
     * the caller's transaction rolls back. The same applies to the other two create methods.
     */
    @Override
    @TransactionAttribute(value=TransactionAttributeType.REQUIRES_NEW)
    public void createTranscoderOfflineProblem(SiteId jobId)
        throws RequestException
    {
        Job job = em.find(Job.class, jobId);
        
        if (job == null) {
            throw new NotFoundException("job", jobId);
        }
        
        TranscoderOfflineProblem.generate(em, job);
    }

    @Override
    @TransactionAttribute(value=TransactionAttributeType.REQUIRES_NEW)
    public void createStorageProblem(SiteId jobId)
        throws RequestException
    {
        Job job = em.find(Job.class, jobId);
        
        if (job == null) {
            throw new NotFoundException("job", jobId);
        }
        
        StorageProblem.generate(em, job);
    }

    @Override
    @TransactionAttribute(value=TransactionAttributeType.REQUIRES_NEW)
    public void createUnavailableFileProblem(SiteId jobId, SiteId fileId, FileAvailabilityException.Reason reason) {
        UnavailableFileProblem.generate(em, reason, fileId, jobId);
    }

    @Override
    public JobProblemListType getProblemDocument(Identifier jobId) {
        ObjectFactory objectFactory = new ObjectFactory();
        
        JobProblemListType document = objectFactory.createJobProblemListType();
        
        Job job;
        
        try {
            job = EntityFinder.find(em, Job.class, jobId);
        } catch (RequestException ex) {
            return document;
        }
        
        List<JobProblem> problems = JobProblemToJob.getProblemsByJob(em, job.getId());
        
        for (JobProblem problem : problems) {
            document.getProblem().add(problem.generateDocument(em));
        }

        return document;
    }

    private JobProblem getCurrentProblem(ProblemStatus lastStatus) {
        if (lastStatus != null && lastStatus.getCurrentProblem() != null) {
            JobProblem problem = em.find(JobProblem.class, lastStatus.getCurrentProblem());
            
            if (problem != null) {
                return problem;
            }
        }
        
        return null;
    }

    /**
     * Continues after the last problem id checked; with no such id it starts again from the lowest
     * active id.
     */
    private List<JobProblem> getNextProblems(ProblemStatus lastStatus, int rows) {
        if (lastStatus != null && lastStatus.getLastProblem() != null) {
            return JobProblem.getActiveProblemsOffsetById(em, lastStatus.getLastProblem(), rows);
            
        } else {
            return JobProblem.getActiveProblems(em, null, rows);
        }
    }

}
