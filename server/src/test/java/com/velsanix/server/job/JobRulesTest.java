/*
 * Checks the job engine's ordering and failure rules. Each test defines steps as scripts or as
 * methods of JobTestPluginBean, runs them as a job on a new item, waits in finish for an end
 * status, and asserts the status and the job's data. The cleanup step, numbered 5000, is given a
 * scratch file path in the metadata, and whether that file still exists shows whether cleanup ran.
 * The last test makes a storage on a temporary directory holding a known file that is not yet
 * closed, waits for the job to report a problem, then closes the file and runs the problem check.
 */
package com.velsanix.server.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velsanix.beans.StorageBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.generated.JobProblemType;
import com.velsanix.generated.JobType;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.StorageMethodType;
import com.velsanix.generated.StorageType;
import com.velsanix.generated.TaskDefinitionType;
import com.velsanix.job.problem.JobProblemBeanRemote;
import com.velsanix.server.Deployment;
import com.velsanix.tools.ClassToXML;
import com.velsanix.types.FileStateType;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules the job engine runs steps by: dependencies, parallel steps, cleanup steps after a
 * failure, and steps that wait on a job problem.
 */
public class JobRulesTest {

    /**
     * Fetched once in start and shared by every test.
     */
    private static JobFixtureBeanRemote fixture;

    @BeforeClass
    public static void start() throws Exception {
        Deployment.setUp();
        fixture = ClassToXML.getBean(JobFixtureBeanRemote.class);
    }

    @After
    public void removeSteps() throws Exception {
        JobSteps.clear();
    }

    private SiteId newJob(String... metadata) throws Exception {
        return JobSteps.newJob(fixture.createItem("admin", null), metadata);
    }

    private static JobType finish(SiteId jobId) throws Exception {
        // Includes FINISHED_WARNING, which the test of a non-critical failure expects.
        return JobSteps.waitFor(jobId, 60000, "FINISHED", "FINISHED_WARNING", "FAILED_TOTAL", "ABORTED");
    }

    /**
     * A script step that also carries the given dependency.
     */
    private static TaskDefinitionType script(int step, String script, com.velsanix.generated.TaskDefinitionDependency dependency) {
        TaskDefinitionType definition = JobSteps.script(step, script);
        definition.setDependency(dependency);
        return definition;
    }

    @Test
    public void stepsWaitForTheStepsTheyDependOn() throws Exception {
        // 200 waits for 300, which depends on nothing; 400 waits for all before it.
        JobSteps.define(
            JobSteps.script(100, JobSteps.appendOrder(100)),
            script(200, JobSteps.appendOrder(200), JobSteps.step(300)),
            JobSteps.script(300, JobSteps.appendOrder(300)),
            script(400, JobSteps.appendOrder(400), JobSteps.allPrevious()));

        JobType job = finish(newJob());
        assertEquals("FINISHED", job.getStatus());
        // Step 300 runs before 200 even though its number is higher, because 200 is held until 300
        // ends. Step 400 comes last because it waits for all the others.
        assertEquals("100,300,200,400,", JobSteps.data(job, "order"));
    }

    @Test
    public void aParallelStepLetsTheNextStartAndHoldsBackThoseThatWaitForIt() throws Exception {
        // 100 hands its work elsewhere for 5 s; 200 may run beside it, 300 waits for all before it.
        TaskDefinitionType beside = JobSteps.script(200, "job.setData('besideSaw', job.getData('elsewhere') || 'nothing');");
        // A parallel dependency on the step before lets 200 start while 100 is still running.
        beside.setParallelDependency(JobSteps.previous());
        JobSteps.define(
            JobSteps.plugin(100, "JobTestPluginBean", "runElsewhere"),
            beside,
            script(300, "job.setData('afterSaw', job.getData('elsewhere') || 'nothing');", JobSteps.allPrevious()));

        // The metadata sets how long step 100's work runs elsewhere: 5000 ms.
        JobType job = finish(newJob("elsewhereMillis=5000"));
        assertEquals("FINISHED", job.getStatus());
        // Step 200 ran before 'elsewhere' was set, so it saw nothing.
        assertEquals("nothing", JobSteps.data(job, "besideSaw"));
        // Step 300 waited for all earlier steps, so it saw the finished value.
        assertEquals("done", JobSteps.data(job, "afterSaw"));
    }

