/*
 * Stores one node of a per-metadata version graph in which group, field and value entries are
 * matched by type and uuid and stamped with the change set that made them. New entries come from
 * generateGroup, generateField or generateValue, which all go through generate: the protected
 * constructor draws an id, the start and end strings are parsed, and insertIntoGraph links the
 * entry under the nearest matching ancestors whose change set the caller already knows, then makes
 * it a leaf. Leaf state is kept in two places that setLeaf and unsetLeaf update together: the
 * metadataLeaf column and the owning Metadata's leaf set. synchronizeEntry instead copies
 * externally supplied state onto a row and does not touch the graph edges. The named queries look
 * entries up by uuid, change set or revision, and the remaining methods export entries as
 * generated XML types and report change-log details through ChangeLoggable.
 */
package com.velsanix.db;

import com.velsanix.exceptions.AmbiguousPathException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.MetadataEntryType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataGroupValueType;
import com.velsanix.generated.MetadataReferencedType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.site.ChangeLogListener;
import com.velsanix.site.ChangeLoggable;
import com.velsanix.site.SiteBean;
import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.Pair;
import com.velsanix.tools.VidiLogger;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EntityManager;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.NoResultException;
import javax.persistence.OneToOne;
import javax.persistence.PreRemove;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

import org.hibernate.annotations.Index;

/**
 * The indexes cover the leaf, metadata and uuid columns that the named queries filter on; both
 * change-set queries order by changeSetId and then by entry id, so callers get entries grouped by
 * revision.
 */
@Entity()
@Table(name = "t_metadataentry")
@org.hibernate.annotations.Table(appliesTo = "t_metadataentry", indexes = {
    @Index(name = "t_metadataentry_index_leaf", columnNames = {"metadataLeaf_c_id", "metadataLeaf_c_site"}),
    @Index(name = "t_metadataentry_index_metadata", columnNames = {"metadata_c_id", "metadata_c_site"}),
    @Index(name = "t_metadataentry_index_uuid", columnNames = {"c_valueuuid"})})
@NamedQueries(value = {
    @NamedQuery(name = "MetadataEntry.findChangeSet", query = "SELECT e FROM MetadataEntry e WHERE metadata = :metadata AND e.changeSetId IN (:changeSetId) ORDER BY changeSetId ASC, e.id ASC"),
    @NamedQuery(name = "MetadataEntry.findAllChangeSets", query = "SELECT e FROM MetadataEntry e WHERE metadata = :metadata ORDER BY changeSetId ASC, e.id ASC"),
    @NamedQuery(name = "MetadataEntry.findMetadataByUuid", query = "SELECT DISTINCT e.metadata FROM MetadataEntry e WHERE e.uuid = :uuid"),
    @NamedQuery(name = "MetadataEntry.findByUuid", query = "SELECT e FROM MetadataEntry e WHERE e.uuid = :uuid"),
    @NamedQuery(name = "MetadataEntry.findLeafUuid", query = "SELECT DISTINCT e.metadata FROM MetadataEntry e WHERE e.metadata = e.metadataLeaf AND e.reference = TRUE AND e.uuid IN(:uuid)"),
    @NamedQuery(name = "MetadataEntry.getTimestampForRevision", query = "SELECT e.timestamp FROM MetadataEntry e WHERE e.changeSetId = :revision"),
})
@EntityListeners({ChangeLogListener.class})
public class MetadataEntry extends ChangeLoggable implements Serializable {

    // Stored by name in c_type, and compared together with uuid in equalKey, so a group and a
    // field that share a uuid never become ancestors of each other.
    public enum EntryType {

