/*
 * Composite primary key for BulkyMetadata. Optional parts are stored as sentinels instead of
 * nulls: no start becomes "-INF", no end "+INF", no shape NO_SHAPE_ID, and no stream or channel
 * -1. The getters turn these back into nulls or TimeCode objects. Because the database key always
 * holds concrete values, equality and query matching never meet a null.
 */
package com.velsanix.db;

import com.velsanix.timecode.TimeCode;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class BulkyMetadataId implements Serializable {
	static final int NO_CHANNEL = -1;
	static final int NO_STREAM = -1;
	static final SiteId NO_SHAPE_ID = new SiteId("ZZ", -1L);

	static final String NO_START = "-INF";
	static final String NO_END = "+INF";

	@Column(name = "c_key", length = 40)
	private String key;
	/**
	 * Times are kept as time-instant strings and rebuilt with TimeCode.generate on each getter
	 * call, so each call returns a new TimeCode.
	 */
	@Column(name = "c_start", length = 100)
	private String start;
	@Column(name = "c_end", length = 100)
	private String end;
	@AttributeOverrides({
		@AttributeOverride(name = "id", column = @Column(name = "c_item_id")),
		@AttributeOverride(name = "site", column = @Column(name = "c_item_site"))
	})
	private SiteId itemId;
	@AttributeOverrides({
		@AttributeOverride(name = "id", column = @Column(name = "c_shape_id")),
		@AttributeOverride(name = "site", column = @Column(name = "c_shape_site"))
	})
	private SiteId shapeId;
	@Column(name = "c_stream")
	private int stream;
	@Column(name = "c_channel")
	private int channel;

	protected BulkyMetadataId() {
	}

	public BulkyMetadataId(String key, TimeCode start, TimeCode end,
			SiteId itemId, SiteId shapeId, Integer stream, Integer channel)
	{
		this.key = key;
		// A null start or end is stored as the open-ended marker "-INF" or "+INF".
		this.start = start != null ? start.toTimeInstant() : NO_START;
		this.end = end != null ? end.toTimeInstant() : NO_END;
		this.itemId = itemId;
		this.shapeId = shapeId != null ? shapeId : NO_SHAPE_ID;
		// Null stream or channel becomes -1. A real value of -1 therefore cannot be told apart
		// from none and reads back as null.
		this.stream = stream != null ? stream : NO_STREAM;
		this.channel = channel != null ? channel : NO_CHANNEL;
	}

	public String getKey() {
		return key;
	}

	public TimeCode getStart() {
		return TimeCode.generate(start);
	}

	public TimeCode getEnd() {
		return TimeCode.generate(end);
	}

	public SiteId getItemId() {
		return itemId;
	}

	public SiteId getShapeId() {
		// The sentinel shape is shown to callers as null, the reverse of the constructor's
		// substitution.
		return shapeId.equals(NO_SHAPE_ID) ? null : shapeId;
	}

	public Integer getStream() {
		return stream == NO_STREAM ? null : stream;
	}

	public Integer getChannel() {
		return channel == NO_CHANNEL ? null : channel;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final BulkyMetadataId other = (BulkyMetadataId) obj;
		if ((this.key == null) ? (other.key != null) : !this.key.equals(other.key)) {
			return false;
		}
		if ((this.start == null) ? (other.start != null)
				: !this.start.equals(other.start))
		{
			return false;
		}
		if ((this.end == null) ? (other.end != null) : !this.end.equals(other.end)) {
			return false;
		}
		// A reference check first covers the case where both sides are the same object or both are
		// null.
		if (this.itemId != other.itemId
				&& (this.itemId == null || !this.itemId.equals(other.itemId)))
		{
			return false;
		}
		if (this.shapeId != other.shapeId
				&& (this.shapeId == null || !this.shapeId.equals(other.shapeId)))
		{
			return false;
		}
		// Stream and channel are primitives, so == compares their values, sentinels included.
		if (this.stream != other.stream) {
			return false;
		}
		if (this.channel != other.channel) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 3;
		hash = 89 * hash + (this.key != null ? this.key.hashCode() : 0);
		hash = 89 * hash + (this.start != null ? this.start.hashCode() : 0);
		hash = 89 * hash + (this.end != null ? this.end.hashCode() : 0);
		hash = 89 * hash + (this.itemId != null ? this.itemId.hashCode() : 0);
		hash = 89 * hash + (this.shapeId != null ? this.shapeId.hashCode() : 0);
		hash = 89 * hash + this.stream;
		hash = 89 * hash + this.channel;
		return hash;
	}
}
