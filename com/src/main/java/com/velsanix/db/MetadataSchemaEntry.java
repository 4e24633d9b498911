/*
 * Holds the schema of one MetadataFieldGroup as serialized XML in a BigText, parsed lazily into a
 * cached MetadataSchemaGroupType. Each edit method reads the schema through getSchema, changes its
 * field or group list in place, and writes it back through setSchema. setSchema checks the name
 * against the group, rejects duplicate names and bad min/max bounds, re-serializes the document
 * and clears the cache. The group must be set before setSchema runs, because the name check reads
 * it.
 */
package com.velsanix.db;

import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.MetadataSchemaElementType;
import com.velsanix.generated.MetadataSchemaGroupType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.ClassToXML;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.PreRemove;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.BatchSize;

@Entity
@Table(name="t_metadataschemaentry")
@NamedQueries({
    @NamedQuery(name="MetadataSchemaEntry.findAll", query="SELECT m FROM MetadataSchemaEntry m")
})
public class MetadataSchemaEntry implements Serializable {
    
    public static List<MetadataSchemaEntry> findAll(EntityManager em) {
        // The raw result list of the named query is returned unchecked as a list of entries.
        Query query = em.createNamedQuery("MetadataSchemaEntry.findAll");
        return query.getResultList();
    }
    
    protected MetadataSchemaEntry() {
    }

    // When no schema is given, a default one is built with min 0, max -1 and the group's name, so
    // the name check in setSchema passes.
    public MetadataSchemaEntry(MetadataFieldGroup group, MetadataSchemaGroupType schema) throws RequestException {
        this.group = group;
        if (schema == null) {
            ObjectFactory objectFactory = new ObjectFactory();
            schema = objectFactory.createMetadataSchemaGroupType();
            schema.setMax(-1);
            schema.setMin(0);
            schema.setName(group.getName());
        }
        // The group is linked before setSchema runs, because setSchema reads group.getName().
        // Since this side is mappedBy, the group side owns the one-to-one mapping.
        this.group.setSchemaEntry(this);
        setSchema(schema);
    }

    // Clears both sides so the group no longer points at this entry. After this call setSchema and
    // the edit methods cannot be used, because they read group.
    public void prepareForRemoval() {
        //break cascade relation
        this.group.setSchemaEntry(null);
        this.group = null;
    }

    public MetadataSchemaGroupType getSchema() {
        // The cache is filled only when it is empty, and setSchema clears it so the next call
        // parses the newly written document. With neither a cache nor a document, null is
        // returned.
        if ((this.schema == null) && (this.document != null)) {
            this.schema = (MetadataSchemaGroupType)ClassToXML.xmlToClass(MetadataSchemaGroupType.class, this.document.getText());
        }
        return this.schema;
    }

    public void setTopLevel(int min, int max) throws RequestException {
        MetadataSchemaGroupType s = getSchema();

        s.setMax(max);
        s.setMin(min);
        // The name is reset to the group's name, so the check in setSchema holds even if the
        // stored name differed.
        s.setName(this.group.getName());

        setSchema(s);
    }

    public void updateFieldDefinition(MetadataSchemaElementType element) throws RequestException {
        MetadataSchemaGroupType s = getSchema();

        updateElementDefinition(element, s.getField());

        setSchema(s);
    }

    public void updateGroupDefinition(MetadataSchemaElementType element) throws RequestException {
        MetadataSchemaGroupType s = getSchema();

        updateElementDefinition(element, s.getGroup());

        setSchema(s);
    }

    public void removeFieldDefinition(String name) throws RequestException {
        MetadataSchemaGroupType s = getSchema();

        removeElementDefinition(s.getField(), name);

        setSchema(s);
    }

    public void removeGroupDefinition(String name) throws RequestException {
        MetadataSchemaGroupType s = getSchema();

        removeElementDefinition(s.getGroup(), name);

        setSchema(s);
    }

    // Removes only the first element whose name matches. An absent name leaves the list unchanged.
    private void removeElementDefinition(List<MetadataSchemaElementType> elements, String name) {
        ListIterator<MetadataSchemaElementType> iterator = elements.listIterator();
        while (iterator.hasNext()) {
            MetadataSchemaElementType element = iterator.next();
            if (element.getName().equals(name)) {
                iterator.remove();
                break;
            }
        }
    }

