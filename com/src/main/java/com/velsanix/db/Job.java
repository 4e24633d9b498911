/*
 * Persists a job: its state, type, item, topology, priority, abort flag, deadline, user, wait
 * cause and start time, plus two lazily loaded child collections, JobData values keyed by string
 * and JobStepResult records per step and retry. generate creates a READY, MEDIUM-priority job with
 * a sequence id and fills totalSteps through a named count query. setState pushes notifications
 * through a remote notification bean that is cached in a static field and shared by all instances.
 * The step-result helpers select the latest retry per step, and isFailed and isWarning combine
 * these with TaskDefinition criticality. The named queries let a scheduler pick jobs by site,
 * state and topology in priority order, and bulk-release waiting jobs.
 */
package com.velsanix.db;

import com.velsanix.beans.JobBeanRemote;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.externalid.ExternalIdEntry;
import com.velsanix.externalid.ExternallyIdentifiable;
import com.velsanix.externalid.Identifiable;
import com.velsanix.externalid.Identifier;
import com.velsanix.job.scheduling.ResourceId;
import com.velsanix.notifications.JobNotification;
import com.velsanix.notifications.NotificationBeanRemote;
import com.velsanix.notifications.NotificationException;
import com.velsanix.security.User;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.JobStateType;
import com.velsanix.types.JobType;
import com.velsanix.types.Key;
import com.velsanix.types.RunnableJob;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.MapKey;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.NoResultException;
import javax.persistence.OneToMany;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

import org.hibernate.annotations.BatchSize;
import org.hibernate.annotations.Index;

@Entity
@Table(name = "t_job")
@org.hibernate.annotations.Table(
		appliesTo = "t_job",
		indexes = {@Index(name = "job_jobstate_topology_idx", columnNames = {"c_jobstate", "c_topology"})} )
@NamedQueries({
	// The NotInSet variants exclude ids the caller already holds. The bulk UPDATE moves a waiting
	// job to the ready state only when it has zero unresolved JobProblemToJob rows and zero
	// Passkey rows.
	@NamedQuery(name = "Job.findBySite",
	query = "SELECT j FROM Job j WHERE j.id.site = :site"),
	@NamedQuery(name = "Job.findByStateAndSiteAndTopology",
	query = "SELECT j FROM Job j WHERE j.id.site = :site AND j.jobstate = :jobstate AND j.topology = :topology ORDER BY j.priority ASC, j.id ASC"),
	@NamedQuery(name = "Job.findByStateAndSiteAndTopologyAndNotInSet",
	query = "SELECT j FROM Job j WHERE j.id.site = :site AND j.jobstate IN (:jobstate) AND j.topology = :topology AND NOT j.id IN (:ids) ORDER BY j.priority ASC, j.startTime ASC, j.id ASC"),
	@NamedQuery(name = "Job.findStarted",
                query = "SELECT j.id FROM Job j WHERE j.id.site = :site AND j.jobstate IN (:jobstate)"),
	@NamedQuery(name = "Job.findStartedAndNotInSet",
                query = "SELECT DISTINCT j FROM Job j LEFT JOIN FETCH j.jobStepResult WHERE j.id.site = :site AND j.jobstate IN (:jobstate) AND NOT j.id in (:ids)"),
	@NamedQuery(name = "Job.updateWaitingButNotOnAnything",
                query = "UPDATE Job j SET j.jobstate = :readyState " +
                        "WHERE j.jobstate = :waitingState " +
                        "AND 0 = (SELECT COUNT(*) FROM JobProblemToJob p WHERE p.id.siteId = j.id AND p.resolved = FALSE) " +
                        "AND 0 = (SELECT COUNT(*) FROM Passkey p WHERE p.job.id = j.id)"),
        @NamedQuery(name = "Job.updateStateForAbortedWaitingJobs",
                query = "UPDATE Job j SET j.jobstate = :abortedState " +
                        "WHERE j.aborted = TRUE " +
                        "AND j.jobstate = :waitingState"),
})
public class Job implements Serializable, RunnableJob, Identifiable<SiteId>, ExternallyIdentifiable<SiteId> {
	// Static and therefore never persisted; created on first use by the getters below and reused
	// by every Job instance.
	private static JobBeanRemote jobBean = null;
	private static NotificationBeanRemote notificationBean = null;
	
	@EmbeddedId
	private SiteId id;
	@Embedded
	private JobStateType jobstate;
	@Embedded
	private JobType type;
	@ManyToOne
	private Item item;
	// Indexed together with the state column, matching the filters of
	// findByStateAndSiteAndTopology.
	@Column(name = "c_topology")
	private short topology;
	public String getNotificationExtraData() {
		return notificationExtraData;
	}

