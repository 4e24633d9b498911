package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VelsanixServiceType", propOrder = {
    "id",
    "name",
    "clazz",
    "arguments",
    "isEnabled",
    "isRunning",
    "exception",
    "exceptionTimestamp",
    "thread",
    "threadStatus",
    "load5",
    "load60"
})
public class VelsanixServiceType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected String id;
    protected String name;
    // The XML element is named class, which is a Java keyword, so the field is clazz. Keep both
    // names when renaming.
    @XmlElement(name = "class")
    protected String clazz;
    protected String arguments;
    // This field is named isEnabled, so the getter becomes isIsEnabled and the presence check
    // becomes isSetIsEnabled. The element name is isEnabled.
    protected Boolean isEnabled;
    protected Boolean isRunning;
    protected String exception;
    // This timestamp is kept as an unparsed string, and no format is enforced here.
    protected String exceptionTimestamp;
    protected String thread;
    protected String threadStatus;
    // These are Double wrappers, so null means the element is absent. Unboxing a null throws an
    // exception.
    protected Double load5;
    protected Double load60;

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

    public boolean isSetId() {
        return (this.id!= null);
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    public boolean isSetName() {
        return (this.name!= null);
    }

    /**
     * Gets the value of the clazz property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClazz() {
        return clazz;
    }

    /**
     * Sets the value of the clazz property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClazz(String value) {
        this.clazz = value;
    }

    public boolean isSetClazz() {
        return (this.clazz!= null);
    }

    /**
     * Gets the value of the arguments property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getArguments() {
        return arguments;
    }

    /**
     * Sets the value of the arguments property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setArguments(String value) {
        this.arguments = value;
    }

    public boolean isSetArguments() {
        return (this.arguments!= null);
    }

    /**
     * Gets the value of the isEnabled property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsEnabled() {
        return isEnabled;
    }

    /**
     * Sets the value of the isEnabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsEnabled(Boolean value) {
        this.isEnabled = value;
    }

    public boolean isSetIsEnabled() {
        return (this.isEnabled!= null);
    }

    /**
     * Gets the value of the isRunning property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsRunning() {
        return isRunning;
    }

    /**
     * Sets the value of the isRunning property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsRunning(Boolean value) {
        this.isRunning = value;
    }

    public boolean isSetIsRunning() {
        return (this.isRunning!= null);
    }

    /**
     * Gets the value of the exception property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getException() {
        return exception;
    }

    /**
     * Sets the value of the exception property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setException(String value) {
        this.exception = value;
    }

    public boolean isSetException() {
        return (this.exception!= null);
    }

    /**
     * Gets the value of the exceptionTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExceptionTimestamp() {
        return exceptionTimestamp;
    }

    /**
     * Sets the value of the exceptionTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExceptionTimestamp(String value) {
        this.exceptionTimestamp = value;
    }

    public boolean isSetExceptionTimestamp() {
        return (this.exceptionTimestamp!= null);
    }

    /**
     * Gets the value of the thread property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThread() {
        return thread;
    }

    /**
     * Sets the value of the thread property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThread(String value) {
        this.thread = value;
    }

    public boolean isSetThread() {
        return (this.thread!= null);
    }

    /**
     * Gets the value of the threadStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThreadStatus() {
        return threadStatus;
    }

    /**
     * Sets the value of the threadStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThreadStatus(String value) {
        this.threadStatus = value;
    }

    public boolean isSetThreadStatus() {
        return (this.threadStatus!= null);
    }

    /**
     * Gets the value of the load5 property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getLoad5() {
        return load5;
    }

    /**
     * Sets the value of the load5 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setLoad5(Double value) {
        this.load5 = value;
    }

    public boolean isSetLoad5() {
        return (this.load5!= null);
    }

    /**
     * Gets the value of the load60 property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getLoad60() {
        return load60;
    }

    /**
     * Sets the value of the load60 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setLoad60(Double value) {
        this.load60 = value;
    }

    public boolean isSetLoad60() {
        return (this.load60!= null);
    }

}
