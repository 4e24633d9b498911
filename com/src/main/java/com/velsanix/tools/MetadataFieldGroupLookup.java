package com.velsanix.tools;

import com.velsanix.beans.MetadataFieldBeanRemote;
import com.velsanix.db.MetadataFieldData;
import com.velsanix.db.MetadataFieldGroup;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.KeyValuePairType;
import com.velsanix.generated.ObjectFactory;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class simplifies access to metadata fields from metadata field groups.
 * As such, it also represents a cached view.
 *
 *
 */
public class MetadataFieldGroupLookup {

    /**
     * Lazily built cache of field groups by name. Every access goes through class-level
     * synchronisation on this class.
     */
    private static HashMap<String, FieldEntry> fieldMap = null;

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

    public synchronized static FieldEntry getFieldEntry(String name) throws RequestException {
        FieldEntry entry = MetadataFieldGroupLookup.getFieldMap().get(name);
        if (entry == null) {
            throw new NotFoundException("metadata-field-group", name);
        }
        return entry;
    }

    // This should be ok to do like this. Field Entries are read-only objects.
    public synchronized static void update(FieldEntry entry) {
        MetadataFieldGroupLookup.getFieldMap().put(entry.name, entry);
    }

    public synchronized static void remove(String fieldName) {
        MetadataFieldGroupLookup.getFieldMap().remove(fieldName);
    }

    private synchronized static void rebuild() {
        // Reuse bean interface
        MetadataFieldBeanRemote fieldBean = BeanProxy.generateProxy(MetadataFieldBeanRemote.class);

        HashMap<String, FieldEntry> newMap = new HashMap<String, FieldEntry>();

        List<FieldEntry> entries = fieldBean.getFieldGroupEntries();
        for (FieldEntry entry : entries) {
            newMap.put(entry.name, entry);
        }
        fieldMap = newMap;
    }

    public static class FieldEntry implements Serializable {

        String name;
        MetadataFieldGroup metadataFieldGroup;
        boolean accessControlled;



        /**
         * Reads data once while the group is still attached, so later reads of a detached or
         * serialised entry do not trigger lazy loading.
         */
        public FieldEntry(String name, MetadataFieldGroup metadataFieldGroup, boolean accessControlled) throws RequestException {

            this.name = name;
            this.metadataFieldGroup = metadataFieldGroup;
            this.accessControlled = accessControlled;

            metadataFieldGroup.getData(""); // to prevent lazy loading
        }

        @Override
        public String toString() {
            return getName();
        }

        public String getName() {
            return name;
        }

        public boolean isAccessControlled() {
            return accessControlled;
        }

        public MetadataFieldGroup getMetadataFieldGroup() {
            return metadataFieldGroup;
        }        
        
        Map<Set<String>, List<KeyValuePairType>> kvpCache = new HashMap<Set<String>, List<KeyValuePairType>>();

        /**
         * Results are cached by the set of keys, so the order and duplicates in includes do not
         * matter. The cache is guarded by this entry's lock and is never invalidated, so data
         * changed later on the group is not seen.
         */
        public synchronized List<KeyValuePairType> getKeyValuePairs(String[] includes) {
            Set<String> includeSet = new HashSet<String>(Arrays.asList(includes));
            List<KeyValuePairType> mft = kvpCache.get(includeSet);
            if (mft == null) {
                ObjectFactory objectFactory = new ObjectFactory();

                mft = new LinkedList<KeyValuePairType>();
                for (String key : includes) {
                    
                    MetadataFieldData data = getMetadataFieldGroup().getData(key);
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
