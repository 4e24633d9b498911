/*
 * Binds a location element through JAXB field access. It has three optional typed children,
 * written in the order authorityFor, mesh, locationListeners, and then any other child elements as
 * DOM nodes. It also holds site, master-flag and location-link attributes alongside the
 * common-namespace identity attributes. A mesh holds a list of LocationElement, so locations can
 * nest through mesh to any depth. Attributes that match no field are kept in a map, so they
 * survive a read and write.
 */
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "locationType", propOrder = {
    "authorityFor",
    "mesh",
    "locationListeners",
    "anies"
})
@XmlRootElement(name = "location")
public class LocationElement implements Serializable {

	private static final long serialVersionUID = 123456789L;

	// The propOrder on the class fixes this, mesh and locationListeners ahead of the catch-all
	// elements; reordering it changes the output document.
	@XmlElementRef(name = "authorityFor", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = AuthorityForElement.class)
	protected AuthorityForElement authorityFor;
	@XmlElementRef(name = "mesh", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = MeshElement.class)
	protected MeshElement mesh;
	// Held as a JAXBElement because the reference resolves by element name. Set it to a
	// JAXBElement named locationListeners in the cems namespace that wraps a ListenersType; null
	// leaves the child out.
	@XmlElementRef(name = "locationListeners", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = JAXBElement.class)
	protected JAXBElement<ListenersType> locationListeners;
	// Collects every remaining child element as a DOM node, written after the three named
	// children.
	@XmlAnyElement
	protected List<org.w3c.dom.Element> anies;
	// The site, isMaster and locationHref attributes are unqualified and marked required. The
	// setters for site and locationHref still accept null.
	@XmlAttribute(name = "site", required = true)
	protected String site;
	// Primitive boolean, so it defaults to false and is always written, unlike the Boolean
	// wrappers in sibling classes. A document lacking the attribute reads back as false.
	@XmlAttribute(name = "isMaster", required = true)
	protected boolean isMaster;
	@XmlAttribute(name = "locationHref", required = true)
	@XmlSchemaType(name = "anyURI")
	protected String locationHref;
	// Identity attributes are qualified with the common namespace. The id is converted by
	// UriAdapter and marked required, but it is not checked here.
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
	// Eagerly created, so it is never null; attributes that match no field are stored here by
	// qualified name.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	public AuthorityForElement getAuthorityFor() {
		return authorityFor;
	}

	public void setAuthorityFor(AuthorityForElement value) {
		this.authorityFor = value;
	}

	public MeshElement getMesh() {
		return mesh;
	}

	public void setMesh(MeshElement value) {
		this.mesh = value;
	}

	public JAXBElement<ListenersType> getLocationListeners() {
		return locationListeners;
	}

	public void setLocationListeners(JAXBElement<ListenersType> value) {
		this.locationListeners = value;
	}

	// Lazily creates the live catch-all list; callers add DOM elements through it.
	public List<Element> getAnies() {
		if (anies == null) {
			anies = new ArrayList<Element>();
		}
		return this.anies;
	}

	public String getSite() {
		return site;
	}

	public void setSite(String value) {
		this.site = value;
	}

	// The accessor repeats "is" because the field itself is named isMaster.
	public boolean isIsMaster() {
		return isMaster;
	}

	public void setIsMaster(boolean value) {
		this.isMaster = value;
	}

	public String getLocationHref() {
		return locationHref;
	}

	public void setLocationHref(String value) {
		this.locationHref = value;
	}

	public URI getId() {
		return id;
	}

	public void setId(URI value) {
		this.id = value;
	}

	public String getHref() {
		return href;
	}

	public void setHref(String value) {
		this.href = value;
	}

	public XMLGregorianCalendar getLastModified() {
		return lastModified;
	}

	public void setLastModified(XMLGregorianCalendar value) {
		this.lastModified = value;
	}

	public String getEntityTag() {
		return entityTag;
	}

	public void setEntityTag(String value) {
		this.entityTag = value;
	}

	public XMLGregorianCalendar getCreated() {
		return created;
	}

	public void setCreated(XMLGregorianCalendar value) {
		this.created = value;
	}

	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}

}
