/*
 * Polls one transcoder job through TranscoderClient.getStatus and turns each status into
 * StepFeedback messages, so the step's task data follows the job. Each pass of run sleeps, then
 * polls. It then either ends the step (finished, failed or waiting) and returns, or sends parallel
 * once and sends progress when it has changed. The loop state lives only in run's locals: the last
 * values sent, when they were sent, and when the current outage began. A refused request fails the
 * step through report, while a feedback send that throws is only logged.
 */
package com.velsanix.job.transcoder;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.generated.JobInputProgressType;
import com.velsanix.generated.JobStatusType;
import com.velsanix.generated.TimeCodeType;
import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.TaskData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.jms.JMSException;

/**
 * Follows one transcoder job from its start to its end and reports it to the job step that
 * started it. While the job runs its progress is sent (transcodeProgress, transcodeWallTime,
 * transcodeEstimatedTimeLeft, transcodeMediaTimes, transcodeDurations). At the end the step
 * finishes with transcodeDone=true, or fails with transcodeDone=false and the transcoder's
 * message. A transcoder that stays unreachable makes the step wait.
 */
public class TranscoderJobMonitor implements Runnable {

    /**
     * Each poll starts with this sleep, so the first status is asked for one second after run
     * starts.
     */
    private static final long POLL_INTERVAL = 1000L;
    /**
     * Progress is sent at least this often, since every message also renews the step's deadline.
     */
    private static final long KEEPALIVE_INTERVAL = 60000L;
    /**
     * How long getStatus may keep throwing IOException, with no success in between, before the
     * step is told to wait; any answered poll resets the count.
     */
    private static final long OFFLINE_LIMIT = 60000L;

    private final TranscoderClient client;
    private final String transcoderJobId;
    private final StepFeedback feedback;
    private final boolean parallel;
    private final boolean reportTranscodeDone;

    /**
     * Without reportTranscodeDone, transcodeDone is left as it is, for jobs that are no transcode
     * of the step.
     */
    public TranscoderJobMonitor(TranscoderClient client, String transcoderJobId, StepFeedback feedback, boolean parallel, boolean reportTranscodeDone) {
        this.client = client;
        this.transcoderJobId = transcoderJobId;
        this.feedback = feedback;
        this.parallel = parallel;
        this.reportTranscodeDone = reportTranscodeDone;
    }

    @Override
    public void run() {
        // parallel is sent at most once, on the first poll that finds the job still running; a job
        // already ended at its first poll never sends it.
        boolean parallelSent = false;
        Map<String, String> lastProgress = null;
        // Both start empty, so the first running poll always sends progress: a null lastProgress
        // never equals a map, and now minus 0 is far above KEEPALIVE_INTERVAL.
        long lastSent = 0;
        // Zero means no outage is in progress; otherwise it holds the time of the first failed
        // poll in the current run of failures.
        long unreachableSince = 0;
        try {
            while (true) {
                Thread.sleep(POLL_INTERVAL);
                JobStatusType status;
                try {
                    status = client.getStatus(transcoderJobId);
                    unreachableSince = 0;
                } catch (IOException ex) {
                    long now = System.currentTimeMillis();
                    if (unreachableSince == 0) {
                        unreachableSince = now;
                    }
                    // With instant failures every second from time t, unreachableSince stays t, so
                    // about 61 failed polls pass before the difference reaches 60000 and waiting
                    // is sent.
                    if (now - unreachableSince >= OFFLINE_LIMIT) {
                        VidiLogger.log(this, "Lost the transcoder at " + client.getUrl() + ": " + ex);
                        feedback.waiting("The transcoder at " + client.getUrl() + " could not be reached");
                        return;
                    }
                    // During an outage shorter than the limit nothing is sent, not even a
                    // keepalive progress.
                    continue;
                }
                Map<String, String> progress = progressValues(status);
                if (!status.isIsRunning()) {
                    Integer exitcode = status.getExitcode();
                    // A missing exit code counts as failure, the same as a non-zero one.
                    boolean done = exitcode != null && exitcode == 0;
                    if (reportTranscodeDone) {
                        progress.put(TaskData.TRANSCODE_DONE.getName(), TaskData.TRANSCODE_DONE.toString(done));
                    }
                    if (done) {
                        feedback.finished(progress);
                    } else {
                        feedback.failed(failureMessage(status), progress);
                    }
                    return;
                }
                if (parallel && !parallelSent) {
                    feedback.parallel();
                    parallelSent = true;
                }
                long now = System.currentTimeMillis();
                // Map.equals compares entries, so an unchanged status sends nothing until a minute
                // has passed since the last send.
                if (!progress.equals(lastProgress) || now - lastSent >= KEEPALIVE_INTERVAL) {
                    feedback.progress(progress);
                    lastProgress = progress;
                    lastSent = now;
                }
            }
        } catch (TranscoderClient.RefusedException ex) {
            // A refused poll ends the step as failed, whether the cause was an error status or an
            // unreadable status document.
            report(ex.getMessage());
        } catch (JMSException ex) {
            // Only logged, so after a failed send this monitor neither finishes nor fails the
            // step.
            VidiLogger.log(this, Level.SEVERE, "Couldn't report on transcoder job " + transcoderJobId, ex);
        } catch (InterruptedException ex) {
            // An interrupt ends the loop without telling the step anything.
            VidiLogger.log(this, "Stopped following transcoder job " + transcoderJobId);
        }
    }

