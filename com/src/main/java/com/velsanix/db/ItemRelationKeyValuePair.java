/*
 * Stores one key/value entry of an ItemRelation in its own table, linked to that relation through
 * a two-column foreign key. Key and value are plain strings read and written through accessors,
 * while the relation can only be set.
 */
package com.velsanix.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * One key/value pair of a relation's metadata, e.g. its "type".
 */
@Entity
@Table(name = "t_item_relation_keyvalue")
public class ItemRelationKeyValuePair implements Serializable {

    /**
     * Generated by the persistence provider on insert; no accessor exposes it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private long id;
    @Column(name = "c_key")
    private String key;
    /**
     * Sized to 4096 characters, while the key column takes the provider's default length.
     */
    @Column(name = "c_value", length = 4096)
    private String value;
    /**
     * Required link: setItemRelation must be called before the pair is persisted.
     */
    @ManyToOne(optional = false)
    @JoinColumns({
        // Both join columns are needed because the relation is keyed by its c_id and c_site
        // columns together.
        @JoinColumn(name = "c_relation_id", referencedColumnName = "c_id"),
        @JoinColumn(name = "c_relation_site", referencedColumnName = "c_site")
    })
    private ItemRelation relation;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setItemRelation(ItemRelation relation) {
        this.relation = relation;
    }
}
