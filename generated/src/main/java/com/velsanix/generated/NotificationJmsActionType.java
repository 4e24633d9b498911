package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * queueFactory and queue are required, and username and password are optional. The fields are
 * written in that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationJmsActionType", propOrder = {
    "queueFactory",
    "queue",
    "username",
    "password"
})
public class NotificationJmsActionType
    extends NotificationActionType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    @XmlElement(required = true)
    protected String queueFactory;
    @XmlElement(required = true)
    protected String queue;
    // Both username and password are kept as plain strings in memory and in the serialized form.
    protected String username;
    // Java serialization of this object includes the password, and so does marshalling whenever it
    // is non-null.
    protected String password;

    /**
     * Gets the value of the queueFactory property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQueueFactory() {
        return queueFactory;
    }

    /**
     * Sets the value of the queueFactory property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQueueFactory(String value) {
        this.queueFactory = value;
    }

    // Only null counts as unset.
    public boolean isSetQueueFactory() {
        return (this.queueFactory!= null);
    }

    /**
     * Gets the value of the queue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQueue() {
        return queue;
    }

    /**
     * Sets the value of the queue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQueue(String value) {
        this.queue = value;
    }

    public boolean isSetQueue() {
        return (this.queue!= null);
    }

    /**
     * Gets the value of the username property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsername() {
        return username;
    }

    /**
     * Sets the value of the username property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsername(String value) {
        this.username = value;
    }

    public boolean isSetUsername() {
        return (this.username!= null);
    }

    /**
     * Gets the value of the password property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassword(String value) {
        this.password = value;
    }

    // This reports whether a password element will be emitted.
    public boolean isSetPassword() {
        return (this.password!= null);
    }

}
