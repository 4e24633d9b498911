/*
 * Represents a page of adaptors: unknown child elements, references to adaptors wrapped as
 * JAXBElement, and full adaptor elements, along with paging and caching attributes. When
 * marshalled, propOrder puts unknown elements first, then references, then full adaptors. Each
 * list getter creates its list on first call and returns it live, so content is built by adding to
 * it. Paging values are boxed Long, so null means the attribute is absent rather than zero.
 */
package uk.co.quarator.fabric.mi.sjc.jaxb;

import java.io.Serializable;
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
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "adaptorsType", propOrder = { "anies", "adaptorReves", "adaptors" })
@XmlRootElement(name = "adaptors")
public class AdaptorsElement implements Serializable {

	private static final long serialVersionUID = 123456789l;
	@XmlAnyElement
	protected List<Element> anies;
	// Each reference is a JAXBElement because the element name adaptorRef is carried with the
	// ResourceReferenceType value.
	@XmlElementRef(name = "adaptorRef", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControl/2010-10", type = JAXBElement.class)
	protected List<JAXBElement<ResourceReferenceType>> adaptorReves;
	// Full adaptors are bound through the root element declared on AdaptorElement.
	@XmlElementRef(name = "adaptor", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControl/2010-10", type = AdaptorElement.class)
	protected List<AdaptorElement> adaptors;
	// The schema type unsignedInt can exceed Integer.MAX_VALUE, which is why a Long holds it; for
	// example 4294967295 fits here but not in an int.
	@XmlAttribute(name = "page_size", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
	@XmlSchemaType(name = "unsignedInt")
	protected Long pageSize;
	@XmlAttribute(name = "page_number", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
	@XmlSchemaType(name = "unsignedInt")
	protected Long pageNumber;
	// Boxed like the paging fields, so an unset count is omitted instead of written as 0.
	@XmlAttribute(name = "count", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
	@XmlSchemaType(name = "unsignedInt")
	protected Long count;
	@XmlAttribute(name = "href", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
	@XmlSchemaType(name = "anyURI")
	protected String href;
	@XmlAttribute(name = "last-modified", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar lastModified;
	@XmlAttribute(name = "entity-tag", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
	protected String entityTag;
	// Holds any attribute that matches no named field; created eagerly so its getter never returns
	// null.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	public List<Element> getAnies() {
		if (anies == null) {
			anies = new ArrayList<Element>();
		}
		return this.anies;
	}

	// Returns the live list; each entry must be a JAXBElement wrapper, not a bare
	// ResourceReferenceType.
	public List<JAXBElement<ResourceReferenceType>> getAdaptorReves() {
		if (adaptorReves == null) {
			adaptorReves = new ArrayList<JAXBElement<ResourceReferenceType>>();
		}
		return this.adaptorReves;
	}

	// Creates the list on first call; adaptors added here are marshalled after the references.
	public List<AdaptorElement> getAdaptors() {
		if (adaptors == null) {
			adaptors = new ArrayList<AdaptorElement>();
		}
		return this.adaptors;
	}

	public Long getPageSize() {
		return pageSize;
	}

	public void setPageSize(final Long value) {
		this.pageSize = value;
	}

	public Long getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(final Long value) {
		this.pageNumber = value;
	}

	public Long getCount() {
		return count;
	}

	public void setCount(final Long value) {
		this.count = value;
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

	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}

}
