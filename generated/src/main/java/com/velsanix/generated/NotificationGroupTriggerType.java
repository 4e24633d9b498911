package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The order here is modify, create, delete, which differs from the collection and access triggers.
 * The schema sequence dictates it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationGroupTriggerType", propOrder = {
    "modify",
    "create",
    "delete"
})
public class NotificationGroupTriggerType
    extends NotificationTriggerType
    implements Serializable
{

    // This uses the shared UID.
    private final static long serialVersionUID = 10000L;
    protected String modify;
    protected String create;
    protected String delete;

    /**
     * Gets the value of the modify property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModify() {
        return modify;
    }

    /**
     * Sets the value of the modify property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModify(String value) {
        this.modify = value;
    }

    // This is true whenever modify is non-null. Content is not interpreted.
    public boolean isSetModify() {
        return (this.modify!= null);
    }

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

    // The same null-only presence test applies.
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
