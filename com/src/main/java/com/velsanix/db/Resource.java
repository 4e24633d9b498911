/*
 * Maps a resource to the t_resource table: a site id, an embedded storage state, a type string and
 * an optional XML definition held in a BigText row. The definition text never carries id or state,
 * because setDefinitionDoc removes them before storing. getResourceType parses the text and merges
 * it back with the id and state fields through ResourceHelper. Items refer to resources through
 * thumbnailResources: prepareForRemoval detaches this resource from those items, and the PreRemove
 * hook marks the definition's BigText for deletion.
 */
package com.velsanix.db;

import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ResourceType;
import com.velsanix.tools.ClassToXML;
import com.velsanix.types.ResourceHelper;
import com.velsanix.types.StorageStateType;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.PreRemove;
import javax.persistence.Table;
import javax.persistence.Version;
import javax.xml.bind.JAXBElement;

@Entity
@Table(name = "t_resource")
@NamedQueries(
    {
        // getItems needs DISTINCT because fetching thumbnailResources repeats each item once per
        // thumbnail row.
        @NamedQuery(name = "Resource.findAll", query = "SELECT e FROM Resource e"),
        @NamedQuery(name = "Resource.findAllIds", query = "SELECT e.id FROM Resource e"),
        @NamedQuery(name = "Resource.findAllByType", query = "SELECT e FROM Resource e where type = :type"),
        @NamedQuery(name = "Resource.deleteById", query = "DELETE FROM Resource where id = :id"),
        @NamedQuery(name = "Resource.getItemIds", query = "SELECT i.id FROM Item i, Resource r WHERE r MEMBER OF i.thumbnailResources AND r.id=:resource"),
        @NamedQuery(name = "Resource.getItems", query = "SELECT DISTINCT i FROM Item i, Resource r LEFT JOIN FETCH i.thumbnailResources WHERE r MEMBER OF i.thumbnailResources AND r.id=:resource"),
    }
)
public class Resource implements Serializable {
    
    @EmbeddedId
    private SiteId id;
     
    @Embedded
    private StorageStateType resourceStateType;
    
    // JPA increments this version on every update, so two transactions changing the same row
    // cannot both commit.
    @Version
    private int v;
    
    @Column(name = "c_type", length = 32)
    private String type;

    // Only PERSIST cascades to the BigText, so removal of the text row is requested in preRemove.
    @JoinColumn(name = "c_definition", nullable = true)
    @OneToOne(fetch = FetchType.EAGER, cascade = {CascadeType.PERSIST})
    private BigText definition;
    
    public SiteId getId() {
        return id;
    }
    
    public static Resource generate(EntityManager em) {
        Resource rc = new Resource();
        // The instance gets a new site id but is not persisted here; the caller persists it.
        rc.id = SequenceTable.getValueSiteId(em, Resource.class, "Resource");
        return rc;
    }

    public StorageStateType getResourceStateType() {
        return resourceStateType;
    }

    public String getDefinition() {
        if (definition != null) {
            return definition.getText();
        }
        return null;
    }

    public void setDefinition(String definition) {
        if (definition != null) {
            // An existing BigText row is reused by replacing its text, and a new one is created
            // only on first set; null clears the reference.
            if (this.definition != null) {
                this.definition.setText(definition);
            } else {
                this.definition = new BigText(this, "definition", definition);
            }
        } else {
            this.definition = null;
        }
    }

    public ResourceType getDefinitionDoc() {
        if (definition != null) {
            // Returns a freshly parsed object, so changes to it do not reach the stored text until
            // setDefinitionDoc is called.
            return (ResourceType)ClassToXML.xmlToClassElement(ResourceType.class, this.definition.getText()).getValue();
        }
        return null;
    }
    
    public void setDefinitionDoc(ResourceType doc) {
        // We need to strip off the ID and state as they are already stored
        JAXBElement<ResourceType> truedoc = new ObjectFactory().createResourceDocument(doc);
        JAXBElement<ResourceType> d2 = ClassToXML.xmlToClassElement(ResourceType.class, 
                ClassToXML.classToXml(truedoc));
        d2.getValue().setId(null);
        d2.getValue().setState(null);
        setDefinition(ClassToXML.classToXml(d2));
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setResourceStateType(StorageStateType resourceStateType) {
        this.resourceStateType = resourceStateType;
    }
    
    public ResourceType getResourceType() {
        ResourceType rc = new ObjectFactory().createResourceType();
        // Id and state come from the entity's fields, not from the stored definition.
        rc.setId(this.getId().toString());
        if (this.getResourceStateType() != null) {
            rc.setState(this.getResourceStateType().toString());
        }
        ResourceType rdc = null;
        if (this.definition != null) {
            rdc = (ResourceType)ClassToXML.xmlToClassElement(ResourceType.class, this.definition.getText()).getValue();
        }
        // rdc is null when no definition is stored, and is passed on that way.
        ResourceHelper.copyResourceTypeDefinitions(rdc, rc);
        return rc;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Resource) {
            // Equality and hashing depend only on id.
            return this.id.equals(((Resource)obj).getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        hash = 97 * hash + (this.id != null ? this.id.hashCode() : 0);
        return hash;
    }

    public List<SiteId> getItemIds(EntityManager em) {
        // Returns the ids of items that list this resource among their thumbnail resources.
        List<SiteId> rc = em.createNamedQuery("Resource.getItemIds").setParameter("resource", this.getId()).getResultList();
        return rc;
    }
    
    public void prepareForRemoval(EntityManager em) {
        List<Item> items = em.createNamedQuery("Resource.getItems").setParameter("resource", this.getId()).getResultList();
        // Removing the resource from each item's thumbnail collection clears the join rows before
        // the resource row is deleted.
        for (Item item : items) {
            item.getThumbnailResources().remove(this);
        }
    }
    
    @PreRemove
    private void preRemove() {
        if (definition != null) {
            definition.markForDeletion();
        }
    }
}
