package com.velsanix.project;

import com.velsanix.db.Item;
import com.velsanix.db.SequenceTable;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.fcp.SequenceNode;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SequenceMediaType;
import com.velsanix.generated.SequenceTrackType;
import com.velsanix.generated.SequenceType;
import com.velsanix.timecode.TimeBase;
import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.ClassToXML;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.FetchType;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.NoResultException;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Type;

/**
 * The unique constraint allows at most one sequence per item and format. setSequence-style callers
 * must update the existing row, not insert a second one.
 */
@Entity
@Table(
	name="t_sequence",
	uniqueConstraints=@UniqueConstraint(columnNames={"c_type","item_c_id","item_c_site"})
)
@NamedQueries({
	// The unique constraint guarantees at most one row here, so getSingleResult cannot find
	// several.
	@NamedQuery(name="Sequence.findByType",query="SELECT s FROM Sequence s WHERE s.item = :item AND s.format = :format"),
	@NamedQuery(name="Sequence.findById",query="SELECT s FROM Sequence s WHERE s.item.id = :itemId AND id = :sequenceId"),
	@NamedQuery(name="Sequence.findUsedTypes",query="SELECT s FROM Sequence s WHERE s.item.id = :itemId")
})
public class Sequence implements Serializable {

	/**
	 * Database specific identifier.
	 */
	@EmbeddedId
	private SiteId id;

	/**
	 * Reference to the managed item.
	 */
	@ManyToOne
	private Item item;

	/**
	 * Sequence definition in attribute format.
	 */
	@Basic(fetch=FetchType.LAZY)
	@Lob
	@Type(type="org.hibernate.type.PrimitiveByteArrayBlobType")
	@Column(name="c_attribute")
	private byte[] attribute;

	/**
	 * Sequence format type format.
	 */
	@Column(name="c_type",nullable=false)
	private String format;

	/**
	 * Sequence extra data.
	 */
	@Basic(fetch=FetchType.LAZY)
	@Lob
	@Type(type="org.hibernate.type.PrimitiveByteArrayBlobType")
	@Column(name="c_extradata")
	private byte[] extraData;

	/**
	 * The matching project version of this sequence file (or null).
	 */
	@ManyToOne
	private ProjectVersion projectVersion;

	/**
	 * Returns the first matching sequence for the given item or null if not
	 * available.
	 * 
	 * @param em	Requesting entity manager.
	 * @param item	The item to check.
	 * @param format	The requested sequence format.
	 * 
	 * @return Returns the matching sequence or null if not available.
	 */
	public static Sequence getSequence(EntityManager em,Item item,Project.Format format) {
		// Search for the first available sequence
		Query query = em.createNamedQuery("Sequence.findByType");
		query.setParameter("item",item);
		query.setParameter("format",format.name());
		// Return result
		try {
			// No stored sequence for this format is reported as null, not as an exception.
			return (Sequence)query.getSingleResult();
		} catch ( NoResultException ex ) {
			// Not available
			return null;
		}
	}

	/**
	 * Returns the matching sequence for the given item or null if not available.
	 * 
	 * @param em	Requesting entity manager.
	 * @param itemId	The item id.
	 * @param sequenceId	The sequence id.
	 * 
	 * @return Returns the matching sequence or null if not available.
	 */
	public static Sequence getSequence(EntityManager em,SiteId itemId,SiteId sequenceId) {
		// Search for the matching sequence
		Query query = em.createNamedQuery("Sequence.findById");
		query.setParameter("itemId",itemId);
		query.setParameter("sequenceId",sequenceId);
		// Return result
		try {
			// A sequence id that does not belong to the given item also gives null.
			return (Sequence)query.getSingleResult();
		} catch ( NoResultException ex ) {
			// Not available
			return null;
		}
	}

	/**
	 * Returns the list of available sequencing formats for the given item.
	 * 
	 * @param em	Requesting entity manager.
	 * @param itemId	The item id to check.
	 * 
	 * @return Returns the list of matching sequences.
	 */
	public static List<Sequence> getSequence(EntityManager em,SiteId itemId) {
		// Search for all sequences of the item
		Query query = em.createNamedQuery("Sequence.findUsedTypes");
		// Returns every sequence of the item, whatever its format. If there is none, the list is
		// empty.
		query.setParameter("itemId",itemId);
		// Return result
		return query.getResultList();
	}

	/**
	 * Jpa constructor for the persistence provider.
	 */
	@SuppressWarnings("unused")
	protected Sequence() {
	}

	/**
	 * Creates a new sequence instance for the given item.
	 */
	public Sequence(EntityManager em,Item item,Project.Format format) {
		// The id is taken from the shared sequence table under the key "sequence".
		this.id = SequenceTable.getValueSiteId(em,Sequence.class,"sequence");
		this.item = item;
		this.format = format.name();
		// Registers with the item, so the item's in-memory set includes the new sequence without a
		// reload.
		item.getSequences().add(this);
	}

	/**
	 * Returns the strict database identifier.
	 */
	public SiteId getId() {
		return this.id;
	}

	/**
	 * Returns the related item.
	 */
	public Item getItem() {
		return this.item;
	}

