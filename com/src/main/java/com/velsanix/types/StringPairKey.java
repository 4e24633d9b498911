/*
 * Key value compared field by field, with two null fields counting as equal; equals and hashCode
 * read the same two fields, so keys that are equal also hash alike.
 */
package com.velsanix.types;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of two strings, a and b; entities name its columns with attribute overrides.
 */
@Embeddable
public class StringPairKey implements Serializable {

    @Column(name = "c_a")
    private String a;

    @Column(name = "c_b")
    private String b;

    /**
     * JPA instantiates embeddables through a no-argument constructor.
     */
    protected StringPairKey() {
    }

    public StringPairKey(String a, String b) {
        this.a = a;
        this.b = b;
    }

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof StringPairKey) {
            StringPairKey other = (StringPairKey) o;
            return (a == null ? other.a == null : a.equals(other.a))
                    && (b == null ? other.b == null : b.equals(other.b));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, with both fields null the hash is 59 × (59 × 5) = 17405.
        int hash = 5;
        hash = 59 * hash + (this.a != null ? this.a.hashCode() : 0);
        hash = 59 * hash + (this.b != null ? this.b.hashCode() : 0);
        return hash;
    }
}
