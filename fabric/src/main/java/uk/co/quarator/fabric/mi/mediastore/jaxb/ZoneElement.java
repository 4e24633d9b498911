package uk.co.quarator.fabric.mi.mediastore.jaxb;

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

import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;

/**
 * <p>
 * Java class for zoneType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "zoneType", propOrder = { "ftpDrop", "fileSystemDrop",
	"requestsRef", "assertionsRef", "placementsRef", "anies" })
@XmlRootElement(name = "zone")
public class ZoneElement implements Serializable {

    // Shared serialVersionUID across the package; change it when the serialized form of this class
    // changes.
    private static final long serialVersionUID = 123456789L;
    // The JAXBElement wrapper keeps an absent ftpDrop (null) distinct from a present element with
    // empty or nil content.
    @XmlElementRef(name = "ftpDrop", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = JAXBElement.class)
    protected JAXBElement<PositionType> ftpDrop;
    @XmlElementRef(name = "fileSystemDrop", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = JAXBElement.class)
    protected JAXBElement<PositionType> fileSystemDrop;
    // The three collection references share one type, CollectionReferenceType, and are told apart
    // only by element name.
    @XmlElementRef(name = "requestsRef", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = JAXBElement.class)
    protected JAXBElement<CollectionReferenceType> requestsRef;
    @XmlElementRef(name = "assertionsRef", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = JAXBElement.class)
    protected JAXBElement<CollectionReferenceType> assertionsRef;
    @XmlElementRef(name = "placementsRef", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = JAXBElement.class)
    protected JAXBElement<CollectionReferenceType> placementsRef;
    // Unbound child elements are written last, after the typed references in propOrder.
    @XmlAnyElement
    protected List<Element> anies;
    @XmlAttribute(name = "name")
    protected String name;
    // Required, and limited to the ZoneTypeType values; any other text does not map to an enum
    // constant on unmarshalling.
    @XmlAttribute(name = "type", required = true)
    protected ZoneTypeType type;
    @XmlAttribute(name = "locationHref", required = true)
    protected String locationHref;
    // The common-namespace attributes (id, href, last-modified, entity-tag, created) are qualified
    // with that namespace, not the mediaStore one, even though elements default to mediaStore.
    @XmlAttribute(name = "id", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", required = true)
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI id;
    // Required, stored as a String although the schema type is anyURI, so no parsing takes place.
    @XmlAttribute(name = "href", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String href;
    // The XML name is hyphenated; the Java field name differs, so lookups by name must use the XML
    // form.
    @XmlAttribute(name = "last-modified", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastModified;
    // Also hyphenated in XML; a plain String with no format check.
    @XmlAttribute(name = "entity-tag", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    protected String entityTag;
    @XmlAttribute(name = "created", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar created;
    // Attributes not bound above are kept here and written back; the map is never null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the ftpDrop property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}
     *         {@link PositionType }{@code >}
     * 
     */
    public JAXBElement<PositionType> getFtpDrop() {
	return ftpDrop;
    }

    /**
     * Sets the value of the ftpDrop property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}
     *            {@link PositionType }{@code >}
     * 
     */
    public void setFtpDrop(JAXBElement<PositionType> value) {
	this.ftpDrop = value;
    }

    /**
     * Gets the value of the fileSystemDrop property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}
     *         {@link PositionType }{@code >}
     * 
     */
    public JAXBElement<PositionType> getFileSystemDrop() {
	return fileSystemDrop;
    }

    /**
     * Sets the value of the fileSystemDrop property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}
     *            {@link PositionType }{@code >}
     * 
     */
    public void setFileSystemDrop(JAXBElement<PositionType> value) {
	this.fileSystemDrop = value;
    }

    /**
     * Gets the value of the requestsRef property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}
     *         {@link CollectionReferenceType }{@code >}
     * 
     */
    public JAXBElement<CollectionReferenceType> getRequestsRef() {
	return requestsRef;
    }

    /**
     * Sets the value of the requestsRef property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}
     *            {@link CollectionReferenceType }{@code >}
     * 
     */
    public void setRequestsRef(JAXBElement<CollectionReferenceType> value) {
	this.requestsRef = value;
    }

    /**
     * Gets the value of the assertionsRef property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}
     *         {@link CollectionReferenceType }{@code >}
     * 
     */
    public JAXBElement<CollectionReferenceType> getAssertionsRef() {
	return assertionsRef;
    }

    /**
     * Sets the value of the assertionsRef property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}
     *            {@link CollectionReferenceType }{@code >}
     * 
     */
    public void setAssertionsRef(JAXBElement<CollectionReferenceType> value) {
	this.assertionsRef = value;
    }

    /**
     * Gets the value of the placementsRef property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}
     *         {@link CollectionReferenceType }{@code >}
     * 
     */
    public JAXBElement<CollectionReferenceType> getPlacementsRef() {
	return placementsRef;
    }

    /**
     * Sets the value of the placementsRef property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}
     *            {@link CollectionReferenceType }{@code >}
     * 
     */
    public void setPlacementsRef(JAXBElement<CollectionReferenceType> value) {
	this.placementsRef = value;
    }

    /**
     * Gets the value of the anies property.
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the anies property.
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAnies().add(newItem);
     * </pre>
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Element }
     * {@link Element }
     * 
     * 
     */
    public List<Element> getAnies() {
	// Lazy creation, so the getter never returns null even for a zone unmarshalled without extra
	// children.
	if (anies == null) {
	    anies = new ArrayList<Element>();
	}
	// Live list; edits appear when the zone is marshalled.
	return this.anies;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
	return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setName(String value) {
	this.name = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return possible object is {@link ZoneTypeType }
     * 
     */
    public ZoneTypeType getType() {
	return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *            allowed object is {@link ZoneTypeType }
     * 
     */
    public void setType(ZoneTypeType value) {
	this.type = value;
    }

    /**
     * Gets the value of the locationHref property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLocationHref() {
	return locationHref;
    }

    /**
     * Sets the value of the locationHref property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLocationHref(String value) {
	this.locationHref = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link URI }
     * 
     */
    public URI getId() {
	// The adapter produced this URI when it was read; a null here means the required attribute was
	// missing.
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
     * <p>
     * the map is keyed by the name of the attribute and the value is the string
     * value of the attribute.
     * <p>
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
