/*
 * Persists synchronisation rules that tie a Site to a set of shape tags, with flags for metadata
 * and file inclusion and the names of target storages. Concrete rule kinds share one table and
 * find their rows through the named queries declared here, keyed by site, origin and an item,
 * collection, library, user or group key. Tag links are kept on both sides: the constructor and
 * addTags put this rule into each tag's own rule collection. The JPA lifecycle callbacks stamp
 * lastModified on every insert and update, and getRulesModifiedSince reads that stamp back for
 * syncing.
 */
package com.velsanix.site;

import com.velsanix.datamodel.Shape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.SequenceTable;
import com.velsanix.db.SiteId;
import com.velsanix.generated.SiteRuleType;
import com.velsanix.hibernate.annotations.IdentifiedBy;
import com.velsanix.tools.VidiLogger;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Index;

/**
 * All subclasses are stored in t_siterule, with the c_type column telling them apart. Columns that
 * belong to one kind, such as the library key indexed below, live in this shared table.
 */
@Entity
@Table(name="t_siterule")
@IdentifiedBy(names = "SITERULE")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "c_type")
@org.hibernate.annotations.Table(
        appliesTo = "t_siterule",
        indexes = {
                @Index(name = "t_siterule_lib_idx", columnNames = {"c_library_id", "c_library_site"})
        }
)
@NamedQueries({
        // Each kind has separate generic queries that test its key with IS NULL, because a JPQL
        // comparison with a null parameter never matches. Callers must pick the generic query
        // rather than pass null to a by-id query. Names given to createNamedQuery must match these
        // strings exactly.
        @NamedQuery(name = "SiteRule.getAllSiteRules", query = "SELECT s FROM SiteRule s"),
        @NamedQuery(name = "SiteRule.getSiteRulesBySite", query = "SELECT s FROM SiteRule s WHERE s.site = :site"),
        @NamedQuery(name = "SiteRule.getAllSiteRulesOfOrigin", query = "SELECT s FROM SiteRule s WHERE s.origin = :origin"),
        @NamedQuery(name = "SiteRule.getSiteRulesOfOriginBySite", query = "SELECT s FROM SiteRule s WHERE s.site = :site AND s.origin = :origin"),
        //ItemSiteRule
        @NamedQuery(name = "ItemSiteRule.getSiteRules", query = "SELECT s FROM ItemSiteRule s"),
        @NamedQuery(name = "ItemSiteRule.getSiteRuleById", query = "SELECT s FROM ItemSiteRule s WHERE s.itemId = :itemId"),
        @NamedQuery(name = "ItemSiteRule.getSiteRuleBySite", query = "SELECT s FROM ItemSiteRule s WHERE s.site = :site"),
        @NamedQuery(name = "ItemSiteRule.getSiteRuleByIdAndSite", query = "SELECT s FROM ItemSiteRule s WHERE s.itemId = :itemId AND s.site = :site"),
        @NamedQuery(name = "ItemSiteRule.getSiteRulesOfOrigin", query = "SELECT s FROM ItemSiteRule s WHERE s.origin = :origin"),
        @NamedQuery(name = "ItemSiteRule.getGenericSiteRule", query = "SELECT s FROM ItemSiteRule s WHERE s.itemId IS NULL"),
        @NamedQuery(name = "ItemSiteRule.getGenericSiteRuleBySite", query = "SELECT s FROM ItemSiteRule s WHERE s.itemId IS NULL AND s.site = :site"),
        @NamedQuery(name = "ItemSiteRule.getGenericSiteRuleOfOriginBySite", query = "SELECT s FROM ItemSiteRule s WHERE s.origin = :origin AND s.site = :site AND s.itemId IS NULL"),
        @NamedQuery(name = "ItemSiteRule.getGenericSiteRuleOfOrigin", query = "SELECT s FROM ItemSiteRule s WHERE s.origin = :origin AND s.itemId IS NULL"),
        @NamedQuery(name = "ItemSiteRule.getSiteRuleOfOriginById", query = "SELECT s FROM ItemSiteRule s WHERE s.itemId = :itemId AND s.origin = :origin"),
        @NamedQuery(name = "ItemSiteRule.getSiteRuleOfOriginBySite", query = "SELECT s FROM ItemSiteRule s WHERE s.site = :site AND s.origin = :origin"),
        @NamedQuery(name = "ItemSiteRule.getSiteRuleOfOriginByIdAndSite", query = "SELECT s FROM ItemSiteRule s WHERE s.itemId = :itemId AND s.site = :site AND s.origin = :origin"),
        //CollectionSiteRule
        @NamedQuery(name = "CollectionSiteRule.getSiteRuleById", query = "SELECT s FROM CollectionSiteRule s WHERE s.collectionId = :collectionId"),
        @NamedQuery(name = "CollectionSiteRule.getSiteRuleByIdAndSite", query = "SELECT s FROM CollectionSiteRule s WHERE s.collectionId = :collectionId AND s.site = :site"),
        @NamedQuery(name = "CollectionSiteRule.getSiteRuleOfOriginById", query = "SELECT s FROM CollectionSiteRule s WHERE s.collectionId = :collectionId AND s.origin = :origin"),
        @NamedQuery(name = "CollectionSiteRule.getSiteRuleOfOriginByIdAndSite", query = "SELECT s FROM CollectionSiteRule s WHERE s.collectionId = :collectionId AND s.site = :site AND s.origin = :origin"),
        @NamedQuery(name = "CollectionSiteRule.getGenericSiteRule", query = "SELECT s FROM CollectionSiteRule s WHERE s.collectionId IS NULL"),
        @NamedQuery(name = "CollectionSiteRule.getGenericSiteRuleBySite", query = "SELECT s FROM CollectionSiteRule s WHERE s.collectionId IS NULL AND s.site = :site"),
        @NamedQuery(name = "CollectionSiteRule.getGenericSiteRuleOfOriginBySite", query = "SELECT s FROM CollectionSiteRule s WHERE s.origin = :origin AND s.site = :site AND s.collectionId IS NULL"),
        //LibrarySiteRule
        @NamedQuery(name = "LibrarySiteRule.getSiteRuleById", query = "SELECT s FROM LibrarySiteRule s WHERE s.libraryId = :libraryId"),
        @NamedQuery(name = "LibrarySiteRule.getSiteRuleByIdAndSite", query = "SELECT s FROM LibrarySiteRule s WHERE s.libraryId = :libraryId AND s.site = :site"),
        @NamedQuery(name = "LibrarySiteRule.getSiteRuleOfOriginById", query = "SELECT s FROM LibrarySiteRule s WHERE s.libraryId = :libraryId AND s.origin = :origin"),
        @NamedQuery(name = "LibrarySiteRule.getSiteRuleOfOriginByIdAndSite", query = "SELECT s FROM LibrarySiteRule s WHERE s.libraryId = :libraryId AND s.site = :site AND s.origin = :origin"),
        @NamedQuery(name = "LibrarySiteRule.getGenericSiteRule", query = "SELECT s FROM LibrarySiteRule s WHERE s.libraryId IS NULL"),
        @NamedQuery(name = "LibrarySiteRule.getGenericSiteRuleBySite", query = "SELECT s FROM LibrarySiteRule s WHERE s.libraryId IS NULL and s.site = :site"),
        @NamedQuery(name = "LibrarySiteRule.getGenericSiteRuleOfOriginBySite", query = "SELECT s FROM LibrarySiteRule s WHERE s.origin = :origin AND s.site = :site AND s.libraryId IS NULL"),
        //UserSiteRule
        @NamedQuery(name = "UserSiteRule.getSiteRules", query = "SELECT s FROM UserSiteRule s"),
        @NamedQuery(name = "UserSiteRule.getSiteRulesBySite", query = "SELECT s FROM UserSiteRule s WHERE s.site = :site"),
        @NamedQuery(name = "UserSiteRule.getSiteRuleByIdAndSite", query = "SELECT s FROM UserSiteRule s WHERE s.username = :username AND s.site = :site"),
        @NamedQuery(name = "UserSiteRule.getSiteRuleById", query = "SELECT s FROM UserSiteRule s WHERE s.username = :username"),
        @NamedQuery(name = "UserSiteRule.getSiteRulesOfOrigin", query = "SELECT s FROM UserSiteRule s WHERE s.origin = :origin"),
        @NamedQuery(name = "UserSiteRule.getSiteRulesOfOriginBySite", query = "SELECT s FROM UserSiteRule s WHERE s.site = :site AND s.origin = :origin"),
        @NamedQuery(name = "UserSiteRule.getSiteRuleOfOriginByIdAndSite", query = "SELECT s FROM UserSiteRule s WHERE s.username = :username AND s.site = :site AND s.origin = :origin"),
        @NamedQuery(name = "UserSiteRule.getSiteRuleOfOriginById", query = "SELECT s FROM UserSiteRule s WHERE s.username = :username AND s.origin = :origin"),        
        @NamedQuery(name = "UserSiteRule.getGenericSiteRule", query = "SELECT s FROM UserSiteRule s WHERE s.username IS NULL"),
        @NamedQuery(name = "UserSiteRule.getGenericSiteRuleBySite", query = "SELECT s FROM UserSiteRule s WHERE s.username IS NULL AND s.site = :site"),
        @NamedQuery(name = "UserSiteRule.getGenericSiteRuleOfOriginBySite", query = "SELECT s FROM UserSiteRule s WHERE s.origin = :origin AND s.site = :site AND s.username IS NULL"),
        //GroupSiteRule
        @NamedQuery(name = "GroupSiteRule.getSiteRules", query = "SELECT s FROM GroupSiteRule s"),
        @NamedQuery(name = "GroupSiteRule.getSiteRulesBySite", query = "SELECT s FROM GroupSiteRule s WHERE s.site = :site"),
        @NamedQuery(name = "GroupSiteRule.getSiteRuleByIdAndSite", query = "SELECT s FROM GroupSiteRule s WHERE s.groupname = :groupname AND s.site = :site"),
        @NamedQuery(name = "GroupSiteRule.getSiteRuleById", query = "SELECT s FROM GroupSiteRule s WHERE s.groupname = :groupname"),
        @NamedQuery(name = "GroupSiteRule.getSiteRulesOfOrigin", query = "SELECT s FROM GroupSiteRule s WHERE s.origin = :origin"),
        @NamedQuery(name = "GroupSiteRule.getSiteRulesOfOriginBySite", query = "SELECT s FROM GroupSiteRule s WHERE s.site = :site AND s.origin = :origin"),
        @NamedQuery(name = "GroupSiteRule.getSiteRuleOfOriginByIdAndSite", query = "SELECT s FROM GroupSiteRule s WHERE s.groupname = :groupname AND s.site = :site AND s.origin = :origin"),
        @NamedQuery(name = "GroupSiteRule.getSiteRuleOfOriginById", query = "SELECT s FROM GroupSiteRule s WHERE s.groupname = :groupname AND s.origin = :origin"),
        @NamedQuery(name = "GroupSiteRule.getGenericSiteRule", query = "SELECT s FROM GroupSiteRule s WHERE s.groupname IS NULL"),
        @NamedQuery(name = "GroupSiteRule.getGenericSiteRuleBySite", query = "SELECT s FROM GroupSiteRule s WHERE s.groupname IS NULL AND s.site = :site"),
        @NamedQuery(name = "GroupSiteRule.getGenericSiteRuleOfOriginBySite", query = "SELECT s FROM GroupSiteRule s WHERE s.origin = :origin AND s.site = :site AND s.groupname IS NULL"),
        //Sync
        @NamedQuery(name = "SiteRule.getNewRules", query = "SELECT r FROM SiteRule r WHERE r.isnew = TRUE"),
        @NamedQuery(name = "SiteRule.getRulesModifiedSince", query = "SELECT r FROM SiteRule r WHERE r.lastModified > :timestamp")
})
public abstract class SiteRule implements Serializable {
    
