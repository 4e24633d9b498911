/*
 * Persists a candidate for import: a prefix on a Storage, optionally linked to a File, with XML
 * metadata and two flags. The static queries list candidates whose File exists, has no components,
 * is not in an excluded state, matches the autoImportable flag and is not already queued.
 * generateDocument pairs one page of those candidates with a total count and turns each entry into
 * an ImportableFileType. prepareForRemoval detaches the entity from its Storage, File and metadata
 * before JPA deletes it, and the badStates set is built once per class load and shared by every
 * list and count query.
 */
package com.velsanix.db;

import com.velsanix.beans.StorageBeanRemote;
import com.velsanix.generated.FileType;
import com.velsanix.generated.ImportableFileListType;
import com.velsanix.generated.ImportableFileType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileStateType;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.NoResultException;
import javax.persistence.OneToOne;
import javax.persistence.PreRemove;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Index;

/**
 * Each storage can hold a given prefix only once, which is what lets getFile expect a single
 * result; the extra index covers the storage lookups used by the ByStorage queries.
 */
@Entity
@Table(
    name = "t_importablefile",
    uniqueConstraints={@UniqueConstraint(columnNames={"c_prefix", "storage_c_id", "storage_c_site"})} 
)
@org.hibernate.annotations.Table(
        appliesTo="t_importablefile", 
        indexes={
            @Index(name="t_if_storage_idx", columnNames={"storage_c_id", "storage_c_site"})
        }
        )
@NamedQueries({
        // The four list and count queries share one filter so that a page and its hit count
        // describe the same set; a change to one WHERE clause must be copied to its partner, and
        // the ByStorage variants differ only by the f.storage condition.
        @NamedQuery(
            name="ImportableFile.getFiles",
            query="SELECT f FROM ImportableFile f " + 
                  "LEFT JOIN FETCH f.file fi " + 
                  "WHERE f.file IS NOT NULL AND size(f.file.components) = 0 AND f.file.state NOT IN (:badStates) AND f.autoImportable = :autoImportable AND f.file.id NOT IN (:exclude)"
        ),        
        @NamedQuery(
            name="ImportableFile.getFilesByStorage", 
            query="SELECT f FROM ImportableFile f WHERE f.file IS NOT NULL AND size(f.file.components) = 0 AND f.storage = :storage AND f.file.state NOT IN (:badStates) AND f.autoImportable = :autoImportable AND f.file.id NOT IN (:exclude)"
        ), 
        @NamedQuery(
            name="ImportableFile.getFileCount", 
            query="SELECT Count(f.id) FROM ImportableFile f WHERE f.file IS NOT NULL AND size(f.file.components) = 0 AND f.file.state NOT IN (:badStates) AND f.autoImportable = :autoImportable AND f.file.id NOT IN (:exclude)"
        ),
        @NamedQuery(
                name="ImportableFile.getFileCountByStorage", 
                query="SELECT Count(f.id) FROM ImportableFile f WHERE f.file IS NOT NULL AND size(f.file.components) = 0 AND f.storage = :storage AND f.file.state NOT IN (:badStates) AND f.autoImportable = :autoImportable AND f.file.id NOT IN (:exclude)"
        ),
        @NamedQuery(
            name="ImportableFile.getFile",
            query="SELECT f FROM ImportableFile f WHERE f.prefix = :prefix AND f.storage = :storage" 
        ),
        @NamedQuery(
            name="ImportableFile.getNotStartedFile",
            query="SELECT f from ImportableFile f WHERE f.storage.id = :storageId AND f.jobStarted = :started"
        )
    })
