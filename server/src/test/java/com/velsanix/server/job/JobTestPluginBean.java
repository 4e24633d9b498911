package com.velsanix.server.job;

import com.velsanix.beans.StorageBeanRemote;
import com.velsanix.db.File;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.job.problem.JobProblemBeanRemote;
import com.velsanix.tools.JmsPackage;
import com.velsanix.types.JobPluginRemote;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.naming.NamingException;

/**
 * Test fixture: a job plug-in with the kinds of step the engine's rules are about.
 * <ul>
 * <li>runElsewhere: work handed to something outside the job (as a transcode is), which lets the
 * job's next steps start and reports its end on JobFeedbackQueue after elsewhereMillis, with
 * elsewhere=done;</li>
 * <li>useFile: needs the file fileId to be available; while it is not, it fails and records the job
 * as waiting on that file (a job problem);</li>
 * <li>removeScratch: a cleanup step that deletes the local file scratch.</li>
 * </ul>
 */
@Stateless(mappedName = "JobTestPluginBean")
public class JobTestPluginBean implements JobPluginRemote {

    /**
     * Static and single-threaded: one thread sends the reports for every instance of this bean,
     * and a report outlives the call that scheduled it.
     */
    private static final ScheduledExecutorService ELSEWHERE = Executors.newSingleThreadScheduledExecutor();

    @EJB
    private StorageBeanRemote storageBean;

    @EJB
    private JobProblemBeanRemote jobProblemBean;

    @Override
    public String[] getSteps() {
        // The method names that a step definition of this bean may give.
        return new String[] {"runElsewhere", "useFile", "removeScratch"};
    }

    @Override
    public TaskReturnValue execute(String stepName, final TaskData td) {
        if ("runElsewhere".equals(stepName)) {
            ELSEWHERE.schedule(new Runnable() {
                @Override
                public void run() {
                    report(td);
                }
            }, Long.parseLong(td.getData("elsewhereMillis")), TimeUnit.MILLISECONDS);
            // Returns at once, which lets the job's next steps start; the step itself ends only
            // when the report comes in.
            return TaskReturnValue.ASYNCHRONOUS_PARALLEL(td);
        } else if ("useFile".equals(stepName)) {
            try {
                SiteId fileId = new SiteId(td.getData("fileId"));
                if (storageBean.checkFileAvailability(fileId, File.Operation.TRANSCODE)) {
                    td.setData("usedFile", fileId.toString());
                    return TaskReturnValue.OK(td);
                }
                // td.getId() is taken as the job's id. The problem is recorded on the job, and the
                // plain FAILURE lets the step run again once the problem check releases the job.
                jobProblemBean.createUnavailableFileProblem((SiteId) td.getId(), fileId, FileAvailabilityException.Reason.WRONG_FILE_STATE);
                td.setErrorCause("File " + fileId + " is not available");
                return TaskReturnValue.FAILURE(td);
            } catch (RequestException | SiteId.SiteIdParseException ex) {
                td.setErrorCause(ex.getMessage());
                // Either the file id did not parse or the request failed, and waiting would not
                // change that, so the failure is fatal.
                return TaskReturnValue.FATAL_FAILURE(td);
            }
        } else if ("removeScratch".equals(stepName)) {
            // The result of delete is ignored, so a file that is already gone still ends the step
            // OK.
            new java.io.File(td.getData("scratch")).delete();
            return TaskReturnValue.OK(td);
        }
        throw new IllegalArgumentException("Invalid step");
    }

    private static void report(TaskData td) {
        JmsPackage jms = null;
        try {
            // A new JMS connection for each report, closed in finally even when sending fails.
            jms = new JmsPackage("JobFeedbackQueue", true);
            HashMap<String, String> values = new HashMap<String, String>();
            values.put("elsewhere", "done");
            ObjectMessage message = jms.getSession().createObjectMessage(values);
            // The headers link the message to the job's step and mark it OK; its map becomes job
            // data, as elsewhere=done shows.
            td.applyMessageHeaders(message, TaskReturnValue.ReturnCode.OK);
            jms.getProducer().send(message);
        } catch (JMSException | NamingException ex) {
            // This is thrown on the executor's thread, where the scheduled future keeps it; the
            // job then gets no report at all.
            throw new IllegalStateException(ex);
        } finally {
            if (jms != null) {
                jms.close();
            }
        }
    }

    @Override
    public String getVersion() {
        return "test";
    }
}