    // The kinds a concrete rule reports through getType.
    public enum Type {
        ITEM,
        COLLECTION,
        LIBRARY,
        USER,
        GROUP,
        GENERIC
    }

    // Composite key of an id and a site. The tag join table refers to its c_id and c_site columns,
    // so both parts must be set before the rule and its tag links are persisted.
    @EmbeddedId
    protected SiteId id;
    // The site the rule belongs to and the value bound to :site in the by-site queries. It is set
    // separately from the site part of id, which comes from the current site when the id is
    // generated.
    @ManyToOne
    protected Site site;
    @Column(name = "c_metadata")
    protected Boolean metadata;
    @Column(name = "c_includefiles")
    protected Boolean files;
    @Column(name = "c_lastmodified")
    @Temporal(TemporalType.TIMESTAMP)
    protected Date lastModified;
    // Flag picked up by the SiteRule.getNewRules query; in this class it changes only through
    // setIsnew.
    @Column(name = "c_new")
    protected Boolean isnew;
    // Only PERSIST cascades, so saving a rule also saves new tags, while merging or removing the
    // rule leaves its tags untouched.
    @ManyToMany(cascade = {CascadeType.PERSIST})
    @JoinTable(name = "t_siterule_t_shapetag", 
        joinColumns = {
                @JoinColumn(name = "c_siterule_id", referencedColumnName = "c_id"),
                @JoinColumn(name = "c_siterule_site", referencedColumnName = "c_site")
        },
        inverseJoinColumns = @JoinColumn(name = "c_shapetag_id"))
    protected Set<ShapeTag> tags;
    // Has no @Column, so JPA maps it under its default column name.
    protected Boolean allTags;
    @Column(name = "c_targetstorage")
    String targetStorage;
    @Column(name = "c_localtargetstorage")
    String localTargetStorage;
    // Free-form string, matched exactly by every query whose name contains OfOrigin.
    @Column(name = "c_origin")
    protected String origin;

