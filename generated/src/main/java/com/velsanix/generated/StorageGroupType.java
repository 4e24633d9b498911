package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StorageGroupType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageGroupType", propOrder = {
    "name",
    "data",
    "storage"
})
public class StorageGroupType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // propOrder writes name, then every data entry, then every storage entry, whatever order the
    // lists were filled in.
    protected String name;
    // Key/value pairs kept in list order. Duplicate keys are neither merged nor rejected.
    protected List<StorageGroupType.Data> data;
    protected List<StorageType> storage;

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

    /**
     * Gets the value of the data property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the data property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StorageGroupType.Data }
     *
     */
    public List<StorageGroupType.Data> getData() {
        // Created on first access, so this never returns null; entries are added through the
        // returned list.
        if (data == null) {
            data = new ArrayList<StorageGroupType.Data>();
        }
        return this.data;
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
     * Objects of the following type(s) are allowed in the list
     * {@link StorageType }
     *
     */
    public List<StorageType> getStorage() {
        // Same lazy creation as getData; the storage list stays null until read or unmarshalled.
        if (storage == null) {
            storage = new ArrayList<StorageType>();
        }
        return this.storage;
    }


    /**
     * <p>Java class for anonymous complex type Data of StorageGroupType.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "key",
        "value"
    })
    public static class Data
        implements Serializable
    {

        private final static long serialVersionUID = 10000L;
        // Written as key then value child elements. A null member is left out, and an absent one
        // reads back as null.
        protected String key;
        protected String value;

        /**
         * Gets the value of the key property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getKey() {
            return key;
        }

        /**
         * Sets the value of the key property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setKey(String value) {
            this.key = value;
        }

        /**
         * Gets the value of the value property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setValue(String value) {
            this.value = value;
        }

    }

}
