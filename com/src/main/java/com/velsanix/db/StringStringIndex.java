/*
 * Two-string embeddable key whose equality and hash both go by the two parts, null-safely, so JPA
 * and hash-based collections treat keys with equal strings, or with nulls in the same places, as
 * one key.
 */
package com.velsanix.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of two strings; entities name its columns with attribute overrides.
 */
@Embeddable
public class StringStringIndex implements Serializable {

    @Column(name = "c_index1")
    private String index1;

    @Column(name = "c_index2")
    private String index2;

    /**
     * JPA builds the key through this constructor when loading.
     */
    protected StringStringIndex() {
    }

    public StringStringIndex(String index1, String index2) {
        this.index1 = index1;
        this.index2 = index2;
    }

    public String getIndex1() {
        return index1;
    }

    public String getIndex2() {
        return index2;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof StringStringIndex) {
            StringStringIndex other = (StringStringIndex) o;
            return (index1 == null ? other.index1 == null : index1.equals(other.index1))
                    && (index2 == null ? other.index2 == null : index2.equals(other.index2));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Both parts null give 67 * 469 = 31423; swapping the two strings usually changes the
        // hash.
        int hash = 7;
        hash = 67 * hash + (this.index1 != null ? this.index1.hashCode() : 0);
        hash = 67 * hash + (this.index2 != null ? this.index2.hashCode() : 0);
        return hash;
    }
}
