package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SearchResultEntryTimespanType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchResultEntryTimespanType", propOrder = {
    "field"
})
public class SearchResultEntryTimespanType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Fields are child elements in list order, while start and end below are attributes and so are
    // not in propOrder.
    protected List<SearchResultEntryTimespanType.Field> field;
    // Start and end are plain strings. No date format is checked when writing or reading, so any
    // text round-trips unchanged, and an absent attribute stays null.
    @XmlAttribute(name = "start")
    protected String start;
    @XmlAttribute(name = "end")
    protected String end;

    /**
     * Gets the value of the field property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the field property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SearchResultEntryTimespanType.Field }
     *
     */
    public List<SearchResultEntryTimespanType.Field> getField() {
        // Created on first access, so this never returns null; the list is changed through the
        // returned reference.
        if (field == null) {
            field = new ArrayList<SearchResultEntryTimespanType.Field>();
        }
        return this.field;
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
     * <p>Java class for anonymous complex type Field of SearchResultEntryTimespanType.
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
        // Name is single but value is a list, so one field can carry several values in document
        // order, or none.
        protected String name;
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
         * {@link String }
         *
         */
        public List<String> getValue() {
            // Created on first access, so a field read without value elements returns an empty
            // list rather than null.
            if (value == null) {
                value = new ArrayList<String>();
            }
            return this.value;
        }

    }

}
