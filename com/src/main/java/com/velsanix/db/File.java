/*
 * Stores one file held on a storage as a JPA entity, together with named queries and static
 * helpers that page through files, look them up by id, sum their sizes and pick files for closing
 * or deletion. Each row keeps a path (with its MD5 for the per-storage unique constraint), a size,
 * a state, a hash, a refresh flag, links to components, job and time dependencies that hold back
 * deletion, and a free key/value metadata map. Access URIs combine the storage's methods with the
 * path, or build an API route that carries a temporary key. That key lives in two slots that
 * getTempKey, isTempKeyValid and purgeTempKey rotate and expire, so building URIs can change
 * persistent fields. generateDocument and generateSynchronizationDocument turn the entity into
 * generated XML types.
 */
package com.velsanix.db;

import com.velsanix.configuration.PropertyLookup;
import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.Shape;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.FileSynchronizeType;
import com.velsanix.generated.FileType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.PartialFileDescriptorType;
import com.velsanix.generated.SimpleMetadataType;
import com.velsanix.job.JobHelper;
import com.velsanix.notifications.FileNotification;
import com.velsanix.notifications.NotificationBeanRemote;
import com.velsanix.simplemetadata.SimpleMetadata;
import com.velsanix.site.FileStatus;
import com.velsanix.site.SiteBean;
import com.velsanix.storage.StorageNameRule;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.CallbackCollection;
import com.velsanix.tools.Callbackable;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.MD5CheckSum;
import com.velsanix.tools.Pair;
import com.velsanix.tools.PartialFileDescriptorExtractor;
import com.velsanix.tools.PortConfigurationHelper;
import com.velsanix.tools.URIHelper;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileStateType;
import com.velsanix.types.JobStateType;

import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;

import javax.persistence.CascadeType;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Embedded;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.Lob;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.MapKeyColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.NoResultException;
import javax.persistence.OneToOne;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.persistence.Version;

import org.hibernate.annotations.BatchSize;
import org.hibernate.annotations.Index;
import org.hibernate.annotations.Type;

/**
 * The unique constraint uses the 32-character path digest plus the storage's composite id rather
 * than the 4000-character path, so a storage holds at most one row per path; the storage index
 * serves the many queries filtered by storage.
 */
