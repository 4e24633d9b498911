package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This is one of the trigger subtypes listed in the base class's XmlSeeAlso. The inherited type
 * element is written before create and delete.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationAccessTriggerType", propOrder = {
    "create",
    "delete"
})
public class NotificationAccessTriggerType
    extends NotificationTriggerType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // These are plain strings in which presence is the signal. The setters do not check the
    // content.
    protected String create;
    protected String delete;

    /**
     * Gets the value of the create property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreate() {
        return create;
    }

    /**
     * Sets the value of the create property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreate(String value) {
        this.create = value;
    }

    // Null means the create element is left out when marshalled.
    public boolean isSetCreate() {
        return (this.create!= null);
    }

    /**
     * Gets the value of the delete property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDelete() {
        return delete;
    }

    /**
     * Sets the value of the delete property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDelete(String value) {
        this.delete = value;
    }

    public boolean isSetDelete() {
        return (this.delete!= null);
    }

}