    // No-argument constructor for JPA loading; it leaves id, site and tags to be filled from the
    // row.
    public SiteRule() {
    }

    // When id is null, a new key is drawn from the sequence table for the runtime subclass and the
    // current site. The tags set is stored by reference, so later changes the caller makes to it
    // show up in the rule.
    protected SiteRule(Type type, Site site, Set<ShapeTag> tags, EntityManager em, SiteId id) {
        if (id == null) {
            this.id = SequenceTable.getValueSiteId(em, getClass(), SiteBean.getCurrentSite(), "SiteRule");
        } else {
            this.id = id;
        }
        VidiLogger.log(SiteRule.class, "Creating rule with id " + this.id);
        this.site = site;
        this.tags = tags;
        // A null tags argument leaves the field null; getTags and addTags create an empty set
        // later when needed.
        if (tags!= null) {
            for (ShapeTag tag : tags) {
                tag.getSiteRules().add(this);
            }
        }
    }
    
    // Merges the given tags into the current set and then walks the whole merged set. Tags the
    // rule already held are linked back to it again along with the new ones, and one FINE log line
    // is written per tag.
    public void addTags(Set<ShapeTag> tags) {
        if (this.tags == null) {
            this.tags = new HashSet<>();
        }
        this.tags.addAll(tags);
        for (ShapeTag tag : this.tags) {
            VidiLogger.log(this, Level.FINE, "Adding tag " + tag.getTag());
            tag.getSiteRules().add(this);
        }
    }

