package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Information about a job status
 * 
 * <p>Java class for JobStatusType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobStatusType", propOrder = {
    "statusUri",
    "id",
    "isRunning",
    "walltime",
    "exitcode",
    "message",
    "log",
    "request",
    "inputProgress",
    "progress",
    "estimatedTimeLeft",
    "thumbnail"
})
public class JobStatusType
    implements Serializable
{

    // The serialization id is fixed, so changing field types or names breaks reading of previously
    // serialized instances unless this value is changed too.
    private final static long serialVersionUID = 10000L;
    // Marked required for the schema only; nothing in this class rejects null, so a missing value
    // shows up as a null field after unmarshalling.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String statusUri;
    @XmlElement(required = true)
    protected String id;
    // A primitive cannot record absence, so a missing element reads as false and cannot be told
    // apart from an explicit false.
    protected boolean isRunning;
    // A missing element reads as 0.0, indistinguishable from a real zero; isSetWalltime cannot
    // help because it always returns true.
    protected double walltime;
    // Boxed so that a missing exit code stays null rather than becoming 0, which would look like a
    // real result.
    protected Integer exitcode;
    protected String message;
    protected List<JobLogEntryType> log;
    protected JobRequestChoiceType request;
    protected List<JobInputProgressType> inputProgress;
    // Boxed so that absence is null; callers must check for null before unboxing or they get a
    // NullPointerException.
    protected Float progress;
    // Boxed like progress; null means the element was absent, not zero time left.
    protected Float estimatedTimeLeft;
    protected List<ThumbnailInfoType> thumbnail;

    /**
     * Gets the value of the statusUri property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusUri() {
        return statusUri;
    }

    /**
     * Sets the value of the statusUri property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusUri(String value) {
        this.statusUri = value;
    }

    /**
     * Returns true if statusUri is set.
     * 
     */
    public boolean isSetStatusUri() {
        return (this.statusUri!= null);
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Returns true if id is set.
     * 
     */
    public boolean isSetId() {
        return (this.id!= null);
    }

    /**
     * Gets the value of the isRunning property.
     * 
     */
    public boolean isIsRunning() {
        return isRunning;
    }

    /**
     * Sets the value of the isRunning property.
     * 
     */
    public void setIsRunning(boolean value) {
        this.isRunning = value;
    }

    /**
     * Returns true if isRunning is set.
     * 
     */
    public boolean isSetIsRunning() {
        // Always true because a primitive boolean has no unset state; this does not mean the
        // element was present in the input.
        return true;
    }

    /**
     * Gets the value of the walltime property.
     * 
     */
    public double getWalltime() {
        return walltime;
    }

    /**
     * Sets the value of the walltime property.
     * 
     */
    public void setWalltime(double value) {
        this.walltime = value;
    }

    /**
     * Returns true if walltime is set.
     * 
     */
    public boolean isSetWalltime() {
        // Always true for the same reason as isSetIsRunning: a primitive double is never null.
        return true;
    }

    /**
     * Gets the value of the exitcode property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getExitcode() {
        return exitcode;
    }

    /**
     * Sets the value of the exitcode property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setExitcode(Integer value) {
        this.exitcode = value;
    }

    /**
     * Returns true if exitcode is set.
     * 
     */
    public boolean isSetExitcode() {
        return (this.exitcode!= null);
    }

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Returns true if message is set.
     * 
     */
    public boolean isSetMessage() {
        return (this.message!= null);
    }

    /**
     * Gets the value of the log property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the log property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLog().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JobLogEntryType }
     * 
     * 
     */
    public List<JobLogEntryType> getLog() {
        // Created lazily, so the field stays null until this getter is called, and isSetLog treats
        // that the same as an empty list.
        if (log == null) {
            log = new ArrayList<JobLogEntryType>();
        }
        return this.log;
    }

    /**
     * Returns true if log is set.
     * 
     */
    public boolean isSetLog() {
        // An empty list counts as unset, so calling getLog() alone does not make this return true.
        return ((this.log!= null)&&(!this.log.isEmpty()));
    }

    /**
     * Unsets the log property.
     * 
     */
    public void unsetLog() {
        // References returned earlier by getLog() become detached; a later getLog() returns a new
        // empty list.
        this.log = null;
    }

    /**
     * Gets the value of the request property.
     * 
     * @return
     *     possible object is
     *     {@link JobRequestChoiceType }
     *     
     */
    public JobRequestChoiceType getRequest() {
        return request;
    }

    /**
     * Sets the value of the request property.
     * 
     * @param value
     *     allowed object is
     *     {@link JobRequestChoiceType }
     *     
     */
    public void setRequest(JobRequestChoiceType value) {
        this.request = value;
    }

    /**
     * Returns true if request is set.
     * 
     */
    public boolean isSetRequest() {
        return (this.request!= null);
    }

    /**
     * Gets the value of the inputProgress property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the inputProgress property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInputProgress().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JobInputProgressType }
     * 
     * 
     */
    public List<JobInputProgressType> getInputProgress() {
        // Lazily created like the other list properties; null and empty are both reported as
        // unset.
        if (inputProgress == null) {
            inputProgress = new ArrayList<JobInputProgressType>();
        }
        return this.inputProgress;
    }

    /**
     * Returns true if inputProgress is set.
     * 
     */
    public boolean isSetInputProgress() {
        // True only when at least one entry exists, not merely after getInputProgress() was
        // called.
        return ((this.inputProgress!= null)&&(!this.inputProgress.isEmpty()));
    }

    /**
     * Unsets the inputProgress property.
     * 
     */
    public void unsetInputProgress() {
        // Earlier references to the list no longer affect this object after this call.
        this.inputProgress = null;
    }

    /**
     * Gets the value of the progress property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public Float getProgress() {
        return progress;
    }

    /**
     * Sets the value of the progress property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setProgress(Float value) {
        this.progress = value;
    }

    /**
     * Returns true if progress is set.
     * 
     */
    public boolean isSetProgress() {
        // Null means no progress value; a value of 0 still counts as set.
        return (this.progress!= null);
    }

    /**
     * Gets the value of the estimatedTimeLeft property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public Float getEstimatedTimeLeft() {
        return estimatedTimeLeft;
    }

    /**
     * Sets the value of the estimatedTimeLeft property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setEstimatedTimeLeft(Float value) {
        this.estimatedTimeLeft = value;
    }

    /**
     * Returns true if estimatedTimeLeft is set.
     * 
     */
    public boolean isSetEstimatedTimeLeft() {
        return (this.estimatedTimeLeft!= null);
    }

    /**
     * Gets the value of the thumbnail property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the thumbnail property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getThumbnail().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ThumbnailInfoType }
     * 
     * 
     */
    public List<ThumbnailInfoType> getThumbnail() {
        // Lazily created; the field is null until the getter runs or unmarshalling adds an
        // element.
        if (thumbnail == null) {
            thumbnail = new ArrayList<ThumbnailInfoType>();
        }
        return this.thumbnail;
    }

    /**
     * Returns true if thumbnail is set.
     * 
     */
    public boolean isSetThumbnail() {
        // An empty list counts as unset, the same as null.
        return ((this.thumbnail!= null)&&(!this.thumbnail.isEmpty()));
    }

    /**
     * Unsets the thumbnail property.
     * 
     */
    public void unsetThumbnail() {
        // Detaches any list obtained earlier; a later getThumbnail() starts a new empty list.
        this.thumbnail = null;
    }

}
