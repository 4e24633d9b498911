package com.velsanix.db;

import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.TaskDefinitionType;
import com.velsanix.job.JavaScriptAsynchronousTask;
import com.velsanix.job.scheduling.ResourceId;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.JobPluginRemote;
import com.velsanix.types.JobType;
import com.velsanix.types.Key;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;
import com.velsanix.types.TaskReturnValue.ReturnCode;
import com.velsanix.types.TaskReturnValueWithAsynchronousTask;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.xml.datatype.XMLGregorianCalendar;

import org.hibernate.annotations.Index;
import org.hibernate.annotations.Type;

/**
 * An entity that represents a single task that can be performed by a job
 */
@Entity
@Table(name = "t_taskdefinition")
@org.hibernate.annotations.Table(appliesTo = "t_taskdefinition", indexes = {@Index(name = "taskdefinition_jobtype_idx", columnNames = {"c_jobtype"})})
@NamedQueries({
    @NamedQuery(name = "TaskDefinition.findDuplicates", query = "SELECT COUNT(t) FROM TaskDefinition t WHERE t.type = :type AND t.step = :step"),
    @NamedQuery(name = "TaskDefinition.getDefinitionsByType", query = "SELECT t FROM TaskDefinition t WHERE t.type = :type ORDER BY step"),
    @NamedQuery(name = "TaskDefinition.getDefinitions", query = "SELECT t FROM TaskDefinition t ORDER BY type, step"),
    @NamedQuery(name = "TaskDefinition.findByType", query = "SELECT t FROM TaskDefinition t WHERE t.type = :type AND t.cleanup = :cleanup ORDER BY step"),
    @NamedQuery(name = "TaskDefinition.getByTypeStep", query = "SELECT t FROM TaskDefinition t WHERE t.type = :type AND t.step = :step"),
    @NamedQuery(name = "TaskDefinition.countPreceedingSteps", query = "SELECT COUNT(td) FROM TaskDefinition td WHERE td.type = :type AND td.step < :step AND td.cleanup = false"),
    @NamedQuery(name = "TaskDefinition.countTotalsteps", query = "SELECT COUNT(td) FROM TaskDefinition td WHERE td.type = :type AND td.cleanup = false"),
    @NamedQuery(name = "TaskDefinition.getDescription", query = "SELECT td.description FROM TaskDefinition td WHERE td.type = :type AND td.step = :step"),
    @NamedQuery(name = "TaskDefinition.getJobStatus", query = "SELECT td, jsr FROM TaskDefinition td, JobStepResult jsr WHERE jsr.id.index = td.step AND jsr.job = :job AND td.type = :jobtype")
})
public class TaskDefinition implements Serializable {

    public static final long serialVersionUID = 12345L;

    /**
     * A class that represents the data that is supplied to a task as it is
     * executed.
     */
    static class TaskDataImpl implements TaskData, Serializable {

        /**
         * The current serial version number of the class
         */
        public static final long serialVersionUID = 10012347L;
        /**
         * The task definition the TaskData is built for
         */
        TaskDefinition td;
        /**
         * The job the TaskData is built for
         */
        Job job;
        /**
         * The number of retries the job has had
         */
        short retryCount;
        /**
         * The data that has been changed during the run of the task definition
         */
        Map<String, String> changedValues = new HashMap<String, String>();
        /**
         * The data that has been set and should be gettable during runtime
         */
        Map<String, String> bufferedValues = new HashMap<String, String>();

        /**
         * Creates a new TaskDataImpl whose data gets read from the supplied
         * task definition and job
         *
         * @param td The task definition of the job
         * @param job The job itself
         * @param retryCount How often the job has been retried already
         */
        TaskDataImpl(TaskDefinition td, Job job, short retryCount) {
            this.td = td;
            this.job = job;
            this.retryCount = retryCount;
        }

        /**
         * Gets the job the task data instance is bound to
         *
         * @return The job of the task data
         */
        @Override
        public Job getJob() {
            return job;
        }

        @Override
        public SiteId getId() {
            return job.getId();
        }

        @Override
        public String getExtraData() {
            return td.getExtraData();
        }

