/*
 * Read-side cache of configuration properties, keyed by lowercase name. The map is loaded from
 * ConfigurationBeanRemote's full property list through a bean proxy, reused for up to a minute,
 * and patched in place by update whenever ConfigurationProperty changes or removes a row. Callers
 * name properties with the PropertyKey enum, whose nullable flag decides whether a missing value
 * is allowed. The typed getValue overloads parse the string into a boxed number, a Boolean or a
 * String. The map accessors are synchronized on the class, so loads and updates do not interleave.
 */
package com.velsanix.configuration;

import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ConfigurationPropertyListType;
import com.velsanix.generated.ConfigurationPropertyType;
import com.velsanix.tools.BeanProxy;

import java.util.HashMap;
import java.util.Map;

public class PropertyLookup {
    
    private static Map<String, String> properties;
    
    /**
     * Each constant carries its stored key and whether the value may be absent; only SOLR_PATH and
     * API_URI are required.
     */
    public enum PropertyKey {
        SOLR_PATH("solrPath", false), 
        API_URI("apiUri",false), 
        API_NOAUTH_URI("apiNoauthUri", true), 
        API_NOAUTH_PORT("apiNoauthPort", true), 
        MAX_SEARCH_RESULTS("maxSearchResults", true), 
        MAX_STORAGE_RULE_JOBS("maxStorageRuleJobs", true), 
        DISABLE_METADATA_SCHEMA("disablemetadataschema", true), 
        SIMPLE_IMAGE_PROCESSOR("simpleimageprocessor", true), 
        CONCURRENT_JOBS("concurrentjobs", true), 
        CONCURRENT_SITE_TRANSFERS("concurrentsitetransfers", true), 
        DISABLE_SITE_CRUNCHING("disablesitecrunching", true), 
        FOLDERS_AS_COLLECTIONS("foldersascollections", true), 
        FILE_TEMPKEY_DURATION("filetempkeyduration", true), 
        SYSTEM_HACK("systemhack", true),
        EVALUATE_STORAGE_RULES("evaluateStorageRules", true),
        EXPORTED_FILENAME("exportedfilename",true),
        DOWNLOADED_FILENAME("downloadedfilename", true),
        DEFAULT_INGEST_STORAGE("defaultingeststorage", true),
        COLLECTION_PLUGIN_BEAN("collectionPluginBean",true),
        DEBUG_IGNORE_INDEXING("debugIgnoreIndexing", true),
        LOCAL_SIGNIANT_AGENT("localsigniantagent", true),
        LOCAL_FS_TIME_DATA("localfstimedata", true),
        FILE_HASH_ALGORITHM("fileHashAlgorithm", true),
        PARSE_FILE_METADATA("parseFileMetadata", true),
        PASSWORD_HASH_ALGORITHM("passwordHashAlgorithm", true),
        FIRST_LAST_MODIFIED_AS_CREATION_TIME("firstlastmodifiedascreationtime", true),
        LDAP_AUTHENTICATION("ldapAuthentication", true),
        FILE_WORKER_PLUGIN("fileworkerPlugin", true),
        PARSE_XMP("parseXMP", true),
        DEBUG_JOB_START("debugJobStart", true),
        DEFAULT_QUOTA_UPDATE_FREQUENCY("quotaupdatefrequency", true),
        SOLR_COMMIT_INTERVAL("solrCommitInterval", true),
        S3_PART_SIZE("s3partsize", true),
        S3_ENDPOINT("s3endpoint", true),
        THUMBNAIL_HIERARCHY("thumbnailHierarchy", true),
        FILE_HIERARCHY("fileHierarchy", true),
        SOLR_SCHEMA("solrSchema", true),
        TRUST_ARCHIVED_FILES("trustArchivedFiles", true),
        USE_JACKSON("useJackson", true),
        STORAGE_RULE_FULL_SCAN_INTERVAL("storageRuleFullScanInterval", true),
        STORAGE_RULE_INTERVAL("storageRuleInterval", true),
        STORAGE_RULE_WATERMARK_INTERVAL("storageRuleWatermarkInterval", true),
        ARCHIVE_CHECK_INTERVAL("archiveCheckInterval", true)
        ;
        
