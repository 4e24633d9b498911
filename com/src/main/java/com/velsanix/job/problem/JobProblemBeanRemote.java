/*
 * Remote interface of JobProblemBean. It lists active problems as entities or documents, lists a
 * problem's unresolved jobs, creates problems of specific kinds for a job, and runs one bounded
 * step of the problem recheck cycle.
 */
package com.velsanix.job.problem;

import com.velsanix.db.Job;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.JobProblemListType;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface JobProblemBeanRemote {
    JobProblemListType getActiveProblemsDocument();
    List<JobProblem> getActiveProblems();
    JobProblemListType getProblemDocument(Identifier jobId);
    
    /**
     * A null jobOffset starts at the first job and a null rows means no limit; jobs come back
     * ordered by id.
     */
    List<Job> getAffectedJobs(JobProblem problem, SiteId jobOffset, Integer rows);
    List<Job> getAffectedJobs(long problemId)
        throws RequestException;
    
    /**
     * Pass null on the first call and the returned status on each later call; the result is done
     * when no active problems remain.
     */
    ProblemStatus checkProblems(ProblemStatus lastUpdate);
    
    void createTranscoderOfflineProblem(SiteId jobId)
        throws RequestException;

    void createStorageProblem(SiteId jobId)
        throws RequestException;

    void createUnavailableFileProblem(SiteId jobId, SiteId fileId, FileAvailabilityException.Reason reason);

}
