package com.velsanix.service;

import com.velsanix.job.problem.JobProblemBeanRemote;
import com.velsanix.job.problem.ProblemStatus;
import com.velsanix.tools.BeanProxy;

/**
 * Checks the open job problems with JobProblemBean.checkProblems, which releases the jobs of a
 * problem that has gone away. Each call handles one bounded batch; the batches follow one another
 * without a wait until every problem has been checked.
 */
public class JobProblemService extends AbstractServiceCruncher
{

    private JobProblemBeanRemote jobProblemBean;
    private ProblemStatus status;


    @Override
    public void serviceInit(String init)
    {
        jobProblemBean = BeanProxy.generateProxy(JobProblemBeanRemote.class);
        // Null until the first doWork, so getWorkDelay gives the one-minute wait before then.
        status = null;
    }


    @Override
    public long getWorkDelay()
    {
        // No wait while a round is unfinished, so the next batch follows at once; the returned
        // status is passed back in so checking goes on from it.
        return status == null || status.allProblemsChecked() ? DEFAULT_WAIT_TIME : 0;
    }


    @Override
    public void doWork() throws Exception
    {
        // If checkProblems throws, status is kept and the next pass passes it again.
        status = jobProblemBean.checkProblems(status);
    }
}
