/*
 * Persists a relation between two Item entities in which an integer type column encodes direction:
 * 0 for undirected, 1 for first-to-second and 2 for second-to-first. The named queries use that
 * column so a relation leaves an item when the item is first with type 1 or second with type 2,
 * and arrives at it in the reverse cases. generate builds a new relation with a sequence id and a
 * "type" metadata entry. getItems and toString reorder the two ends so that the source always
 * comes first. Metadata is held as key/value pair entities linked back to the relation and
 * cascaded with it.
 */
package com.velsanix.db;

import com.velsanix.tools.Pair;
import com.velsanix.tools.URIHelper;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Version;

@Entity
@Table(name = "t_item_relation")
@NamedQueries({
	@NamedQuery(name="ItemRelation.getRelationsWithSource",
			query="SELECT ir FROM ItemRelation ir WHERE (ir.type = '1' AND ir.first = :item) OR (ir.type = '2' AND ir.second = :item)"),
	@NamedQuery(name="ItemRelation.getReleationsWithTarget",
			query="SELECT ir FROM ItemRelation ir WHERE (ir.type = '2' AND ir.first = :item) OR (ir.type = '1' AND ir.second = :item)"),
	@NamedQuery(name = "ItemRelation.getRelationsWithDirection",
			query="SELECT ir FROM ItemRelation ir WHERE (ir.type = '1' OR ir.type = '2') AND (ir.first = :item OR ir.second = :item)"),
	@NamedQuery(name = "ItemRelation.getRelationsWithoutDirection",
			query="SELECT ir FROM ItemRelation ir WHERE ir.type = '0' AND (ir.first = :item OR ir.second = :item)"),
	@NamedQuery(name = "ItemRelation.getRelationsWithItem",
			query="SELECT ir FROM ItemRelation ir WHERE ir.first = :item OR ir.second = :item")
})

public class ItemRelation implements Serializable {

	// The int carried by each constant is the value written to the type column and compared, as a
	// quoted literal, in the named queries.
	public enum Direction {
		UNIDIRECTIONAL(0), FIRSTTOSECOND(1), SECONDTOFIRST(2);
		int type;
		
		Direction(int type) {
			this.type = type;
		}
		
		/**
		 * These overload Object.equals rather than override it; the int form lets isDirectional
		 * and getItems test the raw stored column directly.
		 */
		boolean equals(Direction d) {
			return d.type == this.type;
		}
		
		boolean equals(int d) {
			return d == this.type;
		}
	}

	@EmbeddedId
	private SiteId id;
	// Each end is stored as an id column and a site column; the PERSIST cascade means persisting a
	// new relation also persists a not-yet-saved Item.
	@ManyToOne(cascade = javax.persistence.CascadeType.PERSIST)
	@AttributeOverrides({
		@AttributeOverride(name="id", column = @Column(name = "c_first_item_id")),
		@AttributeOverride(name="site", column = @Column(name = "c_first_item_site", length=10))
	})
	private Item first;
	
	@ManyToOne(cascade = javax.persistence.CascadeType.PERSIST)
	@AttributeOverrides({
		@AttributeOverride(name="id", column = @Column(name = "c_second_item_id")),
		@AttributeOverride(name="site", column = @Column(name = "c_second_item_site", length=10))
	})
	private Item second;
	@Column(name="c_type")
	private int type;
	@OneToMany(mappedBy = "relation", cascade = javax.persistence.CascadeType.ALL)
	private List<ItemRelationKeyValuePair> relationMetadata;
	// Optimistic-lock counter maintained by the persistence provider.
	@Version
	private int v;
	
	
	public static ItemRelation generate(EntityManager em, Item first, Item second, Direction direction) {
		return generate(em, first, second, direction, "unknown");
	}


	// The metadata list must exist before putValue, which iterates it. The type string goes into
	// metadata and is separate from the direction column, so generate(em, a, b, FIRSTTOSECOND)
	// stores column value 1 and metadata type "unknown".
	public static ItemRelation generate(EntityManager em, Item first, Item second, Direction direction, String type) {
		ItemRelation itemRelation = new ItemRelation();
                itemRelation.id = SequenceTable.getValueSiteId(em, ItemRelation.class, "ItemRelation");
		itemRelation.first = first;
		itemRelation.second = second;
		itemRelation.type = direction.type;
		itemRelation.relationMetadata = new ArrayList<ItemRelationKeyValuePair>();
		itemRelation.putValue("type", type);
		
		return itemRelation;
	}
	
	public boolean isDirectional() {
		// True only for stored values 1 or 2; 0 or any other value gives false.
		if ( ! ( Direction.FIRSTTOSECOND.equals(type) || Direction.SECONDTOFIRST.equals(type) ) ) {
			return false;
		}
		return true;
	}
	
	public SiteId getId() {
		return this.id;
	}
	
	public List<ItemRelationKeyValuePair> getKeys() {
		return this.relationMetadata;
	}
	
	// Linear scan that returns the first matching key; null means the key is absent or was stored
	// with a null value.
	public String getValue(String key) {
		for ( ItemRelationKeyValuePair pair : this.relationMetadata ) {
			if ( pair.getKey().equals(key) ) {
				return pair.getValue();
			}
		}
		return null;
	}
	
	// Updates an existing entry in place, otherwise appends a new pair whose back reference is set
	// so the mappedBy side is filled before persisting.
	public void putValue(String key, String value) {
		boolean found = false;
		for ( ItemRelationKeyValuePair pair : this.relationMetadata ) {
			if ( pair.getKey().equals(key) ) {
				found = true;
				pair.setValue(value);
				break;
			}
		}
		if ( ! found ) {
			ItemRelationKeyValuePair pair = new ItemRelationKeyValuePair();
			pair.setKey(key);
			pair.setValue(value);
			pair.setItemRelation(this);
			this.relationMetadata.add(pair);
		}
	}
	
	public void setDirection( Direction direction ) {
		this.type = direction.type;
	}
	
	public Pair<Item, Item> getItems() {
		Pair<Item, Item> items = null;
		// For SECONDTOFIRST the pair is (second, first), so its first element is the source;
		// undirected relations keep stored order.
		if ( Direction.SECONDTOFIRST.equals(type) ) {
			items = new Pair<Item, Item>(this.second, this.first);
		} else {
			items = new Pair<Item, Item>(this.first, this.second);
		}
		
		return items;
	}
	
	// Builds one tab-separated line: id, the base URI extended with "relation/<id>", D or U, the
	// metadata type, then source and target item ids in getItems order.
	public String toString(URI baseUri) {
		StringBuilder builder = new StringBuilder();
		builder.append(this.id.toString()).append("\t");
		builder.append(URIHelper.addSubpath(baseUri, "relation/" + id.toString()).toASCIIString()).append("\t");
		builder.append((this.isDirectional() ? "D" : "U")).append("\t");
		builder.append(this.getValue("type")).append("\t");
		Pair<Item, Item> items = this.getItems();
		builder.append(items.getFirst().getId()).append("\t");
		builder.append(items.getSecond().getId());
		return builder.toString();
	}
	
	@Override
	public boolean equals(Object obj) {
		if ( obj instanceof ItemRelation ) {
			// Equality and hashCode both rely on the id alone, so two instances with the same id
			// compare equal whatever their items or metadata.
			return this.id.equals(((ItemRelation) obj).getId());
		}
		return false;
	}

	@Override
	public int hashCode() {
		int hash = 7;
		// A null id hashes to 37 * 7 = 259.
		hash = 37 * hash + (this.id != null ? this.id.hashCode() : 0);
		return hash;
	}

}