@Entity
@Table(name = "t_file",
uniqueConstraints = @UniqueConstraint(columnNames = {"c_path_md5", "storage_c_id", "storage_c_site"}))
@org.hibernate.annotations.Table(appliesTo = "t_file", indexes = {@Index(name="t_file_storage_idx", columnNames = {"storage_c_id", "storage_c_site"})})
@NamedQueries({
    // In findByHasItemAndStorage and its exclude variant, '!' is the LIKE escape character, so
    // callers must escape % and _ in pathexp with it. With filepath TRUE, pathexp is matched as a
    // LIKE pattern on its own. Otherwise (or when recursive), an empty pathexp matches every path
    // and a non-empty one matches paths under "pathexp/". Unless recursive, paths with a further
    // slash are dropped, so only direct children remain. findDeletable keeps a file while any
    // listed job has jobstate below the given limit.
    @NamedQuery(name = "File.getFileWithNoHash", query =
    "SELECT f.path FROM File f WHERE f.storage.id = :storageId AND f.hash IS NULL AND f.state=:closedState"),
    @NamedQuery(name = "File.getFileWithNoHashForAlgorithm", query =
    "SELECT f.path FROM File f WHERE f.storage.id = :storageId AND f.state=:closedState AND NOT EXISTS (SELECT 1 FROM f.data d WHERE KEY(d)=:algorithm)"),
    @NamedQuery(name = "File.getFileWithHash", query =
    "SELECT f FROM File f WHERE f.hash = :hash"),
    @NamedQuery(name = "File.findByStoragePathExact", query =
    "SELECT f FROM File f WHERE f.storage.id = :storage AND f.path = :path"),
    @NamedQuery(name = "File.findByStoragePathSet", query =
    "SELECT f FROM File f WHERE f.storage.id = :storage AND f.path IN (:paths)"),
    @NamedQuery(name = "File.getCloseCandidates", query =
    "SELECT f FROM File f WHERE f.refreshFlag>=:refreshflag AND f.storage.id = :storageId AND f.timestamp < :time AND f.state = :state"),
    @NamedQuery(name = "File.findByStorageNotFound", query =
    "SELECT f FROM File f WHERE f.storage.id = :storage AND f.refreshFlag < :refreshflag"),
    @NamedQuery(name = "File.countSizeByStorage", query =
    "SELECT SUM(f.size) FROM File f WHERE f.storage = :storage AND f.state <> :removeState"),
    @NamedQuery(name = "File.findByHasItemAndStorage", query =
    "SELECT f FROM File f WHERE ( FALSE = :hasComponent " +
    "  OR size(f.components) <> 0 ) AND ( FALSE = :hasNoComponent " +
    "  OR size(f.components) = 0 ) AND f.storage.id = :storageId AND ( " +
    " ( TRUE = :filepath AND  f.path LIKE :pathexp escape '!' ) OR " +
    "  ( ( FALSE = :filepath OR TRUE = :recursive ) AND " +
    "    ( ( ( length(:pathexp) is null OR length(:pathexp) = 0 ) AND f.path LIKE CONCAT(:pathexp, '%') escape '!' ) OR   " +
    "      ( length(:pathexp) > 0 AND f.path LIKE CONCAT(:pathexp, '/%') escape '!' )) AND " +
    "    ( TRUE = :recursive OR " +
    "       ( ( length(:pathexp) is null OR length(:pathexp) = 0 ) AND f.path NOT LIKE CONCAT(:pathexp, '%/%') escape '!' ) OR " +
    "       ( length(:pathexp) > 0 AND f.path NOT LIKE CONCAT(:pathexp, '/%/%') escape '!' ) )" +
    "  ) " +
    ")"),
    @NamedQuery(name = "File.findByHasItemAndStorageWithExclude", query =
    "SELECT f FROM File f WHERE ( FALSE = :hasComponent " +
    "  OR size(f.components) <> 0 ) AND ( FALSE = :hasNoComponent " +
    "  OR size(f.components) = 0 ) AND f.storage.id = :storageId AND ( " +
    " ( TRUE = :filepath AND  f.path LIKE :pathexp escape '!' ) OR " +
    "  ( ( FALSE = :filepath OR TRUE = :recursive ) AND " +
    "    ( ( ( length(:pathexp) is null OR length(:pathexp) = 0 ) AND f.path LIKE CONCAT(:pathexp, '%') escape '!' ) OR   " +
    "      ( length(:pathexp) > 0 AND f.path LIKE CONCAT(:pathexp, '/%') escape '!' )) AND " +
    "    ( TRUE = :recursive OR " +
    "       ( ( length(:pathexp) is null OR length(:pathexp) = 0 ) AND f.path NOT LIKE CONCAT(:pathexp, '%/%') escape '!' ) OR " +
    "       ( length(:pathexp) > 0 AND f.path NOT LIKE CONCAT(:pathexp, '/%/%') escape '!' ) )" +
    "  ) " +
    ") AND f.id NOT IN (:exclude)"),
    @NamedQuery(name = "File.findRandom", query =
    "SELECT f FROM File f WHERE f.storage = :storage AND f.state = :closedState"),
    @NamedQuery(name = "File.findDeletable", query =
    "SELECT f FROM File f WHERE f.state = :deletedState AND f.storage.id = :storageId " +
    " AND (f.timeDependency IS NULL OR f.timeDependency < :nowTime) " +
    " AND (NOT EXISTS (SELECT 1 FROM Job j, f.jobDependencies dep WHERE j.id=dep AND j.jobstate < :jobstate))"),
    @NamedQuery(name = "File.findByIds", query =
    "SELECT f FROM File f WHERE f.id IN (:ids)"),
    @NamedQuery(name = "File.findByHasNoItemAndMissing", query =
    "SELECT f FROM File f WHERE size(f.components) = 0 AND f.storage.id = :storageId " +
    "AND f.state = :stateMissing"),
    @NamedQuery(name = "File.findOrdered", query =
    "SELECT f.id FROM File f WHERE f.storage = :storage ORDER BY f.id"),
    @NamedQuery(name = "File.findOrderedOffsetById", query =
    "SELECT f.id FROM File f WHERE f.storage = :storage AND f.id > :fileId ORDER BY f.id"),
    @NamedQuery(name = "File.prefetchFiles", query = "SELECT DISTINCT f " +
    "FROM File f LEFT JOIN FETCH f.components c LEFT JOIN FETCH c.files LEFT JOIN FETCH c.shape s LEFT JOIN FETCH s.item i " +
    "WHERE f.id IN (:fileIds)"),
    @NamedQuery(name = "File.nonDeletedSize", query =
    "SELECT SUM(f.size) FROM File f WHERE f.state <> :deletedState AND f.storage = :storage"),
    @NamedQuery(name = "File.findFilesForArchival1", query =
    "SELECT f FROM File f JOIN f.components c WHERE  f.storage.type=:archiveType AND f.state=:closeState AND c.shape IS NOT NULL AND c.shape.item IS NOT NULL AND f.timeDependency IS NULL ORDER BY f.id"),
    @NamedQuery(name = "File.findFilesForArchival2", query =
    "SELECT f FROM File f JOIN f.components c WHERE  f.storage.type=:archiveType AND f.state=:closeState AND c.shape IS NOT NULL AND c.shape.item IS NOT NULL AND f.timeDependency IS NOT NULL ORDER BY f.timeDependency"),
    @NamedQuery(name = "File.findFilesWithPendingFolderActions", query =
    "SELECT f FROM File f WHERE  f.pendingFolderActions=TRUE"),
    @NamedQuery(name = "File.updateFileStateForJob", query =
    "UPDATE File f SET f.state = :state WHERE f.jobDependencies = :jobId"),
    @NamedQuery(name = "File.findByJobId", query =
    "SELECT f FROM File f JOIN f.jobDependencies as j WHERE j.id = :jobId"),
    @NamedQuery(name = "File.getFilesInUse", query = "SELECT f.id FROM File f "
    + "WHERE f.id IN (:fileIds) AND (f.state IN (:fileOpenStates) OR EXISTS (SELECT 1 FROM Job j, f.jobDependencies dep WHERE j.id=dep AND j.jobstate IN (:jobstate)))")
})
public class File implements Serializable, SimpleMetadata {

    // Keyset paging: pass the last id of the previous page as fileIdOffset to get the next count
    // files by ascending id. Limiting the id-only query first and then fetch-joining components,
    // shapes and items keeps the row limit from being applied to joined rows. The second query has
    // no ORDER BY, so the returned list is not guaranteed to be in id order.
    public static List<File> getFiles(EntityManager em, Storage storage, SiteId fileIdOffset, int count) {
        Query query = em.createNamedQuery("File.findOrderedOffsetById");
        query.setParameter("storage", storage);
        query.setParameter("fileId", fileIdOffset);
        query.setMaxResults(count);

        List<SiteId> fileIds = (List<SiteId>) query.getResultList();
        // Returning early avoids running the prefetch IN query with an empty id list.
        if (fileIds.isEmpty()) {
            return new ArrayList<File>();
        }

        query = em.createNamedQuery("File.prefetchFiles");
        query.setParameter("fileIds", fileIds);

        return (List<File>) query.getResultList();
    }

    // Offset paging over the same ordered ids: index 200 with count 100 gives the 201st to 300th
    // file of the storage. It uses the same two-step id-then-prefetch scheme as the keyset
    // version.
    public static List<File> getFiles(EntityManager em, Storage storage, int index, int count) {
        Query query = em.createNamedQuery("File.findOrdered");
        query.setParameter("storage", storage);
        query.setFirstResult(index);
        query.setMaxResults(count);

        List<SiteId> fileIds = (List<SiteId>) query.getResultList();
        if (fileIds.isEmpty()) {
            return new ArrayList<File>();
        }

        query = em.createNamedQuery("File.prefetchFiles");
        query.setParameter("fileIds", fileIds);

        return (List<File>) query.getResultList();
    }

