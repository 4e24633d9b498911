/*
 * Persistent registry entry for a background service keyed by a class name and an argument string.
 * It records a display name, enabled and running flags, a thread description, the last exception
 * with its time, and load5 and load60 figures. generateDocument copies these into a
 * VelsanixServiceType and, given the live threads, reports whether the recorded thread still
 * exists. The exception text lives in a separate BigText row that is created on the first set and
 * flagged for deletion just before the entity manager removes this row.
 */
package com.velsanix.db;

import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.VelsanixServiceType;
import com.velsanix.tools.ThreadTools;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.PreRemove;
import javax.persistence.Table;

@Entity
@Table(name = "t_vidispineservice")
@NamedQueries(
@NamedQuery(name="VelsanixService.getAll",
query="SELECT e FROM VelsanixService e ORDER by id.index1, id.index2"))
public class VelsanixService implements Serializable {

    /**
     * Each key part is mapped to a column declared with length 100.
     */
    @EmbeddedId
    @AttributeOverrides({
        @AttributeOverride(name = "index1", column = @Column(name = "c_class", length = 100)),
        @AttributeOverride(name = "index2", column = @Column(name = "c_arguments", length = 100))
    })
    private StringStringIndex id;
    @Column(name = "c_name")
    private String name;
    /**
     * Stored as a nullable Boolean, and isEnabled reads null as false; running is handled the same
     * way by isRunning.
     */
    @Column(name = "c_enabled")
    private Boolean enabled;
    @Column(name = "c_running")
    private Boolean running;
    @Column(name = "c_thread")
    private String thread;
    @JoinColumn(name = "c_exception", nullable = true)
    @OneToOne(fetch = FetchType.EAGER, cascade = {CascadeType.PERSIST})
    private BigText exception;
    @Column(name = "c_exceptiontime")
    private Timestamp exceptionTime;
    @Column(name = "c_load5")
    private Double load5;
    @Column(name = "c_load60")
    private Double load60;

    protected VelsanixService() {
    }

    /**
     * Only the key is set here. Every other field stays null until its setter is called.
     */
    public VelsanixService(String clazz, String arguments) {
        id = new StringStringIndex(clazz, arguments);
    }

    public String getClazz() {
        return id.getIndex1();
    }

    public String getArguments() {
        return id.getIndex2();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEnabled() {
        return enabled != null && enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isRunning() {
        return running != null && running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public String getThread() {
        return thread;
    }

    public void setThread(String thread) {
        this.thread = thread;
    }

    public String getException() {
        if (exception != null) {
            return exception.getText();
        }
        return null;
    }

    /**
     * With no BigText yet, even a null argument creates one holding that null; an existing BigText
     * just gets the new text.
     */
    public void setException(String exception) {
        if (this.exception != null) {
            this.exception.setText(exception);
        } else {
            this.exception = new BigText(this, "exception", exception);
        }
    }

    public Timestamp getExceptionTime() {
        return exceptionTime;
    }

    public void setExceptionTime(Timestamp exceptionTime) {
        this.exceptionTime = exceptionTime;
    }

    public Double getLoad5() {
        return load5;
    }

    public void setLoad5(Double load5) {
        this.load5 = load5;
    }

    public Double getLoad60() {
        return load60;
    }

    public void setLoad60(Double load60) {
        this.load60 = load60;
    }

    /**
     * Copies the stored fields first. When a thread list is given, it extracts the numeric id from
     * the stored thread description and sets isRunning by whether any live thread has that id; the
     * running column is not consulted. With includeStackTrace set, the matching thread's stack
     * goes into threadStatus.
     */
    public VelsanixServiceType generateDocument(boolean includeStackTrace, Thread[] allThreads) {
        VelsanixServiceType rc = new ObjectFactory().createVelsanixServiceType();
        rc.setName(getName());
        rc.setClazz(getClazz());
        rc.setArguments(getArguments());
        rc.setIsEnabled(isEnabled());
        rc.setException(getException());
        if (getExceptionTime() != null) {
            rc.setExceptionTimestamp(getExceptionTime().toString());
        }
        rc.setLoad5(getLoad5());
        rc.setLoad60(getLoad60());
        rc.setThread(getThread());

        String thread = getThread();
        // the thread id is the second comma-separated field of the thread description
        Matcher m;
        // For example, "worker,42,main" matches and group 1 is "42". A string without a digit run
        // between its first two commas does not match, which leaves isRunning and threadStatus
        // unset.
        if (allThreads != null && thread != null && (m = Pattern.compile("[^,]*,([0-9]+),.*").matcher(thread)).matches()) {
            boolean found = false;
            for (Thread t : allThreads) {
                // Thread ids are compared as decimal strings, so id 42 becomes "42".
                if ((t.getId() + "").equals(m.group(1))) {
                    if (includeStackTrace) {
                        rc.setThreadStatus(ThreadTools.getStackTrace(t));
                    }
                    found = true;
                }
            }
            rc.setIsRunning(found);
        }

        return rc;
    }

    /**
     * Runs only when the entity manager removes this entity, and flags the linked BigText through
     * markForDeletion.
     */
    @PreRemove
    private void preRemove() {
        if (exception != null) {
            exception.markForDeletion();
        }
    }
}