        public final String key;
        public final boolean nullable;

        private PropertyKey(String key, boolean nullable) {
            // Lowercased to match ConfigurationProperty's stored keys, so "solrPath" is looked up
            // as "solrpath".
            this.key = key.toLowerCase();
            this.nullable = nullable;
        }
    }
    
    private static long lastRead = 0;
    
    private static synchronized Map<String, String> getProperties() {
        // In stand-alone mode each call returns a new empty map, so no remote call is made,
        // updates are not kept, and every property reads as unset.
        if (standAloneMode) return new HashMap();
        // Reload the cached properties when older than a minute
        if (properties == null || lastRead + 60000 < System.currentTimeMillis()) {
            // A reload replaces the map with the remote list, dropping any entries added through
            // update since the last load. For example, with lastRead at 1,000, a call at 61,001 or
            // later reloads.
            ConfigurationPropertyListType propertyList = BeanProxy.generateProxy(ConfigurationBeanRemote.class).getPropertiesDocument();
            properties = new HashMap<String,String>();
            for (ConfigurationPropertyType property : propertyList.getProperty()) {
                properties.put(property.getKey(), property.getValue());
            }
            lastRead = System.currentTimeMillis();
        }                
        return properties;
    }
    
    public static synchronized void update(String key, String value, boolean remove) {
        // Going through getProperties may trigger a reload first; the change is then applied to
        // the fresh map.
        Map<String, String> map = getProperties();
        if (remove) {
            map.remove(key);
        } else {
            map.put(key, value);    
        }        
    }
    
    public static synchronized boolean isSetValue(PropertyKey key) {
        return getProperties().containsKey(key.key);
    }
    
    public static synchronized String getValue(PropertyKey key) throws RequestException {
        Map<String,String> map = getProperties();
        String value = map.get(key.key);
        // Only non-nullable keys fail here; an unset nullable key returns null.
        if (value == null && !key.nullable) throw new InternalServerErrorException("The value of property " + key.key + " must be set.");
        return value;
    }
    
    /**
     * Compares the requested class against each supported type in turn. For example, Integer with
     * "12" yields 12, while "abc" raises NumberFormatException and becomes the malformed-value
     * error. Boolean.valueOf never throws; it yields false for anything except a case-insensitive
     * "true".
     */
    private static <T> T convert(Class<T> _class, String keyName, String value) throws RequestException {
        if (value == null) return null;
        try {
            if (_class.equals((Class<T>)String.class)) return (T) value;
            if (_class.equals((Class<T>)Short.class)) return (T) Short.valueOf(value);
            else if (_class.equals((Class<T>)Integer.class)) return (T) Integer.valueOf(value);
            else if (_class.equals((Class<T>)Long.class)) return (T) Long.valueOf(value);
            else if (_class.equals((Class<T>)Boolean.class)) return (T) Boolean.valueOf(value);
            else if (_class.equals((Class<T>)Byte.class)) return (T) Byte.valueOf(value);
            else if (_class.equals((Class<T>)Float.class)) return (T) Float.valueOf(value);
            else if (_class.equals((Class<T>)Double.class)) return (T) Double.valueOf(value);
        } catch (NumberFormatException ex) {
            throw new InternalServerErrorException("Property " + keyName + ", has a malformed value: " + value);
        }
        // Reached only when the class is none of the types listed above.
        throw new InternalServerErrorException("Property " + keyName + ", has a value of an unknown type: " + value);
    }
    
    public static synchronized <T> T getValue(Class<T> _class, PropertyKey key) throws RequestException {
        String value = getValue(key);
        return convert(_class, key.key, value);        
    }
    
    /**
     * The default covers only a null result: a missing non-nullable key still throws inside
     * getValue before the default is considered.
     */
    public static synchronized <T> T getValue(Class<T> _class, PropertyKey key, T defaultValue) throws RequestException {
        T value = getValue(_class, key);
        if (value == null) return defaultValue;
        return value;
    }    

    /**
     * Package-visible flag; nothing here clears it once useStandAloneModeForTestingPurposes has
     * set it.
     */
    static boolean standAloneMode = false;
    public static void useStandAloneModeForTestingPurposes() {
        standAloneMode = true;
    }  
    
}