	public void setNotificationExtraData(String notificationExtraData) {
		this.notificationExtraData = notificationExtraData;
	}
	public Date getStartTime() {
		return startTime;
	}
		// Stored by ordinal, so the column holds 0 for HIGHEST through 4 for LOWEST, not getValue;
		// ordering by priority ASC therefore puts HIGHEST first, and reordering the constants
		// changes the meaning of stored rows.
		public enum Priority {
		HIGHEST(1), HIGH(2), MEDIUM(3), LOW(4), LOWEST(5);
		private Integer value;

		private Priority(Integer value) {
			this.value = value;
		}

		public Integer getValue() {
			return value;
		}
	}

	// Keyed by the index part of each JobData id and fetched in batches of 10; the cascade covers
	// persist and refresh but not removal.
	@OneToMany(mappedBy = "job", cascade = {CascadeType.PERSIST, CascadeType.REFRESH}, fetch = FetchType.LAZY)
	@MapKey(name = "id.index")
	@BatchSize(size = 10)
	private Map<String, JobData> jobData = new HashMap<String, JobData>();
	@OneToMany(mappedBy = "job", cascade = {CascadeType.PERSIST, CascadeType.REFRESH}, fetch = FetchType.LAZY)
	@BatchSize(size = 10)
	private Set<JobStepResult> jobStepResult = new HashSet<JobStepResult>();
	@Column(name = "c_deadline")
	private Timestamp deadline;
	@ManyToOne
	private User user;
	@Column(name="c_aborted")
	private boolean aborted;
	@Enumerated(EnumType.ORDINAL)
	@Column(name="c_priority")
	private Priority priority;
	@Column(name="c_notificationextradata")
	private String notificationExtraData;
	@Embedded
	private ResourceId waitCause;
	@Column(name = "c_starttime")
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date startTime;
        // Stays null when the count query in generate returns no row.
        @Column(name = "c_totalsteps")
        private Long totalSteps;

	
	@Version
	private int v;
	
	public SiteId getId() {
		return id;
	}

	public static Job generate(EntityManager em, JobType type) {
		return generate(em, type, null);
	}

	// The id is assigned before setState, so the notification carries it; because jobstate starts
	// null, setState(READY) always notifies. A NoResultException from the count query is swallowed
	// and leaves totalSteps null.
	public static Job generate(EntityManager em, JobType type, Job superJob) {
		Job job = new Job();
		job.id = SequenceTable.getValueSiteId(em, Job.class, "Job");
		job.type = type;
                job.priority = Job.Priority.MEDIUM;
		job.setState(JobStateType.READY);
		job.aborted = false;
		ClassToXML.dateToTimestamp(new Date());
		job.startTime = ClassToXML.dateToTimestamp(new Date());

                Query query = em.createNamedQuery("TaskDefinition.countTotalsteps");
                query.setParameter("type", job.getType());
                try {
                        job.totalSteps = (Long) query.getSingleResult();
                } catch (NoResultException e) {};
                
		return job;
	}
	
	public boolean isAborted() {
		// Abort is seen either through the flag set by setAborted or through the two abort states;
		// the flag alone lets updateStateForAbortedWaitingJobs later move waiting jobs to the
		// aborted state.
		return aborted || jobstate.equals(JobStateType.ABORT_PENDING) || jobstate.equals(JobStateType.ABORTED);
	}

	public void setAborted() {
		this.aborted = true;
	}

	public Priority getPriority() {
		return this.priority;
	}

	public void setPriority(Priority priority) {
		this.priority = priority;
	}
	
	public JobStateType getState() {
		return jobstate;
	}

        // Does nothing when the state is unchanged. A finished state sends STOP and then UPDATE,
        // any other sends UPDATE only; notification failures are logged, not rethrown, so the new
        // state stands. If STOP throws, UPDATE is not sent.
        public void setState(JobStateType state) {
		if ((jobstate == null) || (!jobstate.equals(state))) {
			this.jobstate = state;
			JobNotification.JobTrigger trigger = null;
			try {
				if (state.isFinished()) {
		            trigger = JobNotification.JobTrigger.STOP;
					getNotificationBean().notifyJob(id, trigger, null);
		        }
				trigger = JobNotification.JobTrigger.UPDATE;
		        getNotificationBean().notifyJob(id, trigger, null);
			} catch (NotFoundException ex) {
				VidiLogger.log(this, "Couldn't find the job, this should not happen");
			} catch (NotificationException ex) {
				VidiLogger.log(this, "Notification failed, continuing anyway: " + ex.toString());
			}
		}
	}

