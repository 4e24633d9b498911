/*
 * Runs a JavaScript job step: each call to execute builds a fresh interpreter, whitelists the
 * classes and packages the script may use, binds three objects under the names api, job and shell,
 * and evaluates the script given to the constructor. The script reports its outcome through the
 * job object, whose fail or fatalFail calls set the return value; if it calls neither, the step
 * counts as OK. The shell object lets the script start an external process, feed it input, capture
 * or redirect its output and stop it after a timeout. Exec returns the exit code and any captured
 * text as a script object.
 */
package com.velsanix.job;

import com.velsanix.beans.FileGenerationScriptContext;
import com.velsanix.db.TaskDefinition;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ShapeType;
import com.velsanix.tools.JavascriptAPICaller;
import com.velsanix.tools.ScriptInterpreter;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.IOUtils;
import org.mozilla.javascript.NativeObject;

public class JavaScriptStepExecutor {
    private String script;
    
    /**
     * The user is handed to the API object only when execute runs, so it has to be set before that
     * call; if it is never set, the API receives null.
     */
    public void setJobUser(String username) {
        jobUser = username;
    }
    
    private String jobUser;

    public JavaScriptStepExecutor(String script) {
        this.script = script;
    }

    /**
     * A new interpreter and new job and shell objects are made per call, so nothing a script binds
     * or sets carries over to the next execution.
     */
    public TaskReturnValue execute(TaskData td) throws RequestException {
        ScriptInterpreter interpreter = new ScriptInterpreter();
        interpreter.whitelistPackage(ShapeType.class.getPackage());
        interpreter.whitelistClass(FileGenerationScriptContext.class);
        interpreter.whitelistClass(JavascriptAPICaller.class);
        interpreter.whitelistClass(Job.class);
        interpreter.whitelistClass(Shell.class);
        interpreter.whitelistClass(TaskData.class);
        interpreter.whitelistPackage(TaskDefinition.class.getPackage());

        JavascriptAPICaller api = new JavascriptAPICaller(interpreter).user(jobUser);
        Job job = new Job(td);
        Shell shell = new Shell(interpreter);

        // Bindings are added before evaluate so the script can refer to these objects by the names
        // given here.
        interpreter.addObject(api, "api");
        interpreter.addObject(job, "job");
        interpreter.addObject(shell, "shell");

        interpreter.evaluate(script);

        // rc stays null unless the script called fail or fatalFail; each call overwrites rc, so
        // the last one wins.
        TaskReturnValue rc = job.rc;
        if (rc == null) {
            rc = TaskReturnValue.OK(td);
        }

        return rc;
    }

    /**
     * Reads and writes go straight to the task data; the fail methods record the error cause there
     * and set the outcome that execute returns.
     */
    public class Job {
        TaskData td;
        TaskReturnValue rc;

        public Job(TaskData td) {
            this.td = td;
        }

        public void setData(String key, String value) {
            td.setData(key, value);
        }

        public String getData(String key) {
            return td.getData(key);
        }

        public void fail(String errorMessage) {
            rc = TaskReturnValue.FAILURE(td);
            td.setErrorCause(errorMessage);
        }

        public void fatalFail(String errorMessage) {
            rc = TaskReturnValue.FATAL_FAILURE(td);
            td.setErrorCause(errorMessage);
        }
    }

    public class Shell {

        private ScriptInterpreter interpreter;

        private Shell(ScriptInterpreter interpreter) {
            this.interpreter = interpreter;
        }

