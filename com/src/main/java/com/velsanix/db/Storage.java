/*
 * Persists one storage connected to the server as a JPA entity, holding its capacity figures,
 * watermark settings, access methods (URLs with read, write and browse flags and a type) and a
 * free-form key/value metadata map. Static finders run the named queries to pick local storages by
 * bandwidth or by free space, or to find those above their high watermark. Capacity logic is
 * shared through the watermark getters, which isFull, getFreeCapacity and exceededHighWatermark
 * build on. getStorageType flattens the entity into the generated XML type. prepareForRemoval
 * deletes or unlinks dependent rows, but it does not remove the storage itself.
 */
package com.velsanix.db;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.externalid.ExternalIdEntry;
import com.velsanix.externalid.ExternallyIdentifiable;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SimpleMetadataType;
import com.velsanix.generated.StorageType;
import com.velsanix.notifications.StorageNotification;
import com.velsanix.simplemetadata.SimpleMetadata;
import com.velsanix.storage.StorageNameRule;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.URIHelper;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.BooleanType;
import com.velsanix.types.StorageStateType;

import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.persistence.CascadeType;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Embedded;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToMany;
import javax.persistence.MapKeyColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.OrderBy;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Version;

import org.hibernate.annotations.BatchSize;

/**
 * Storage is a definition of an existing storage which is connected to this server.
 */
@SuppressWarnings("deprecation")
@Entity
@Table(name = "t_storage")
@NamedQueries({
    // The NoExclude variants are the ones the finders pick when the exclude collection is null or
    // empty, so no empty list is ever bound to NOT IN. updateCapacity sets usedCapacity to the sum
    // of the storage's file sizes unless detectCapacity is true. Because SUM over no rows yields
    // NULL, updateNullCapacity exists to turn a null usedCapacity into 0 under the same condition.
    @NamedQuery(name = "Storage.findAll", query = "SELECT e FROM Storage e"),
    @NamedQuery(name = "Storage.findAllIds", query = "SELECT e.id FROM Storage e"),
    @NamedQuery(name = "Storage.findLocalStorages", query = "SELECT s FROM Storage s WHERE s.type=:localType"),
    @NamedQuery(name = "Storage.findStoragesByBandwidth", query = "SELECT s FROM Storage s WHERE s NOT IN (:exclude) AND s.type = :localType ORDER BY s.bandwidth DESC,s.capacity DESC"),
    @NamedQuery(name = "Storage.findStoragesByBandwidthNoExclude", query = "SELECT s FROM Storage s WHERE s.type = :localType ORDER BY s.bandwidth DESC,s.capacity DESC"),
    @NamedQuery(name = "Storage.findStoragesByCapacity", query = "SELECT s FROM Storage s WHERE s NOT IN (:exclude) AND type = :type ORDER BY (s.capacity - s.usedCapacity) DESC,s.bandwidth DESC"),
    @NamedQuery(name = "Storage.findStoragesByCapacityNoExclude", query = "SELECT s FROM Storage s WHERE type = :type ORDER BY (s.capacity - s.usedCapacity) DESC,s.bandwidth DESC"),
    @NamedQuery(name = "Storage.updateCapacity", query = "UPDATE Storage s SET s.usedCapacity = (SELECT sum(f.size) FROM File f WHERE f.storage.id = :storageId1) WHERE s.id = :storageId2 AND (s.detectCapacity IS NULL or s.detectCapacity = false)"),
    @NamedQuery(name = "Storage.updateNullCapacity", query = "UPDATE Storage s SET s.usedCapacity = 0 WHERE s.id = :storageId AND s.usedCapacity IS NULL AND (s.detectCapacity IS NULL or s.detectCapacity = false)"),
    @NamedQuery(name = "Storage.findStoragesWithHighWatermark", query = "SELECT s FROM Storage s WHERE s.highWatermark IS NOT NULL OR s.highWatermarkPercentage IS NOT NULL"),
    @NamedQuery(name = "Storage.getFiles", query = "SELECT DISTINCT f FROM File f WHERE f.storage.id = :storage"),
    @NamedQuery(name = "Storage.getIdsForEvacuation", query = "SELECT DISTINCT s.id FROM Storage s WHERE s.evacuate = TRUE")})
public class Storage implements Serializable, SimpleMetadata, ExternallyIdentifiable<SiteId>
{

