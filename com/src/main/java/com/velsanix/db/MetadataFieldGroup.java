/*
 * JPA entity for a named group of metadata fields that forms a hierarchy through parent and child
 * groups and links to items, collections, access controls and an optional schema entry. Its data
 * is a plain string map, exposed through FieldData as detached MetadataFieldData copies.
 * generateDocument renders the group recursively to a set depth, attaching each member's schema
 * element by name from this group's schema. Equality is by name.
 */
package com.velsanix.db;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.ExternalIdEntry;
import com.velsanix.externalid.ExternallyIdentifiable;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.KeyValuePairType;
import com.velsanix.generated.MetadataFieldGroupType;
import com.velsanix.generated.MetadataFieldType;
import com.velsanix.generated.MetadataSchemaElementType;
import com.velsanix.generated.MetadataSchemaGroupType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.security.FieldGroupAccessControl;
import com.velsanix.simplemetadata.SimpleMetadata;
import com.velsanix.site.SiteBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.MapKeyColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Version;

@Entity
@Table(name = "t_metadatafieldgroup")
@NamedQueries({
    // getGroups fetches data eagerly and uses DISTINCT to drop the repeats the fetch join causes;
    // getItems returns items whose fieldGroups contain the bound group.
    @NamedQuery(name = "MetadataFieldGroup.getGroups", query = "SELECT DISTINCT g FROM MetadataFieldGroup g LEFT JOIN FETCH g.data"),
    @NamedQuery(name = "MetadataFieldGroup.getItems", query = "SELECT DISTINCT i FROM Item i LEFT JOIN FETCH i.fieldGroups WHERE :fg MEMBER OF i.fieldGroups")
})
public class MetadataFieldGroup implements Serializable, SimpleMetadata, MetadataFieldData.FieldData, ExternallyIdentifiable<String> {    
    @Id
    @Column(length = 100)
    private String name;
    // Owning side of the group–field link table; MetadataField.groups is its inverse.
    @ManyToMany(cascade = CascadeType.PERSIST)
    @JoinTable(name="t_mdf_mdfgroup",
        joinColumns=
            @JoinColumn(name="c_metadatafieldgroup_id", referencedColumnName="name", nullable=false),
        inverseJoinColumns=
            @JoinColumn(name="c_metadatafield_id", referencedColumnName="name", nullable=false)
    )
    private Set<MetadataField> fields = new HashSet<MetadataField>();
    // Owning side of the hierarchy; childGroups is the inverse, so links are saved only through
    // this set.
    @ManyToMany
    @JoinTable(name="t_mdfgroup_fieldgroup",
        joinColumns=
            @JoinColumn(name="c_child_name", referencedColumnName="name"),
        inverseJoinColumns=
            @JoinColumn(name="c_parent_name", referencedColumnName="name")
    )
    private Set<MetadataFieldGroup> parentGroups = new HashSet<MetadataFieldGroup>();
    // Keys up to 100 characters and values up to 4000, both non-null.
    @ElementCollection
    @CollectionTable(name = "t_metadatafieldgroup_data", joinColumns = @JoinColumn(name = "c_fieldgroup_id", referencedColumnName = "name"))
    @Column(name="c_value", length = 4000, nullable = false)
    @MapKeyColumn(name="c_key", nullable = false, length = 100)
    private Map<String, String> data = new HashMap<String, String>();
    @ManyToMany(mappedBy = "parentGroups")
    private Set<MetadataFieldGroup> childGroups = new HashSet<MetadataFieldGroup>();
    @ManyToMany(mappedBy="fieldGroups")
    private Set<com.velsanix.db.Collection> collections = new HashSet<com.velsanix.db.Collection>();
    @OneToMany(mappedBy="fieldGroup", cascade = CascadeType.ALL)
    private Set<FieldGroupAccessControl> accessControls = new HashSet<FieldGroupAccessControl>();
    // Cascade ALL ties the schema entry's lifecycle to this group.
    @OneToOne(cascade = CascadeType.ALL)
    private MetadataSchemaEntry schemaEntry;
    @Column(name = "c_origin")
    private String origin;
    @Version
    private int v;
    
