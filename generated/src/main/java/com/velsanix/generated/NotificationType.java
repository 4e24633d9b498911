package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both children are marked required, so a schema-validating marshal expects an action and a
 * trigger; the setters themselves accept null without complaint.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationType", propOrder = {
    "action",
    "trigger"
})
public class NotificationType
    implements Serializable
{

    // Keep this constant when editing fields if serialized instances written earlier must still
    // deserialize; changing it makes them incompatible.
    private final static long serialVersionUID = 10000L;
    @XmlElement(required = true)
    protected NotificationType.Action action;
    @XmlElement(required = true)
    protected NotificationType.Trigger trigger;

    /**
     * Gets the value of the action property.
     *
     * @return
     *     possible object is
     *     {@link NotificationType.Action }
     *
     */
    public NotificationType.Action getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     *
     * @param value
     *     allowed object is
     *     {@link NotificationType.Action }
     *
     */
    public void setAction(NotificationType.Action value) {
        this.action = value;
    }

    /**
     * Gets the value of the trigger property.
     *
     * @return
     *     possible object is
     *     {@link NotificationType.Trigger }
     *
     */
    public NotificationType.Trigger getTrigger() {
        return trigger;
    }

    /**
     * Sets the value of the trigger property.
     *
     * @param value
     *     allowed object is
     *     {@link NotificationType.Trigger }
     *
     */
    public void setTrigger(NotificationType.Trigger value) {
        this.trigger = value;
    }

    /**
     * Check if action is set
     * 
     * @return
     *     returns true if action is set
     */
    public boolean isSetAction() {
        // Only tests for null; an Action whose http, ejb and jms are all null still counts as set.
        return (this.action!= null);
    }

    /**
     * Check if trigger is set
     * 
     * @return
     *     returns true if trigger is set
     */
    public boolean isSetTrigger() {
        // Only tests for null; a Trigger with every child null still counts as set.
        return (this.trigger!= null);
    }


    /**
     * Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "http",
        "ejb",
        "jms"
    })
    public static class Action
            implements Serializable
    {

        // Nested classes carry their own serialVersionUID; keep it stable independently of the
        // outer class.
        private final static long serialVersionUID = 10000L;
        // None of the three actions is marked required, and nothing here enforces that exactly one
        // is filled; any mix, including none, can be set.
        protected NotificationHttpActionType http;
        protected NotificationEjbActionType ejb;
        protected NotificationJmsActionType jms;

        /**
         * Gets the value of the http property.
         *
         * @return
         *     possible object is
         *     {@link NotificationHttpActionType }
         *
         */
        public NotificationHttpActionType getHttp() {
            return http;
        }

        /**
         * Sets the value of the http property.
         *
         * @param value
         *     allowed object is
         *     {@link NotificationHttpActionType }
         *
         */
        public void setHttp(NotificationHttpActionType value) {
            this.http = value;
        }

        /**
         * Gets the value of the ejb property.
         *
         * @return
         *     possible object is
         *     {@link NotificationEjbActionType }
         *
         */
        public NotificationEjbActionType getEjb() {
            return ejb;
        }

        /**
         * Sets the value of the ejb property.
         *
         * @param value
         *     allowed object is
         *     {@link NotificationEjbActionType }
         *
         */
        public void setEjb(NotificationEjbActionType value) {
            this.ejb = value;
        }

        /**
         * Gets the value of the jms property.
         *
         * @return
         *     possible object is
         *     {@link NotificationJmsActionType }
         *
         */
        public NotificationJmsActionType getJms() {
            return jms;
        }

        /**
         * Sets the value of the jms property.
         *
         * @param value
         *     allowed object is
         *     {@link NotificationJmsActionType }
         *
         */
        public void setJms(NotificationJmsActionType value) {
            this.jms = value;
        }

        /**
         * Check if http is set
         * 
         * @return
         *     returns true if http is set
         */
        public boolean isSetHttp() {
            // True only for a non-null reference; the content of the http action is not inspected.
            return (this.http!= null);
        }

        /**
         * Check if ejb is set
         * 
         * @return
         *     returns true if ejb is set
         */
        public boolean isSetEjb() {
            return (this.ejb!= null);
        }

        /**
         * Check if jms is set
         * 
         * @return
         *     returns true if jms is set
         */
        public boolean isSetJms() {
            return (this.jms!= null);
        }

    }


    /**
     * Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "job",
        "metadata",
        "item",
        "collection",
        "storage",
        "file",
        "group",
        "access",
        "shape",
        "quota"
    })
    public static class Trigger
            implements Serializable
    {

        // Keep this value stable so previously serialized Trigger instances still deserialize.
        private final static long serialVersionUID = 10000L;
        // Ten optional trigger kinds; nothing in this class restricts how many are set at once, so
        // callers that expect a single trigger must check each isSet method.
        protected NotificationJobTriggerType job;
        protected NotificationMetadataTriggerType metadata;
        protected NotificationItemTriggerType item;
        protected NotificationCollectionTriggerType collection;
        protected NotificationStorageTriggerType storage;
        protected NotificationFileTriggerType file;
        protected NotificationGroupTriggerType group;
        protected NotificationAccessTriggerType access;
        protected NotificationShapeTriggerType shape;
        protected NotificationQuotaTriggerType quota;

        /**
         * Gets the value of the job property.
         *
         * @return
         *     possible object is
         *     {@link NotificationJobTriggerType }
         *
         */
        public NotificationJobTriggerType getJob() {
            return job;
        }

        /**
         * Sets the value of the job property.
         *
         * @param value
         *     allowed object is
         *     {@link NotificationJobTriggerType }
         *
         */
        public void setJob(NotificationJobTriggerType value) {
            this.job = value;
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

        /**
         * Gets the value of the collection property.
         *
         * @return
         *     possible object is
         *     {@link NotificationCollectionTriggerType }
         *
         */
        public NotificationCollectionTriggerType getCollection() {
            return collection;
        }

        /**
         * Sets the value of the collection property.
         *
         * @param value
         *     allowed object is
         *     {@link NotificationCollectionTriggerType }
         *
         */
        public void setCollection(NotificationCollectionTriggerType value) {
            this.collection = value;
        }

        /**
         * Gets the value of the storage property.
         *
         * @return
         *     possible object is
         *     {@link NotificationStorageTriggerType }
         *
         */
        public NotificationStorageTriggerType getStorage() {
            return storage;
        }

        /**
         * Sets the value of the storage property.
         *
         * @param value
         *     allowed object is
         *     {@link NotificationStorageTriggerType }
         *
         */
        public void setStorage(NotificationStorageTriggerType value) {
            this.storage = value;
        }

        /**
         * Gets the value of the file property.
         *
         * @return
         *     possible object is
         *     {@link NotificationFileTriggerType }
         *
         */
        public NotificationFileTriggerType getFile() {
            return file;
        }

        /**
         * Sets the value of the file property.
         *
         * @param value
         *     allowed object is
         *     {@link NotificationFileTriggerType }
         *
         */
        public void setFile(NotificationFileTriggerType value) {
            this.file = value;
        }

        /**
         * Gets the value of the group property.
         *
         * @return
         *     possible object is
         *     {@link NotificationGroupTriggerType }
         *
         */
        public NotificationGroupTriggerType getGroup() {
            return group;
        }

        /**
         * Sets the value of the group property.
         *
         * @param value
         *     allowed object is
         *     {@link NotificationGroupTriggerType }
         *
         */
        public void setGroup(NotificationGroupTriggerType value) {
            this.group = value;
        }

        /**
         * Gets the value of the access property.
         *
         * @return
         *     possible object is
         *     {@link NotificationAccessTriggerType }
         *
         */
        public NotificationAccessTriggerType getAccess() {
            return access;
        }

        /**
         * Sets the value of the access property.
         *
         * @param value
         *     allowed object is
         *     {@link NotificationAccessTriggerType }
         *
         */
        public void setAccess(NotificationAccessTriggerType value) {
            this.access = value;
        }

        /**
         * Gets the value of the shape property.
         *
         * @return
         *     possible object is
         *     {@link NotificationShapeTriggerType }
         *
         */
        public NotificationShapeTriggerType getShape() {
            return shape;
        }

        /**
         * Sets the value of the shape property.
         *
         * @param value
         *     allowed object is
         *     {@link NotificationShapeTriggerType }
         *
         */
        public void setShape(NotificationShapeTriggerType value) {
            this.shape = value;
        }

        /**
         * Gets the value of the quota property.
         *
         * @return
         *     possible object is
         *     {@link NotificationQuotaTriggerType }
         *
         */
        public NotificationQuotaTriggerType getQuota() {
            return quota;
        }

        /**
         * Sets the value of the quota property.
         *
         * @param value
         *     allowed object is
         *     {@link NotificationQuotaTriggerType }
         *
         */
        public void setQuota(NotificationQuotaTriggerType value) {
            this.quota = value;
        }

        /**
         * Check if job is set
         * 
         * @return
         *     returns true if job is set
         */
        public boolean isSetJob() {
            // Each isSet method here checks its own field only; to tell whether any trigger is
            // present, all ten must be queried.
            return (this.job!= null);
        }

        /**
         * Check if metadata is set
         * 
         * @return
         *     returns true if metadata is set
         */
        public boolean isSetMetadata() {
            return (this.metadata!= null);
        }

        /**
         * Check if item is set
         * 
         * @return
         *     returns true if item is set
         */
        public boolean isSetItem() {
            return (this.item!= null);
        }

        /**
         * Check if collection is set
         * 
         * @return
         *     returns true if collection is set
         */
        public boolean isSetCollection() {
            return (this.collection!= null);
        }

        /**
         * Check if storage is set
         * 
         * @return
         *     returns true if storage is set
         */
        public boolean isSetStorage() {
            return (this.storage!= null);
        }

        /**
         * Check if file is set
         * 
         * @return
         *     returns true if file is set
         */
        public boolean isSetFile() {
            return (this.file!= null);
        }

        /**
         * Check if group is set
         * 
         * @return
         *     returns true if group is set
         */
        public boolean isSetGroup() {
            return (this.group!= null);
        }

        /**
         * Check if access is set
         * 
         * @return
         *     returns true if access is set
         */
        public boolean isSetAccess() {
            return (this.access!= null);
        }

        /**
         * Check if shape is set
         * 
         * @return
         *     returns true if shape is set
         */
        public boolean isSetShape() {
            return (this.shape!= null);
        }

        /**
         * Check if quota is set
         * 
         * @return
         *     returns true if quota is set
         */
        public boolean isSetQuota() {
            return (this.quota!= null);
        }

    }

}
