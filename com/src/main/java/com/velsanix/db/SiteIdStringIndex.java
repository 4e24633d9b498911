package com.velsanix.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Embedded;

/**
 * Composite key of a site id and a string index, such as a job's data key. The id keeps the c_site
 * and c_id columns, so entities can join on them.
 */
@Embeddable
public class SiteIdStringIndex implements Serializable {

    @Embedded
    private SiteId id;

    /**
     * Here c_index holds text, unlike the numeric c_index of the other composite keys.
     */
    @Column(name = "c_index")
    private String index;

    protected SiteIdStringIndex() {
    }

    public SiteIdStringIndex(SiteId id, String index) {
        this.id = id;
        this.index = index;
    }

    public SiteId getId() {
        return id;
    }

    public String getIndex() {
        return index;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof SiteIdStringIndex) {
            SiteIdStringIndex other = (SiteIdStringIndex) o;
            // A null site id or index equals only another null in the same place.
            return (id == null ? other.id == null : id.equals(other.id))
                    && (index == null ? other.index == null : index.equals(other.index));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same parts as equals, with null counting as 0.
        int hash = 7;
        hash = 41 * hash + (this.id != null ? this.id.hashCode() : 0);
        hash = 41 * hash + (this.index != null ? this.index.hashCode() : 0);
        return hash;
    }
}