	/**
	 * Returns the format of this sequence.
	 */
	public Project.Format getFormat() {
		// The format is stored by enum name. Renaming a constant makes valueOf throw for existing
		// rows.
		return Project.Format.valueOf(format);
	}

	/**
	 * Returns the raw sequence document.
	 */
	public byte[] getAttribute() {
		return this.attribute;
	}

	/**
	 * Sets the raw sequence document.
	 */
	public void setAttribute(byte[] attribute) {
		this.attribute = attribute;
	}

	/**
	 * Returns the sequence extra data.
	 */
	public byte[] getExtraData() {
		return this.extraData;
	}

	/**
	 * Sets the sequence extra data.
	 */
	public void setExtraData(byte[] extraData) {
		this.extraData = extraData;
	}

	/**
	 * Updates the sequence document.
	 * 
	 * @param doc	A matching sequence document.
	 */
	public void setDocument(SequenceType doc) {
		ObjectFactory of = new ObjectFactory();
		// Set new document
		attribute = ClassToXML.classToXml(of.createSequenceDocument(doc)).getBytes(Charset.forName("UTF-8"));
	}

	/**
	 * Parses a shape sequence to a shape document.
	 */
	public SequenceType parseSequence(Collection<SequenceNode> nodes) {
		ObjectFactory of = new ObjectFactory();
		// Prepare result
		SequenceType result = of.createSequenceType();
		// Create separate objects
		Map<Integer,SequenceTrackType> tracks = new HashMap<>();
		for ( SequenceNode node : nodes ) {
			// FIXME implemented without track association
			int track = 1;
			// Get track
			SequenceTrackType trackObject = tracks.get(track);
			if ( trackObject == null ) {
				trackObject = of.createSequenceTrackType();
				tracks.put(track,trackObject);
			}
			// Create new item
			SequenceMediaType entry = of.createSequenceMediaType();
			// The entry is added first and filled afterwards. The segment list holds the same
			// object, so the later setters still take effect.
			trackObject.getSegment().add(entry);
			entry.setItem(node.file);
			// All four time codes use the time base of the node itself. Nodes with different rates
			// therefore keep their own base.
			entry.setIn(new TimeCode(node.in,new TimeBase(node.numerator,node.denominator)).toXml());
			entry.setOut(new TimeCode(node.out,new TimeBase(node.numerator,node.denominator)).toXml());
			entry.setSourceIn(new TimeCode(node.sourceIn,new TimeBase(node.numerator,node.denominator)).toXml());
			entry.setSourceOut(new TimeCode(node.sourceOut,new TimeBase(node.numerator,node.denominator)).toXml());
		}
		// HashMap order is not defined. Sorting makes tracks appear in ascending track number.
		List<Integer> list = new ArrayList<>(tracks.keySet());
		Collections.sort(list);
		for ( Integer key : list ) result.getTrack().add(tracks.get(key));
		return result;
	}

	/**
	 * Returns the sequence document. If not set, an empty document is
	 * returned. If the sequence is not a Velsanix sequence an exception is
	 * thrown.
	 * 
	 * @return	The sequence document or null if the stored document could not be parsed.
	 * @throws RequestException	On errors.
	 */
	public SequenceType getDocument() throws RequestException {
		// Only velsanix format
		if ( !format.equals(Project.Format.VELSANIX.name()) ) {
			// Only Velsanix sequences hold a parseable document. Other formats are rejected
			// before any parsing.
			throw new InvalidInputException("sequence",id,"This operation is only allowed for Velsanix sequences.",null);
		}
		// Check if available
		SequenceType result = null;
		// A sequence with no stored document yields an empty one, not null.
		if ( attribute == null ) {
			// Create empty
			ObjectFactory of = new ObjectFactory();
			result = of.createSequenceType();
		} else {
			// Parse stored document
			String document = new String(attribute,Charset.forName("UTF-8"));
			// If parsing yields null, null is returned as is and no id is set.
			result = (SequenceType)ClassToXML.xmlToClass(SequenceType.class,document);
		}
		// Check if document is available
		if ( result == null ) return result;
		// Set id
		result.setId(id.toString());
		// Return result
		return result;
	}

	/**
	 * Detaches itself from the related item.
	 */
	public void prepareForRemoval() {
		// Needs the item to still be set. Removing from its set first keeps the item's in-memory
		// collection in step.
		item.getSequences().remove(this);
		this.item = null;
	}

	@Override
	public boolean equals(Object obj) {
		if ( obj instanceof Sequence ) {
			Sequence that = (Sequence)obj;
			return this.id.equals(that.getId());
		}
		return false;
	}

	@Override
	public int hashCode() {
		int hash = 3;
		hash = 89 * hash + ( this.id != null ? this.id.hashCode() : 0 );
		return hash;
	}

	/**
	 * Sets the new project reference.
	 */
	public void setProjectVersion(ProjectVersion projectVersion) {
		// The sequence is the owning side of this relation, so this setter alone decides what is
		// persisted.
		this.projectVersion = projectVersion;
	}

	/**
	 * Returns the related project version or null of this sequence is not
	 * related to a project.
	 */
	public ProjectVersion getVersion() {
		return this.projectVersion;
	}

}
