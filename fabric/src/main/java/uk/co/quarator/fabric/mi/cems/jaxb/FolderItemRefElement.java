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
 * Java class for resourceReferenceType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceReferenceType")
@XmlRootElement(name = "folderItemRef")
public class FolderItemRefElement implements Serializable {

    /**
     * This value is the same across the package's classes and does not version this class.
     */
    private static final long serialVersionUID = 123456789L;
    /**
     * This type carries only the common resource attributes and no child elements. It is the
     * reference form of an item: an id with optional href, timestamps and entity tag. id is the
     * only attribute marked required, and that is not enforced by JAXB.
     */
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
    /**
     * Extra attributes are kept here so that a reference read from XML can be written back out
     * unchanged. The map is never null.
     */
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link java.net.URI }
     * 
     */
    public URI getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *            allowed object is {@link java.net.URI }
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
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and the value is the string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        // This returns the live map rather than a copy.
        return otherAttributes;
    }

}