        @Override
        public boolean doesExtraDataContains(final String value) {
            boolean result = false;
            if (null != this.td.getExtraData() && null != value) {
                // Extra data is treated as a comma-separated list and matched exactly. For "a,b"
                // the value "b" matches, but " b" and "a,b" do not.
                final String extras[] = this.td.getExtraData().split(",");
                for (final String extra : extras) {
                    if (value.equals(extra)) {
                        result = true;
                        break;
                    }
                }
            }

            return result;
        }

        @Override
        public String getData(String index) {
            // Values set during this run take precedence over the job's own data, so getData sees
            // a task's writes before they are persisted.
            if (bufferedValues.containsKey(index)) {
                return bufferedValues.get(index);
            } else {
                return job.getData(index);
            }
        }

        @Override
        public void applyMessageHeaders(Message m, ReturnCode returnCode) throws JMSException {
            m.setStringProperty("id", getId().toString());
            m.setShortProperty("step", td.getStep());
            m.setShortProperty("retryCount", retryCount);
            // The send time orders the messages of one step for JobFeedbackBean.
            m.setLongProperty("messageNumber", System.currentTimeMillis());
            short s;
            // The status header is the ordinal of returnCode within ReturnCode.values(). If the
            // loop finds no match, for example when returnCode is null, s ends equal to the array
            // length and -1 is sent instead.
            for (s = 0; s < ReturnCode.values().length; s++) {
                if (ReturnCode.values()[s].equals(returnCode)) {
                    break;
                }
            }
            m.setShortProperty("status", (s == ReturnCode.values().length) ? (short) -1 : s);
        }

        @Override
        public short getStep() {
            return td.getStep();
        }

        @Override
        public short getRetryCount() {
            return retryCount;
        }

        @Override
        public void setData(String key, String value) {
            // Every write is recorded twice: changedValues collects what must be written back, and
            // bufferedValues makes the value readable during the same run. A null value is stored,
            // so it also hides the job's value in getData.
            changedValues.put(key, value);
            bufferedValues.put(key, value);
        }

        @Override
        public void setErrorCause(String message) {
            if (message == null) {
                message = "Unknown error occured";
            }
            VidiLogger.log(this, "Setting errorMessage to: '" + message + "'");
            setData("errorMessage", message);
        }

        @Override
        public <V> boolean isSetData(Key<V> key) {
            if (key == null) {
                throw new IllegalArgumentException("A key must be specified");
            }
            return getData(key.getName()) != null;
        }

        @Override
        public <V> V getData(Key<V> key) {
            if (key == null) {
                throw new IllegalArgumentException("A key must be specified");
            }
            String value = getData(key.getName());
            if (value == null) {
                return null;
            } else {
                return (V) key.fromString(value);
            }
        }

        @Override
        public <V> V getData(Key<V> key, V fallback) {
            V value = getData(key);
            if (value == null) {
                return fallback;
            } else {
                return value;
            }
        }

        @Override
        public <V> void setData(Key<V> key, V value) {
            if (key == null) {
                throw new IllegalArgumentException("A key must be specified");
            }
            if (value == null) {
                setData(key.getName(), null);
            } else {
                setData(key.getName(), key.toString(value));
            }
        }

        public Map<String, String> getChangedValues() {
            // Returns a copy, so callers cannot change the pending set, and clearChangedFlag on
            // this object does not empty a map already returned.
            return new HashMap(changedValues);
        }

