/*
 * Stores one named string value for a Job, keyed by the job's id plus an index string. Each value
 * also records the step that wrote it, which is negative for initial data, and an MD5 checksum
 * that is kept in sync with the data. The job link reuses the id's site and id columns and is
 * marked not insertable or updatable, so the row is written through the embedded id.
 */
package com.velsanix.db;

import com.velsanix.tools.MD5CheckSum;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Index;
import org.hibernate.annotations.Type;

@Entity
@Table(name = "t_jobdata")
public class JobData implements Serializable {

	@EmbeddedId
	SiteIdStringIndex id;
	@ManyToOne(optional = false)
	@JoinColumns({
		@JoinColumn(name = "c_site", referencedColumnName = "c_site", insertable = false, updatable = false),
		@JoinColumn(name = "c_id", referencedColumnName = "c_id", insertable = false, updatable = false)
	})
	@Index(name = "t_jobdata_job_idx")
	Job job;
	@Column(name = "c_step")
	private short step;
	@Column(name = "c_hash")
	private String hash;
	@Lob
	@Type(type = "org.hibernate.type.StringClobType")
	@Column(name = "c_data")
	private String data;

	/**
	 * No-argument constructor used by the persistence provider when loading rows.
	 */
	public JobData() {
	}

	public JobData(Job j, String index, String data, short step) {
		// The job field itself is not set here; the link to the job comes from the id columns.
		this.id = new SiteIdStringIndex(j.getId(), index);
		this.data = data;
		this.step = step;
		if ( data != null ) {
			// The hash uses the platform default charset through getBytes(); null data leaves the
			// hash null.
			this.hash = MD5CheckSum.generateChecksum(data.getBytes());
		}
	}

	public SiteId getId() {
		return id.getId();
	}

	public String getIndex() {
		return id.getIndex();
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
		// Recomputing or clearing the hash on every change keeps it consistent with the current
		// data.
		if ( data != null ) {
			this.hash = MD5CheckSum.generateChecksum(data.getBytes());
		} else {
			this.hash = null;
		}
	}

	@Override
	public String toString() {
		return "JobData:" + id.getId() + "/" + id.getIndex() + "=" + data + ".";
	}

	public void setStep(short step) {
		this.step = step;
	}

	public short getStep() {
		return step;
	}
}
