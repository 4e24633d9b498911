package uk.co.quarator.fabric.mi.cems.annotation.jaxb;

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
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * Maps the LocationAnnotation root element; field access means JAXB reads and writes the fields
 * directly, and propOrder fixes the order in which the typed children are written, with any
 * unmatched elements last in anies.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocationAnnotationType", propOrder = {
    "locationType",
    "locationIdentifierScheme",
    "locationIdentifier",
    "description",
    "anies"
})
@XmlRootElement(name = "LocationAnnotation")
public class LocationAnnotationElement
    extends FabricAnnotationFrameworkType
    implements Serializable
{

    // Must stay unchanged while serialized forms of this class need to be read back; changing it
    // makes older streams fail to deserialize.
    private final static long serialVersionUID = 123456789L;
    // A JAXBElement wrapper rather than a plain value lets an absent element (null field) be told
    // apart from an element that is present but nil or empty.
    @XmlElementRef(name = "LocationType", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
    protected JAXBElement<LocationType> locationType;
    @XmlElementRef(name = "LocationIdentifierScheme", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
    protected JAXBElement<LocationIdentifierType> locationIdentifierScheme;
    // Held as a plain string with no check against the scheme chosen in locationIdentifierScheme.
    @XmlElementRef(name = "LocationIdentifier", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
    protected JAXBElement<String> locationIdentifier;
    @XmlElementRef(name = "Description", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
    protected JAXBElement<String> description;
    // Collects child elements that match no typed property, so unknown content survives a read and
    // write round trip instead of being dropped.
    @XmlAnyElement
    protected List<Element> anies;
    // Collects attributes with no typed property; created eagerly, so the getter never returns
    // null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the locationType property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link LocationType }{@code >}
     *     
     */
    public JAXBElement<LocationType> getLocationType() {
        return locationType;
    }

    /**
     * Sets the value of the locationType property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link LocationType }{@code >}
     *     
     */
    public void setLocationType(JAXBElement<LocationType> value) {
        this.locationType = value;
    }

    /**
     * Gets the value of the locationIdentifierScheme property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link LocationIdentifierType }{@code >}
     *     
     */
    public JAXBElement<LocationIdentifierType> getLocationIdentifierScheme() {
        return locationIdentifierScheme;
    }

    /**
     * Sets the value of the locationIdentifierScheme property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link LocationIdentifierType }{@code >}
     *     
     */
    public void setLocationIdentifierScheme(JAXBElement<LocationIdentifierType> value) {
        this.locationIdentifierScheme = value;
    }

    /**
     * Gets the value of the locationIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getLocationIdentifier() {
        return locationIdentifier;
    }

    /**
     * Sets the value of the locationIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setLocationIdentifier(JAXBElement<String> value) {
        this.locationIdentifier = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDescription(JAXBElement<String> value) {
        this.description = value;
    }

    /**
     * Gets the value of the anies property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the anies property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAnies().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Element }
     * 
     * 
     */
    public List<Element> getAnies() {
        // Created lazily, so a caller that adds through this getter sees its additions kept and
        // marshalled; null and empty marshal the same.
        if (anies == null) {
            anies = new ArrayList<Element>();
        }
        return this.anies;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and 
     * the value is the string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return
     *     always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