        GROUP, FIELD, VALUE
    }
    // Composite site-scoped key; equals and hashCode use only this, so it must be set before the
    // entry is put into any of the hash sets below.
    @EmbeddedId()
    private SiteId id;
    // Kept as samples plus a time base numerator and denominator in three non-null columns; the
    // string setter rejects unparsable codes, but the TimeCode setter stores whatever it receives.
    @Embedded()
    @AttributeOverrides({
        @AttributeOverride(column = @Column(name = "c_start_samples", nullable = false), name = "samples"),
        @AttributeOverride(column = @Column(name = "c_start_denominator", nullable = false), name = "timeBase.denominator"),
        @AttributeOverride(column = @Column(name = "c_start_numerator", nullable = false), name = "timeBase.numerator")
    })
    private TimeCode start;
    @Embedded()
    @AttributeOverrides({
        @AttributeOverride(column = @Column(name = "c_end_samples", nullable = false), name = "samples"),
        @AttributeOverride(column = @Column(name = "c_end_denominator", nullable = false), name = "timeBase.denominator"),
        @AttributeOverride(column = @Column(name = "c_end_numerator", nullable = false), name = "timeBase.numerator")
    })
    private TimeCode end;
    @Column(name = "c_track", nullable = true)
    private String track;
    @Column(name = "c_language", nullable = true)
    private String language;
    @Column(name = "c_timestamp", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date timestamp;
    @Column(name = "c_user", nullable = false)
    private String user;
    // The text lives in a separate BigText row, saved with the entry through PERSIST cascade only;
    // preRemove marks it for deletion because removal is not cascaded.
    @JoinColumn(name = "c_value", nullable = true)
    @OneToOne(fetch = FetchType.EAGER, cascade = CascadeType.PERSIST)
    private BigText value;
    // Inverse side of children, so only the children set writes the join table; insertIntoGraph
    // and prepareForRemoval update both sides to keep the in-memory graph consistent.
    @ManyToMany(mappedBy = "children")
    private Set<MetadataEntry> parents = new HashSet<MetadataEntry>();
    @ManyToMany(cascade = CascadeType.PERSIST)
    @JoinTable(name = "t_mdentry_mdentry",
    joinColumns = {
        @JoinColumn(name = "c_parent_id", referencedColumnName = "c_id"),
        @JoinColumn(name = "c_parent_site", referencedColumnName = "c_site")
    },
    inverseJoinColumns = {
        @JoinColumn(name = "c_child_id", referencedColumnName = "c_id"),
        @JoinColumn(name = "c_child_site", referencedColumnName = "c_site")
    })
    private Set<MetadataEntry> children = new HashSet<MetadataEntry>();
    @ManyToOne()
    private Metadata metadata;
    // Holds the owning metadata's id while this entry is a leaf and null otherwise; findLeafUuid
    // compares it with metadata and findByUuid tests it for null.
    @AttributeOverrides(value = {
        @AttributeOverride(column = @Column(name = "metadataLeaf_c_id", nullable = true), name = "id"),
        @AttributeOverride(column = @Column(name = "metadataLeaf_c_site", nullable = true), name = "site")
    })
    private SiteId metadataLeaf;
    // Revision that produced this entry; findAncestors matches it against the caller's known
    // change sets.
    @Embedded()
    @AttributeOverrides(value = {
        @AttributeOverride(column = @Column(name = "c_changeset_id", nullable = false), name = "id"),
        @AttributeOverride(column = @Column(name = "c_changeset_site", nullable = false), name = "site")
    })
    private SiteId changeSetId;
    @Column(name = "c_reference")
    private boolean reference;
    @Column(name = "c_parentgroupuuid")
    private String parentUuid;
    @Column(name = "c_valueuuid")
    private String uuid;
    @Column(name = "c_name")
    private String name;
    @Enumerated(EnumType.STRING)
    @Column(name = "c_type")
    private EntryType type;
    @Column(name = "c_removed")
    private boolean removed;
    // Optimistic-lock counter; synchronizeEntry overwrites it from the remote value, and it is
    // separate from getVersion, which returns -1.
    @Version
    private int version;

    // Returns a new empty list without running the query when the set is empty; the query keeps
    // only metadata whose matching entry is both a leaf and a reference.
    public static List<Metadata> getMetadataByLeafUuid(EntityManager em, Set<String> uuids) {
        if (uuids.isEmpty()) {
            return new ArrayList<Metadata>();
        }
        Query query = em.createNamedQuery("MetadataEntry.findLeafUuid");
        query.setParameter("uuid", uuids);
        @SuppressWarnings("unchecked")
        List<Metadata> result = query.getResultList();
        return result;
    }

    // A null set selects every change set of the metadata; otherwise only the given ones are
    // returned, ordered by change set id and then entry id.
    public static List<MetadataEntry> getChangeSets(EntityManager em, Metadata metadata, Set<SiteId> changeSetIds) {
        Query query = null;
        if (changeSetIds == null) {
            query = em.createNamedQuery("MetadataEntry.findAllChangeSets");
        } else {
            query = em.createNamedQuery("MetadataEntry.findChangeSet");
            query.setParameter("changeSetId", changeSetIds);
        }
        query.setParameter("metadata", metadata);
        List<MetadataEntry> result = query.getResultList();
        return result;
    }

    // Returns the first metadata in the distinct result, or null when none has an entry with this
    // uuid; the query has no ORDER BY, so with several matches the choice is not fixed.
    public static Metadata findMetadataByUuid(EntityManager em, String uuid) {
        Query query = em.createNamedQuery("MetadataEntry.findMetadataByUuid");
        query.setParameter("uuid", uuid);
        List<Metadata> metadata = query.getResultList();
        for (Metadata m : metadata) {
            return m;
        }
        return null;
    }
    
    // Skips entries that are no longer leaves or are flagged removed, so only a current, live
    // version is returned; null when none qualifies.
    public static MetadataEntry findByUuid(EntityManager em, String uuid) {
        Query query = em.createNamedQuery("MetadataEntry.findByUuid");
        query.setParameter("uuid", uuid);
        List<MetadataEntry> entries = query.getResultList();
        for (MetadataEntry entry : entries) {
            if (entry.metadataLeaf != null && !entry.removed) {
                return entry;
            }
        }
        return null;
    }

    // Groups carry neither track nor language; the remaining arguments go straight to generate.
    public static MetadataEntry generateGroup(EntityManager em, Metadata metadata, SiteId changeSetId, String start, String end, String username, Set<SiteId> knownChanges, Date timestamp, String uuid, String name, String parentUuid, boolean reference, String value, boolean removed) throws RequestException {
        MetadataEntry entry = generate(EntryType.GROUP, em, metadata, changeSetId, start, end, name, uuid, parentUuid, null, null, value, username, knownChanges, timestamp, reference, removed);
        return entry;
    }

    // Fields add a track but no language.
    public static MetadataEntry generateField(EntityManager em, Metadata metadata, SiteId changeSetId, String start, String end, String username, Set<SiteId> knownChanges, Date timestamp, String uuid, String name, String parentUuid, boolean reference, String value, String track, boolean removed) throws RequestException {
        MetadataEntry entry = generate(EntryType.FIELD, em, metadata, changeSetId, start, end, name, uuid, parentUuid, track, null, value, username, knownChanges, timestamp, reference, removed);
        return entry;
    }

    // Values have no name, are never references and carry a language instead of a track.
    public static MetadataEntry generateValue(EntityManager em, Metadata metadata, SiteId changeSetId, String start, String end, String username, Set<SiteId> knownChanges, Date timestamp, String uuid, String parentUuid, String value, String language, boolean removed) throws RequestException {
        MetadataEntry entry = generate(EntryType.VALUE, em, metadata, changeSetId, start, end, null, uuid, parentUuid, null, language, value, username, knownChanges, timestamp, false, removed);
        return entry;
    }

    // The constructor draws the id first because BigText and the hash sets used in insertIntoGraph
    // need it; time codes are parsed before linking, so a bad code throws before any other entry
    // gains this one as child.
    private static MetadataEntry generate(EntryType type, EntityManager em, Metadata metadata, SiteId changeSetId, String start, String end, String name, String uuid, String parentUuid, String track, String language, String value, String username, Set<SiteId> knownChanges, Date timestamp, boolean reference, boolean removed) throws RequestException {
        MetadataEntry entry = new MetadataEntry(em);
        entry.metadata = metadata;
        entry.type = type;
        entry.changeSetId = changeSetId;
        entry.setStart(start);
        entry.setEnd(end);
        entry.track = track;
        entry.language = language;
        // A null value leaves the field null rather than storing empty text.
        if (value != null) {
            entry.value = new BigText(entry, "value", value);
        }
        entry.user = username;
        entry.timestamp = timestamp;
        entry.reference = reference;
        entry.name = name;
        entry.uuid = uuid;
        entry.parentUuid = parentUuid;
        entry.removed = removed;
        // Must run last: it needs metadata, type, uuid and changeSetId already set to pick the
        // leaves and match ancestors.
        entry.insertIntoGraph(em, knownChanges);
        return entry;
    }

    // Reuses the stored row with this id or starts a bare entry without drawing a new id, then
    // overwrites every scalar field; parents and children are left as they are and insertIntoGraph
    // is not called.
    public static MetadataEntry synchronizeEntry(EntryType type, SiteId id, EntityManager em, Metadata metadata, SiteId changeSetId, String start, String end, String name, String uuid, String parentUuid, String track, String language, String value, String username, Date timestamp, boolean reference, SiteId leaf, BigInteger version, boolean removed, Set<SiteId> known) throws RequestException {
        MetadataEntry entry = em.find(MetadataEntry.class, id);
        if (entry == null) {
            entry = new MetadataEntry();
        }
        entry.metadata = metadata;
        entry.type = type;
        entry.id = id;
        entry.changeSetId = changeSetId;
        entry.setStart(start);
        entry.setEnd(end);
        entry.track = track;
        entry.language = language;
        // A null value keeps any text the existing row already has instead of clearing it.
        if (value != null) {
            entry.value = new BigText(entry, "value", value);
        }
        entry.user = username;
        entry.timestamp = timestamp;
        entry.reference = reference;
        entry.name = name;
        entry.uuid = uuid;
        entry.parentUuid = parentUuid;
        entry.removed = removed;
        // Converts through the decimal string, so a version of 3 becomes "3" and then 3; a value
        // outside int range throws NumberFormatException.
        entry.version = Integer.parseInt(version + "");
        // Only whether a leaf id was supplied matters: any non-null leaf stores this metadata's
        // own id, not the given one, and the Metadata leaf set is not updated here.
        if (leaf != null) {
            entry.metadataLeaf = metadata.getId();
        } else {
            entry.metadataLeaf = null;
        }
        // Inherited ChangeLoggable flag marking this change as coming from outside the local site.
        entry.lastChangeExternal = true;
        return entry;
    }

    // Used by JPA and by synchronizeEntry, which supplies its own id.
    protected MetadataEntry() {
    }

    // Draws a fresh site-scoped id from the sequence table for the current site.
    protected MetadataEntry(EntityManager em) {
        if (id == null) {
            id = SequenceTable.getValueSiteId(em, MetadataEntry.class, SiteBean.getCurrentSite(), "MetadataEntry");
        }
    }

    /**
     * Insert this entry into the graph
     * @param known change sets that the incoming metadata depends on
     */
    public void insertIntoGraph(EntityManager em, Set<SiteId> known) throws AmbiguousPathException {
        // Only current leaves of the same type and uuid are starting points. For example, with one
        // leaf A in change set 1 and known = {1}, A is found, gains this entry as child and stops
        // being a leaf, and this entry becomes the leaf. If nothing matches, found stays empty and
        // the entry becomes a new root and an extra leaf beside the old ones.
        final Set<MetadataEntry> leaves = getLeaves(em);
        final Set<MetadataEntry> found = new HashSet<MetadataEntry>();
        findAncestors(leaves, known, found, new HashSet<MetadataEntry>());
        for (MetadataEntry parent : found) {
            // Read before the child is added, since afterwards A has children and isLeaf is false;
            // unsetLeaf in turn only acts once a child exists, so this order is required.
            boolean wasLeaf = parent.isLeaf();
            parent.children.add(this);
            parents.add(parent);
            if (wasLeaf) {
                parent.unsetLeaf();
            }
        }
        setLeaf();
    }

    // Depth-first walk up the parent edges; visited stops a shared ancestor reached through two
    // paths from being checked twice. A node whose change set is in ids is recorded and its own
    // parents are not walked, so each path yields only its nearest match. For example, leaf L in
    // change set 3 with parent P in change set 2 and ids = {2}: L does not match, the walk moves
    // to P, and P is recorded.
    private void findAncestors(Set<MetadataEntry> nodes, Set<SiteId> ids, Set<MetadataEntry> found, Set<MetadataEntry> visited) {
        if (visited.contains(this)) {
            return;
        }
        visited.add(this);
        for (SiteId changeId : ids) {
            if (changeSetId.equals(changeId)) {
                found.add(this);
                return;
            }
        }
        if (nodes.isEmpty()) {
            //Leaves are reached as far as they can go. No need to continue
            return;
        }
        for (MetadataEntry node : nodes) {
            node.findAncestors(node.parents, ids, found, visited);
        }
    }

    // Requires this entry's type and uuid to be set, because equalKey calls equals on them.
    private Set<MetadataEntry> getLeaves(EntityManager em) {
        HashSet<MetadataEntry> result = new HashSet<MetadataEntry>();
        for (MetadataEntry leaf : this.metadata.getLeaves(em)) {
            //Same type and uuid
            if (equalKey(leaf)) {
                result.add(leaf);
            }
        }
        return result;
    }

    // Throws NullPointerException when this entry's type or uuid is null; a null uuid on the other
    // entry only gives false.
    private boolean equalKey(MetadataEntry other) {
        if (!this.type.equals(other.type)) {
            return false;
        }

        return this.uuid.equals(other.uuid);
    }

    // Leaf status is decided by the in-memory children set, not by metadataLeaf.
    public boolean isLeaf() {
        return children.isEmpty();
    }

    // Logs and does nothing when the node has no children, so callers must add the child first.
    public void unsetLeaf() {

        if (isLeaf()) {
            VidiLogger.log(this, "Tried to unset a node that was a leaf");
            return;
        }
        metadataLeaf = null;
        this.metadata.removeLeaf(this);
    }

    // Logs and does nothing when the node already has children; otherwise records the metadata id
    // and registers the entry in the metadata's leaf set.
    public void setLeaf() {
        if (!isLeaf()) {
            VidiLogger.log(this, "Tried to Set a node that wasn't a leaf");
            return;
        }
        metadataLeaf = metadata.getId();
        metadata.addLeaf(this);
    }

    public SiteId getLeaf() {
        return metadataLeaf;
    }

    /**
     * Method that sets whatever piece of text this class represents
     */
    public void setValue(String value) {
        if (value != null) {
            if (this.value != null) {
                this.value.setText(value);
            } else {
                this.value = new BigText(this, "value", value);
            }
        } else {
            this.value = null;
        }
    }

    public Metadata getMetadata() {
        return this.metadata;
    }

    public SiteId getId() {
        return this.id;
    }

    public SiteId getChangeSetId() {
        return this.changeSetId;
    }

    public MetadataValueType generateValue(MetadataFieldValueType field) {
        ObjectFactory objectFactory = new ObjectFactory();
        MetadataValueType valueType = objectFactory.createMetadataValueType();
        valueType.setChange(this.changeSetId.toString());
        valueType.setLang(this.language);
        valueType.setTimestamp(ClassToXML.xmlDate(this.timestamp));
        if (this.value != null) {
            valueType.setValue(this.value.getText());
        }
        valueType.setUser(this.user);
        field.getValue().add(valueType);
        return valueType;
    }

    // TimeCode.generate gives null for a string it cannot parse, which is reported as invalid
    // input carrying the offending string.
    private void setStart(String start) throws RequestException {
        TimeCode timeCode = TimeCode.generate(start);
        if (timeCode == null) {
            throw new InvalidInputException("metadata", (String) null, "The time code is invalid", start);
        }
        this.start = timeCode;
    }

    public TimeCode getStart() {
        return start;
    }

    public TimeCode getEnd() {
        return end;
    }

    public String getLanguage() {
        return language;
    }

    public String getTrack() {
        return track;
    }

    public Set<MetadataEntry> getParents() {
        return parents;
    }

    public Set<MetadataEntry> getChildren() {
        return children;
    }

    private void setEnd(String end) throws RequestException {
        TimeCode timeCode = TimeCode.generate(end);
        if (timeCode == null) {
            throw new InvalidInputException("metadata", (String) null, "The time code is invalid", end);
        }
        this.end = timeCode;
    }

    public String getValue() {
        if (this.value != null) {
            return this.value.getText();
        }
        return null;
    }

    // Two entries are equal exactly when their ids are equal; throws NullPointerException if this
    // entry has no id yet, while hashCode tolerates a null id.
    @Override()
    public boolean equals(Object obj) {
        if (obj instanceof MetadataEntry) {
            MetadataEntry other = (MetadataEntry) obj;
            return this.id.equals(other.getId());
        }
        return false;
    }

    @Override()
    public int hashCode() {
        int hash = 5;
        hash = 71 * hash + (this.id != null ? this.id.hashCode() : 0);
        return hash;
    }

    @Override()
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("id=" + id + " ");
        builder.append("name=" + name + " ");
        builder.append("uuid=" + uuid + " ");
        // Prints the BigText object's own string form, not its text.
        builder.append("value=" + value + " ");
        return builder.toString();
    }

