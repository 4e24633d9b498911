package uk.co.quarator.fabric.mi.cems.jaxb;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

import uk.co.quarator.fabric.mi.common.jaxb.ListenersType;
import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;

/**
 * <p>
 * Java class for projectType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="projectType">
 *   &lt;sequence>
 *     &lt;element ref="description" minOccurs="0"/>
 *     &lt;element ref="root" minOccurs="0"/>
 *     &lt;element ref="resourceListeners" minOccurs="0"/>
 *     &lt;any/>
 *   &lt;/sequence>
 *   &lt;attribute name="projectName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *   &lt;attribute name="owner" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *   &lt;attribute name="root" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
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
@XmlType(name = "projectType", propOrder = {
		"description",
		"root",
		"resourceListeners",
		"anies" })
@XmlRootElement(name = "project")
public class ProjectElement implements Serializable{
	
	private static final long serialVersionUID = 123456789L;

	// description and resourceListeners are held as JAXBElement so their element names come from
	// the ObjectFactory declarations. Setting a wrapper built with another QName writes that other
	// name.
	@XmlElementRef(name = "description", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = JAXBElement.class)
	protected JAXBElement<String> description;
	@XmlElementRef(name = "root", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = RootElement.class)
	protected RootElement root;
	@XmlElementRef(name = "resourceListeners", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = JAXBElement.class)
	protected JAXBElement<ListenersType> resourceListeners;
	// This field receives any child element left over after description, root and
	// resourceListeners. The propOrder above places such elements last.
	@XmlAnyElement
	protected List<Element> anies;
	@XmlAttribute(name = "projectName", required = true)
	protected String projectName;
	@XmlAttribute(name = "owner", required = true)
	protected String owner;
	// The root attribute maps to rootUUID, not to root. The root field is a child element, so an
	// XML attribute and an element here share one name.
	@XmlAttribute(name = "root")
	@XmlJavaTypeAdapter(UriAdapter.class)
	protected URI rootUUID;
	@XmlAttribute(name = "linkedGenerationID")
	@XmlJavaTypeAdapter(UriAdapter.class)
	protected URI linkedGenerationID;
	@XmlAttribute(name = "deleted")
	protected Boolean deleted;
	@XmlAttribute(name = "replicated")
	protected Boolean replicated;
	// Like projectName and owner, id is required by the schema, but none of these are checked when
	// they are set.
	@XmlAttribute(name = "id", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", required = true)
	@XmlJavaTypeAdapter(UriAdapter.class)
	protected URI id;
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
	// This map keeps foreign-namespace attributes so they survive a round trip. It is never null
	// because it is created when the field is initialised.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the description property.
	 * 
	 * @return the description of the project.
	 * 
	 */
	public JAXBElement<String> getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            the description of the project.
	 * 
	 */
	public void setDescription(JAXBElement<String> value) {
		this.description = value;
	}

	/**
	 * Gets the value of the root property.
	 * 
	 * @return the root of the project.
	 * 
	 */
	public RootElement getRoot() {
		return root;
	}

	/**
	 * Sets the value of the root property.
	 * 
	 * @param value
	 *            the root of the project.
	 * 
	 */
	public void setRoot(RootElement value) {
		this.root = value;
	}

	/**
	 * Gets the value of the resourceListeners property.
	 * 
	 * @return the resource listeners of the project.
	 * 
	 */
	public JAXBElement<ListenersType> getResourceListeners() {
		return resourceListeners;
	}

	/**
	 * Sets the value of the resourceListeners property.
	 * 
	 * @param value
	 *            the resource listeners of the project.
	 * 
	 */
	public void setResourceListeners(JAXBElement<ListenersType> value) {
		this.resourceListeners = value;
	}

	/**
	 * Gets the value of the anies property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the anies property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAnies().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Element }
	 * 
	 * 
	 */
	public List<Element> getAnies() {
		// The list is created on first access, so an object with no extra elements returns an
		// empty list rather than null.
		if (anies == null) {
			anies = new ArrayList<Element>();
		}
		return this.anies;
	}

	/**
	 * Gets the value of the projectName property.
	 * 
	 * @return the project's name.
	 * 
	 */
	public String getProjectName() {
		return projectName;
	}

	/**
	 * Sets the value of the projectName property.
	 * 
	 * @param value
	 *            the project's name.
	 * 
	 */
	public void setProjectName(String value) {
		this.projectName = value;
	}

	/**
	 * Gets the value of the owner property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOwner() {
		return owner;
	}

	/**
	 * Sets the value of the owner property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOwner(String value) {
		this.owner = value;
	}

	/**
	 * Gets the value of the rootUUID property.
	 * 
	 * @return possible object is {@link URI }
	 * 
	 */
	public URI getRootUUID() {
		return rootUUID;
	}

	/**
	 * Sets the value of the rootUUID property.
	 * 
	 * @param value
	 *            allowed object is {@link URI }
	 * 
	 */
	public void setRootUUID(URI value) {
		this.rootUUID = value;
	}

	/**
	 * Gets the value of the linkedGenerationID property.
	 * 
	 * @return possible object is {@link URI }
	 * 
	 */
	public URI getLinkedGenerationID() {
		return linkedGenerationID;
	}

	/**
	 * Sets the value of the linkedGenerationID property.
	 * 
	 * @param value
	 *            allowed object is {@link URI }
	 * 
	 */
	public void setLinkedGenerationID(URI value) {
		this.linkedGenerationID = value;
	}

	/**
	 * Gets the value of the deleted property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isDeleted() {
		return deleted;
	}

	/**
	 * Sets the value of the deleted property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setDeleted(Boolean value) {
		this.deleted = value;
	}

	/**
	 * Gets the value of the replicated property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isReplicated() {
		return replicated;
	}

	/**
	 * Sets the value of the replicated property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setReplicated(Boolean value) {
		this.replicated = value;
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link URI }
	 * 
	 */
	public URI getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link URI }
	 * 
	 */
	public void setId(URI value) {
		this.id = value;
	}

	/**
	 * Gets the value of the href property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHref() {
		return href;
	}

	/**
	 * Sets the value of the href property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHref(String value) {
		this.href = value;
	}

	/**
	 * Gets the value of the lastModified property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getLastModified() {
		return lastModified;
	}

	/**
	 * Sets the value of the lastModified property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setLastModified(XMLGregorianCalendar value) {
		this.lastModified = value;
	}

	/**
	 * Gets the value of the entityTag property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEntityTag() {
		return entityTag;
	}

	/**
	 * Sets the value of the entityTag property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEntityTag(String value) {
		this.entityTag = value;
	}

	/**
	 * Gets the value of the created property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getCreated() {
		return created;
	}

	/**
	 * Sets the value of the created property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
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
	 * <p>
	 * The map returned by this method is live, and you can add new attribute by
	 * updating the map directly. Because of this design, there's no setter.
	 * 
	 * 
	 * @return always non-null
	 */
	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}

}
