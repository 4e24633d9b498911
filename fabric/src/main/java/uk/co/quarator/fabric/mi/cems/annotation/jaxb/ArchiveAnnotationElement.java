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
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 *  Fabric Core Model, Fabric Annotation Framework Specialisation.
 * 
 *  This complex type annotates an id item with Archive specific metadata
 * 
 * <p>Java class for ArchiveAnnotationType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArchiveAnnotationType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11}FabricAnnotationFrameworkType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11}OriginalProgrammeTitle" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11}OriginalTXDate" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11}OriginalProgrammeNumber" minOccurs="0"/>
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
@XmlType(name = "ArchiveAnnotationType", propOrder = {
    "originalProgrammeTitle",
    "originalTXDate",
    "originalProgrammeNumber",
    "anies"
})
@XmlRootElement(name = "ArchiveAnnotation")

public class ArchiveAnnotationElement
extends FabricAnnotationFrameworkType implements Serializable
{
	// Every class in this package uses the same serialVersionUID, so changing a field layout here
	// does not make old serialized forms fail to load; any serialized data stays readable only as
	// long as the fields stay compatible.
	private static final long serialVersionUID = 123456789L;
	
	// Each typed child is held as a JAXBElement rather than a bare value, so that a null field
	// (element absent) stays distinct from an element that is present with no content or is nil.
	@XmlElementRef(name = "OriginalProgrammeTitle", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
    protected JAXBElement<String> originalProgrammeTitle;
    // The date stays an XMLGregorianCalendar so that the exact lexical form, including a missing
    // time zone or a date with no time, is kept on the way back out.
    @XmlElementRef(name = "OriginalTXDate", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
    protected JAXBElement<XMLGregorianCalendar> originalTXDate;
    @XmlElementRef(name = "OriginalProgrammeNumber", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
    protected JAXBElement<String> originalProgrammeNumber;
    // This catches any child element that does not match the three typed references, as the
    // schema's lax wildcard allows, so unknown content comes back out on marshalling rather than
    // being dropped.
    @XmlAnyElement
    protected List<Element> anies;
    // This is created eagerly and never replaced, so getOtherAttributes never returns null;
    // unknown attributes land here keyed by their qualified name.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the originalProgrammeTitle property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getOriginalProgrammeTitle() {
        return originalProgrammeTitle;
    }

    /**
     * Sets the value of the originalProgrammeTitle property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setOriginalProgrammeTitle(JAXBElement<String> value) {
        // No check is made here: null clears the element, so it is left out when written.
        this.originalProgrammeTitle = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the originalTXDate property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
     *     
     */
    public JAXBElement<XMLGregorianCalendar> getOriginalTXDate() {
        return originalTXDate;
    }

    /**
     * Sets the value of the originalTXDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
     *     
     */
    public void setOriginalTXDate(JAXBElement<XMLGregorianCalendar> value) {
        this.originalTXDate = ((JAXBElement<XMLGregorianCalendar> ) value);
    }

    /**
     * Gets the value of the originalProgrammeNumber property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getOriginalProgrammeNumber() {
        return originalProgrammeNumber;
    }

    /**
     * Sets the value of the originalProgrammeNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setOriginalProgrammeNumber(JAXBElement<String> value) {
        this.originalProgrammeNumber = ((JAXBElement<String> ) value);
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
        // The list is created on first access, so a field that was never touched stays null and
        // writes nothing, and callers never see null.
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
