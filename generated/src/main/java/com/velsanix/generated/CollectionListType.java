package com.velsanix.generated;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * hits is an optional count held as BigInteger. The three lists are separate and are written in
 * propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollectionListType", propOrder = {
    "hits",
    "collection",
    "facet",
    "suggestion"
})
public class CollectionListType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Null when the count is absent, so it differs from a count of zero.
    protected BigInteger hits;
    protected List<CollectionType> collection;
    protected List<FacetType> facet;
    protected List<SuggestionResultType> suggestion;

    /**
     * Default no-arg constructor
     * 
     */
    public CollectionListType() {
        super();
    }

    /**
     * Gets the value of the hits property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getHits() {
        return hits;
    }

    /**
     * Sets the value of the hits property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setHits(BigInteger value) {
        this.hits = value;
    }

    public boolean isSetHits() {
        return (this.hits!= null);
    }

    /**
     * Gets the value of the collection property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the collection property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCollection().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CollectionType }
     * 
     * 
     */
    public List<CollectionType> getCollection() {
        // Created on first access so that getCollection().add(...) works without a null check.
        if (collection == null) {
            collection = new ArrayList<CollectionType>();
        }
        return this.collection;
    }

    // An empty list counts as unset.
    public boolean isSetCollection() {
        return ((this.collection!= null)&&(!this.collection.isEmpty()));
    }

    // Detaches the list reference. Earlier callers keep a list that is no longer part of this
    // object.
    public void unsetCollection() {
        this.collection = null;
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
        // Created on first access. The same lazy rule applies to each list field.
        if (facet == null) {
            facet = new ArrayList<FacetType>();
        }
        return this.facet;
    }

    // An empty list counts as unset.
    public boolean isSetFacet() {
        return ((this.facet!= null)&&(!this.facet.isEmpty()));
    }

    public void unsetFacet() {
        this.facet = null;
    }

    /**
     * Gets the value of the suggestion property.
     * 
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
        // Created on first access so callers can add without a null check.
        if (suggestion == null) {
            suggestion = new ArrayList<SuggestionResultType>();
        }
        return this.suggestion;
    }

    // An empty list counts as unset.
    public boolean isSetSuggestion() {
        return ((this.suggestion!= null)&&(!this.suggestion.isEmpty()));
    }

    public void unsetSuggestion() {
        this.suggestion = null;
    }

}