    private void report(String message) {
        Map<String, String> values = new HashMap<String, String>();
        if (reportTranscodeDone) {
            values.put(TaskData.TRANSCODE_DONE.getName(), TaskData.TRANSCODE_DONE.toString(false));
        }
        try {
            feedback.failed(message, values);
        } catch (JMSException ex) {
            VidiLogger.log(this, Level.SEVERE, "Couldn't report on transcoder job " + transcoderJobId, ex);
        }
    }

    /**
     * Prefers the transcoder's own non-empty message; otherwise it names the job and exit code,
     * which prints as null when the status had none.
     */
    private String failureMessage(JobStatusType status) {
        if (status.getMessage() != null && !status.getMessage().isEmpty()) {
            return status.getMessage();
        }
        return "The transcoder job " + transcoderJobId + " failed with exit code " + status.getExitcode();
    }

    /**
     * The task data values that a job status gives, keyed by name; values the transcoder didn't
     * report are left out. The media times and durations hold one entry per input, as time
     * instants.
     */
    public static Map<String, String> progressValues(JobStatusType status) {
        Map<String, String> values = new HashMap<String, String>();
        if (status.getProgress() != null) {
            values.put(TaskData.TRANSCODE_PROGRESS.getName(), TaskData.TRANSCODE_PROGRESS.toString(status.getProgress().doubleValue()));
        }
        if (status.isSetWalltime()) {
            values.put(TaskData.TRANSCODE_WALLTIME.getName(), TaskData.TRANSCODE_WALLTIME.toString(status.getWalltime()));
        }
        if (status.getEstimatedTimeLeft() != null) {
            values.put(TaskData.TRANSCODE_ESTIMATED_TIME_LEFT.getName(), TaskData.TRANSCODE_ESTIMATED_TIME_LEFT.toString(status.getEstimatedTimeLeft()));
        }
        // Both lists are filled in the same loop, so entry i of each belongs to the same input.
        if (status.isSetInputProgress()) {
            List<String> mediaTimes = new ArrayList<String>();
            List<String> durations = new ArrayList<String>();
            for (JobInputProgressType input : status.getInputProgress()) {
                mediaTimes.add(timeInstant(input.getMediaTime()));
                durations.add(timeInstant(input.getDuration()));
            }
            values.put(TaskData.TRANSCODE_MEDIA_TIMES.getName(), TaskData.TRANSCODE_MEDIA_TIMES.toString(mediaTimes.toArray(new String[0])));
            values.put(TaskData.TRANSCODE_DURATIONS.getName(), TaskData.TRANSCODE_DURATIONS.toString(durations.toArray(new String[0])));
        }
        return values;
    }

    /**
     * A null time code, or one TimeCode.generate rejects, becomes -INF rather than being dropped,
     * so the lists keep one entry per input.
     */
    private static String timeInstant(TimeCodeType timeCode) {
        if (timeCode == null) {
            return "-INF";
        }
        try {
            return TimeCode.generate(timeCode).toTimeInstant();
        } catch (InvalidInputException ex) {
            return "-INF";
        }
    }
}