        public void clearChangedFlag() {
            changedValues.clear();
        }
    }
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private int id;
    /**
     * The JobType the TaskDefinition belongs to
     */
    @Column(name = "c_type")
    private JobType type;
    /**
     * The dependency on other TaskDefinitions of the same job
     */
    @Embedded
    private StepDependency stepDependency;
    /**
     * Parallel step dependency of the task definitions, kept apart from the
     * regular step dependency.
     */
    @Embedded
    @AttributeOverrides({
        @AttributeOverride(name = "dependsOnAllPrevious", column =
        @Column(name = "c_parallelDependsOnAllPrevious", nullable = true)),
        @AttributeOverride(name = "dependsOnPrevious", column =
        @Column(name = "c_parallelDependsOnPrevious", nullable = true)),
        @AttributeOverride(name = "dependentStep", column =
        @Column(name = "c_parallelDependentStep", nullable = true))})
    private StepDependency parallelStepDependency;
    /**
     * The step index of the TaskDefinition
     */
    @Column(name = "c_step")
    private short step;
    /**
     * The name of the bean that gets instantiated for a local execution
     */
    @Column(name = "c_bean")
    private String bean;
    /**
     * The name of the code that gets executed in the specified bean
     */
    @Column(name = "c_method")
    private String method;
    /**
     * A string containing additional data for the job
     */
    @Column(name = "c_extradata")
    private String extraData;
    /**
     * An arbitrary, human readable string describing the task definition
     */
    @Column(name = "c_description")
    private String description;
    /**
     * A flag indicating whether the job is a cleanup step
     */
    @Column(name = "c_cleanup")
    private boolean cleanup;
    
    /**
     * A flag indicating whether the task is critical
     */
    @Column(name = "c_critical")
    private Boolean critical;

    /**
     * A flag indicating that the next job has to be enqueued after this job
     * is finished. Also implies END_TRANSACTION.
     */
    public static final short ENQUEUE_AFTER = 0x1;
    /**
     * A flag indicating that the next job has to be enqueued before this job
     * is finished. Also implies BEGIN_TRANSACTION.
     */
    public static final short ENQUEUE_BEFORE = 0x2;
    /**
     * A flag indicating a transaction is to be started before executing the
     * job. This is also the implied meaning of ENQUEUE_BEFORE.
     */
    public static final short BEGIN_TRANSACTION = 0x4;
    /**
     * A flag indicating a transaction is to be ended after executing the
     * job. This is also the implied meaning of ENQUEUE_AFTER.
     */
    public static final short END_TRANSACTION = 0x8;
    /**
     * A flag indicating no transaction is to be used.
     */
    public static final short NO_TRANSACTION = 0x10;
    /**
     * A flag indicating that the job is executed asynchronously.
     */
    public static final short ASYNCHRONOUS = 0x20;
    /**
     * A bitfield containing several flags regarding the job.
     */
    @Column(name = "c_flags")
    private short flags;
    @Column(name = "c_plugin")
    private Boolean pluginStep;
    /**
     * The script executed for script steps
     */
    @Lob
    @Type(type = "org.hibernate.type.StringClobType")
    @Column(name = "c_script")
    private String script;

    // Builds one log entry for each step that has both a definition and a stored result for this
    // job, matched on step index and job type. Timestamps are normalised to UTC offset zero.
    public static com.velsanix.generated.JobType.Log getStep(EntityManager em, Job job) {
        final ObjectFactory factory = new ObjectFactory();
        final com.velsanix.generated.JobType.Log log = factory.createJobTypeLog();
        final Query query = em.createNamedQuery("TaskDefinition.getJobStatus");
        query.setParameter("job", job);
        query.setParameter("jobtype", job.getType());
        final List<Object[]> result = query.getResultList();
        for (final Object[] row : result) {
            // Defensive check on the shape of the two-entity projection; incomplete rows are
            // skipped.
            if (row.length == 2 && row[0] != null && row[1] != null) {
                final TaskDefinition td = (TaskDefinition) row[0];
                final JobStepResult jsr = (JobStepResult) row[1];
                final com.velsanix.generated.JobType.Log.Task task = factory.createJobTypeLogTask();
                task.setAttempts(jsr.getRetryCount().shortValue());
                task.setId(td.getId());
                task.setStatus(jsr.getState().toString());
                task.setStep(td.getStep());
                final XMLGregorianCalendar timestamp = ClassToXML.xmlDate(jsr.getStepDeadline());
                timestamp.setTimezone(0);
                task.setTimestamp(timestamp);
                task.setDescription(td.getDescription());
                log.getTask().add(task);
            }
        }
        return log;
    }

    /**
     * JPA only constructor
     */
    public TaskDefinition() {
    }