    public SiteId getId() {
        return id;
    }
    
    public abstract Type getType();

    // Returns null here, which is what any rule reports unless its class overrides this method.
    public String getEntityId() {
        return null;
    }
    
    /**
     * Returns the set of shapes affected by this rule. The functionality is
     * implemented in subclasses.
     *
     * @return the set of affected shapes
     */
    public Set<Shape> getShapes(EntityManager em) {
        // Returns null at this level, so a caller holding a rule whose class does not override
        // this must handle null rather than an empty set.
        return null;
    }

    // Keeps each shape that carries at least one of this rule's tags. The break stops at the first
    // match so a shape is added only once, and null tags on a shape are skipped. It reads the tags
    // field directly, so the rule's tag set must be set before calling. Example: with rule tags
    // {A}, shape 1 tagged {B, A} and shape 2 tagged {C}, only shape 1 is returned. Empty input
    // gives a new empty set.
    final protected Set<Shape> filter(Set<Shape> shapes) {
        Set<Shape> result = new HashSet<>();
        for (Shape shape : shapes) {
            for (ShapeTag t : shape.getTags()) {
                if (t != null && tags.contains(t)) {
                    result.add(shape);
                    break;
                }
            }
        }
        return result;
    }

    public Site getSite() {
        return site;
    }
    
