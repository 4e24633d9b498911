/*
 * Binds an identification element to Java through JAXB field access, so the marshaller reads and
 * writes the fields directly and the accessors serve application code only. Typed attributes hold
 * URIs, two flags, two timestamps and an entity tag. Any child element lands in a DOM list, and
 * any attribute that matches no field lands in a QName map, so unknown content is kept through a
 * read and write. Apart from the lazy list getter, each accessor only reads or writes one field.
 */
package uk.co.quarator.fabric.mi.cems.jaxb;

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
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdentificationType", propOrder = {
    "anies"
})
@XmlRootElement(name = "identification")
public class IdentificationElement   implements Serializable{
	// Fixed serialization version; changing it stops instances serialized under the old value from
	// deserializing.
	private final static long serialVersionUID = 123456789L;
    // The type names no specific children, so every child element is kept as a raw DOM Element and
    // written back as the only element content.
    @XmlAnyElement
    protected List<org.w3c.dom.Element> anies;
    // The project, writtenTo, linkedGenerationID and id attributes are converted between text and
    // URI by UriAdapter.
    @XmlAttribute(name = "project")
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI project;
    @XmlAttribute(name = "writtenTo")
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI writtenTo;
    @XmlAttribute(name = "linkedGenerationID")
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI linkedGenerationID;
    // Boolean wrapper rather than a primitive, so an absent attribute reads back as null and a
    // null value is left out on marshalling, which is distinct from an explicit false.
    @XmlAttribute(name = "deleted")
    protected Boolean deleted;
    @XmlAttribute(name = "replicated")
    protected Boolean replicated;
    // This attribute and the four below it are qualified with the common namespace, unlike the
    // unqualified ones above. The id is marked required, but setId accepts null, so callers must
    // set it before writing.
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
    // Created eagerly, so getOtherAttributes never returns null; callers read and edit this live
    // map in place.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    // Builds the list on first call and returns the live list, not a copy. Callers add children
    // through it because there is no setter, and an element without children still yields an empty
    // list rather than null.
    public List<Element> getAnies() {
        if (anies == null) {
            anies = new ArrayList<Element>();
        }
        return this.anies;
    }

    public URI getProject() {
        return project;
    }

    public void setProject(URI value) {
        this.project = value;
    }

    public URI getWrittenTo() {
        return writtenTo;
    }

    public void setWrittenTo(URI value) {
        this.writtenTo = value;
    }

    public URI getLinkedGenerationID() {
        return linkedGenerationID;
    }

    public void setLinkedGenerationID(URI value) {
        this.linkedGenerationID = value;
    }

    public Boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean value) {
        this.deleted = value;
    }

    public Boolean isReplicated() {
        return replicated;
    }

    public void setReplicated(Boolean value) {
        this.replicated = value;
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
