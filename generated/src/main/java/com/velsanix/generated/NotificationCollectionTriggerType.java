package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * create, delete and modify are strings. item and metadata nest whole trigger objects, so one
 * collection trigger can carry item and metadata sub-triggers as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationCollectionTriggerType", propOrder = {
    "create",
    "delete",
    "modify",
    "item",
    "metadata"
})
public class NotificationCollectionTriggerType
    extends NotificationTriggerType
    implements Serializable
{

    // This uses the same UID as the other generated types.
    private final static long serialVersionUID = 10000L;
    protected String create;
    protected String delete;
    protected String modify;
    // This nested item trigger is itself a NotificationTriggerType, with its own inherited type
    // field.
    protected NotificationItemTriggerType item;
    // This nested metadata trigger may carry a Modify block. Null leaves the element out.
    protected NotificationMetadataTriggerType metadata;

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

    // Each isSet method here only tests for null, and the same holds for the nested objects.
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

    public boolean isSetModify() {
        return (this.modify!= null);
    }

    /**
     * Gets the value of the item property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationItemTriggerType }
     *     
     */
    public NotificationItemTriggerType getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationItemTriggerType }
     *     
     */
    public void setItem(NotificationItemTriggerType value) {
        this.item = value;
    }

    // This does not look inside the nested trigger, so an item trigger with all fields null still
    // counts as set.
    public boolean isSetItem() {
        return (this.item!= null);
    }

    /**
     * Gets the value of the metadata property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationMetadataTriggerType }
     *     
     */
    public NotificationMetadataTriggerType getMetadata() {
        return metadata;
    }

    /**
     * Sets the value of the metadata property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationMetadataTriggerType }
     *     
     */
    public void setMetadata(NotificationMetadataTriggerType value) {
        this.metadata = value;
    }

    public boolean isSetMetadata() {
        return (this.metadata!= null);
    }

}