    // The label joins parts with a backslash followed by n, two characters, while edge lines end
    // in real newlines, each written as the two concatenated site and id values joined by " -> ".
    // Recursion follows children with no visited check, so a node reachable through several
    // parents is redone once per path, putting the same pair again.
    public void dotGraph(HashMap<MetadataEntry, Pair<String, String>> nodes) {
        String values = this.changeSetId.toString();
        values += "\\n[" + getStart().toTimeInstant() + "," + getEnd().toTimeInstant() + "]";
        values += (track != null ? " " + track : "") + (language != null ? " " + language : "");
        values += "\\ntype = " + type;
        values += "\\n" + (name != null ? name + " " : "") + (value != null ? value : "");

        String str = "";
        for (MetadataEntry child : this.children) {
            str += this.id.getSite() + this.id.getId() + " -> " + child.getId().getSite() + child.getId().getId() + "\n";
        }
        nodes.put(this, new Pair(values, str));
        for (MetadataEntry child : this.children) {
            child.dotGraph(nodes);
        }
    }

    // Change-log records for entries are keyed by their change set, so all entries of one revision
    // share this id.
    @Override()
    public String getEntityId() {
        return this.changeSetId.toString();
    }

    // Null when the entry has no metadata or the metadata has no item.
    @Override()
    public SiteId getItemId() {
        if (this.metadata == null || this.metadata.getItem() == null) {
            return null;
        }
        return this.getMetadata().getItem().getId();
    }

