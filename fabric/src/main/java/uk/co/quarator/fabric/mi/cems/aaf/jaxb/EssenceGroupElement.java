package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "EssenceGroup")
public class EssenceGroupElement implements Serializable {

    // Kept equal to the package-wide UID so that instances serialized earlier can still be read
    // back.
    private static final long serialVersionUID = 123456789L;

    // With an empty propOrder, child order is not constrained. Each null field is left out of the
    // output, and a missing element leaves its field null on input.
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    @XmlElementRef(name = "ComponentDataDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> componentDataDefinition;
    // The length is held as String text, as declared, and is not parsed here. Any numeric check
    // belongs to the caller.
    @XmlElementRef(name = "ComponentLength", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> componentLength;
    // The JAXBElement wrappers must carry the matching element name in this namespace, or the
    // value will not bind to this field.
    @XmlElementRef(name = "ComponentKLVData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<KLVDataStrongReferenceVector> componentKLVData;
    @XmlElementRef(name = "ComponentUserComments", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<TaggedValueStrongReferenceVector> componentUserComments;
    // ComponentUserComments and ComponentAttributes share one value type. Only the element name
    // inside the JAXBElement tells them apart, so the wrapper must not be swapped between these
    // two fields.
    @XmlElementRef(name = "ComponentAttributes", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<TaggedValueStrongReferenceVector> componentAttributes;
    // Choices is held directly as its own root element, not through a JAXBElement wrapper.
    @XmlElementRef(name = "Choices", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ChoicesElement.class)
    protected ChoicesElement choices;
    @XmlElementRef(name = "StillFrame", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<SourceReferenceStrongReference> stillFrame;

    // The no-argument constructor is needed by JAXB.
    public EssenceGroupElement() {
        super();
    }

    /**
     * Gets the value of the objectClass property.
     *
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getObjectClass() {
        return objectClass;
    }

    /**
     * Sets the value of the objectClass property.
     *
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setObjectClass(JAXBElement<String> value) {
        this.objectClass = value;
    }

    /**
     * Gets the value of the linkedGenerationID property.
     *
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getLinkedGenerationID() {
        return linkedGenerationID;
    }

    /**
     * Sets the value of the linkedGenerationID property.
     *
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setLinkedGenerationID(JAXBElement<String> value) {
        this.linkedGenerationID = value;
    }

    /**
     * Gets the value of the componentDataDefinition property.
     *
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getComponentDataDefinition() {
        return componentDataDefinition;
    }

    /**
     * Sets the value of the componentDataDefinition property.
     *
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setComponentDataDefinition(JAXBElement<String> value) {
        this.componentDataDefinition = value;
    }

    /**
     * Gets the value of the componentLength property.
     *
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getComponentLength() {
        return componentLength;
    }

    /**
     * Sets the value of the componentLength property.
     *
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setComponentLength(JAXBElement<String> value) {
        this.componentLength = value;
    }

    /**
     * Gets the value of the componentKLVData property.
     *
     * @return possible object is {@link JAXBElement }{@code <}{@link KLVDataStrongReferenceVector }{@code >}
     */
    public JAXBElement<KLVDataStrongReferenceVector> getComponentKLVData() {
        return componentKLVData;
    }

    /**
     * Sets the value of the componentKLVData property.
     *
     * @param value allowed object is {@link JAXBElement }{@code <}{@link KLVDataStrongReferenceVector }{@code >}
     */
    public void setComponentKLVData(JAXBElement<KLVDataStrongReferenceVector> value) {
        this.componentKLVData = value;
    }

    /**
     * Gets the value of the componentUserComments property.
     *
     * @return possible object is {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     */
    public JAXBElement<TaggedValueStrongReferenceVector> getComponentUserComments() {
        return componentUserComments;
    }

    /**
     * Sets the value of the componentUserComments property.
     *
     * @param value allowed object is {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     */
    public void setComponentUserComments(JAXBElement<TaggedValueStrongReferenceVector> value) {
        this.componentUserComments = value;
    }

    /**
     * Gets the value of the componentAttributes property.
     *
     * @return possible object is {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     */
    public JAXBElement<TaggedValueStrongReferenceVector> getComponentAttributes() {
        return componentAttributes;
    }

    /**
     * Sets the value of the componentAttributes property.
     *
     * @param value allowed object is {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     */
    public void setComponentAttributes(JAXBElement<TaggedValueStrongReferenceVector> value) {
        this.componentAttributes = value;
    }

    /**
     * Gets the value of the choices property.
     *
     * @return possible object is {@link ChoicesElement }
     */
    public ChoicesElement getChoices() {
        return choices;
    }

    /**
     * Sets the value of the choices property.
     *
     * @param value allowed object is {@link ChoicesElement }
     */
    public void setChoices(ChoicesElement value) {
        this.choices = value;
    }

    /**
     * Gets the value of the stillFrame property.
     *
     * @return possible object is {@link JAXBElement }{@code <}{@link SourceReferenceStrongReference }{@code >}
     */
    public JAXBElement<SourceReferenceStrongReference> getStillFrame() {
        return stillFrame;
    }

    /**
     * Sets the value of the stillFrame property.
     *
     * @param value allowed object is {@link JAXBElement }{@code <}{@link SourceReferenceStrongReference }{@code >}
     */
    public void setStillFrame(JAXBElement<SourceReferenceStrongReference> value) {
        this.stillFrame = value;
    }

}
