/*
 * Describes one way of reaching a Storage: a URL, bandwidth, read/write/browse permissions, a
 * state, a type string, last success and failure times with a failure message, and extra key/value
 * data. generateStorageMethod validates the URL (except for two prefixes), takes a site-scoped id
 * from SequenceTable, attaches the method to its storage and persists it; prepareForRemoval
 * detaches it again. Permissions are reported only when the type resolves to "NONE", so any other
 * type turns off read, write and browse both in the getters and in the XML that
 * getStorageMethodType builds through fill.
 */
package com.velsanix.db;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SimpleMetadataType;
import com.velsanix.generated.StorageMethodType;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.StorageMethodStateType;

import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Date;
import java.util.Map;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MapKeyColumn;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

import org.hibernate.annotations.BatchSize;
import org.hibernate.annotations.Index;

/**
 * Encapsulates access methods to a Storage
 */
@Entity
@Table(name="t_storagemethod")
@org.hibernate.annotations.Table(appliesTo = "t_storagemethod",
                                indexes = {@Index(name = "t_sm_storage_idx", columnNames=
                                {"storage_c_id", "storage_c_site"} )})
public class StorageMethod implements Serializable {

    // Composite id of value and site, assigned in generateStorageMethod.
    @EmbeddedId private SiteId id;

    // Package-visible owner; optional=false means a method cannot be flushed without a storage.
    @ManyToOne(optional = false)
    Storage storage;

    /**
     * protocol+username+host+port+path or url for driver to use
     */
    @Column(name="c_url", length = 1024)
    private String url;
    
    // Boxed, so an unset bandwidth stays null and is passed to the XML as null.
    @Column(name="c_bandwidth")
    private Long bandwidth;
        
    // New methods start at NONE in generateStorageMethod.
    @Column(name="c_state")
    private StorageMethodStateType state;
    
    @Column(name="c_read")
    private boolean read;

    @Column(name="c_write")
    private boolean write;

    @Column(name="c_browse")
    private boolean browse;

