package com.velsanix.project;

import com.velsanix.db.Collection;
import com.velsanix.db.SequenceTable;
import com.velsanix.db.SiteId;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.FetchType;
import javax.persistence.MapKey;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * Versioned entity, using optimistic locking through v. Definitions cascade all operations and
 * load eagerly. Sequences and the main collection own their side of the relation.
 */
@Entity
@Table(name="t_projectversion")
public class ProjectVersion implements Serializable {

	/**
	 * Database identifier.
	 */
	@EmbeddedId
	private SiteId id;

	/**
	 * Related sequences.
	 */
	@OneToMany(mappedBy="projectVersion")
	private Set<Sequence> sequences = new HashSet<>();

	/**
	 * The main collection (if available).
	 */
	@OneToOne(mappedBy="projectVersion")
	private Collection collection;

	/**
	 * Optimistic locking.
	 */
	@SuppressWarnings("unused")
	@Version
	private long v;

	/**
	 * Related format definitions, keyed by format name.
	 */
	@OneToMany(mappedBy="projectVersion",cascade=CascadeType.ALL,fetch=FetchType.EAGER)
	@MapKey(name="id.index")
	private Map<String,ProjectDefinition> definitions = new HashMap<>();

	/**
	 * Default constructor for the persistence provider.
	 */
	@SuppressWarnings("unused")
	protected ProjectVersion() {
	}

	/**
	 * Creates a new entity for the given main collection.
	 */
	protected ProjectVersion(EntityManager em, Collection collection) {
		// The id is taken from the shared sequence table under the key "ProjectVersion".
		this.id = SequenceTable.getValueSiteId(em,ProjectVersion.class,"ProjectVersion");
		this.collection = collection;
		// The collection side owns the one-to-one, because this side is mappedBy. Without this
		// call the link is not persisted.
		collection.setProjectVersion(this);
	}

	/**
	 * Equality uses the id only, and hashCode follows the same rule.
	 */
	@Override
	public boolean equals(Object obj) {
		if ( obj instanceof ProjectVersion ) {
			ProjectVersion that = (ProjectVersion)obj;
			return this.id.equals(that.getId());
		}
		return false;
	}

	/**
	 * Returns the related project.
	 */
	public Project getProject() {
		// Requires a main collection that belongs to a project collection.
		return collection.getProjectCollection().getProject();
	}

	/**
	 * Returns the list of sequences for this project.
	 */
	public Set<Sequence> getSequences() {
		return sequences;
	}

	/**
	 * Returns the list of definitions for this project.
	 */
	public Map<String,ProjectDefinition> getDefinitions() {
		return definitions;
	}

	/**
	 * Returns raw format representation (or null).
	 * 
	 * @return	The raw format representation.
	 * @param format	The requested format.
	 */
	public ProjectDefinition getRepresentation(Project.Format format) {
		return definitions.get(format.name());
	}

	/**
	 * Returns the content of the format representation (or null).
	 * 
	 * @param format	The requested format.
	 * @return	The content of the format representation.
	 */
	public byte[] getDefinition(Project.Format format) {
		ProjectDefinition representation = definitions.get(format.name());
		if ( representation != null ) {
			return representation.getDefinition();
		}
		// Not found
		return null;
	}

	/**
	 * Sets the project content of the format representation.
	 * 
	 * @param format	The format of the new project.
	 * @param definition	The raw definition.
	 */
	public void setDefinition(Project.Format format, byte[] definition) {
		// An existing definition is updated in place, so its row and key are kept. A new one is
		// created only for a format not present yet.
		ProjectDefinition representation = definitions.get(format.name());
		if ( representation != null ) {
			representation.setDefinition(definition);
		} else {
			representation = new ProjectDefinition(this,format,definition);
			// The map key has to equal format.name(), because the persisted map is keyed by
			// id.index, which holds that name.
			definitions.put(format.name(),representation);
		}
	}

	/**
	 * Prepares removal of this entry. Detaches all related sequences.
	 * 
	 * @param em	Requesting entity manager.
	 */
	public void prepareForRemoval(EntityManager em) {
		// Sequences own the projectVersion relation. Clearing each reference is what changes the
		// database, and clearing the set keeps memory in step.
		for ( Sequence sequence : sequences ) sequence.setProjectVersion(null);
		sequences.clear();
	}

	@Override
	public int hashCode() {
		int hash = 7;
		hash = 97 * hash + ( this.id != null ? this.id.hashCode() : 0 );
		return hash;
	}

	protected SiteId getId() {
		return this.id;
	}

}
