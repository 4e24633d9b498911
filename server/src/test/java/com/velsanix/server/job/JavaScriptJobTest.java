/*
 * Runs jobs whose steps are JavaScript snippets. Each test defines steps through JobSteps, creates
 * a job on a new untitled item with key=value metadata, and waits for an end status. The first
 * test passes data between dependent steps. The second checks retries with doubling pauses until
 * FAILED_TOTAL. The third aborts a running job and restarts it. The step definitions are removed
 * after each test.
 */
package com.velsanix.server.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velsanix.beans.JobBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.generated.JobType;
import com.velsanix.generated.TaskDefinitionType;
import com.velsanix.server.Deployment;
import com.velsanix.tools.ClassToXML;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** Jobs of JavaScript steps, created through JobBean and run by the job runner. */
public class JavaScriptJobTest {

    /**
     * Fetched once in start and shared by every test.
     */
    private static JobBeanRemote jobBean;
    private static JobFixtureBeanRemote fixture;

    @BeforeClass
    public static void start() throws Exception {
        Deployment.setUp();
        jobBean = ClassToXML.getBean(JobBeanRemote.class);
        fixture = ClassToXML.getBean(JobFixtureBeanRemote.class);
    }

    @After
    public void removeSteps() throws Exception {
        // Removes each test's step definitions so they do not carry into the next test.
        JobSteps.clear();
    }

    private SiteId newJob(String... metadata) throws Exception {
        // Each job gets its own new item, created with no title.
        return JobSteps.newJob(fixture.createItem("admin", null), metadata);
    }

    @Test
    public void scriptStepsRunInTurnToFinished() throws Exception {
        // Step 200 reads the greeting that step 100 writes, so it is made to depend on the step
        // before it.
        TaskDefinitionType second = JobSteps.script(200, "job.setData('shout', job.getData('greeting').toUpperCase());");
        second.setDependency(JobSteps.previous());
        JobSteps.define(JobSteps.script(100, "job.setData('greeting', 'hello ' + job.getData('name'));"), second);
        // The metadata name=world is read by job.getData('name'). Step 100 therefore stores "hello
        // world" and step 200 stores "HELLO WORLD".
        SiteId jobId = newJob("name=world");

        JobType job = JobSteps.waitFor(jobId, 60000, "FINISHED", "FAILED_TOTAL", "FAILED_FATAL", "ABORTED");
        assertEquals("FINISHED", job.getStatus());
        assertEquals("hello world", JobSteps.data(job, "greeting"));
        assertEquals("HELLO WORLD", JobSteps.data(job, "shout"));
    }

    @Test
    public void aStepThatKeepsFailingIsRetriedWithGrowingPausesThenFailsTheJob() throws Exception {
        // Each attempt notes when it began in the job's data, which a failed attempt also keeps.
        JobSteps.define(JobSteps.script(100,
            "job.setData('began', (job.getData('began') || '') + new Date().getTime() + ',');"
            + "job.fail('no luck');"));
        SiteId jobId = newJob();

        // The 240 s limit covers the pauses, which add up to at least 2+4+8+16+32 = 62 s, plus the
        // running time.
        JobType job = JobSteps.waitFor(jobId, 240000, "FINISHED", "FAILED_TOTAL", "ABORTED");
        assertEquals("FAILED_TOTAL", job.getStatus());
        assertEquals("no luck", JobSteps.data(job, "errorMessage"));
        // The first attempt and five retries, each after a pause twice as long as the last (2 s
        // after the first failure).
        String[] began = JobSteps.data(job, "began").split(",");
        // Six entries means the first attempt plus five retries.
        assertEquals(6, began.length);
        for (int retry = 1; retry < began.length; retry++) {
            long pause = Long.parseLong(began[retry]) - Long.parseLong(began[retry - 1]);
            // The bound doubles with each retry. Retry 1 needs at least 2000 ms, retry 2 at least
            // 4000 ms, and retry 5 at least 32000 ms. Only the lower bound is checked.
            assertTrue("pause before retry " + retry + ": " + pause + " ms", pause >= 2000L << (retry - 1));
        }
    }

    @Test
    public void anAbortedJobStopsAndItsRestartRunsAgain() throws Exception {
        TaskDefinitionType second = JobSteps.script(200, "job.setData('second', 'ran');");
        second.setDependency(JobSteps.previous());
        JobSteps.define(JobSteps.script(100, "shell.exec('sleep', '3'); job.setData('first', 'ran');"), second);
        SiteId jobId = newJob();
        // Waits for STARTED so the abort arrives while step 100 is still in its 3 s sleep.
        JobSteps.waitFor(jobId, 30000, "STARTED");

        jobBean.abortJob(jobId);
        // Read right after the call, before the running step has ended.
        assertEquals("ABORTED_PENDING", jobBean.getJobDocument(jobId, false).getStatus());
        JobType job = JobSteps.waitFor(jobId, 30000, "ABORTED", "FINISHED");
        assertEquals("ABORTED", job.getStatus());
        // The running step ends; the one after it never starts.
        Thread.sleep(3000);
        // Read again after the running step has had time to end, to check that the status stayed
        // ABORTED and that step 100's data was kept.
        job = jobBean.getJobDocument(jobId, true);
        assertEquals("ABORTED", job.getStatus());
        assertEquals("ran", JobSteps.data(job, "first"));
        assertNull(JobSteps.data(job, "second"));

        // The restarted job is waited on by the id that restartJob returns.
        SiteId restarted = new SiteId(jobBean.restartJob(jobId).getJobId());
        job = JobSteps.waitFor(restarted, 30000, "FINISHED", "FAILED_TOTAL", "ABORTED");
        assertEquals("FINISHED", job.getStatus());
        // On restart, the step that never ran before now completes.
        assertEquals("ran", JobSteps.data(job, "second"));
    }
}
