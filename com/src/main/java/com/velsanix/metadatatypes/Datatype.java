package com.velsanix.metadatatypes;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;

import javax.persistence.Column;
import javax.persistence.Id;

/**
 * Superclass for all the metadata datatype classes.
 */
public abstract class Datatype<T extends Comparable<T>>
implements Serializable {
    
    /**
     * Subclasses are serialized through this base class.
     */
    private static final long serialVersionUID = 1L;
    
    /** The unique key of the datatype */
    @Id
    private String name;
    
    /** Suffix for solr */
    @Column(name="c_solrsuffix")
    private String solrSuffix;
    
    public Datatype(String name, String solrSuffix) {
        this.name = name;
        this.solrSuffix = solrSuffix;
    }
    
    public String getName() {
        return name;
    }

    public void setName(String id) {
        this.name = id;
    }

    public String getSolrSuffix() {
        return solrSuffix;
    }

    public void setSolrSuffix(String solrSuffix) {
        this.solrSuffix = solrSuffix;
    }
        
    /**
     * Check if the field stored in Solr should be stored in lower case.
     * @return true if the Solr suffix contains "lower"
     */
    public boolean isLowerCase() {
        // Lower-casing is inferred from the suffix text: any suffix containing "lower" turns it
        // on.
        return solrSuffix != null && solrSuffix.contains("lower");
    }
    
    /**
     * If the field should be indexed by Solr
     * @return true if a Solr suffix is set
     */
    public boolean isIndexable() {
        // A null suffix means the field is not indexed; an empty suffix still counts as indexable.
        return solrSuffix != null;
    }
    
    /**
     * Check if the given metadata string is valid for this metadata field.
     * Every sub-class must implement this.
     * @param type
     * @return true if valid, false if not
     */
    public abstract boolean validate(String type);
    
    /**
     * Return the maximum value for this datatype.
     * @return the maximum value for this datatype
     */
    public abstract String getMaximumValue();
    
    /**
     * Return the minimum value for this datatype.
     * @return the minimum value for this datatype
     */
    public abstract String getMinimumValue();
    
    /**
     * Values that do not parse are dropped. An empty or all-invalid collection returns null. The
     * maximum follows T's natural order, not string order.
     */
    public final String findMaximumValue(Collection<String> values) {
        LinkedList<T> list = parse(values);
        if (list.isEmpty()) {
            return null;
        } else {
            Collections.sort(list);
            return toString(list.getLast());
        }
    }
    
    /**
     * Same as findMaximumValue, but returns the smallest parsed value.
     */
    public final String findMinimumValue(Collection<String> values) {
        LinkedList<T> list = parse(values);
        if (list.isEmpty()) {
            return null;
        } else {
            Collections.sort(list);
            return toString(list.getFirst());
        }
    }
    
    /**
     * A null from parse(String) means "not a valid value" and skips that entry, never an error.
     */
    private LinkedList<T> parse(Collection<String> values) {
        LinkedList<T> result = new LinkedList<T>();
        for (String value : values) {
            T v = parse(value);
            if (v != null) {
                result.add(v);
            }
        }
        return result;
    }
    
    /**
     * Must return null for unparseable input rather than throw, or the min/max search stops at the
     * first bad value.
     */
    protected abstract T parse(String value);
        
    protected abstract String toString(T value);
}
