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
 * Fabric Core Model, Fabric Annotation Framework Specialisation.
 * 
 * This complex type identifies a compliance with a test of 
 * suitability.
 * 
 * <p>Java class for ComplianceType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ComplianceType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11}ComplianceDescription" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11}ComplianceType" minOccurs="0"/>
 *         &lt;any processContents='lax' maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplianceType", propOrder = {
    "complianceDescription",
    "complianceType",
    "anies"
})
@XmlRootElement(name = "Compliance")
public class ComplianceElement implements Serializable {
	
	// ComplianceElement extends no annotation base class; it is the item type held by
	// ComplianceStrongReferenceVector.
	private static final long serialVersionUID = 123456789L;
	
    // Both typed children are optional, so either field may be null after unmarshalling.
    @XmlElementRef(name = "ComplianceDescription", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
    protected JAXBElement<String> complianceDescription;
    // The Java field name complianceType matches the ComplianceType element name, not the XML type
    // name of this class, which is also ComplianceType.
    @XmlElementRef(name = "ComplianceType", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
    protected JAXBElement<String> complianceType;
    // Child elements that are not recognised are kept as DOM Elements, in document order, after
    // the typed ones.
    @XmlAnyElement
    protected List<Element> anies;
    // Unbound attributes go here so they are written back unchanged; the map always exists.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the complianceDescription property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getComplianceDescription() {
        return complianceDescription;
    }

    /**
     * Sets the value of the complianceDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setComplianceDescription(JAXBElement<String> value) {
        this.complianceDescription = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the complianceType property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getComplianceType() {
        return complianceType;
    }

    /**
     * Sets the value of the complianceType property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setComplianceType(JAXBElement<String> value) {
        this.complianceType = ((JAXBElement<String> ) value);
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
        // The list is created lazily; the returned list is the live field, so adding to it changes
        // what is marshalled.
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
