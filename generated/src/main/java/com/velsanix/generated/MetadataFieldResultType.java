package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MetadataFieldResultType complex type.
 *
 * The result of a search for metadata field groups.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetadataFieldResultType", propOrder = {
    "hits",
    "group"
})
public class MetadataFieldResultType
    implements Serializable
{

    // Serializing a result also writes every Group with its definition, value and source, so those
    // types must be Serializable as well.
    private final static long serialVersionUID = 10000L;
    // hits is a primitive int, so a missing count reads as 0 and cannot be told apart from zero
    // hits. It is set independently of the group list and need not equal getGroup().size().
    protected int hits;
    // Entries use the nested Group type; the MetadataFieldGroupType for an entry sits in its
    // definition.
    protected List<MetadataFieldResultType.Group> group;

    /**
     * Gets the value of the hits property.
     *
     */
    public int getHits() {
        return hits;
    }

    /**
     * Sets the value of the hits property.
     *
     */
    public void setHits(int value) {
        this.hits = value;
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
     * Objects of the following type(s) are allowed in the list
     * {@link MetadataFieldResultType.Group }
     *
     */
    public List<MetadataFieldResultType.Group> getGroup() {
        // Never returns null: a result with no group elements yields an empty list.
        if (group == null) {
            group = new ArrayList<MetadataFieldResultType.Group>();
        }
        return this.group;
    }


    /**
     * <p>Java class for anonymous complex type Group of MetadataFieldResultType.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "name",
        "uuid",
        "definition",
        "value",
        "source"
    })
    public static class Group
        implements Serializable
    {

        private final static long serialVersionUID = 10000L;
        // Group is an anonymous schema type (empty XmlType name), so it exists only nested inside
        // this class and cannot be referred to as a global type.
        protected String name;
        protected String uuid;
        // definition and value are read separately, and either may be null when its element is
        // absent.
        protected MetadataFieldGroupType definition;
        protected MetadataGroupValueType value;
        // source is null when the entry carries no source element; check it before calling getId()
        // or getType().
        protected MetadataFieldResultType.Group.Source source;
        // start and end are XML attributes of the group element, not child elements, which is why
        // they are absent from propOrder. They are kept as raw strings and not parsed or compared
        // here.
        @XmlAttribute(name = "start")
        protected String start;
        @XmlAttribute(name = "end")
        protected String end;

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
         * Gets the value of the uuid property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getUuid() {
            return uuid;
        }

        /**
         * Sets the value of the uuid property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setUuid(String value) {
            this.uuid = value;
        }

        /**
         * Gets the value of the definition property.
         *
         * @return
         *     possible object is
         *     {@link MetadataFieldGroupType }
         *
         */
        public MetadataFieldGroupType getDefinition() {
            return definition;
        }

        /**
         * Sets the value of the definition property.
         *
         * @param value
         *     allowed object is
         *     {@link MetadataFieldGroupType }
         *
         */
        public void setDefinition(MetadataFieldGroupType value) {
            this.definition = value;
        }

        /**
         * Gets the value of the value property.
         *
         * @return
         *     possible object is
         *     {@link MetadataGroupValueType }
         *
         */
        public MetadataGroupValueType getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         *
         * @param value
         *     allowed object is
         *     {@link MetadataGroupValueType }
         *
         */
        public void setValue(MetadataGroupValueType value) {
            this.value = value;
        }

        /**
         * Gets the value of the source property.
         *
         * @return
         *     possible object is
         *     {@link MetadataFieldResultType.Group.Source }
         *
         */
        public MetadataFieldResultType.Group.Source getSource() {
            return source;
        }

        /**
         * Sets the value of the source property.
         *
         * @param value
         *     allowed object is
         *     {@link MetadataFieldResultType.Group.Source }
         *
         */
        public void setSource(MetadataFieldResultType.Group.Source value) {
            this.source = value;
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
         * <p>Java class for anonymous complex type Source of MetadataFieldResultType.Group.
         *
         * The id and type of the entity that holds the group.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "id",
            "type"
        })
        public static class Source
            implements Serializable
        {

            private final static long serialVersionUID = 10000L;
            // id and type are stored as given; either may be null independently of the other.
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

        }

    }

}