public class ImportableFile implements Serializable { 
    
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO)
    private long id;
    
    @Column(name="c_prefix")
    private String prefix;
    
    // The foreign key lives on the File side (mappedBy), so linking or unlinking must also be done
    // through File.setImportableFile, as prepareForRemoval does.
    @OneToOne(mappedBy="importableFile")
    private File file;
    
    @ManyToOne
    private Storage storage;
    
    // Metadata text is held in a separate BigText row that is created together with this entity
    // through the PERSIST cascade.
    @JoinColumn(name="c_metadata")
    @OneToOne(fetch=FetchType.EAGER, cascade=CascadeType.PERSIST)
    private BigText metadata;
    
    @Column(name="c_autoimportable")
    private boolean autoImportable;
    
    // Starts false in the public constructor and can only be switched to true; getNotStartedFile
    // selects on it by storage id.
    @Column(name="c_jobStarted")
    private boolean jobStarted;
        
    // Runs before JPA removes the row; unlinking the storage collection and the File's
    // back-reference keeps those in-memory objects from still pointing at a deleted entity.
    @PreRemove
    public void prepareForRemoval() {
        if (metadata != null) {
            metadata.markForDeletion();
        }
        if (storage != null && storage.getImportableFiles() != null) {
            // The boolean result is ignored, so an entry already absent from the storage's
            // collection is not treated as an error.
            if (storage.getImportableFiles().remove(this)) {
            }
        }
        if (file != null) {
            file.setImportableFile(null);
        }
        file = null;
        storage = null;
    }
    
    // Files in any missing state, TO_BE_DELETED or UNKNOWN are never offered for import; this set
    // is bound as the badStates parameter of every list and count query.
    static final Set<FileStateType> badStates;
    
    static {
        badStates = new HashSet<>();
        badStates.addAll(FileStateType.getMissingStates());
        badStates.add(FileStateType.TO_BE_DELETED);
        badStates.add(FileStateType.UNKNOWN);
    }
    
    // Builds one result page plus the total hit count. When storageId resolves to a Storage, both
    // page and count are limited to that storage; a null or unknown id makes both cover all
    // storages. Queued-file ids from StorageBeanRemote are excluded from both, so files already
    // waiting are not offered twice. Example: maxResults 20, firstResult 40 and 75 matching rows
    // give 20 elements and hits 75.
    public static ImportableFileListType generateDocument(EntityManager em, String methodType, Integer firstResult, Integer maxResults, SiteId storageId, Boolean autoImportable) {
        ObjectFactory objectFactory = new ObjectFactory();
        ImportableFileListType document = objectFactory.createImportableFileListType();
        
        Storage storage = null;
        if (storageId != null) {
            storage = em.find(Storage.class, storageId);
        }       
        List<ImportableFile> files = null;
        Long hits = null;
        
        java.util.Collection<SiteId> queuedFiles = ((StorageBeanRemote)ClassToXML.getBean(StorageBeanRemote.class)).getQueuedFiles();
        VidiLogger.log(ImportableFile.class, "QUEUED FILES = " + queuedFiles);
        if (storage != null) {
            files = getFilesByStorage(em, maxResults, firstResult, storageId, autoImportable, queuedFiles);
            
            Query query = em.createNamedQuery("ImportableFile.getFileCountByStorage");
            query.setParameter("badStates", badStates);
            query.setParameter("storage", storage);
            query.setParameter("autoImportable", autoImportable);
            query.setParameter("exclude", queuedFiles);
            // A COUNT query returns exactly one row, so get(0) is its value.
            hits = (Long) query.getResultList().get(0);
        }
        else {
            // autoImportable is unboxed here because getFiles takes a primitive, so this path
            // needs a non-null flag.
            files = getFiles(em, maxResults, firstResult, autoImportable, queuedFiles);
            
            Query query = em.createNamedQuery("ImportableFile.getFileCount");
            query.setParameter("badStates", badStates);
            query.setParameter("autoImportable", autoImportable);
            query.setParameter("exclude", queuedFiles);
            hits = (Long) query.getResultList().get(0);
        }
        
        for (ImportableFile file : files) {
            document.getElement().add(file.generateDocument(methodType));
        }
        
        if (hits != null) {
            document.setHits(BigInteger.valueOf(hits));
        }
        
        return document;
    }
    
    // A null, zero or negative maxResults or firstResult leaves that limit unset, so maxResults 0
    // returns every match rather than none.
    public static List<ImportableFile> getFiles(EntityManager em, Integer maxResults, Integer firstResult, boolean autoImportable, java.util.Collection<SiteId> queuedFiles) {
        Query query = em.createNamedQuery("ImportableFile.getFiles");
        query.setParameter("badStates", badStates);
        query.setParameter("autoImportable", autoImportable);
        query.setParameter("exclude", queuedFiles);
        if (maxResults != null && maxResults > 0) {
            query.setMaxResults(maxResults);
        }
        if (firstResult != null && firstResult > 0) {
            query.setFirstResult(firstResult);
        }
        
        return query.getResultList();
    }
    
    public static List<ImportableFile> getFilesByStorage(EntityManager em, 
                                                         Integer maxResults, 
                                                         Integer firstResult, 
                                                         SiteId storageId, 
                                                         Boolean autoImportable,
                                                         java.util.Collection<SiteId> queuedFiles) {
        // The storage is resolved again from its id; a null or unknown id yields an empty list
        // instead of running a query with a null storage.
        Storage storage = null;
        if (storageId != null) {
            storage = em.find(Storage.class, storageId);
        }
        if (storage == null) {
            return new ArrayList<>();
        }
        
        Query query = em.createNamedQuery("ImportableFile.getFilesByStorage");
        query.setParameter("badStates", badStates);
        query.setParameter("storage", storage);
        query.setParameter("autoImportable", autoImportable);
        query.setParameter("exclude", queuedFiles);
        if (maxResults != null && maxResults > 0) {
            query.setMaxResults(maxResults);
        }
        if (firstResult != null && firstResult > 0) {
            query.setFirstResult(firstResult);
        }
        return query.getResultList();
    }
    
    // Returns the entry for the exact prefix on that storage, or null when there is none; the
    // unique constraint on prefix and storage keeps this to at most one row.
    public static ImportableFile getFile(EntityManager em, Storage storage, String prefix) {
        Query query = em.createNamedQuery("ImportableFile.getFile");
        query.setParameter("storage", storage);
        query.setParameter("prefix", prefix);
        
        try {
            return (ImportableFile) query.getSingleResult();
        } catch (NoResultException ex) {
            return null;
        }
    }
    
    // No-argument constructor for JPA instantiation.
    protected ImportableFile() {
        
    }
    
    public ImportableFile(Storage storage, String prefix, boolean autoImportable) {
        this.storage = storage;
        this.prefix  = prefix;
        this.autoImportable = autoImportable;
        this.jobStarted = false;
        
    }
    
    public boolean isAutoImportable() {
        return autoImportable;
    }

    public void setAutoImportable(boolean autoImportable) {
        this.autoImportable = autoImportable;
    }

    public String getPrefix() {
        return prefix;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public Storage getStorage() {
        return storage;
    }
    
    public String getMetadata() {
        if (metadata != null) {
            return metadata.getText();
        }
        return null;
    }
    
    // A non-null value updates the existing BigText in place or creates one owned by this entity;
    // null only drops the reference.
    public void setMetadata(String metadata) {
        if (metadata != null) {
            if (this.metadata != null) {
                this.metadata.setText(metadata);
            }
            else {
                this.metadata = new BigText(this, "metadata", metadata);
            }
        }
        else {
            this.metadata = null;
        }
    }
    
    public boolean isJobStarted() {
        return jobStarted;
    }
    
    public void setJobStarted() {
        this.jobStarted = true;
    }

    public long getId() {
        return id;
    }

    // Produces the XML element for one entry: the linked File's document when a File is present,
    // and the stored metadata text parsed back into a MetadataType.
    public ImportableFileType generateDocument(String methodType) {
        ObjectFactory objectFactory = new ObjectFactory();
        ImportableFileType document = objectFactory.createImportableFileType();
        
        if (file != null) {
            FileType fileDocument = this.file.generateDocument(false, false, methodType, null);
            document.setFile(fileDocument);
        }
        if (metadata != null) {
            document.setMetadata((MetadataType)ClassToXML.xmlToClass(MetadataType.class, metadata.getText()));
        }
        
        
        return document;
    }
    
    // Compares by database id only, so two instances that both still have id 0 compare equal.
    public boolean equals(ImportableFile f) {
        return f.getId() == this.id;
    }
}