    /**
     * Creates a new TaskDefinition with the data that gets obtained from a
     * supplied XML document. If the document contains information that cannot
     * be parsed, the constructor throws an InvalidInputException, stating what
     * the real problem is.
     *
     * @param document The document containing the data
     * @throws RequestException A parsing error occured
     * @see TaskDefinition#generateDocument()
     */
    public TaskDefinition(final TaskDefinitionType document) throws RequestException {
        JobType type = null;

        // An empty script is treated as no script, so the bean/method/script checks below see only
        // null or non-empty text.
        if (document.isSetScript() && document.getScript().isEmpty()) {
            document.setScript(null);
        }

        String bean = document.getBean();
        String description = document.getDescription();
        String extradata = document.getExtradata();
        BigInteger flags = document.getFlags();
        String jobType = document.getJobType();
        String method = document.getMethod();
        BigInteger step = document.getStep();
        final String script = document.getScript();

        if (document.isCleanup() != null) {
            cleanup = document.isCleanup();
        }

        // Exactly one form is accepted: a bean with a method and no script, or a script with
        // neither bean nor method.
        if (bean != null) {
            if (method == null) {
                throwException("method", method);
            }
            if (script != null) {
                throwException("script", script);
            }
        } else {
            if (method != null) {
                throwException("method", method);
            }

            if (script == null) {
                throwException("script", script);
            }
        }

        if (step == null) {
            throwException("step", null);
        }

        if (jobType == null) {
            throwException("jobType", jobType);
        } else {
            type = JobType.getType(jobType);
        }

        if (flags == null) {
            flags = new BigInteger("0");
        }

        setBean(bean);
        // Cleanup is set again here and overrides the assignment above, so the value is true only
        // when the element is present and true.
        setCleanup(document.isSetCleanup() && document.isCleanup());
        setDescription(description);
        setExtraData(extradata);
        // Flags and step are cut to short. A value over 32767 wraps around instead of being
        // rejected, for example 32768 becomes -32768.
        setFlags(flags.shortValue());
        setMethod(method);
        setStep(step.shortValue());
        setType(type);
        setPluginStep(document.isSetPlugin() && document.isPlugin());
        // Critical defaults to true when the element is absent, while plugin and cleanup default
        // to false.
        setCritical(!document.isSetCritical() || document.isCritical());
        setScript(script);
        setStepDependency(new StepDependency(document.getDependency()));
        setParallelStepDependency(new StepDependency(document.getParallelDependency()));
        // Runs last so the lookup sees the final plugin and script settings. It may throw
        // InvalidInputException when the bean or method cannot be found.
        validateMethod(bean, method, isPluginStep(), isScriptStep());
    }

    private void validateMethod(String bean, String methodName, boolean plugin, boolean script) throws RequestException {
        if (script) {
            return;
        }

        if (plugin) {
            lookupPluginBean(bean, methodName);
        } else {
            lookupLocalBean(bean, methodName);
        }
    }

    private JobPluginRemote lookupPluginBean(String bean, String methodName) throws RequestException {
        Object beanObject = null;
        try {
            // Plugin beans are found by their JNDI name, so bean holds a lookup name here, not a
            // class suffix as for local beans.
            beanObject = new InitialContext().lookup(bean);
        } catch (NamingException ex) {
            throw new InvalidInputException(
                "TaskDefinition", (String) null,
                "Could not find a suitable EJB with that JNDI name.",
                bean);
        }

        if (!(beanObject instanceof JobPluginRemote)) {
            throw new InvalidInputException(
                "TaskDefinition", (String) null,
                "The EJB implements an unsupported interface",
                bean
            );
        }

        final JobPluginRemote pluginBean = (JobPluginRemote) beanObject;
        boolean found = false;
        try {
            // Any failure while asking the plugin for its steps, including a remote error, is
            // reported as an internal error, not an input error.
            for (String currentStep : pluginBean.getSteps()) {
                if (currentStep.equals(methodName)) {
                    found = true;
                    break;
                }
            }
        } catch (Throwable ex) {
            throw new InternalServerErrorException("An unknown error occured while retrieving the steps of the plugin: " + ex.getMessage());
        }

        if (!found) {
            throw new InvalidInputException(
                "TaskDefinition", (String) null,
                "An invalid method name has been given", methodName
            );
        }

        return pluginBean;
    }

