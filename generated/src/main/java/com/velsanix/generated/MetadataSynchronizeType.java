package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MetadataSynchronizeType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetadataSynchronizeType", propOrder = {"id", "changeSet"})
public class MetadataSynchronizeType
        implements Serializable {


    // Serialized form id; changing it makes previously serialized instances fail to deserialize.
    private final static long serialVersionUID = 10000L;
    @XmlElement(required = true)
    protected String id;
    // Stays null until getChangeSet is first called or unmarshalling fills it.
    protected List<ChangeSet> changeSet;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Returns true if id is set.
     */
    public boolean isSetId() {
        return (this.id!= null);
    }

    /**
     * Gets the value of the changeSet property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChangeSet().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link MetadataSynchronizeType.ChangeSet }
     */
    public List<ChangeSet> getChangeSet() {
        // Lazy creation means the getter never returns null, and callers add to the returned live
        // list directly.
        if (changeSet == null) {
            changeSet = new ArrayList<ChangeSet>();
        }
        return this.changeSet;
    }

    /**
     * Returns true if changeSet is set.
     */
    public boolean isSetChangeSet() {
        // An empty list counts as unset, so getChangeSet alone does not make this true.
        return ((this.changeSet!= null)&&(!this.changeSet.isEmpty()));
    }

    public void unsetChangeSet() {
        // Resets to null so the element is omitted; the next getChangeSet call creates a fresh
        // empty list.
        this.changeSet = null;
    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"id", "metadata"})
    public static class ChangeSet
            implements Serializable {

        private final static long serialVersionUID = 10000L;
        // Both id and metadata are required by the schema, but nothing here enforces it before
        // marshalling.
        @XmlElement(required = true)
        protected String id;
        @XmlElement(required = true)
        protected MetadataEntryListType metadata;

        public String getId() {
            return id;
        }

        public void setId(String value) {
            this.id = value;
        }

        public boolean isSetId() {
            return (this.id!= null);
        }

        public MetadataEntryListType getMetadata() {
            return metadata;
        }

        public void setMetadata(MetadataEntryListType value) {
            this.metadata = value;
        }

        public boolean isSetMetadata() {
            return (this.metadata!= null);
        }
    }

}
