package com.velsanix.db;

/**
 * Generic interface used for handling Collection relationships between either
 * Items or Collections.
 */
public interface CollectionRelationship<T> extends Comparable<T> {
    /**
     * The collection that owns the relationship.
     */
    public Collection getCollection();
    /**
     * The member being ordered within that collection.
     */
    public Object getSortedObject();
    public String getSortedObjectId();
    public void setOrder(int i);
    public void remove();
}
