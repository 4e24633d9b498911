/*
 * Holds one adaptor resource as JAXB binds it: child handles elements, any unknown child elements,
 * and a set of attributes, most of them in the common namespace. Field access is used, so JAXB
 * reads and writes the fields directly rather than calling the accessors. The list getters create
 * an empty list on first call and return the live list, so callers add entries by changing it, and
 * there is no list setter. Attributes that match no named field are kept in otherAttributes, so
 * they survive an unmarshal and marshal round trip.
 */
package uk.co.quarator.fabric.mi.sjc.jaxb;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "adaptorType", propOrder = { "handles", "anies" })
@XmlRootElement(name = "adaptor")
public class AdaptorElement implements Serializable {

	private static final long serialVersionUID = 123456789l;
	@XmlElementRef(name = "handles", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControl/2010-10", type = HandlesElement.class)
	protected List<HandlesElement> handles;
	@XmlAnyElement
	protected List<Element> anies;
	// Unlike the attributes below, assignmentUri has no namespace and is kept as a plain string,
	// not a URI.
	@XmlAttribute(name = "assignmentUri")
	protected String assignmentUri;
	// Required attribute; its text goes through UriAdapter, so it must parse as a URI to become a
	// value here.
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
	// Collects every attribute not bound to a named field, keyed by qualified name; it is created
	// eagerly, so its getter never returns null.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	// Creates the list on first call so callers never see null; what is added to the returned list
	// is what gets marshalled.
	public List<HandlesElement> getHandles() {
		if (handles == null) {
			handles = new ArrayList<HandlesElement>();
		}
		return this.handles;
	}

	public List<Element> getAnies() {
		if (anies == null) {
			anies = new ArrayList<Element>();
		}
		return this.anies;
	}

	public String getAssignmentUri() {
		return assignmentUri;
	}

	public void setAssignmentUri(final String value) {
		this.assignmentUri = value;
	}

	public URI getId() {
		return id;
	}

	public void setId(final URI value) {
		this.id = value;
	}

	public String getHref() {
		return href;
	}

	public void setHref(final String value) {
		this.href = value;
	}

	public XMLGregorianCalendar getLastModified() {
		return lastModified;
	}

	public void setLastModified(final XMLGregorianCalendar value) {
		this.lastModified = value;
	}

	public String getEntityTag() {
		return entityTag;
	}

	public void setEntityTag(final String value) {
		this.entityTag = value;
	}

	public XMLGregorianCalendar getCreated() {
		return created;
	}

	public void setCreated(final XMLGregorianCalendar value) {
		this.created = value;
	}

	// Returns the live map, so attributes put into it are written out on marshal.
	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}

}
