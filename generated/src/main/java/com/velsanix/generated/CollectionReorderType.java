package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Three separate entry lists, written in propOrder item, collection, library. The same entry type
 * is used in all three.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollectionReorderType", propOrder = {
    "item",
    "collection",
    "library"
})
public class CollectionReorderType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected List<CollectionReorderEntryType> item;
    protected List<CollectionReorderEntryType> collection;
    protected List<CollectionReorderEntryType> library;

    /**
     * Default no-arg constructor
     * 
     */
    public CollectionReorderType() {
        super();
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
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CollectionReorderEntryType }
     * 
     * 
     */
    public List<CollectionReorderEntryType> getItem() {
        // Created on first access so that getItem().add(...) works on a fresh instance.
        if (item == null) {
            item = new ArrayList<CollectionReorderEntryType>();
        }
        return this.item;
    }

    // An empty list counts as unset.
    public boolean isSetItem() {
        return ((this.item!= null)&&(!this.item.isEmpty()));
    }

    // Drops the reference. Previously returned lists are detached.
    public void unsetItem() {
        this.item = null;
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
     * {@link CollectionReorderEntryType }
     * 
     * 
     */
    public List<CollectionReorderEntryType> getCollection() {
        // Created on first access so callers can add without a null check.
        if (collection == null) {
            collection = new ArrayList<CollectionReorderEntryType>();
        }
        return this.collection;
    }

    // An empty list counts as unset.
    public boolean isSetCollection() {
        return ((this.collection!= null)&&(!this.collection.isEmpty()));
    }

    // Drops the reference instead of clearing the list.
    public void unsetCollection() {
        this.collection = null;
    }

    /**
     * Gets the value of the library property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the library property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLibrary().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CollectionReorderEntryType }
     * 
     * 
     */
    public List<CollectionReorderEntryType> getLibrary() {
        // Created on first access so callers can add without a null check.
        if (library == null) {
            library = new ArrayList<CollectionReorderEntryType>();
        }
        return this.library;
    }

    // An empty list counts as unset.
    public boolean isSetLibrary() {
        return ((this.library!= null)&&(!this.library.isEmpty()));
    }

    // Drops the reference. Previously returned lists are detached.
    public void unsetLibrary() {
        this.library = null;
    }

}
