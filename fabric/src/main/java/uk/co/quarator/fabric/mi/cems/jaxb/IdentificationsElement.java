/*
 * Binds the identifications root element, a wrapper whose content is a list of
 * IdentificationElement children. It also carries the same common-namespace id, href,
 * last-modified, entity-tag and created attributes as a single identification, plus a catch-all
 * attribute map. Children are matched by element reference, so each entry is read and written
 * through IdentificationElement's own root binding.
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
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "identifications"
})
@XmlRootElement(name = "identifications")
public class IdentificationsElement   implements Serializable{
	private final static long serialVersionUID = 123456789L;
    // Entries are written as identification elements in the cems namespace, in the order they are
    // held in the list.
    @XmlElementRef(name = "identification", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = IdentificationElement.class)
    protected List<IdentificationElement> identifications;
    // Marked required, yet nothing here enforces it; the id stays null until setId is called.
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
    // Keeps attributes that match no field, keyed by qualified name. It is initialised eagerly, so
    // it is never null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();



    // Lazily created live list with no setter. Add or remove identifications through the returned
    // list; a wrapper read with no children gives an empty list.
    public List<IdentificationElement> getIdentifications() {
        if (identifications == null) {
            identifications = new ArrayList<IdentificationElement>();
        }
        return this.identifications;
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
