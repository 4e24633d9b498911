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
 * This complex type annotates the associated id item with compliance.
 * 
 * <p>Java class for ComplianceAnnotationType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ComplianceAnnotationType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11}FabricAnnotationFrameworkType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11}Notes" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11}Compliances" minOccurs="0"/>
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
@XmlType(name = "ComplianceAnnotationType", propOrder = {
    "notes",
    "compliances",
    "anies"
})
@XmlRootElement(name = "ComplianceAnnotation")
public class ComplianceAnnotationElement
extends FabricAnnotationFrameworkType implements Serializable
{
	private static final long serialVersionUID = 123456789L;
	
	// A null field means the Notes element was absent; a JAXBElement with a null value is a
	// different state from that.
	@XmlElementRef(name = "Notes", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
    protected JAXBElement<String> notes;
    // The vector is wrapped in a JAXBElement, so the Compliances container can be present while
    // holding no Compliance entries.
    @XmlElementRef(name = "Compliances", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
    protected JAXBElement<ComplianceStrongReferenceVector> compliances;
    // The wildcard comes after notes and compliances in propOrder, matching the schema sequence,
    // so those two must stay ahead of it.
    @XmlAnyElement
    protected List<Element> anies;
    // Attributes outside the schema are kept by qualified name; the map is final in practice and
    // never null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the notes property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getNotes() {
        return notes;
    }

    /**
     * Sets the value of the notes property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setNotes(JAXBElement<String> value) {
        this.notes = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the compliances property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ComplianceStrongReferenceVector }{@code >}
     *     
     */
    public JAXBElement<ComplianceStrongReferenceVector> getCompliances() {
        return compliances;
    }

    /**
     * Sets the value of the compliances property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ComplianceStrongReferenceVector }{@code >}
     *     
     */
    public void setCompliances(JAXBElement<ComplianceStrongReferenceVector> value) {
        this.compliances = ((JAXBElement<ComplianceStrongReferenceVector> ) value);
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
        // The list is made on first call; once this getter has been called, an empty list is still
        // present.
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
