package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SearchHistoryListType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchHistoryListType", propOrder = {
    "search"
})
public class SearchHistoryListType
    implements Serializable
{

    // Same versioning rule as the other types in this package.
    private final static long serialVersionUID = 10000L;
    protected List<SearchHistoryType> search;

    /**
     * Gets the value of the search property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the search property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSearch().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SearchHistoryType }
     *
     *
     */
    public List<SearchHistoryType> getSearch() {
        // Created on first read, so the getter never returns null.
        if (search == null) {
            search = new ArrayList<SearchHistoryType>();
        }
        return this.search;
    }

    /**
     * Returns true if the field "search" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetSearch() {
        // An empty history counts as unset.
        return ((this.search!= null)&&(!this.search.isEmpty()));
    }

    /**
     * Unsets the field "search".
     *
     */
    public void unsetSearch() {
        // Afterwards the next getter call returns a new empty list, not the old one.
        this.search = null;
    }

}