    public Boolean getAllTags() {
        return allTags;
    }
    
    public void setAllTags(Boolean allTags) {
        this.allTags = allTags;
    }
    
    // A null stored flag reads as false, so rows written without c_metadata behave as if metadata
    // were off.
    public Boolean getMetadata() {
        if (metadata == null) {
            return false;
        }
        return metadata;
    }
    
    public void setMetadata(Boolean metadata) {
        this.metadata = metadata;
    }
    
    public String getOrigin() {
        return origin;
    }
    
    public void setOrigin(String origin) {
        this.origin = origin;
    }

    // Creates and keeps an empty set on first access when none is held, so callers can add to the
    // returned set and the change lands on the rule.
    public Set<ShapeTag> getTags() {
        if (tags == null) {
            tags = new HashSet<>();
        }
        return tags;
    }

    // Replaces the set without adding this rule to the tags' own rule collections, unlike the
    // constructor and addTags.
    public void setTags(Set<ShapeTag> tags) {
        this.tags = tags;
    }

    // Stamps the JVM clock time just before insert. onUpdate does the same before each update, so
    // every change that reaches the database moves lastModified forward.
    @PrePersist
    protected void onCreate() {
        lastModified = new Date();
    }

    @PreUpdate
    protected void onUpdate() {
        lastModified = new Date();
    }

    public Date getLastModified() {
        return lastModified;
    }

    // Same null-as-false rule as getMetadata, so unset c_includefiles means files are excluded.
    public Boolean getFiles() {
        if (files != null) {
            return files;
        }
        return Boolean.FALSE;
    }

    public void setFiles(Boolean includeFiles) {
        this.files = includeFiles;
    }

    public String getTargetStorage() {
        return targetStorage;
    }

    public void setTargetStorage(String targetStorage) {
        this.targetStorage = targetStorage;
    }

    public String getLocalTargetStorage() {
        return localTargetStorage;
    }

    public void setLocalTargetStorage(String localTargetStorage) {
        this.localTargetStorage = localTargetStorage;
    }

    public Boolean getIsnew() {
        return isnew;
    }

    public void setIsnew(Boolean isnew) {
        this.isnew = isnew;
    }
    
    // Uses a strict greater-than, so a rule stamped exactly at the given time is left out. For
    // example, with timestamp T, a rule stamped T is skipped and one stamped T plus one
    // millisecond is returned. The list is unchecked and holds instances of the concrete
    // subclasses.
    public static List<SiteRule> getRulesModifiedSince(EntityManager em, Date timestamp) {
        return em.createNamedQuery("SiteRule.getRulesModifiedSince")
                .setParameter("timestamp", timestamp)
                .getResultList();
    }
    
    public abstract SiteRuleType getDocument();
}
