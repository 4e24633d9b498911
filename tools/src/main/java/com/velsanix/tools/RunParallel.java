/*
 * Runs one primary task on the calling thread while each secondary task repeats on its own thread,
 * then stops those threads once the primary task returns or throws. runProcess builds on this to
 * run an external process. Two secondary tasks pump the process's stdout and stderr into given
 * streams, and a third pumps given input into its stdin. Meanwhile the primary task waits for the
 * pumps to finish and returns the exit code.
 */
package com.velsanix.tools;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;

/**
 * A class used to run several tasks in parallell
 */
public class RunParallel<V> {

    /**
     * run() returns this task's result or passes on its exception.
     */
    public static abstract class PrimaryTask<V> {

        public abstract V work() throws Exception;
    }

    /**
     * work() is called again after every secondaryInterval milliseconds until run() shuts the
     * thread down.
     */
    public static abstract class SecondaryTask {

        public abstract void work();
    }
    PrimaryTask<V> primaryTask;
    SecondaryTask[] secondaryTask;

    /**
     * Initialize task
     *
     * @param mainTask      main task, a task to execute that will take a long time ending this
     * @param secondaryTask secondary task, a task to execute each time interval until main task has completed
     */
    public RunParallel(PrimaryTask mainTask, SecondaryTask... secondaryTask) {
        this.primaryTask = mainTask;
        this.secondaryTask = secondaryTask;
    }
    String name = null;

    public void setName(String name) {
        this.name = name;
    }
    /**
     * Pause in milliseconds after each work() call; the worker threads read it on every round.
     */
    public int secondaryInterval = 5000;
    /**
     * Workers check this flag before each work() call; the interrupt in the finally block wakes a
     * worker that is asleep.
     */
    boolean quitUpdate;

    /**
     * Run the main task
     */
    public V run() throws Exception {
        quitUpdate = false;
        // One thread per secondary task, each looping work() then sleep until quitUpdate is set or
        // the sleep is interrupted.
        Thread[] threads = new Thread[secondaryTask.length];
        try {
            for (int i = 0; i < secondaryTask.length; i++) {
                final int j = i;
                threads[i] = new Thread(new Runnable() {

                    public void run() {
                        while (!quitUpdate) {
                            secondaryTask[j].work();
                            try {
                                Thread.sleep(secondaryInterval);
                            } catch (InterruptedException ex) {
                                break;
                            }
                        }
                    }
                });
                // Without a setName call the threads are named null-0, null-1 and so on.
                threads[i].setName(name + "-" + i);
                threads[i].start();
            }
            VidiLogger.log(this, "Starting primary task");
            return primaryTask.work();
        } finally {
            // Shutdown sets the flag, interrupts each worker and waits up to 10 s for it. If the
            // worker is still alive, it is interrupted and given another 10 s, then stopped by
            // force. If the calling thread is interrupted while joining, that worker is logged and
            // skipped.
            quitUpdate = true;
            for (int i = 0; i < secondaryTask.length; i++) {
                final int j = i;
                final Thread th = threads[i];
                th.interrupt();
                if (th != null) {
                    th.interrupt();
                    try {
                        th.join(10000);
                    } catch (InterruptedException ex) {
                        VidiLogger.log(this, ex);
                        continue;
                    }
                    if (th.isAlive()) {
                        VidiLogger.log(this, "Thread " + th + " is still " + th.isAlive() + " " + th.isDaemon() + " " + th.isInterrupted());
                        th.interrupt();
                        try {
                            th.join(10000);
                        } catch (InterruptedException ex) {
                            VidiLogger.log(this, ex);
                            continue;
                        }
                        VidiLogger.log(this, "Thread " + th + " is still " + th.isAlive() + " " + th.isDaemon() + " " + th.isInterrupted());
                        th.stop();
                    }
                }
            }
        }
    }

    /**
     * Copies one stream into another until end of stream, then closes the output and sets
     * finished. A single work() call runs the whole copy.
     */
    static class MySecondaryTask extends SecondaryTask {

