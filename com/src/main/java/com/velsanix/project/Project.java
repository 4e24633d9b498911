package com.velsanix.project;

import com.velsanix.db.Collection;
import com.velsanix.db.SequenceTable;
import com.velsanix.db.SiteId;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ProjectType;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * A project, held by its project collection. The collection owns the one-to-one relation
 * (c_project_id/c_project_site), so this side is mappedBy.
 */
@Entity
@Table(name="t_project")
public class Project implements Serializable {

	/**
	 * The formats a project version or a sequence can be stored in. Stored by name() and read
	 * back with valueOf, so the constant names must never change.
	 */
	public static enum Format {
		/** The sequence document of this server. */
		VELSANIX,
		/** Fabric XML of a folder item or folder. */
		FABRIC,
		/** Final Cut Pro 7 xmeml. */
		FINALCUT,
		/** Final Cut Pro X FCPXML. */
		FINALCUT_X,
		/** Avid AAF. */
		AAF
	}

	/**
	 * Database identifier.
	 */
	@EmbeddedId
	private SiteId id;

	/**
	 * The project collection.
	 */
	@OneToOne(mappedBy="project")
	private Collection collection;

	/**
	 * The project name.
	 */
	@Column(name="c_name")
	private String name;

	/**
	 * Optimistic locking.
	 */
	@SuppressWarnings("unused")
	@Version
	private long v;

	/**
	 * Default constructor for the persistence provider.
	 */
	@SuppressWarnings("unused")
	protected Project() {
	}

	/**
	 * Creates a new project for the given collection.
	 */
	public Project(EntityManager em, Collection collection) {
		// The id is taken from the shared sequence table under the key "Project".
		this.id = SequenceTable.getValueSiteId(em,Project.class,"Project");
		// Both sides of the one-to-one are set so the relation is complete in memory before
		// flushing.
		this.collection = collection;
		// The collection side owns the one-to-one, so the link is only persisted through it.
		collection.setProject(this);
	}

	public SiteId getId() {
		return id;
	}

	/**
	 * Returns the project collection.
	 */
	public Collection getCollection() {
		return collection;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the public document of this project.
	 */
	public ProjectType generateDocument() {
		// Only the name is put in the document.
		ProjectType document = new ObjectFactory().createProjectType();
		document.setName(name);
		return document;
	}

	/**
	 * Equality uses the id only, and hashCode follows the same rule.
	 */
	@Override
	public boolean equals(Object obj) {
		// A subclass instance counts as equal when its id matches.
		if ( obj instanceof Project ) {
			Project that = (Project)obj;
			// Expects this id to be set, as it is for projects loaded or made with the public
			// constructor.
			return this.id.equals(that.getId());
		}
		return false;
	}

	@Override
	public int hashCode() {
		int hash = 5;
		// For an id hash h the result is 53 * 5 + h = 265 + h; a null id gives 265.
		hash = 53 * hash + ( this.id != null ? this.id.hashCode() : 0 );
		return hash;
	}

}
