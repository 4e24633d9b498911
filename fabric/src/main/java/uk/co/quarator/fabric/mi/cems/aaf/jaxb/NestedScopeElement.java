package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The anonymous type with an empty propOrder lets the component and track elements appear in any
 * order. All fields are optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "NestedScope")
public class NestedScopeElement implements Serializable {

    private final static long serialVersionUID = 123456789L;
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    @XmlElementRef(name = "ComponentDataDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> componentDataDefinition;
    // The component length is a raw string with no numeric check, so values that are empty,
    // negative or too large for a number are kept as given.
    @XmlElementRef(name = "ComponentLength", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> componentLength;
    // The KLV data, user comments and attributes each have their own element name. The last two
    // share a vector type, so matching the setter to the element matters.
    @XmlElementRef(name = "ComponentKLVData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<KLVDataStrongReferenceVector> componentKLVData;
    @XmlElementRef(name = "ComponentUserComments", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<TaggedValueStrongReferenceVector> componentUserComments;
    @XmlElementRef(name = "ComponentAttributes", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<TaggedValueStrongReferenceVector> componentAttributes;
    // Nested scope tracks hold a vector of segments inside a JAXBElement. A null field omits the
    // element, which is not the same as writing an empty vector.
    @XmlElementRef(name = "NestedScopeTracks", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<SegmentStrongReferenceVector> nestedScopeTracks;

    /**
     * Gets the value of the objectClass property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getObjectClass() {
        return objectClass;
    }

    /**
     * Sets the value of the objectClass property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setObjectClass(JAXBElement<String> value) {
        objectClass = value;
    }

    /**
     * Gets the value of the linkedGenerationID property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getLinkedGenerationID() {
        return linkedGenerationID;
    }

    /**
     * Sets the value of the linkedGenerationID property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setLinkedGenerationID(JAXBElement<String> value) {
        linkedGenerationID = value;
    }

    /**
     * Gets the value of the componentDataDefinition property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getComponentDataDefinition() {
        return componentDataDefinition;
    }

    /**
     * Sets the value of the componentDataDefinition property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setComponentDataDefinition(JAXBElement<String> value) {
        componentDataDefinition = value;
    }

    /**
     * Gets the value of the componentLength property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getComponentLength() {
        return componentLength;
    }

    /**
     * Sets the value of the componentLength property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setComponentLength(JAXBElement<String> value) {
        componentLength = value;
    }

    /**
     * Gets the value of the componentKLVData property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link KLVDataStrongReferenceVector }{@code >}
     * 
     */
    public JAXBElement<KLVDataStrongReferenceVector> getComponentKLVData() {
        return componentKLVData;
    }

    /**
     * Sets the value of the componentKLVData property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link KLVDataStrongReferenceVector }{@code >}
     * 
     */
    public void setComponentKLVData(JAXBElement<KLVDataStrongReferenceVector> value) {
        componentKLVData = value;
    }

    /**
     * Gets the value of the componentUserComments property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     * 
     */
    public JAXBElement<TaggedValueStrongReferenceVector> getComponentUserComments() {
        return componentUserComments;
    }

    /**
     * Sets the value of the componentUserComments property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     * 
     */
    public void setComponentUserComments(JAXBElement<TaggedValueStrongReferenceVector> value) {
        componentUserComments = value;
    }

    /**
     * Gets the value of the componentAttributes property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     * 
     */
    public JAXBElement<TaggedValueStrongReferenceVector> getComponentAttributes() {
        return componentAttributes;
    }

    /**
     * Sets the value of the componentAttributes property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     * 
     */
    public void setComponentAttributes(JAXBElement<TaggedValueStrongReferenceVector> value) {
        componentAttributes = value;
    }

    /**
     * Gets the value of the nestedScopeTracks property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link SegmentStrongReferenceVector }{@code >}
     * 
     */
    public JAXBElement<SegmentStrongReferenceVector> getNestedScopeTracks() {
        return nestedScopeTracks;
    }

    /**
     * Sets the value of the nestedScopeTracks property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link SegmentStrongReferenceVector }{@code >}
     * 
     */
    public void setNestedScopeTracks(JAXBElement<SegmentStrongReferenceVector> value) {
        nestedScopeTracks = value;
    }
}
