package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ItemSearchType complex type.
 *
 * reference holds metadata uuids whose fields are added to the search criteria.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemSearchType", propOrder = {
    "text",
    "field",
    "operator",
    "reference",
    "intervals",
    "sort",
    "facet",
    "facetFilter",
    "highlight",
    "suggestion"
})
public class ItemSearchType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Only the scalar fields and text have isSet methods. The other lists are checked through
    // their getters, which allocate.
    protected List<String> text;
    protected List<SearchFieldType> field;
    // Null means no operator element. Use isSetOperator to tell that apart without comparing to
    // null at call sites.
    protected SearchOperatorType operator;
    // There is no isSet method for reference. Calling getReference().isEmpty() to check it creates
    // an empty list as a side effect.
    protected List<String> reference;
    protected SearchIntervalsType intervals;
    protected List<ItemSearchType.Sort> sort;
    protected List<ItemSearchType.Facet> facet;
    protected List<ItemSearchType.FacetFilter> facetFilter;
    protected ItemSearchType.Highlight highlight;
    protected SuggestionSearchType suggestion;

    /**
     * Gets the value of the text property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the text property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     */
    public List<String> getText() {
        if (text == null) {
            text = new ArrayList<String>();
        }
        return this.text;
    }

    // Returns false both when the list was never created and when it is empty, so calling getText,
    // which creates an empty list, does not make this true.
    public boolean isSetText() {
        return ((this.text!= null)&&(!this.text.isEmpty()));
    }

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
     * {@link SearchFieldType }
     *
     */
    public List<SearchFieldType> getField() {
        // Created on first access. Unlike text, field has no isSet method, so emptiness must be
        // checked on the returned list.
        if (field == null) {
            field = new ArrayList<SearchFieldType>();
        }
        return this.field;
    }

    /**
     * Gets the value of the operator property.
     *
     * @return
     *     possible object is
     *     {@link SearchOperatorType }
     *
     */
    public SearchOperatorType getOperator() {
        return operator;
    }

    /**
     * Sets the value of the operator property.
     *
     * @param value
     *     allowed object is
     *     {@link SearchOperatorType }
     *
     */
    public void setOperator(SearchOperatorType value) {
        this.operator = value;
    }

    public boolean isSetOperator() {
        // True only when an operator object is present; its own contents are not inspected.
        return (this.operator!= null);
    }

    /**
     * Gets the value of the reference property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the reference property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     */
    public List<String> getReference() {
        if (reference == null) {
            reference = new ArrayList<String>();
        }
        return this.reference;
    }

    /**
     * Gets the value of the intervals property.
     *
     * @return
     *     possible object is
     *     {@link SearchIntervalsType }
     *
     */
    public SearchIntervalsType getIntervals() {
        return intervals;
    }

    /**
     * Sets the value of the intervals property.
     *
     * @param value
     *     allowed object is
     *     {@link SearchIntervalsType }
     *
     */
    public void setIntervals(SearchIntervalsType value) {
        this.intervals = value;
    }

    public boolean isSetIntervals() {
        // Checks presence only; an intervals element with no content still counts as set.
        return (this.intervals!= null);
    }

    /**
     * Gets the value of the sort property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sort property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ItemSearchType.Sort }
     *
     */
    public List<ItemSearchType.Sort> getSort() {
        // Sort entries keep list order, and the propOrder writes them after intervals and before
        // facets.
        if (sort == null) {
            sort = new ArrayList<ItemSearchType.Sort>();
        }
        return this.sort;
    }

    /**
     * Gets the value of the facet property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the facet property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ItemSearchType.Facet }
     *
     */
    public List<ItemSearchType.Facet> getFacet() {
        if (facet == null) {
            facet = new ArrayList<ItemSearchType.Facet>();
        }
        return this.facet;
    }

    /**
     * Gets the value of the facetFilter property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the facetFilter property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ItemSearchType.FacetFilter }
     *
     */
    public List<ItemSearchType.FacetFilter> getFacetFilter() {
        // Facet filters are a separate list from facet. Adding a filter does not add a matching
        // facet request.
        if (facetFilter == null) {
            facetFilter = new ArrayList<ItemSearchType.FacetFilter>();
        }
        return this.facetFilter;
    }

    /**
     * Gets the value of the highlight property.
     *
     * @return
     *     possible object is
     *     {@link ItemSearchType.Highlight }
     *
     */
    public ItemSearchType.Highlight getHighlight() {
        return highlight;
    }

    /**
     * Sets the value of the highlight property.
     *
     * @param value
     *     allowed object is
     *     {@link ItemSearchType.Highlight }
     *
     */
    public void setHighlight(ItemSearchType.Highlight value) {
        this.highlight = value;
    }

    public boolean isSetHighlight() {
        // Presence of a Highlight object counts as set even when all of its own fields are null.
        return (this.highlight!= null);
    }

    /**
     * Gets the value of the suggestion property.
     *
     * @return
     *     possible object is
     *     {@link SuggestionSearchType }
     *
     */
    public SuggestionSearchType getSuggestion() {
        return suggestion;
    }

    /**
     * Sets the value of the suggestion property.
     *
     * @param value
     *     allowed object is
     *     {@link SuggestionSearchType }
     *
     */
    public void setSuggestion(SuggestionSearchType value) {
        this.suggestion = value;
    }

    public boolean isSetSuggestion() {
        // True only when a suggestion object is present; its contents are not inspected.
        return (this.suggestion!= null);
    }


    /**
     * <p>Java class for anonymous complex type Sort of ItemSearchType.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "field",
        "order"
    })
    public static class Sort
        implements Serializable
    {

        private final static long serialVersionUID = 10000L;
        protected String field;
        protected SortingOrderType order;

        /**
         * Gets the value of the field property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getField() {
            return field;
        }

        /**
         * Sets the value of the field property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setField(String value) {
            this.field = value;
        }

        public boolean isSetField() {
            // Only null counts as unset, so an empty field name reports as set.
            return (this.field!= null);
        }

        /**
         * Gets the value of the order property.
         *
         * @return
         *     possible object is
         *     {@link SortingOrderType }
         *
         */
        public SortingOrderType getOrder() {
            return order;
        }

        /**
         * Sets the value of the order property.
         *
         * @param value
         *     allowed object is
         *     {@link SortingOrderType }
         *
         */
        public void setOrder(SortingOrderType value) {
            this.order = value;
        }

        public boolean isSetOrder() {
            // An order of null is reported as unset here; this class does not pick a default
            // direction.
            return (this.order!= null);
        }

    }


    /**
     * <p>Java class for anonymous complex type Facet of ItemSearchType.
     *
     * count asks for the value counts of the field; each range for the count within it.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "field",
        "count",
        "range"
    })
    public static class Facet
        implements Serializable
    {

        // The nested classes bind to anonymous schema types and appear only inside an
        // ItemSearchType.
        private final static long serialVersionUID = 10000L;
        protected String field;
        // A primitive boolean defaults to false and cannot be absent. That is why, unlike the
        // other fields, it has no isSet method.
        protected boolean count;
        protected List<FacetRangeType> range;

        /**
         * Gets the value of the field property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getField() {
            return field;
        }

        /**
         * Sets the value of the field property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setField(String value) {
            this.field = value;
        }

        /**
         * Gets the value of the count property.
         *
         */
        public boolean isCount() {
            return count;
        }

        /**
         * Sets the value of the count property.
         *
         */
        public void setCount(boolean value) {
            this.count = value;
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
         * Objects of the following type(s) are allowed in the list
         * {@link FacetRangeType }
         *
         */
        public List<FacetRangeType> getRange() {
            // Created on first access. An empty range list marshals to no range elements.
            if (range == null) {
                range = new ArrayList<FacetRangeType>();
            }
            return this.range;
        }

    }


    /**
     * <p>Java class for anonymous complex type FacetFilter of ItemSearchType.
     *
     * A range, when set, is used instead of the value.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "field",
        "value",
        "range"
    })
    public static class FacetFilter
        implements Serializable
    {

        private final static long serialVersionUID = 10000L;
        protected String field;
        protected String value;
        protected FacetRangeType range;

        /**
         * Gets the value of the field property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getField() {
            return field;
        }

        /**
         * Sets the value of the field property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setField(String value) {
            this.field = value;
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
            this.value = value;
        }

        public boolean isSetValue() {
            // Only null counts as unset, so an empty string value reports as set.
            return (this.value!= null);
        }

        /**
         * Gets the value of the range property.
         *
         * @return
         *     possible object is
         *     {@link FacetRangeType }
         *
         */
        public FacetRangeType getRange() {
            return range;
        }

        /**
         * Sets the value of the range property.
         *
         * @param value
         *     allowed object is
         *     {@link FacetRangeType }
         *
         */
        public void setRange(FacetRangeType value) {
            this.range = value;
        }

        public boolean isSetRange() {
            // Value and range may both be set at once; nothing in this class stops that.
            return (this.range!= null);
        }

    }


    /**
     * <p>Java class for anonymous complex type Highlight of ItemSearchType.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "prefix",
        "suffix",
        "matchingOnly"
    })
    public static class Highlight
        implements Serializable
    {

        private final static long serialVersionUID = 10000L;
        protected String prefix;
        protected String suffix;
        // A boxed Boolean, so it has three states: null when absent, true, or false.
        protected Boolean matchingOnly;

        /**
         * Gets the value of the prefix property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getPrefix() {
            return prefix;
        }

        /**
         * Sets the value of the prefix property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setPrefix(String value) {
            this.prefix = value;
        }

        public boolean isSetPrefix() {
            // Only null counts as unset, so an empty prefix reports as set and is kept.
            return (this.prefix!= null);
        }

        /**
         * Gets the value of the suffix property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getSuffix() {
            return suffix;
        }

        /**
         * Sets the value of the suffix property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setSuffix(String value) {
            this.suffix = value;
        }

        public boolean isSetSuffix() {
            // Only null counts as unset, so an empty suffix reports as set and is kept.
            return (this.suffix!= null);
        }

        /**
         * Gets the value of the matchingOnly property.
         *
         * @return
         *     possible object is
         *     {@link Boolean }
         *
         */
        public Boolean isMatchingOnly() {
            // May return null. Unboxing the result into a boolean throws a NullPointerException
            // when the value is unset.
            return matchingOnly;
        }

        /**
         * Sets the value of the matchingOnly property.
         *
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *
         */
        public void setMatchingOnly(Boolean value) {
            this.matchingOnly = value;
        }

        public boolean isSetMatchingOnly() {
            // This is the only way to tell an unset value from an explicit false.
            return (this.matchingOnly!= null);
        }

    }

}