    private void lookupLocalBean(String bean, String methodName) throws RequestException {
        try {
            // Local beans resolve to the class com.velsanix.job.<bean>Remote. The method must
            // take exactly one TaskData and return either ReturnCode or TaskReturnValue.
            final Object beanObject = ClassToXML.getBean(Class.forName("com.velsanix.job." + bean + "Remote"));
            final Method method = beanObject.getClass().getMethod(methodName, TaskData.class);
            if (!method.getReturnType().equals(ReturnCode.class) && !method.getReturnType().equals(TaskReturnValue.class)) {
                throw new InvalidInputException(
                    "TaskDefinition", (String) null,
                    "The specified method has an invalid return type", method.getReturnType().getName()
                );
            }
        } catch (NoSuchMethodException ex) {
            throw new InvalidInputException(
                "TaskDefinition", (String) null,
                "Coul not find the method in the bean " + bean, methodName
            );
        } catch (ClassNotFoundException ex) {
            throw new InvalidInputException(
                "TaskDefinition", (String) null,
                "Could not find the bean", bean
            );
        }
    }

    private void throwException(String element, String value) throws RequestException {
        String message = null;
        if (value == null) {
            message = "The element " + element + " needs to be set";
        } else {
            message = "The element " + element + " has an invalid value";
        }

        throw new InvalidInputException(
            "TaskDefinition",
            (String) null,
            message,
            value == null ? "null" : null
        );
    }

    /**
     * Generates a TaskDefinitionType from the internal task definition data.
     *
     * @return A TaskDefinitionType containing the TaskDefinition's data
     * @see TaskDefinition#TaskDefinition(com.velsanix.generated.TaskDefinitionType)
     */
    public TaskDefinitionType generateDocument() {
        final ObjectFactory factory = new ObjectFactory();
        final TaskDefinitionType document = factory.createTaskDefinitionType();
        document.setBean(bean);
        document.setCleanup(cleanup);
        // The getters are used instead of the fields so a missing embedded dependency is written
        // as an empty StepDependency, not null.
        document.setDependency(getStepDependency().getTaskDefinitionDependency());
        document.setParallelDependency(getParallelStepDependency().getTaskDefinitionDependency());
        document.setDescription(description);
        document.setExtradata(extraData);
        document.setFlags(new BigInteger("" + flags));
        document.setId(new BigInteger("" + id));
        document.setJobType(type.toString());
        document.setMethod(method);
        document.setStep(new BigInteger("" + step));
        document.setPlugin(isPluginStep());
        document.setCritical(critical);
        if (script != null) {
            document.setScript(script);
        }
        return document;
    }

    /**
     * Gets the description of the task definition
     *
     * @return The description of the task definition
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the description of the task definition
     *
     * @param description The description of the task definition
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Checks whether the TaskDefinition is a cleanup step
     *
     * @return True if it is a cleanup step
     */
    public boolean isCleanup() {
        return cleanup;
    }

    /**
     * Sets the cleanup flag of the task definition
     *
     * @param cleanup the cleanup flag of the task
     */
    public void setCleanup(boolean cleanup) {
        this.cleanup = cleanup;
    }

    /**
     * Gets the id of the task
     *
     * @return A database specific id of the task
     */
    public int getId() {
        return id;
    }

    /**
     * Gets the type of the job the task gets executed with
     *
     * @return The job type of the parent job the task gets executed with
     */
    public JobType getType() {
        return type;
    }

    /**
     * Gets the steps position within the job process
     *
     * @return The position of the step within the parent job
     */
    public short getStep() {
        return step;
    }

    /**
     * Gets the name of the JEE bean the step gets executed in
     *
     * @return The EJB name the step gets executed with
     */
    public String getBean() {
        return bean;
    }

    /**
     * The method within the bean the task gets executed with
     *
     * @return The name of the method that gets executed
     */
    public String getMethod() {
        return method;
    }

    /**
     * Additional information associated with the task
     *
     * @return extra data of the task
     */
    public String getExtraData() {
        return extraData;
    }

