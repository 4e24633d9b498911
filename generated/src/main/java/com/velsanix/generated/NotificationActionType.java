package com.velsanix.generated;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the base of the HTTP, JMS and EJB actions. XmlSeeAlso lets a context built on this class
 * also know those subclasses.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationActionType", propOrder = {
    "extradata",
    "retry"
})
@XmlSeeAlso({
    // Removing a class from this list can stop JAXB from handling that subtype unless it is
    // registered some other way.
    NotificationHttpActionType.class,
    NotificationJmsActionType.class,
    NotificationEjbActionType.class
})
public class NotificationActionType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected String extradata;
    // retry is a BigInteger, which matches an unbounded XML integer. Its value is not
    // range-checked here.
    protected BigInteger retry;
    // This is a required attribute held as a primitive. It defaults to false and can never be
    // absent.
    @XmlAttribute(name = "synchronous", required = true)
    protected boolean synchronous;

    /**
     * Gets the value of the extradata property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExtradata() {
        return extradata;
    }

    /**
     * Sets the value of the extradata property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExtradata(String value) {
        this.extradata = value;
    }

    public boolean isSetExtradata() {
        return (this.extradata!= null);
    }

    /**
     * Gets the value of the retry property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getRetry() {
        return retry;
    }

    /**
     * Sets the value of the retry property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setRetry(BigInteger value) {
        this.retry = value;
    }

    public boolean isSetRetry() {
        return (this.retry!= null);
    }

    /**
     * Gets the value of the synchronous property.
     * 
     */
    public boolean isSynchronous() {
        return synchronous;
    }

    /**
     * Sets the value of the synchronous property.
     * 
     */
    public void setSynchronous(boolean value) {
        this.synchronous = value;
    }

    // This always returns true, because a primitive boolean has no unset state.
    public boolean isSetSynchronous() {
        return true;
    }

}
