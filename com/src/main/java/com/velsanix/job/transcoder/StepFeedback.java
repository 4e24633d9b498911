package com.velsanix.job.transcoder;

import com.velsanix.tools.JmsPackage;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue.ReturnCode;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnectionFactory;

/**
 * Reports on a step that returned ASYNCHRONOUS, through JobFeedbackQueue: each message carries
 * the step's headers (id, step, retryCount, status) and a messageNumber, and has the changed task
 * data as its body. A null return code is a progress report that leaves the step's state as it is.
 */
public class StepFeedback {

    /**
     * Shared by every step, and started from the clock so that numbers keep growing over a
     * restart; the job engine only applies data from a message numbered above the last one.
     */
    private static final AtomicLong MESSAGE_NUMBER = new AtomicLong(System.currentTimeMillis() * 1000);

    /**
     * One daemon thread runs the keep-alives of every step, one at a time, and never keeps the JVM
     * from exiting.
     */
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "StepFeedback-keepalive");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final QueueConnectionFactory connectionFactory;
    private final Queue queue;
    private final TaskData td;
    private ScheduledFuture<?> keepAlive;

    public StepFeedback(QueueConnectionFactory connectionFactory, Queue queue, TaskData td) {
        this.connectionFactory = connectionFactory;
        this.queue = queue;
        this.td = td;
    }

    public TaskData getTaskData() {
        return td;
    }

    public void send(ReturnCode returnCode, Map<String, String> values) throws JMSException {
        JmsPackage jms = null;
        try {
            // Each message opens its own JmsPackage, and the finally closes it whether or not the
            // send succeeds.
            jms = new JmsPackage(connectionFactory, queue, true);
            // The body is a HashMap copy, so it is serializable whatever Map the caller passes. A
            // null map throws here, and the package is still closed.
            ObjectMessage message = jms.getSession().createObjectMessage(new HashMap<String, String>(values));
            td.applyMessageHeaders(message, returnCode);
            message.setLongProperty("messageNumber", MESSAGE_NUMBER.incrementAndGet());
            jms.getProducer().send(message);
        } finally {
            if (jms != null) {
                jms.close();
            }
        }
    }

    public void progress(Map<String, String> values) throws JMSException {
        send(null, values);
    }

    /**
     * Lets the steps that may run beside this one start.
     */
    public void parallel() throws JMSException {
        send(ReturnCode.ASYNCHRONOUS_PARALLEL, new HashMap<String, String>());
    }

    public void finished(Map<String, String> values) throws JMSException {
        send(ReturnCode.OK, values);
    }

    public void failed(String errorMessage, Map<String, String> values) throws JMSException {
        // Copied, so the caller's map gets no errorMessage entry; the message replaces any
        // errorMessage already in values.
        Map<String, String> m = new HashMap<String, String>(values);
        m.put("errorMessage", errorMessage);
        send(ReturnCode.FAILURE, m);
    }

    /**
     * Sends an empty progress report at the interval until stopKeepAlive, so that a step whose
     * work reports nothing for long keeps its deadline.
     */
    public synchronized void startKeepAlive(long interval) {
        // Only one keep-alive runs per StepFeedback; starting again cancels the previous schedule.
        stopKeepAlive();
        // The first report comes one interval after the start. An interval of 0 or less throws
        // IllegalArgumentException.
        keepAlive = TIMER.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                try {
                    progress(new HashMap<String, String>());
                } catch (JMSException ex) {
                    // Logged rather than rethrown: an exception thrown out of run stops the
                    // fixed-rate schedule for good.
                    VidiLogger.log(StepFeedback.this, Level.WARNING, "Couldn't renew the step's deadline", ex);
                }
            }
        }, interval, interval, TimeUnit.MILLISECONDS);
    }

    public synchronized void stopKeepAlive() {
        if (keepAlive != null) {
            // With false, a report already being sent finishes, so one more progress message may
            // follow the return of stopKeepAlive.
            keepAlive.cancel(false);
            keepAlive = null;
        }
    }

    /**
     * The job waits; the job engine records the transcoder as offline for it.
     */
    public void waiting(String errorMessage) throws JMSException {
        Map<String, String> m = new HashMap<String, String>();
        m.put("errorMessage", errorMessage);
        send(ReturnCode.WAITING, m);
    }
}