    // An empty set returns a new empty list without a query. Ids with no row are simply absent
    // from the result.
    public static List<File> getFilesByIds(EntityManager em, java.util.Set<SiteId> ids) {
        if (ids.size() < 1) {
            return new ArrayList<File>();
        }
        Query query = em.createNamedQuery("File.findByIds");
        query.setParameter("ids", ids);
        return (List<File>) query.getResultList();
    }

    // Result is keyed by each file's own id, so ids with no row have no entry and callers must
    // check for null.
    public static Map<SiteId, File> getFiles(EntityManager em, java.util.Collection<SiteId> ids) {
        if (ids.isEmpty()) {
            return new HashMap<SiteId, File>();
        }
        Query query = em.createNamedQuery("File.findByIds");
        query.setParameter("ids", ids);

        List<File> result = (List<File>) query.getResultList();

        Map<SiteId, File> files = new HashMap<SiteId, File>();

        for (File file : result) {
            files.put(file.getId(), file);
        }

        return files;
    }

    // SUM yields null when no rows match, which maps to 0. Files whose size is still the
    // constructor's -1 are counted too: a 100-byte file and an unsized one sum to 99.
    public static long getUsedCapacityExcludeDeleted(EntityManager em, Storage storage) {
        Query query = em.createNamedQuery("File.nonDeletedSize");
        query.setParameter("storage", storage);
        query.setParameter("deletedState", FileStateType.TO_BE_DELETED);
        Object size = query.getSingleResult();
        return size == null ? 0 : (Long) size;
    }

    // A TO_BE_DELETED file on the storage is returned once its time dependency is unset or past
    // and none of its dependent jobs is below DONE_LIMIT. Temporary files from
    // generateTemporaryFile become deletable this way after their timeout.
    public static List<File> getDeletableFiles(EntityManager em, SiteId storageId) {
        Query query = em.createNamedQuery("File.findDeletable");
        query.setParameter("deletedState", FileStateType.TO_BE_DELETED);
        query.setParameter("storageId", storageId);
        query.setParameter("jobstate", JobStateType.DONE_LIMIT);
        query.setParameter("nowTime", ClassToXML.dateToTimestamp(new Date()));
        return (List<File>) query.getResultList();
    }

    // The query has no ordering, so the file returned is whichever CLOSED row the database yields
    // first. Returns null when the storage has no closed file.
    public static File getRandomFile(EntityManager em, Storage storage) {
        Query query = em.createNamedQuery("File.findRandom");
        query.setParameter("storage", storage);
        query.setParameter("closedState", FileStateType.CLOSED);
        query.setMaxResults(1);

        try {
            File file = (File) query.getSingleResult();
            return file;
        } catch (NoResultException ex) {
            return null;
        }
    }

    // Kinds of access checked by isLegal against the storage type.
    public enum Operation {

        TRANSCODE, MOVE, DESTINATION, EXPORT, NONE
    };

    // Rules: a null operation or NONE is always allowed. LOCAL and ARCHIVE allow everything.
    // SHARED allows TRANSCODE and EXPORT. REMOTE allows only EXPORT. Any other storage type falls
    // through to false. For example, MOVE on a SHARED storage gives false, and TRANSCODE on REMOTE
    // gives false. Callers use this before building paths, so adding a new storage type means
    // adding a branch here.
    public boolean isLegal(Operation operation) {
        if ((operation == null) || (operation.equals(Operation.NONE))) {
            return true;
        } else if (storage.getType().equals(Storage.Type.LOCAL) || storage.getType().equals(Storage.Type.ARCHIVE)) {
            return true;
        } else if (storage.getType().equals(Storage.Type.SHARED)) {
            if (operation.equals(Operation.TRANSCODE)) {
                return true;
            } else if (operation.equals(Operation.MOVE)) {
                return false;
            } else if (operation.equals(Operation.DESTINATION)) {
                return false;
            } else if (operation.equals(Operation.EXPORT)) {
                return true;
            }
        } else if (storage.getType().equals(Storage.Type.REMOTE)) {
            if (operation.equals(Operation.TRANSCODE)) {
                return false;
            } else if (operation.equals(Operation.MOVE)) {
                return false;
            } else if (operation.equals(Operation.DESTINATION)) {
                return false;
            } else if (operation.equals(Operation.EXPORT)) {
                return true;
            }
        }
        return false;
    }

    // Returns files whose refresh flag is at least refreshFlag, whose timestamp is older than the
    // given time, and that are in the given state, all on one storage.
    public static List<File> getCloseCandidates(EntityManager em, SiteId storageId, int refreshFlag, Timestamp timestamp, FileStateType state) {
        Query query = em.createNamedQuery("File.getCloseCandidates");
        query.setParameter("refreshflag", refreshFlag);
        query.setParameter("storageId", storageId);
        query.setParameter("state", state);
        query.setParameter("time", timestamp);
        return (List<File>) query.getResultList();
    }

    // Same sum as getUsedCapacityExcludeDeleted, from its own query. A null sum, or the
    // NoResultException branch, gives 0.
    public static long getUsedSpace(EntityManager em, Storage storage) {
        Query query = em.createNamedQuery("File.countSizeByStorage");
        query.setParameter("storage", storage);
        query.setParameter("removeState", FileStateType.TO_BE_DELETED);
        try {
            Long used = (Long) query.getSingleResult();
            if (used == null) {
                return 0;
            } else {
                return used.longValue();
            }
        } catch (NoResultException ex) {
            return 0;
        }
    }

    // Ids come from the "File" sequence of the storage's own site, or of the current site when no
    // storage is given, so a file's id site follows its storage.
    public static SiteId generateFileId(EntityManager em, Storage storage) {
        if (storage == null) {
            return SequenceTable.getValueSiteId(em, File.class, SiteBean.getCurrentSite(), "File");
        } else {
            return SequenceTable.getValueSiteId(em, File.class, storage.getId().getSite(), "File");
        }
    }

