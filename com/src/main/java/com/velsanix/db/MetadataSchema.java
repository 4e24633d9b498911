/*
 * Stores a metadata schema keyed by a name of up to 255 characters. Its definition text lives in a
 * separate BigText row that is created on first set, cascaded on persist only, and marked for
 * deletion when the schema is removed.
 */
package com.velsanix.db;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.PreRemove;
import javax.persistence.Table;

@Entity
@Table(name = "t_metadataschema")
public class MetadataSchema implements Serializable {

    @Id
    @Column(name="c_name", length=255) private String name;
    
    @JoinColumn(name = "c_definition", nullable = true)
    @OneToOne(fetch = FetchType.EAGER, cascade = CascadeType.PERSIST)
    private BigText definition;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDefinition() {
        if (definition != null) {
            return definition.getText();
        }
        else {
            return null;
        }
    }

    /**
     * A non-null value updates the existing BigText in place or creates one. Null only drops the
     * reference and does not mark the old BigText for deletion.
     */
    public void setDefinition(String definition) {
        if (definition != null) {
            if (this.definition != null) {
                this.definition.setText(definition);
            }
            else {
                this.definition = new BigText(this, "definition", definition);
            }
        }
        else {
            this.definition = null;
        }
    }
    
    /**
     * This runs before removal, so the definition row is flagged as well, since its relation
     * cascades only on persist.
     */
    @PreRemove
    private void preRemove() {
        if (definition != null) {
            definition.markForDeletion();
        }
    }

}
