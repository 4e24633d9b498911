package com.velsanix.generated;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Field access with a fixed element order. The id is written as an attribute, not an element, so
 * it is not in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageRuleType", propOrder = {
    "storageCount",
    "priority",
    "storage",
    "group",
    "not",
    "appliesTo",
    "precedence"
})
public class StorageRuleType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // BigInteger keeps the schema integer unbounded, and null means no count was given.
    protected BigInteger storageCount;
    // Each entry pairs criteria with a level attribute. Entries keep document order and are not
    // sorted by level.
    protected List<Priority> priority;
    // Storage and group lists name the targets of this rule. The Not element holds the exclusions.
    protected List<String> storage;
    protected List<String> group;
    protected StorageRuleType.Not not;
    protected StorageRuleType.AppliesTo appliesTo;
    protected String precedence;
    // Written as an XML attribute, and null when absent.
    @XmlAttribute(name = "id")
    protected String id;

    /**
     * Number of storages to store on.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getStorageCount() {
        return storageCount;
    }

    /**
     * Sets the value of the storageCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setStorageCount(BigInteger value) {
        this.storageCount = value;
    }

    // A count of zero is still set; only null counts as unset.
    public boolean isSetStorageCount() {
        return (this.storageCount!= null);
    }

    /**
     * Gets the value of the priority property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the priority property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPriority().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StorageRuleType.Priority }
     * 
     * 
     */
    public List<StorageRuleType.Priority> getPriority() {
        // Created lazily, so this never returns null. An empty list is not written as any element.
        if (priority == null) {
            priority = new ArrayList<StorageRuleType.Priority>();
        }
        return this.priority;
    }

    // Both null and empty count as unset.
    public boolean isSetPriority() {
        return ((this.priority!= null)&&(!this.priority.isEmpty()));
    }

    public void unsetPriority() {
        // The old list object is dropped. A caller holding it can no longer change this rule
        // through it.
        this.priority = null;
    }

    /**
     * Gets the value of the storage property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the storage property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStorage().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getStorage() {
        // Created lazily, like the priority list.
        if (storage == null) {
            storage = new ArrayList<String>();
        }
        return this.storage;
    }

    public boolean isSetStorage() {
        return ((this.storage!= null)&&(!this.storage.isEmpty()));
    }

    public void unsetStorage() {
        this.storage = null;
    }

    /**
     * Gets the value of the group property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the group property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGroup().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getGroup() {
        // Created lazily, like the priority list.
        if (group == null) {
            group = new ArrayList<String>();
        }
        return this.group;
    }

    public boolean isSetGroup() {
        return ((this.group!= null)&&(!this.group.isEmpty()));
    }

    public void unsetGroup() {
        this.group = null;
    }

    /**
     * Gets the value of the not property.
     * 
     * @return
     *     possible object is
     *     {@link StorageRuleType.Not }
     *     
     */
    public StorageRuleType.Not getNot() {
        return not;
    }

    /**
     * Sets the value of the not property.
     * 
     * @param value
     *     allowed object is
     *     {@link StorageRuleType.Not }
     *     
     */
    public void setNot(StorageRuleType.Not value) {
        this.not = value;
    }

    // An empty Not object still counts as set here, even if both of its lists are empty.
    public boolean isSetNot() {
        return (this.not!= null);
    }

    /**
     * Gets the value of the appliesTo property.
     * 
     * @return
     *     possible object is
     *     {@link StorageRuleType.AppliesTo }
     *     
     */
    public StorageRuleType.AppliesTo getAppliesTo() {
        return appliesTo;
    }

    /**
     * Sets the value of the appliesTo property.
     * 
     * @param value
     *     allowed object is
     *     {@link StorageRuleType.AppliesTo }
     *     
     */
    public void setAppliesTo(StorageRuleType.AppliesTo value) {
        this.appliesTo = value;
    }

    public boolean isSetAppliesTo() {
        return (this.appliesTo!= null);
    }

    /**
     * Gets the value of the precedence property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrecedence() {
        return precedence;
    }

    /**
     * Sets the value of the precedence property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrecedence(String value) {
        this.precedence = value;
    }

    public boolean isSetPrecedence() {
        return (this.precedence!= null);
    }

    /**
     * id of storage rule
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
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "id",
        "type"
    })
    public static class AppliesTo
        implements Serializable
    {

        private final static long serialVersionUID = 10000L;
        protected String id;
        protected String type;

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
         * Gets the value of the type property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getType() {
            return type;
        }

        /**
         * Sets the value of the type property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setType(String value) {
            this.type = value;
        }

        public boolean isSetType() {
            return (this.type!= null);
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}storage" maxOccurs="unbounded" minOccurs="0"/>
     *         &lt;element ref="{}group" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "storage",
        "group"
    })
    public static class Not
        implements Serializable
    {

        // Lists of storages and groups excluded from the rule, both created lazily.
        private final static long serialVersionUID = 10000L;
        protected List<String> storage;
        protected List<String> group;

        /**
         * Gets the value of the storage property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the storage property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getStorage().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         * 
         * 
         */
        public List<String> getStorage() {
            // Never returns null, and calling it creates the list.
            if (storage == null) {
                storage = new ArrayList<String>();
            }
            return this.storage;
        }

        public boolean isSetStorage() {
            return ((this.storage!= null)&&(!this.storage.isEmpty()));
        }

        public void unsetStorage() {
            this.storage = null;
        }

        /**
         * Gets the value of the group property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the group property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getGroup().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         * 
         * 
         */
        public List<String> getGroup() {
            // Never returns null, and calling it creates the list.
            if (group == null) {
                group = new ArrayList<String>();
            }
            return this.group;
        }

        public boolean isSetGroup() {
            return ((this.group!= null)&&(!this.group.isEmpty()));
        }

        public void unsetGroup() {
            this.group = null;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;simpleContent>
     *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
     *       &lt;attribute name="level" use="required" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" />
     *     &lt;/extension>
     *   &lt;/simpleContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class Priority
        implements Serializable
    {

        // Element text holds the criteria, and level is a required attribute.
        private final static long serialVersionUID = 10000L;
        // The element's text content is bound as a StorageCriteriaType.
        @XmlValue
        protected StorageCriteriaType value;
        // The schema says unsignedInt, but the Java type is BigInteger. Negative values are not
        // rejected here.
        @XmlAttribute(name = "level", required = true)
        protected BigInteger level;

        /**
         * Gets the value of the value property.
         * 
         * @return
         *     possible object is
         *     {@link StorageCriteriaType }
         *     
         */
        public StorageCriteriaType getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         * 
         * @param value
         *     allowed object is
         *     {@link StorageCriteriaType }
         *     
         */
        public void setValue(StorageCriteriaType value) {
            this.value = value;
        }

        public boolean isSetValue() {
            return (this.value!= null);
        }

        /**
         * Gets the value of the level property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getLevel() {
            return level;
        }

        /**
         * Sets the value of the level property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setLevel(BigInteger value) {
            this.level = value;
        }

        public boolean isSetLevel() {
            return (this.level!= null);
        }

    }

}
