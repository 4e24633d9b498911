package com.velsanix.project;

import com.velsanix.db.SiteIdStringIndex;
import com.velsanix.generated.EssenceMappingsType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.ClassToXML;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * One row per project version and format. The composite key is the version id, its site and the
 * format name, so a version can never hold two definitions of the same format. All three byte
 * arrays are lazy LOBs and load only when first read.
 */
@Entity
@Table(name="t_projectdefinition")
public class ProjectDefinition implements Serializable {

	/**
	 * Database identifier.
	 */
	@EmbeddedId
	@AttributeOverrides({
		// These key columns are the same columns the projectVersion join below uses. The embedded
		// id is the only writer, so the join is marked insertable=false and updatable=false.
		@AttributeOverride(name="id",column=@Column(name="c_projectversion_id")),
		@AttributeOverride(name="site",column=@Column(name="c_projectversion_site",length=10)),
		@AttributeOverride(name="index",column=@Column(name="c_format"))
	})
	private SiteIdStringIndex id;

	/**
	 * The related project version.
	 */
	@ManyToOne(optional=false)
	@JoinColumns({
		@JoinColumn(name="c_projectversion_id",referencedColumnName="c_id",insertable=false,updatable=false),
	    @JoinColumn(name="c_projectversion_site",referencedColumnName="c_site",insertable=false,updatable=false)
	})
	private ProjectVersion projectVersion;

	/**
	 * The raw project definition.
	 */
	@Basic(fetch=FetchType.LAZY)
	@Lob
	@Column(name="c_definition")
	@Type(type="org.hibernate.type.PrimitiveByteArrayBlobType")
	private byte[] definition;

	/**
	 * The raw external assets data.
	 */
	@Basic(fetch=FetchType.LAZY)
	@Lob
	@Column(name="c_assets")
	@Type(type="org.hibernate.type.PrimitiveByteArrayBlobType")
	private byte[] assets;

	/**
	 * The optional extra meta data.
	 */
	@Basic(fetch=FetchType.LAZY)
	@Lob
	@Column(name="c_extradata")
	@Type(type="org.hibernate.type.PrimitiveByteArrayBlobType")
	private byte[] extraData;

	/**
	 * Default constructor for the persistence provider.
	 */
	@SuppressWarnings("unused")
	protected ProjectDefinition() {
	}

	/**
	 * Creates a new database entry for the given version.
	 */
	public ProjectDefinition(ProjectVersion version, Project.Format format, byte[] content) {
		// The format is stored by enum name. Renaming a Project.Format constant makes valueOf in
		// getFormat throw IllegalArgumentException for rows already stored.
		this.id = new SiteIdStringIndex(version.getId(),format.name());
		this.projectVersion = version;
		this.definition = content;
	}

	/**
	 * Returns the format of this entry.
	 */
	public Project.Format getFormat() {
		return Project.Format.valueOf(id.getIndex());
	}

	/**
	 * Returns the current definition.
	 */
	public byte[] getDefinition() {
		return definition;
	}

	/**
	 * Sets the new definition for the digital asset.
	 */
	public void setDefinition(byte[] content) {
		this.definition = content;
	}

	/**
	 * Returns the current assets document if available.
	 * 
	 * @return Returns the assets document if available, otherwise empty.
	 */
	public EssenceMappingsType getAssetDocument() {
		// A missing assets column yields a new empty document, so callers never get null.
		if ( assets == null ) {
			// Found, but empty
			return new ObjectFactory().createEssenceMappingsType();
		}
		// Parse xml string
		return (EssenceMappingsType)ClassToXML.xmlToClass(EssenceMappingsType.class,new String(assets));
	}

	/**
	 * Sets the document with external assets.
	 */
	public void setAssetDocument(EssenceMappingsType document) {
		if ( document == null ) {
			// Reset
			assets = null;
		} else {
			// Stored with the platform default charset. getAssetDocument decodes with the same
			// default, so any charset change must be made on both sides.
			ObjectFactory of = new ObjectFactory();
			// Set new document
			assets = ClassToXML.classToXml(of.createEssenceMappingsDocument(document)).getBytes();
		}
	}

	/**
	 * Returns the optional extra data or null if not available.
	 */
	public byte[] getExtraData() {
		return extraData;
	}

	/**
	 * Sets the new extra data. Set to null to delete it.
	 */
	public void setExtraData(byte[] extraData) {
		this.extraData = extraData;
	}

	/**
	 * Detaches itself from the related project version.
	 */
	public void prepareForRemoval() {
		// The parent's entry has to be removed by format name while the reference is still set.
		// After the null assignment the version can no longer be reached from here.
		projectVersion.getDefinitions().remove(id.getIndex());
		this.projectVersion = null;
	}

}