    /**
     * Checks whether a given flag is set
     *
     * @param flag A flag from the flags of TaskDefinition
     * @return Whether the given flag is set
     */
    private boolean isFlagSet(short flag) {
        return (flags & flag) != 0;
    }

    /**
     * Checks whether the task is enqueued after execution
     *
     * @return True if the task is enqueued after execution
     * @see #ENQUEUE_AFTER
     */
    public boolean isEnqueueAfter() {
        return isFlagSet(ENQUEUE_AFTER);
    }

    /**
     * Checks whether the task is enqueued before execution
     *
     * @return True if the task is enqueued before execution
     * @see #ENQUEUE_BEFORE
     */
    public boolean isEnqueueBefore() {
        return isFlagSet(ENQUEUE_BEFORE);
    }

    /**
     * Checks whether a transaction is started before execution
     *
     * @return True if the execution is part of an open transaction
     * @see #BEGIN_TRANSACTION
     */
    public boolean isBeginTransaction() {
        // ENQUEUE_BEFORE implies a transaction start even when BEGIN_TRANSACTION itself is clear.
        // For flags 0x2, both this and isEnqueueBefore return true.
        return isEnqueueBefore() || isFlagSet(BEGIN_TRANSACTION);
    }

    /**
     * Checks whether a transaction is ended after execution
     *
     * @return True if a transaction should commit after execution
     * @see #END_TRANSACTION
     */
    public boolean isEndTransaction() {
        // ENQUEUE_AFTER implies a transaction end in the same way. Flags 0x1 give true here.
        return isEnqueueAfter() || isFlagSet(END_TRANSACTION);
    }

    /**
     * Checks whether the task does not run in a transactional context
     *
     * @return True if no transactional context gets provided
     * @see #NO_TRANSACTION
     */
    public boolean isNoTransaction() {
        return isFlagSet(NO_TRANSACTION);
    }

    /**
     * Checks whether the task is executed asynchronously
     *
     * @return True if the ASYNCHRONOUS flag is set
     * @see #ASYNCHRONOUS
     */
    public boolean isAsynchronous() {
        return isFlagSet(ASYNCHRONOUS);
    }

    /**
     * Gets the step dependencies of the task
     *
     * @return The parsed step dependency of the task
     */
    public StepDependency getStepDependency() {
        // An embedded value whose columns are all null loads as null, so a new empty dependency is
        // returned; it is not stored back into the field.
        if (stepDependency == null) {
            return new StepDependency();
        }
        return stepDependency;
    }

    /**
     * Sets the step dependency of the task
     *
     * @param stepDependency Sets the step dependency of the task
     */
    public void setStepDependency(StepDependency stepDependency) {
        this.stepDependency = stepDependency;
    }

    /**
     * Gets the parallel step dependencies of the task
     *
     * @return The parsed parallel step dependency of the task
     */
    public StepDependency getParallelStepDependency() {
        if (parallelStepDependency == null) {
            return new StepDependency();
        }
        return parallelStepDependency;
    }

    /**
     * Sets the parallel step dependency of the task
     *
     * @param parallelStepDependency Sets the parallel step dependency of the
     * task
     */
    public void setParallelStepDependency(StepDependency parallelStepDependency) {
        this.parallelStepDependency = parallelStepDependency;
    }

    /**
     * Executes the task through the plugin bean looked up by its JNDI name.
     * Requirement steps are not supported for plugins and return null.
     *
     * @param taskData The data passed to the plugin
     * @param requirementStep True if the required resources are queried
     * @return The value returned by the plugin, or null on failure
     */
    private Object executePlugin(TaskData taskData, boolean requirementStep) {
        // Plugin and script steps report no resource requirements, and getRequiredResources turns
        // this null into an empty map.
        if (requirementStep) {
            return null;
        }

        try {
            JobPluginRemote pluginBean = lookupPluginBean(bean, method);
            return pluginBean.execute(method, taskData);
        } catch (RequestException ex) {
            taskData.setErrorCause("Failed due to: " + ex.getMessage());
            VidiLogger.log(this, ex);
        }
        return null;
    }

