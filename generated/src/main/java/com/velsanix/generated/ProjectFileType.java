package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB binds the fields directly, so the getters and setters are never used
 * during marshalling or unmarshalling, and the propOrder names must match the field names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProjectFileType", propOrder = {
    "location",
    "type",
    "asset"
})
public class ProjectFileType implements Serializable
{

    // All the serialized classes share this fixed value, so changing the fields does not by itself
    // break deserialization of older streams.
    private final static long serialVersionUID = 10000L;
    // A required element only shapes the schema; neither the setter nor isSetLocation rejects a
    // null location.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String location;
    @XmlElement(required = true)
    protected String type;
    // Left null until first read so that an absent list and an empty list stay distinguishable
    // until getAsset is called.
    protected List<Asset> asset;

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocation() {
        return location;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocation(String value) {
        this.location = value;
    }

    /**
     * Gets a value indicating whether the location property is set (i.e. non-null).
     * 
     */
    public boolean isSetLocation() {
        return (this.location!= null);
    }

    /**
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
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets a value indicating whether the type property is set (i.e. non-null).
     * 
     */
    public boolean isSetType() {
        return (this.type!= null);
    }

    /**
     * Gets the value of the asset property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the asset property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAsset().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Asset }
     * 
     * 
     */
    public List<Asset> getAsset() {
        // Creating the list on first read means a caller never gets null here, but calling this
        // makes the field non-null from then on.
        if (asset == null) {
            asset = new ArrayList<Asset>();
        }
        return this.asset;
    }

    /**
     * Gets a value indicating whether the asset property is set (i.e. non-null and not empty).
     * 
     */
    public boolean isSetAsset() {
        // An empty list counts as unset, so after getAsset() with no adds this still returns
        // false.
        return ((this.asset!= null)&&(!this.asset.isEmpty()));
    }

    /**
     * Sets the value of the asset property to null, causing it to be unset.
     * 
     */
    public void unsetAsset() {
        // Clearing the field drops the list that earlier getAsset callers still hold, and later
        // edits to that old list no longer reach this object.
        this.asset = null;
    }


    // The empty type name makes this an anonymous type nested in the enclosing element and not a
    // reusable schema type.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "id",
        "name",
        "type",
        "status",
        "item",
        "file"
    })
    public static class Asset implements Serializable
    {

        private final static long serialVersionUID = 10000L;
        @XmlElement(required = true)
        protected String id;
        @XmlElement(required = true)
        protected String name;
        @XmlElement(required = true)
        protected String type;
        // Unlike id, name and type, status is optional and may stay null after unmarshalling.
        protected String status;
        // Like asset, both lists are created lazily by their getters and count as unset when
        // empty.
        protected List<Item> item;
        protected List<FileReferenceType> file;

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
        public String getName() {
            return name;
        }

        /**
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
         *     {@link String }
         *     
         */
        public String getType() {
            return type;
        }

        /**
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setType(String value) {
            this.type = value;
        }

        /**
         * Gets a value indicating whether the type property is set (i.e. non-null).
         * 
         */
        public boolean isSetType() {
            return (this.type!= null);
        }

        /**
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getStatus() {
            return status;
        }

        /**
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setStatus(String value) {
            this.status = value;
        }

        /**
         * Gets a value indicating whether the status property is set (i.e. non-null).
         * 
         */
        public boolean isSetStatus() {
            return (this.status!= null);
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
            // The getter creates the list on first read, so it never returns null.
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
            return ((this.item!= null)&&(!this.item.isEmpty()));
        }

        /**
         * Sets the value of the item property to null, causing it to be unset.
         * 
         */
        public void unsetItem() {
            this.item = null;
        }

        /**
         * Gets the value of the file property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the file property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getFile().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link FileReferenceType }
         * 
         * 
         */
        public List<FileReferenceType> getFile() {
            if (file == null) {
                file = new ArrayList<FileReferenceType>();
            }
            return this.file;
        }

        /**
         * Gets a value indicating whether the file property is set (i.e. non-null and not empty).
         * 
         */
        public boolean isSetFile() {
            return ((this.file!= null)&&(!this.file.isEmpty()));
        }

        /**
         * Sets the value of the file property to null, causing it to be unset.
         * 
         */
        public void unsetFile() {
            this.file = null;
        }


        // Every field here is an XML attribute, so this element carries no child elements or text
        // of its own.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Item implements Serializable
        {

            private final static long serialVersionUID = 10000L;
            /**
             * An attribute that is absent from the XML leaves its field null, which the isSet
             * methods report as unset.
             */
            @XmlAttribute(name = "id")
            protected String id;
            @XmlAttribute(name = "shape")
            protected String shape;
            @XmlAttribute(name = "match")
            protected String match;
            @XmlAttribute(name = "permission")
            protected String permission;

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
            public String getShape() {
                return shape;
            }

            /**
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setShape(String value) {
                this.shape = value;
            }

            /**
             * Gets a value indicating whether the shape property is set (i.e. non-null).
             * 
             */
            public boolean isSetShape() {
                return (this.shape!= null);
            }

            /**
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getMatch() {
                return match;
            }

            /**
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setMatch(String value) {
                this.match = value;
            }

            /**
             * Gets a value indicating whether the match property is set (i.e. non-null).
             * 
             */
            public boolean isSetMatch() {
                return (this.match!= null);
            }

            /**
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getPermission() {
                return permission;
            }

            /**
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setPermission(String value) {
                this.permission = value;
            }

            /**
             * Gets a value indicating whether the permission property is set (i.e. non-null).
             * 
             */
            public boolean isSetPermission() {
                return (this.permission!= null);
            }

        }

    }

}
