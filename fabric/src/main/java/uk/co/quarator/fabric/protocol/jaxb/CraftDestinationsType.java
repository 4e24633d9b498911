package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * ProductionSchema
 * 
 * <p>
 * Java class for craftDestinationsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="craftDestinationsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}craftDestination" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;anyAttribute/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "craftDestinationsType", propOrder = { "craftDestinations" })
public class CraftDestinationsType implements Serializable {

    // Shares the serialVersionUID constant used by the other generated classes in this package.
    private static final long serialVersionUID = 123456789L;
    // Each entry keeps its element wrapper so that the element name and nil flag survive a round
    // trip.
    @XmlElementRef(name = "craftDestination", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected List<JAXBElement<CraftDestinationType>> craftDestinations;
    // Holds any attributes not mapped to fields; unmarshalling fills it, and marshalling writes it
    // back out.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the craftDestinations property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the craftDestinations property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCraftDestinations().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link JAXBElement }{@code <}{@link CraftDestinationType }{@code >}
     * 
     * 
     */
    public List<JAXBElement<CraftDestinationType>> getCraftDestinations() {
        // The list is created on first access, so an instance that was never read serializes with
        // a null field and no craftDestination elements.
        if (craftDestinations == null) {
            // ArrayList keeps insertion order, which becomes the element order on marshal.
            craftDestinations = new ArrayList<JAXBElement<CraftDestinationType>>();
        }
        return this.craftDestinations;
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
        // Never null, since the field is initialized at declaration.
        return otherAttributes;
    }
}
