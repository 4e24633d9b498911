/*
 * Persists an automatic import rule attached to a storage. It holds the rule's full
 * AutoImportRuleType as XML, the default and job metadata as separate XML texts, a projection,
 * linked shape tags and an optional settings id. The XML lives in eagerly loaded BigText rows that
 * setters update in place and preRemove marks for deletion. generateDocument rebuilds the rule
 * type from the stored XML, or from the separate fields when no document text exists.
 * prepareForRemoval detaches tags and storage on both sides.
 */
package com.velsanix.db;

import com.velsanix.datamodel.ShapeTag;
import com.velsanix.generated.AutoImportRuleType;
import com.velsanix.generated.FilenameFilterType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SimpleMetadataType;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.Unproxier;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToMany;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.PreRemove;
import javax.persistence.Query;
import javax.persistence.Table;

@Entity
@Table(name="t_autoimportrule")
@NamedQueries({
    @NamedQuery(name="AutoImportRule.getAllRules", query="SELECT r FROM AutoImportRule r")
})
public class AutoImportRule implements Serializable {

    @EmbeddedId
    private SiteId id;

    // This is the inverse side, so the owning link lives on Storage, which prepareForRemoval
    // clears through setAutoImportRule(null).
    @OneToOne(mappedBy="autoImportRule")
    private Storage storage;

    @OneToOne(fetch=FetchType.EAGER,cascade=CascadeType.PERSIST)
    @JoinColumn(name="c_default_metadata")
    private BigText defaultMetadata;

    @OneToOne(fetch=FetchType.EAGER,cascade=CascadeType.PERSIST)
    @JoinColumn(name="c_job_metadata")
    private BigText jobMetadata;

    @Column(name="c_projection")
    private String projection;

    @OneToOne(fetch=FetchType.EAGER,cascade=CascadeType.PERSIST)
    @JoinColumn(name="c_document")
    private BigText document;

    // ShapeTag owns this link, so the constructor and prepareForRemoval also update each tag's own
    // rule set.
    @ManyToMany(mappedBy = "autoImportRule")
    private Set<ShapeTag> tags = new HashSet<ShapeTag>();

    @Embedded
    @AttributeOverrides( {
        @AttributeOverride(name="id", column=@Column(name="c_settings_id")),
        @AttributeOverride(name="site", column=@Column(name="c_settings_site",length=10))
    } )
    private SiteId settingsId;

    public static List<AutoImportRule> getAllRules(EntityManager em) {
        Query query = em.createNamedQuery("AutoImportRule.getAllRules");
        return query.getResultList();
    }

    protected AutoImportRule() {
    }

    public AutoImportRule(EntityManager em, Storage storage, AutoImportRuleType document, Set<ShapeTag> tags, SiteId settingsId, SimpleMetadataType jobMetadata) {
        // The id comes from the sequence table rather than from the database's own key generation.
        this.id = SequenceTable.getValueSiteId(em, AutoImportRule.class, "AutoImportRule");
        this.storage = storage;
        this.settingsId = settingsId;
        // The document is serialized before the metadata defaulting below. With no metadata given,
        // the stored text keeps none, while the empty MetadataType reaches defaultMetadata and the
        // caller's object.
        this.document = new BigText(this,"document", ClassToXML.classToXml(new ObjectFactory().createAutoImportRuleDocument(document)));
        this.projection = document.getProjection();
        for (ShapeTag tag : tags) {
            this.tags.add(tag);
            tag.getAutoImportRules().add(this);
        }
        if (document.getMetadata() == null) {
            document.setMetadata(new MetadataType());
        }
        setDefaultMetadata(document.getMetadata());
        if (jobMetadata == null) {
            jobMetadata = new SimpleMetadataType();
        }
        setJobMetadata(jobMetadata);
    }

    @Override
    public boolean equals(Object o) {
        // The other object may be a lazy proxy, so it is unproxied before its id is read.
        // Equality, like hashCode, rests on the id alone.
        if (o instanceof AutoImportRule) {
            AutoImportRule o1 = (AutoImportRule)o;
            return this.getId().equals(((AutoImportRule)(Unproxier.initializeAndUnproxy(o1))).getId());
        }
        else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hash = 3;
        hash = 47 * hash + (this.getId() != null ? this.getId().hashCode() : 0);
        return hash;
    }

    public SiteId getId() {
        return id;
    }

    public SiteId getSettingsId() {
        return settingsId;
    }

    public Storage getStorage() {
        return storage;
    }

    public void setStorage(Storage storage) {
        this.storage = storage;
    }

    public String getProjection() {
        return projection;
    }

    public void setProjection(String projection) {
        this.projection = projection;
    }

    public String getDocument() {
        // Passes a null storage to generateDocument, so no storage id is added beyond what the
        // stored text already holds.
        return ClassToXML.classToXml(new ObjectFactory().createAutoImportRuleDocument(generateDocument(null)));
    }

    public void setDocument(String document) {
        if (document != null) {
            if (this.document != null) {
                this.document.setText(document);
            } else {
                this.document = new BigText(this,"document", document);
            }
        } else {
            this.document=null;
        }
    }

