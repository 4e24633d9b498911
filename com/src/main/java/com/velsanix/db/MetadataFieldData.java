/*
 * JPA entity for one key/value pair attached to a MetadataField, with the value kept in a
 * large-text row that is created, reused or dropped as the value changes. Equality and hashing use
 * the key alone. The nested FieldData interface is the shared data API of MetadataField and
 * MetadataFieldGroup; the group builds detached instances of this class with a null field to
 * satisfy it.
 */
package com.velsanix.db;

import com.velsanix.generated.KeyValuePairType;
import com.velsanix.generated.ObjectFactory;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.PreRemove;
import javax.persistence.Table;

@Entity
@Table(name = "t_metadatafielddata")
public class MetadataFieldData implements Serializable {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private long id;
    @Column(name = "c_key")
    private String key;
    /**
     * Cascaded only on persist; preRemove marks the text row for deletion.
     */
    @JoinColumn(name = "c_value")
    @OneToOne(fetch = FetchType.EAGER, cascade = CascadeType.PERSIST)
    private BigText value;
    @ManyToOne
    private MetadataField field;
    
    /**
     * No-argument constructor required by JPA.
     */
    protected MetadataFieldData() {}
    /**
     * A null value creates no text row, so getValue returns null.
     */
    public MetadataFieldData(MetadataField field, String key, String value) {
        this.field = field;
        this.key = key;
        if(value != null)
            this.value = new BigText(this, "value", value);
    }
    
    public String getKey() {
        return key;
    }

    public String getValue() {
        if(value != null) {
            return value.getText();
        }
        return null;
    }
    
    public void setValue(String value) {
        if(value != null) {
            if(this.value != null) {
                this.value.setText(value);
            } else {
                this.value = new BigText(this, "value", value);
            }
        } else {
            this.value = null;
        }
    }

    public MetadataField getField() {
        return field;
    }

    protected long getId() {
        return id;
    }

    /**
     * Takes an int; MetadataFieldGroup uses it to number the detached copies it builds.
     */
    protected void setId(int id) {
        this.id = id;
    }
    
    public KeyValuePairType generateDocument() {
        ObjectFactory objectFactory = new ObjectFactory();
        KeyValuePairType document = objectFactory.createKeyValuePairType();
        document.setKey(key);
        if(value != null)
            document.setValue(value.getText());
        return document;
    }

    /**
     * Only the key is compared, not the owning field, so entries with the same key from different
     * fields are equal and collide in a HashSet.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MetadataFieldData other = (MetadataFieldData) obj;
        if ((this.key == null) ? (other.key != null) : !this.key.equals(other.key)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hash = 5;
        hash = 59 * hash + (this.key != null ? this.key.hashCode() : 0);
        return hash;
    }
    
    @PreRemove
    private void preRemove() {
        if(value != null) {
            value.markForDeletion();
        }
    }
    
    /**
     * Shared data API: MetadataField backs it with persisted entries, and MetadataFieldGroup backs
     * it with a plain string map.
     */
    public static interface FieldData {
        public Set<MetadataFieldData> getData();
        public MetadataFieldData getData(String key);
        public void putData(String key, String value);
        public boolean deleteData(MetadataFieldData entry);
        public String getName();
    }
}
