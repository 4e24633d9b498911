/*
 * Consumes step feedback from the JobFeedbackQueue and turns each message into a step-state update
 * on the job bean. Each ObjectMessage carries the job id, step, retry count, a status and a
 * message number as properties, with a string map as its body. The status is the ordinal of a
 * TaskReturnValue.ReturnCode, or -1 for none. It is mapped to a JobStateType, and a WAITING status
 * also opens a transcoder-offline problem. The update is applied while holding the lock that the
 * shared LOCK_PROVIDER hands out for the step index's string.
 */
package com.velsanix.beans;

import com.velsanix.db.SiteId;
import com.velsanix.db.SiteIdShortShortIndex;
import com.velsanix.exceptions.RequestException;
import com.velsanix.job.problem.JobProblemBeanRemote;
import com.velsanix.tools.StringLockProvider;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.JobStateType;
import com.velsanix.types.TaskReturnValue;

import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.logging.Level;

import javax.ejb.ActivationConfigProperty;
import javax.ejb.EJB;
import javax.ejb.MessageDriven;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

@MessageDriven(mappedName = "JobFeedbackQueue", activationConfig =  {
        @ActivationConfigProperty(propertyName = "acknowledgeMode", propertyValue = "Auto-acknowledge"),
        @ActivationConfigProperty(propertyName = "destinationType", propertyValue = "javax.jms.Queue"),
        @ActivationConfigProperty(propertyName = "destination", propertyValue = "JobFeedbackQueue")
    })
public class JobFeedbackBean implements MessageListener {

    // Static, so every instance of this bean draws locks from one provider.
    private static final StringLockProvider LOCK_PROVIDER = new StringLockProvider();
    @EJB
    private JobBeanRemote jobBean;
    @EJB
    private JobProblemBeanRemote jobProblemBean;

    // NOT_SUPPORTED runs the handler outside a container transaction, so the retry sleep below
    // does not hold a transaction open.
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    @Override
    public void onMessage(Message message) {
        try {
            if (!(message instanceof ObjectMessage)) {
                VidiLogger.log(this, Level.WARNING, "Invalid message: " + message);
                return;
            }
            ObjectMessage om = (ObjectMessage) message;
            SiteId id = new SiteId(om.getStringProperty("id"));
            short step = om.getShortProperty("step");
            short retryCount = om.getShortProperty("retryCount");
            short returnCodeShort = om.getShortProperty("status");
            // getLongProperty returns a primitive long, so the boxed messageNumber is never null.
            Long messageNumber = om.getLongProperty("messageNumber");
            TaskReturnValue.ReturnCode returnCode = null;
            if (returnCodeShort != -1)
                returnCode = TaskReturnValue.ReturnCode.values()[returnCodeShort];
            Map<String, String> m = (Map<String, String>) om.getObject();
            VidiLogger.log(this, Level.FINER, "id=" + id + " step=" + step + " retryCount="
                    + retryCount + " status=" + returnCode + " map=" + m);
            JobStateType jst = null;
            // A status of -1 carries no return code; the step information is updated without a state
            if (returnCode != null) {
                switch (returnCode) {
                    case FAILURE:
                        // Failures with retryCount 5 or higher become fatal; lower counts become
                        // FAILED_RETRY.
                        if (retryCount >= 5) {
                            jst = JobStateType.FAILED_FATAL;
                        } else {
                            // Back off exponentially before the retry
                            try {
                                // The delay doubles with each retry: retryCount 0 waits 2000 ms, 1
                                // waits 4000 ms, and 4 waits 32000 ms. An interrupt only cuts the
                                // wait short; FAILED_RETRY is still set.
                                Thread.sleep(2000 << retryCount);
                            } catch (InterruptedException ex) {
                            }
                            jst = JobStateType.FAILED_RETRY;
                        }
                        break;
                    case FATAL_FAILURE:
                        jst = JobStateType.FAILED_FATAL;
                        break;
                    case OK:
                        jst = JobStateType.FINISHED;
                        break;
                    case WAITING:
                        jst = JobStateType.WAITING;
                        VidiLogger.log(this, "Setting jst in jobfeedbackbean to: " + jst.toString());

                        try {
                            // A RequestException here is only logged, and the WAITING state is
                            // still applied below.
                            jobProblemBean.createTranscoderOfflineProblem(id);
                        } catch (RequestException ex) {
                            VidiLogger.log(JobFeedbackBean.this, "Couldn't find the job, this shouldn't happen");
                        }

                        break;
                    case ASYNCHRONOUS_PARALLEL:
                        jst = JobStateType.STARTED_PARALLEL_ASYNCHRONOUS;
                        break;
                }
            }
            // Including retryCount gives each retry of a step its own index and its own lock.
            SiteIdShortShortIndex siteIdShortShortIndex = new SiteIdShortShortIndex(id, step, retryCount);
            Lock lock = LOCK_PROVIDER.getLock(siteIdShortShortIndex.toString());
            lock.lock();
            try {
                jobBean.updateJobStepInformation(siteIdShortShortIndex, jst, m, messageNumber);
            } finally {
                lock.unlock();
            }
        } catch (SiteId.SiteIdParseException ex) {
            VidiLogger.log(this, ex);
        } catch (JMSException ex) {
            VidiLogger.log(this, ex);
        }
    }
}
