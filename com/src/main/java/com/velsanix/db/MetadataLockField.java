/*
 * Persists one field name held by a MetadataLock as a row keyed by the lock's site id plus that
 * name.
 */
package com.velsanix.db;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name="t_metadatalockfield")
public class MetadataLockField implements Serializable {
    @EmbeddedId
    SiteIdStringIndex id;

    /**
     * Gets the object's identifier.
     */
    public SiteIdStringIndex getId() {
        return id;
    }
    public void setId(SiteIdStringIndex id) {
        this.id = id;
    }
    
    
    /**
     * Both join columns are neither insertable nor updatable, so the stored link to the lock comes
     * from the same-named columns written through the embedded id, not from this field.
     */
    @JoinColumns({
        @JoinColumn(name="c_site", referencedColumnName="c_site",
        insertable=false, updatable=false),
        @JoinColumn(name="c_id", referencedColumnName="c_id",
        insertable=false, updatable=false)})        
    @ManyToOne(optional=false)
    MetadataLock metadataLock;

    public void setMetadataLock(MetadataLock metadataLock) {
        this.metadataLock = metadataLock;
    }
}
