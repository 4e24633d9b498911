/*
 * Keeps process-wide caches of metadata field definitions and known datatypes, each built lazily
 * on first use. rebuild loads the whole field map from the metadata field bean at once. update and
 * remove then keep it current and also maintain a count of inherited fields. Every static method
 * that touches the maps, except inheritedFieldsExists, is synchronized on the class, so a build, a
 * lookup and a change made under that lock never interleave. Each FieldEntry holds one field's
 * settings and its own caches of documents and key-value pairs, keyed by the requested keys.
 */
package com.velsanix.tools;

import com.velsanix.beans.MetadataFieldBeanRemote;
import com.velsanix.db.MetadataField;
import com.velsanix.db.MetadataFieldData;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.KeyValuePairType;
import com.velsanix.generated.MetadataFieldFloatType;
import com.velsanix.generated.MetadataFieldIntegerType;
import com.velsanix.generated.MetadataFieldStringType;
import com.velsanix.generated.MetadataFieldType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.metadatatypes.Datatype;
import com.velsanix.metadatatypes.DatatypeDate;
import com.velsanix.metadatatypes.DatatypeFloat;
import com.velsanix.metadatatypes.DatatypeInteger;
import com.velsanix.metadatatypes.DatatypeString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class simplifies access to metadata fields.
 * As such, it also represents a cached view.
 *
 *
 */
public class MetadataFieldLookup {

    /**
     * Maps a field name to its entry; null until the first getFieldMap call.
     */
    private static HashMap<String, FieldEntry> fieldMap = null;
    private static HashMap<String, Datatype> datatypeMap = null;
    /**
     * Number of entries whose inherited flag is set; rebuild, update and remove keep it in step
     * with the map.
     */
    private static int inheritedFieldCount = 0;
    
    
    /**
     * Each datatype name maps to a Datatype with a Solr suffix, and the noindex variants get a
     * null suffix. Each sortable name uses the same suffix as its plain counterpart; for example
     * "float-sortable" and "float" both use "_d".
     */
    private synchronized static void refreshTypes() {
        HashMap<String, Datatype> newMap = new HashMap<String, Datatype>();
        //NB adding sorting fields manually might be a problem if support for new sort schemes is implemented in solr through argument rather than fields
        newMap.put("date", new DatatypeDate("date", "_dt")); 
        newMap.put("date-noindex", new DatatypeDate("date-noindex", null));
        newMap.put("float", new DatatypeFloat("float", "_d"));
        newMap.put("float-noindex", new DatatypeFloat("float-noindex", null));
        newMap.put("integer", new DatatypeInteger("integer", "_i"));
        newMap.put("integer-noindex", new DatatypeInteger("integer-noindex", null));
        newMap.put("string", new DatatypeString("string", "_lowers"));
        newMap.put("string-exact", new DatatypeString("string-exact", "_s"));
        newMap.put("string-noindex", new DatatypeString("string-noindex", null));
        newMap.put("date-sortable", new DatatypeDate("date-sortable", "_dt")); 
        newMap.put("float-sortable", new DatatypeFloat("float-sortable", "_d"));
        newMap.put("string-sortable", new DatatypeString("string-sortable", "_lowers"));
        newMap.put("string-exact-sortable", new DatatypeString("string-exact-sortable", "_s"));
        newMap.put("integer-sortable", new DatatypeInteger("integer-sortable", "_i"));
        datatypeMap = newMap;
    }
    
    /**
     * Get the datatype map, creates it if it doesn't exist.
     * Synchronized because it can be requested and modified by multiple threads
     */
    synchronized private static HashMap<String, Datatype> getDatatypeMap() {
        if (datatypeMap == null) {
            refreshTypes();
        }
        return datatypeMap;
    }

    /**
     * An unknown name throws NotFoundException, which lets FieldEntry's constructor reject a field
     * whose type is unsupported.
     */
    public static synchronized Datatype getDatatype(String name) throws RequestException {
        if (!getDatatypeMap().containsKey(name)) {
            throw new NotFoundException("datatype", name);
        }
        return getDatatypeMap().get(name);
    }

    /**
     * Writes one line per entry, in the map's iteration order, using FieldEntry.toString. Calling
     * it also triggers the lazy build of the field map.
     */
    public static synchronized String dumpMap() {
        StringBuilder builder = new StringBuilder();
        builder.append("name\tsuffix\tsort\tcore\tsystem\r\n");
        for (Map.Entry<String, FieldEntry> entry : MetadataFieldLookup.getFieldMap().entrySet()) {
            builder.append(entry.getValue().toString());
            builder.append("\r\n");
        }
        return builder.toString();
    }

