package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for FileType complex type.
 *
 * The item list names, per item, the shapes and components that use the file.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileType", propOrder = {
    "id",
    "path",
    "uri",
    "state",
    "size",
    "hash",
    "timestamp",
    "refreshFlag",
    "storage",
    "storageDefinition",
    "item",
    "metadata"
})
public class FileType
    implements Serializable
{

    // Elements are written in the propOrder sequence above, whatever order the fields were set in.
    // Reordering propOrder changes the XML that is produced and accepted.
    private final static long serialVersionUID = 10000L;
    protected String id;
    protected String path;
    protected List<String> uri;
    protected String state;
    // Boxed, so a missing size stays null. Contrast refreshFlag, which cannot be absent.
    protected Long size;
    protected String hash;
    // Bound to xs:dateTime. The calendar keeps the time zone offset found in the source and leaves
    // it undefined if there was none.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timestamp;
    // Primitive: an absent element and an explicit 0 both read back as 0. The value is always
    // written when marshalling.
    protected int refreshFlag;
    protected String storage;
    protected StorageType storageDefinition;
    // Three nested levels follow: item, shape and component, each holding an id plus its child
    // list.
    protected List<FileType.Item> item;
    protected SimpleMetadataType metadata;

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
     * Gets the value of the path property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPath() {
        return path;
    }

    /**
     * Sets the value of the path property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPath(String value) {
        this.path = value;
    }

    /**
     * Gets the value of the uri property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the uri property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     */
    public List<String> getUri() {
        // Never returns null. Calling it on an instance with no uri elements leaves an empty list,
        // which marshals nothing.
        if (uri == null) {
            uri = new ArrayList<String>();
        }
        return this.uri;
    }

    /**
     * Gets the value of the state property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Gets the value of the size property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getSize() {
        return size;
    }

    /**
     * Sets the value of the size property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setSize(Long value) {
        this.size = value;
    }

    /**
     * Gets the value of the hash property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getHash() {
        return hash;
    }

    /**
     * Sets the value of the hash property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setHash(String value) {
        this.hash = value;
    }

    /**
     * Gets the value of the timestamp property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getTimestamp() {
        return timestamp;
    }

    /**
     * Sets the value of the timestamp property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setTimestamp(XMLGregorianCalendar value) {
        this.timestamp = value;
    }

    /**
     * Gets the value of the refreshFlag property.
     *
     */
    public int getRefreshFlag() {
        return refreshFlag;
    }

    /**
     * Sets the value of the refreshFlag property.
     *
     */
    public void setRefreshFlag(int value) {
        this.refreshFlag = value;
    }

    /**
     * Gets the value of the storage property.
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
     * Sets the value of the storage property.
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
     * Gets the value of the storageDefinition property.
     *
     * @return
     *     possible object is
     *     {@link StorageType }
     *
     */
    public StorageType getStorageDefinition() {
        return storageDefinition;
    }

    /**
     * Sets the value of the storageDefinition property.
     *
     * @param value
     *     allowed object is
     *     {@link StorageType }
     *
     */
    public void setStorageDefinition(StorageType value) {
        this.storageDefinition = value;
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
     * Objects of the following type(s) are allowed in the list
     * {@link FileType.Item }
     *
     */
    public List<FileType.Item> getItem() {
        // Creating the empty list here does not make isSetItem return true, because that check
        // also tests for emptiness.
        if (item == null) {
            item = new ArrayList<FileType.Item>();
        }
        return this.item;
    }

    public boolean isSetItem() {
        // Unlike isSetScheme and the GroupType checks, which test only for null, an empty list
        // counts as unset here. So calling getItem() alone leaves this false.
        return ((this.item!= null)&&(!this.item.isEmpty()));
    }

    /**
     * Gets the value of the metadata property.
     *
     * @return
     *     possible object is
     *     {@link SimpleMetadataType }
     *
     */
    public SimpleMetadataType getMetadata() {
        return metadata;
    }

    /**
     * Sets the value of the metadata property.
     *
     * @param value
     *     allowed object is
     *     {@link SimpleMetadataType }
     *
     */
    public void setMetadata(SimpleMetadataType value) {
        this.metadata = value;
    }


    /**
     * <p>Java class for anonymous complex type Item of FileType.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "id",
        "shape"
    })
    public static class Item
        implements Serializable
    {

        // Anonymous type (empty name), so it has no schema type name of its own and appears only
        // inside FileType. It is Serializable so the whole tree can be serialized with its parent.
        private final static long serialVersionUID = 10000L;
        protected String id;
        protected List<FileType.Item.Shape> shape;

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
         * Gets the value of the shape property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the shape property.
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link FileType.Item.Shape }
         *
         */
        public List<FileType.Item.Shape> getShape() {
            // Never returns null. An item with no shape elements yields an empty list.
            if (shape == null) {
                shape = new ArrayList<FileType.Item.Shape>();
            }
            return this.shape;
        }


        /**
         * <p>Java class for anonymous complex type Shape of FileType.Item.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "id",
            "component"
        })
        public static class Shape
            implements Serializable
        {

            // Holds a shape id and the components under it. Like Item, it is valid only in its
            // enclosing element.
            private final static long serialVersionUID = 10000L;
            protected String id;
            protected List<FileType.Item.Shape.Component> component;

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
             * Gets the value of the component property.
             *
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the component property.
             *
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link FileType.Item.Shape.Component }
             *
             */
            public List<FileType.Item.Shape.Component> getComponent() {
                // Never returns null. An empty list marshals no component elements, the same as a
                // null list.
                if (component == null) {
                    component = new ArrayList<FileType.Item.Shape.Component>();
                }
                return this.component;
            }


            /**
             * <p>Java class for anonymous complex type Component of FileType.Item.Shape.
             *
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "id"
            })
            public static class Component
                implements Serializable
            {

                // The innermost level, holding only an id. Each nested class keeps its own serial
                // identifier.
                private final static long serialVersionUID = 10000L;
                protected String id;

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

            }

        }

    }

}
