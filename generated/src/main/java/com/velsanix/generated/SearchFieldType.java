package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SearchFieldType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchFieldType", propOrder = {
    "name",
    "value",
    "range"
})
public class SearchFieldType
    implements Serializable
{

    // Same versioning rule as the other types in this package.
    private final static long serialVersionUID = 10000L;
    // Required only in the schema; the setter still accepts null.
    @XmlElement(required = true)
    protected String name;
    // A field can hold several values and several ranges at once; both lists start null.
    protected List<ItemSearchValueType> value;
    protected List<SearchFieldType.Range> range;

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
     * Returns true if the field "name" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetName() {
        return (this.name!= null);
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
     * For example, to add a new item, do as follows:
     * <pre>
     *    getValue().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ItemSearchValueType }
     *
     *
     */
    public List<ItemSearchValueType> getValue() {
        // The list is created lazily, so the getter never returns null.
        if (value == null) {
            value = new ArrayList<ItemSearchValueType>();
        }
        return this.value;
    }

    /**
     * Returns true if the field "value" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetValue() {
        // Empty and null both count as unset.
        return ((this.value!= null)&&(!this.value.isEmpty()));
    }

    /**
     * Unsets the field "value".
     *
     */
    public void unsetValue() {
        // Detaches any list a caller already holds from this object.
        this.value = null;
    }

    /**
     * Gets the value of the range property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the range property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRange().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SearchFieldType.Range }
     *
     *
     */
    public List<SearchFieldType.Range> getRange() {
        // Same lazy creation as for the value list.
        if (range == null) {
            range = new ArrayList<SearchFieldType.Range>();
        }
        return this.range;
    }

    /**
     * Returns true if the field "range" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetRange() {
        return ((this.range!= null)&&(!this.range.isEmpty()));
    }

    /**
     * Unsets the field "range".
     *
     */
    public void unsetRange() {
        this.range = null;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class Range
        implements Serializable
    {

        private final static long serialVersionUID = 10000L;
        // Marked required, but the list is still null or empty until values are added; nothing
        // here fixes how many values a range must hold.
        @XmlElement(required = true)
        protected List<ItemSearchValueType> value;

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
         * For example, to add a new item, do as follows:
         * <pre>
         *    getValue().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ItemSearchValueType }
         *
         *
         */
        public List<ItemSearchValueType> getValue() {
            // Created on first access so callers can add to it directly.
            if (value == null) {
                value = new ArrayList<ItemSearchValueType>();
            }
            return this.value;
        }

        /**
         * Returns true if the field "value" is set.
         *
         * @return
         *     true if the field has been set
         */
        public boolean isSetValue() {
            // An empty range list counts as unset.
            return ((this.value!= null)&&(!this.value.isEmpty()));
        }

        /**
         * Unsets the field "value".
         *
         */
        public void unsetValue() {
            this.value = null;
        }

    }

}
