package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ItemRelationType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemRelationType", propOrder = {
    "id",
    "direction",
    "value"
})
public class ItemRelationType
    implements Serializable
{

    // The nested Direction and Value classes bind to anonymous schema types, named here with an
    // empty name, and appear only inside this type.
    private final static long serialVersionUID = 10000L;
    protected String id;
    // A single optional element. It is null when the relation carries no direction element.
    protected ItemRelationType.Direction direction;
    // An ordered list of key and value pairs, not a map. Duplicate keys are kept in list order,
    // and nothing here removes them.
    protected List<ItemRelationType.Value> value;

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
     * Gets the value of the direction property.
     *
     * @return
     *     possible object is
     *     {@link ItemRelationType.Direction }
     *
     */
    public ItemRelationType.Direction getDirection() {
        return direction;
    }

    /**
     * Sets the value of the direction property.
     *
     * @param value
     *     allowed object is
     *     {@link ItemRelationType.Direction }
     *
     */
    public void setDirection(ItemRelationType.Direction value) {
        this.direction = value;
    }

    /**
     * Gets the value of the value property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the value property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ItemRelationType.Value }
     *
     */
    public List<ItemRelationType.Value> getValue() {
        // Created on first access, so reading values on a relation without any leaves an empty
        // list on the object.
        if (value == null) {
            value = new ArrayList<ItemRelationType.Value>();
        }
        return this.value;
    }


    /**
     * <p>Java class for anonymous complex type Direction of ItemRelationType.
     *
     * type is D for a directed relation and U for an undirected one.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "type",
        "source",
        "target"
    })
    public static class Direction
        implements Serializable
    {

        private final static long serialVersionUID = 10000L;
        // Type, source and target are plain strings. Nothing in this class checks type against its
        // allowed letters or requires source and target to be set.
        protected String type;
        protected String source;
        protected String target;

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
         * Gets the value of the source property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getSource() {
            return source;
        }

        /**
         * Sets the value of the source property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setSource(String value) {
            this.source = value;
        }

        /**
         * Gets the value of the target property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getTarget() {
            return target;
        }

        /**
         * Sets the value of the target property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setTarget(String value) {
            this.target = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type Value of ItemRelationType.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "key",
        "value"
    })
    public static class Value
        implements Serializable
    {

        private final static long serialVersionUID = 10000L;
        // Both key and value may be null. Uniqueness of key across a relation is not enforced
        // here.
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
            // The parameter shadows the field of the same name, so the this qualifier is required
            // for the assignment to land.
            this.value = value;
        }

    }

}
