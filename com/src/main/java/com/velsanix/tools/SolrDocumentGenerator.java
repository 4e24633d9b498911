/*
 * Turns metadata values into Solr index fields and writes them into a SolrDocumentType. Each
 * metadata field name is resolved through MetadataFieldLookup to a datatype, and that datatype's
 * Solr suffix is appended to form the index field name. Values are gathered per field in a SetMap,
 * skipping unresolvable fields, empty values and repeats. findMinMax derives extra _max and _min
 * fields from gathered values, and addFields copies the field-value pairs into a document.
 */
package com.velsanix.tools;

import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataGroupValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SolrDocumentType;
import com.velsanix.metadatatypes.Datatype;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SolrDocumentGenerator {
    
    /**
     * Shared generated factory, used only to create document field objects.
     */
    private static ObjectFactory objectFactory = new ObjectFactory();
    
    /**
     * Index field name paired with its datatype. equals and hashCode use only the name, so two
     * Fields with the same name but different datatypes count as the same key.
     */
    public static class Field {
        private String name;
        private Datatype type;
        private Field(String name, Datatype type) {
            this.name = name;
            this.type = type;
        }
        
        public String getName() {
            return name;
        }
        
        public Datatype getType() {
            return type;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            final Field other = (Field) obj;
            if ((this.name == null) ? (other.name != null) : !this.name.equals(other.name)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 3;
            hash = 71 * hash + (this.name != null ? this.name.hashCode() : 0);
            return hash;
        }
        
    }
            
    /**
     * The field's datatype picks the smallest and largest of its values, and fields where either
     * result is null are left out. For example, a field t whose values give min 2 and max 9 yields
     * t_max with 9 and t_min with 2, both keeping t's datatype.
     */
    public static SetMap<Field, String> findMinMax(SetMap<Field, String> fields) {
        SetMap<Field, String> result = new SetMap();
        for (Field field : fields.keySet()) {
            Set<String> values = fields.get(field);
            String min = field.getType().findMinimumValue(values);
            String max = field.getType().findMaximumValue(values);
            if (min == null || max == null) {
                continue;
            }
            result.put(new Field(field.getName() + "_max", field.getType()), max);
            result.put(new Field(field.getName() + "_min", field.getType()), min);
        }
        return result;
    }
    
    public static SetMap<Field, String> createSolrFields(MetadataType metadata) {
        SetMap<Field, String> solrFields = new SetMap<Field, String>();
        
        // Each package from the iterator supplies one field name and one value to createSolrField.
        MetadataIterator iterator = new MetadataIterator(metadata, MetadataIterator.Mode.VALUE);
        while (iterator.hasNext()) {
            MetadataPackage mp = iterator.next();
            createSolrField(solrFields, mp.field.getName(), mp.value.getValue());
        }
        return solrFields;
    }
    
    public static SetMap<Field, String> createSolrFields(MetadataGroupValueType group) {
        SetMap<Field, String> solrFields = new SetMap<Field, String>();
        
        
        for (MetadataFieldValueType field : group.getField()) {
            for (MetadataValueType value : field.getValue()) {
                createSolrField(solrFields, field.getName(), value.getValue());
            }
        }
        return solrFields;
    }
    
    /**
     * Drops names findField cannot resolve, null or empty values, and values already stored for
     * the field, so each field holds each value once.
     */
    private static void createSolrField(SetMap<Field, String> solrFields, String fieldName, String fieldValue) {
        Field field = findField(fieldName);
        if (field == null) {
            return;
        }
        if (fieldValue == null || fieldValue.isEmpty()) {
            return;
        }
        if (solrFields.get(field).contains(fieldValue)) {
            return;
        }
        solrFields.put(field, fieldValue);
    }
    
    public static void addField(SolrDocumentType document, String field, String value) {
        SolrDocumentType.Field docField = objectFactory.createSolrDocumentTypeField();
        docField.setName(field);
        docField.setValue(value);
        document.getField().add(docField);
    }
    
    /**
     * Writes one document field per field-value pair the SetMap iterator yields, named with the
     * suffixed field name.
     */
    public static void addFields(SolrDocumentType document, SetMap<Field, String> fields) {
        for (Iterator<Map.Entry<Field, String> > iterator = fields.iterator(); iterator.hasNext();) {
            Map.Entry<Field, String> entry = iterator.next();
            addField(document, entry.getKey().getName(), entry.getValue());
        }
    }
    
    /**
     * Names starting with two underscores skip the metadata lookup and use the string-exact
     * datatype; other names use the datatype registered for them. The result is named with the
     * original name plus the datatype's suffix. A null suffix, or a RequestException from the
     * lookup, returns null, and the caller then drops the value.
     */
    private static Field findField(String fieldName) {
        try {
            Datatype datatype;
            if (fieldName.startsWith("__")) {
                datatype = MetadataFieldLookup.getDatatype("string-exact");
            } else {
                MetadataFieldLookup.FieldEntry fieldEntry = MetadataFieldLookup.getFieldEntry(fieldName);
                datatype = MetadataFieldLookup.getDatatype(fieldEntry.getDatatype().getName());
            }
            String suffix = datatype.getSolrSuffix();
            if (suffix == null) {
                return null;
            }
            return new Field(fieldName + suffix, datatype);
        } catch (RequestException ex) {
            return null;
        }
    }
}
