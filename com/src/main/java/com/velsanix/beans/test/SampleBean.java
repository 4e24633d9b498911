package com.velsanix.beans.test;

import com.velsanix.beans.JobBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.tools.JmsPackage;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueConnectionFactory;

@Stateless
public class SampleBean implements SampleBeanRemote {

    @EJB
    JobBeanRemote jobBean;
    /**
     * Connection factory for message queues.
     */
    @Resource(mappedName = "QueueConnectionFactory")
    private QueueConnectionFactory connectionFactory;
    /**
     * Queue for status messages from async methods.
     */
    @Resource(mappedName = "JobFeedbackQueue")
    private Queue queue;

    /**
     * Method that sleeps for the number of seconds determined in Task Data's
     * "extraData" field. It then returns TaskReturnvalue.OK().
     *
     * @param td Task Data for the job
     * @return an OK return value
     */
    @Override
    public TaskReturnValue regularmethod(TaskData td) {
        try {
            // ExtraData must be an integer number of seconds. A non-number throws
            // NumberFormatException to the caller. The product is int, so values above about
            // 2147483 seconds overflow.
            Thread.sleep(Integer.parseInt(td.getExtraData()) * 1000);
        } catch (InterruptedException ex) {
            VidiLogger.log(this, ex);
        }

        return TaskReturnValue.OK(td);
    }

    /**
     * Runs on its own thread, outside the container's request, so it gets the factory and queue
     * passed in rather than injected.
     */
    static class DelayClass implements Runnable {

        TaskData td;
        QueueConnectionFactory connectionFactory;
        Queue queue;

        public DelayClass(TaskData td, QueueConnectionFactory connectionFactory, Queue queue) {
            this.td = td;
            this.connectionFactory = connectionFactory;
            this.queue = queue;
        }
        
        @Override
        public void run() {
            JmsPackage jms = null;
            try {
                jms = new JmsPackage(connectionFactory, queue,true);
                HashMap<String,String> map = new HashMap<String, String>();
                Message message = jms.getSession().createObjectMessage(map);

                // Send a message every second for the number of seconds defined in extraData.
                VidiLogger.log(this, "asyncmethod about to sleep");
                // ExtraData is parsed on every loop check. One progress message is sent per
                // second, all with a null return code, before the final OK message.
                for (int i = 0; i < Integer.parseInt(td.getExtraData()); i++) {
                    td.applyMessageHeaders(message, null);
                    jms.getProducer().send(message);
                    Thread.sleep(1000);
                }
                VidiLogger.log(this, "asyncmethod done");

                // Send an OK message to the feedback queue.
                td.applyMessageHeaders(message, TaskReturnValue.ReturnCode.OK);
                jms.getProducer().send(message);
            } catch (JMSException ex) {
                // A JMS failure is only logged, so the job never receives its OK message from this
                // thread.
                Logger.getLogger(SampleBean.class.getName()).log(Level.SEVERE, null, ex);
            } catch (InterruptedException ex) {
                VidiLogger.log(this, ex);
            } finally {
                if (jms != null) {
                    // The JMS resources are closed after success, a JMS error or an interrupt.
                    jms.close();
                }
            }
        }
    }
    
    /**
     * EJB method that starts a separate thread which sends a message every
     * second for the number of seconds defined in extraData, followed by an
     * OK message. It returns TaskReturnvalue.ASYNCHRONOUS() right away.
     *
     * @param td Task Data for the job
     * @return an ASYNCHRONOUS return value
     */
    @Override
    public TaskReturnValue asyncmethod(TaskData td) {
        (new Thread(new DelayClass(td,connectionFactory,queue))).start();            
        return TaskReturnValue.ASYNCHRONOUS(td);
    }

    /**
     * EJB method that sleeps for the number of seconds defined in extraData.
     * It counts its executions per step in Job Data and returns OK() only on
     * every fourth execution of a step other than step 350; otherwise it
     * returns FAILURE().
     *
     * @param td Task Data for the job
     * @return an OK or FAILURE return value
     */
    @Override
    public TaskReturnValue failuremethod(TaskData td) {
        // Sleep for the number of seconds defined in extraData.
        try {
            Thread.sleep(Integer.parseInt(td.getExtraData()) * 1000);
        } catch (InterruptedException ex) {
            VidiLogger.log(this, ex);
        }

        // Check how many times this step has been executed, and store in Job Data.
        String key = "fcount" + td.getStep();
        // The count is per step key, so each step of a job fails and retries independently.
        String s = td.getData(key);

        // A missing key means this is the first execution, so the count starts at 0.
        int x = s == null ? 0 : Integer.parseInt(s);

        VidiLogger.log(this, "Setting key=" + key + " to " + "" + (x+1) + " for " + td.getId());
        // The incremented count is saved before the outcome is decided, so every attempt is
        // counted, including failures.
        jobBean.setJobData((SiteId)td.getId(), key, "" + (x+1), td.getStep());

        // Succeed on every fourth execution, except at step 350.
        if ((x % 4) == 3 && td.getStep() != 350) return TaskReturnValue.OK(td);

        return TaskReturnValue.FAILURE(td);

    }
}