    @Override()
    public Item getItem() {
        if (metadata != null) {
            return metadata.getItem();
        }
        return null;
    }

    // Null when the metadata or its collection is missing.
    @Override()
    public SiteId getCollectionId() {
        if (metadata != null && metadata.getCollection() != null) {
            return metadata.getCollection().getId();
        }
        return null;
    }

    @Override()
    public Collection getCollection() {
        if (metadata != null) {
            return metadata.getCollection();
        }
        return null;
    }

    // Entries are tied to libraries and other entries only through their metadata, so these
    // change-log links are always null.
    @Override()
    public SiteId getLibraryId() {
        return null;
    }

    @Override()
    public Library getLibrary() {
        return null;
    }

    @Override()
    public SiteId getParentId() {
        return null;
    }

    @Override()
    public SiteId getChildId() {
        return null;
    }

    @Override()
    public ChangeLoggable.Type getEntityType() {
        return ChangeLoggable.Type.METADATA;
    }

    // Returns -1 whatever the @Version field holds.
    @Override()
    public int getVersion() {
        return -1;
    }

    /**
     * Clear all references between this entry and other entities.
     */
    public void prepareForRemoval() {
        for (MetadataEntry child : this.children) {
            child.getParents().remove(this);
        }
        this.children.clear();
        for (MetadataEntry parent : this.parents) {
            parent.getChildren().remove(this);
        }
        this.parents.clear();
        this.metadata.removeLeaf(this);
        this.metadata.getEntries().remove(this);
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public String getUser() {
        return user;
    }

    public boolean isReference() {
        return reference;
    }

    public EntryType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getParentUuid() {
        return parentUuid;
    }
    
    public boolean isRemoved() {
        return removed;
    }

    // Unlike the private string overload, stores the given TimeCode without validation, including
    // null.
    public void setStart(TimeCode start) {
        this.start = start;
    }

    public void setEnd(TimeCode end) {
        this.end = end;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setType(EntryType type) {
        this.type = type;
    }

    // Groups and fields are rendered by Metadata.getRepresentation from this uuid, each call with
    // a fresh cache and referenced container; values are built directly from this entry, uuid
    // included.
    public MetadataEntryType toDocument(EntityManager em) {
        ObjectFactory objectFactory = new ObjectFactory();
        MetadataEntryType result = objectFactory.createMetadataEntryType();
        Map<Metadata, MetadataType> metadataCache = new HashMap<Metadata, MetadataType>();
        MetadataReferencedType referenced = objectFactory.createMetadataReferencedType();
        if (type.equals(EntryType.GROUP)) {
            result.setGroup(Metadata.getRepresentation(em, MetadataGroupValueType.class, metadataCache, uuid, referenced));
        } else if (type.equals(EntryType.FIELD)) {
            result.setField(Metadata.getRepresentation(em, MetadataFieldValueType.class, metadataCache, uuid, referenced));
        } else if (type.equals(EntryType.VALUE)) {
            MetadataValueType v = objectFactory.createMetadataValueType();
            if (value != null) {
                v.setValue(value.getText());
            }
            v.setUser(user);
            v.setUuid(uuid);
            v.setTimestamp(ClassToXML.xmlDate(timestamp));
            v.setLang(language);
            v.setChange(changeSetId.toString());
            result.setValue(v);
        }
        return result;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }
    
    // Throws NotFoundException when no entry has this revision. When several entries share it,
    // the timestamp of one of them is returned.
    public static Date getTimestampForRevision(EntityManager em, SiteId revision) throws RequestException {
        try {
            return (Date)em.createNamedQuery("MetadataEntry.getTimestampForRevision").setParameter("revision", revision).setMaxResults(1).getSingleResult();
        } catch (NoResultException ex) {
            throw new NotFoundException("revision", "" + revision);
        }
    }
    
    // JPA calls this just before the entry is deleted; the BigText row needs explicit marking
    // because its mapping cascades only PERSIST.
    @PreRemove
    private void preRemove() {
        if (value != null) {
            value.markForDeletion();
        }
    }
}
