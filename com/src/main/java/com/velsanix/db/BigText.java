package com.velsanix.db;

import com.velsanix.tools.VidiLogger;

import java.io.Serializable;
import java.util.logging.Level;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Version;

import org.hibernate.annotations.Type;

/**
 * BigText persists some coarse text data.
 *
 * <p>When clearing up unused/dead BigText nodes, run the following query
 * with the EntityManager (EM):<pre>
 * List&lt;Long&gt; deletables = em.createNamedQuery("BigText.getDeletableIds").getResultList();
 * {@literal if (deletables.size() > 0)} em.createNamedQuery("BigText.deleteEntries").setParameter("ids", deletables).executeUpdate();
 * </pre>
 */
@Entity
@Table(name = "t_bigtext")
@NamedQueries({
    // Deleting by an empty id list is not valid in every database, so callers should only run this
    // when getDeletableIds returned at least one id.
    @NamedQuery(
    	name = "BigText.deleteEntries",
    	query = "DELETE FROM BigText b WHERE b.id IN (:ids)"),
    @NamedQuery(name = "BigText.getDeletableIds",
    	query = "SELECT b.id FROM BigText b WHERE b.toDelete = true")
    }
)
public class BigText implements Serializable {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "c_id")
	private Long id;
	/** The parent's simple class name plus a property identifier. */
	@Column(name = "c_parent", length = 255)
	private String parent;
	/** The stored text, kept as a CLOB. */
	@Lob
	@Type(type = "org.hibernate.type.StringClobType")
	@Column(name = "c_text")
	private String text;
	// Stays null for rows loaded without a value; isMarkedForDeletion reads null as false.
	@Column(name = "c_todelete")
	private Boolean toDelete;
	// Optimistic locking counter kept by JPA; concurrent updates to the same row fail rather than
	// overwrite each other.
	@Version
	private int v;

	/**
	 * JPA peculiarity. Do not use.
	 */
	public BigText() { }

	/**
	 * Create a bunch of text of the parent's simple class name, plus an optional
	 * property.
	 * @param parent only the simple class name is used (BulkyMetadata, for ex.)
	 * @param property an additional property identifier string. Usually an attribute name
	 * @param value the text in question
	 */
	public BigText(Object parent, String property, String value) {
		// Passing a Class lets callers tag text before an owner instance exists, e.g.
		// BulkyMetadata.class with "value" gives "BulkyMetadata#value".
		if (parent instanceof Class) {
			this.parent = ((Class)parent).getSimpleName() + "#" + property;
		} else {
			this.parent = parent.getClass().getSimpleName() + "#" + property;
		}
		// New text starts live; only markForDeletion flips it, and cleanup happens later through
		// the named queries.
		toDelete = Boolean.FALSE;
		this.text = value;
	}

	public Long getId() {
		return id;
	}

	/** Internal setter. Use with discretion. */
	public void setId(Long id) {
		this.id = id;
	}

	public String getParent() {
		return parent;
	}

	public void setParent(String s) {
		parent = s;
	}

	public String getText() {
		return text;
	}

	public void setText(String s) {
		text = s;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName()
			+ "[ id=" + id
			+ ", parent=\"" + parent
			+ "\", text=\"" + text
			+ "\" ]";
	}

	public Boolean isMarkedForDeletion() {
		return toDelete == null ? false : toDelete.booleanValue();
	}

	// Only flags the row; the BigText stays in the table until the deletion queries run.
	public void markForDeletion() {
		if (VidiLogger.isLoggable(this, Level.FINE)) {
			VidiLogger.log(this, Level.FINE,
				"marking entry " + id + " for deletion");
		}
		toDelete = true;
	}
}
