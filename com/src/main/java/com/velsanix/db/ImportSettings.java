/*
 * Stores one import settings object as XML text in an associated BigText row, keyed by an id taken
 * from a sequence at construction. setSettings marshals an ImportSettingsType through the
 * generated ObjectFactory and reuses any existing BigText. getSettings unmarshals that text and
 * writes this entity's id into the result. Before the entity is removed, its BigText is marked for
 * deletion.
 */
package com.velsanix.db;

import com.velsanix.generated.ImportSettingsType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.ClassToXML;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.PreRemove;
import javax.persistence.Query;
import javax.persistence.Table;

/**
 * Store settings for how import operations should run
 */
@Entity
@Table(name = "t_importsettings")
@NamedQueries({
    @NamedQuery(name="ImportSettings.getSettings",query="SELECT s FROM ImportSettings s")
})
public class ImportSettings implements Serializable {

    @EmbeddedId
    private SiteId id;

    // Cascade covers only PERSIST, so the text is saved together with this entity; on removal,
    // preRemove marks it instead.
    @JoinColumn(name="c_attribute")
    @OneToOne(fetch = FetchType.EAGER, cascade = CascadeType.PERSIST)
    private BigText attribute;
    
    public static List<ImportSettings> getImportSettings(EntityManager em){
        Query query = em.createNamedQuery("ImportSettings.getSettings");
        // Returns every stored ImportSettings row, without filtering.
        return query.getResultList();
    }

    // Requirement by JPA
    protected ImportSettings() {
    }

    public ImportSettings(EntityManager em, ImportSettingsType settings) {
        // The id is assigned before setSettings runs.
        id = SequenceTable.getValueSiteId(em,ImportSettings.class,"ImportSettings");
        setSettings(settings);
    }

    public void setSettings(ImportSettingsType settings) {        
        ObjectFactory objectFactory = new ObjectFactory();
        // A null argument is replaced by an empty settings object, so some XML is always stored.
        if (settings == null) {
            settings = objectFactory.createImportSettingsType();
        }
        // An existing BigText is updated in place, so the entity keeps its current text row.
        if (attribute != null) {
            attribute.setText(ClassToXML.classToXml(objectFactory.createImportSettingsDocument(settings)));
        } else {
            attribute = new BigText(this, "attribute", ClassToXML.classToXml(objectFactory.createImportSettingsDocument(settings)));        
        }
    }

    public ImportSettingsType getSettings(){
        ImportSettingsType settings = (ImportSettingsType)ClassToXML.xmlToClass(ImportSettingsType.class, attribute.getText());
        // The id in the returned object is always overwritten with this entity's id, whatever the
        // stored XML holds.
        settings.setId(id.toString());
        return settings;
    }

    /**
     * A unique identifier for this information
     */
    public SiteId getId() {
        return id;
    } 

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ImportSettings) {
            ImportSettings other = (ImportSettings) obj;
            return this.id.equals(other.getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 83 * hash + (this.id != null ? this.id.hashCode() : 0);
        return hash;
    }

    @PreRemove
    private void preRemove() {
        // Removal without a BigText does nothing extra.
        if (attribute != null) {
            attribute.markForDeletion();
        }
    }
}
