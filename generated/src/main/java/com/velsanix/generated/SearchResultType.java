package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SearchResultType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchResultType", propOrder = {
        "hits",
        "suggestion",
        "entry",
        "facet"
})
public class SearchResultType
        implements Serializable {

    // Same versioning rule as the other types in this package.
    private final static long serialVersionUID = 10000L;
    // A primitive, so a missing hits element reads as 0; it is not derived from the size of the
    // entry list.
    protected int hits;
    protected List<SuggestionResultType> suggestion;
    protected List<SearchResultEntryType> entry;
    protected List<FacetType> facet;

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
     * Returns true if the field "hits" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetHits() {
        // Always true; a count of 0 cannot be told apart from an absent one.
        return true;
    }

    /**
     * Gets the value of the suggestion property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the suggestion property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSuggestion().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SuggestionResultType }
     *
     *
     */
    public List<SuggestionResultType> getSuggestion() {
        // Each list is created on first read, so the getters never return null.
        if (suggestion == null) {
            suggestion = new ArrayList<SuggestionResultType>();
        }
        return this.suggestion;
    }

    /**
     * Returns true if the field "suggestion" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetSuggestion() {
        return ((this.suggestion!= null)&&(!this.suggestion.isEmpty()));
    }

    /**
     * Unsets the field "suggestion".
     *
     */
    public void unsetSuggestion() {
        this.suggestion = null;
    }

    /**
     * Gets the value of the entry property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entry property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntry().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SearchResultEntryType }
     *
     *
     */
    public List<SearchResultEntryType> getEntry() {
        if (entry == null) {
            entry = new ArrayList<SearchResultEntryType>();
        }
        return this.entry;
    }

    /**
     * Returns true if the field "entry" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetEntry() {
        // Empty and null both count as unset, so a result with no entries reports false.
        return ((this.entry!= null)&&(!this.entry.isEmpty()));
    }

    /**
     * Unsets the field "entry".
     *
     */
    public void unsetEntry() {
        this.entry = null;
    }

    /**
     * Gets the value of the facet property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the facet property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFacet().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FacetType }
     *
     *
     */
    public List<FacetType> getFacet() {
        if (facet == null) {
            facet = new ArrayList<FacetType>();
        }
        return this.facet;
    }

    /**
     * Returns true if the field "facet" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetFacet() {
        return ((this.facet!= null)&&(!this.facet.isEmpty()));
    }

    /**
     * Unsets the field "facet".
     *
     */
    public void unsetFacet() {
        // Lists handed out earlier stay detached from this object.
        this.facet = null;
    }

}
