/*
 * Binds the assertions root element, a page of results holding extra elements, a list of assertion
 * references and a list of embedded assertions. Paging, count, href, last-modified and entity-tag
 * attributes come with it. JAXB reads and writes the fields directly, so the three lists are
 * created lazily by their getters and filled in place by callers, while the scalar attributes use
 * plain setters. Attributes that match no field are kept in otherAttributes, so they survive a
 * round trip.
 */
package uk.co.quarator.fabric.mi.mediastore.jaxb;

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

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "assertionsType", propOrder = { "anies", "assertionReves", "assertions" } )
@XmlRootElement( name = "assertions" )
public class AssertionsElement
        implements Serializable {
    private static final long serialVersionUID = 123456789L;

    @XmlAnyElement
    protected List<Element> anies;
    // Each entry is a JAXBElement that carries its own element name, so children named
    // assertionRef bind here rather than falling into anies.
    @XmlElementRef( name = "assertionRef", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = JAXBElement.class )
    protected List<JAXBElement<ResourceReferenceType>> assertionReves;
    @XmlElementRef( name = "assertion", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = AssertionElement.class )
    protected List<AssertionElement> assertions;
    // The paging and metadata attributes below are qualified by a namespace other than the one
    // used for the child elements. An unqualified page_size attribute therefore binds to no field
    // and ends up in otherAttributes.
    @XmlAttribute( name = "page_size", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10" )
    @XmlSchemaType( name = "unsignedInt" )
    protected Long pageSize;
    @XmlAttribute( name = "page_number", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10" )
    @XmlSchemaType( name = "unsignedInt" )
    protected Long pageNumber;
    @XmlAttribute( name = "count", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10" )
    @XmlSchemaType( name = "unsignedInt" )
    protected Long count;
    @XmlAttribute( name = "href", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10" )
    @XmlSchemaType( name = "anyURI" )
    protected String href;
    // Held as XMLGregorianCalendar, so the dateTime's fields, including an optional timezone, are
    // kept as parsed.
    @XmlAttribute( name = "last-modified", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10" )
    @XmlSchemaType( name = "dateTime" )
    protected XMLGregorianCalendar lastModified;
    @XmlAttribute( name = "entity-tag", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10" )
    protected String entityTag;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public List<Element> getAnies() {
        if ( anies == null ) {
            anies = new ArrayList<Element>();
        }
        return this.anies;
    }

    // Lazily creates the list and returns the same instance on every later call, so what is added
    // through it is exactly what JAXB writes.
    public List<JAXBElement<ResourceReferenceType>> getAssertionReves() {
        if ( assertionReves == null ) {
            assertionReves = new ArrayList<JAXBElement<ResourceReferenceType>>();
        }
        return this.assertionReves;
    }

    public List<AssertionElement> getAssertions() {
        if ( assertions == null ) {
            assertions = new ArrayList<AssertionElement>();
        }
        return this.assertions;
    }

    public Long getPageSize() {
        return pageSize;
    }

    public void setPageSize( Long value ) {
        this.pageSize = value;
    }

    public Long getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber( Long value ) {
        this.pageNumber = value;
    }

    public Long getCount() {
        return count;
    }

    public void setCount( Long value ) {
        this.count = value;
    }

    public String getHref() {
        return href;
    }

    public void setHref( String value ) {
        this.href = value;
    }

    public XMLGregorianCalendar getLastModified() {
        return lastModified;
    }

    public void setLastModified( XMLGregorianCalendar value ) {
        this.lastModified = value;
    }

    public String getEntityTag() {
        return entityTag;
    }

    public void setEntityTag( String value ) {
        this.entityTag = value;
    }

    // The map is created with the object and never replaced, so the returned reference stays valid
    // for the object's lifetime.
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }
}