    private Object executeScript(TaskData taskData, boolean requirementStep) {
        if (requirementStep) {
            return null;
        }
        try {
            // Script steps are never run inline. They return ASYNCHRONOUS together with the task,
            // and execution happens elsewhere.
            JavaScriptAsynchronousTask task = new JavaScriptAsynchronousTask(script);
            return new TaskReturnValueWithAsynchronousTask(ReturnCode.ASYNCHRONOUS, taskData, task);
        } catch (IllegalArgumentException ex) {
            taskData.setErrorCause("Failed due to: " + ex.getMessage());
            VidiLogger.log(this, ex);
        } catch (SecurityException ex) {
            taskData.setErrorCause("Failed due to: " + ex.getMessage());
            VidiLogger.log(this, ex);
        }
        return null;
    }

    private Object execute(Job job, short retryCount, boolean requirementStep) {
        Object result = null;
        VidiLogger.log(this, Level.FINE, "Getting all job data");
        job.getAllData();
        VidiLogger.log(this, Level.FINE, "Got data");
        // The copy is built after getAllData() loads every value into the job, so the serialized
        // copy starts complete, but its data map is cleared right after. Tasks read data through
        // TaskDataImpl, which falls back to the copy's getData, and writes go to the buffered and
        // changed maps.
        Job copy = copyJob(job);
        VidiLogger.log(this, Level.FINE, "Copied job");
        copy.getAllData().clear();
        final TaskData taskData = new TaskDataImpl(this, copy, retryCount);
        // Reloads data on the original job after the copy is taken, so the original never holds
        // values a task has set through the copy.
        job.loadData();
        // The plugin and script checks come before the local-bean path because such steps hold no
        // local class name.
        if (isPluginStep()) {
            return executePlugin(taskData, requirementStep);
        }
        if (isScriptStep()) {
            return executeScript(taskData, requirementStep);
        }
        try {
            // Caching the beans, so no new instance is created every time
            final String beanName = "com.velsanix.job." + getBean() + "Remote";
            final Object obj;
            // The cache is a static map keyed by the full class name, so one bean instance is
            // shared by every TaskDefinition and job that names the same bean.
            if (beans.containsKey(beanName)) {
                obj = beans.get(beanName);
            } else {
                obj = ClassToXML.getBean(Class.forName(beanName));
                beans.put(beanName, obj);
            }

            VidiLogger.log(this, "execute of " + obj + " " + obj.getClass() + " " + getMethod());
            // In a requirement query the method name gets "Required" appended, so "transcode"
            // becomes "transcodeRequired". If that method does not exist, NoSuchMethodException is
            // logged at FINE and null is returned, which getRequiredResources turns into an empty
            // map.
            final Method m = obj.getClass().getMethod(getMethod() + (requirementStep ? "Required" : ""), TaskData.class);
            try {
                result = m.invoke(obj, taskData);
            } catch (InvocationTargetException ex) {
                // A RequestException thrown by the task passes its own message to the job. Any
                // other cause is prefixed with "Failed due to: ", and both cases return FAILURE
                // carrying taskData so the errorMessage set here goes with it.
                if (ex.getCause() instanceof RequestException) {
                    final RequestException exception = (RequestException) ex.getCause();
                    taskData.setErrorCause(exception.getMessage());
                    return TaskReturnValue.FAILURE(taskData);
                } else {
                    taskData.setErrorCause("Failed due to: " + ex.getCause().getMessage());
                    return TaskReturnValue.FAILURE(taskData);
                }
            } catch (Throwable ex) {
                VidiLogger.log(this, "Caught: " + ex.getMessage());
                taskData.setErrorCause("Failed due to unknown reason.");
                return TaskReturnValue.FAILURE(taskData);
            }
        } catch (NoSuchMethodException ex) {
            VidiLogger.log(this, requirementStep ? Level.FINE : Level.INFO, ex);
        } catch (SecurityException ex) {
            VidiLogger.log(this, ex);
        } catch (ClassNotFoundException ex) {
            VidiLogger.log(this, ex);
        } catch (Exception ex) {
            VidiLogger.log(this, ex);
        }
        return result;
    }

