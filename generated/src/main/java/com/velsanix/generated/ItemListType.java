package com.velsanix.generated;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ItemListType complex type.
 *
 * hits is the total number of matches, which may exceed the items listed; library is
 * the id of the library holding the result, when one was asked for.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemListType", propOrder = {
    "hits",
    "library",
    "item",
    "facet",
    "suggestion"
})
public class ItemListType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // BigInteger so very large totals still map. It is null when the element is absent, which
    // differs from a count of zero.
    protected BigInteger hits;
    // Null when no library was asked for. The propOrder writes it after hits and before the item
    // list.
    protected String library;
    protected List<ItemType> item;
    protected List<FacetType> facet;
    protected List<SuggestionResultType> suggestion;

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

    /**
     * Gets the value of the library property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLibrary() {
        return library;
    }

    /**
     * Sets the value of the library property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLibrary(String value) {
        this.library = value;
    }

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
     * {@link ItemType }
     *
     */
    public List<ItemType> getItem() {
        // Each of the three lists is created separately on first access. Reading one leaves the
        // other two null, and an empty list marshals to no elements.
        if (item == null) {
            item = new ArrayList<ItemType>();
        }
        return this.item;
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
     * {@link FacetType }
     *
     */
    public List<FacetType> getFacet() {
        // Calling this only to check for facets allocates an empty list, which then stays on the
        // object.
        if (facet == null) {
            facet = new ArrayList<FacetType>();
        }
        return this.facet;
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
     * Objects of the following type(s) are allowed in the list
     * {@link SuggestionResultType }
     *
     */
    public List<SuggestionResultType> getSuggestion() {
        // Same lazy creation as item and facet. There is no setter, so replacing suggestions means
        // clearing and refilling the returned list.
        if (suggestion == null) {
            suggestion = new ArrayList<SuggestionResultType>();
        }
        return this.suggestion;
    }

}
