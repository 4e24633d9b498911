package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Note the order modify, delete, create. It must match the schema sequence when marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationItemTriggerType", propOrder = {
    "modify",
    "delete",
    "create"
})
public class NotificationItemTriggerType
    extends NotificationTriggerType
    implements Serializable
{

    // This uses the shared UID.
    private final static long serialVersionUID = 10000L;
    protected String modify;
    protected String delete;
    protected String create;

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

    // Presence means non-null.
    public boolean isSetModify() {
        return (this.modify!= null);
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

    // Empty content still counts as set.
    public boolean isSetDelete() {
        return (this.delete!= null);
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

    public boolean isSetCreate() {
        return (this.create!= null);
    }

}
