package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ItemType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemType", propOrder = {
    "metadata",
    "thumbnails",
    "posters",
    "files",
    "terse",
    "shape",
    "mergedAccess",
    "access",
    "timespan",
    "externalId"
})
public class ItemType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected MetadataType metadata;
    protected URIListType thumbnails;
    protected URIListType posters;
    protected URIListType files;
    protected GenericType terse;
    protected List<ShapeType> shape;
    // Maps to the hyphenated XML element merged-access, not to the Java field name.
    @XmlElement(name = "merged-access")
    protected AccessControlMergedType mergedAccess;
    // Uses the nested Access class below, which is separate from mergedAccess.
    protected List<ItemType.Access> access;
    protected List<ItemType.Timespan> timespan;
    protected List<ExternalIdentifierType> externalId;
    // id, start and end are XML attributes of the item, while the listed properties are child
    // elements in propOrder sequence.
    @XmlAttribute(name = "id")
    protected String id;
    // Kept as a String; nothing here parses or checks its format against end.
    @XmlAttribute(name = "start")
    protected String start;
    @XmlAttribute(name = "end")
    protected String end;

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
     * Gets a value indicating whether the metadata property is set.
     * 
     * @return
     *     returns true if the metadata property is set, false otherwise.
     *     
     */
    public boolean isSetMetadata() {
        return (metadata!= null);
    }

    /**
     * Gets the value of the thumbnails property.
     * 
     * @return
     *     possible object is
     *     {@link URIListType }
     *     
     */
    public URIListType getThumbnails() {
        return thumbnails;
    }

    /**
     * Sets the value of the thumbnails property.
     * 
     * @param value
     *     allowed object is
     *     {@link URIListType }
     *     
     */
    public void setThumbnails(URIListType value) {
        this.thumbnails = value;
    }

    /**
     * Gets a value indicating whether the thumbnails property is set.
     * 
     * @return
     *     returns true if the thumbnails property is set, false otherwise.
     *     
     */
    public boolean isSetThumbnails() {
        return (thumbnails!= null);
    }

    /**
     * Gets the value of the posters property.
     * 
     * @return
     *     possible object is
     *     {@link URIListType }
     *     
     */
    public URIListType getPosters() {
        return posters;
    }

    /**
     * Sets the value of the posters property.
     * 
     * @param value
     *     allowed object is
     *     {@link URIListType }
     *     
     */
    public void setPosters(URIListType value) {
        this.posters = value;
    }

    /**
     * Gets a value indicating whether the posters property is set.
     * 
     * @return
     *     returns true if the posters property is set, false otherwise.
     *     
     */
    public boolean isSetPosters() {
        return (posters!= null);
    }

    /**
     * Gets the value of the files property.
     * 
     * @return
     *     possible object is
     *     {@link URIListType }
     *     
     */
    public URIListType getFiles() {
        return files;
    }

    /**
     * Sets the value of the files property.
     * 
     * @param value
     *     allowed object is
     *     {@link URIListType }
     *     
     */
    public void setFiles(URIListType value) {
        this.files = value;
    }

    /**
     * Gets a value indicating whether the files property is set.
     * 
     * @return
     *     returns true if the files property is set, false otherwise.
     *     
     */
    public boolean isSetFiles() {
        return (files!= null);
    }

    /**
     * Gets the value of the terse property.
     * 
     * @return
     *     possible object is
     *     {@link GenericType }
     *     
     */
    public GenericType getTerse() {
        return terse;
    }

    /**
     * Sets the value of the terse property.
     * 
     * @param value
     *     allowed object is
     *     {@link GenericType }
     *     
     */
    public void setTerse(GenericType value) {
        this.terse = value;
    }

    /**
     * Gets a value indicating whether the terse property is set.
     * 
     * @return
     *     returns true if the terse property is set, false otherwise.
     *     
     */
    public boolean isSetTerse() {
        return (terse!= null);
    }

    /**
     * Gets the value of the shape property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the shape property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShape().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ShapeType }
     * 
     * 
     */
    public List<ShapeType> getShape() {
        // Lazily created, so getShape never returns null, but isSetShape stays false until an
        // entry is added.
        if (shape == null) {
            shape = new ArrayList<ShapeType>();
        }
        return shape;
    }

    /**
     * Gets a value indicating whether the shape property is set.
     * 
     * @return
     *     returns true if the shape property is set, false otherwise.
     *     
     */
    public boolean isSetShape() {
        // An empty list counts as unset.
        return ((shape!= null)&&(!shape.isEmpty()));
    }

    /**
     * Unset the shape property.
     * 
     */
    public void unsetShape() {
        // A list fetched earlier from getShape is detached after this.
        shape = null;
    }

    /**
     * Gets the value of the mergedAccess property.
     * 
     * @return
     *     possible object is
     *     {@link AccessControlMergedType }
     *     
     */
    public AccessControlMergedType getMergedAccess() {
        return mergedAccess;
    }

    /**
     * Sets the value of the mergedAccess property.
     * 
     * @param value
     *     allowed object is
     *     {@link AccessControlMergedType }
     *     
     */
    public void setMergedAccess(AccessControlMergedType value) {
        this.mergedAccess = value;
    }

    /**
     * Gets a value indicating whether the mergedAccess property is set.
     * 
     * @return
     *     returns true if the mergedAccess property is set, false otherwise.
     *     
     */
    public boolean isSetMergedAccess() {
        return (mergedAccess!= null);
    }

    /**
     * Gets the value of the access property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the access property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAccess().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ItemType.Access }
     * 
     * 
     */
    public List<ItemType.Access> getAccess() {
        // Lazily created; add entries through the returned live list, since there is no setter.
        if (access == null) {
            access = new ArrayList<ItemType.Access>();
        }
        return access;
    }

    /**
     * Gets a value indicating whether the access property is set.
     * 
     * @return
     *     returns true if the access property is set, false otherwise.
     *     
     */
    public boolean isSetAccess() {
        // False while the list is null or empty.
        return ((access!= null)&&(!access.isEmpty()));
    }

    /**
     * Unset the access property.
     * 
     */
    public void unsetAccess() {
        access = null;
    }

    /**
     * Gets the value of the timespan property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the timespan property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTimespan().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ItemType.Timespan }
     * 
     * 
     */
    public List<ItemType.Timespan> getTimespan() {
        // Lazily created, so the getter never returns null.
        if (timespan == null) {
            timespan = new ArrayList<ItemType.Timespan>();
        }
        return timespan;
    }

    /**
     * Gets a value indicating whether the timespan property is set.
     * 
     * @return
     *     returns true if the timespan property is set, false otherwise.
     *     
     */
    public boolean isSetTimespan() {
        // False while the list is null or empty.
        return ((timespan!= null)&&(!timespan.isEmpty()));
    }

    /**
     * Unset the timespan property.
     * 
     */
    public void unsetTimespan() {
        timespan = null;
    }

    /**
     * Gets the value of the externalId property.
     * 
     * <p>This accessor method returns a reference to the live list,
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
        // Lazily created, so the getter never returns null.
        if (externalId == null) {
            externalId = new ArrayList<ExternalIdentifierType>();
        }
        return externalId;
    }

    /**
     * Gets a value indicating whether the externalId property is set.
     * 
     * @return
     *     returns true if the externalId property is set, false otherwise.
     *     
     */
    public boolean isSetExternalId() {
        // False while the list is null or empty.
        return ((externalId!= null)&&(!externalId.isEmpty()));
    }

    /**
     * Unset the externalId property.
     * 
     */
    public void unsetExternalId() {
        externalId = null;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        // The item attribute id; it is not required by the schema, so it may be null.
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
     * Gets a value indicating whether the id property is set.
     * 
     * @return
     *     returns true if the id property is set, false otherwise.
     *     
     */
    public boolean isSetId() {
        return (id!= null);
    }

    /**
     * Gets the value of the start property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStart() {
        return start;
    }

    /**
     * Sets the value of the start property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStart(String value) {
        this.start = value;
    }

    /**
     * Gets a value indicating whether the start property is set.
     * 
     * @return
     *     returns true if the start property is set, false otherwise.
     *     
     */
    public boolean isSetStart() {
        return (start!= null);
    }

    /**
     * Gets the value of the end property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEnd() {
        return end;
    }

    /**
     * Sets the value of the end property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEnd(String value) {
        this.end = value;
    }

    /**
     * Gets a value indicating whether the end property is set.
     * 
     * @return
     *     returns true if the end property is set, false otherwise.
     *     
     */
    public boolean isSetEnd() {
        return (end!= null);
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "type",
        "permission"
    })
    public static class Access
        implements Serializable
    {

        private final static long serialVersionUID = 10000L;
        // Both type and permission are required by the schema, but the setters accept null.
        @XmlElement(required = true)
        protected String type;
        @XmlElement(required = true)
        protected String permission;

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

        /**
         * Gets a value indicating whether the type property is set.
         * 
         * @return
         *     returns true if the type property is set, false otherwise.
         *     
         */
        public boolean isSetType() {
            return (type!= null);
        }

        /**
         * Gets the value of the permission property.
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
         * Sets the value of the permission property.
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
         * Gets a value indicating whether the permission property is set.
         * 
         * @return
         *     returns true if the permission property is set, false otherwise.
         *     
         */
        public boolean isSetPermission() {
            return (permission!= null);
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "field"
    })
    public static class Timespan
        implements Serializable
    {

        private final static long serialVersionUID = 10000L;
        protected List<Field> field;
        // Required attributes for a timespan, unlike the optional start and end on the item
        // itself. Both are plain Strings with no ordering check.
        @XmlAttribute(name = "start", required = true)
        protected String start;
        @XmlAttribute(name = "end", required = true)
        protected String end;

        /**
         * Gets the value of the field property.
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the field property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getField().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Field }
         * 
         * 
         */
        public List<Field> getField() {
            // Lazily created; the name Field refers to the nested Timespan.Field class.
            if (field == null) {
                field = new ArrayList<Field>();
            }
            return field;
        }

        /**
         * Gets a value indicating whether the field property is set.
         * 
         * @return
         *     returns true if the field property is set, false otherwise.
         *     
         */
        public boolean isSetField() {
            // False while the list is null or empty.
            return ((field!= null)&&(!field.isEmpty()));
        }

        /**
         * Unset the field property.
         * 
         */
        public void unsetField() {
            field = null;
        }

        /**
         * Gets the value of the start property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getStart() {
            return start;
        }

        /**
         * Sets the value of the start property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setStart(String value) {
            this.start = value;
        }

        /**
         * Gets a value indicating whether the start property is set.
         * 
         * @return
         *     returns true if the start property is set, false otherwise.
         *     
         */
        public boolean isSetStart() {
            return (start!= null);
        }

        /**
         * Gets the value of the end property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getEnd() {
            return end;
        }

        /**
         * Sets the value of the end property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setEnd(String value) {
            this.end = value;
        }

        /**
         * Gets a value indicating whether the end property is set.
         * 
         * @return
         *     returns true if the end property is set, false otherwise.
         *     
         */
        public boolean isSetEnd() {
            return (end!= null);
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "name",
            "value"
        })
        public static class Field
            implements Serializable
        {

            private final static long serialVersionUID = 10000L;
            // Required field name; the values are a separate, possibly empty list.
            @XmlElement(required = true)
            protected String name;
            // Holds several values per name, so order and duplicates are kept as they are added.
            protected List<String> value;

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
             * Gets a value indicating whether the name property is set.
             * 
             * @return
             *     returns true if the name property is set, false otherwise.
             *     
             */
            public boolean isSetName() {
                return (name!= null);
            }

            /**
             * Gets the value of the value property.
             * 
             * <p>This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the value property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getValue().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link String }
             * 
             * 
             */
            public List<String> getValue() {
                // Lazily created, so the getter never returns null.
                if (value == null) {
                    value = new ArrayList<String>();
                }
                return value;
            }

            /**
             * Gets a value indicating whether the value property is set.
             * 
             * @return
             *     returns true if the value property is set, false otherwise.
             *     
             */
            public boolean isSetValue() {
                // A field whose value list is empty reports unset here.
                return ((value!= null)&&(!value.isEmpty()));
            }

            /**
             * Unset the value property.
             * 
             */
            public void unsetValue() {
                value = null;
            }

        }

    }

}
