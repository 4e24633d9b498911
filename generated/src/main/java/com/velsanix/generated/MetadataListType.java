package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MetadataListType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetadataListType", propOrder = {
    "item"
})
public class MetadataListType
    implements Serializable
{

    // Fixed serial version, shared by convention with the other generated classes.
    private final static long serialVersionUID = 10000L;
    // Null until getItem is called or items are unmarshalled. Each entry marshals as one item
    // element, in list order.
    protected List<MetadataListType.Item> item;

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
     * {@link MetadataListType.Item }
     *
     */
    public List<MetadataListType.Item> getItem() {
        // Lazily created. A list with no entries marshals as an element with no item children.
        if (item == null) {
            item = new ArrayList<MetadataListType.Item>();
        }
        return this.item;
    }


    /**
     * <p>Java class for anonymous complex type Item of MetadataListType.
     *
     * id is an attribute, as on ItemType.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "metadata"
    })
    public static class Item
        implements Serializable
    {

        // Item is an anonymous type (empty type name), so it exists in the schema only inside
        // MetadataListType.
        private final static long serialVersionUID = 10000L;
        // Single child element. A null metadata is left out of the item.
        protected MetadataType metadata;
        // Written as an attribute of item, not as a child element.
        @XmlAttribute(name = "id")
        protected String id;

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
