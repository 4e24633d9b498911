/*
 * Keeps the metadata of one item, one collection or the global scope as a graph of MetadataEntry
 * nodes (groups, fields and values), each stamped with a change set id, and renders them as a
 * MetadataType document. The entries whose metadataLeaf points at this instance are the current
 * heads; generateDocument turns any set of entries into a tree by timespan and uuid and flags
 * uuids seen more than once as conflicts. Writes go through parseMetadata: preProcess fills names
 * and reconciles uuids against the current tree, MetadataEntry creates the new entries, then
 * updateCache stores the rendered XML in attribute and triggerReferenceUpdates refreshes and
 * reindexes the Metadata instances returned for the changed uuids. Reads (getDocument,
 * getChangeSets) strip groups and fields the user may not READ before returning.
 */
package com.velsanix.db;

import com.velsanix.beans.IndexBeanRemote;
import com.velsanix.beans.MetadataFieldBeanRemote;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.EntityFinder;
import com.velsanix.externalid.ExternalIdEntry;
import com.velsanix.externalid.ExternalIdentifier;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.MetadataChangeSetType;
import com.velsanix.generated.MetadataEntryListType;
import com.velsanix.generated.MetadataEntrySyncType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataGroupValueType;
import com.velsanix.generated.MetadataModeType;
import com.velsanix.generated.MetadataReferencedType;
import com.velsanix.generated.MetadataSynchronizeType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.security.FieldAccessControl;
import com.velsanix.security.FieldGroupAccessControl;
import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.MetadataFieldGroupLookup;
import com.velsanix.tools.MetadataFieldLookup;
import com.velsanix.tools.MetadataIterator;
import com.velsanix.tools.MetadataPackage;
import com.velsanix.tools.MetadataTree;
import com.velsanix.tools.Pair;
import com.velsanix.tools.SetMap;
import com.velsanix.tools.UUIDHelper;
import com.velsanix.tools.VidiLogger;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.PreRemove;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;

@Entity
@Table(name = "t_metadata")
@NamedQueries({
    // The item query skips deleted items; the collection query applies no such filter, and all
    // three fetch the attribute, item and collection in the same select.
    @NamedQuery(name = "Metadata.getGlobal", query = "SELECT m FROM Metadata m WHERE m.global = true"),
    @NamedQuery(name = "Metadata.getMetadataByItemId", query = "SELECT m FROM Metadata m LEFT JOIN FETCH m.attribute a LEFT JOIN FETCH m.item i LEFT JOIN FETCH m.collection c WHERE i.deleted = false AND i.id IN(:ids)"),
    @NamedQuery(name = "Metadata.getMetadataByCollectionId", query = "SELECT m FROM Metadata m LEFT JOIN FETCH m.attribute a LEFT JOIN FETCH m.item i LEFT JOIN FETCH m.collection c WHERE c.id IN(:ids)"),
    @NamedQuery(name = "Metadata.getMetadataWithCollection", query = "SELECT m FROM Metadata m LEFT JOIN FETCH m.attribute a LEFT JOIN FETCH m.item i LEFT JOIN FETCH m.collection c WHERE c IS NOT NULL")
})
public class Metadata implements Serializable {

	// Static, so it is not persisted and one proxy is shared by every instance; checkAccess
	// creates it on first use.
	private static MetadataFieldBeanRemote fieldBean = null;

	// Drives equals and hashCode, and is also the value matched against MetadataEntry.metadataLeaf
	// when leaves are queried.
	@EmbeddedId
	private SiteId id;

	// Inverse side of the one-to-one; the owner's metadata field holds the join, which is why the
	// generate methods set both sides.
	@OneToOne(mappedBy = "metadata")
	private Item item;

	@OneToOne(mappedBy = "metadata")
	private Collection collection;

	// Holds the rendered document as XML text. Only PERSIST cascades, so a new BigText made in
	// updateCache is saved with this entity, while deletion goes through preRemove.
	@JoinColumn(name = "c_attribute")
	@OneToOne(fetch = FetchType.EAGER, cascade = CascadeType.PERSIST)
	private BigText attribute;

	// May be null; getOwnerType treats null like false, and only rows with true are matched by
	// Metadata.getGlobal.
	@Column(name = "c_global")
	private Boolean global;