    public static List<MetadataFieldGroup> getAllGroups(EntityManager em) {
        Query query = em.createNamedQuery("MetadataFieldGroup.getGroups");
        return query.getResultList();
    }

    protected MetadataFieldGroup() {}
    // Throws if a group with this name is already stored; the new instance is not persisted here.
    public MetadataFieldGroup(EntityManager em, String name) throws RequestException {
        MetadataFieldGroup group = (MetadataFieldGroup) em.find(MetadataFieldGroup.class, name);
        if(group != null) {
            throw new InvalidInputException("metadata-field", (String) null, "A metadata field group of that name already exists.", name);
        }
        this.name = name;
    }

    public Set<MetadataField> getFields() {
        return fields;
    }
    
    // Example: includeMembers with traverse gives unlimited depth, includeMembers alone gives 1,
    // and anything else gives 0, so traverse without includeMembers has no effect.
    public MetadataFieldGroupType generateDocument(boolean includeMembers, boolean traverse, String[] extradata) {
        int depth = 0;
        if(traverse && includeMembers)
            depth = Integer.MAX_VALUE;
        else if(includeMembers)
            depth = 1;
        return generateDocument(depth, extradata);
    }
    
    // Depth drops by one per level. At depth 1, child groups are rendered with name and data only,
    // while fields always get full documents. Below depth 1 the result has no members, schema or
    // origin.
    private MetadataFieldGroupType generateDocument(int depth, String[] extradata) {
        ObjectFactory objectFactory = new ObjectFactory();
        MetadataFieldGroupType result = objectFactory.createMetadataFieldGroupType();
        result.setName(name);
        if(extradata != null) {
            if(extradata.length == 0) {
                for(MetadataFieldData d: getData()) {
                    KeyValuePairType kv = objectFactory.createKeyValuePairType();
                    kv.setKey(d.getKey());
                    kv.setValue(d.getValue());
                    result.getData().add(kv);
                }
            } else {
                for(String e: extradata) {
                    if(getData(e) != null) {
                        KeyValuePairType d = objectFactory.createKeyValuePairType();
                        d.setKey(getData(e).getKey());
                        d.setValue(getData(e).getValue());
                        result.getData().add(d);
                    }
                }
            }
        }
        if(depth < 1)
            return result;
        Map<String, MetadataSchemaElementType> fieldElements = new HashMap<String, MetadataSchemaElementType>();
        Map<String, MetadataSchemaElementType> groupElements = new HashMap<String, MetadataSchemaElementType>();
        // The group's own min and max become its schema element, and field and group elements are
        // indexed by name so members can be matched below.
        if(schemaEntry != null) {
            MetadataSchemaGroupType schema = schemaEntry.getSchema();
            MetadataSchemaElementType e = objectFactory.createMetadataSchemaElementType();
            e.setMax(schema.getMax());
            e.setMin(schema.getMin());
            e.setName(name);
            result.setSchema(e);
            for(MetadataSchemaElementType element: schema.getField()) {
                fieldElements.put(element.getName(), element);
            }
            for(MetadataSchemaElementType element: schema.getGroup()) {
                groupElements.put(element.getName(), element);
            }
        }
        for(MetadataFieldGroup childGroup: childGroups) {
            MetadataFieldGroupType gt = childGroup.generateDocument(depth-1, extradata);
            // Overwrites any schema the child set from its own entry; a child with no matching
            // element gets null.
            gt.setSchema(groupElements.get(gt.getName()));
            result.getGroup().add(gt);
        }
        for(MetadataField field: fields) {
            // Fields use the same extradata rules as the group's own data.
            MetadataFieldType ft = field.getMetadataFieldDocument(extradata);
            ft.setSchema(fieldElements.get(ft.getName()));
            result.getField().add(ft);
        }
        result.setOrigin(origin != null ? origin : SiteBean.getCurrentSite());
        return result;
    }

