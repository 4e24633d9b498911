/*
 * Serializable asynchronous job task that carries a script. doTask takes the user from USERNAME in
 * the task data or, when that is absent, from the job document fetched through a remote JobBean
 * proxy. It then runs the script with JavaScriptStepExecutor. Any exception is logged, stored as
 * the error cause and returned as FAILURE.
 */
package com.velsanix.job;

import com.velsanix.beans.JobBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.AsynchronousTask;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import java.io.Serializable;
import java.util.logging.Level;

public class JavaScriptAsynchronousTask implements AsynchronousTask, Serializable {
    private String script;

    public JavaScriptAsynchronousTask(String script) {
        this.script = script;
    }

    public TaskReturnValue doTask(TaskData td) {
        JobBeanRemote jobBean = BeanProxy.generateProxy(JobBeanRemote.class);
        try {
            String username = (String) td.getData(TaskData.USERNAME);
            // The fallback needs the task id to be a SiteId, because it is cast to one here.
            if (username == null) {
                username = jobBean.getJobDocument((SiteId) td.getId(), false).getUser();
            }
            JavaScriptStepExecutor executor = new JavaScriptStepExecutor(script);
            executor.setJobUser(username);
            return executor.execute(td);
        } catch (Exception ex) {
            VidiLogger.log(this, Level.WARNING, ex);
            td.setErrorCause(ex.getLocalizedMessage());
            return TaskReturnValue.FAILURE(td);
        }
    }
}
