package com.velsanix.server.job;

import static org.junit.Assert.fail;

import com.velsanix.beans.JobBeanRemote;
import com.velsanix.beans.TaskDefinitionBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.generated.JobType;
import com.velsanix.generated.TaskDefinitionDependency;
import com.velsanix.generated.TaskDefinitionListType;
import com.velsanix.generated.TaskDefinitionType;
import com.velsanix.tools.ClassToXML;
import java.math.BigInteger;
import com.velsanix.job.JobPackage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What the job engine's tests share: their steps are posted through TaskDefinitionBean for
 * TRANSCODE_RANGE, the one job type JobBean creates that setup gives no steps, and are taken away
 * again after each test; jobs are followed through JobBean until they reach a state.
 */
public final class JobSteps {

    static final String TYPE = "TRANSCODE_RANGE";

    /**
     * Every job created through newJob since the last clear; clear aborts the ones that have not
     * ended and then empties the list.
     */
    private static final List<SiteId> JOBS = new ArrayList<SiteId>();
    /**
     * ABORTED_PENDING counts as ended, so clear sends no second abort to a job already being
     * aborted.
     */
    private static final List<String> ENDED = Arrays.asList("FINISHED", "FINISHED_WARNING", "FAILED_TOTAL", "ABORTED", "ABORTED_PENDING");

    private JobSteps() {
    }

    /** Creates a job of the test type on the item, with the job data, as the admin user. */
    static SiteId newJob(SiteId item, String... data) throws Exception {
        // Each data string is a "key=value" entry of job data, passed through as given.
        JobPackage jobPackage = new JobPackage("admin", null, null, null, null, null, Arrays.asList(data));
        SiteId jobId = ClassToXML.getBean(JobBeanRemote.class).newTranscodeRangeJob(item, jobPackage, "0", "10").getId();
        // Recorded so that clear can abort the job if a test leaves it running.
        JOBS.add(jobId);
        return jobId;
    }

    static TaskDefinitionType script(int step, String script) {
        TaskDefinitionType definition = new TaskDefinitionType();
        definition.setJobType(TYPE);
        definition.setStep(BigInteger.valueOf(step));
        definition.setDescription("test step " + step);
        definition.setScript(script);
        return definition;
    }

    static TaskDefinitionType plugin(int step, String bean, String method) {
        TaskDefinitionType definition = new TaskDefinitionType();
        definition.setJobType(TYPE);
        definition.setStep(BigInteger.valueOf(step));
        definition.setDescription("test step " + step);
        definition.setBean(bean);
        definition.setMethod(method);
        definition.setPlugin(true);
        return definition;
    }

    static TaskDefinitionDependency previous() {
        TaskDefinitionDependency dependency = new TaskDefinitionDependency();
        dependency.setPrevious(true);
        return dependency;
    }

    static TaskDefinitionDependency allPrevious() {
        TaskDefinitionDependency dependency = new TaskDefinitionDependency();
        dependency.setAllPrevious(true);
        return dependency;
    }

    static TaskDefinitionDependency step(int step) {
        TaskDefinitionDependency dependency = new TaskDefinitionDependency();
        dependency.setStep(BigInteger.valueOf(step));
        return dependency;
    }

    /** A script that appends the step to the job's data "order". */
    static String appendOrder(int step) {
        return "job.setData('order', (job.getData('order') || '') + '" + step + ",');";
    }

    /** Replaces every step of the test type by the given ones. */
    static void define(TaskDefinitionType... steps) throws Exception {
        // clear also aborts the jobs created since the last clear, so a test must call define
        // before newJob, never after.
        clear();
        TaskDefinitionListType list = new TaskDefinitionListType();
        list.getTask().addAll(Arrays.asList(steps));
        // All steps go in one document; TaskDefinitionBean refuses a document that holds one step
        // number twice.
        ClassToXML.getBean(TaskDefinitionBeanRemote.class).postTaskDefinition(list);
    }

    /**
     * Takes every step of the test type away, and aborts the test's jobs that have not ended, so
     * that no later test (or run, on the same database) goes on with them.
     */
    static void clear() throws Exception {
        JobBeanRemote jobBean = ClassToXML.getBean(JobBeanRemote.class);
        for (SiteId jobId : JOBS) {
            // Only the status is needed here, so the document is fetched without its data (false),
            // unlike in waitFor.
            String state = jobBean.getJobDocument(jobId, false).getStatus();
            if (!ENDED.contains(state)) {
                jobBean.abortJob(jobId);
            }
        }
        JOBS.clear();
        TaskDefinitionBeanRemote bean = ClassToXML.getBean(TaskDefinitionBeanRemote.class);
        for (TaskDefinitionType definition : bean.getTaskDefinitions(TYPE).getTask()) {
            bean.deleteTaskDefinition(definition.getId().intValue());
        }
    }

    /** Waits for the job to reach one of the states and returns its document, with all its data. */
    public static JobType waitFor(SiteId jobId, long millis, String... states) throws Exception {
        JobBeanRemote jobBean = ClassToXML.getBean(JobBeanRemote.class);
        List<String> wanted = Arrays.asList(states);
        JobType job = null;
        // The sleep sits in the update clause, so the first check happens at once and the job is
        // then polled every 250 ms until the deadline.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(250)) {
            job = jobBean.getJobDocument(jobId, true);
            if (wanted.contains(job.getStatus())) {
                return job;
            }
        }
        // job is still null here only when the deadline passed before the first poll, i.e. millis
        // <= 0.
        fail("job " + jobId + " is " + (job == null ? null : job.getStatus()) + ", not " + wanted);
        // Never reached, since fail throws; it is there only because the method must return a
        // value.
        return null;
    }

    static String data(JobType job, String key) {
        for (JobType.Data datum : job.getData()) {
            if (key.equals(datum.getKey())) {
                return datum.getValue();
            }
        }
        // null when the job has no such key; the assertNull checks in the tests rely on this.
        return null;
    }
}
