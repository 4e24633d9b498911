package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The changeSet element is optional and repeatable; an unset or empty list marshals as an empty
 * wrapper.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetadataChangeSetType", propOrder = {
    "changeSet"
})
public class MetadataChangeSetType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected List<MetadataChangeSetType.ChangeSet> changeSet;

    /**
     * Gets the value of the changeSet property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the changeSet property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChangeSet().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MetadataChangeSetType.ChangeSet }
     * 
     * 
     */
    public List<MetadataChangeSetType.ChangeSet> getChangeSet() {
        // Lazily created, so it never returns null; add changes to the returned live list.
        if (changeSet == null) {
            changeSet = new ArrayList<MetadataChangeSetType.ChangeSet>();
        }
        return this.changeSet;
    }

    /**
     * Returns true if changeSet is set.
     * 
     */
    public boolean isSetChangeSet() {
        // False for both null and empty, so an empty set cannot be told apart from one never
        // touched.
        return ((this.changeSet!= null)&&(!this.changeSet.isEmpty()));
    }

    /**
     * Unsets the changeSet property.
     * 
     */
    public void unsetChangeSet() {
        // Detaches the list; lists obtained earlier become disconnected.
        this.changeSet= null;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "id",
        "metadata"
    })
    public static class ChangeSet
        implements Serializable
    {

        // Must match the outer class's version scheme for serialized compatibility.
        private final static long serialVersionUID = 10000L;
        // Both id and metadata are required by the schema but may be null on the object; nothing
        // here checks that ids are unique across the list.
        @XmlElement(required = true)
        protected String id;
        @XmlElement(required = true)
        protected MetadataType metadata;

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

        /**
         * Returns true if id is set.
         * 
         */
        public boolean isSetId() {
            return (this.id!= null);
        }

        /**
         * Gets the value of the metadata property.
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
         * Sets the value of the metadata property.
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
         * Returns true if metadata is set.
         * 
         */
        public boolean isSetMetadata() {
            return (this.metadata!= null);
        }

    }

}