    public String getName() {
        return name;
    }
    
    // Changes only this owning set, and reports whether the field was a member.
    public boolean removeField(MetadataField field) {
        if(fields.contains(field)) {
            fields.remove(field);
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof MetadataFieldGroup) {
            MetadataFieldGroup other = (MetadataFieldGroup) obj;
            return name.equals(other.getName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        hash = 29 * hash + (this.name != null ? this.name.hashCode() : 0);
        return hash;
    }

    // Binds the group's name to the fg parameter.
    public List<Item> getItems(EntityManager em) {
        List<Item> items = em.createNamedQuery("MetadataFieldGroup.getItems")
                .setParameter("fg", getName())
                .getResultList();
        return items;
    }

    public Set<com.velsanix.db.Collection> getCollections() {
        return collections;
    }

    public Set<FieldGroupAccessControl> getAccessControls() {
        return accessControls;
    }

    public void setSchemaEntry(MetadataSchemaEntry entry) {
        schemaEntry = entry;
    }
    
    public MetadataSchemaEntry getSchemaEntry() {
        return schemaEntry;
    }

    public Set<MetadataFieldGroup> getChildGroups() {
        return childGroups;
    }

    public Set<MetadataFieldGroup> getParentGroups() {
        return parentGroups;
    }
    
    // Falls back to the current site when no origin is stored.
    public String getOrigin() {
        if(origin == null)
            return SiteBean.getCurrentSite();
        else
            return origin;
    }
    
    public void setOrigin(String origin) {
        this.origin = origin;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public Map<String, String> getSimpleMetadataData() {
        return data;
    }

    // Builds fresh detached copies with a null field, numbered 0 to n-1 in map iteration order;
    // changing them does not touch the map, so use putData.
    @Override
    public Set<MetadataFieldData> getData() {
        Set<MetadataFieldData> result = new HashSet<MetadataFieldData>();
        int i = 0;
        for(Map.Entry<String, String> entry: data.entrySet()) {
            MetadataFieldData d = new MetadataFieldData(null, entry.getKey(), entry.getValue());
            d.setId(i);
            i++;
            result.add(d);
        }
        return result;
    }

    @Override
    public MetadataFieldData getData(String key) {
        // Returns a new detached copy each call, or null when the key is absent.
        if(data.containsKey(key)) {
            return new MetadataFieldData(null, key, data.get(key));
        }
        return null;
    }

    @Override
    public void putData(String key, String value) {
        // Overwrites any existing value for the key.
        data.put(key, value);
    }

    @Override
    public boolean deleteData(MetadataFieldData entry) {
        // Matches on the entry's key only; returns false when the key is absent.
        if(data.containsKey(entry.getKey())) {
            data.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public void clearExternalIds(EntityManager em) {
        // Unlike MetadataField, nothing is caught here.
        ExternalIdEntry.clearExternalIds(em, MetadataFieldGroup.class, Identifier.getStringIdentifier(name));
    }

    @Override
    public Identifier<String> getNativeIdentifier() {
        return Identifier.getStringIdentifier(name);
    }
    
    // Looks up by name without loading the group and returns each external identifier value as a
    // string.
    public static List<String> getExternalIds(EntityManager em, String name) {
        List<String> externalIdList = new LinkedList<String>();
        List<ExternalIdEntry> externalIds = ExternalIdEntry.getExternalIds(em, MetadataFieldGroup.class, Identifier.getStringIdentifier(name));
        for(ExternalIdEntry externalId: externalIds) {
            externalIdList.add(String.valueOf(externalId.getExternalIdentifier().getIdentifierValue()));
        }
        return externalIdList;
    }
}
