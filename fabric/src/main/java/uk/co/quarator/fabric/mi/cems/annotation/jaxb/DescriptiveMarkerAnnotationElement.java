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

import uk.co.quarator.fabric.mi.cems.core.jaxb.DescriptionStrongReferenceVectorType;

/**
 *  Fabric Core Model, Fabric Annotation Framework Specialisation.
 * 
 * This complex type annotates the associated id item with metadata descriptive metadata.
 *
 * <p>Java class for DescriptiveMarkerAnnotationType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DescriptiveMarkerAnnotationType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11}FabricAnnotationFrameworkType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11}ShotType" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11}GoodShotIndicator" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11}Descriptions" minOccurs="0"/>
 *         &lt;any processContents='lax' maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DescriptiveMarkerAnnotationType", propOrder = {
    "shotType",
    "goodShotIndicator",
    "descriptions",
    "anies"
})
@XmlRootElement(name = "DescriptiveMarkerAnnotation")
public class DescriptiveMarkerAnnotationElement
extends FabricAnnotationFrameworkType implements Serializable
{
	private static final long serialVersionUID = 123456789L;
	
	@XmlElementRef(name = "ShotType", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
    protected JAXBElement<String> shotType;
    // The Boolean is boxed inside a JAXBElement, so absent, nil and false stay three separate
    // states.
    @XmlElementRef(name = "GoodShotIndicator", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
    protected JAXBElement<Boolean> goodShotIndicator;
    @XmlElementRef(name = "Descriptions", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
    protected JAXBElement<DescriptionStrongReferenceVectorType> descriptions;
    // Extension content is kept after the three typed children in schema order.
    @XmlAnyElement
    protected List<Element> anies;
    // Attributes that are not recognised are kept by qualified name; the map is always non-null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the shotType property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getShotType() {
        return shotType;
    }

    /**
     * Sets the value of the shotType property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setShotType(JAXBElement<String> value) {
        this.shotType = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the goodShotIndicator property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *     
     */
    public JAXBElement<Boolean> getGoodShotIndicator() {
        return goodShotIndicator;
    }

    /**
     * Sets the value of the goodShotIndicator property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *     
     */
    public void setGoodShotIndicator(JAXBElement<Boolean> value) {
        this.goodShotIndicator = ((JAXBElement<Boolean> ) value);
    }

    /**
     * Gets the value of the descriptions property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link DescriptionStrongReferenceVectorType }{@code >}
     *     
     */
    public JAXBElement<DescriptionStrongReferenceVectorType> getDescriptions() {
        return descriptions;
    }

    /**
     * Sets the value of the descriptions property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link DescriptionStrongReferenceVectorType }{@code >}
     *     
     */
    public void setDescriptions(JAXBElement<DescriptionStrongReferenceVectorType> value) {
        this.descriptions = ((JAXBElement<DescriptionStrongReferenceVectorType> ) value);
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
        // The list is created lazily, so an untouched wildcard field stays null and is left out.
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
