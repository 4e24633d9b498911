/*
 * Defines a stored notification that fires on job create, update or stop events. Optional filters
 * on step, job type, job data and finished state are read from the trigger document. Links to
 * specific jobs are kept in separate JobNotificationToJob rows. The named queries use them so that
 * placeholder notifications match only the jobs they are linked to, and non-placeholder ones match
 * only while they have no links. parseFilter() fills the transient filter fields once per
 * instance. It runs from the constructor and again from triggers() for instances loaded from the
 * database. triggers() stores the job id and job document that getValues() later reports.
 */
package com.velsanix.notifications;

import com.velsanix.db.Job;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.generated.JobType;
import com.velsanix.generated.NotificationJobTriggerType;
import com.velsanix.generated.NotificationTriggerType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.JobStateType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Transient;

@NamedQueries( {
    // getNotificationByJob returns notifications with the given trigger that are either
    // non-placeholder with no link rows at all, or placeholder with a link row for jobId.
    @NamedQuery( name="JobNotification.getNotifications",
        query="SELECT n FROM JobNotification n " +
        "WHERE EXISTS (SELECT 1 FROM JobNotificationToJob j " +
        "WHERE j.notificationId = n.id " +
        "AND j.jobId = :jobId)"),
    @NamedQuery( name="JobNotification.getAllNotifications",
        query="SELECT n FROM JobNotification n"),
    @NamedQuery( name="JobNotification.getNotificationByJob",
        query="SELECT n FROM JobNotification n " +
        "WHERE n.jobTrigger = :trigger " +
        "AND ((placeholder = false AND (SELECT COUNT(*) FROM JobNotificationToJob k " +
        "WHERE k.notificationId = n.id) = 0) " +
        "OR (placeholder = true AND EXISTS (SELECT 1 FROM JobNotificationToJob j " +
        "WHERE j.notificationId = n.id " +
        "AND j.jobId = :jobId)))")
})
@Entity
@DiscriminatorValue("job")
public class JobNotification extends Notification {
    // The constant is stored by name in c_trigger, so renaming a constant leaves existing rows
    // unreadable.
    static public enum JobTrigger {
        UPDATE,
        STOP,
        CREATE
    }
    @Column(name="c_trigger")
    @Enumerated(EnumType.STRING)
    private JobTrigger jobTrigger;
    // True means the notification applies only to jobs linked through JobNotificationToJob.
    // isGeneric() returns the opposite.
    @Column(name="c_placeholder")
    private boolean placeholder;

    @Transient
    private SiteId jobId;
    @Transient
    private JobType jobDocument;
    
    // Because this flag is transient, it is false on every instance loaded from the database, so
    // the filters are parsed once per loaded instance.
    @Transient
    private boolean readDocument;
    // The exact strings key and value take precedence over these patterns in triggersData().
    @Transient
    private Pattern regexpKey;
    @Transient
    private Pattern regexpValue;
    @Transient
    private String key;
    @Transient
    private String value;
    @Transient
    private String jobType;
    // A null value means there is no step filter.
    @Transient
    private Integer step;
    @Transient
    private boolean finishedOnly;

    protected JobNotification() {
    }

    // Throws InvalidInputException at construction if the trigger document holds a key or value
    // regex that does not compile.
    public JobNotification(EntityManager em, NotificationAction action, NotificationTriggerType triggerDocument, JobTrigger jobTrigger, boolean placeholder) throws InvalidInputException {
        super(em, action, NotificationType.JOB, triggerDocument);
        this.placeholder = placeholder;
        this.jobTrigger = jobTrigger;
        parseFilter();
    }
    