    // getScanInterval falls back to this value when the stored interval is null, zero or negative.
    public static final int DEFAULT_SCAN_INTERVAL = 60;
    // getMethod treats the "*" entry as a wildcard that matches a method URL of any scheme.
    public static final String[] ALL_STORAGE_METHODS = {"file", "http", "https", "*"};

    // A composite key; equals and hashCode are based on this alone.
    @EmbeddedId
    private SiteId id;
    // This is a primitive, so it is never null. generate starts it at 1000000, and watermark
    // percentages are taken from it.
    @Column(name = "c_capacity")
    private long capacity;
    // A null value means the usage is unknown. In that case isFull gives false, getFreeCapacity
    // gives null, and only evacuate can make exceededHighWatermark true.
    @Column(name = "c_usedcapacity")
    private Long usedCapacity;
    @Column(name = "c_bandwidth")
    private Integer bandwidth;
    // setUsedCapacity keeps this in step: it gets the current time when a non-null value is set,
    // and null otherwise.
    @Column(name = "c_timestamp")
    private Timestamp timestamp;
    @Column(name = "c_showimportables")
    private Boolean showImportables;
    // Stored by enum name. getType reads a null value as LOCAL.
    @Column(name = "c_type")
    @Enumerated(EnumType.STRING)
    private Type type;
    @Column(name = "c_pluginbean")
    private String pluginBean;
    @Embedded
    private StorageStateType storageStateType;
    // The JPA optimistic-lock version, bumped by the provider on each update.
    @Version
    private int v;
    // Loaded eagerly and cascaded. updateMethod adds new methods here, and every method lookup
    // scans this set.
    @OneToMany(mappedBy = "storage", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    @OrderBy("id")
    @BatchSize(size = 10)
    private Set<StorageMethod> method = new HashSet<>();
    @OneToMany(mappedBy = "storage", cascade = CascadeType.PERSIST)
    private Set<StorageNameRule> nameRules;
    @OneToMany(mappedBy = "storage")
    private Set<ImportableFile> importableFiles = new HashSet<>();
    @Column(name = "c_projection")
    private String projection;
    // A null value counts as false. When true, getFreeCapacity reports 0 and exceededHighWatermark
    // reports true, whatever the real usage.
    @Column(name = "c_evacuate")
    private Boolean evacuate;
    @OneToMany(mappedBy = "storage", cascade = CascadeType.ALL)
    private Set<StorageToRule> storageRuleRelationships = new HashSet<>();
    // StorageGroup owns this many-to-many, so only changes made on the group side update the join
    // table. prepareForRemoval relies on that.
    @ManyToMany(mappedBy = "storages")
    @BatchSize(size = 10)
    private Set<StorageGroup> groups = new HashSet<>();

    @OneToMany(mappedBy = "storage", cascade = CascadeType.ALL)
    private Set<StorageNotification> notifications = new HashSet<>();

    // Loaded lazily and linked through a two-column key. With CascadeType.ALL, persisting or
    // removing the storage carries through to the rule.
    @OneToOne(cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @JoinColumns({
        @JoinColumn(name = "c_autoimportrule_id", referencedColumnName = "c_id"),
        @JoinColumn(name = "c_autoimportrule_site", referencedColumnName = "c_site")})
    private AutoImportRule autoImportRule;
    @OneToMany(mappedBy = "storage", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    private Set<QuotaRule> quotaRules = new HashSet<>();

    // Stored in t_storagedata with values up to 10000 characters. It is read by getLimit,
    // shouldDoHash and shouldDoOtherHashes, and copied into the XML by getStorageType.
    @ElementCollection
    @CollectionTable(
            name = "t_storagedata",
            joinColumns = {
                @JoinColumn(name = "c_storage_id", referencedColumnName = "c_id"),
                @JoinColumn(name = "c_storage_site", referencedColumnName = "c_site")})
    @Column(name = "c_value", nullable = false, length = 10000)
    @MapKeyColumn(name = "c_key", nullable = false)
    @BatchSize(size = 10)
    private Map<String, String> data = new HashMap<>();
    // For each watermark, a percentage value takes precedence over the absolute one. When both are
    // null, the getters return the full capacity.
    @Column(name = "c_lowWatermark")
    private Long lowWatermark;
    @Column(name = "c_highWaterMark")
    private Long highWatermark;
    @Column(name = "c_lowWatermarkPercentage")
    private Integer lowWatermarkPercentage;
    @Column(name = "c_highWatermarkPercentage")
    private Integer highWatermarkPercentage;
    // When true, the updateCapacity and updateNullCapacity queries leave usedCapacity untouched.
    @Column(name = "c_detectCapacity")
    private Boolean detectCapacity;
    @Column(name = "c_scanInterval")
    private Integer scanInterval;

    // A null type is stored as LOCAL here, so later reads of the field also see LOCAL.
    public Type getType()
    {
        if (type == null)
        {
            type = Type.LOCAL;
        }
        return type;
    }

    public void setType(Type type)
    {
        this.type = type;
    }

    @Override
    public Identifier<SiteId> getNativeIdentifier()
    {
        return id;
    }

    @Override
    public void clearExternalIds(EntityManager em)
    {
        // External ids are keyed by this class together with the native id.
        ExternalIdEntry.clearExternalIds(em, Storage.class, id);
    }

    // Values are stored as their names, so renaming a constant changes what is persisted. All
    // finders below select only LOCAL.
    public enum Type
    {

        LOCAL,
        SHARED,
        REMOTE,
        EXTERNAL,
        ARCHIVE,
        MXFSERVER
    }

    /**
     * Generate a new storage.
     *
     * @param em
     * @return
     */
    public static Storage generate(EntityManager em, SiteId id)
    {
        // When id is null, the next value is drawn from SequenceTable. Otherwise the given id is
        // used as is.
        Storage storage = new Storage();
        VidiLogger.log(Storage.class, "GENERATE " + id);
        if (id == null)
        {
            storage.id = SequenceTable.getValueSiteId(em, Storage.class, "Storage");
        }
        else
        {
            storage.id = id;
        }
        storage.capacity = 1000000;
        // This assigns the field directly instead of calling setUsedCapacity, so timestamp stays
        // null for a new storage.
        storage.usedCapacity = new Long(0);
        storage.storageStateType = StorageStateType.NONE;
        storage.type = Type.LOCAL;
        em.persist(storage);
        return storage;
    }

    /**
     * Return a list of the storages that currently have used storage > than high watermark.
     *
     * @param em
     * @return
     */
    public static List<Storage> getHighWatermarkStorages(EntityManager em)
    {
        // The query only narrows to storages with an absolute or percentage high watermark; the
        // comparison itself is done in Java. For example, with capacity 1000 and
        // highWatermarkPercentage 80, the limit is 800, so a used capacity of 850 is returned.
        // Evacuation is not considered here, unlike in exceededHighWatermark.
        Query query = em.createNamedQuery("Storage.findStoragesWithHighWatermark");
        List<Storage> storages = (List<Storage>) query.getResultList();
        List<Storage> result = new ArrayList<>();
        for (Storage storage : storages)
        {
            if (storage.getUsedCapacity() != null && storage.getUsedCapacity() > storage.getHighWatermark())
            {
                result.add(storage);
            }
        }
        return result;
    }

    /**
     * Get all local storages.
     *
     * @param em
     * @return
     */
    public static List<Storage> getLocalStorages(EntityManager em)
    {
        Query query = em.createNamedQuery("Storage.findLocalStorages");
        // The named query leaves the type as a parameter, and this finder binds LOCAL.
        query.setParameter("localType", Type.LOCAL);
        return (List<Storage>) query.getResultList();
    }

    public Boolean getShowImportables()
    {
        return showImportables;
    }

    public void setShowImportables(Boolean showImportables)
    {
        this.showImportables = showImportables;
    }

    public boolean isFull()
    {
        // When usage is unknown, the storage never counts as full.
        if (usedCapacity == null)
        {
            return false;
        }
        // Full means used is at least capacity. For example, capacity 100 with used 100 leaves 0,
        // which is below 1.
        return (capacity - usedCapacity) < 1;
    }

    /**
     * Get storages ordered by bandwidth.
     *
     * @param em
     * @param count
     * @param exclude
     * @return
     */
    public static List<Storage> getStoragesByBandwidth(EntityManager em, int count, java.util.Collection<Storage> exclude)
    {
        // Returns local storages ordered by bandwidth and then capacity, both descending. Unlike
        // getStoragesByCapacity, count is always applied as the result limit.
        Query query = null;
        if (exclude != null && exclude.size() > 0)
        {
            query = em.createNamedQuery("Storage.findStoragesByBandwidth");
            query.setParameter("exclude", exclude);
        }
        else
        {
            query = em.createNamedQuery("Storage.findStoragesByBandwidthNoExclude");
        }
        query.setParameter("localType", Type.LOCAL);
        query.setMaxResults(count);
        return (List<Storage>) query.getResultList();
    }

    /**
     * Get storages ordered by capacity. Set count=0 for returning all.
     *
     * @param em
     * @param count
     * @param exclude
     * @return
     */
    public static List<Storage> getStoragesByCapacity(EntityManager em, int count, java.util.Collection<Storage> exclude)
    {
        // Returns local storages ordered by free space (capacity minus usedCapacity) and then
        // bandwidth, both descending. A count of zero or less leaves the result unlimited.
        Query query = null;
        if (exclude != null && exclude.size() > 0)
        {
            query = em.createNamedQuery("Storage.findStoragesByCapacity");
            query.setParameter("exclude", exclude);
        }
        else
        {
            query = em.createNamedQuery("Storage.findStoragesByCapacityNoExclude");
        }
        query.setParameter("type", Type.LOCAL);
        if (count > 0)
        {
            query.setMaxResults(count);
        }
        List<Storage> storages = (List<Storage>) query.getResultList();
        return storages;
    }

    public Set<StorageNameRule> getStorageNameRules()
    {
        return nameRules;
    }

    public SiteId getId()
    {
        return id;
    }

    public long getCapacity()
    {
        return capacity;
    }

    public void setCapacity(long capacity)
    {
        this.capacity = capacity;
    }

    public Long getUsedCapacity()
    {
        return usedCapacity;
    }

    // Evacuation is checked first, so an evacuating storage reports 0 even when its usage is
    // unknown. Otherwise, capacity 1000 with used 300 gives 700. The result is negative when used
    // exceeds capacity.
    public Long getFreeCapacity()
    {
        if (getEvacuate())
        {
            return 0L;
        }
        if (usedCapacity == null)
        {
            return null;
        }
        return capacity - usedCapacity;
    }

    public java.util.Date getTimestamp()
    {
        return ClassToXML.timestampToDate(timestamp);
    }

    public void setUsedCapacity(Long usedCapacity)
    {
        this.usedCapacity = usedCapacity;
        if (usedCapacity != null)
        {
            timestamp = ClassToXML.dateToTimestamp(new java.util.Date());
        }
        else
        {
            timestamp = null;
        }
    }

    public StorageStateType getStorageStateType()
    {
        return storageStateType;
    }

    public void setStorageStateType(StorageStateType storageStateType)
    {
        this.storageStateType = storageStateType;
    }

    // Returns the live mapped set, so changes made through it are persisted with the entity.
    public java.util.Collection<StorageMethod> getMethod()
    {
        return method;
    }

    /**
     * Return if this storage is supposed to be evacuated.
     *
     * @return
     */
    public Boolean getEvacuate()
    {
        // A null flag is reported as false.
        return evacuate == null ? false : evacuate.booleanValue();
    }

    public void setEvacuate(Boolean evacuate)
    {
        this.evacuate = evacuate;
    }

    /**
     * Return if storage contains a write method.
     *
     * @return
     */
    public boolean isWritable()
    {
        // The storage is writable as soon as one method allows writing. With no methods it is not
        // writable.
        for (StorageMethod storageMethod : method)
        {
            if (storageMethod.canWrite())
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Get auto import rule for this storage.
     *
     * @return
     */
    public AutoImportRule getAutoImportRule()
    {
        return autoImportRule;
    }

    /**
     * Get first url matching settings.
     *
     * @param scheme
     * @param canRead
     * @param canWrite
     * @param canBrowse
     * @param methodType
     * @return
     */
    public String getMethodUri(String scheme, boolean canRead, boolean canWrite, boolean canBrowse, String methodType)
    {
        // Returns the URL of the first method that getMethod yields, or null when nothing matches.
        java.util.Collection<StorageMethod> methods = getMethod(scheme, canRead, canWrite, canBrowse, methodType);
        for (Iterator it = methods.iterator(); it.hasNext();)
        {
            StorageMethod foundMethod = (StorageMethod) it.next();
            return foundMethod.getUrl();
        }
        return null;
    }

    /**
     * Get methods matching settings.
     *
     * @param scheme
     * @param canRead
     * @param canWrite
     * @param canBrowse
     * @param methodType
     * @return
     */
    public java.util.Collection<StorageMethod> getMethod(String scheme, boolean canRead, boolean canWrite, boolean canBrowse, String methodType)
    {
        // Wraps the single scheme so that all three overloads share one matching loop.
        String[] schemes = new String[1];
        schemes[0] = scheme;
        return getMethod(schemes, canRead, canWrite, canBrowse, methodType);
    }

    public java.util.Collection<StorageMethod> getMethod(String[] schemes, boolean canRead, boolean canWrite, boolean canBrowse, String methodType)
    {
        return getMethod(Arrays.asList(schemes), canRead, canWrite, canBrowse, methodType);
    }

    // Schemes are tried in order, and for each one at most the first matching method is added,
    // because of the break below. The same method can therefore appear more than once, for example
    // when both "*" and "http" are requested and it matches both.
    public java.util.Collection<StorageMethod> getMethod(java.util.Collection<String> schemes, boolean canRead, boolean canWrite, boolean canBrowse, String methodType)
    {
        // A null type is matched as the literal type "NONE"; it does not disable the type filter.
        if (methodType == null)
        {
            methodType = "NONE";
        }
        java.util.Collection<StorageMethod> rc = new ArrayList<>();
        VidiLogger.log(this, Level.FINE, "Looking for method in storage " + getId() + " with type " + methodType);
        for (String scheme : schemes)
        {
            for (StorageMethod m : method)
            {
                // The read, write and browse requirements are checked only for methods where
                // isNormalType() is true. Other methods skip these checks entirely.
                if (m.isNormalType() && ((canWrite && !m.canWrite()) || (canRead && !m.canRead()) || (canBrowse && !m.canBrowse())))
                {
                    VidiLogger.log(this, Level.FINE, "Method " + m.getId() + " doesn't fulfill requirements ");
                    continue;
                }
                // The value "all", in any letter case, disables type filtering. Otherwise the
                // value is split on commas, without trimming, and each part must equal the method
                // type exactly, including case.
                if (methodType.equalsIgnoreCase("all") == false)
                {
                    String[] methodTypes = methodType.split(",");
                    boolean match = false;
                    for (String t : methodTypes)
                    {
                        VidiLogger.log(this, Level.FINE, "Method type " + t + ", does it match?  ");
                        if (m.getType().equals(t))
                        {
                            VidiLogger.log(this, Level.FINE, "YES");
                            match = true;
                            break;
                        }
                        else
                        {
                            VidiLogger.log(this, Level.FINE, "NO");
                        }
                    }
                    if (!match)
                    {
                        continue;
                    }
                }
                try
                {
                    URI u = new URI(m.getUrl());
                    VidiLogger.log(this, Level.FINE, "Matching URI " + u);
                    VidiLogger.log(this, Level.FINE, "Does it match scheme " + scheme + "?");
                    // "*" accepts any URL scheme; any other scheme must equal the scheme of the
                    // parsed URL.
                    if (!scheme.equals("*") && !scheme.equals(u.getScheme()))
                    {
                        VidiLogger.log(this, Level.FINE, "NO");
                        continue;
                    }
                    VidiLogger.log(this, Level.FINE, "YES");
                    rc.add(m);
                    break;
                }
                catch (URISyntaxException ex)
                {
                    // A method whose URL cannot be parsed is logged and skipped for this scheme.
                    VidiLogger.log(this, ex);
                }
            }
        }
        return rc;
    }

    // Builds a new XML object on each call. The free capacity follows getFreeCapacity, so it can
    // be null, or 0 while evacuating.
    public StorageType getStorageType()
    {
        ObjectFactory of = new ObjectFactory();
        StorageType rc = of.createStorageType();
        rc.setId(getId().toString());
        if (getStorageStateType() != null)
        {
            rc.setState(getStorageStateType().toString());
        }
        rc.setCapacity(getCapacity());
        rc.setFreeCapacity(getFreeCapacity());
        rc.setType(getType().name());
        rc.setTimestamp(ClassToXML.xmlDate(getTimestamp()));
        for (StorageMethod m : getMethod())
        {
            rc.getMethod().add(m.getStorageMethodType());
        }
        rc.setMetadata(of.createSimpleMetadataType());
        for (Map.Entry<String, String> sm : data.entrySet())
        {
            SimpleMetadataType.Field f = of.createSimpleMetadataTypeField();
            f.setKey(sm.getKey());
            f.setValue(sm.getValue());
            rc.getMetadata().getField().add(f);
        }
        if (pluginBean != null)
        {
            rc.setBean(pluginBean);
        }
        // A null showImportables is exported as false.
        if (showImportables != null && showImportables.equals(Boolean.TRUE))
        {
            rc.setShowImportables(true);
        }
        else
        {
            rc.setShowImportables(false);
        }
        // The watermarks are exported as computed values, with percentages and defaults already
        // applied, while the percentage fields are exported raw.
        rc.setHighWatermark(getHighWatermark());
        rc.setLowWatermark(getLowWatermark());
        rc.setHighWatermarkPercentage(highWatermarkPercentage);
        rc.setLowWatermarkPercentage(lowWatermarkPercentage);
        rc.setAutoDetect(detectCapacity);
        rc.setScanInterval(scanInterval);
        return rc;
    }

    // With a methodId, the method is looked up by id and must exist. Without one, an existing
    // method with an exactly equal URL is reused, and otherwise a new one is generated. The loop
    // does not break, so if several methods match, the last one wins.
    public StorageMethod updateMethod(EntityManager em, SiteId methodId, String url, Boolean canRead, Boolean canWrite, Boolean canBrowse, String methodType)
            throws NotFoundException, InvalidInputException
    {
        VidiLogger.log(this, "Adding storage method: " + URIHelper.getLogString(url) + " read:" + canRead + " write:" + canWrite + " canBrowse:" + canBrowse + " type:" + methodType);
        StorageMethod rc = null;
        for (StorageMethod sm : getMethod())
        {
            if (sm.getId().equals(methodId))
            {
                rc = sm;
            }
            if (methodId == null && sm.getUrl().equals(url))
            {
                rc = sm;
            }
        }
        // An unknown id is reported as an error rather than being created as a new method.
        if (methodId != null && rc == null)
        {
            throw new NotFoundException("storage-method", methodId);
        }
        if (rc == null)
        {
            rc = StorageMethod.generateStorageMethod(em, this, url);
            method.add(rc);
            VidiLogger.log(this, "Storage method added.");
        }
        else
        {
            rc.setUrl(url);
            VidiLogger.log(this, "Storage method updated.");
        }
        // A null flag or type leaves the method's current value as it is, so callers can update
        // only some fields.
        if (canRead != null)
        {
            rc.setRead(canRead);
        }
        if (canWrite != null)
        {
            rc.setWrite(canWrite);
        }
        if (canBrowse != null)
        {
            rc.setBrowse(canBrowse);
        }
        if (methodType != null)
        {
            rc.setType(methodType);
        }
        return rc;
    }

    public Set<StorageGroup> getGroups()
    {
        return groups;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Equality depends only on id, so two loaded instances of the same storage are equal.
        if (obj instanceof Storage)
        {
            Storage other = (Storage) obj;
            return id.equals(other.getId());
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // The hash is derived only from id, which keeps it consistent with equals. A null id
        // hashes as 0.
        int hash = 7;
        hash = 97 * hash + (this.id != null ? this.id.hashCode() : 0);
        return hash;
    }

    public void prepareForRemoval(EntityManager em)
    {
        // Files are found by query, not through a mapped collection. Each file runs its own
        // prepareForRemoval before being deleted.
        List<File> files = (List<File>) em.createNamedQuery("Storage.getFiles").setParameter("storage", getId()).getResultList();
        for (File file : files)
        {
            file.prepareForRemoval();
            em.remove(file);
        }

        // StorageGroup is the owning side, so the storage has to be removed from each group's set;
        // clearing only the local set would leave the join rows in place.
        for (StorageGroup group : groups)
        {
            group.getStorages().remove(this);
        }
        groups.clear();
        // The loop walks a copy, so it stays valid even if removing a link also takes it out of
        // storageRuleRelationships.
        List<StorageToRule> relationships = new ArrayList<>();
        relationships.addAll(storageRuleRelationships);
        for (StorageToRule rule : relationships)
        {
            rule.remove();
            em.remove(rule);
        }

        // The storage and shape references on each name rule are cleared before the rule is
        // deleted.
        for (StorageNameRule rule : nameRules)
        {
            rule.setStorage(null);
            rule.setShape(null);
            em.remove(rule);
        }
        nameRules.clear();
        // As with the rule links, importable files are walked through a copy before the original
        // set is cleared.
        Set<ImportableFile> temp = new HashSet<>();
        temp.addAll(importableFiles);
        for (ImportableFile importable : temp)
        {
            importable.prepareForRemoval();
            em.remove(importable);
        }
        importableFiles.clear();
        // Only the rule's own cleanup runs here. The rule row itself follows the storage through
        // the CascadeType.ALL mapping.
        if (autoImportRule != null)
        {
            autoImportRule.prepareForRemoval(em);
        }
        clearExternalIds(em);
    }

    public Set<StorageNotification> getNotifications()
    {
        return notifications;
    }

    /**
     * Set auto import rule for this storage.
     *
     * @param rule
     */
    public void setAutoImportRule(AutoImportRule rule)
    {
        this.autoImportRule = rule;
    }

    public Set<ImportableFile> getImportableFiles()
    {
        return importableFiles;
    }

    public Map<String, String> getMetadata()
    {
        return data;
    }

    public String getMetadata(String key)
    {
        return data.get(key);
    }

    // The map is created if it is missing, and an existing key is overwritten.
    public void setMetadata(String key, String value)
    {
        if (data == null)
        {
            data = new HashMap<>();
        }
        data.put(key, value);
    }

    // Returns the integer stored under key. A missing key or a non-numeric value gives
    // defaultValue; for example, closeLimit set to "abc" yields 5.
    int getLimit(String key, int defaultValue)
    {
        if (data.containsKey(key))
        {
            try
            {
                return Integer.parseInt(data.get(key));
            }
            catch (NumberFormatException ex)
            {
                return defaultValue;
            }
        }
        else
        {
            return defaultValue;
        }
    }

    // The defaults used when the metadata key is missing or unparsable are: refreshInterval 15,
    // closeLimit 5, toAppearLimit 10 and lostLimit 10.
    public int getRefreshInterval()
    {
        return getLimit("refreshInterval", 15);
    }

    public int getCloseLimit()
    {
        return getLimit("closeLimit", 5);
    }

    public int getToAppearLimit()
    {
        return getLimit("toAppearLimit", 10);
    }

    public int getLostLimit()
    {
        return getLimit("lostLimit", 10);
    }

    /**
     * Return reference the inverse relationship that pairs storages to storage rules.
     *
     * @return
     */
    public Set<StorageToRule> getStorageRuleRelationships()
    {
        return storageRuleRelationships;
    }

    // Dividing by 100d keeps the arithmetic in double, since integer division would turn any
    // percentage below 100 into 0. The result is truncated: capacity 999 at 33 gives 329.67, which
    // becomes 329.
    private long calculatePercentage(long capacity, int percentage)
    {
        return (long) (capacity * (percentage / 100d));
    }

    // The order of precedence is percentage, then absolute value, then capacity. For example,
    // capacity 2000 with a percentage of 90 gives 1800, even if an absolute value is also set.
    public long getHighWatermark()
    {
        if (highWatermarkPercentage != null)
        {
            return calculatePercentage(capacity, highWatermarkPercentage);
        }
        else if (highWatermark != null)
        {
            return highWatermark;
        }
        else
        {
            return capacity;
        }
    }

    // This follows the same order as getHighWatermark. When nothing is set, the low watermark
    // equals the capacity.
    public long getLowWatermark()
    {
        if (lowWatermarkPercentage != null)
        {
            return calculatePercentage(capacity, lowWatermarkPercentage);
        }
        else if (lowWatermark != null)
        {
            return lowWatermark;
        }
        else
        {
            return capacity;
        }
    }

    // Setting an absolute value does not clear the percentage, which still takes precedence in the
    // getter.
    public void setHighWatermark(long highWatermark)
    {
        this.highWatermark = highWatermark;
    }

    public void setLowWatermark(long lowWatermark)
    {
        this.lowWatermark = lowWatermark;
    }

    public void setHighWatermarkPercentage(Integer highWatermarkPercentage)
    {
        this.highWatermarkPercentage = highWatermarkPercentage;
    }

    public void setLowWatermarkPercentage(Integer lowWatermarkPercentage)
    {
        this.lowWatermarkPercentage = lowWatermarkPercentage;
    }

    /**
     * Return true if the used capacity is > high watermark.
     *
     * @return
     */
    public boolean exceededHighWatermark()
    {
        // Evacuation forces true. Otherwise, capacity 1000 with high watermark 800 and used 801
        // gives true, while unknown usage gives false.
        return (usedCapacity != null && usedCapacity > getHighWatermark()) || getEvacuate();
    }

    /**
     * Return the capacity from the current used capacity (but excluding the used capacity from marked-for-deletion files)
     * to low watermark.
     *
     * @return
     */
    public long capacityFromLowWatermark(EntityManager em)
    {
        // A positive result is the amount by which usage, not counting files marked for deletion,
        // lies above the low watermark. For example, 900 minus 700 gives 200; a negative result
        // means usage is already below the watermark.
        return File.getUsedCapacityExcludeDeleted(em, this) - getLowWatermark();
    }

    /**
     * Return true if both high and low watermark is set.
     *
     * @return
     */
    public boolean isSetWatermark()
    {
        // Both watermarks must be set in the same form. An absolute high combined with a
        // percentage low returns false, even though the getters would use those values.
        return (lowWatermark != null && highWatermark != null) || (lowWatermarkPercentage != null && highWatermarkPercentage != null);
    }

    /**
     * Return true if this storage has a negative rule.
     *
     * @return
     */
    public boolean hasNegativeRule()
    {
        // Returns true as soon as one rule link is a negative selection.
        for (StorageToRule relationship : storageRuleRelationships)
        {
            if (relationship.isNegativeSelection())
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Check if any ftp method of this storage supports fxp.
     *
     * @return
     */
    public boolean supportsFxp()
    {
        // With a null type, getMethod filters on type "NONE", and it yields at most one method for
        // the single "ftp" scheme. Only that method's "fxp" entry is checked, and it must be
        // exactly "true".
        for (StorageMethod m : getMethod("ftp", false, false, false, null))
        {
            String fxp = (String) m.getMetadata().get("fxp");
            if (fxp != null && fxp.equals("true"))
            {
                return true;
            }
        }
        return false;
    }

    public boolean isDetectCapacity()
    {
        // A null flag is read as false.
        return detectCapacity != null && detectCapacity;
    }

    public void setDetectCapacity(boolean detectCapacity)
    {
        this.detectCapacity = detectCapacity;
    }

    /*
     * Implemented from SimpleMetadata interface.
     */
    @Override
    public Map<String, String> getSimpleMetadataData()
    {
        return data;
    }

    public Integer getBandwidth()
    {
        return bandwidth;
    }

    public String getProjection()
    {
        return projection;
    }

    public void setProjection(String projection)
    {
        this.projection = projection;
    }

    public String getPluginBean()
    {
        return pluginBean;
    }

    public void setPluginBean(String pluginBean)
    {
        this.pluginBean = pluginBean;
    }

    public int getScanInterval()
    {
        // For example, a stored value of 0 gives 60.
        return scanInterval != null && scanInterval > 0 ? scanInterval : DEFAULT_SCAN_INTERVAL;
    }

    public void setScanInterval(int scanInterval)
    {
        this.scanInterval = scanInterval;
    }

    /**
     * Checks if file checksum hash should be done during scanning. Default true.
     *
     * @return
     */
    public boolean shouldDoHash()
    {

        String hashMode = getMetadata("hashMode");
        try
        {
            // A missing hashMode means hashing is on.
            return new BooleanType(hashMode == null ? "true" : hashMode).getValue();
        }
        catch (BooleanType.BooleanTypeParseException ex)
        {
            if (VidiLogger.isLoggable(this, Level.SEVERE))
            {
                VidiLogger.log(this, ex);
            }
            // An unparsable hashMode is logged when SEVERE is loggable and still turns hashing on.
            return true;
        }
    }

    /**
     * Get other hashes to calculate if shouldDoHash()==true
     *
     * @return
     */
    public List<String> shouldDoOtherHashes()
    {
        String additionalHash = getMetadata("additionalHash");
        if (additionalHash != null)
        {
            // The value is split on commas without trimming, so "md5, sha1" yields " sha1" with a
            // leading space. The returned list has a fixed size.
            return Arrays.asList(additionalHash.split(","));
        }
        else
        {
            // Returns a fixed-size empty list when the key is absent.
            return Arrays.asList();
        }
    }
}
