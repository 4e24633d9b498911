package com.velsanix.service;

import com.velsanix.beans.JobBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.db.SiteIdShortShortIndex;
import com.velsanix.exceptions.RequestException;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.JmsPackage;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.AsynchronousTask;
import com.velsanix.types.JobStateType;
import com.velsanix.types.StepResult;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.jms.Topic;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Runs the jobs of one site, the service's argument, through JobBean: it asks getJobsToStart for
 * the steps to start next, runs each with executeJobStep on a thread of its own, and runs the
 * asynchronous task a step hands back, whose end it reports on JobFeedbackQueue as JobFeedbackBean
 * reads it. A message on JobTopic wakes it up; without one it looks for work every few seconds.
 * Stale steps are failed by JobBean.cleanup, and jobs left started by an earlier runner are
 * re-evaluated by updateForgottenJobs.
 */
public class JobRunnerService extends AbstractServiceCruncher
{

    /**
     * How often stale steps and forgotten jobs are looked for; a READY step is stale after 30 s.
     */
    static final long CLEANUP_INTERVAL = 30 * 1000;
    /**
     * How often a running asynchronous task reports progress, which keeps its step from going
     * stale (JobBean gives a step 5 minutes from its last report).
     */
    static final long PROGRESS_INTERVAL = 60 * 1000;
    static final String FEEDBACK_QUEUE = "JobFeedbackQueue";

    private String site;
    private JobBeanRemote jobBean;
    private ExecutorService executor;
    private Connection topicConnection;
    /**
     * Zero, so the first doWork runs cleanup at once.
     */
    private long lastCleanup = 0;

    /**
     * The steps this runner holds, from getJobsToStart until their step (and its asynchronous
     * task) has ended.
     */
    final Map<SiteIdShortShortIndex, RunningStep> running = new ConcurrentHashMap<SiteIdShortShortIndex, RunningStep>();

    static class RunningStep
    {

        /**
         * The task data of the asynchronous task while it runs, else null.
         */
        volatile TaskData asynchronous;
        volatile long lastProgress;
    }


    @Override
    public void serviceInit(String init)
    {
        // The argument string; empty when setArguments got null.
        site = init;
        jobBean = BeanProxy.generateProxy(JobBeanRemote.class);
        executor = Executors.newCachedThreadPool();
        listenToJobTopic();
    }


    @Override
    public long getWorkDelay()
    {
        // Polling interval when no JobTopic message ends the wait sooner.
        return 5 * 1000;
    }


    @Override
    public void doWork() throws Exception
    {
        // doWork runs every few seconds, but cleanup at most once per CLEANUP_INTERVAL.
        if (lastCleanup + CLEANUP_INTERVAL < System.currentTimeMillis())
        {
            lastCleanup = System.currentTimeMillis();
            jobBean.cleanup(false);
            // The jobs of the steps this runner still holds, so updateForgottenJobs can tell them
            // from jobs left started by an earlier runner.
            Set<SiteId> runningJobs = new HashSet<SiteId>();
            for (SiteIdShortShortIndex step : running.keySet())
            {
                runningJobs.add(step.getId());
            }
            jobBean.updateForgottenJobs(site, runningJobs);
        }
        reportProgress();
        // A plain copy of the held steps, taken because StepTask threads remove entries at any
        // time, tells getJobsToStart which steps this runner already holds.
        for (SiteIdShortShortIndex step : jobBean.getJobsToStart(site, new HashSet<SiteIdShortShortIndex>(running.keySet())))
        {
            // Put before execute: StepTask.run reads this entry with running.get and would find
            // none otherwise.
            running.put(step, new RunningStep());
            executor.execute(new StepTask(step));
        }
    }


    @Override
    public void doClose()
    {
        if (topicConnection != null)
        {
            try
            {
                topicConnection.close();
            }
            catch (JMSException ex)
            {
                VidiLogger.log(this, Level.WARNING, ex.toString());
            }
            topicConnection = null;
        }
        // Steps already running are let to end and report.
        executor.shutdown();
    }


    /**
     * Every JobTopic message ("new job!") ends the current wait.
     */
    private void listenToJobTopic()
    {
        try
        {
            Context ctx = new InitialContext();
            ConnectionFactory factory = (ConnectionFactory) ctx.lookup("ConnectionFactory");
            Topic topic = (Topic) ctx.lookup("JobTopic");
            topicConnection = factory.createConnection();
            // The listener reads nothing from the message; any message only calls forceLoop.
            Session session = topicConnection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            session.createConsumer(topic).setMessageListener(new MessageListener()
            {
                @Override
                public void onMessage(Message message)
                {
                    forceLoop();
                }
            });
            // Messages are delivered only once the connection is started, after the listener is
            // set.
            topicConnection.start();
        }
        catch (NamingException ex)
        {
            // The service keeps running, finding new work by the 5 s poll alone.
            VidiLogger.log(this, Level.WARNING, "Not listening on JobTopic, polling only", ex);
        }
        catch (JMSException ex)
        {
            VidiLogger.log(this, Level.WARNING, "Not listening on JobTopic, polling only", ex);
        }
    }