    /**
     * Get the field map, creates it if it doesn't exist.
     * Synchronized because it can be requested and modified by multiple threads
     */
    synchronized private static HashMap<String, FieldEntry> getFieldMap() {
        if (fieldMap == null) {
            rebuild();
        }
        return fieldMap;
    }

    /**
     * Scans every entry and compares the given name with the entry's name plus its datatype
     * suffix; for example a string field "title" matches "title_lowers". Returns null when nothing
     * matches.
     */
    synchronized public static FieldEntry reversedLookup(String solrFieldName) {
        for (Map.Entry<String, FieldEntry> entry : MetadataFieldLookup.getFieldMap().entrySet()) {
            String temp = entry.getValue().getName() + entry.getValue().getDatatype().getSolrSuffix();
            if (solrFieldName.equals(temp)) {
                return entry.getValue();
            }
        }
        return null;
    }
    
    /**
     * Throws NotFoundException for an unknown name, where getFieldEntryOrNull returns null
     * instead.
     */
    synchronized public static FieldEntry getFieldEntry(String name) throws RequestException {
    	
        FieldEntry entry = MetadataFieldLookup.getFieldMap().get(name);
        
        if (entry == null) {
            throw new NotFoundException("metadata-field", name);
        }
        return entry;
    }

    synchronized public static FieldEntry getFieldEntryOrNull(String name) {
        FieldEntry entry = MetadataFieldLookup.getFieldMap().get(name);
        return entry;
    }

    /**
     * Reads only the counter and does not trigger the lazy build, so it returns false until the
     * field map is first loaded.
     */
    public static boolean inheritedFieldsExists() {
        return inheritedFieldCount > 0;
    }
    
    
    // This should be ok to do like this. Field Entries are read-only objects.
    synchronized public static void update(FieldEntry entry) {
        // Counter cases: a new inherited entry adds one, and a replacement whose flag changes adds
        // or subtracts one. A replacement with the same flag, or a new entry that is not
        // inherited, leaves the count unchanged.
        FieldEntry oldEntry = MetadataFieldLookup.getFieldMap().get(entry.name);
        if (oldEntry != null && oldEntry.inherited != entry.inherited) {
            inheritedFieldCount += entry.inherited ? 1 : -1;
        } else if (oldEntry == null && entry.inherited) {
            inheritedFieldCount++;
        }
        // Stores the new entry object, so the field's document and key-value caches start empty
        // again.
        MetadataFieldLookup.getFieldMap().put(entry.name, entry);
    }

    synchronized public static void remove(String fieldName) {
        FieldEntry entry = MetadataFieldLookup.getFieldMap().get(fieldName);
        if (entry != null && entry.inherited) {
            inheritedFieldCount--;
        }
        MetadataFieldLookup.getFieldMap().remove(fieldName);
    }


    // for now this return all fields with defaults values even if settings not system.
    synchronized public static List<FieldEntry> getFieldsWithDefaultValues() {
        // The order follows the map's iteration order, which is unspecified.
        List<FieldEntry> result = new ArrayList<FieldEntry>();
        for (Map.Entry<String, FieldEntry> entry : MetadataFieldLookup.getFieldMap().entrySet()) {
            if (entry.getValue().defaultValue != null) {
                result.add(entry.getValue());
            }
        }
        return result;
    }

    /**
     * The new map and count are built in full before being assigned, so the shared fields change
     * only after loading finishes. A later entry with a duplicate name replaces the earlier one in
     * the map.
     */
    private synchronized static void rebuild() {
        // Reuse bean interface
        MetadataFieldBeanRemote fieldBean = BeanProxy.generateProxy(MetadataFieldBeanRemote.class);

        HashMap<String, FieldEntry> newMap = new HashMap<String, FieldEntry>();
        int numInherited = 0;
        List<FieldEntry> entries = fieldBean.getFieldEntries();
        for (FieldEntry entry : entries) {
            newMap.put(entry.name, entry);
            if (entry.inherited) {
                numInherited++;
            }
        }
        fieldMap = newMap;
        inheritedFieldCount = numInherited;
    }

    /**
     * One per field. Name, datatype, restrictions and default value come from the parsed field
     * type, while the inherited flag is read from the field's stored attribute.
     */
    public static class FieldEntry implements Serializable {

