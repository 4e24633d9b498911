/*
 * JPA entity for one named metadata field, keyed and ordered by its name. Its type, restrictions,
 * system flag and inheritance live as an XML document in a large-text attribute, while the default
 * value, origin, key/value data entries and access controls have their own columns and relations.
 * getMetadataFieldDocument parses that XML and overlays the column values, plus requested data
 * entries and the stored value list. setMetadataFieldDocument merges an incoming document with the
 * current one, writes the XML back, validates the default value against the merged type, and then
 * upserts data entries.
 */
package com.velsanix.db;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.ExternalIdEntry;
import com.velsanix.externalid.ExternallyIdentifiable;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.KeyValuePairType;
import com.velsanix.generated.MetadataFieldType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SimpleMetadataType;
import com.velsanix.security.FieldAccessControl;
import com.velsanix.site.SiteBean;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.MetadataFieldLookup;
import com.velsanix.tools.VidiLogger;

import java.io.Serializable;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToMany;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.PreRemove;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

/**
 * DISTINCT is needed because the two fetch joins repeat a field once per access control and data
 * row; groups are joined but not fetched.
 */
@Entity
@Table(name = "t_metadatafield")
@NamedQueries(
    @NamedQuery(name = "MetadataField.getFields",
    query = "SELECT DISTINCT f" +
            " FROM MetadataField f" +
            " LEFT JOIN FETCH f.fieldAccessControls" +
            " LEFT JOIN FETCH f.data" +
            " LEFT JOIN f.groups" +
            " ORDER BY f.name ASC")
)
public class MetadataField implements Serializable, Comparable<MetadataField>, MetadataFieldData.FieldData,
        ExternallyIdentifiable<String> {   
    /**
     * Example: "abc_title" and "x_y$z" match; "title" fails for lacking an underscore, and "a_1"
     * fails because the part after the underscore must start with a letter.
     */
    @Transient // requires at least one character on each side of the first underscore
    public static final Pattern fieldPattern = Pattern.compile("[A-Za-z]{1}[A-Za-z0-9]*_[A-Za-z]{1}[A-Za-z0-9_$]*");
    
    /**
     * Primary key, at most 100 characters; equals, hashCode and compareTo all use it.
     */
    @Id
    @Column(length = 100)
    private String name;
    /**
     * Version column used by JPA for optimistic locking.
     */
    @Version
    private int v;
    /**
     * Holds the serialized field document; it is cascaded only on persist, so preRemove marks it
     * for deletion itself.
     */
    @JoinColumn(name = "c_attribute", nullable = true)
    @OneToOne(fetch = FetchType.EAGER, cascade = CascadeType.PERSIST)
    private BigText attribute;
    @Column(name = "c_defaultvalue")
    private String defaultValue;
    @ManyToMany(cascade = CascadeType.PERSIST, mappedBy = "fields")
    private Set<MetadataFieldGroup> groups = new HashSet<MetadataFieldGroup>();  
    /**
     * Cascade ALL means entries are saved and removed together with the field.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "field")
    private Set<MetadataFieldData> data = new HashSet<MetadataFieldData>();
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "field")
    private Set<FieldAccessControl> fieldAccessControls = new HashSet<FieldAccessControl>();
    @Column(name = "c_origin")
    private String origin;
    /**
     * Reserved data key: the stored value list is kept under it, and passing it in extradata asks
     * getMetadataFieldDocument to include those values.
     */
    public static final String VALUES_KEY = "__values";
    
    /**
     * Returns a new, unpersisted instance with only the name set; nothing is written through the
     * EntityManager here.
     */
    public static MetadataField generate(EntityManager em, String name) {
        MetadataField metadataField = new MetadataField();
        metadataField.name = name;
        return metadataField;
    }
    
    /**
     * Null gives false; otherwise the whole name must match fieldPattern.
     */
    public static boolean isValid(String name) {
        return name == null ? false : fieldPattern.matcher(name).matches();
    }
    
    public Set<MetadataFieldGroup> getGroups() {
        return groups;
    }
    
    /**
     * A name without an underscore cannot match fieldPattern, so core fields are exactly those
     * outside the pattern.
     */
    public boolean isCoreField() {
        return !name.contains("_");
    }
    
    /**
     * Parses the attribute XML on every call.
     */
    public boolean isSystemSpecified() {
        return getMetadataFieldDocument().isSetSystem();
    }
    
    public String getName() {
        return name;
    }

    public String getAttribute() {
        if(attribute != null) {
            return attribute.getText();
        }
        return null;
    }
    
    /**
     * Reuses the existing text row when there is one and only drops the reference on null.
     */
    private void setAttribute(String attribute) {
        if(attribute != null) {
            if(this.attribute != null) {
                this.attribute.setText(attribute);
            } else {
                this.attribute = new BigText(this, "attribute", attribute);
            }
        } else {
            this.attribute = null;
        }
    }
    
    public MetadataFieldType getMetadataFieldDocument() {
        return getMetadataFieldDocument(null);
    }
    
    public String getDefaultValue() {
        return defaultValue;
    }
    
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }
    
    /**
     * Falls back to the current site when no origin is stored.
     */
    public String getOrigin() {
        if(origin == null)
            return SiteBean.getCurrentSite();
        else
            return origin;
    }
    
    public void setOrigin(String origin) {
        this.origin = origin;
    }
    
    /**
     * extradata null adds no data entries, an empty array adds every entry, and a non-empty array
     * adds only the listed keys that exist. Example: {"__values", "color"} adds the color pair if
     * present and also sets the value list.
     */
    public MetadataFieldType getMetadataFieldDocument(String[] extradata) {
        MetadataFieldType metadataFieldDocument = null;
        if(attribute != null) {
            // If there is no attribute, or parsing yields null, a fresh empty document is built
            // below.
            metadataFieldDocument = (MetadataFieldType) ClassToXML.xmlToClass(MetadataFieldType.class, attribute.getText());
        }
        ObjectFactory objectFactory = new ObjectFactory();
        if(metadataFieldDocument == null) {
            metadataFieldDocument = objectFactory.createMetadataFieldType();
        }
        // Name and default value always come from the columns, overriding anything in the stored
        // XML.
        metadataFieldDocument.setName(name);
        metadataFieldDocument.setDefaultValue(defaultValue);
        boolean includeValues = false;
        if(extradata != null) {
            if(extradata.length == 0) {
                for(MetadataFieldData d: getData()) {
                    KeyValuePairType kv = objectFactory.createKeyValuePairType();
                    kv.setKey(d.getKey());
                    kv.setValue(d.getValue());
                    metadataFieldDocument.getData().add(kv);
                }
            } else {
                for(String e: extradata) {
                    if(VALUES_KEY.equals(e)) {
                        includeValues = true;
                    } else if(getData(e) != null) {
                        KeyValuePairType d = objectFactory.createKeyValuePairType();
                        d.setKey(getData(e).getKey());
                        d.setValue(getData(e).getValue());
                        metadataFieldDocument.getData().add(d);
                    }
                }
            }
        }
        // Origin is always filled in, using the current site when no origin is stored.
        metadataFieldDocument.setOrigin(origin != null ? origin : SiteBean.getCurrentSite());
        if(includeValues) {
            MetadataFieldData valuesData = getData(VALUES_KEY);
            String s = (valuesData == null) ? null : valuesData.getValue();
            // When no value list is stored, an empty SimpleMetadataType is set rather than leaving
            // values out.
            SimpleMetadataType smt = (s == null) ? null : (SimpleMetadataType) ClassToXML.xmlToClass(SimpleMetadataType.class, s);
            if(smt == null) {
                smt = objectFactory.createSimpleMetadataType();
            }
            metadataFieldDocument.setValues(smt);
        }
        return metadataFieldDocument;
    }

    /**
     * If the incoming document sets any of the three restrictions, all three are copied from it,
     * so a restriction it omits is not kept from the stored document. Example: sending only an
     * integer restriction drops a stored string restriction.
     */
    public void setMetadataFieldDocument(MetadataFieldType metadataDocument) throws RequestException {
        ObjectFactory objectFactory = new ObjectFactory();
        MetadataFieldType temp = objectFactory.createMetadataFieldType();
        // Read before setAttribute replaces the XML, so the fallbacks below see the stored values.
        MetadataFieldType original = getMetadataFieldDocument();
        MetadataFieldType src = (metadataDocument.isSetFloatRestriction() || metadataDocument.isSetIntegerRestriction() || metadataDocument.isSetStringRestriction()) ? metadataDocument : original;
        temp.setFloatRestriction(src.getFloatRestriction());
        temp.setIntegerRestriction(src.getIntegerRestriction());
        temp.setStringRestriction(src.getStringRestriction());
    
        // Type, system and inheritance each fall back to the stored value when the incoming
        // document leaves them unset.
        if(metadataDocument.isSetType()) {
            temp.setType(metadataDocument.getType());
        } else {
            temp.setType(original.getType());
        }
        
        if(metadataDocument.isSetSystem()) {
            temp.setSystem(metadataDocument.getSystem());
        } else {
            temp.setSystem(original.getSystem());
        }
        
        if(metadataDocument.isSetInheritance()) {
            temp.setInheritance(metadataDocument.getInheritance());
        } else {
            temp.setInheritance(original.getInheritance());
        }
        
        // Only restrictions, type, system and inheritance go into the XML; any other element of
        // the stored document is not carried over, and name, default, data and values are kept
        // elsewhere.
        setAttribute(ClassToXML.classToXml(objectFactory.createMetadataFieldDocument(temp)));
        
        // The type is read back from the XML just written, so the merged type is used. The
        // attribute is already rewritten when an invalid default throws, and defaultValue is left
        // unchanged.
        if(metadataDocument.isSetDefaultValue()) {
            // Make sure the new default value is valid 
            VidiLogger.log(this, "Calling valudate: " + MetadataFieldLookup.getDatatype(getMetadataFieldDocument().getType().value()).getClass().getCanonicalName());
            boolean valid = MetadataFieldLookup.getDatatype(getMetadataFieldDocument().getType().value()).validate(metadataDocument.getDefaultValue());
            if(!valid) {
                throw new InvalidInputException("metadata-field", name, "The value is not valid for the type " + getMetadataFieldDocument().getType().value(), metadataDocument.getDefaultValue());
            }
            defaultValue = metadataDocument.getDefaultValue();
        }
        // Each incoming pair is upserted; keys the document does not mention are kept.
        if(metadataDocument.isSetData()) {
            for(KeyValuePairType kvpt: metadataDocument.getData()) {
                putData(kvpt.getKey(), kvpt.getValue());
            }
        }
        if(metadataDocument.isSetValues()) {
            // The value list is serialized to XML and stored as a data entry under VALUES_KEY.
            putData(VALUES_KEY, ClassToXML.classToXml(new ObjectFactory().createSimpleMetadataDocument(metadataDocument.getValues())));
        }
    }

    public Set<MetadataFieldData> getData() {
        return data;
    }
    
    /**
     * Linear scan by key; returns null when no entry matches.
     */
    public MetadataFieldData getData(String key) {
        for(MetadataFieldData entry: data) {
            if(entry.getKey().equals(key))
                return entry;
        }
        return null;
    }
    
    /**
     * Updates the matching entry in place, otherwise adds a new entry owned by this field.
     */
    public void putData(String key, String value) {
        boolean found = false;
        for(MetadataFieldData entry: data) {
            if(entry.getKey().equals(key)) {
                entry.setValue(value);
                found = true;
                break;
            }
        }
        if(!found) {
            MetadataFieldData entry = new MetadataFieldData(this, key, value);
            data.add(entry);
        }
    }
    
    /**
     * MetadataFieldData equality is by key only, so any entry with the same key is removed.
     */
    public boolean deleteData(MetadataFieldData entry) {
        return data.remove(entry);
    }
    
    /**
     * Orders by name, consistent with equals.
     */
    public int compareTo(MetadataField other) {
        return name.compareTo(other.getName());
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof MetadataField) {
            MetadataField other = (MetadataField) obj;
            return name.equals(other.getName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        hash = 59 * hash + (this.name != null ? this.name.hashCode() : 0);
        return hash;
    }

    public Set<FieldAccessControl> getFieldAccessControls() {
        return fieldAccessControls;
    }

    /**
     * A RequestException is logged and not rethrown.
     */
    @Override
    public void clearExternalIds(EntityManager em) {
        try {
            ExternalIdEntry.clearExternalIds(em, MetadataField.class, Identifier.valueOf(name));
        } catch (RequestException ex) {
            Logger.getLogger(MetadataField.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Looks up by name without loading the field and returns each external identifier value as a
     * string.
     */
    public static List<String> getExternalIds(EntityManager em, String name) {
        List<String> externalIdList = new LinkedList<String>();
        List<ExternalIdEntry> externalIds = ExternalIdEntry.getExternalIds(em, MetadataField.class, Identifier.getStringIdentifier(name));
        for(ExternalIdEntry externalId: externalIds) {
            externalIdList.add(String.valueOf(externalId.getExternalIdentifier().getIdentifierValue()));
        }
        return externalIdList;
    }

    public Identifier<String> getNativeIdentifier() {
        return Identifier.getStringIdentifier(name);
    }
    
    /**
     * The attribute is cascaded only on persist, so its text row is marked for deletion here.
     */
    @PreRemove
    private void preRemove() {
        if(attribute != null) {
            attribute.markForDeletion();
        }
    }
}
