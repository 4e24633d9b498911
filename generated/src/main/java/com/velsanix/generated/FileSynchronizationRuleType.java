package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FileSynchronizationRuleType complex type.
 *
 * A rule without a schedule applies at all times.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileSynchronizationRuleType", propOrder = {
    "tag",
    "method",
    "schedule"
})
public class FileSynchronizationRuleType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Tag has no isSet method. A null tag is omitted on write.
    protected String tag;
    protected FileSynchronizationMethodType method;
    protected FileSynchronizationScheduleType schedule;

    /**
     * Gets the value of the tag property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTag() {
        return tag;
    }

    /**
     * Sets the value of the tag property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTag(String value) {
        this.tag = value;
    }

    /**
     * Gets the value of the method property.
     *
     * @return
     *     possible object is
     *     {@link FileSynchronizationMethodType }
     *
     */
    public FileSynchronizationMethodType getMethod() {
        return method;
    }

    /**
     * Sets the value of the method property.
     *
     * @param value
     *     allowed object is
     *     {@link FileSynchronizationMethodType }
     *
     */
    public void setMethod(FileSynchronizationMethodType value) {
        this.method = value;
    }

    // False when no method is given. The rule then carries neither a URI nor a custom method.
    public boolean isSetMethod() {
        return (this.method!= null);
    }

    /**
     * Gets the value of the schedule property.
     *
     * @return
     *     possible object is
     *     {@link FileSynchronizationScheduleType }
     *
     */
    public FileSynchronizationScheduleType getSchedule() {
        return schedule;
    }

    /**
     * Sets the value of the schedule property.
     *
     * @param value
     *     allowed object is
     *     {@link FileSynchronizationScheduleType }
     *
     */
    public void setSchedule(FileSynchronizationScheduleType value) {
        // Passing null removes the schedule, making the rule apply at all times.
        this.schedule = value;
    }

    // False means no schedule. Per the class comment, the rule then applies at all times.
    public boolean isSetSchedule() {
        return (this.schedule!= null);
    }

}