	// Every entry ever attached, not just the leaves. EXTRA lazy loading lets size and contains
	// run as queries instead of loading the whole set.
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "metadata")
	@LazyCollection(LazyCollectionOption.EXTRA)
	private Set<MetadataEntry> entries = new HashSet<MetadataEntry>();

	// Null means not loaded yet; addLeaf and removeLeaf only keep it in step once getLeaves has
	// filled it.
	@Transient
	private Set<MetadataEntry> leavesCache = null;
	// JPA optimistic lock counter, bumped on each update of the row.
	@Version
	private int v;


	// Returns null when no row is global and raises an internal server error when more than one
	// is.
	public static Metadata getGlobalMetadata(EntityManager em) throws RequestException
	{
		Query query = em.createNamedQuery("Metadata.getGlobal");
		try
		{
			return (Metadata) query.getSingleResult();
		}
		catch ( NoResultException ex )
		{
			return null;
		}
		catch ( NonUniqueResultException ex )
		{
			throw new InternalServerErrorException("Multiple instances of global metadata found");
		}
	}

    // Uses the supplied id as is, so no sequence value is drawn; both sides of the one-to-one are
    // linked before returning.
    public static Metadata generateWithId(EntityManager em, SiteId id, Item item)
    {
        Metadata metadata = new Metadata();
        metadata.id = id;
        metadata.item = item;
        item.setMetadata(metadata);
        return metadata;
    }

	// The id is drawn from the sequence of the item's site, then the item is linked on both sides.
	public static Metadata generate(EntityManager em, Item item) {
		Metadata metadata = Metadata.generate(em, item.getId().getSite());
		metadata.item = item;
		item.setMetadata(metadata);

		return metadata;
	}

    // generate draws a site id from the sequence first, and that id is then replaced by the
    // supplied one before the collection is linked.
    public static Metadata generateWithId(EntityManager em, SiteId id, Collection collection)
    {
        Metadata metadata = Metadata.generate(em, collection.getId().getSite());
        metadata.id = id;
        metadata.collection = collection;
        collection.setMetadata(metadata);
        return metadata;
    }

	public static Metadata generate(EntityManager em, Collection collection) {
		Metadata metadata = Metadata.generate(em, collection.getId().getSite());
		metadata.collection = collection;
		collection.setMetadata(metadata);
		return metadata;
	}

	// Owner is left unset, so getOwnerType reports "none" and getOwnerId null until an item or
	// collection is linked.
	public static Metadata generate(EntityManager em, String site) {
		Metadata metadata = new Metadata();

		metadata.id = SequenceTable.getValueSiteId(em, Metadata.class, site, "Metadata");

		return metadata;
	}

	// Uses the site-less sequence overload; the global flag set here is what getGlobalMetadata
	// selects on, and more than one such row makes that lookup fail.
	public static Metadata generateGlobal(EntityManager em)
	{
		Metadata metadata = new Metadata();
		metadata.id = SequenceTable.getValueSiteId(em, Metadata.class, "Metadata");
		metadata.global = true;
		return metadata;
	}

	// A null id string is passed on as a null set; an empty string becomes an empty set through
	// splitIds.
	public MetadataChangeSetType getChangeSets(EntityManager em, String username, String changeSetIds) throws RequestException {

		return getChangeSets(em, username, (changeSetIds == null)? null : splitIds(changeSetIds));
	}

	// With a revision, the historic document is rebuilt from entries; any RequestException on that
	// path is dropped and the current cached document is returned instead. Access checks are
	// skipped for a null user and for "system".
	public MetadataType getDocument(EntityManager em, String username, SiteId revision, boolean includeTransient) {

		MetadataType document;

		if ( revision != null )
		{
			try {
				document = getMetadataFromRevision(em, revision);
                if(username != null && !username.equals("system")) {
                    checkAccess(username, document);
                }
				return document;
			}
			catch ( RequestException ex ){}
		}

		MetadataType cachedMetadata = null;
		// Builds and stores the text on first use, so later calls only parse it.
		if ( attribute == null )
			updateCache(em);

		// The result is read from the stored text, and the access filtering and transient
		// additions below act on that result; attribute's text is not rewritten here.
		cachedMetadata = (MetadataType) ClassToXML.xmlToClass(MetadataType.class, attribute.getText());
        if(username != null && !username.equals("system")) {
            checkAccess(username, cachedMetadata);
        }

		// Transient metadata comes from the owner; an item takes precedence, and global metadata
		// with no owner gets none.
		if ( includeTransient )
		{
			if ( item != null )
			{
				item.addTransientMetadata(cachedMetadata);
			}
			else if ( collection != null )
			{
				collection.addTransientMetadata(cachedMetadata);
			}
		}
		return cachedMetadata;
	}

	// Takes every entry up to the revision and, per uuid, keeps only those with the newest
	// timestamp. Example: uuid A with timestamps 10, 20 and 20 keeps both 20 entries, which
	// generateDocument then marks as a conflict. Entries without a uuid are all kept.
	public MetadataType getMetadataFromRevision(EntityManager em, SiteId revision) throws RequestException {
		Set<MetadataEntry> e = new HashSet<MetadataEntry>();
		e.addAll(getEntriesFromRevision(em, revision));

		//build a list of metadataentries per uuid and update the list before generating the document
		Map<String, List<MetadataEntry>> uuidEntryMap = new HashMap<String, List<MetadataEntry>>();
		for ( MetadataEntry entry : e )
		{
			if ( entry.getUuid() != null )
			{
				if ( ! uuidEntryMap.containsKey(entry.getUuid()) )
				{
					uuidEntryMap.put(entry.getUuid(), new ArrayList<MetadataEntry>());
				}
				uuidEntryMap.get(entry.getUuid()).add(entry);
			}
		}

		for ( Map.Entry<String, List<MetadataEntry>> uuidEntry : uuidEntryMap.entrySet() )
		{
			// Starts from epoch zero, so any entry stamped at or after it can become the newest.
			long newest = new Date(0).getTime();
			for ( MetadataEntry entry : uuidEntry.getValue() )
			{
				if ( entry.getTimestamp().getTime() >= newest )
					newest = entry.getTimestamp().getTime();
			}

			for ( MetadataEntry entry : uuidEntry.getValue() )
			{
				// Ties with the newest are kept because the comparison is exact, not a single
				// winner.
				if ( entry.getTimestamp().getTime() != newest )
				{
					e.remove(entry);
				}
			}
		}

		// Removed entries are skipped by generateDocument, so a uuid whose newest entry is a
		// removal drops out of the historic document.
		return generateDocument(em, e);
	}

	// Renders the current leaves, inlines referenced groups and fields, serialises the document
	// and stores it. A new BigText is created only when none exists; the PERSIST cascade saves it.
	public void updateCache(EntityManager em)
	{
		ObjectFactory objectFactory = new ObjectFactory();

		MetadataType metadata = generateDocument(em);
		resolveReferences(em, metadata);
		if ( attribute != null )
			attribute.setText(ClassToXML.classToXml(objectFactory.createMetadataDocument(metadata)));
		else
			attribute = new BigText(this, "attribute", ClassToXML.classToXml(objectFactory.createMetadataDocument(metadata)));
	}

    // Runs a group pass and then a field pass. Groups or fields with no lookup definition are
    // kept; access-controlled ones without READ are removed, and a RequestException while checking
    // also removes the element.
    private void checkAccess(String username, MetadataType metadata) {
        if(username == null) {
            return;
        }
        // Created lazily because the proxy is only needed once a user must be checked.
        if(fieldBean == null) {
            fieldBean = BeanProxy.generateProxy(MetadataFieldBeanRemote.class);
        }
        MetadataIterator iterator;
        iterator = new MetadataIterator(metadata, MetadataIterator.Mode.GROUP);
        //iterate over groups
        while(iterator.hasNext()) {
            MetadataPackage mp = iterator.next();
            MetadataFieldGroupLookup.FieldEntry entry;
            try {
                entry = MetadataFieldGroupLookup.getFieldEntry(mp.group.getName());
            } catch (RequestException ex) {
                continue;
            }
            try {
                if(entry.isAccessControlled()) {
                    //this group is access controlled, check the access
                    if(!fieldBean.hasFieldAccess(FieldGroupAccessControl.class, username, entry.getName(), FieldAccessControl.Permission.READ)) {
                        iterator.remove();
                    }
                }
            } catch (RequestException ex) {
                iterator.remove();
            }
        }
        // A fresh iterator is needed because the group pass has already consumed the first one;
        // fields are judged by their own definition, independent of their group's check.
        iterator = new MetadataIterator(metadata, MetadataIterator.Mode.FIELD);
        //iterate over fields
        while(iterator.hasNext()) {
            MetadataPackage mp = iterator.next();
            MetadataFieldLookup.FieldEntry entry = MetadataFieldLookup.getFieldEntryOrNull(mp.field.getName());
            if(entry == null) {
                continue;
            }
            try {
                if (entry.isAccessControlled()) {
                    //this field is access controlled, check the access
                    if (!fieldBean.hasFieldAccess(FieldAccessControl.class, username, entry.getName(), FieldAccessControl.Permission.READ)) {
                        iterator.remove();
                    }
                }
            } catch (RequestException ex) {
                iterator.remove();
            }
        }
    }

	// Splits the entries into runs of equal change set id and renders each run with addChangeSet.
	// Entries of one change set must be adjacent in the list; otherwise that change set appears
	// once per run. An empty list yields a document with no change sets.
	public MetadataChangeSetType getChangeSets(EntityManager em, String username, Set<SiteId> changeSetIds) throws RequestException
	{
		ObjectFactory objectFactory = new ObjectFactory();

		MetadataChangeSetType document = objectFactory.createMetadataChangeSetType();

		SiteId currentId = null;

		List<MetadataEntry> allEntries = MetadataEntry.getChangeSets(em, this, changeSetIds);

		Set<MetadataEntry> currentSet = new HashSet<MetadataEntry>();

		for ( MetadataEntry entry : allEntries )
		{
			if ( currentId == null )
				currentId = entry.getChangeSetId();

			if ( !currentId.equals(entry.getChangeSetId()) )
			{
				addChangeSet(em, document, username, currentId, currentSet);

				// The same set is reused for the next run, which works because addChangeSet only
				// reads it during the call.
				currentSet.clear();
				currentId = entry.getChangeSetId();
				currentSet.add(entry);
			}
			else
			{
				currentSet.add(entry);
			}
		}

		// Flushes the final run; currentId stays null only when there were no entries.
		if ( currentId != null )
		{
			addChangeSet(em, document, username, currentId, currentSet);
		}

		return document;
	}

	// Uses the same run splitting as getChangeSets, but emits each entry as a flat sync record
	// instead of a rendered document, and it also stamps this instance's id on the document.
	public MetadataSynchronizeType getChangeSetSynchronizeDocument(EntityManager em, String username, Set<SiteId> changeSetIds) throws RequestException {
		ObjectFactory objectFactory = new ObjectFactory();

		MetadataSynchronizeType document = objectFactory.createMetadataSynchronizeType();
		document.setId(id.toString());
		SiteId currentId = null;

		List<MetadataEntry> allEntries = MetadataEntry.getChangeSets(em, this, changeSetIds);

		List<MetadataEntrySyncType> currentList = new ArrayList<MetadataEntrySyncType>();

		for ( MetadataEntry entry : allEntries )
		{
			VidiLogger.log(Metadata.class, Level.FINE, "ENTRY: " + entry.getId() + ", currentId: " + currentId + ", " );
			if ( currentId == null )
				currentId = entry.getChangeSetId();

			// A change of id closes the previous run: its records go into a new ChangeSet, and the
			// current entry starts the next run.
			if ( !currentId.equals(entry.getChangeSetId()) )
			{
				MetadataSynchronizeType.ChangeSet currentSet = objectFactory.createMetadataSynchronizeTypeChangeSet();
				currentSet.setId(currentId + "");

				for ( MetadataEntrySyncType e : currentList )
				{
					if ( currentSet.getMetadata() == null )
					{
						MetadataEntryListType mel;
						mel = objectFactory.createMetadataEntryListType();
						currentSet.setMetadata(mel);
					}
					currentSet.getMetadata().getEntry().add(e);
				}

				document.getChangeSet().add(currentSet);

				currentId = entry.getChangeSetId();
				currentList.clear();

				currentList.add(getMetadataEntrySyncType(objectFactory, entry));
			}
			else
			{
				currentList.add(getMetadataEntrySyncType(objectFactory, entry));
			}
		}

		// Flushes the last run, as in getChangeSets.
		if ( currentId != null )
		{
			MetadataSynchronizeType.ChangeSet currentSet = objectFactory.createMetadataSynchronizeTypeChangeSet();
			currentSet.setId(currentId + "");

			for ( MetadataEntrySyncType e : currentList )
			{
				if ( currentSet.getMetadata() == null )
				{
					MetadataEntryListType mel;
					mel = objectFactory.createMetadataEntryListType();
					currentSet.setMetadata(mel);
				}

				currentSet.getMetadata().getEntry().add(e);
			}

			document.getChangeSet().add(currentSet);
		}

		return document;
	}

	// Flattens one entry; ids become strings, the timestamp epoch milliseconds and timecodes time
	// instants. metadataLeafId is set only for leaves, and parseMetadataChangeSets reads its
	// presence back as leaf status.
	private MetadataEntrySyncType getMetadataEntrySyncType(ObjectFactory objectFactory, MetadataEntry entry) {
			MetadataEntrySyncType e = objectFactory.createMetadataEntrySyncType();
			e.setId(entry.getId() + "");
			e.setType(entry.getType().name());
			e.setTimestamp(entry.getTimestamp().getTime());
			e.setEnd(entry.getEnd().toTimeInstant());
			e.setStart(entry.getStart().toTimeInstant());
			e.setName(entry.getName());
			e.setParentUuid(entry.getParentUuid());
			e.setValueUuid(entry.getUuid());
			e.setValue(entry.getValue());
			e.setUser(entry.getUser());
			e.setTrack(entry.getTrack());
			e.setLanguage(entry.getLanguage());
			e.setReference(entry.isReference());
			e.setRemoved(entry.isRemoved());
			e.setVersion(BigInteger.valueOf(entry.getVersion()));
			e.setMetadataId(entry.getMetadata().getId() + "");
			e.setMetadataLeafId(entry.getLeaf() != null  ? entry.getLeaf() + "" :  null);

			return e;
	}

	// Renders only this change set's entries and filters them for the user. The revision from
	// generateDocument is then replaced with the ids of the change sets that precede these
	// entries, joined by commas.
	private void addChangeSet(EntityManager em, MetadataChangeSetType document, String username, SiteId currentId, Set<MetadataEntry> currentSet)	{
		ObjectFactory objectFactory = new ObjectFactory();
		MetadataType metadata = generateDocument(em, currentSet);
		checkAccess(username, metadata);

		MetadataChangeSetType.ChangeSet changeSet = objectFactory.createMetadataChangeSetTypeChangeSet();
		document.getChangeSet().add(changeSet);
		changeSet.setId(currentId.toString());
		changeSet.setMetadata(metadata);
		// A set, so parents shared by several entries appear once; the HashSet gives the joined
		// ids no fixed order, e.g. parents in two change sets yield two ids in either order.
		HashSet<SiteId> parents = new HashSet<SiteId>();

		for ( MetadataEntry e : currentSet )
		{
			for ( MetadataEntry p : e.getParents())
			{
				parents.add(p.getChangeSetId());
			}
		}
		boolean first = true;
		String str = "";
		for ( SiteId id : parents )
		{
			if ( first )
			{
				first = false;
			}
			else
			{
				str += ",";
			}
			str += id.toString();
		}
		metadata.setRevision(str);
	}

	// Loads the leaves once per instance and then serves the cached set.
	public Set<MetadataEntry> getLeaves(EntityManager em)
	{
		if (leavesCache == null)
		{

			// In the order the entries were made, which the document keeps (the values of an
			// ordered XMP array, say).
			Query query = em.createQuery("SELECT e FROM MetadataEntry e WHERE e.metadataLeaf = :metadataId ORDER BY e.id ASC");
			query.setParameter("metadataId", id);
			List<MetadataEntry> leafEntries = query.getResultList();

			// LinkedHashSet keeps the query order while dropping duplicates.
			leavesCache = new LinkedHashSet<MetadataEntry>();
			leavesCache.addAll(leafEntries);
		}
		return leavesCache;
	}


	/**
	 * Fetch entries where change set id is equal to or older than the supplied one.
	 */
	public List<MetadataEntry> getEntriesFromRevision(EntityManager em, SiteId revision)
	{
		// All entries of this metadata up to the revision, superseded ones included;
		// getMetadataFromRevision filters those by timestamp.
		Query query = em.createQuery("SELECT e FROM MetadataEntry e WHERE e.metadata = :metadata AND e.changeSetId <= :revision");
		query.setParameter("metadata", this);
		query.setParameter("revision", revision);
		return query.getResultList();
	}

	// Only uuids of leaf group entries, each once.
	public List<String> getLeafUUids(EntityManager em)
	{
		Query query = em.createQuery("SELECT DISTINCT e.uuid FROM MetadataEntry e WHERE e.metadataLeaf = :metadataId AND e.type = :type");
		query.setParameter("metadataId", id);
		query.setParameter("type", MetadataEntry.EntryType.GROUP);
		return query.getResultList();
	}

	// With attribute null, the next getDocument rebuilds the text through updateCache.
	public void unsetAttribute()
	{
		attribute = null;
	}

	// If the cache is not loaded the call does nothing, since the next getLeaves query reads the
	// stored state.
	protected void addLeaf(MetadataEntry leaf)
	{
		if (leavesCache != null)
		{
			leavesCache.add(leaf);
		}
	}

	protected void removeLeaf(MetadataEntry leaf)
	{
		if (leavesCache != null)
		{
			leavesCache.remove(leaf);
		}
	}

	// Returns the live mapped set, so changes by callers reach persistence through the cascade.
	public Set<MetadataEntry> getEntries()
	{
		return entries;
	}

	private MetadataType generateDocument(EntityManager em) {
		// The current document is always built from the leaves, never from the whole history.
		MetadataType document = generateDocument(em,  getLeaves(em));
		return document;
	}

	// Turns a set of entries into a document. Removed entries are skipped; each entry joins a
	// timespan keyed by its start and end. Top-level groups and fields attach to their timespan at
	// once, while children are held with their parent uuid and attached after the loop, because a
	// child may come before its parent. A uuid that occurs more than once flags every element
	// under it as a conflict.
	private MetadataType generateDocument(EntityManager em, Set<MetadataEntry> leaves) {
		ObjectFactory objectFactory = new ObjectFactory();
		MetadataType result = objectFactory.createMetadataType();

		HashMap<String, MetadataType.Timespan> timespans = new HashMap<String, MetadataType.Timespan>();
		SetMap<String, MetadataGroupValueType> groups = new SetMap<String, MetadataGroupValueType>();
		SetMap<String, MetadataFieldValueType> fields = new SetMap<String, MetadataFieldValueType>();
		SetMap<String, MetadataValueType> values = new SetMap<String, MetadataValueType>();

		HashSet<SiteId> changeSets = new HashSet<SiteId>();

		Map<MetadataGroupValueType, String> groupRelations = new LinkedHashMap<MetadataGroupValueType, String>();
		Map<MetadataFieldValueType, String> fieldRelations = new LinkedHashMap<MetadataFieldValueType, String>();
		Map<MetadataValueType, String> valueRelations = new LinkedHashMap<MetadataValueType, String>();

		for (MetadataEntry entry : leaves)
		{
			if (entry.isRemoved())
			{
				continue;
			}

			// Entries with equal start and end share one timespan; the key relies on the TimeCode
			// string form.
			String timespanKey = entry.getStart() + "-" + entry.getEnd();
			changeSets.add(entry.getChangeSetId());

			MetadataType.Timespan timespan = null;

			if (timespans.containsKey(timespanKey))
			{
				timespan = timespans.get(timespanKey);
			}
			else
			{
				timespan = objectFactory.createMetadataTypeTimespan();
				timespan.setStart(entry.getStart().toTimeInstant());
				timespan.setEnd(entry.getEnd().toTimeInstant());
				timespans.put(timespanKey, timespan);
				// A timespan is added as soon as any entry uses it, even a value, which is why
				// empty ones are pruned at the end.
				result.getTimespan().add(timespan);
			}

			if (entry.getType().equals(MetadataEntry.EntryType.GROUP))
			{
				MetadataGroupValueType group = objectFactory.createMetadataGroupValueType();
				group.setName(entry.getName());
                java.util.List<ExternalIdEntry> externalIds = new LinkedList<ExternalIdEntry>();
                // Every external identifier registered for the group definition with this name is
                // listed on the group.
                externalIds = ExternalIdEntry.getExternalIds(em, MetadataFieldGroup.class,Identifier.getStringIdentifier(entry.getName()));
				for (ExternalIdEntry externalId : externalIds)
                    group.getId().add(externalId.getExternalIdentifier().getIdentifierValue());
				group.setReference(entry.isReference() ? entry.getValue() : null);
				group.setUuid(entry.getUuid());
				group.setChange(entry.getChangeSetId().toString());
				group.setUser(entry.getUser());
				group.setTimestamp(ClassToXML.xmlDate(entry.getTimestamp()));

				// A true result is taken to mean the uuid already had an element; each copy stored
				// under it is then flagged.
				boolean conflict = groups.put(entry.getUuid(), group);
				if (conflict)
				{
					for (MetadataGroupValueType element : groups.get(entry.getUuid()))
					{
						element.setConflict(true);
					}
				}
				if (entry.getParentUuid() == null)
				{
					timespan.getGroup().add(group);
				}
				else
				{
					// Attached in the second pass; LinkedHashMap keeps leaf order among siblings.
					groupRelations.put(group, entry.getParentUuid());

				}
			}

			else if (entry.getType().equals(MetadataEntry.EntryType.FIELD))
			{
				MetadataFieldValueType field = objectFactory.createMetadataFieldValueType();
				field.setName(entry.getName());
                java.util.List<ExternalIdEntry> externalIds = ExternalIdEntry.getExternalIds(em, MetadataField.class,Identifier.getStringIdentifier(entry.getName()));
                for (ExternalIdEntry externalId : externalIds) {
                    field.getId().add(externalId.getExternalIdentifier().getIdentifierValue());
                }
				field.setName(entry.getName());
				field.setReference(entry.isReference() ? entry.getValue() : null);
				field.setTrack(entry.getTrack());
				field.setUuid(entry.getUuid());
				field.setChange(entry.getChangeSetId().toString());
				field.setUser(entry.getUser());
				field.setTimestamp(ClassToXML.xmlDate(entry.getTimestamp()));

				boolean conflict = fields.put(entry.getUuid(), field);
				if (conflict)
				{
					for (MetadataFieldValueType element : fields.get(entry.getUuid()))
					{
						element.setConflict(true);
					}
				}

				if (entry.getParentUuid() == null)
				{
					timespan.getField().add(field);
				}
				else
				{
					fieldRelations.put(field, entry.getParentUuid());
				}
			}
			else if (entry.getType().equals(MetadataEntry.EntryType.VALUE))
			{
				MetadataValueType value = objectFactory.createMetadataValueType();
				value.setLang(entry.getLanguage());
				value.setTimestamp(ClassToXML.xmlDate(entry.getTimestamp()));
				value.setUser(entry.getUser());
				value.setUuid(entry.getUuid());
				value.setValue(entry.getValue());
				value.setChange(entry.getChangeSetId().toString());

				boolean conflict = values.put(entry.getUuid(), value);
				if (conflict)
				{
					for (MetadataValueType element : values.get(entry.getUuid()))
					{
						element.setConflict(true);
					}
				}

				// A value with no parent uuid is created but attached nowhere, so it does not
				// appear in the document.
				if (entry.getParentUuid() != null)
				{
					valueRelations.put(value, entry.getParentUuid());
				}
			}

		}

		// A child is added to every element sharing its parent uuid, so conflicting copies each
		// get the same child.
		for (Map.Entry<MetadataGroupValueType, String> entry : groupRelations.entrySet())
		{
			Set<MetadataGroupValueType> parents = groups.get(entry.getValue());

			for (MetadataGroupValueType parent : parents)
			{
				parent.getGroup().add(entry.getKey());
			}
		}

		for (Map.Entry<MetadataFieldValueType, String> entry : fieldRelations.entrySet())
		{
			Set<MetadataGroupValueType> parents = groups.get(entry.getValue());
			for (MetadataGroupValueType parent : parents)
			{
				parent.getField().add(entry.getKey());
			}
		}

		for (Map.Entry<MetadataValueType, String> entry : valueRelations.entrySet())
		{
			Set<MetadataFieldValueType> parents = fields.get(entry.getValue());

			for (MetadataFieldValueType parent : parents)
			{
				parent.getValue().add(entry.getKey());
			}
		}

		// Lists each change set id of the rendered, non-removed entries once, comma-separated, in
		// HashSet order.
		StringBuilder revision = new StringBuilder();
		boolean first = true;
		for (SiteId changeSet : changeSets)
		{
			if (first)
			{
				first = false;
			}
			else
			{
				revision.append(",");
			}
			revision.append(changeSet.toString());
		}
		result.setRevision(revision.toString());
		Iterator<MetadataType.Timespan> iterator = result.getTimespan().iterator();
		while (iterator.hasNext())
		{
			MetadataType.Timespan timespan = iterator.next();
			// A timespan holding only orphan values, or only removed entries, has no group or
			// field and is dropped.
			if (timespan.getGroup().isEmpty()
					&& timespan.getField().isEmpty())
			{
				iterator.remove();
			}
		}
		return result;
	}

	private void postProcess(MetadataType metadata)
	{
	}

	// Names come first because checkUuids and the reference checks look groups and fields up by
	// name.
	public void preProcess(EntityManager em, MetadataType metadata) throws RequestException
	{
		fixNames(em, metadata);
		checkUuids(em, metadata);
	}

	// Walks groups breadth-first within each timespan and, for any group or field without a name,
	// takes the name of the definition found by its first external id. Such an element must carry
	// at least one id, or get(0) throws. Top-level fields are handled after the groups.
	public static void fixNames(EntityManager em, MetadataType metadata) throws RequestException {
		LinkedList<Pair<MetadataGroupValueType, MetadataGroupValueType>> groups;
		MetadataEntry entry;

		for (MetadataType.Timespan timespan : metadata.getTimespan())
		{
			groups = new LinkedList<Pair<MetadataGroupValueType, MetadataGroupValueType>>();

			for (MetadataGroupValueType group : timespan.getGroup())
			{
				groups.offer(new Pair<MetadataGroupValueType, MetadataGroupValueType>(null, group));
			}

			Pair<MetadataGroupValueType, MetadataGroupValueType> pair;
			MetadataGroupValueType parent;
			MetadataGroupValueType child;
			entry = null;

			Date timestamp = new Date();

			while (groups.peek() != null)
			{
				pair = groups.poll();
				parent = pair.getFirst();
				child = pair.getSecond();

				if (child.getName() == null)
					child.setName(EntityFinder.find(em, MetadataFieldGroup.class, ExternalIdentifier.valueOf(child.getId().get(0))).getName());

				for (MetadataFieldValueType field : child.getField())
				{
					if (field.getName() == null)
						field.setName(EntityFinder.find(em, MetadataField.class, ExternalIdentifier.valueOf(field.getId().get(0))).getName());
				}
				for (MetadataGroupValueType group : child.getGroup())
				{
					groups.offer(new Pair<MetadataGroupValueType, MetadataGroupValueType>(child, group));
				}
			}
			for (MetadataFieldValueType field : timespan.getField())
			{
				if (field.getName() == null)
					field.setName(EntityFinder.find(em, MetadataField.class, ExternalIdentifier.valueOf(field.getId().get(0))).getName());
			}
		}
	}

	// Rewrites one change set in place: its entries are removed and the new document is parsed
	// under the same change set id. Throws NotFoundException when the id has no entries.
	public void modifyChangeSet(EntityManager em, SiteId changeSetId, MetadataType document, String username) throws RequestException
	{
		HashSet<SiteId> changeSetIds = new HashSet<SiteId>();
		changeSetIds.add(changeSetId);

		List<MetadataEntry> nodes = MetadataEntry.getChangeSets(em, this, changeSetIds);

		if ( nodes.isEmpty() )
			throw new NotFoundException("changeset", changeSetId);

		Set<MetadataEntry> modified = new HashSet<MetadataEntry>();

		Set<SiteId> known = new HashSet<SiteId>();

		for ( MetadataEntry node : nodes )
        {
			for ( MetadataEntry parent : node.getParents() )
			{
				known.add(parent.getChangeSetId());
			}
        }

		// The parent change set ids are gathered before the nodes are deleted, so the rewritten
		// change set keeps the same ancestry. The document is preprocessed (in parseMetadata) only
		// after that, against the metadata as it was before the change set.
		deleteChangeSetNodes(em, nodes);

		// If the change set had no parents, known is empty here and parseMetadata fills it from
		// the leaves as they stand after the deletion.
		parseMetadata(em, document, known, username, changeSetId, false);
	}

	// Removes every entry of the change set and rebuilds the cached text; NotFoundException when
	// it has none.
	public void deleteChangeSet(EntityManager em, SiteId changeSetId) throws RequestException {
		HashSet<SiteId> changeSetIds = new HashSet<SiteId>();
		changeSetIds.add(changeSetId);

		List<MetadataEntry> nodes = MetadataEntry.getChangeSets(em, this, changeSetIds);

		if ( nodes.isEmpty() )
			throw new NotFoundException("changeset", changeSetId);

		deleteChangeSetNodes(em, nodes);

		updateCache(em);
	}

	// Splices each node out of the graph: every child of the node is linked to every parent of the
	// node, so ancestry stays connected, and then the node is removed.
	private void deleteChangeSetNodes(EntityManager em, List<MetadataEntry> nodes)
	{
		for ( MetadataEntry node : nodes )
		{

			// Copied first so the loop after removal still has the parents once the node has been
			// prepared for removal.
			HashSet<MetadataEntry> parents = new HashSet<MetadataEntry>();
			parents.addAll(node.getParents());
			for ( MetadataEntry child : node.getChildren() )
			{
				for ( MetadataEntry parent : node.getParents() )
				{
					// A parent that is also a child would create a self loop, so the pair is
					// logged before linking.
					if ( parent.equals(child) )
					{
						VidiLogger.log(this ,"####################################");
						VidiLogger.log(this, child.toString() + " vs " + parent.toString());
						VidiLogger.log(this ,"####################################");
					}
					child.getParents().add(parent);
					parent.getChildren().add(child);
				}
			}

			node.prepareForRemoval();
			em.remove(node);

			for ( MetadataEntry parent : parents )
			{
				if ( parent.isLeaf() )
					parent.setLeaf();
			}
		}
	}

	// Shared by the public parseMetadata and modifyChangeSet, both of which pass false, so the
	// document is always preprocessed first. Groups are walked breadth-first; every group, field
	// and value becomes an entry in the given change set with a parent uuid, and REMOVE mode
	// becomes a removal flag.
	private void parseMetadata(EntityManager em, MetadataType document, Set<SiteId> known, String username, SiteId changeSetId, boolean allowNewUuids) throws RequestException {

		if ( !allowNewUuids )
		{
			preProcess(em, document);
		}

		// With no explicit parents, the change sets of the current leaves become the known set the
		// new entries are created against.
		if ( known.isEmpty() )
		{
			for ( MetadataEntry leaf : getLeaves(em) )
			{
				known.add(leaf.getChangeSetId());
			}
		}

		LinkedList<Pair<MetadataGroupValueType, MetadataGroupValueType>> groups;

		Set<MetadataEntry> modified = new HashSet<MetadataEntry>();

		for ( MetadataType.Timespan timespan : document.getTimespan() )
		{
			groups = new LinkedList<Pair<MetadataGroupValueType, MetadataGroupValueType>>();

			for ( MetadataGroupValueType group : timespan.getGroup() )
			{
				groups.offer(new Pair<MetadataGroupValueType, MetadataGroupValueType>(null, group));
			}

			Pair<MetadataGroupValueType, MetadataGroupValueType> pair;
			MetadataGroupValueType parent;
			MetadataGroupValueType child;
			MetadataEntry entry = null;

			// One timestamp per timespan, so all entries made from it share the same time.
			Date timestamp = new Date();

			while (groups.peek() != null)
			{
				pair = groups.poll();
				parent = pair.getFirst();
				child = pair.getSecond();

				// The uuids used here are the ones checkUuids assigned, and a top-level group gets
				// a null parent uuid.
				entry = MetadataEntry.generateGroup(em, this, changeSetId, timespan.getStart(), timespan.getEnd(), username, known, timestamp, child.getUuid(), child.getName(), parent != null ? parent.getUuid() : null, child.isSetReference(), child.getReference(), child.isSetMode() ? child.getMode().equals(MetadataModeType.REMOVE) : false);
				modified.add(entry);

				for (MetadataFieldValueType field : child.getField())
				{
					entry = MetadataEntry.generateField(em, this, changeSetId, timespan.getStart(), timespan.getEnd(), username, known, timestamp, field.getUuid(), field.getName(), child.getUuid(), field.isSetReference(), field.getReference(), field.getTrack(), field.isSetMode() ? field.getMode().equals(MetadataModeType.REMOVE) : false);
					modified.add(entry);
					for (MetadataValueType value : field.getValue())
					{
						entry = MetadataEntry.generateValue(em, this, changeSetId, timespan.getStart(), timespan.getEnd(), username, known, timestamp, value.getUuid(), field.getUuid(), value.getValue(), value.getLang(), value.isSetMode() ? value.getMode().equals(MetadataModeType.REMOVE) : false);
						modified.add(entry);
					}
				}

				for ( MetadataGroupValueType group : child.getGroup() )
				{
					groups.offer(new Pair<MetadataGroupValueType, MetadataGroupValueType>(child, group));
				}
			}

			for ( MetadataFieldValueType field : timespan.getField() )
			{
				entry = MetadataEntry.generateField(em, this, changeSetId, timespan.getStart(), timespan.getEnd(), username, known, timestamp, field.getUuid(), field.getName(), null, field.isSetReference(), field.getReference(), field.getTrack(), field.isSetMode() ? field.getMode().equals(MetadataModeType.REMOVE) : false);
				modified.add(entry);

				for ( MetadataValueType value : field.getValue() )
				{
					entry = MetadataEntry.generateValue(em, this, changeSetId, timespan.getStart(), timespan.getEnd(), username, known, timestamp, value.getUuid(), field.getUuid(), value.getValue(), value.getLang(), value.isSetMode() ? value.getMode().equals(MetadataModeType.REMOVE) : false);
					modified.add(entry);
				}
			}
		}

		// The cache is rebuilt only after every entry is made, so the stored text shows the whole
		// change set.
		entries.addAll(modified);

		updateCache(em);

		triggerReferenceUpdates(em, modified);
	}

	// Applies change sets received in sync form. Each record is matched or created through
	// MetadataEntry.synchronizeEntry, which gets this instance as leaf only when the record
	// carried a leaf id; the known set starts as the change sets of the current leaves and is
	// shared by all records.
	public void parseMetadataChangeSets(EntityManager em, MetadataSynchronizeType document, String username) throws RequestException {
		Set<MetadataEntry> modified = new HashSet<MetadataEntry>();
		Set<SiteId> known = new HashSet<SiteId>();

		for ( MetadataEntry leaf : getLeaves(em) )
		{
			known.add(leaf.getChangeSetId());
		}

		Iterator<MetadataSynchronizeType.ChangeSet> it = document.getChangeSet().iterator();

		while ( it.hasNext() )
		{
			MetadataSynchronizeType.ChangeSet changeSet = it.next();
			for ( MetadataEntrySyncType e : changeSet.getMetadata().getEntry() )
			{
				MetadataEntry entry = null;

				entry = MetadataEntry.synchronizeEntry(MetadataEntry.EntryType.valueOf(e.getType()), SiteId.generateId(e.getId()), em, this, SiteId.generateId(changeSet.getId()), e.getStart(), e.getEnd(), e.getName(), e.getValueUuid(), e.getParentUuid(), e.getTrack(), e.getLanguage(), e.getValue(), e.getUser(), new Date(e.getTimestamp()), e.isReference(), e.getMetadataLeafId() != null ? this.id : null, e.getVersion(), e.isRemoved(), known);

				// A record without a leaf id detaches the local entry from its children and clears
				// its leaf status; each child loses it as parent and is marked as last changed
				// externally.
				if ( e.getMetadataLeafId() == null )
				{
					for ( MetadataEntry child : entry.getChildren() )
					{
						child.getParents().remove(entry);
						child.setLastChangeExternal(true);
					}
					entry.getChildren().clear();
					entry.unsetLeaf();
				}

				if ( entry != null )
					modified.add(entry);
			}

			try {
				Thread.sleep(0);
			} catch (InterruptedException ex) {
				Logger.getLogger(Metadata.class.getName()).log(Level.SEVERE, null, ex);
			}


		}

		// Same finishing order as parseMetadata: attach, rebuild the cache, then refresh
		// dependants.
		entries.addAll(modified);

		updateCache(em);

		triggerReferenceUpdates(em, modified);

	}

	// Gathers the uuids of the changed entries and, for each Metadata returned for them, rebuilds
	// its cache and asks the index bean to reindex it. An index failure is logged and the loop
	// goes on, so one failure does not undo the write.
	private void triggerReferenceUpdates(EntityManager em, Set<MetadataEntry> modified) {
		Set<String> uuids = new HashSet<String>();

		for ( MetadataEntry entry : modified )
		{
			uuids.add(entry.getUuid());
		}

		List<Metadata> metadata = MetadataEntry.getMetadataByLeafUuid(em, uuids);

		IndexBeanRemote indexBean = BeanProxy.generateProxy(IndexBeanRemote.class);

		for ( Metadata m : metadata )
		{
			m.updateCache(em);
			try {
				indexBean.reindexMetadataInstance(m.id);
			} catch (RequestException ex) {
				VidiLogger.log(this, "Failed to index " + m.id + ": " + ex.getMessage());
			}
		}
	}

	// Draws a new change set id; an empty known set means the new entries follow the current
	// leaves.
	public void parseMetadata(EntityManager em, MetadataType document, Set<SiteId> known, String username) throws RequestException
    {
		SiteId changeSetId = generateChangeSetId(em);
		parseMetadata(em, document, known, username, changeSetId, false);
	}

	// Moves a top-level leaf and all its descendants to a new timespan by changing the existing
	// entries, without a new change set. Fails when the uuid is missing, appears more than once
	// (an unresolved conflict), belongs to a parent, or names a system-specified field.
	public void moveMetadata(EntityManager em, String uuid, TimeCode start, TimeCode end) throws RequestException {

		SetMap<String, MetadataEntry> entryMap = new SetMap<String, MetadataEntry>();
		MetadataEntry entry = null;
		for ( MetadataEntry node : getLeaves(em) )
		{
			if ( node.getUuid() == null )
				VidiLogger.log(this, "Null node: " + node.getId());

			if ( node.getUuid().equals(uuid) )
			{
				if ( entry != null )
				{
					throw new InvalidInputException("metadata", (String) null, "An unresolved conflict exists for the entry with that UUID.", uuid);
				}
				entry = node;
			}
			// Maps each parent uuid to its child leaves, so the subtree can be walked below
			// without further queries.
			entryMap.put(node.getParentUuid(), node);
		}

		if ( entry == null )
		{
			throw new InvalidInputException("metadata", (String) null, "Couldn't find an entry with the specified UUID.", uuid);
		}

		if ( entry.getParentUuid() != null )
		{
			throw new InvalidInputException("metadata", (String) null, "Cannot move an entry that belongs to another entry.", uuid);
		}

		if ( entry.getType().equals(MetadataEntry.EntryType.FIELD) )
		{
			String name = entry.getName();

			MetadataFieldLookup.FieldEntry field = MetadataFieldLookup.getFieldEntry(name);
			if ( field.isSystemSpecified() )
			{
				throw new InvalidInputException("metadata", (String) null, "Cannot move a system specified field.", name);
			}

		}

		entry.setStart(start);
		entry.setEnd(end);

		// Breadth-first walk from the moved entry. Example: group G holding field F with value V
		// updates F, then V, each to the same start and end.
		Queue<String> parentQueue = new LinkedList<String>();
		parentQueue.add(uuid);

		while ( !parentQueue.isEmpty() )
		{
			String parentUuid = parentQueue.poll();

			Set<MetadataEntry> children = entryMap.get(parentUuid);

			for ( MetadataEntry child : children )
			{
				child.setStart(start);
				child.setEnd(end);

				parentQueue.add(child.getUuid());
			}
		}

		ObjectFactory objectFactory = new ObjectFactory();

		// The cache here is rebuilt with references resolved, as in updateCache.
		MetadataType document = generateDocument(em);
		resolveReferences(em, document);
		if ( attribute != null )
			attribute.setText(ClassToXML.classToXml(objectFactory.createMetadataDocument(document)));
		else
			attribute = new BigText(this, "attribute", ClassToXML.classToXml(objectFactory.createMetadataDocument(document)));
	}

	// Drawn from a site-less sequence, so change set ids are not tied to this metadata's site.
	private SiteId generateChangeSetId(EntityManager em) {

		return SequenceTable.getValueSiteId(em, null, "ChangeSetId");
	}

	public Item getItem()
	{
		return item;
	}

	// Renders the entry graph as Graphviz DOT text. Each entry fills a map with its label and edge
	// text; nodes are named by site followed by numeric id, and only non-empty edge text is
	// written.
	public String dotGraph() {
		StringBuilder builder = new StringBuilder();
		builder.append("digraph {\n");

		HashMap<MetadataEntry, Pair<String, String>> nodes = new HashMap<MetadataEntry, Pair<String, String>>();

		for ( MetadataEntry changeSet : entries )
		{
			changeSet.dotGraph(nodes);
		}

		for ( Map.Entry<MetadataEntry, Pair<String, String>> entry : nodes.entrySet() )
		{
			MetadataEntry changeSet = entry.getKey();
			builder.append(changeSet.getId().getSite()).append(changeSet.getId().getId()).append(" [label=\"").append(entry.getValue().getFirst()).append("\" shape=\"box\"]\n");
		}

		for ( Map.Entry<MetadataEntry, Pair<String, String>> entry : nodes.entrySet() )
		{
			if ( !entry.getValue().getSecond().equals("") )
				builder.append(entry.getValue().getSecond());
		}

		builder.append("}");

		return builder.toString();
	}

	// Only exact matches on both start and end count; overlapping timespans are not included.
	public Set<MetadataEntry> getTimespan(EntityManager em, TimeCode start, TimeCode end) {
		HashSet<MetadataEntry> result = new HashSet<MetadataEntry>();
		for ( MetadataEntry leaf : getLeaves(em) )
		{
			if ( leaf.getStart().equals(start) && leaf.getEnd().equals(end))
				result.add(leaf);
		}

		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Equality is by id alone, so two loaded copies of the same row compare equal.
		if ( obj instanceof Metadata )
		{
			Metadata other = (Metadata) obj;

			return id.equals(other.getId());
		}
		else
		{
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Agrees with equals; a null id hashes to 79 * 7 = 553.
		int hash = 7;
		hash = 79 * hash + (this.id != null ? this.id.hashCode() : 0);
		return hash;
	}

	// Null or empty input gives an empty set, duplicates collapse, and the first id that fails to
	// parse aborts with a RequestException.
	private Set<SiteId> splitIds(String idString) throws RequestException {
		HashSet<SiteId> result = new HashSet<SiteId>();

		if ( idString == null || idString.equals("") )
			return result;

		String[] ids = idString.split(",");

		for ( String id : ids )
		{
			try {
				result.add(new SiteId(id));
			} catch (SiteId.SiteIdParseException ex) {
				throw ex.toRequestException();
			}
		}

		return result;
	}

	public SiteId getId() {
		return id;
	}

	public Collection getCollection() {
		return collection;
	}

	public void setCollection(Collection collection) {
		this.collection = collection;
	}


	// Turns each reference in the request into a stored uuid. A reference naming a non-UUID id
	// given in the same document uses the uuid assigned to that element; any other is checked
	// against the stored entry of the right type and name. Example: a group sent with uuid "g1"
	// receives a random UUID U, and a group referencing "g1" ends up referencing U. An element
	// referencing itself is rejected.
	private void checkReferences(EntityManager em, Map<String, String> userDefinedIds, Map<MetadataGroupValueType, String> groupReferences, Map<MetadataFieldValueType, String> fieldReferences) throws RequestException {
		String uuid = null;

		for ( Map.Entry<MetadataGroupValueType, String> entry : groupReferences.entrySet() )
		{
			uuid = null;
			if ( userDefinedIds.containsKey(entry.getValue()) )
				uuid = userDefinedIds.get(entry.getValue());
			else
				uuid = findGroup(em, entry.getKey().getName(), entry.getValue());

			entry.getKey().setReference(uuid);
			if ( entry.getKey().getReference().equals(entry.getKey().getUuid()) )
			{
				throw new InvalidInputException("metadata", entry.getValue() + " references itself");
			}
		}
		for ( Map.Entry<MetadataFieldValueType, String> entry : fieldReferences.entrySet() )
		{
			uuid = null;
			if ( userDefinedIds.containsKey(entry.getValue()) )
				uuid = userDefinedIds.get(entry.getValue());
			else
				uuid = findField(em, entry.getKey().getName(), entry.getValue());

			entry.getKey().setReference(uuid);
			if ( entry.getKey().getReference().equals(entry.getKey().getUuid()) )
			{
				throw new InvalidInputException("metadata", entry.getValue() + " references itself");
			}
		}
	}

	// The uuid must exist, be a group and carry the given name; every other case ends in
	// InvalidInputException.
	private String findGroup(EntityManager em, String name, String uuid) throws RequestException {
		MetadataEntry entry = MetadataEntry.findByUuid(em, uuid);

		if ( entry != null && ! entry.getType().equals(MetadataEntry.EntryType.GROUP) )
		{
			throw new InvalidInputException("metadata", "The UUID does not match a group, it is of type: " + entry.getType());
		}

		if ( entry != null && entry.getName().equals(name) )
		{
			return entry.getUuid();
		}

		throw new InvalidInputException("metadata", (String)null, "Could not find a group with the specified UUID.", uuid + " " + name);
	}

	// The same rules as findGroup, applied to fields.
	private String findField(EntityManager em, String name, String uuid) throws RequestException {
		MetadataEntry entry = MetadataEntry.findByUuid(em, uuid);

		if ( entry != null && ! entry.getType().equals(MetadataEntry.EntryType.FIELD) )
		{
			throw new InvalidInputException("metadata", "The UUID does not match a field, it is of type: " + entry.getType());
		}

		if ( entry != null && entry.getName().equals(name) )
		{
			return entry.getUuid();
		}

		throw new InvalidInputException("metadata", (String)null, "Could not find a field with the specified UUID.", uuid + " " + name);
	}

	// Reconciles the incoming document with the current one. Elements found in the current tree
	// take over the stored uuids, so the request updates them; new ones get random UUIDs. Non-UUID
	// ids sent by the client are kept in userDefinedIds for reference resolution. The tree is a
	// cursor: selectTimespan and selectGroup move it down, selectParentGroup moves it up.
	private void checkUuids(EntityManager em, MetadataType changes) throws RequestException
	{
		MetadataType current = generateDocument(em);

		MetadataTree tree = new MetadataTree(current);
		Map<String, String> userDefinedIds = new HashMap<String, String>();
		Map<MetadataGroupValueType, String> groupReferences = new HashMap<MetadataGroupValueType, String>();
		Map<MetadataFieldValueType, String> fieldReferences = new HashMap<MetadataFieldValueType, String>();

		for ( MetadataType.Timespan timespan : changes.getTimespan() )
		{
			LinkedList<Pair<Integer, MetadataGroupValueType>> groups = new LinkedList<Pair<Integer, MetadataGroupValueType>>();
			//Checks if timespan already exists
			boolean timespanExists = tree.selectTimespan(timespan);



			// Top-level fields are looked up only when the timespan already exists and the field
			// is not in ADD mode.
			for ( MetadataFieldValueType field : timespan.getField() )
			{
				String fieldUuid = null;
				boolean addField = field.isSetMode() && field.getMode().equals(MetadataModeType.ADD);

				if ( addField )
					addField = true;
				if ( field.isSetReference() )
				{
					fieldReferences.put(field, field.getReference());
				}
				if ( timespanExists && !addField )
				{
					fieldUuid = tree.selectField(field);
				}

				String oldUuid = field.getUuid();

				field.setUuid(fieldUuid != null ? fieldUuid : UUID.randomUUID().toString());

				if ( ! UUIDHelper.isUUID(oldUuid) ) userDefinedIds.put(oldUuid, field.getUuid());

				checkFieldValues(field, tree, !addField);
			}

			for ( MetadataGroupValueType group : timespan.getGroup() )
			{
				// Pushed onto a stack, so groups are visited depth first, carrying their nesting
				// depth.
				groups.push( new Pair<Integer, MetadataGroupValueType>(0, group));
			}

			Pair<Integer, MetadataGroupValueType> pair;
			int depth;

			MetadataGroupValueType child;
			String groupUuid;
			int lastDepth = -1;
			int lastAddDepth = -1;

			while (groups.peek() != null)
			{
				pair = groups.pop();
				depth = pair.getFirst();
				child = pair.getSecond();

				// Returning to the same or a shallower depth moves the cursor back up. Example:
				// group A at depth 0 and its child B at depth 1 are found, so lastDepth is 1;
				// sibling C at depth 0 then calls selectParentGroup twice before C is matched.
				if ( timespanExists && depth <= lastDepth && lastAddDepth != depth)
				{
					for ( int i = depth; i <= lastDepth; i++ )
					{
						tree.selectParentGroup();
					}
				}

				// Leaving the subtree of a new group ends the no-lookup zone.
				if ( depth <= lastAddDepth )
					lastAddDepth = -1;

				if ( child.isSetReference() )
				{
					groupReferences.put(child, child.getReference());
				}

				boolean addGroup = child.isSetMode() && child.getMode().equals(MetadataModeType.ADD);
				groupUuid = null;

				// Once a group is new, everything beneath it is new, so no lookup happens until
				// the walk returns to its depth.
				if ( addGroup )
				{
					lastAddDepth = depth;
				}
				else if ( timespanExists && lastAddDepth < 0 )
				{
					groupUuid = tree.selectGroup(child);

					if ( groupUuid == null )
					{
						lastAddDepth = depth;
					}
					else
					{
						lastDepth = depth;
					}
				}

				// ADD groups have no old uuid to record, since any uuid they carry is kept as
				// sent.
				String oldUuid = addGroup ? null : child.getUuid();
				// Stored uuid when matched; for ADD groups the supplied uuid if present; otherwise
				// a random UUID.
				child.setUuid(
						groupUuid != null?
							groupUuid :
								(
									addGroup && child.isSetUuid() ?
										child.getUuid() :
										UUID.randomUUID().toString()
								)
							);

				if ( ! UUIDHelper.isUUID(oldUuid) ) userDefinedIds.put(oldUuid, child.getUuid());

				for ( MetadataFieldValueType field : child.getField() )
				{
					String fieldUuid = null;

					boolean addField = field.isSetMode() && field.getMode().equals(MetadataModeType.ADD);

					// Fields are looked up only inside a group that was matched, so fields of new
					// groups always get fresh uuids.
					if ( groupUuid != null && !addField )
					{
						fieldUuid = tree.selectField(field);
					}
					if ( field.isSetReference() )
					{
						fieldReferences.put(field, field.getReference());
					}

					oldUuid = field.getUuid();

					field.setUuid(fieldUuid != null ? fieldUuid : UUID.randomUUID().toString());

					if ( ! UUIDHelper.isUUID(oldUuid) ) userDefinedIds.put(oldUuid, field.getUuid());

					checkFieldValues(field, tree, !addField);
				}

				for ( MetadataGroupValueType g :  child.getGroup())
				{
					groups.push(new Pair<Integer, MetadataGroupValueType>(depth+1, g));
				}
			}
		}

		checkReferences(em, userDefinedIds, groupReferences, fieldReferences );
	}

	// When no value has a mode, the field is in replace mode: all sent values get new uuids, and
	// the stored values of that field are appended in REMOVE mode, so they are replaced. Example:
	// stored "a" and "b", sent "c" gives c as new plus a and b as removals. Otherwise values not
	// in ADD mode are matched when generateUuid is true.
	private void checkFieldValues(MetadataFieldValueType field, MetadataTree tree, boolean generateUuid) throws RequestException {
		String valueUuid;
		boolean replaceMode = true;

		for ( MetadataValueType value : field.getValue() )
		{
			// An empty value list also stays in replace mode, which removes every stored value.
			replaceMode = replaceMode && value.getMode() == null;
		}

		for ( MetadataValueType value : field.getValue() )
		{
			valueUuid = null;
			boolean addValue = value.isSetMode() && value.getMode().equals(MetadataModeType.ADD);

			if ( generateUuid && !addValue && !replaceMode )
			{
					valueUuid = tree.selectValue(value);
			}
			value.setUuid(valueUuid != null ? valueUuid : UUID.randomUUID().toString());
		}

		if ( replaceMode )
		{
			try
			{
				MetadataFieldValueType original = tree.findField(field.getName(), field.getUuid());

				for ( MetadataValueType value : original.getValue() )
				{
					value.setMode(MetadataModeType.REMOVE);
					field.getValue().add(value);
				}
			}
			catch ( InvalidInputException ex )
			{
				// no such field
			}
		}
	}

    // One cache is used across both passes, so each referenced document is loaded at most once.
    private void resolveReferences(EntityManager em, MetadataType metadata)
    {
        Map<Metadata, MetadataType> metadataCache = new HashMap<Metadata, MetadataType>();
        resolveGroupReferences(em, metadataCache, metadata);
        resolveFieldReferences(em, metadataCache, metadata);
    }

	// Inlines referenced groups. This document is registered under this instance so references
	// into it are resolved against it rather than by loading it again. A found target has its
	// fields and subgroups added to the referencing group and the reference replaced by a
	// referenced record; a missing one is marked "missing" with an empty id.
	private void resolveGroupReferences(EntityManager em, Map<Metadata, MetadataType> metadataCache, MetadataType metadata)
	{
		ObjectFactory objectFactory = new ObjectFactory();
		MetadataIterator iterator = new MetadataIterator(metadata, MetadataIterator.Mode.GROUP);
		metadataCache.put(this, metadata);
		while (iterator.hasNext())
		{
			MetadataPackage mp = iterator.next();
			MetadataGroupValueType group = mp.group;
			MetadataReferencedType r = objectFactory.createMetadataReferencedType();

			if (group.isSetReference())
			{
				MetadataGroupValueType referenced = getRepresentation(em, MetadataGroupValueType.class, metadataCache, group.getReference(), r);
				group.setReferenced(r);
				if (referenced == null)
				{
					r.setType("missing");
					r.setId("");
					continue;
				}

				r.setUuid(group.getReference());

				group.setReference(null);

				// The referenced group's own objects are added, not copies.
				group.getField().addAll(referenced.getField());
				group.getGroup().addAll(referenced.getGroup());
			}
		}
	}

	// The field counterpart of resolveGroupReferences: found targets add their values, missing
	// ones are marked "missing".
	private void resolveFieldReferences(EntityManager em, Map<Metadata, MetadataType> metadataCache, MetadataType metadata)
	{
		ObjectFactory objectFactory = new ObjectFactory();

		MetadataIterator iterator = new MetadataIterator(metadata, MetadataIterator.Mode.FIELD);
		metadataCache.put(this, metadata);
		while (iterator.hasNext())
		{
			MetadataPackage mp = iterator.next();
			MetadataFieldValueType field = mp.field;
			MetadataReferencedType r = objectFactory.createMetadataReferencedType();

			if (field.isSetReference())
			{
				MetadataFieldValueType referenced = getRepresentation(em, MetadataFieldValueType.class, metadataCache, field.getReference(), r);
				field.setReferenced(r);
				if (referenced == null)
				{
					r.setType("missing");
					r.setId("");
					continue;
				}

				r.setUuid(field.getReference());

				field.setReference(null);

				field.getValue().addAll(referenced.getValue());
			}
		}
	}

	// Finds the Metadata holding the uuid, loads its document (no user check, transient metadata
	// included) through the cache, and returns the group or field with that uuid. A target that is
	// itself a reference is followed further, and the owner of the final target is written into
	// referenced. Returns null when the uuid or element is not found.
	public static <T> T getRepresentation(EntityManager em, Class<T> type, Map<Metadata, MetadataType> metadataCache, String uuid, MetadataReferencedType referenced)
	{
		Metadata metadata = MetadataEntry.findMetadataByUuid(em, uuid);

		if (metadata == null)
		{
			return null;
		}

		MetadataType metadataDocument = null;
		if (metadataCache.containsKey(metadata))
		{
			metadataDocument = metadataCache.get(metadata);
		}
		else
		{
			metadataDocument = metadata.getDocument(em, null, null, true);
			metadataCache.put(metadata, metadataDocument);
		}

		boolean findGroups = type.equals(MetadataGroupValueType.class);

		MetadataIterator iterator = new MetadataIterator(metadataDocument, findGroups ? MetadataIterator.Mode.GROUP : MetadataIterator.Mode.FIELD);
		while (iterator.hasNext())
		{
			MetadataPackage mp = iterator.next();
			if (findGroups && mp.group.getUuid().equals(uuid))
			{
				if (mp.group.isSetReference())
				{
					return getRepresentation(em, type, metadataCache, mp.group.getReference(), referenced);
				}

				referenced.setId(metadata.getOwnerId() != null ? metadata.getOwnerId().toString() : "");
				referenced.setType(metadata.getOwnerType());

				return (T) mp.group;
			}
			else if (!findGroups && mp.field.getUuid().equals(uuid))
			{
				if (mp.field.isSetReference())
				{
					return getRepresentation(em, type, metadataCache, mp.field.getReference(), referenced);
				}

				referenced.setId(metadata.getOwnerId() != null ? metadata.getOwnerId().toString() : "");
				referenced.setType(metadata.getOwnerType());

				return (T) mp.field;
			}
		}

		return null;
	}

	// "global" wins over any owner; otherwise the lowercased simple class name of the item or
	// collection, or "none" when unowned.
	public String getOwnerType()
	{
		String name = null;
		if (global != null && global)
			return "global";
		else if (item != null)
			name = item.getClass().getSimpleName();
		else if (collection != null)
			name = collection.getClass().getSimpleName();
		else
			name = "none";

		return name.toLowerCase();
	}

	// Item id first, then collection id, else null.
	public SiteId getOwnerId()
	{
		if (item != null)
		{
			return item.getId();
		}
		if (collection != null)
		{
			return collection.getId();
		}
		return null;
	}

	@Override
	public String toString()
	{
		return id.toString();
	}

    // Returns the first value of the first field with that name in a timespan running from "-INF"
    // to "+INF". A matching field must hold at least one value, or get(0) throws; null when
    // nothing matches.
    public static String getNontimedMetadata(MetadataType md, String fieldname) {
        if(md == null) {
            return null;
        }
        for(MetadataType.Timespan t : md.getTimespan()) {
            if(t.getStart().equals("-INF") && t.getEnd().equals("+INF")) {
                for(MetadataFieldValueType field : t.getField()) {
                    if(field.getName().equals(fieldname)) {
                        return field.getValue().get(0).getValue();
                    }
                }
            }
        }
        return null;
    }

	// attribute does not cascade removal, so the BigText is only marked for deletion here.
	@PreRemove
	private void preRemove() {
		if(attribute!=null)
			attribute.markForDeletion();
	}
}