	public JobType getType() {
		return type;
	}

	public void setType(JobType type) {
		this.type = type;
	}
	
	public void setInitialData(EntityManager em, String key, String value) {
		// Step -1 marks initial data; getInitialData later selects entries whose step is below 0.
		setData(em, key, value, (short)-1);
	}
	
	public <V> void setInitialData(EntityManager em, Key<V> key, V value) {
		// The Key serializes the value to a string; a null value is stored as null.
		setData(em, key.getName(), value == null ? null : key.toString(value), (short)-1);
	}
	
	// A null map is ignored; keys and non-null values are stored through toString.
	public <K, V> void setInitialData(EntityManager em, Map<K, V> map) {
		if (map == null) {
			return;
		}
		for (Map.Entry<K, V> e : map.entrySet()) {
			setInitialData(em, e.getKey().toString(), e.getValue() == null ? null : e.getValue().toString());
		}
	}
	
	// An existing entry only has its data replaced and keeps its original step, so
	// setInitialData(em, "x", "a") followed by setData(em, "x", "b", (short)3) leaves step -1. A
	// new entry is only put in the map; it reaches the database through the PERSIST cascade on
	// jobData.
	public void setData(EntityManager em, String index, String data, short step) {
		JobData jd = jobData.get(index);
		VidiLogger.log(this, Level.FINEST, "setting " + index + "=" + data + " " + jd);
		if (jd == null) {
			jd = new JobData(this, index, data, step);
			jobData.put(index, jd);
		} else {
                    VidiLogger.log(this, Level.FINEST, "setData contains Job=" + em.contains(this));
			jd.setData(data);
			VidiLogger.log(this, Level.FINEST, "setData contains JobData=" + em.contains(jd));
		}
	}

	public String getData(String index) {
		JobData jd = jobData.get(index);
		if (jd == null) {
			return null;
		}
		return jd.getData();
	}
        
	// Parses the stored string with the Key; a missing entry gives null without calling
	// fromString.
	public <T> T getData(Key<T> key) {
		String value = getData(key.getName());
		if (value == null) {
			return null;
		}
		return (T) key.fromString(value);
	}

	
	// Returns a fresh copy, so changing it does not touch the job's data.
	public Map<String, String> getAllData() {
		Map<String, String> rc = new HashMap<String, String>();
		for (Map.Entry<String, JobData> e : jobData.entrySet()) {
			rc.put(e.getKey(), e.getValue().getData());
		}
		return rc;
	}
        
	// Selects the highest step and, within it, the highest retry count: for results (1,0), (2,0)
	// and (2,1) it returns (2,1). An empty set gives null.
	public JobStepResult getLastStepResult() {
		JobStepResult last = null;
		short maxStep = -1;
		short maxRetry = -1;
		for (JobStepResult result : jobStepResult) {
			if (result.getStep() > maxStep) {
				last = result;
				maxStep = result.getStep();
				maxRetry = result.getRetryCount();
			} else if ((result.getStep() == maxStep) && (result.getRetryCount() > maxRetry)) {
				last = result;
				maxStep = result.getStep();
				maxRetry = result.getRetryCount();
			}
		}
		return last;
	}

	public JobStepResult getStepResult(short step, short retryCount) {
		for (JobStepResult jsr : jobStepResult) {
			if ((step == jsr.getStep()) && (retryCount == jsr.getRetryCount())) {
				return jsr;
			}
		}
		return null;
	}
	
	// Keeps the highest retry count for each step; for equal counts the first one seen in
	// iteration order wins.
	private Map<Short, JobStepResult> getStepResultsLastRetry() {
		Map<Short, JobStepResult> lastRun = new HashMap<Short, JobStepResult>();
		for (JobStepResult jsr : jobStepResult) {
			if ((lastRun.get(jsr.getStep()) == null) || ((lastRun.get(jsr.getStep()).getRetryCount() < jsr.getRetryCount()))) {
				lastRun.put(jsr.getStep(), jsr);
			}
		}
		return lastRun;
	}
	
	// The array follows HashSet iteration order, so retries are not sorted.
	public JobStepResult[] getStepResult(short step) {
		List<JobStepResult> rc = new LinkedList<JobStepResult>();
		for (JobStepResult jsr : jobStepResult) {
			if (step == jsr.getStep()) {
				rc.add(jsr);
			}
		}
		return rc.toArray(new JobStepResult[0]);
	}
	
