package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so JAXB reads and writes these protected fields without going through
 * the getters and setters. The empty propOrder leaves child element order unspecified, so these
 * elements may arrive in any order when unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Component")
public abstract class ComponentElement  implements Serializable {
// The serialVersionUID is fixed and matches the other classes in this package. Serialized forms
// stay compatible only while the field layout is unchanged, so change this value if fields are
// added, removed or retyped.
private final static long serialVersionUID = 123456789L;
    // Each property is wrapped in a JAXBElement, so a null field means the element was absent.
    // This is different from an element that is present but nil or empty.
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    @XmlElementRef(name = "ComponentDataDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> componentDataDefinition;
    // ComponentLength is held as a String, so no numeric check happens when unmarshalling. Callers
    // must parse it themselves and handle text that is not a number.
    @XmlElementRef(name = "ComponentLength", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> componentLength;
    // The two TaggedValue properties share a value type and are told apart only by element name.
    // Swapping the wrapped JAXBElements between them would write the wrong element name.
    @XmlElementRef(name = "ComponentKLVData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<KLVDataStrongReferenceVector> componentKLVData;
    @XmlElementRef(name = "ComponentUserComments", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<TaggedValueStrongReferenceVector> componentUserComments;
    @XmlElementRef(name = "ComponentAttributes", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<TaggedValueStrongReferenceVector> componentAttributes;

    /**
     * Gets the value of the objectClass property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getObjectClass() {
        // Returns the live wrapper rather than a copy, or null when the element was absent.
        return objectClass;
    }

    /**
     * Sets the value of the objectClass property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setObjectClass(JAXBElement<String> value) {
        // Passing null removes the element from marshalled output.
        this.objectClass = value;
    }

    /**
     * Gets the value of the linkedGenerationID property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getLinkedGenerationID() {
        return linkedGenerationID;
    }

    /**
     * Sets the value of the linkedGenerationID property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setLinkedGenerationID(JAXBElement<String> value) {
        this.linkedGenerationID = value;
    }

    /**
     * Gets the value of the componentDataDefinition property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getComponentDataDefinition() {
        return componentDataDefinition;
    }

    /**
     * Sets the value of the componentDataDefinition property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setComponentDataDefinition(JAXBElement<String> value) {
        this.componentDataDefinition = value;
    }

    /**
     * Gets the value of the componentLength property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getComponentLength() {
        return componentLength;
    }

    /**
     * Sets the value of the componentLength property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setComponentLength(JAXBElement<String> value) {
        this.componentLength = value;
    }

    /**
     * Gets the value of the componentKLVData property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link KLVDataStrongReferenceVector }{@code >}
     *
     */
    public JAXBElement<KLVDataStrongReferenceVector> getComponentKLVData() {
        return componentKLVData;
    }

    /**
     * Sets the value of the componentKLVData property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link KLVDataStrongReferenceVector }{@code >}
     *
     */
    public void setComponentKLVData(JAXBElement<KLVDataStrongReferenceVector> value) {
        this.componentKLVData = value;
    }

    /**
     * Gets the value of the componentUserComments property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     *
     */
    public JAXBElement<TaggedValueStrongReferenceVector> getComponentUserComments() {
        return componentUserComments;
    }

    /**
     * Sets the value of the componentUserComments property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     *
     */
    public void setComponentUserComments(JAXBElement<TaggedValueStrongReferenceVector> value) {
        this.componentUserComments = value;
    }

    /**
     * Gets the value of the componentAttributes property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     *
     */
    public JAXBElement<TaggedValueStrongReferenceVector> getComponentAttributes() {
        return componentAttributes;
    }

    /**
     * Sets the value of the componentAttributes property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     *
     */
    public void setComponentAttributes(JAXBElement<TaggedValueStrongReferenceVector> value) {
        this.componentAttributes = value;
    }

}
