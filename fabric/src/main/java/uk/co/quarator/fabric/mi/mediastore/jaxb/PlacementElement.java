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
 * Java class for placementType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="placementType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10}zoneRef" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10}attributes" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10}accessors"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10}assertions" minOccurs="0"/>
 *         &lt;any namespace='##other' maxOccurs="unbounded" minOccurs="0" processContents='skip'/>
 *       &lt;/sequence>
 *       &lt;attribute name="assetID" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *       &lt;attribute name="locationHref" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *       &lt;attribute name="state" use="required" type="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10}placementStateType" />
 *       &lt;attribute ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10}id use="required""/>
 *       &lt;attribute ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10}href use="required""/>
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
@XmlType(name = "placementType", propOrder = { "zoneRef", "attributes", "accessors", "assertions", "anies" })
@XmlRootElement(name = "placement")
public class PlacementElement implements Serializable {

    // The serialVersionUID is fixed, so serialized instances stay readable across builds only
    // while the field layout stays compatible. Change it if fields are changed incompatibly.
    private static final long serialVersionUID = 123456789L;

    // zoneRef is held as a JAXBElement rather than a bare ResourceReferenceType, so the element
    // name travels with the value. Set it with ObjectFactory.createZoneRef so the name matches
    // this reference.
    @XmlElementRef(name = "zoneRef", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = JAXBElement.class)
    protected JAXBElement<ResourceReferenceType> zoneRef;
    @XmlElementRef(name = "attributes", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = AttributesElement.class)
    protected AttributesElement attributes;
    // The schema marks accessors as required, but nothing here enforces it. A null value is simply
    // left out on marshalling.
    @XmlElementRef(name = "accessors", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = AccessorsElement.class)
    protected AccessorsElement accessors;
    @XmlElementRef(name = "assertions", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = AssertionsElement.class)
    protected AssertionsElement assertions;
    // Collects foreign-namespace elements, which the schema skips without validating. Keeping them
    // here lets unknown extensions survive a read and write round trip.
    @XmlAnyElement
    protected List<Element> anies;
    // assetID and id go through UriAdapter and become URI objects. locationHref and href stay
    // plain strings, so they are never parsed as URIs here.
    @XmlAttribute(name = "assetID", required = true)
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI assetID;
    @XmlAttribute(name = "locationHref", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String locationHref;
    // The state value must be one of the PlacementStateType values. Other text does not map to any
    // constant.
    @XmlAttribute(name = "state", required = true)
    protected PlacementStateType state;
    @XmlAttribute(name = "id", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", required = true)
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI id;
    @XmlAttribute(name = "href", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String href;
    // Both timestamps keep the XML dateTime form, including any timezone offset that was present,
    // as XMLGregorianCalendar.
    @XmlAttribute(name = "last-modified", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastModified;
    @XmlAttribute(name = "entity-tag", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    protected String entityTag;
    @XmlAttribute(name = "created", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar created;
    // Initialised eagerly so getOtherAttributes never returns null. JAXB fills it with any
    // attribute not bound to a field above.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the zoneRef property.
     * 
     * @return possible object is {@link JAXBElement }
     *         {@code <}{@link ResourceReferenceType }{@code >}
     * 
     */
    public JAXBElement<ResourceReferenceType> getZoneRef() {
        return zoneRef;
    }

    /**
     * Sets the value of the zoneRef property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }
     *            {@code <}{@link ResourceReferenceType }{@code >}
     * 
     */
    public void setZoneRef(JAXBElement<ResourceReferenceType> value) {
        // This cast has no effect at runtime; the generic type is already fixed by the parameter.
        this.zoneRef = ((JAXBElement<ResourceReferenceType>) value);
    }

    /**
     * Gets the value of the attributes property.
     * 
     * @return possible object is {@link AttributesElement }
     * 
     */
    public AttributesElement getAttributes() {
        return attributes;
    }

    /**
     * Sets the value of the attributes property.
     * 
     * @param value
     *            allowed object is {@link AttributesElement }
     * 
     */
    public void setAttributes(AttributesElement value) {
        this.attributes = value;
    }

    /**
     * Gets the value of the accessors property.
     * 
     * @return possible object is {@link AccessorsElement }
     * 
     */
    public AccessorsElement getAccessors() {
        return accessors;
    }

    /**
     * Sets the value of the accessors property.
     * 
     * @param value
     *            allowed object is {@link AccessorsElement }
     * 
     */
    public void setAccessors(AccessorsElement value) {
        this.accessors = value;
    }

    /**
     * Gets the value of the assertions property.
     * 
     * @return possible object is {@link AssertionsElement }
     * 
     */
    public AssertionsElement getAssertions() {
        return assertions;
    }

    /**
     * Sets the value of the assertions property.
     * 
     * @param value
     *            allowed object is {@link AssertionsElement }
     * 
     */
    public void setAssertions(AssertionsElement value) {
        this.assertions = value;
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
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Element }
     * 
     * 
     */
    public List<Element> getAnies() {
        // Created lazily so an unmarshalled placement without extension elements still yields an
        // empty, modifiable list. Callers add to the returned list because there is no setter.
        if (anies == null) {
            anies = new ArrayList<Element>();
        }
        return this.anies;
    }

    /**
     * Gets the value of the assetID property.
     * 
     * @return possible object is {@link URI }
     * 
     */
    public URI getAssetID() {
        return assetID;
    }

    /**
     * Sets the value of the assetID property.
     * 
     * @param value
     *            allowed object is {@link URI }
     * 
     */
    public void setAssetID(URI value) {
        this.assetID = value;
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
     * Gets the value of the state property.
     * 
     * @return possible object is {@link PlacementStateType }
     * 
     */
    public PlacementStateType getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *            allowed object is {@link PlacementStateType }
     * 
     */
    public void setState(PlacementStateType value) {
        this.state = value;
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