    // Validates the element first, so an invalid one never enters the list. It then replaces the
    // first element with the same name at that element's position, or appends the new element when
    // no name matches.
    private void updateElementDefinition(MetadataSchemaElementType element, List<MetadataSchemaElementType> elements)
            throws RequestException {
        validateElement(element);
        ListIterator<MetadataSchemaElementType> iterator = elements.listIterator();
        while (iterator.hasNext()) {
            MetadataSchemaElementType e = iterator.next();
            if (element.getName().equals(e.getName())) {
                iterator.set(element);
                return;
            }
        }
        elements.add(element);
    }

    public final void setSchema(MetadataSchemaGroupType schema) throws RequestException {
        // A name mismatch throws InternalServerErrorException, while the duplicate and bound
        // checks below throw InvalidInputException.
        if (!schema.getName().equals(this.group.getName())) {
            throw new InternalServerErrorException("The schema group " + schema.getName() +
                    " does not " +
                    "match the field group " + this.group.getName());
        }

        Set<String> fields = new HashSet<String>();
        Set<String> groups = new HashSet<String>();
        // Fields and groups keep separate name sets, so a field and a group may share a name, but
        // a second field named x is rejected.
        for (MetadataSchemaElementType element : schema.getField()) {
            if (fields.contains(element.getName())) {
                throw new InvalidInputException("metadata-schema",
                        "Multiple occurances of field " + element.getName());
            }
            fields.add(element.getName());
            validateElement(element);
        }
        for (MetadataSchemaElementType element : schema.getGroup()) {
            if (groups.contains(element.getName())) {
                throw new InvalidInputException("metadata-schema",
                        "Multiple occurances of group " + element.getName());
            }
            groups.add(element.getName());
            validateElement(element);
        }

        // Reuses the existing BigText when there is one, and otherwise creates one tied to this
        // entity under the name document.
        if (this.document != null) {
            this.document.setText(ClassToXML.classToXml(new ObjectFactory().createMetadataSchemaGroupDocument(schema)));
        }
        else {
            this.document = new BigText(this, "document",
                    ClassToXML.classToXml(new ObjectFactory().createMetadataSchemaGroupDocument(schema)));
        }
        // Drop the cached schema so the next read parses the stored document
        this.schema = null;
    }

    private void validateElement(MetadataSchemaElementType element) throws RequestException {
        // Whether a name exists is decided by isSetName, not by the name's value.
        if (!element.isSetName()) {
            throw new InvalidInputException("metadata-schema",
                    "A name must be set on the element");
        }

        //Minimum value must be non-negative
        if ((element.getMin() < 0)) {
            throw new InvalidInputException("metadata-schema",
                    "The minimum value must be a non-negative integer");
        }

        //Maximum value defined and smaller than minimum value
        if (element.getMax() >= 0 && element.getMax() < element.getMin()) {
            // The max check applies only when max is non-negative. For example, min 2 with max 1
            // is rejected, while min 2 with max -1, as in the default schema, passes.
            throw new InvalidInputException("metadata-schema",
                    "The maxmimum value must be greater than the " +
                    "minimum value: " + element.getMax() +
                    " < " + element.getMin());
        }
    }

    @Override
    public boolean equals(Object o) {
        // Entries compare only by their generated database id.
        if (o instanceof MetadataSchemaEntry) {
            MetadataSchemaEntry e = (MetadataSchemaEntry) o;
            return this.id.equals(e.getId());
        }
        else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // The hash is built from id alone, matching equals. A null id contributes 0.
        hash = 83 * hash + (this.id != null ? this.id.hashCode() : 0);
        return hash;
    }

    protected Long getId() {
        return this.id;
    }

    @PreRemove
    private void preRemove()  {
        if (this.document != null) {
            this.document.markForDeletion();
        }
    }

    @Id
    @GeneratedValue(strategy=GenerationType.AUTO)
    private Long id;

    @OneToOne(mappedBy = "schemaEntry")
    @BatchSize(size=20)
    private MetadataFieldGroup group;

    @JoinColumn(name = "c_document", nullable = true)
    @OneToOne(fetch = FetchType.EAGER, cascade = CascadeType.PERSIST)
    private BigText document;

    // Parsed copy of the document that is not persisted. Null means it must be read again from the
    // document.
    @Transient
    private MetadataSchemaGroupType schema;

}