    private static File scratch() throws Exception {
        File scratch = File.createTempFile("jobs-scratch", ".tmp");
        // This deletion happens only at JVM exit, so the file's existence during the test shows
        // whether the cleanup step removed it.
        scratch.deleteOnExit();
        return scratch;
    }

    private static TaskDefinitionType removeScratch() {
        // Numbered 5000 so it comes after every other step these tests define.
        TaskDefinitionType cleanup = JobSteps.plugin(5000, "JobTestPluginBean", "removeScratch");
        cleanup.setCleanup(true);
        return cleanup;
    }

    @Test
    public void aCriticalStepThatFailsRunsTheCleanupStepsAndFailsTheJob() throws Exception {
        File scratch = scratch();
        // The step is critical unless set otherwise, so fatalFail fails the whole job.
        JobSteps.define(JobSteps.script(100, "job.fatalFail('broken');"), removeScratch());

        JobType job = finish(newJob("scratch=" + scratch.getAbsolutePath()));
        assertEquals("FAILED_TOTAL", job.getStatus());
        assertEquals("broken", JobSteps.data(job, "errorMessage"));
        // The file is gone only if the cleanup step ran.
        assertFalse(scratch.exists());
    }

    @Test
    public void aStepThatMayFailEndsTheJobWithAWarningAndNoCleanup() throws Exception {
        File scratch = scratch();
        TaskDefinitionType mayFail = JobSteps.script(100, "job.fatalFail('broken');");
        // Marking the step non-critical lets its failure end the job with a warning instead of
        // failing it.
        mayFail.setCritical(false);
        JobSteps.define(mayFail, script(200, "job.setData('after', 'ran');", JobSteps.previous()), removeScratch());

        JobType job = finish(newJob("scratch=" + scratch.getAbsolutePath()));
        assertEquals("FINISHED_WARNING", job.getStatus());
        assertEquals("ran", JobSteps.data(job, "after"));
        // Cleanup steps run only after a failure, so the file is still there.
        assertTrue(scratch.exists());
    }

    @Test
    public void aStepWaitsOnItsProblemAndGoesOnOnceItIsSolved() throws Exception {
        StorageType storageDocument = new StorageType();
        StorageMethodType method = new StorageMethodType();
        // The storage lives in a fresh temporary directory and allows reading and writing.
        method.setUri(Files.createTempDirectory("jobs-problem").toUri().toString());
        method.setRead(true);
        method.setWrite(true);
        storageDocument.getMethod().add(method);
        storageDocument.setAutoDetect(true);
        StorageBeanRemote storageBean = ClassToXML.getBean(StorageBeanRemote.class);
        SiteId storage = storageBean.createStorageWithId(storageDocument).getId();
        // The file is known but has not appeared yet.
        SiteId[] itemAndFile = fixture.createItemWithFile("admin", storage, "incoming.mxf", "original", new ShapeType());
        JobSteps.define(JobSteps.plugin(100, "JobTestPluginBean", "useFile"));

        // The job's metadata names the file that the plugin step uses.
        SiteId jobId = JobSteps.newJob(itemAndFile[0], "fileId=" + itemAndFile[1]);
        // WAITING shows that the step is held on a problem instead of failing.
        JobSteps.waitFor(jobId, 30000, "WAITING");
        JobProblemBeanRemote problems = ClassToXML.getBean(JobProblemBeanRemote.class);
        List<JobProblemType> open = problems.getProblemDocument(jobId).getProblem();
        assertEquals(1, open.size());
        // Exactly one open problem, of type UnavailableFile.
        assertEquals("UnavailableFile", open.get(0).getType());

        // The file is there now; the next problem check (the job problem service's) releases the
        // job, and the step runs again.
        storageBean.setFileState(itemAndFile[1], FileStateType.CLOSED);
        // Calls the check directly, so the test does not depend on when the service runs it.
        problems.checkProblems(null);
        JobType job = finish(jobId);
        assertEquals("FINISHED", job.getStatus());
        // The step ran again and recorded the id of the file it used.
        assertEquals(itemAndFile[1].toString(), JobSteps.data(job, "usedFile"));
    }
}