    /**
     * Copies a job by serializing and deserializing it.
     *
     * @param job The job to copy
     * @return A copy of the job, or null if copying failed
     */
    private Job copyJob(Job job) {
        ObjectOutputStream oos = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(job);
            oos.close();
            baos.close();
            final byte[] objArray = baos.toByteArray();
            final ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(objArray));
            return (Job) ois.readObject();
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(TaskDefinition.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(TaskDefinition.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                // Closes the stream again on every path; calling close a second time after a
                // successful close is harmless for these streams.
                oos.close();
            } catch (IOException ex) {
                Logger.getLogger(TaskDefinition.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return null;
    }
    
    // Shared by all instances and only filled by execute; a plain HashMap, so concurrent
    // executions can both miss and both store a bean for the same name.
    private static Map<String, Object> beans = new HashMap<String, Object>();

    public Map<ResourceId, Long> getRequiredResources(Job job, short retryCount) {
        // The requirement method is expected to return a Map of resource ids to amounts. Another
        // return type raises ClassCastException here.
        Map<ResourceId, Long> result = (Map<ResourceId, Long>) execute(job, retryCount, true);
        if (result == null) {
            result = new HashMap<ResourceId, Long>();
        }
        return result;
    }

    /**
     * Executes the TaskDefinition on the supplied job. A null or unexpected
     * return value results in a failure.
     *
     * @param j The job this TaskDefinition gets executed on
     * @param retryCount How often the job has been retried already
     * @return The state of the job after execution
     */
    public TaskReturnValue execute(Job j, short retryCount) {
        Object rc = execute(j, retryCount, false);

        // Null covers lookup and invocation errors. Failures built here carry no task data, so
        // error messages set on the task's data are not attached.
        if (rc == null) {
            return TaskReturnValue.FAILURE(null);
        } else if (rc instanceof ReturnCode) {
            return new TaskReturnValue((ReturnCode) rc);
        } else if (rc instanceof TaskReturnValue) {
            return (TaskReturnValue) rc;
        } else {
            VidiLogger.log(this, Level.SEVERE, "Return value " + rc + " is of type " + rc.getClass());
            return TaskReturnValue.FAILURE(null);
        }
    }

    @Override
    public String toString() {
        return "TaskDefinition{"
            + "id=" + id
            + "type=" + type
            + "stepDependency=" + stepDependency
            + "parallelStepDependency=" + parallelStepDependency
            + "step=" + step
            + "bean=" + bean
            + "method=" + method
            + "extraData=" + extraData
            + "description=" + description
            + "cleanup=" + cleanup
            + "critical=" + critical
            + "flags=" + flags
            + "pluginStep=" + pluginStep
            + '}';
    }

    /**
     * @param bean the bean to set
     */
    public void setBean(String bean) {
        this.bean = bean;
    }

    /**
     * @param extraData the extraData to set
     */
    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    /**
     * @param flags the flags to set
     */
    public void setFlags(short flags) {
        this.flags = flags;
    }

    /**
     * @param method the method to set
     */
    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * @param step the step to set
     */
    public void setStep(short step) {
        this.step = step;
    }

    /**
     * @param type the type to set
     */
    public void setType(JobType type) {
        this.type = type;
    }

    
    public boolean isPluginStep() {
        // Stored as Boolean, so rows with a null column read as false.
        return pluginStep != null && pluginStep;
    }

    public void setPluginStep(boolean pluginStep) {
        this.pluginStep = pluginStep;
    }
    
    public boolean isScriptStep() {
        // An empty script counts as no script, in line with the constructor's normalisation.
        return getScript() != null && !getScript().isEmpty();
    }

    public void setScript(String script) {
        this.script = script;
    }

    public String getScript() {
        return script;
    }
    
    public void validate() throws RequestException {
        validateMethod(bean, method, isPluginStep(), isScriptStep());
    }

    public Boolean isCritical() {
        // A null column reads as not critical, even though XML input with no critical element
        // defaults to true.
        return critical != null && critical;
    }

    public void setCritical(Boolean critical) {
        this.critical = critical;
    }
}