    // Composite id; equals and hashCode use it alone.
    @EmbeddedId
    private SiteId id;
    @Column(name = "c_path", length = 4000, nullable = false)
    private String path;
    
    // MD5 checksum of the path, set in the constructor. It must change together with path so that
    // the unique constraint keeps meaning one row per path per storage.
    @Column(name = "c_path_md5", length = 32, nullable = false)
    private String pathMD5;
    // Holds -1 from construction until a real size is set.
    @Column(name = "c_size")
    private Long size;
    @OneToOne(cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @JoinColumn(name = "c_filestatus_id")
    private FileStatus fileStatus;
    @ManyToOne(optional = true)
    @BatchSize(size = 10)
    private Storage storage;
    @Column(name = "c_timestamp")
    @Index(name = "t_file_c_ts_idx")
    private Timestamp timestamp;
    @Column(name = "c_time_dependency")
    private Timestamp timeDependency;
    @Embedded
    private FileStateType state;
    // Version column for optimistic locking; JPA increments it on each update.
    @Version
    private int v;
    // Starts at 1 and is only ever raised, through setRefreshFlag. The close-candidate query
    // selects flags at or above a value, and findByStorageNotFound selects flags below one.
    @Column(name = "c_refreshflag")
    @Index(name = "t_file_c_rf_idx")
    private int refreshFlag;
    @Column(name = "c_hash")
    private String hash;
    @OneToOne(cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @JoinColumn(name = "c_importablefile_id")
    @Index(name = "t_file_importable_idx")
    private ImportableFile importableFile;
    @OneToOne(cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @JoinColumn(name = "c_transfer_id")
    private Transfer transfer;
    // This side owns the join table. The constructor also adds the file to the component's own
    // file set, so both sides stay in step in memory.
    @ManyToMany(cascade = CascadeType.PERSIST)
    @JoinTable(name = "t_component_t_file", joinColumns =
    {
        @JoinColumn(name = "c_file_id", referencedColumnName = "c_id"),
        @JoinColumn(name = "c_file_site", referencedColumnName = "c_site")
    },
    inverseJoinColumns =
    {
        @JoinColumn(name = "c_component_id"),
        @JoinColumn(name = "c_component_site")
    })
    private Set<Component> components = new HashSet<Component>();
    // Ids of jobs, not Job entities. findDeletable and getFilesInUse join them against Job by id.
    @ElementCollection
    @CollectionTable(name = "t_file_jobdependencies", joinColumns =
    {
        @JoinColumn(name = "c_file_id", referencedColumnName = "c_id"),
        @JoinColumn(name = "c_file_site", referencedColumnName = "c_site")
    })
    private Set<SiteId> jobDependencies = new HashSet<SiteId>();
    @Column(name = "c_pendingfolderactions")
    private Boolean pendingFolderActions;

    // May be null until a metadata accessor lazily creates an empty map.
    @ElementCollection()
    @CollectionTable(name = "t_filedata", joinColumns =
    {
        @JoinColumn(name = "c_file_id", referencedColumnName = "c_id"),
        @JoinColumn(name = "c_file_site", referencedColumnName = "c_site")
    })
    @Column(name = "c_value", nullable = false, length = 4000)
    @MapKeyColumn(name = "c_key", nullable = false)
    @org.hibernate.annotations.BatchSize(size = 20)
    private Map<String, String> data;
    // First of two temporary-key slots. Each key is set and cleared together with its time in
    // tempKeyTime1 or tempKeyTime2.
    @Column(name = "c_tempkey1")
    private String tempKey1;
    @Column(name = "c_tempkey2")
    private String tempKey2;
    @Column(name = "c_tempkeytime1")
    private Timestamp tempKeyTime1;
    @Column(name = "c_tempkeytime2")
    private Timestamp tempKeyTime2;
    // Compressed form of the partial file descriptor, as produced by
    // PartialFileDescriptorExtractor.
    @Lob
    @Type(type = "org.hibernate.type.PrimitiveByteArrayBlobType")
    @Column(name = "c_partial_file_descriptor")
    private byte[] partialFileDescriptor;

    // No-argument constructor for JPA; it leaves every field unset.
    protected File() {
    }

    // Throws when id, storage or path is null; a null component is allowed. A new file starts in
    // TO_APPEAR with refresh flag 1, size -1 and the current time as its timestamp.
    public File(SiteId id, Storage storage, Component component, String path) throws InvalidInputException {
        if ((id == null) || (storage == null) || (path == null)) {
            throw new InvalidInputException("file", id, "Couldn't create the file, not all parameters were set", null);
        }
        this.id = id;
        this.state = FileStateType.TO_APPEAR;
        setTimestamp();
        this.refreshFlag = 1;
        this.size = new Long(-1);
        this.path = path;
        // The path is hashed with the platform default charset, so non-ASCII paths give a digest
        // that depends on that setting.
        this.pathMD5 = MD5CheckSum.generateChecksum(this.path.getBytes());
        if (component != null) {
            components.add(component);
            component.getFiles().add(this);
        }
        this.storage = storage;
    }
    // Counter shared by all File instances in this JVM. Together with the millisecond time it
    // keeps temporary file names distinct, and it starts again from 0 on restart.
    static long temporaryFileCount = 0;

    // Creates and persists a placeholder named "tmp-<job>-<counter>-<millis>", or "tmp-none-…"
    // with no job. Its state is TO_BE_DELETED, and it depends on the job and on a deadline
    // timeoutSeconds from now. findDeletable therefore leaves it alone until both have passed. A
    // timeout of 0 or less sets no deadline.
    public static File generateTemporaryFile(EntityManager em, Storage storage, SiteId job, int timeoutSeconds) throws RequestException {
        File f = new File(generateFileId(em, storage), storage, null, "tmp-" + (job == null ? "none" : job) + "-" + (temporaryFileCount++) + "-" + System.currentTimeMillis());
        f.addJobDependency(job);
        f.setTimeDependency(timeoutSeconds);
        f.setState(FileStateType.TO_BE_DELETED);
        VidiLogger.log(f, "ABOUT TO ADD " + f.getId());
        em.persist(f);
        return f;
    }

    public SiteId getId() {
        return id;
    }

    // Goes through the wrapper from getComponents, not the raw set. Unlike the constructor, it
    // does not add this file to the component's file set.
    public void addComponent(Component component) {
        getComponents().add(component);
    }

    // Asks the storage for methods matching the schemes and access flags, then rejects an illegal
    // operation. Schemes are tried in the caller's order, so the first one with a URI wins. With
    // {"http","ftp"} and both methods present, the http URI is returned. "*" takes the first URI
    // built. Method URLs that fail to parse are logged and skipped. NO_SUCH_METHOD is thrown when
    // nothing matches.
    public String getAbsolutePath(String[] schemes, boolean canRead, boolean canWrite, Operation operation) throws FileAvailabilityException {
        String sch = "";
        for (int i = 0; i < schemes.length; ++i) {
            sch += schemes[i] + " ";
        }
        java.util.Collection<StorageMethod> methods = storage.getMethod(schemes, canRead, canWrite, false, null);

        if (!isLegal(operation)) {
            throw new FileAvailabilityException(id, FileAvailabilityException.Reason.WRONG_STORAGE_TYPE);
        }
        List<Pair<URI, String>> uris = new LinkedList<Pair<URI, String>>();
        for (StorageMethod method : methods) {
            try {
                URI methodPath = new URI(method.getUrl());
                String uri = URIHelper.addSubpath(methodPath, path).toString();
                uris.add(Pair.<URI, String>of(methodPath, uri));
            } catch (URISyntaxException ex) {
                VidiLogger.log(this, "The storage method had an invalid URI syntax: " + method.getUrl());
            }
        }

        for (String scheme : schemes) {
            for (Pair<URI, String> entry : uris) {
                if (scheme.equals("*") || scheme.equalsIgnoreCase(entry.getFirst().getScheme())) {
                    return entry.getSecond();
                }
            }
        }
        VidiLogger.log(this, "These were the schemes we wanted: " + Arrays.asList(schemes) + ", these are the URIs: " + uris);
        throw new FileAvailabilityException(id, FileAvailabilityException.Reason.NO_SUCH_METHOD);
    }

    // These four states are the only ones in which getAbsolutePaths returns any URI.
    public boolean isAvailable() {
        return getState().equals(FileStateType.OPEN) || getState().equals(FileStateType.CLOSED) || getState().equals(FileStateType.BEING_READ) || getState().equals(FileStateType.ARCHIVED);
    }
    // Passed to PortConfigurationHelper.getAPInoauthURI as the base address for the AUTO fallback
    // URIs built in getAbsolutePaths.
    public static String MAGIC_CALLBACK_ADDRESS = "8ada9140-ac70-11e1-afa6-0800200c9a66";

    public List<String> getAbsolutePaths(String[] schemes, boolean canRead, boolean canWrite, Operation operation, String methodType, String name) {
        ArrayList<String> paths = new ArrayList<String>();
        if (isLegal(operation) && isAvailable()) {
            if (name == null) {
                name = id.toString() + (getExtension() == null ? "" : ("." + getExtension()));
            }
            for (String scheme : schemes) {
                for (StorageMethod method : storage.getMethod(scheme, canRead, canWrite, false, methodType)) {
                    try {
                        URI methodPath = new URI(method.getUrl());
                        if (method.isAutoType()) {
                            paths.add(
                                    URIHelper.addSubpath(
                                    URIHelper.addSubpath(
                                    URIHelper.addSubpath(
                                    URIHelper.addSubpath(
                                    URIHelper.addSubpath(
                                    URIHelper.addSubpath(
                                    URIHelper.addSubpath(
                                    methodPath, "APInoauth/"),
                                    "storage/"), storage.getId() + "/"),
                                    "file/"), getId().toString() + "/"),
                                    getTempKey() + "/"),
                                    name).toString());
                        } else {
                            paths.add(URIHelper.addSubpath(methodPath, this.path).toString());
                        }
                    } catch (URISyntaxException ex) {
                        VidiLogger.log(this, "The storage method had an invalid URI syntax: " + method.getUrl());
                    }
                }
            }
            // The recursive call with a null method type returns paths from any method type. Each
            // pass of the loop below builds the same callback URI, so the de-duplication step
            // leaves one. The fallback URI is therefore produced only when some non-AUTO path
            // exists.
            if (paths.isEmpty() && "AUTO".equals(methodType)) {
                // no AUTO method found: build URIs through the API callback address instead
                List<String> autoPaths = getAbsolutePaths(schemes, canRead, canWrite, operation, null, name);
                VidiLogger.log(this, "AUTO-AUTO: " + autoPaths);
                for (String path : autoPaths) {
                    URI methodPath;
                    try {
                        methodPath = new URI(PortConfigurationHelper.getAPInoauthURI(MAGIC_CALLBACK_ADDRESS));
                        paths.add(
                                URIHelper.addSubpath(
                                URIHelper.addSubpath(
                                URIHelper.addSubpath(
                                URIHelper.addSubpath(
                                URIHelper.addSubpath(
                                URIHelper.addSubpath(
                                URIHelper.addSubpath(
                                methodPath, "APInoauth/"),
                                "storage/"), storage.getId() + "/"),
                                "file/"), getId().toString() + "/"),
                                getTempKey() + "/"),
                                name).toString());
                    } catch (URISyntaxException ex) {
                        VidiLogger.log(this, "The storage method had an invalid URI syntax: " + ex.getInput());
                    }
                }
            }
            if (VidiLogger.isLoggable(this, Level.FINE)) {
                VidiLogger.log(this, Level.FINE, "absolute file paths are: " + paths);
            }
            // Keeps the first occurrence of each URI, so scheme and method order is preserved.
            List<String> newPaths = new LinkedList<String>();
            for (String path : paths) {
                if (!newPaths.contains(path)) {
                    newPaths.add(path);
                }
            }
            return newPaths;
        }
        return paths;
    }

    public Boolean getPendingFolderActions() {
        return pendingFolderActions;
    }

    public void setPendingFolderActions(Boolean pendingFolderActions) {
        this.pendingFolderActions = pendingFolderActions;
    }

    // Only sets the association on the notification; this entity holds no notification collection.
    public void addFileNotification(FileNotification notification) {
        notification.setFile(this);
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getPath() {
        return path;
    }

    public Storage getStorage() {
        return storage;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    // Returns a new wrapper on each call over the live set. The callback sends a CHANGE
    // notification for this file through the remote notification bean, and any failure there is
    // only logged, so a change is never rolled back by it.
    public java.util.Collection<Component> getComponents() {
        Callbackable callback = new Callbackable() {

            @Override
            public void callback() {
                try {
                    BeanProxy.generateProxy(NotificationBeanRemote.class).notifyFile(id, FileNotification.FileTrigger.CHANGE);
                } catch (Exception ex) {
                    VidiLogger.log(this, ex);
                }
            }
        };
        return new CallbackCollection(components, callback);
    }

    // Returns the first non-null shape met while iterating a HashSet, so with several shapes the
    // one chosen is unspecified.
    public Shape getShape() {
        for (Component component : components) {
            if (component.getShape() != null) {
                return component.getShape();
            }
        }
        return null;
    }

    public Date getTimestamp() {
        return ClassToXML.timestampToDate(timestamp);
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = ClassToXML.dateToTimestamp(timestamp);
    }

    public void setTimestamp() {
        this.timestamp = ClassToXML.dateToTimestamp(new Date());
    }

    public void setState(FileStateType state) {
        if (VidiLogger.isLoggable(this, Level.FINE)) {
            VidiLogger.log(this, Level.FINE, "setting state " + state + " for file " + id);
        }
        this.state = state;
    }

    public FileStateType getState() {
        return state;
    }

    public boolean hasState(FileStateType state) {
        return this.state != null && this.state.equals(state);
    }

    // The flag never decreases: setting 3 and then 2 leaves 3.
    public void setRefreshFlag(int refreshFlag) {
        this.refreshFlag = Math.max(this.refreshFlag, refreshFlag);
    }

    public int getRefreshFlag() {
        return refreshFlag;
    }

    // Identity is the id only, matching hashCode, so two instances loaded separately for the same
    // row compare equal.
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof File) {
            File other = (File) obj;
            return this.id.equals(other.getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        hash = 17 * hash + (this.id != null ? this.id.hashCode() : 0);
        return hash;
    }

    // Removes this file from each component's file set, then breaks the transfer link on both
    // sides, then clears its own set. Clearing must come last, since the first loop iterates that
    // set. The raw set is used, so no change notification is sent.
    public void prepareForRemoval() {
        for (Component component : components) {
            component.getFiles().remove(this);
        }
        if (transfer != null) {
            transfer.setFile(null);
            transfer = null;
        }
        components.clear();
    }

    public Transfer getTransfer() {
        return transfer;
    }

    public void setTransfer(Transfer transfer) {
        this.transfer = transfer;
    }

    // Uses ftp and http, read access and Operation.NONE, so only availability can empty the uri
    // list.
    public FileSynchronizeType generateSynchronizationDocument() {
        ObjectFactory objectFactory = new ObjectFactory();
        FileSynchronizeType document = objectFactory.createFileSynchronizeType();
        document.setId(id.toString());
        document.setPath(path);
        String[] schemes = {"ftp", "http"};
        java.util.Collection<String> uris = getAbsolutePaths(schemes, true, false, Operation.NONE, null, null);
        for (String uri : uris) {
            document.getUri().add(uri);
        }
        return document;
    }

    public void setFileStatus(FileStatus fileStatus) {
        this.fileStatus = fileStatus;
    }

    public ImportableFile getImportableFile() {
        return importableFile;
    }

    public void setImportableFile(ImportableFile importableFile) {
        this.importableFile = importableFile;
    }

    // Walks components, then shape, then item, skipping null shapes and items without ids. It
    // returns the first item id found in HashSet order, or null.
    public SiteId getItem() {
        for (Component component : components) {
            Shape shape = component.getShape();
            if (shape == null) {
                continue;
            }
            Item item = shape.getItem();
            if (item != null && item.getId() != null) {
                return item.getId();
            }
        }
        return null;
    }

    // The storage must be set. URIs come from getAbsolutePaths, which can rotate temporary keys.
    // With item information, maps keyed by item and shape make each item and shape appear once.
    // Two components on the same shape give one item, one shape and two component entries. A
    // component without a shape or item is left out.
    public FileType generateDocument(boolean includeItemInformation, boolean includeStorageDefinition, String methodType, String name) {
        ObjectFactory objectFactory = new ObjectFactory();
        FileType document = objectFactory.createFileType();
        document.setId(id.toString());
        document.setPath(path);
        document.setRefreshFlag(refreshFlag);
        document.setSize(size);
        if (state != null) {
            document.setState(state.toString());
        }
        document.setHash(getHash());
        document.setStorage(storage.getId().toString());
        if (includeStorageDefinition) {
            document.setStorageDefinition(storage.getStorageType());
        }
        document.setTimestamp(ClassToXML.xmlDate(getTimestamp()));
        List<String> uris = getAbsolutePaths(JobHelper.getSchemes(), true, false, Operation.NONE, methodType, name);
        document.getUri().addAll(uris);

        if (includeItemInformation) {
            HashMap<Item, FileType.Item> itemMap = new HashMap<Item, FileType.Item>();
            HashMap<Shape, FileType.Item.Shape> shapeMap = new HashMap<Shape, FileType.Item.Shape>();
            for (Component component : components) {
                Shape shape = component.getShape();
                if (shape != null && shape.getItem() != null) {
                    Item item = shape.getItem();

                    FileType.Item itemDocument = null;
                    if (itemMap.containsKey(item)) {
                        itemDocument = itemMap.get(item);
                    } else {
                        itemDocument = objectFactory.createFileTypeItem();
                        itemDocument.setId(item.getId().toString());
                        document.getItem().add(itemDocument);
                        itemMap.put(item, itemDocument);
                    }

                    FileType.Item.Shape shapeDocument = null;
                    if (shapeMap.containsKey(shape)) {
                        shapeDocument = shapeMap.get(shape);
                    } else {
                        shapeDocument = objectFactory.createFileTypeItemShape();
                        shapeDocument.setId(shape.getId().toString());
                        itemDocument.getShape().add(shapeDocument);
                        shapeMap.put(shape, shapeDocument);
                    }

                    FileType.Item.Shape.Component componentDocument = objectFactory.createFileTypeItemShapeComponent();
                    // The component entry is given the component's id.
                    componentDocument.setId(component.getId().toString());
                    shapeDocument.getComponent().add(componentDocument);
                }
            }
        }
        // After any metadata accessor has run, data is an empty map rather than null, so an empty
        // metadata element is emitted.
        if (data != null) {
            SimpleMetadataType metadata = objectFactory.createSimpleMetadataType();
            for (Map.Entry<String, String> entry : data.entrySet()) {
                SimpleMetadataType.Field field = objectFactory.createSimpleMetadataTypeField();
                field.setKey(entry.getKey());
                field.setValue(entry.getValue());
                metadata.getField().add(field);
            }
            document.setMetadata(metadata);
        }
        return document;
    }

    // Second element of the pair from ClassToXML.getExtension; getAbsolutePaths treats null as no
    // extension.
    public String getExtension() {
        return ClassToXML.getExtension(path).getSecond();
    }

    // Even a read creates the map, so after this call data is never null.
    @Override
    public String getMetadata(String key) {
        if (data == null) {
            data = new HashMap<String, String>();
        }
        return data.get(key);
    }

    @Override
    public void setMetadata(String key, String value) {
        if (data == null) {
            data = new HashMap<String, String>();
        }
        data.put(key, value);
    }

    // A file is not renameable when any of its components' shapes has a storage name rule for this
    // storage whose name equals the path exactly. The labelled break stops at the first such rule.
    public boolean isRenameable() {
        boolean renameable = true;
        outer:
        for (Component component : components) {
            Shape shape = component.getShape();
            if (shape == null) {
                continue;
            }
            for (StorageNameRule rule : shape.getStorageNameRules()) {
                if (storage.equals(rule.getStorage()) && path.equals(rule.getName())) {
                    renameable = false;
                    break outer;
                }
            }
        }
        return renameable;
    }

    // Collects files that share a component with this one, are not this file, and match it by
    // equalsSizeAndHash. A file linked through several components is kept once, since the result
    // is a set.
    public Set<File> getReplicatedFiles() {
        HashSet<File> foundFiles = new HashSet<File>();
        for (Component component : components) {
            for (File other : component.getFiles()) {
                if (id.getId() == 153404
                        ) {
                    VidiLogger.log(this, "Found file " + other.getId() + ", Sizeandhash: " + equalsSizeAndHash(other) + " " + !id.equals(other.getId()));
                }
                if (equalsSizeAndHash(other)
                        && !id.equals(other.getId())
                        ) {
                    foundFiles.add(other);
                }
            }
        }
        return foundFiles;
    }

    @Override
    public String toString() {
        return id.toString();
    }

    private String toDebugString() {
        return "(" + id + ", " + size + ", " + hash + ")";
    }

    // True only when the other file is CLOSED or ARCHIVED, both sizes are non-null and equal, and
    // the hashes are equal where both are known.
    public boolean equalsSizeAndHash(File other) {
        if ((other.getState().equals(FileStateType.CLOSED) || other.getState().equals(FileStateType.ARCHIVED))
                && size != null
                && other.getSize() != null
                ) {
            // Sizes 500 and 500 with hashes "a" and null give true; the same sizes with hashes "a"
            // and "b" give false. The other file's state must not be null.
            return size.equals(other.getSize()) && (hash == null || other.getHash() == null || hash.equals(other.getHash()));
        }
        return false;
    }

    // Clears any key whose time is older than twice FILE_TEMPKEY_DURATION minutes: 20 minutes with
    // the default of 10, or 10 minutes when the lookup fails. A key time later than now is pulled
    // back to now, so it cannot outlive the expiry limit.
    private void purgeTempKey() {
        Calendar calendar = new GregorianCalendar();
        try {
            calendar.add(Calendar.MINUTE,
                    -2 * PropertyLookup.getValue(Integer.class, PropertyLookup.PropertyKey.FILE_TEMPKEY_DURATION, 10));
        } catch (RequestException ex) {
            calendar.add(Calendar.MINUTE, -10);
        }
        Timestamp toExpireLimit = ClassToXML.dateToTimestamp(calendar.getTime());
        Timestamp now = ClassToXML.dateToTimestamp(new GregorianCalendar().getTime());
        if (tempKeyTime1 != null) {
            if (tempKeyTime1.before(toExpireLimit)) {
                tempKeyTime1 = null;
                tempKey1 = null;
            } else if (tempKeyTime1.after(now)) {
                // a key time in the future is clamped to now
                tempKeyTime1 = now;
            }
        }
        if (tempKeyTime2 != null) {
            if (tempKeyTime2.before(toExpireLimit)) {
                tempKeyTime2 = null;
                tempKey2 = null;
            } else if (tempKeyTime2.after(now)) {
                // a key time in the future is clamped to now
                tempKeyTime2 = now;
            }
        }
    }

    // After purging, a key matching either slot is valid. If its time is older than one duration,
    // the time is reset to now, so a key used at least once per duration stays alive. With
    // duration 10, a key set at 12:00 and checked at 12:15 is kept, because the purge limit is
    // 11:55, and refreshed to 12:15. If it is first checked at 12:25, the purge limit is 12:05 and
    // the key is cleared.
    public boolean isTempKeyValid(String tempKey) {
        if (tempKey == null) {
            return false;
        }
        purgeTempKey();
        Calendar calendar = new GregorianCalendar();
        try {
            calendar.add(Calendar.MINUTE,
                    -1 * PropertyLookup.getValue(Integer.class, PropertyLookup.PropertyKey.FILE_TEMPKEY_DURATION, 10));
        } catch (RequestException ex) {
            calendar.add(Calendar.MINUTE, -5);  // 5 min fallback
        }
        Timestamp refreshLimit = ClassToXML.dateToTimestamp(calendar.getTime());
        Timestamp now = ClassToXML.dateToTimestamp(new GregorianCalendar().getTime());
        if (tempKey.equals(tempKey1)) {
            if (tempKeyTime1.before(refreshLimit)) {
                tempKeyTime1 = now;
            }
            return true;
        }
        if (tempKey.equals(tempKey2)) {
            if (tempKeyTime2.before(refreshLimit)) {
                tempKeyTime2 = now;
            }
            return true;
        }
        return false;
    }

    // A random UUID string, so a key cannot be derived from the file's id or path.
    String generateTempKey() {
        return UUID.randomUUID().toString();
    }

    // A key that survives the purge is returned, and possibly refreshed, slot 1 before slot 2. A
    // new key is generated only when neither slot holds one. Because this writes key fields, a
    // caller inside a transaction persists the change.
    public String getTempKey() {
        Calendar calendar = new GregorianCalendar();
        try {
            calendar.add(Calendar.MINUTE,
                    -PropertyLookup.getValue(Integer.class, PropertyLookup.PropertyKey.FILE_TEMPKEY_DURATION, 10));
        } catch (RequestException ex) {
            calendar.add(Calendar.MINUTE, -5);  // 5 min fallback
        }
        purgeTempKey();
        if (isTempKeyValid(tempKey1)) {
            return tempKey1;
        } else if (isTempKeyValid(tempKey2)) {
            return tempKey2;
        }

        Timestamp reuseLimit = ClassToXML.dateToTimestamp(calendar.getTime());
        Timestamp now = ClassToXML.dateToTimestamp(new GregorianCalendar().getTime());

        if (tempKeyTime1 != null && (tempKeyTime2 == null || !tempKeyTime1.before(tempKeyTime2))) {
            if (tempKey2 == null || tempKeyTime2 == null || tempKeyTime2.before(reuseLimit)) {
                tempKeyTime2 = now;
                tempKey2 = generateTempKey();
            }
            return tempKey2;
        }
        // Slot 1 gets a new key and the current time when it is empty or older than one duration.
        if (tempKey1 == null || tempKeyTime1 == null || tempKeyTime1.before(reuseLimit)) {
            tempKeyTime1 = now;
            tempKey1 = generateTempKey();
        }
        return tempKey1;
    }

    // Decompresses the stored bytes on every call; returns null when nothing is stored.
    public PartialFileDescriptorType getPartialFileDescriptor() throws RequestException {
        return partialFileDescriptor == null ? null : PartialFileDescriptorExtractor.getDecompressedDescriptor(partialFileDescriptor);
    }

    // A null descriptor clears the column; otherwise the compressed bytes replace any earlier
    // value.
    public void setPartialFileDescriptor(PartialFileDescriptorType pfd) throws RequestException {
        if (pfd == null) {
            partialFileDescriptor = null;
        } else {
            partialFileDescriptor = PartialFileDescriptorExtractor.getCompressedDescriptor(pfd);
        }
    }

    // Builds a descriptor from the file's TRANSCODE path without storing it. The path lookup
    // throws for REMOTE storage or when no scheme matches.
    public PartialFileDescriptorType extractPartialFileDescriptor() throws RequestException, FileAvailabilityException {
        return PartialFileDescriptorExtractor.getDecompressedDescriptor(PartialFileDescriptorExtractor.getCompressedDescriptor(getAbsolutePath(JobHelper.getSchemes(), true, false, Operation.TRANSCODE)));
    }

    // Same source as extractPartialFileDescriptor, but keeps the compressed bytes on the entity.
    public void updatePartialFileDescriptor() throws RequestException, FileAvailabilityException {
        this.partialFileDescriptor = PartialFileDescriptorExtractor.getCompressedDescriptor(getAbsolutePath(JobHelper.getSchemes(), true, false, Operation.TRANSCODE));
    }

    // The set ignores duplicates, so adding the same job twice leaves one entry.
    public void addJobDependency(SiteId j) throws RequestException {
        jobDependencies.add(j);
    }

    public void addJobDependency(Job j) throws RequestException {
        addJobDependency(j.getId());
    }

    // True only while the deadline is in the future. An unset or past deadline gives false.
    public boolean hasTimeDependency() {
        Timestamp now = ClassToXML.dateToTimestamp(new Date());
        return timeDependency != null && timeDependency.after(now);
    }

    // Zero or negative clears the deadline. The 1000L multiplier keeps the product in long, so
    // large second counts do not overflow int arithmetic. For example, 30 gives now plus 30000 ms.
    public void setTimeDependency(int seconds) {
        if (seconds <= 0) {
            timeDependency = null;
            return;
        }
        timeDependency = ClassToXML.dateToTimestamp(new Date(new Date().getTime() + seconds * 1000L));
    }

    public void resetTimeDependency() {
        setTimeDependency(0);
    }

    // Returns the live set, so changes made by callers are persisted.
    public Set<SiteId> getJobDependencies() {
        return jobDependencies;
    }

    // Live map, lazily created; callers' changes are persisted through the element collection.
    public Map<String, String> getSimpleMetadataData() {
        if (data == null) {
            data = new HashMap<String, String>();
        }
        return data;
    }

    // A null item removes every component. Otherwise only components whose item equals the given
    // one are removed, and each must have a non-null item. Matches are collected into a separate
    // set before any removeFile call, so removal never runs while this file's component set is
    // being iterated.
    public void unassociate(Item item) {
        Set<Component> componentsToBeRemoved = new HashSet<Component>();
        for (Component component : components) {
            if (item == null || component.getItem().equals(item)) {
                componentsToBeRemoved.add(component);
            }
        }
        for (Component component : componentsToBeRemoved) {
            component.removeFile(this);
        }
    }
}
