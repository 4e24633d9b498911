package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A rule has many optional scope fields and one required list of resource limits.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuotaRuleType", propOrder = {
    "id",
    "description",
    "user",
    "group",
    "collection",
    "library",
    "storage",
    "storageGroup",
    "tag",
    "resource",
    "updateFrequency",
    "lastUpdate",
    "externalId"
})
public class QuotaRuleType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected String id;
    protected String description;
    // The scope fields from user through tag are all optional strings, and null means that the
    // field was not given.
    protected String user;
    protected String group;
    protected String collection;
    protected String library;
    protected String storage;
    protected String storageGroup;
    protected String tag;
    // The resource list is marked required, yet the Java code still allows it to be empty or null.
    @XmlElement(required = true)
    protected List<Resource> resource;
    // Boxed, so a missing element stays null and is not confused with zero.
    protected Integer updateFrequency;
    // The schema type sets the lexical dateTime form used for this value in XML.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdate;
    // This is a list of identifiers and not a single value, despite the singular name.
    protected List<ExternalIdentifierType> externalId;

    /**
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
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets a value indicating whether the id property is set (i.e. non-null).
     * 
     */
    public boolean isSetId() {
        return (this.id!= null);
    }

    /**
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
     * Gets a value indicating whether the description property is set (i.e. non-null).
     * 
     */
    public boolean isSetDescription() {
        return (this.description!= null);
    }

    /**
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
     * Gets a value indicating whether the user property is set (i.e. non-null).
     * 
     */
    public boolean isSetUser() {
        return (this.user!= null);
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroup() {
        return group;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroup(String value) {
        this.group = value;
    }

    /**
     * Gets a value indicating whether the group property is set (i.e. non-null).
     * 
     */
    public boolean isSetGroup() {
        return (this.group!= null);
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCollection() {
        return collection;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCollection(String value) {
        this.collection = value;
    }

    /**
     * Gets a value indicating whether the collection property is set (i.e. non-null).
     * 
     */
    public boolean isSetCollection() {
        return (this.collection!= null);
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLibrary() {
        return library;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLibrary(String value) {
        this.library = value;
    }

    /**
     * Gets a value indicating whether the library property is set (i.e. non-null).
     * 
     */
    public boolean isSetLibrary() {
        return (this.library!= null);
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStorage() {
        return storage;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStorage(String value) {
        this.storage = value;
    }

    /**
     * Gets a value indicating whether the storage property is set (i.e. non-null).
     * 
     */
    public boolean isSetStorage() {
        return (this.storage!= null);
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStorageGroup() {
        return storageGroup;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStorageGroup(String value) {
        this.storageGroup = value;
    }

    /**
     * Gets a value indicating whether the storageGroup property is set (i.e. non-null).
     * 
     */
    public boolean isSetStorageGroup() {
        return (this.storageGroup!= null);
    }

    /**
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
     * Gets a value indicating whether the tag property is set (i.e. non-null).
     * 
     */
    public boolean isSetTag() {
        return (this.tag!= null);
    }

    /**
     * Gets the value of the resource property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the resource property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResource().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Resource }
     * 
     * 
     */
    public List<Resource> getResource() {
        // The getter creates the list on first read, so callers can add to it without a null
        // check.
        if (resource == null) {
            resource = new ArrayList<Resource>();
        }
        return this.resource;
    }

    /**
     * Gets a value indicating whether the resource property is set (i.e. non-null and not empty).
     * 
     */
    public boolean isSetResource() {
        // An empty resource list is reported as unset.
        return ((this.resource!= null)&&(!this.resource.isEmpty()));
    }

    /**
     * Sets the value of the resource property to null, causing it to be unset.
     * 
     */
    public void unsetResource() {
        this.resource = null;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getUpdateFrequency() {
        return updateFrequency;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setUpdateFrequency(Integer value) {
        this.updateFrequency = value;
    }

    /**
     * Gets a value indicating whether the updateFrequency property is set (i.e. non-null).
     * 
     */
    public boolean isSetUpdateFrequency() {
        return (this.updateFrequency!= null);
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastUpdate() {
        return lastUpdate;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastUpdate(XMLGregorianCalendar value) {
        this.lastUpdate = value;
    }

    /**
     * Gets a value indicating whether the lastUpdate property is set (i.e. non-null).
     * 
     */
    public boolean isSetLastUpdate() {
        return (this.lastUpdate!= null);
    }

    /**
     * Gets the value of the externalId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the externalId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExternalId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ExternalIdentifierType }
     * 
     * 
     */
    public List<ExternalIdentifierType> getExternalId() {
        // The externalId list follows the same lazy creation as the other lists.
        if (externalId == null) {
            externalId = new ArrayList<ExternalIdentifierType>();
        }
        return this.externalId;
    }

    /**
     * Gets a value indicating whether the externalId property is set (i.e. non-null and not empty).
     * 
     */
    public boolean isSetExternalId() {
        return ((this.externalId!= null)&&(!this.externalId.isEmpty()));
    }

    /**
     * Sets the value of the externalId property to null, causing it to be unset.
     * 
     */
    public void unsetExternalId() {
        this.externalId = null;
    }


    // Each entry pairs a resource kind with its limit and its optional usage.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "name",
        "limit",
        "usage"
    })
    public static class Resource implements Serializable
    {

        private final static long serialVersionUID = 10000L;
        @XmlElement(required = true)
        protected QuotaResourceType name;
        // A primitive long, so a missing limit element reads as 0 and cannot be told apart from an
        // explicit 0.
        protected long limit;
        // Boxed, so usage stays null when the element is absent.
        protected Long usage;

        /**
         * 
         * @return
         *     possible object is
         *     {@link QuotaResourceType }
         *     
         */
        public QuotaResourceType getName() {
            return name;
        }

        /**
         * 
         * @param value
         *     allowed object is
         *     {@link QuotaResourceType }
         *     
         */
        public void setName(QuotaResourceType value) {
            this.name = value;
        }

        /**
         * Gets a value indicating whether the name property is set (i.e. non-null).
         * 
         */
        public boolean isSetName() {
            return (this.name!= null);
        }

        /**
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public long getLimit() {
            return limit;
        }

        /**
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setLimit(long value) {
            this.limit = value;
        }

        /**
         * Gets a value indicating whether the limit property is set (i.e. non-null).
         * 
         */
        public boolean isSetLimit() {
            // Always true because a primitive field cannot be null.
            return true;
        }

        /**
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getUsage() {
            return usage;
        }

        /**
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setUsage(Long value) {
            this.usage = value;
        }

        /**
         * Gets a value indicating whether the usage property is set (i.e. non-null).
         * 
         */
        public boolean isSetUsage() {
            return (this.usage!= null);
        }

    }

}