        InputStream is;
        OutputStream os;
        int num;
        Level debugLevel;
        List<String> command;
        boolean finished;

        public MySecondaryTask(InputStream is, OutputStream os, int num, Level debugLevel, List<String> command) {
            this.is = is;
            this.os = os;
            this.num = num;
            this.debugLevel = debugLevel;
            this.command = command;
            finished = false;
        }

        public void work() {
            byte[] b = new byte[1024];
            if (is != null) {
                try {
                    int len;
                    // The loop ends on -1 and also on a read that returns 0 bytes.
                    while ((len = is.read(b)) > 0) {
                        if (os != null) {
                            os.write(b, 0, len);
                        }
                        if (debugLevel != null) {
                            // The debug copy replaces bytes outside 32..126 with a dot. Bytes are
                            // signed, so values of 128 and above are negative and become dots too;
                            // a newline (10) also logs as a dot.
                            byte[] b2 = Arrays.copyOf(b, len);
                            for (int x = 0; x < len; x++) {
                                if (b2[x] < 32 || b2[x] > 126) {
                                    b2[x] = '.';
                                }
                            }
                            VidiLogger.log(RunParallel.class, debugLevel, "transfer from (" + command + ")[" + num + "]=" + new String(b2));
                        }
                    }
                } catch (IOException ex) {
                }
                // A read or write error ends the copy silently, and the output is still closed;
                // for st[2] that closes the process's stdin, so the process sees end of input.
                try {
                    if (os != null) {
                        os.close();
                    }
                } catch (IOException ex) {
                }
            }
            // This is set even when is is null, so a pump with no source counts as finished at
            // once.
            finished = true;
        }
    }

    /**
     * A null in makes the stdin pump finish at once without touching the process's stdin; a null
     * out or err still drains that process stream but writes it nowhere.
     */
    public static int runProcess(ProcessBuilder pb, InputStream in, OutputStream out, OutputStream err, final Level debugLevel) throws IOException, Exception {
        // Index 0 pumps stdout to out, 1 pumps stderr to err and 2 pumps in to the process's
        // stdin; the same array serves as RunParallel's secondary tasks.
        final MySecondaryTask st[] = new MySecondaryTask[3];
        VidiLogger.log(RunParallel.class, "About to run " + pb.command());
        final Process p = pb.start();
        for (int i = 0; i < 2; i++) {
            InputStream is = (i == 0) ? p.getInputStream() : p.getErrorStream();
            OutputStream os = (i == 0) ? out : err;
            st[i] = new MySecondaryTask(is, os, i, debugLevel, pb.command());
        }
        st[2] = new MySecondaryTask(in, p.getOutputStream(), 2, debugLevel, pb.command());
        RunParallel<Integer> run = new RunParallel<Integer>(new PrimaryTask<Integer>() {

            public Integer work() throws Exception {
                // Polls every 200 ms until all three pumps are finished. exitValue throws while
                // the process runs, so timeout only counts polls after exit: once the process
                // ends, the loop waits at most 25 polls, about 5 s, for the pumps.
                int timeout = 0;
                while (timeout < 25) {
                    boolean finished = true;
                    for (int i = 0; i < 3; i++) {
                        finished = finished && st[i].finished;
                    }
                    if (finished) {
                        break;
                    }
                    try {
                        Thread.sleep(200);
                        p.exitValue();
                        // process has terminated
                        timeout++;
                    } catch (IllegalThreadStateException ex) {
                        // process has not ended
                    } catch (InterruptedException ex) {
                    }
                }
                // waitFor returns at once if the process has already exited; if the pumps finished
                // first, it blocks until the process exits.
                int rc = p.waitFor();
                VidiLogger.log(RunParallel.class, debugLevel, "exit code for (" + pb.command() + ")=" + rc + " (timeout=" + timeout + " " + st[0].finished + " " + st[1].finished + " " + st[2].finished);
                return rc;
            }
        }, st);
        // Worker threads become exec-<program>-0, -1 and -2.
        run.setName("exec-" + pb.command().get(0));
        return run.run();
    }
}
