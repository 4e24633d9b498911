package com.velsanix.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Embedded;

/**
 * Composite key of a site id and a long, such as a job and one of its problems. The site id keeps
 * the c_site and c_id columns.
 */
@Embeddable
public class SiteIdLongIndex implements Serializable {

    /**
     * The site id's own columns are used, so tables keyed by this class have c_site, c_id and
     * c_index.
     */
    @Embedded
    private SiteId siteId;

    @Column(name = "c_index")
    private long longId;

    protected SiteIdLongIndex() {
    }

    public SiteIdLongIndex(SiteId siteId, long longId) {
        this.siteId = siteId;
        this.longId = longId;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof SiteIdLongIndex) {
            SiteIdLongIndex other = (SiteIdLongIndex) o;
            // Equal when both parts match; SiteId equality ignores its entity name.
            return longId == other.longId && (siteId == null ? other.siteId == null : siteId.equals(other.siteId));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from the same two parts as equals.
        int hash = 3;
        hash = 53 * hash + (this.siteId != null ? this.siteId.hashCode() : 0);
        hash = 53 * hash + (int) (this.longId ^ (this.longId >>> 32));
        return hash;
    }
}
