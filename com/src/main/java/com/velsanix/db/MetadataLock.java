/*
 * Persists a lock that a user holds on named metadata fields of an Item until an expiry time, and
 * renders it as the generated MetadataLockType. generate assigns a sequence-based id and links the
 * lock into both sides of the Item relation. setField then adds field rows, each keyed by the lock
 * id plus the field name, and persists them through the supplied EntityManager. Field names are
 * read back from those rows' ids, so the lock must have its id before setField is called.
 */
package com.velsanix.db;

import com.velsanix.generated.MetadataLockType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name="t_metadatalock")

public class MetadataLock implements Serializable {
    @EmbeddedId
    SiteId id;
    
    @ManyToOne(optional=false)
    Item item;
    
    @Column(name="c_user") private String user;
    
    @Column(name="c_expires") private java.sql.Timestamp expires;

    @OneToMany(mappedBy = "metadataLock", fetch = FetchType.EAGER, cascade = CascadeType.ALL)
    java.util.Collection<MetadataLockField> field = new ArrayList<MetadataLockField>();
    
    static public MetadataLock generate(EntityManager em, Item item) {
        MetadataLock metadataLock = new MetadataLock();
        metadataLock.id = SequenceTable.getValueSiteId(em, MetadataLock.class, "MetadataLock");
        // Both sides of the relation are set, so the in-memory Item sees the new lock without a
        // reload.
        item.getMetadataLock().add(metadataLock);
        metadataLock.item = item;
        
        return metadataLock;
    }

    public java.sql.Timestamp getExpires() {
        return expires;
    }
    
    public Set<String> getField() {
        Set<String> rc = new HashSet<String>();
        // Names come from each row's id index, so duplicates collapse. hasField rebuilds this set
        // on every call.
        for(MetadataLockField f : this.field) {
            rc.add(f.getId().getIndex());
        }
        return rc;
    }
    
    public boolean hasField(String field) {
        return getField().contains(field);
    }
    
    public void setField(javax.persistence.EntityManager em, String field) {
        
        // Adding a name that is already present does nothing, so repeated calls leave one row per
        // name.
        if (hasField(field)) {
            return;
        }
        
        MetadataLockField metadataLockField = new MetadataLockField();
        // The key combines this lock's id with the field name, so id must already have been
        // assigned by generate.
        metadataLockField.setId(new SiteIdStringIndex(id, field));
        this.field.add(metadataLockField);
        em.persist(metadataLockField);
    }
    
    public SiteId getId() {
        return id;
    }

    public Item getItem() {
        return item;
    }

    public String getUser() {
        return user;
    }

    public void setExpires(java.sql.Timestamp expires) {
        this.expires = expires;
    }

    public void setUser(String user) {
        this.user = user;
    }
    
    public MetadataLockType getMetadataLockType() {
        MetadataLockType rc = new com.velsanix.generated.ObjectFactory().createMetadataLockType();
        rc.setUser(getUser());
        rc.setId(getId().toString());
        // expires is converted by timestampToDate and then by xmlDate to get the XML date form.
        rc.setExpires(com.velsanix.tools.ClassToXML.xmlDate(com.velsanix.tools.ClassToXML.timestampToDate(expires)));
        
        for(MetadataLockField f : this.field) {
            rc.getField().add(f.getId().getIndex());
        }
        
        return rc;
    }
}