	public JobStepResult getStepResultLastRetry(short step) {
		JobStepResult rc = null;
		for (JobStepResult jsr : jobStepResult) {
			if (step == jsr.getStep()) {
				if ((rc == null) || (jsr.getRetryCount() > rc.getRetryCount())) {
					rc = jsr;
				}
			}
		}
		return rc;
	}

	// Adds only to the in-memory set; it does not set the result's back reference to this job.
	void addStepResult(JobStepResult jsr) {
		jobStepResult.add(jsr);
	}

	// The margin is in seconds, so 60 sets a deadline one minute after now.
	public void setDeadline(int margin) {
		deadline = ClassToXML.dateToTimestamp(new Date(new Date().getTime() + (margin*1000)));
	}
	
	public void unsetDeadline() {
		deadline = null;
	}
	
	// The empty loops just iterate both lazy collections so they are loaded while the session is
	// open and remain usable after the job is detached.
	public void loadLazyEntities() {
		for (Map.Entry<String, JobData> e : jobData.entrySet()) {
		}
		for (JobStepResult jsr : jobStepResult) {
		}
	}
	
	public void dumpData() {
		VidiLogger.log(this, Level.FINEST, "Job " + this.getId() + " has data: ");
		for (Map.Entry<String, JobData> e : jobData.entrySet()) {
			VidiLogger.log(this, Level.FINEST, "data: " + e.getKey() + "=" + e.getValue());
		}
		VidiLogger.log(this, Level.FINEST, "Job " + this.getId() + " has jsr: ");
		for (JobStepResult jsr : jobStepResult) {
			VidiLogger.log(this, Level.FINEST, jsr + "");
		}
		VidiLogger.log(this, Level.FINEST, "Job " + this.getId() + " end of data");
	}
	
	// Calling size() triggers loading of jobData only, not of the step results.
	public void loadData() {
		jobData.size();
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}
	
	public Map<String, String> getInitialData() {
		HashMap<String, String> result = new HashMap<String, String>();
		for (Map.Entry<String, JobData> entry : jobData.entrySet()) {
			if (entry.getValue().getStep() < 0) {
				result.put(entry.getKey(), entry.getValue().getData());
			}
		}
		return result;
	}

	public void setWaitCause(ResourceId waitCause) {
		this.waitCause = waitCause;
	}

	public ResourceId getWaitCause() {
		return waitCause;
	}

	public Identifier<SiteId> getNativeIdentifier() {
		return id;
	}

	public void clearExternalIds(EntityManager em) {
		ExternalIdEntry.clearExternalIds(em, Job.class, id);
	}

	// Uses only the latest retry of each step. It returns true as soon as a task definition's step
	// has a fatally failed result and that definition's critical flag equals the argument; steps
	// with no result are ignored.
	boolean isFailedOrWarning(TaskDefinition[] tdl, boolean critical) {
		Map<Short, JobStepResult> results = getStepResultsLastRetry();
		for (TaskDefinition td : tdl) {
			JobStepResult jsr = results.get(td.getStep());
			if ((jsr != null) && (jsr.getState().isFatallyFailed()) && (td.isCritical() == critical)) {
				return true;
			}
		}
		return false;
	}

	public boolean isFailed(TaskDefinition[] tdl) {
		return isFailedOrWarning(tdl, true);
	}

	public boolean isWarning(TaskDefinition[] tdl) {
		return isFailedOrWarning(tdl, false);
	}

	/**
	 * Helper method to get a job bean. If it isn't found use BeanProxy to fetch it.
	 * @return	The ejb.
	 */
	private static JobBeanRemote getJobBean() {
		if (jobBean == null) {
			VidiLogger.log(Job.class, "jobBean null, using BeanProxy");
			jobBean = BeanProxy.generateProxy(JobBeanRemote.class);
		}
		VidiLogger.log(Job.class, "returning JobBean");
		return jobBean;
	}
	
	/**
	 * Helper method to get a notification bean. If it isn't found use BeanProxy to fetch it.
	 * @return	The ejb.
	 */
	private static NotificationBeanRemote getNotificationBean() {
		if (notificationBean == null) {
			VidiLogger.log(Job.class, "notificationBean null, using BeanProxy");
			notificationBean = BeanProxy.generateProxy(NotificationBeanRemote.class);
		}
		VidiLogger.log(Job.class, "returning NotificationBean");
		return notificationBean;
	}

        public Long getTotalSteps() {
                return totalSteps;
        }

	@Override
	public String toString() {
		return "Job{" + "id=" + id + ", jobstate=" + jobstate + ", type=" + type + '}';
	}

}
