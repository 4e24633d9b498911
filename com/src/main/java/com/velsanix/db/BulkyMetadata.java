/*
 * Stores timed key/value metadata for an item and an optional shape, with each value held in a
 * separate BigText row. The static helpers run the named queries; wherever a helper calls fix, a
 * null shape becomes the NO_SHAPE_ID sentinel, so it matches rows saved without a shape. setValue
 * stores either a plain string or a map list turned into XML, and records which one in
 * stringValue. toXml reverses that choice through updateValue. When a row is removed, its BigText
 * is only flagged; the BigText delete queries clear it later.
 */
package com.velsanix.db;

import com.velsanix.generated.BulkyMapListType;
import com.velsanix.generated.BulkyMetadataPairType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.ClassToXML;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.PreRemove;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.xml.bind.JAXBElement;

@Entity
@Table(name = "t_bulkymetadata")
@NamedQueries({
	@NamedQuery(name = "BulkyMetadata.getMetadata",
		query = "SELECT m FROM BulkyMetadata m WHERE m.id.key = :key AND m.id.itemId = :itemId AND m.id.shapeId = :shapeId"),
	@NamedQuery(name = "BulkyMetadata.getAllMetadata",
		query = "SELECT m FROM BulkyMetadata m WHERE m.id.itemId = :itemId AND m.id.shapeId = :shapeId"),
	@NamedQuery(name = "BulkyMetadata.getKeys",
		query = "SELECT DISTINCT m.id.key FROM BulkyMetadata m WHERE m.id.itemId = :itemId AND m.id.shapeId = :shapeId ORDER BY m.id.key ASC"),
	@NamedQuery(name = "BulkyMetadata.deleteByItemAndShape",
		query = "DELETE FROM BulkyMetadata m WHERE m.id.itemId = :itemId AND m.id.shapeId = :shapeId"),
	@NamedQuery(name = "BulkyMetadata.deleteByItem",
		query = "DELETE FROM BulkyMetadata m WHERE m.id.itemId = :itemId"),
	@NamedQuery(name = "BulkyMetadata.deleteByShape",
		query = "DELETE FROM BulkyMetadata m WHERE m.id.shapeId = :shapeId"),
})
public class BulkyMetadata implements Serializable, Comparable<BulkyMetadata> {
	// The whole key lives in the embedded id: key, start, end, item, shape, stream and channel, so
	// rows that differ only in channel are separate rows.
	@EmbeddedId
	@Column(name = "c_key")
	private BulkyMetadataId id;
	/**
	 * The BigText entity is used to store the complete value. Even strings.
	 */
	@JoinColumn(name = "c_value")
	@OneToOne(fetch = FetchType.EAGER, cascade = { CascadeType.PERSIST })
	private BigText value;

	// True when the BigText holds a plain string, false when it holds map-list XML; updateValue
	// reads it to choose how to decode.
	@Column(name = "c_stringvalue")
	private boolean stringValue;

	// Turns a null shape into the same sentinel the BulkyMetadataId constructor stores, so the
	// query can match it by equality.
	private static SiteId fix(SiteId shapeId) {
		return shapeId != null ? shapeId : BulkyMetadataId.NO_SHAPE_ID;
	}

	public static List<BulkyMetadata> getAllMetadata(EntityManager em,
			SiteId itemId, SiteId shapeId)
	{
		Query query = em.createNamedQuery("BulkyMetadata.getAllMetadata");
		query.setParameter("itemId", itemId);
		query.setParameter("shapeId", fix(shapeId));
		List<BulkyMetadata> result = query.getResultList();
		return result;
	}

	public static void deleteByItem(EntityManager em, SiteId itemId) {
		Query query = em.createNamedQuery("BulkyMetadata.deleteByItem");
		query.setParameter("itemId", itemId);
		query.executeUpdate();
	}

	public static void deleteByShape(EntityManager em, SiteId shapeId) {
		Query query = em.createNamedQuery("BulkyMetadata.deleteByShape");
		query.setParameter("shapeId", shapeId);
		query.executeUpdate();
	}

