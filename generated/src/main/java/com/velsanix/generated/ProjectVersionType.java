package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in propOrder, so the id comes first, then all items, then all sequences,
 * then metadata.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProjectVersionType", propOrder = {
    "id",
    "item",
    "sequence",
    "metadata"
})
public class ProjectVersionType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected String id;
    // This list holds the nested Item type below and not ProjectFileType.Asset.Item, which shares
    // the simple name.
    protected List<Item> item;
    protected List<SequenceType> sequence;
    protected MetadataType metadata;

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
     * Gets the value of the item property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the item property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Item }
     * 
     * 
     */
    public List<Item> getItem() {
        // The getter creates the list on first use, so callers can add to it without a null check.
        if (item == null) {
            item = new ArrayList<Item>();
        }
        return this.item;
    }

    /**
     * Gets a value indicating whether the item property is set (i.e. non-null and not empty).
     * 
     */
    public boolean isSetItem() {
        // An empty list is reported as unset, the same as a null list.
        return ((this.item!= null)&&(!this.item.isEmpty()));
    }

    /**
     * Sets the value of the item property to null, causing it to be unset.
     * 
     */
    public void unsetItem() {
        // After this call, lists that earlier callers got from getItem are detached from this
        // object.
        this.item = null;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sequence property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSequence().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SequenceType }
     * 
     * 
     */
    public List<SequenceType> getSequence() {
        // The sequence list follows the same rule: created on first read and counted as unset
        // while empty.
        if (sequence == null) {
            sequence = new ArrayList<SequenceType>();
        }
        return this.sequence;
    }

    /**
     * Gets a value indicating whether the sequence property is set (i.e. non-null and not empty).
     * 
     */
    public boolean isSetSequence() {
        return ((this.sequence!= null)&&(!this.sequence.isEmpty()));
    }

    /**
     * Sets the value of the sequence property to null, causing it to be unset.
     * 
     */
    public void unsetSequence() {
        this.sequence = null;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link MetadataType }
     *     
     */
    public MetadataType getMetadata() {
        return metadata;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link MetadataType }
     *     
     */
    public void setMetadata(MetadataType value) {
        this.metadata = value;
    }

    /**
     * Gets a value indicating whether the metadata property is set (i.e. non-null).
     * 
     */
    public boolean isSetMetadata() {
        return (this.metadata!= null);
    }


    // All three child elements are optional, so any of id, externalId and uri may be null.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "id",
        "externalId",
        "uri"
    })
    public static class Item implements Serializable
    {

        private final static long serialVersionUID = 10000L;
        protected String id;
        protected String externalId;
        protected String uri;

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
        public String getExternalId() {
            return externalId;
        }

        /**
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setExternalId(String value) {
            this.externalId = value;
        }

        /**
         * Gets a value indicating whether the externalId property is set (i.e. non-null).
         * 
         */
        public boolean isSetExternalId() {
            return (this.externalId!= null);
        }

        /**
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getUri() {
            return uri;
        }

        /**
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setUri(String value) {
            this.uri = value;
        }

        /**
         * Gets a value indicating whether the uri property is set (i.e. non-null).
         * 
         */
        public boolean isSetUri() {
            return (this.uri!= null);
        }

    }

}
