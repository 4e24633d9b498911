package com.velsanix.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Embedded;

/**
 * Composite key of a site id and two short indexes, such as a job's step and retry count. The id
 * keeps the c_site and c_id columns, so entities can join on them.
 */
@Embeddable
public class SiteIdShortShortIndex implements Serializable, Comparable<SiteIdShortShortIndex> {

    @Embedded
    private SiteId id;

    @Column(name = "c_index")
    private short index;

    @Column(name = "c_index2")
    private short index2;

    protected SiteIdShortShortIndex() {
    }

    public SiteIdShortShortIndex(SiteId id, short index, short index2) {
        this.id = id;
        this.index = index;
        this.index2 = index2;
    }

    public SiteId getId() {
        return id;
    }

    /**
     * Boxed on return; never null, since the field is primitive.
     */
    public Short getIndex() {
        return index;
    }

    public Short getIndex2() {
        return index2;
    }

    public int compareTo(SiteIdShortShortIndex other) {
        // Orders by site id, then step index, then second index; both keys need a non-null id.
        int result = id.compareTo(other.id);
        if (result == 0) {
            result = Short.compare(index, other.index);
        }
        if (result == 0) {
            result = Short.compare(index2, other.index2);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof SiteIdShortShortIndex) {
            SiteIdShortShortIndex other = (SiteIdShortShortIndex) o;
            // The entity name of the id takes no part, as in SiteId.equals.
            return index == other.index && index2 == other.index2 && (id == null ? other.id == null : id.equals(other.id));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (this.id != null ? this.id.hashCode() : 0);
        // The shorts are added as they are, so a negative index adds a negative number.
        hash = 37 * hash + this.index;
        hash = 37 * hash + this.index2;
        return hash;
    }

    /**
     * For example "VX-12/3/0"; callers use it as a lock name, so every part is in it.
     */
    @Override
    public String toString() {
        // Null id prints "null", so both parts of the lock name are always present.
        return id + "/" + index + "/" + index2;
    }
}
