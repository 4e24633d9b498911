package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExportRequestType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExportRequestType", propOrder = {
    "tag",
    "format",
    "storage",
    "item"
})
public class ExportRequestType implements Serializable {

    // Shared by the outer class and both nested classes; each must keep it consistent with its own
    // fields.
    private static final long serialVersionUID = 10000L;
    protected String tag;
    protected String format;
    // Storage and Item here are the nested classes below, not top-level types with the same names.
    protected List<Storage> storage;
    protected List<Item> item;

    /**
     * Gets the value of the tag property.
     *
     * @return possible object is {@link String }
     */
    public String getTag() {
        return tag;
    }

    /**
     * Sets the value of the tag property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTag(String value) {
        this.tag = value;
    }

    /**
     * Returns "true" if property tag is set.
     */
    public boolean isSetTag() {
        return (this.tag != null);
    }

    /**
     * Gets the value of the format property.
     *
     * @return possible object is {@link String }
     */
    public String getFormat() {
        return format;
    }

    /**
     * Sets the value of the format property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFormat(String value) {
        this.format = value;
    }

    /**
     * Returns "true" if property format is set.
     */
    public boolean isSetFormat() {
        return (this.format != null);
    }

    /**
     * Gets the value of the storage property.
     *
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the storage property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     * getStorage().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Storage }
     *
     *
     */
    public List<Storage> getStorage() {
        // Lazy creation means a never-touched storage list stays null and isSetStorage stays
        // false.
        if (storage == null) {
            storage = new ArrayList<>();
        }
        return this.storage;
    }

    /**
     * Returns "true" if property storage is set.
     */
    public boolean isSetStorage() {
        // False both for a null list and for an empty one.
        return ((this.storage != null) && (!this.storage.isEmpty()));
    }

    // After this, getStorage makes a fresh empty list.
    public void unsetStorage() {
        this.storage = null;
    }

    /**
     * Gets the value of the item property.
     *
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the item property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     * getItem().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Item }
     *
     *
     */
    public List<Item> getItem() {
        // The live list is returned; changes through it are what gets marshalled.
        if (item == null) {
            item = new ArrayList<>();
        }
        return this.item;
    }

    /**
     * Returns "true" if property item is set.
     */
    public boolean isSetItem() {
        // False for a null list and for an empty one.
        return ((this.item != null) && (!this.item.isEmpty()));
    }

    public void unsetItem() {
        this.item = null;
    }

    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "id",
        "path"
    })
    public static class Item implements Serializable {

        // Nested classes carry their own version value for serialization.
        private static final long serialVersionUID = 10000L;
        // In Item both id and path are required by the schema, unlike in Storage where path is
        // optional.
        @XmlElement(required = true)
        protected String id;
        // Typed anyURI in the schema but held as a plain String with no syntax check.
        @XmlElement(required = true)
        @XmlSchemaType(name = "anyURI")
        protected String path;

        /**
         * Gets the value of the id property.
         *
         * @return possible object is {@link String }
         */
        public String getId() {
            return id;
        }

        /**
         * Sets the value of the id property.
         *
         * @param value allowed object is {@link String }
         */
        public void setId(String value) {
            this.id = value;
        }

        /**
         * Returns "true" if property id is set.
         */
        public boolean isSetId() {
            return (this.id != null);
        }

        /**
         * Gets the value of the path property.
         *
         * @return possible object is {@link String }
         */
        public String getPath() {
            return path;
        }

        /**
         * Sets the value of the path property.
         *
         * @param value allowed object is {@link String }
         */
        public void setPath(String value) {
            this.path = value;
        }

        /**
         * Returns "true" if property path is set.
         */
        public boolean isSetPath() {
            return (this.path != null);
        }
    }

    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "id",
        "path"
    })
    public static class Storage implements Serializable {

        // Separate version value for this nested class.
        private static final long serialVersionUID = 10000L;
        @XmlElement(required = true)
        protected String id;
        // Optional here, unlike Item.path; stays null when absent.
        @XmlSchemaType(name = "anyURI")
        protected String path;

        /**
         * Gets the value of the id property.
         *
         * @return possible object is {@link String }
         */
        public String getId() {
            return id;
        }

        /**
         * Sets the value of the id property.
         *
         * @param value allowed object is {@link String }
         */
        public void setId(String value) {
            this.id = value;
        }

        /**
         * Returns "true" if property id is set.
         */
        public boolean isSetId() {
            return (this.id != null);
        }

        /**
         * Gets the value of the path property.
         *
         * @return possible object is {@link String }
         */
        public String getPath() {
            return path;
        }

        /**
         * Sets the value of the path property.
         *
         * @param value allowed object is {@link String }
         */
        public void setPath(String value) {
            this.path = value;
        }

        /**
         * Returns "true" if property path is set.
         */
        public boolean isSetPath() {
            return (this.path != null);
        }
    }
}