    /**
     * Sends a progress message (no return code) for each asynchronous task that has not reported
     * for PROGRESS_INTERVAL.
     */
    private void reportProgress()
    {
        for (RunningStep step : running.values())
        {
            // Read once, since StepTask may clear it at any moment.
            TaskData td = step.asynchronous;
            if (td != null && step.lastProgress + PROGRESS_INTERVAL < System.currentTimeMillis())
            {
                step.lastProgress = System.currentTimeMillis();
                sendFeedback(td, new HashMap<String, String>(), null);
            }
        }
    }


    /**
     * Sends one JobFeedbackQueue message: the headers JobFeedbackBean reads, set by the task data,
     * and the step's data as the body. A null return code marks progress.
     */
    static boolean sendFeedback(TaskData td, HashMap<String, String> values, TaskReturnValue.ReturnCode returnCode)
    {
        JmsPackage jms = null;
        try
        {
            // A fresh JMS package per message, closed in finally whether or not the send worked.
            jms = new JmsPackage(FEEDBACK_QUEUE, true);
            ObjectMessage message = jms.getSession().createObjectMessage(values);
            td.applyMessageHeaders(message, returnCode);
            jms.getProducer().send(message);
            return true;
        }
        catch (JMSException ex)
        {
            VidiLogger.log(JobRunnerService.class, ex);
        }
        catch (NamingException ex)
        {
            VidiLogger.log(JobRunnerService.class, ex);
        }
        finally
        {
            if (jms != null)
            {
                jms.close();
            }
        }
        return false;
    }


    /**
     * Runs an asynchronous task on the task data of its step and reports how it ended. A task
     * that throws or returns nothing has failed.
     */
    static boolean runAsynchronousTask(AsynchronousTask task, TaskData td)
    {
        TaskReturnValue rc;
        try
        {
            // Only RuntimeException is caught; an Error goes up to StepTask, whose finally still
            // releases the step.
            rc = task.doTask(td);
        }
        catch (RuntimeException ex)
        {
            VidiLogger.log(JobRunnerService.class, ex);
            td.setErrorCause(ex.getMessage());
            rc = null;
        }
        if (rc == null)
        {
            rc = TaskReturnValue.FAILURE(td);
        }
        // The task may hand back other task data; its headers and changed values are sent, else
        // those of the data passed in.
        TaskData result = rc.getTD() != null ? rc.getTD() : td;
        HashMap<String, String> values = new HashMap<String, String>();
        if (result.getChangedValues() != null)
        {
            values.putAll(result.getChangedValues());
        }
        return sendFeedback(result, values, rc.getRC());
    }


    /**
     * Waits, at most a minute, while the job's step is in the given state.
     */
    public static void awaitStepStateChange(JobBeanRemote jobs, SiteId jobId, short step, JobStateType state)
    {
        try
        {
            // Checks every 50 ms; a RequestException or interrupt ends the wait early, the
            // interrupt status being restored.
            for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end
                    && state.toString().equals(jobs.getJobStepState(jobId, step)); )
            {
                Thread.sleep(50);
            }
        }
        catch (RequestException ex)
        {
            VidiLogger.log(JobRunnerService.class, ex);
        }
        catch (InterruptedException ex)
        {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * One step, from executeJobStep to the end of its asynchronous task.
     */
    class StepTask implements Runnable
    {

        final SiteIdShortShortIndex step;


        StepTask(SiteIdShortShortIndex step)
        {
            this.step = step;
        }


        @Override
        public void run()
        {
            try
            {
                StepResult result = jobBean.executeJobStep(step);
                // A step with no asynchronous task is done here and is released in finally.
                if (result != null && result.getAsynchronousTask() != null && result.getTaskData() != null)
                {
                    // Never null: doWork put the entry before submitting this task, and only this
                    // task's finally removes it.
                    RunningStep runningStep = running.get(step);
                    // Set before asynchronous so reportProgress, which reads asynchronous first,
                    // never pairs the task with a stale lastProgress and reports at once.
                    runningStep.lastProgress = System.currentTimeMillis();
                    runningStep.asynchronous = result.getTaskData();
                    try
                    {
                        // When the end could not be sent, no feedback will change the state, so
                        // there is nothing to wait for.
                        if (runAsynchronousTask(result.getAsynchronousTask(), result.getTaskData()))
                        {
                            // Until JobFeedbackBean has applied the task's end, the step keeps its
                            // job from getJobsToStart: a step started before that would not see
                            // the data the task set.
                            awaitStepStateChange(jobBean, step.getId(), step.getIndex(), JobStateType.STARTED_ASYNCHRONOUS);
                        }
                    }
                    finally
                    {
                        // Cleared even if the task throws, so reportProgress stops sending
                        // progress for it.
                        runningStep.asynchronous = null;
                    }
                }
            }
            catch (RuntimeException ex)
            {
                // executeJobStep has recorded the step as failed for a retry.
                VidiLogger.log(JobRunnerService.this, ex);
            }
            finally
            {
                // Removal frees the job for getJobsToStart, and forceLoop asks for the next steps
                // now rather than after the 5 s wait.
                running.remove(step);
                forceLoop();
            }
        }
    }
}