        /**
         * The options object, if any, must be the last argument; it is recognised by type and left
         * off the command line by identity, and null arguments are dropped. For example exec("ls",
         * "-l", null, {timeout: 500}) runs ls -l and destroys the process if it is still running
         * after 500 ms. The returned object has a read-only exitcode, plus output and err strings
         * only for streams captured into a buffer here rather than passed in by the script.
         */
        public NativeObject exec(String command, Object... args) throws IOException {
            Object lastArgument = args.length > 0 ? args[args.length - 1] : null;
            NativeObject options;
            if (lastArgument instanceof NativeObject) {
                options = (NativeObject)lastArgument;
            }
            else {
                options = new NativeObject();
            }
            
            // Input defaults to empty, so once the copy task closes the child's standard input the
            // child reads end of input at once.
            InputStream input = new ByteArrayInputStream(new byte[0]);
            OutputStream output = new ByteArrayOutputStream();
            OutputStream error = new ByteArrayOutputStream();
            Long timeout = null;
            
            boolean outputIsStream = false;
            boolean errIsStream = false;

            if (options.containsKey("input")) {
                Object in = options.get("input");
                if (in instanceof InputStream) {
                    input = (InputStream) in;
                } else {
                    // Non-stream input is converted with toString and encoded in the platform
                    // default charset.
                    input = new ByteArrayInputStream(in.toString().getBytes());
                }
            }
            if (options.containsKey("output")) {
                Object out = options.get("output");
                if (out instanceof OutputStream) {
                    output = (OutputStream) out;
                    outputIsStream = true;
                } else {
                    output.write(out.toString().getBytes());
                }
            }
            if (options.containsKey("err")) {
                Object err = options.get("err");
                if (err instanceof OutputStream) {
                    error = (OutputStream) err;
                    errIsStream = true;
                } else {
                    error.write(err.toString().getBytes());
                }
            }
            if (options.containsKey("timeout")) {
                // The interpreter converts the script value to a Long, which is used below as a
                // delay in milliseconds.
                timeout = (Long) interpreter.jsToJava(options.get("timeout"), Long.class);
            }


            List<String> cmd = new ArrayList<String>(args.length + 1);
            cmd.add(command);
            for (Object arg : args) {
                if (arg != options && arg != null) {
                    cmd.add(arg.toString());
                }
            }
            Runtime runtime = Runtime.getRuntime();
            // exitValue stays 0 if the wait is interrupted, because the InterruptedException is
            // caught below.
            int exitValue = 0;
            try {
                Process process = runtime.exec(cmd.toArray(new String[0]));
                // Three copy tasks pump standard input, output and error concurrently so the child
                // does not block on a full pipe while this thread waits; the timeout task runs in
                // the same pool.
                ScheduledExecutorService executor = Executors.newScheduledThreadPool(4);
                executor.execute(newCopyTask(input, process.getOutputStream(), true));
                executor.execute(newCopyTask(process.getInputStream(), output, false));
                executor.execute(newCopyTask(process.getErrorStream(), error, false));
                
                TimeoutTask timeoutTask = null;
                ScheduledFuture timeoutFuture = null;
                        
                // A timeout of zero or less is ignored, so the process runs until it exits on its
                // own.
                if (timeout != null && timeout > 0) {
                    timeoutTask = new TimeoutTask(process);
                    timeoutFuture = executor.schedule(timeoutTask, timeout, TimeUnit.MILLISECONDS);
                }
                
                exitValue = process.waitFor();
                
                // After a normal exit, setting the flag and cancelling the future keep the timeout
                // task from destroying a process that has already finished.
                if (timeoutTask != null) {
                    timeoutTask.destroyed = true;
                    timeoutFuture.cancel(false);
                }
                
                // Waiting for the pool to finish ensures the copy tasks have drained the process
                // output before the buffers are read below.
                executor.shutdown();
                executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
                
            } catch (InterruptedException ex) {
            }
            
            NativeObject result = new NativeObject();
            result.defineProperty("exitcode", exitValue, NativeObject.READONLY);
            if (!outputIsStream) {
                result.defineProperty("output", ((ByteArrayOutputStream)output).toString(), NativeObject.READONLY);
            }
            if (!errIsStream) {
                result.defineProperty("err", ((ByteArrayOutputStream)error).toString(), NativeObject.READONLY);
            }
            return result;
        }
        
        private class TimeoutTask implements Runnable {
            Process process;
            boolean destroyed;
            
            public TimeoutTask(Process process) {
                this.process = process;
            }
                    
            @Override
            public void run() {
                if (!destroyed) {
                    process.destroy();
                    destroyed = true;
                }
            }
            
        }

        /**
         * Copies until the source ends; an IOException is logged, not thrown, so the command still
         * completes with whatever was copied. Only the task feeding the child's input closes its
         * target, so output streams supplied by the script stay open.
         */
        private Runnable newCopyTask(final InputStream input, final OutputStream output, final boolean closeOutput) {
            return new Runnable() {
                @Override
                public void run() {
                    try {
                        IOUtils.copy(input, output);
                    } catch (IOException ex) {
                        VidiLogger.log(this, ex);
                    } finally {
                        // The child's standard input is closed so that it sees end of input.
                        if (closeOutput) {
                            IOUtils.closeQuietly(output);
                        }
                    }
                }
            };
        }

    }
}
