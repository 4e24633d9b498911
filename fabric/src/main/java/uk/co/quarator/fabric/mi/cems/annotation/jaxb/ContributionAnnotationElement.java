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
 * This complex type annotates the associated id item with Contribution metadata.
 * 
 * <p>Java class for ContributionAnnotationType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ContributionAnnotationType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11}FabricAnnotationFrameworkType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11}ContributionName" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11}Description" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11}Role" minOccurs="0"/>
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
@XmlType(name = "ContributionAnnotationType", propOrder = {
    "contributionName",
    "description",
    "role",
    "anies"
})
@XmlRootElement(name = "ContributionAnnotation")
public class ContributionAnnotationElement
extends FabricAnnotationFrameworkType implements Serializable
{
	private static final long serialVersionUID = 123456789L;
	
	/**
	 * Identifies the contents of the contribution
	 */
	@XmlElementRef(name = "ContributionName", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
    protected JAXBElement<String> contributionName;
    // The Description element name is shared with FreetextAnnotationElement, since both refer to
    // the same global element declaration.
    @XmlElementRef(name = "Description", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
    protected JAXBElement<String> description;
    // The role is a RoleType value rather than a String, so its content must match that type when
    // parsed.
    @XmlElementRef(name = "Role", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
    protected JAXBElement<RoleType> role;
    // The wildcard list comes last in propOrder, matching the schema sequence.
    @XmlAnyElement
    protected List<Element> anies;
    // Unknown attributes are kept here; the map is never null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the contributionName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getContributionName() {
        return contributionName;
    }

    /**
     * Sets the value of the contributionName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setContributionName(JAXBElement<String> value) {
        this.contributionName = ((JAXBElement<String> ) value);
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
        this.description = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the role property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link RoleType }{@code >}
     *     
     */
    public JAXBElement<RoleType> getRole() {
        return role;
    }

    /**
     * Sets the value of the role property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link RoleType }{@code >}
     *     
     */
    public void setRole(JAXBElement<RoleType> value) {
        this.role = ((JAXBElement<RoleType> ) value);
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
        // The list is created lazily, so callers never need to check for null.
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