    // Only a NotificationJobTriggerType document sets filters. Any other document type leaves
    // every filter unset, so every job of the matching trigger kind passes.
    private void parseFilter() throws InvalidInputException {
        if (readDocument) {
            /* already read document */
            return;
        }
        // The flag is set before the document is read, so every later call returns immediately.
        readDocument = true;
        final NotificationTriggerType document = this.getTriggerDocument(); /* read document */
        if (document instanceof NotificationJobTriggerType) {
            final NotificationJobTriggerType d = (NotificationJobTriggerType) document;
            // Only the presence of the finished element counts; its content is ignored.
            this.finishedOnly = d.isSetFinished();
            if (d.isSetFilter()) {
                final NotificationJobTriggerType.Filter filter = d.getFilter();
                if (filter.isSetStep()) {
                    this.step = filter.getStep();
                }
                if (filter.isSetType()) {
                    this.jobType = filter.getType();
                }
                if (filter.isSetJobdata()) {
                    final NotificationJobTriggerType.Filter.Jobdata data = filter.getJobdata();
                    if (data.isSetKey()) {
                        key = data.getKey();
                    }
                    if (data.isSetKeyRegex()) {
                        try {
                            regexpKey = Pattern.compile(data.getKeyRegex());
                        }
                        catch (PatternSyntaxException ex) {
                            // The PatternSyntaxException is replaced by an InvalidInputException
                            // that carries the rejected expression.
                            throw new InvalidInputException(
                                    "notification",
                                    (String) null,
                                    "Invalid regular expression",
                                    data.getKeyRegex());
                        }
                    }
                    if (data.isSetValue()) {
                        value = data.getValue();
                    }
                    if (data.isSetValueRegex()) {
                        try {
                            regexpValue = Pattern.compile(data.getValueRegex());
                        }
                        catch (PatternSyntaxException ex) {
                            throw new InvalidInputException(
                                    "notification",
                                    (String) null,
                                    "Invalid regular expression",
                                    data.getValueRegex());
                        }
                    }
                }
            }
        }
    }
    
    @Override
    public String getConcernedId()
    {
        return null;
    }
    
    public JobTrigger getJobTrigger() {
        return jobTrigger;
    }
    
    private boolean triggersType(Job job) {
        if (this.jobType!=null) {
            // This is an exact, case-sensitive comparison between the filter text and the job
            // type's toString().
            return job.getType().toString().equals(jobType);
        }
        return true;
    }
    
    private boolean triggersStep(Job job) {
        if (this.step!=null) {
            // The comparison uses the step of the job's last step result. Example: a filter step
            // of 3 matches only when that step is 3.
            return step.equals(job.getLastStepResult().getStep().intValue());
        }
        else { // no step trigger
            return true;
        }
    }
    
    // Passes when no data filter is set. Otherwise it returns true as soon as one entry satisfies
    // both the key condition and the value condition. Example: key "lang" with value regex "en.*"
    // matches {lang: "en-GB"}, but not {lang: null} and not {lang: "de"}.
    private boolean triggersData(Job job) {
        if ((key==null)&&(value==null)&&(regexpKey==null)&&(regexpValue==null)) {
            return true;
        }
        Map<String,String> jobData = job.getAllData();
        for (Map.Entry<String,String> entry : jobData.entrySet()) {
            boolean keyMatches = false;
            if (key!=null) {
                if (key.equals(entry.getKey())) {
                    keyMatches = true;
                }
            }
            else if (regexpKey!=null) {
                // matches() must cover the whole key, so the pattern "lang" does not match the key
                // "language".
                final Matcher matcher = regexpKey.matcher(entry.getKey());
                if (matcher.matches()) {
                    keyMatches = true;
                }
            }
            else {
                // nothing for key
                keyMatches = true;
            }
            if (keyMatches) { // key matches...
                // An entry with a null value never matches, even when no value filter is set.
                if (entry.getValue() != null) { // ...and value set
                    boolean valueMatches = false;
                    if (value != null) {
                        if (value.equals(entry.getValue())) {
                            valueMatches = true;
                        }
                    } else if (regexpValue != null) {
                        final Matcher matcher = regexpValue.matcher(entry.getValue());
                        if (matcher.matches()) {
                            valueMatches = true;
                        }
                    } else {
                        // nothing for value
                        valueMatches = true;
                    }
                    if (keyMatches && valueMatches) {
                        return true;
                    }
                }
            }
        }
        // This is reached when no entry matched, which includes empty job data whenever a data
        // filter is set.
        return false;
    }