    public void removeTag(ShapeTag tag) {
        this.tags.remove(tag);
        // Edits a parsed copy of the document, removing every occurrence of the tag's string from
        // each shape tag filter, then stores it back. Only this rule's tag set changes; the tag's
        // own rule set is left as is.
        AutoImportRuleType autoImportRule = (AutoImportRuleType)ClassToXML.xmlToClass(AutoImportRuleType.class,getDocument());
        for (FilenameFilterType filter : autoImportRule.getShapeTagFilter()) {
            Iterator<String> iterator = filter.getTag().iterator();
            while (iterator.hasNext()) {
                String tagString = iterator.next();
                if (tagString.equals(tag.getTag())) {
                    iterator.remove();
                }
            }
        }
        // When no document text existed, setDocument creates one here, so generateDocument takes
        // the stored-XML branch from then on.
        this.setDocument(ClassToXML.classToXml(new ObjectFactory().createAutoImportRuleDocument(autoImportRule)));
    }

    public MetadataType getDefaultMetadata() {
        if (this.defaultMetadata != null) {
            // Each call parses a new object, so changes to it are kept only if passed back through
            // setDefaultMetadata.
            return (MetadataType)ClassToXML.xmlToClass(MetadataType.class,this.defaultMetadata.getText());
        } else {
            return null;
        }
    }

    public void setDefaultMetadata(MetadataType defaultMetadata) {
        ObjectFactory objectFactory = new ObjectFactory();
        // A null argument is stored as an empty metadata document, so this setter never leaves the
        // field null.
        if (defaultMetadata == null) {
            defaultMetadata = objectFactory.createMetadataType();
        }
        if (this.defaultMetadata != null) {
            this.defaultMetadata.setText(ClassToXML.classToXml(objectFactory.createMetadataDocument(defaultMetadata)));
        } else {
            this.defaultMetadata = new BigText(this,"defaultMetadata", ClassToXML.classToXml(objectFactory.createMetadataDocument(defaultMetadata)));
        }
    }

    public void setSettingsId(SiteId settingsId) {
        this.settingsId = settingsId;
    }

    public Set<ShapeTag> getTags() {
        return this.tags;
    }

    public void prepareForRemoval(EntityManager em) {
        // Removes this rule from each tag's set before clearing its own set, so neither side keeps
        // the link.
        for (ShapeTag tag : this.tags) {
            tag.getAutoImportRules().remove(this);
        }
        this.tags.clear();

        // Expects storage to be non-null at this point.
        this.storage.setAutoImportRule(null);
        this.storage = null;
    }

    // The storage argument, not the field, sets the storage id in the result; null leaves it unset
    // or as stored.
    public AutoImportRuleType generateDocument(Storage storage) {
        // Used only when there is no document text; it is assembled from metadata, tags, settings
        // id and job metadata, without the projection.
        if (this.document == null) {
            ObjectFactory objectFactory = new ObjectFactory();
            AutoImportRuleType result = objectFactory.createAutoImportRuleType();
            result.setMetadata(this.getDefaultMetadata());
            if (storage != null) {
                result.setStorage(storage.getId().toString());
            }
            for (ShapeTag tag : this.tags) {
                result.getTag().add(tag.getTag());
            }
            if (this.settingsId != null) {
                result.setSettingsId(this.settingsId.toString());
            }
            result.setJobmetadata(getJobMetadata());
            return result;
        } else {
            // The stored XML is returned as is, with only the storage id overridden; the tag set,
            // settings id and metadata fields are not merged in.
            AutoImportRuleType result = (AutoImportRuleType)(ClassToXML.xmlToClass(AutoImportRuleType.class, this.document.getText()));
            if (storage != null) {
                result.setStorage(storage.getId() + "");
            }
            return result;
        }
    }

    public SimpleMetadataType getJobMetadata() {
        // A missing row gives empty job metadata, so callers never get null here.
        if (this.jobMetadata == null) {
            return new SimpleMetadataType();
        } else {
            return (SimpleMetadataType)ClassToXML.xmlToClass(SimpleMetadataType.class, this.jobMetadata.getText());
        }
    }

    public void setJobMetadata(SimpleMetadataType jobMetadata) {
        ObjectFactory objectFactory = new ObjectFactory();
        if (jobMetadata == null) {
            jobMetadata = objectFactory.createSimpleMetadataType();
        }
        if (this.jobMetadata != null) {
            this.jobMetadata.setText(ClassToXML.classToXml(objectFactory.createSimpleMetadataDocument(jobMetadata)));
        } else {
            this.jobMetadata = new BigText(this,"jobMetadata", ClassToXML.classToXml(objectFactory.createSimpleMetadataDocument(jobMetadata)));
        }
    }

    @Override
    public String toString() {
        return "AutoImportRule{" + "id=" + id + " storage=" + storage + " defaultMetadata=" + defaultMetadata + " jobMetadata=" + jobMetadata + " projection=" + projection + " tags=" + tags + " settingsId=" + settingsId + " " + this.getClass() + '}';
    }

    @PreRemove
    private void preRemove() {
        if (this.defaultMetadata != null) {
            this.defaultMetadata.markForDeletion();
        }
        if (this.jobMetadata != null) {
            this.jobMetadata.markForDeletion();
        }
        if (this.document != null) {
            this.document.markForDeletion();
        }
    }

}
