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

import uk.co.quarator.fabric.mi.common.jaxb.ListenersType;
import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;

/**
 * <p>
 * Java class for assertionType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="assertionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10}zoneRef"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10}placementRef"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10}listeners" minOccurs="0"/>
 *         &lt;any/>
 *       &lt;/sequence>
 *       &lt;attribute name="type" use="required" type="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10}assertionTypeType" />
 *       &lt;attribute name="state" use="required" type="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10}assertionStateType" />
 *       &lt;attribute name="until" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;attribute name="requestor" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *       &lt;attribute ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10}id use="required""/>
 *       &lt;attribute ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10}href"/>
 *       &lt;attribute ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10}last-modified"/>
 *       &lt;attribute ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10}entity-tag"/>
 *       &lt;attribute ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10}created"/>
 *       &lt;anyAttribute/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "assertionType", propOrder = { "zoneRef", "placementRef", "listeners", "anies" })
@XmlRootElement(name = "assertion")
public class AssertionElement implements Serializable {
    // Shares the same serialVersionUID as the other element classes.
    private static final long serialVersionUID = 123456789L;

    // zoneRef and placementRef are both ResourceReferenceType, so the JAXBElement wrapper carries
    // the element name that tells them apart on output. The setters must be given wrappers with
    // the matching names.
    @XmlElementRef(name = "zoneRef", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = JAXBElement.class)
    protected JAXBElement<ResourceReferenceType>	zoneRef;
    @XmlElementRef(name = "placementRef", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = JAXBElement.class)
    protected JAXBElement<ResourceReferenceType>	placementRef;
    // listeners is optional; a null wrapper leaves the element out.
    @XmlElementRef(name = "listeners", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = JAXBElement.class)
    protected JAXBElement<ListenersType>			listeners;
    // Writing of zoneRef, placementRef, listeners and then the wildcard elements follows
    // propOrder.
    @XmlAnyElement
    protected List<Element>							anies;
    // Required enum attributes; nothing here stops them being null on write, which would break the
    // schema's required rule.
    @XmlAttribute(name = "type", required = true)
    protected AssertionTypeType						type;
    @XmlAttribute(name = "state", required = true)
    protected AssertionStateType					state;
    // Kept as XMLGregorianCalendar so the timezone and precision of the XML dateTime text are
    // preserved.
    @XmlAttribute(name = "until")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar					until;
    // Held as a plain string, so the anyURI value is not parsed or checked.
    @XmlAttribute(name = "requestor")
    @XmlSchemaType(name = "anyURI")
    protected String								requestor;
    // The required id in the common namespace goes through UriAdapter to become a java.net.URI,
    // unlike href, which stays a string.
    @XmlAttribute(name = "id", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", required = true)
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI									id;
    @XmlAttribute(name = "href", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    @XmlSchemaType(name = "anyURI")
    protected String								href;
    // The hyphenated XML name maps to the camel-case field, so renaming the field does not change
    // the XML.
    @XmlAttribute(name = "last-modified", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar					lastModified;
    @XmlAttribute(name = "entity-tag", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    protected String								entityTag;
    @XmlAttribute(name = "created", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar					created;
    // Other attributes are kept here by qualified name, and the map is never null.
    @XmlAnyAttribute
    private Map<QName, String>						otherAttributes	= new HashMap<QName, String>();

    /**
     * Gets the value of the zoneRef property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link ResourceReferenceType }
     *         {@code >}
     * 
     */
    public JAXBElement<ResourceReferenceType> getZoneRef() {
        return zoneRef;
    }

    /**
     * Sets the value of the zoneRef property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link ResourceReferenceType }
     *            {@code >}
     * 
     */
    public void setZoneRef(JAXBElement<ResourceReferenceType> value) {
        this.zoneRef = value;
    }

    /**
     * Gets the value of the placementRef property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link ResourceReferenceType }
     *         {@code >}
     * 
     */
    public JAXBElement<ResourceReferenceType> getPlacementRef() {
        return placementRef;
    }

    /**
     * Sets the value of the placementRef property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link ResourceReferenceType }
     *            {@code >}
     * 
     */
    public void setPlacementRef(JAXBElement<ResourceReferenceType> value) {
        this.placementRef = value;
    }

    /**
     * Gets the value of the listeners property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link ListenersType }{@code >}
     * 
     */
    public JAXBElement<ListenersType> getListeners() {
        return listeners;
    }

    /**
     * Sets the value of the listeners property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link ListenersType }{@code >}
     * 
     */
    public void setListeners(JAXBElement<ListenersType> value) {
        this.listeners = value;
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
     * Objects of the following type(s) are allowed in the list
     * {@link org.w3c.dom.Element }
     * 
     * 
     */
    public List<Element> getAnies() {
        // Lazy creation means the getter never returns null.
        if (anies == null) {
            anies = new ArrayList<Element>();
        }
        return this.anies;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return possible object is {@link AssertionTypeType }
     * 
     */
    public AssertionTypeType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *            allowed object is {@link AssertionTypeType }
     * 
     */
    public void setType(AssertionTypeType value) {
        this.type = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return possible object is {@link AssertionStateType }
     * 
     */
    public AssertionStateType getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *            allowed object is {@link AssertionStateType }
     * 
     */
    public void setState(AssertionStateType value) {
        this.state = value;
    }

    /**
     * Gets the value of the until property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getUntil() {
        return until;
    }

    /**
     * Sets the value of the until property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setUntil(XMLGregorianCalendar value) {
        this.until = value;
    }

    /**
     * Gets the value of the requestor property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRequestor() {
        return requestor;
    }

    /**
     * Sets the value of the requestor property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRequestor(String value) {
        this.requestor = value;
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
     * the map is keyed by the name of the attribute and the value is the
     * string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
