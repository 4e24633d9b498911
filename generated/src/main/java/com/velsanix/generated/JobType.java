package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Job Information
 * 
 * <p>Java class for JobType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobType", propOrder = {
    "jobId",
    "user",
    "started",
    "status",
    "type",
    "subJob",
    "priority",
    "waiting",
    "currentStep",
    "data",
    "totalSteps",
    "log"
})
public class JobType
    implements Serializable
{

    // The serialization id is fixed, so changing field types or names breaks reading of previously
    // serialized instances unless this value is changed too.
    private final static long serialVersionUID = 10000L;
    // Marked required for the schema only; nothing in this class rejects null.
    @XmlElement(required = true)
    protected String jobId;
    protected String user;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar started;
    @XmlElement(required = true)
    protected String status;
    @XmlElement(required = true)
    protected String type;
    // The list holds JobType itself, so jobs nest recursively; code that walks sub-jobs must
    // handle arbitrary depth.
    protected List<JobType> subJob;
    @XmlElement(required = true)
    protected String priority;
    // Null when the element is absent; callers must null-check before reading the nested fields.
    protected JobType.Waiting waiting;
    protected JobType.CurrentStep currentStep;
    // A list of key and value pairs in element order; nothing here prevents two entries with the
    // same key.
    protected List<JobType.Data> data;
    // Boxed so that a missing count is null rather than 0.
    protected Integer totalSteps;
    // Unlike the log lists in JobStatusType, this is a single wrapper object whose task list holds
    // the entries, so getLog() can return null.
    protected JobType.Log log;

    /**
     * Gets the value of the jobId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJobId() {
        return jobId;
    }

    /**
     * Sets the value of the jobId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJobId(String value) {
        this.jobId = value;
    }

    /**
     * Returns true if jobId is set.
     * 
     */
    public boolean isSetJobId() {
        return (this.jobId!= null);
    }

    /**
     * Gets the value of the user property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUser() {
        return user;
    }

    /**
     * Sets the value of the user property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUser(String value) {
        this.user = value;
    }

    /**
     * Returns true if user is set.
     * 
     */
    public boolean isSetUser() {
        return (this.user!= null);
    }

    /**
     * Gets the value of the started property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getStarted() {
        return started;
    }

    /**
     * Sets the value of the started property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setStarted(XMLGregorianCalendar value) {
        this.started = value;
    }

    /**
     * Returns true if started is set.
     * 
     */
    public boolean isSetStarted() {
        return (this.started!= null);
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Returns true if status is set.
     * 
     */
    public boolean isSetStatus() {
        return (this.status!= null);
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Returns true if type is set.
     * 
     */
    public boolean isSetType() {
        return (this.type!= null);
    }

    /**
     * Gets the value of the subJob property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the subJob property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSubJob().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JobType }
     * 
     * 
     */
    public List<JobType> getSubJob() {
        // Lazily created, so a job with no sub-jobs keeps null here until the getter is called.
        if (subJob == null) {
            subJob = new ArrayList<JobType>();
        }
        return this.subJob;
    }

    /**
     * Returns true if subJob is set.
     * 
     */
    public boolean isSetSubJob() {
        // True only when at least one sub-job is present; null and empty are both unset.
        return ((this.subJob!= null)&&(!this.subJob.isEmpty()));
    }

    /**
     * Unsets the subJob property.
     * 
     */
    public void unsetSubJob() {
        // Detaches any list obtained earlier; a later getSubJob() returns a new empty list.
        this.subJob = null;
    }

    /**
     * Gets the value of the priority property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPriority(String value) {
        this.priority = value;
    }

    /**
     * Returns true if priority is set.
     * 
     */
    public boolean isSetPriority() {
        return (this.priority!= null);
    }

    /**
     * Gets the value of the waiting property.
     * 
     * @return
     *     possible object is
     *     {@link JobType.Waiting }
     *     
     */
    public JobType.Waiting getWaiting() {
        return waiting;
    }

    /**
     * Sets the value of the waiting property.
     * 
     * @param value
     *     allowed object is
     *     {@link JobType.Waiting }
     *     
     */
    public void setWaiting(JobType.Waiting value) {
        this.waiting = value;
    }

    /**
     * Returns true if waiting is set.
     * 
     */
    public boolean isSetWaiting() {
        return (this.waiting!= null);
    }

    /**
     * Gets the value of the currentStep property.
     * 
     * @return
     *     possible object is
     *     {@link JobType.CurrentStep }
     *     
     */
    public JobType.CurrentStep getCurrentStep() {
        return currentStep;
    }

    /**
     * Sets the value of the currentStep property.
     * 
     * @param value
     *     allowed object is
     *     {@link JobType.CurrentStep }
     *     
     */
    public void setCurrentStep(JobType.CurrentStep value) {
        this.currentStep = value;
    }

    /**
     * Returns true if currentStep is set.
     * 
     */
    public boolean isSetCurrentStep() {
        return (this.currentStep!= null);
    }

    /**
     * Gets the value of the data property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the data property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JobType.Data }
     * 
     * 
     */
    public List<JobType.Data> getData() {
        // Lazily created; null and empty are treated the same by isSetData.
        if (data == null) {
            data = new ArrayList<JobType.Data>();
        }
        return this.data;
    }

    /**
     * Returns true if data is set.
     * 
     */
    public boolean isSetData() {
        // An empty list counts as unset, so calling getData() alone does not change the result.
        return ((this.data!= null)&&(!this.data.isEmpty()));
    }

    /**
     * Unsets the data property.
     * 
     */
    public void unsetData() {
        // Earlier references to the list no longer affect this object after this call.
        this.data = null;
    }

    /**
     * Gets the value of the totalSteps property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTotalSteps() {
        return totalSteps;
    }

    /**
     * Sets the value of the totalSteps property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTotalSteps(Integer value) {
        this.totalSteps = value;
    }

    /**
     * Returns true if totalSteps is set.
     * 
     */
    public boolean isSetTotalSteps() {
        // Null means the count was not given; 0 still counts as set.
        return (this.totalSteps!= null);
    }

    /**
     * Gets the value of the log property.
     * 
     * @return
     *     possible object is
     *     {@link JobType.Log }
     *     
     */
    public JobType.Log getLog() {
        return log;
    }

    /**
     * Sets the value of the log property.
     * 
     * @param value
     *     allowed object is
     *     {@link JobType.Log }
     *     
     */
    public void setLog(JobType.Log value) {
        this.log = value;
    }

    /**
     * Returns true if log is set.
     * 
     */
    public boolean isSetLog() {
        // Reports only whether the wrapper exists; the wrapper may still hold no tasks, so check
        // isSetTask too.
        return (this.log!= null);
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "description",
        "number",
        "status"
    })
    public static class CurrentStep
        implements Serializable
    {

        // The serialization id is fixed, so changing field types or names breaks reading of
        // previously serialized instances unless this value is changed too.
        private final static long serialVersionUID = 10000L;
        @XmlElement(required = true)
        protected String description;
        // A primitive, so a missing element reads as 0 and cannot be told apart from an explicit
        // 0.
        protected int number;
        @XmlElement(required = true)
        protected String status;

        /**
         * Gets the value of the description property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDescription() {
            return description;
        }

        /**
         * Sets the value of the description property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDescription(String value) {
            this.description = value;
        }

        /**
         * Returns true if description is set.
         * 
         */
        public boolean isSetDescription() {
            return (this.description!= null);
        }

        /**
         * Gets the value of the number property.
         * 
         */
        public int getNumber() {
            return number;
        }

        /**
         * Sets the value of the number property.
         * 
         */
        public void setNumber(int value) {
            this.number = value;
        }

        /**
         * Returns true if number is set.
         * 
         */
        public boolean isSetNumber() {
            // Always true because an int is never null; it does not show that the element was
            // present.
            return true;
        }

        /**
         * Gets the value of the status property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getStatus() {
            return status;
        }

        /**
         * Sets the value of the status property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setStatus(String value) {
            this.status = value;
        }

        /**
         * Returns true if status is set.
         * 
         */
        public boolean isSetStatus() {
            return (this.status!= null);
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "key",
        "value"
    })
    public static class Data
        implements Serializable
    {

        // The serialization id is fixed, so changing field types or names breaks reading of
        // previously serialized instances unless this value is changed too.
        private final static long serialVersionUID = 10000L;
        // Both key and value are required by the schema, but either may still be null on an object
        // built in code.
        @XmlElement(required = true)
        protected String key;
        @XmlElement(required = true)
        protected String value;

        /**
         * Gets the value of the key property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getKey() {
            return key;
        }

        /**
         * Sets the value of the key property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setKey(String value) {
            this.key = value;
        }

        /**
         * Returns true if key is set.
         * 
         */
        public boolean isSetKey() {
            return (this.key!= null);
        }

        /**
         * Gets the value of the value property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Returns true if value is set.
         * 
         */
        public boolean isSetValue() {
            return (this.value!= null);
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "task"
    })
    public static class Log
        implements Serializable
    {

        // The serialization id is fixed, so changing field types or names breaks reading of
        // previously serialized instances unless this value is changed too.
        private final static long serialVersionUID = 10000L;
        protected List<JobType.Log.Task> task;

        /**
         * Gets the value of the task property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the task property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getTask().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link JobType.Log.Task }
         * 
         * 
         */
        public List<JobType.Log.Task> getTask() {
            // Lazily created; a Log with no tasks holds null here until the getter is called.
            if (task == null) {
                task = new ArrayList<JobType.Log.Task>();
            }
            return this.task;
        }

        /**
         * Returns true if task is set.
         * 
         */
        public boolean isSetTask() {
            // True only when at least one task exists.
            return ((this.task!= null)&&(!this.task.isEmpty()));
        }

        /**
         * Unsets the task property.
         * 
         */
        public void unsetTask() {
            // Detaches any list obtained earlier; a later getTask() returns a new empty list.
            this.task = null;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "step",
            "attempts",
            "status",
            "timestamp",
            "description",
            "subStep"
        })
        public static class Task
            implements Serializable
        {

            // The serialization id is fixed, so changing field types or names breaks reading of
            // previously serialized instances unless this value is changed too.
            private final static long serialVersionUID = 10000L;
            // A primitive, so a missing element reads as 0.
            protected int step;
            // A primitive, so a missing element reads as 0 attempts.
            protected int attempts;
            @XmlElement(required = true)
            protected String status;
            @XmlElement(required = true)
            @XmlSchemaType(name = "dateTime")
            protected XMLGregorianCalendar timestamp;
            protected String description;
            protected List<JobType.Log.Task.SubStep> subStep;
            // Mapped to an XML attribute, not an element, which is why it is absent from
            // propOrder; a missing attribute reads as 0.
            @XmlAttribute(name = "id", required = true)
            protected int id;

            /**
             * Gets the value of the step property.
             * 
             */
            public int getStep() {
                return step;
            }

            /**
             * Sets the value of the step property.
             * 
             */
            public void setStep(int value) {
                this.step = value;
            }

            /**
             * Returns true if step is set.
             * 
             */
            public boolean isSetStep() {
                // Always true because an int is never null.
                return true;
            }

            /**
             * Gets the value of the attempts property.
             * 
             */
            public int getAttempts() {
                return attempts;
            }

            /**
             * Sets the value of the attempts property.
             * 
             */
            public void setAttempts(int value) {
                this.attempts = value;
            }

            /**
             * Returns true if attempts is set.
             * 
             */
            public boolean isSetAttempts() {
                // Always true because an int is never null.
                return true;
            }

            /**
             * Gets the value of the status property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getStatus() {
                return status;
            }

            /**
             * Sets the value of the status property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setStatus(String value) {
                this.status = value;
            }

            /**
             * Returns true if status is set.
             * 
             */
            public boolean isSetStatus() {
                return (this.status!= null);
            }

            /**
             * Gets the value of the timestamp property.
             * 
             * @return
             *     possible object is
             *     {@link XMLGregorianCalendar }
             *     
             */
            public XMLGregorianCalendar getTimestamp() {
                return timestamp;
            }

            /**
             * Sets the value of the timestamp property.
             * 
             * @param value
             *     allowed object is
             *     {@link XMLGregorianCalendar }
             *     
             */
            public void setTimestamp(XMLGregorianCalendar value) {
                this.timestamp = value;
            }

            /**
             * Returns true if timestamp is set.
             * 
             */
            public boolean isSetTimestamp() {
                return (this.timestamp!= null);
            }

            /**
             * Gets the value of the description property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getDescription() {
                return description;
            }

            /**
             * Sets the value of the description property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setDescription(String value) {
                this.description = value;
            }

            /**
             * Returns true if description is set.
             * 
             */
            public boolean isSetDescription() {
                return (this.description!= null);
            }

            /**
             * Gets the value of the subStep property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the subStep property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getSubStep().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link JobType.Log.Task.SubStep }
             * 
             * 
             */
            public List<JobType.Log.Task.SubStep> getSubStep() {
                // Lazily created; null and empty are both reported as unset.
                if (subStep == null) {
                    subStep = new ArrayList<JobType.Log.Task.SubStep>();
                }
                return this.subStep;
            }

            /**
             * Returns true if subStep is set.
             * 
             */
            public boolean isSetSubStep() {
                // True only when at least one sub-step is present.
                return ((this.subStep!= null)&&(!this.subStep.isEmpty()));
            }

            /**
             * Unsets the subStep property.
             * 
             */
            public void unsetSubStep() {
                // Detaches any list obtained earlier; a later getSubStep() returns a new empty
                // list.
                this.subStep = null;
            }

            /**
             * Gets the value of the id property.
             * 
             */
            public int getId() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             */
            public void setId(int value) {
                this.id = value;
            }

            /**
             * Returns true if id is set.
             * 
             */
            public boolean isSetId() {
                // Always true because an int is never null, even if the attribute was missing.
                return true;
            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "timestamp",
                "description"
            })
            public static class SubStep
                implements Serializable
            {

                // The serialization id is fixed, so changing field types or names breaks reading
                // of previously serialized instances unless this value is changed too.
                private final static long serialVersionUID = 10000L;
                @XmlElement(required = true)
                @XmlSchemaType(name = "dateTime")
                protected XMLGregorianCalendar timestamp;
                @XmlElement(required = true)
                protected String description;

                /**
                 * Gets the value of the timestamp property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link XMLGregorianCalendar }
                 *     
                 */
                public XMLGregorianCalendar getTimestamp() {
                    return timestamp;
                }

                /**
                 * Sets the value of the timestamp property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link XMLGregorianCalendar }
                 *     
                 */
                public void setTimestamp(XMLGregorianCalendar value) {
                    this.timestamp = value;
                }

                /**
                 * Returns true if timestamp is set.
                 * 
                 */
                public boolean isSetTimestamp() {
                    return (this.timestamp!= null);
                }

                /**
                 * Gets the value of the description property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getDescription() {
                    return description;
                }

                /**
                 * Sets the value of the description property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setDescription(String value) {
                    this.description = value;
                }

                /**
                 * Returns true if description is set.
                 * 
                 */
                public boolean isSetDescription() {
                    return (this.description!= null);
                }

            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "resourceId",
        "resourceType",
        "requirement"
    })
    public static class Waiting
        implements Serializable
    {

        // The serialization id is fixed, so changing field types or names breaks reading of
        // previously serialized instances unless this value is changed too.
        private final static long serialVersionUID = 10000L;
        // All three fields are optional, so a Waiting object may exist with every field null.
        protected String resourceId;
        protected String resourceType;
        protected String requirement;

        /**
         * Gets the value of the resourceId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getResourceId() {
            return resourceId;
        }

        /**
         * Sets the value of the resourceId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setResourceId(String value) {
            this.resourceId = value;
        }

        /**
         * Returns true if resourceId is set.
         * 
         */
        public boolean isSetResourceId() {
            return (this.resourceId!= null);
        }

        /**
         * Gets the value of the resourceType property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getResourceType() {
            return resourceType;
        }

        /**
         * Sets the value of the resourceType property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setResourceType(String value) {
            this.resourceType = value;
        }

        /**
         * Returns true if resourceType is set.
         * 
         */
        public boolean isSetResourceType() {
            return (this.resourceType!= null);
        }

        /**
         * Gets the value of the requirement property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getRequirement() {
            return requirement;
        }

        /**
         * Sets the value of the requirement property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setRequirement(String value) {
            this.requirement = value;
        }

        /**
         * Returns true if requirement is set.
         * 
         */
        public boolean isSetRequirement() {
            return (this.requirement!= null);
        }

    }

}