    // Both timestamps are set from the system clock, by updateSuccess and updateFailure
    // respectively.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="c_last_success")
    private Date lastSuccess;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="c_last_failure")
    private Date lastFailure;
    
    // Set only by updateFailure; updateSuccess does not clear it.
    @Column(name="c_failureMessage", length = 4000)
    private String failureMessage;

    // Null or empty is reported as "NONE" by getType.
    @Column(name = "c_type", length = 1024)
    private String type;
    
    // Extra settings keyed by name; BatchSize lets Hibernate load these maps for up to ten methods
    // per query.
    @ElementCollection
    @CollectionTable(name="t_storagemethoddata", joinColumns={
        @JoinColumn(name="c_storagemethod_id", referencedColumnName = "c_id"),
        @JoinColumn(name="c_storagemethod_site", referencedColumnName = "c_site")
    })
    @Column(name = "c_value", nullable = false)
    @MapKeyColumn(name = "c_key", nullable = false)
    @BatchSize(size=10)
    private Map<String, String> data;
    
    // Optimistic locking version handled by the provider.
    @SuppressWarnings("PersistentFieldNotAllowedCheck")
    @Version
    private int v;
    
    
    public Long getBandwidth() {
        return bandwidth;
    }

    public String getUrl() {
        return url;
    }

    /**
     * returns if the uri is valid, or throws an exception
     * @param url
     * @throws InvalidInputException if the URI is not valid for a storage method
     */
    static void validateUrl(String url) throws InvalidInputException {
        try {
            URI uri = new URI(url);
            VidiLogger.log(StorageMethod.class, "URL=" + url + " path=" + uri.getPath());
            if (!(uri.getPath() == null || uri.getPath().isEmpty())) {
                if(uri.getPath().charAt(uri.getPath().length()-1) == '/') {
                    return;
                }
            }
            // Reached when the path is null, empty or lacks a trailing slash.
            throw new InvalidInputException("url", (String)null, "Invalid URI - must end with /", url);
        } catch (URISyntaxException ex) {
            throw new InvalidInputException("url", (String)null, "Invalid URI", url);
        }
    }
    
    /**
     * set the URI, ensuring the URI is valid first
     * @param url
     * @return the url
     * @throws InvalidInputException 
     */
    public String setUrl(String url) throws InvalidInputException {
        // Validation runs before assignment, so a rejected URL leaves the stored one unchanged.
        validateUrl(url);
        this.url = url;
        return url;
    }
        
    /**
     * @see SiteId
     * @return The internal id of this storage method.
     */
    public SiteId getId() {
        return id;
    }

    // Generic so a caller can fill a subtype of StorageMethodType and get the same subtype back.
    // Timestamps and failure message are set only when present, and metadata is left out entirely
    // when data is null or empty.
    private <T extends StorageMethodType> T fill(T methodType) {
        ObjectFactory objectFactory = new ObjectFactory();

        methodType.setId(getId().toString());
        methodType.setUri(getUrl());
        methodType.setBandwidth(getBandwidth());
        // These go through canRead, canWrite and canBrowse, so a type other than "NONE" exports
        // all three as false even when the stored flags are true.
        methodType.setRead(canRead());
        methodType.setWrite(canWrite());
        methodType.setBrowse(canBrowse());
        if ( lastFailure != null ) {
            methodType.setLastFailure(ClassToXML.xmlDate(lastFailure));
        }
        if ( lastSuccess != null ) {
            methodType.setLastSuccess(ClassToXML.xmlDate(lastSuccess));
        }
        if ( failureMessage != null ) {
            methodType.setFailureMessage(failureMessage);
        }
        methodType.setType(getType());
        if(data != null && data.size() > 0) {
            SimpleMetadataType metadata = objectFactory.createSimpleMetadataType();
            methodType.setMetadata(metadata);
            for (Map.Entry<String, String> entry : data.entrySet()) {
                SimpleMetadataType.Field field = objectFactory.createSimpleMetadataTypeField();
                field.setKey(entry.getKey());
                field.setValue(entry.getValue());
                metadata.getField().add(field);
            }
        }

        return methodType;
    }
    
    public StorageMethodType getStorageMethodType() {
        return fill(new ObjectFactory().createStorageMethodType());
    }

    public StorageMethodStateType getState() {
        return state;
    }

    // Records the current time only; failureMessage and state are left as they are.
    public void updateSuccess() {
        lastSuccess = new Date(System.currentTimeMillis());
    }

    public void updateFailure(String message) {
        lastFailure = new Date(System.currentTimeMillis());
        failureMessage = message;

    }

    public void setState(StorageMethodStateType state) {
        this.state = state;
    }

    // Leaves the type null, which getType reports as "NONE".
    static public StorageMethod generateStorageMethod(EntityManager em, Storage storage, String url) throws InvalidInputException {
        return generateStorageMethod(em, storage, url, null);
    }
    
    static public StorageMethod generateStorageMethod(EntityManager em, Storage storage, final String init_url, String type) throws InvalidInputException {
        String url = init_url;
        // URLs starting with "omms" or "signiant" skip validation, so they need no path or
        // trailing slash.
        if(!url.startsWith("omms") && !url.startsWith("signiant"))
            validateUrl(url);
        
        StorageMethod storageMethod = new StorageMethod();
        // The id comes from SequenceTable through the same EntityManager under the key "StMethod".
        storageMethod.id = SequenceTable.getValueSiteId(em, StorageMethod.class, "StMethod");
        storageMethod.state = StorageMethodStateType.NONE;
        storageMethod.storage = storage;
        storageMethod.url = url;
        // New methods allow read and write, while browse keeps its default of false.
        storageMethod.write = true;
        storageMethod.read = true;
        storageMethod.type = type;
        
        if(!storageMethod.url.endsWith("/") && !url.startsWith("signiant"))
            url = storageMethod.url + "/";
        
        // Added to the storage's method collection before persisting, so the in-memory owner sees
        // the new method at once.
        storage.getMethod().add(storageMethod);
        em.persist(storageMethod);
        return storageMethod;
    }
  
    public boolean canRead() {
        return isNormalType() && read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean canWrite() {
        return isNormalType() && write;
    }

    public void setWrite(boolean write) {
        this.write = write;
    }

    public boolean canBrowse() {
        return isNormalType() && browse;
    }

    public void setBrowse(boolean browse) {
        this.browse = browse;
    }

    
    // Unlinks both directions of the storage relation: the storage's collection and this back
    // reference.
    public void prepareForRemoval() {
        storage.getMethod().remove(this);
        storage = null;
    }

    public Map<String, String> getMetadata() {
        return data;
    }
    
    // Example: null or "" gives "NONE"; "AUTO-ftp" is returned unchanged.
    public String getType() {
        if(type != null && !"".equals(type))
            return type;
        else
            return "NONE";
    }
    
    public void setType(String type) {
        this.type = type;
    }
    
    // True for exactly "AUTO" or any type starting "AUTO-", such as "AUTO-x"; "AUTOX" does not
    // count.
    public boolean isAutoType() {
        return "AUTO".equals(getType()) || getType().startsWith("AUTO-");
    }
    
    // Only the default type counts as normal, and canRead, canWrite and canBrowse all depend on
    // it.
    public boolean isNormalType() {
        return "NONE".equals(getType());
    }
}