    private boolean triggersFinished(Job job) {
        // When finishedOnly is off every job state passes. When it is on, only FINISHED passes.
        return (this.finishedOnly==false)||(job.getState().equals(JobStateType.FINISHED));
    }

    // A filter parse error is logged and treated as no match. The filters are checked in the order
    // step, type, data, finished, and evaluation stops at the first one that fails.
    public boolean triggers(JobTrigger trigger, Job job, JobType jobDocument) {
        if (trigger.equals(this.jobTrigger)) {
            try {
                this.parseFilter();
            } catch (InvalidInputException ex) {
                VidiLogger.log(this, ex);
                return false;
            }
            // These fields are set before the filters run, so they change even when the result is
            // false.
            this.jobDocument = jobDocument;
            this.jobId = job.getId();
            return (triggersStep(job) &&
                    triggersType(job) &&
                    triggersData(job) &&
                    triggersFinished(job));
        }
        return false;
    }

    @Override
    public Map<String,List<String>> getValues()
    {
        final Map<String,List<String>> map = new HashMap<String, List<String>>();
        // The action is always present. Every other value appears only after triggers() has stored
        // a job id and a job document.
        insertValue(map, "action", this.jobTrigger.name());
        if (this.jobId!=null) {
            insertValue(map, "jobId", jobId.toString());
        }
        if (this.jobDocument!=null) {
            insertValue(map, "status", jobDocument.getStatus());
            insertValue(map, "type", jobDocument.getType());
            if (jobDocument.isSetUser()) {
                insertValue(map, "user", jobDocument.getUser());
            }
            if (jobDocument.isSetStarted()) {
                insertValue(map, "started", jobDocument.getStarted().toXMLFormat());
            }
            if (jobDocument.isSetData()) {
                final List<JobType.Data> data = jobDocument.getData();
                // Job data keys are inserted under their own names, in the same map as fixed keys
                // such as "status" and "type".
                for (JobType.Data datum : data) {
                    insertValue(map, datum.getKey(), datum.getValue());
                }
            }
            if (jobDocument.isSetCurrentStep()) {
                final JobType.CurrentStep currentStep = jobDocument.getCurrentStep();
                // Numbers are turned into text by string concatenation, so step 2 becomes "2".
                insertValue(map, "currentStepNumber", currentStep.getNumber()+"");
                insertValue(map, "currentStepStatus", currentStep.getStatus());
            }
            if (jobDocument.isSetTotalSteps()) {
                insertValue(map, "totalSteps", jobDocument.getTotalSteps()+"");
            }
        }
        return map;
    }

    @Override
    public com.velsanix.generated.NotificationType makeNotificationDocument()
    {
        ObjectFactory objectFactory = new ObjectFactory();
        final com.velsanix.generated.NotificationType document = objectFactory.createNotificationType();
        final com.velsanix.generated.NotificationType.Trigger trigger = objectFactory.createNotificationTypeTrigger();
        document.setAction(this.getNotificationAction().makeDocument());
        document.setTrigger(trigger);
        // The stored trigger document is returned as it is rather than rebuilt. The cast fails
        // with ClassCastException if the document is of another trigger type.
        final NotificationJobTriggerType triggerType =
                (NotificationJobTriggerType) this.getTriggerDocument();
        trigger.setJob(triggerType);
        return document;
    }

    @Override
    public boolean isGeneric() {
        return !this.placeholder;
    }
    
    public boolean isPlaceholder() {
        return this.placeholder;
    }
    
    public void test() {
        try {
            VidiLogger.log(this, "Hello, this is the Job Notification, key="+this.key);
            Thread.sleep(3000);
            this.key = Math.random()+" "+System.currentTimeMillis();
            this.placeholder = !this.placeholder;
            VidiLogger.log(this, "Hello, this is the Job Notification, setting key now "+this.key);
            Thread.sleep(3000);
            VidiLogger.log(this, "Bye, bye, from the Job Notification, key="+this.key);
        } catch (InterruptedException ex) {
            Logger.getLogger(JobNotification.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

}