        String name;
        Datatype datatype;
        boolean core;
        boolean system;
        MetadataFieldStringType stringRestriction;
        MetadataFieldIntegerType integerRestriction;
        MetadataFieldFloatType floatRestriction;
        String defaultValue;
        boolean inherited;
        boolean accessControlled;
        
        MetadataField metadataField;

        public FieldEntry(String name, MetadataFieldType metadataFieldType, boolean core, boolean system, boolean accessControlled, MetadataField metadataField) throws RequestException {
            this.name = name;
            // Throws NotFoundException when the type name has no datatype, so no entry is created
            // for such a field.
            this.datatype = MetadataFieldLookup.getDatatype(metadataFieldType.getType().value());
            this.core = core;
            this.system = system;
            this.accessControlled = accessControlled;
                    
            this.floatRestriction = metadataFieldType.getFloatRestriction();
            this.integerRestriction = metadataFieldType.getIntegerRestriction();
            this.stringRestriction = metadataFieldType.getStringRestriction();
            this.defaultValue = metadataFieldType.getDefaultValue();

            // Parses the stored attribute XML into a MetadataFieldType. The flag is true only when
            // inheritance reads "true" in any letter case, and false for null or any other text.
            this.inherited = "true".equalsIgnoreCase(((MetadataFieldType) ClassToXML.xmlToClass(MetadataFieldType.class,
                metadataField.getAttribute())).getInheritance());
            
            this.metadataField = metadataField;
            metadataField.getData(""); // to prevent lazy loading
        }

        @Override
        public String toString() {
            // Tab-separated name, Solr suffix, core flag and system flag.
            return name + "\t" + datatype.getSolrSuffix() + "\t" + core + "\t" + system;
        }

        public MetadataFieldStringType getStringRestriction() {
            return stringRestriction;
        }

        public MetadataFieldIntegerType getIntegerRestriction() {
            return integerRestriction;
        }

        public MetadataFieldFloatType getFloatRestriction() {
            return floatRestriction;
        }

        public String getName() {
            return name;
        }

        public boolean isCoreField() {
            return core;
        }

        public boolean isSystemSpecified() {
            return system;
        }

        public boolean isAccessControlled() {
            return accessControlled;
        }
        
        
        public Datatype getDatatype() {
            return datatype;
        }

        public String getDefaultValue() {
            return defaultValue;
        }

        public MetadataField getMetadataField() {
            return metadataField;
        }

        public boolean isInherited() {
            return inherited;
        }

        
        /**
         * Keyed by the set of includes, so order and duplicates do not matter: ["a","b"] and
         * ["b","a","a"] share one document. This class never clears the cache; replacing the
         * FieldEntry through update or rebuild starts with an empty one.
         */
        Map<Set<String>, MetadataFieldType> documentCache = new HashMap<Set<String>, MetadataFieldType>();
        
        /**
         * Synchronized on this entry so concurrent callers do not fill the same cache slot at
         * once.
         */
        public synchronized MetadataFieldType getMetadataFieldDocument(String[] includes) {
            Set<String> includeSet = new HashSet<String>(Arrays.asList(includes));
            MetadataFieldType mft = documentCache.get(includeSet);
            if (mft == null) {
                mft = metadataField.getMetadataFieldDocument(includes);
                documentCache.put(includeSet, mft);                
            }
            return mft;
        }
        
        Map<Set<String>, List<KeyValuePairType>> kvpCache = new HashMap<Set<String>, List<KeyValuePairType>>();

        /**
         * Uses the same set-keyed caching as getMetadataFieldDocument. The cached list itself is
         * returned, so all callers asking for the same key set share one instance.
         */
        public synchronized List<KeyValuePairType> getKeyValuePairs(String[] includes) {
            Set<String> includeSet = new HashSet<String>(Arrays.asList(includes));
            List<KeyValuePairType> mft = kvpCache.get(includeSet);
            if (mft == null) {
                ObjectFactory objectFactory = new ObjectFactory();

                mft = new LinkedList<KeyValuePairType>();
                // The list follows the order of the includes array from the first call for a given
                // set, and keys with no stored data are left out.
                for (String key : includes) {
                    // "__values" is never looked up as a key-value pair.
                    if (key.equals("__values")) {
                        continue;
                    }
                    
                    MetadataFieldData data = getMetadataField().getData(key);
                    if (data != null) {
                        KeyValuePairType pair = objectFactory.createKeyValuePairType();
                        pair.setKey(data.getKey());
                        pair.setValue(data.getValue());
                        mft.add(pair);
                    }
                }                
                kvpCache.put(includeSet, mft);
            }
            return mft;
        }
        
    }
}