	public static void deleteMetadata(EntityManager em, SiteId itemId, SiteId shapeId) {
		Query query = em.createNamedQuery("BulkyMetadata.deleteByItemAndShape");
		query.setParameter("itemId", itemId);
		query.setParameter("shapeId", fix(shapeId));
		query.executeUpdate();
	}

	public static List<BulkyMetadata> getMetadata(EntityManager em,
			SiteId itemId, SiteId shapeId, String key)
	{
		Query query = em.createNamedQuery("BulkyMetadata.getMetadata");
		query.setParameter("itemId", itemId);
		query.setParameter("shapeId", fix(shapeId));
		query.setParameter("key", key);
		List<BulkyMetadata> metadata = query.getResultList();
		// Sorts by start time with compareTo below; several rows can share one key when their
		// start, end, stream or channel differ.
		Collections.sort(metadata);
		return metadata;
	}

	public static List<String> getKeys(EntityManager em,
			SiteId itemId, SiteId shapeId)
	{
		Query query = em.createNamedQuery("BulkyMetadata.getKeys");
		query.setParameter("itemId", itemId);
		query.setParameter("shapeId", fix(shapeId));
		return query.getResultList();
	}

	protected BulkyMetadata() { }

	public BulkyMetadata(BulkyMetadataId id) {
		this.id = id;
	}

	public BulkyMetadataPairType toXml() {
		BulkyMetadataPairType metadata = new BulkyMetadataPairType();
		metadata.setEnd(id.getEnd().toTimeInstant());
		metadata.setKey(id.getKey());
		metadata.setStart(id.getStart().toTimeInstant());
		// The id getters return null for the -1 sentinels, so channel and stream are set only when
		// real values were given.
		if (id.getChannel() != null) {
			metadata.setChannel(id.getChannel());
		}
		if (id.getStream() != null) {
			metadata.setStream(id.getStream());
		}
		updateValue(metadata);
		return metadata;
	}

	public TimeCode getStart() {
		return id.getStart();
	}

	public TimeCode getEnd() {
		return id.getEnd();
	}

	// A non-null string wins over maps, even when both are passed. If both are null, the BigText
	// link is dropped and no text is kept.
	public void setValue(String value, BulkyMapListType maps) {
		if (value != null) {
			stringValue = true;
		} else if (maps != null) {
			stringValue = false;
			ObjectFactory of = new ObjectFactory();
			JAXBElement<BulkyMapListType> bml =
					of.createBulkyMapListDocument(maps);
			// Maps are kept as XML text, and updateValue parses them back with
			// ClassToXML.xmlToClass.
			value = ClassToXML.classToXml(bml);
		}
		if (value != null) {
			// Reuses the existing BigText so its row is updated in place; a new one gets the
			// parent label "BulkyMetadata#value".
			if (this.value != null) {
				this.value.setText(value);
			} else {
				this.value = new BigText(this, "value", value);
			}
		} else {
			this.value = null;
		}
	}

	private void updateValue(BulkyMetadataPairType metadata) {
		if (stringValue) {
			metadata.setValue(value.getText());
		} else {
			BulkyMapListType maps = (BulkyMapListType) ClassToXML.xmlToClass(
					BulkyMapListType.class, value.getText());
			metadata.setMaps(maps);
		}
	}

	public String getValueString() {
		return value.getText();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof BulkyMetadata) {
			BulkyMetadata other = (BulkyMetadata)obj;
			return id.equals(other.id);
		}
		return false;
	}

	@Override
	public int hashCode() {
		int hash = 7;
		hash = 89 * hash + (this.id != null ? this.id.hashCode() : 0);
		return hash;
	}

    @Override
    public int compareTo(BulkyMetadata o) {
        // Orders by start time only, so two rows with the same start compare as 0 even when equals
        // is false.
        return id.getStart().compareTo(o.id.getStart());
    }

    @PreRemove
    private void preRemove() {
      if (value != null) {
        value.markForDeletion();
      }
    }
}
