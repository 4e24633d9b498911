package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import org.w3c.dom.Element;

/**
 * <p>Java class for TerseMetadataListType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TerseMetadataListType", propOrder = {
    "item"
})
public class TerseMetadataListType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // One item element per entry in list order.
    protected List<TerseMetadataListType.Item> item;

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
     * {@link TerseMetadataListType.Item }
     *
     */
    public List<TerseMetadataListType.Item> getItem() {
        // Created on first access, so this never returns null; items are added through the
        // returned list.
        if (item == null) {
            item = new ArrayList<TerseMetadataListType.Item>();
        }
        return this.item;
    }


    /**
     * <p>Java class for anonymous complex type Item of TerseMetadataListType.
     *
     * The terse metadata elements of one item; id is an attribute, as on ItemType.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "any"
    })
    public static class Item
        implements Serializable
    {

        private final static long serialVersionUID = 10000L;
        // Without lax, every child element of any name is kept as a raw DOM Element with no type
        // binding. Callers read names and text from the DOM, and elements added here must be built
        // with a DOM Document.
        @XmlAnyElement
        protected List<Element> any;
        // Written as an attribute, so it is not in propOrder and sits outside the any list.
        @XmlAttribute(name = "id")
        protected String id;

        /**
         * Gets the value of the any property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the any property.
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Element }
         *
         */
        public List<Element> getAny() {
            // Created on first access, so an item with no child elements returns an empty list
            // rather than null.
            if (any == null) {
                any = new ArrayList<Element>();
            }
            return this.any;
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
