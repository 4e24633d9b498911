package uk.co.quarator.fabric.mi.cems.jaxb;

import java.io.Serializable;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;

/**
 * <p>
 * Java class for packageType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="packageType">
 *   &lt;attribute name="project" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *   &lt;attribute name="writtenTo" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *   &lt;attribute name="linkedGenerationID" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *   &lt;attribute name="deleted" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *   &lt;attribute name="replicated" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *   &lt;attribute ref="id" use="required"/>
 *   &lt;attribute ref="href"/>
 *   &lt;attribute ref="last-modified"/>
 *   &lt;attribute ref="entity-tag"/>
 *   &lt;attribute ref="created"/>
 *   &lt;anyAttribute processContents='lax' namespace='##other'/>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "packageType")
@XmlRootElement(name = "package")
public class PackageElement implements Serializable{
	
	/**
	 * This value is shared by every class in the package; changing it makes previously serialized
	 * instances of this class fail to deserialize.
	 */
	private static final long serialVersionUID = 123456789L;

	/**
	 * The project, writtenTo, linkedGenerationID, deleted and replicated attributes have no
	 * namespace, while id, href, last-modified, entity-tag and created use the common namespace,
	 * so the two groups must not be confused.
	 */
	@XmlAttribute(name = "project")
	@XmlJavaTypeAdapter(UriAdapter.class)
	protected URI project;
	@XmlAttribute(name = "writtenTo")
	@XmlJavaTypeAdapter(UriAdapter.class)
	protected URI writtenTo;
	@XmlAttribute(name = "linkedGenerationID")
	@XmlJavaTypeAdapter(UriAdapter.class)
	protected URI linkedGenerationID;
	/**
	 * Boolean rather than boolean keeps a missing attribute distinguishable: an absent attribute
	 * stays null and is not written on output.
	 */
	@XmlAttribute(name = "deleted")
	protected Boolean deleted;
	@XmlAttribute(name = "replicated")
	protected Boolean replicated;
	/**
	 * required = true marks the attribute as required in the schema, but nothing here sets a
	 * default, so a null id must be filled in before marshalling.
	 */
	@XmlAttribute(name = "id", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", required = true)
	@XmlJavaTypeAdapter(UriAdapter.class)
	protected URI id;
	/**
	 * href is kept as a raw String with no UriAdapter, so its text is never parsed, unlike the
	 * URI-typed attributes.
	 */
	@XmlAttribute(name = "href", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
	@XmlSchemaType(name = "anyURI")
	protected String href;
	@XmlAttribute(name = "last-modified", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar lastModified;
	@XmlAttribute(name = "entity-tag", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
	protected String entityTag;
	@XmlAttribute(name = "created", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar created;
	/**
	 * This map collects attributes from other namespaces that match no typed field, so they
	 * survive a read and write round trip.
	 */
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the project property.
	 * 
	 * @return possible object is {@link URI }
	 * 
	 */
	public URI getProject() {
		return project;
	}

	/**
	 * Sets the value of the project property.
	 * 
	 * @param value
	 *            allowed object is {@link URI }
	 * 
	 */
	public void setProject(URI value) {
		this.project = value;
	}

	/**
	 * Gets the value of the writtenTo property.
	 * 
	 * @return possible object is {@link URI }
	 * 
	 */
	public URI getWrittenTo() {
		return writtenTo;
	}

	/**
	 * Sets the value of the writtenTo property.
	 * 
	 * @param value
	 *            allowed object is {@link URI }
	 * 
	 */
	public void setWrittenTo(URI value) {
		this.writtenTo = value;
	}

	/**
	 * Gets the value of the linkedGenerationID property.
	 * 
	 * @return the linkedGenerationId of the package.
	 * 
	 */
	public URI getLinkedGenerationID() {
		return linkedGenerationID;
	}

	/**
	 * Sets the value of the linkedGenerationID property.
	 * 
	 * @param value
	 *            the linkedGenerationId of the package.
	 * 
	 */
	public void setLinkedGenerationID(URI value) {
		this.linkedGenerationID = value;
	}

	/**
	 * Gets the value of the deleted property.
	 * 
	 * @return the deleted flag of the package.
	 * 
	 */
	public Boolean isDeleted() {
		// This can return null when the attribute is absent, so callers that unbox the result must
		// handle that case.
		return deleted;
	}

	/**
	 * Sets the value of the deleted property.
	 * 
	 * @param value
	 *            the deleted flag of the package.
	 * 
	 */
	public void setDeleted(Boolean value) {
		this.deleted = value;
	}

	/**
	 * Gets the value of the replicated property.
	 * 
	 * @return the replicated flag of the package.
	 * 
	 */
	public Boolean isReplicated() {
		return replicated;
	}

	/**
	 * Sets the value of the replicated property.
	 * 
	 * @param value
	 *            the replicated flag of the package.
	 * 
	 */
	public void setReplicated(Boolean value) {
		this.replicated = value;
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return the id of the package.
	 * 
	 */
	public URI getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            the id of the package.
	 * 
	 */
	public void setId(URI value) {
		this.id = value;
	}

	/**
	 * Gets the value of the href property.
	 * 
	 * @return the href of the package.
	 * 
	 */
	public String getHref() {
		return href;
	}

	/**
	 * Sets the value of the href property.
	 * 
	 * @param value
	 *            the href of the package.
	 * 
	 */
	public void setHref(String value) {
		this.href = value;
	}

	/**
	 * Gets the value of the lastModified property.
	 * 
	 * @return the date the package was last modified.
	 * 
	 */
	public XMLGregorianCalendar getLastModified() {
		return lastModified;
	}

	/**
	 * Sets the value of the lastModified property.
	 * 
	 * @param value
	 *            the date the package was last modified.
	 * 
	 */
	public void setLastModified(XMLGregorianCalendar value) {
		this.lastModified = value;
	}

	/**
	 * Gets the value of the entityTag property.
	 * 
	 * @return the etag value of the package.
	 * 
	 */
	public String getEntityTag() {
		return entityTag;
	}

	/**
	 * Sets the value of the entityTag property.
	 * 
	 * @param value
	 *            the etag value of the package.
	 * 
	 */
	public void setEntityTag(String value) {
		this.entityTag = value;
	}

	/**
	 * Gets the value of the created property.
	 * 
	 * @return the date the package was created.
	 * 
	 */
	public XMLGregorianCalendar getCreated() {
		return created;
	}

	/**
	 * Sets the value of the created property.
	 * 
	 * @param value
	 *            the date the package was created.
	 * 
	 */
	public void setCreated(XMLGregorianCalendar value) {
		this.created = value;
	}

	/**
	 * Gets a map that contains attributes that aren't bound to any typed
	 * property on this class.
	 * 
	 * <p>
	 * the map is keyed by the name of the attribute and the value is the string
	 * value of the attribute.
	 * 
	 * the map returned by this method is live, and you can add new attribute by
	 * updating the map directly. Because of this design, there's no setter.
	 * 
	 * 
	 * @return always non-null
	 */
	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}

}
