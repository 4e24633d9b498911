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
@XmlRootElement(name = "OperationGroup")
public class OperationGroupElement implements Serializable {

    // Fixed serialVersionUID keeps serialized instances compatible across rebuilds.
    private static final long serialVersionUID = 123456789L;

    // Each optional value sits in a JAXBElement so a missing element (null field) can be told
    // apart from one present but nil.
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;

    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;

    @XmlElementRef(name = "ComponentDataDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> componentDataDefinition;

    // The length is kept as a String, so no numeric parsing or range check happens on unmarshal.
    @XmlElementRef(name = "ComponentLength", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> componentLength;

    // The KLV data vector is wrapped too, so callers must null-check both the wrapper and its
    // value.
    @XmlElementRef(name = "ComponentKLVData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<KLVDataStrongReferenceVector> componentKLVData;

    @XmlElementRef(name = "ComponentUserComments", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<TaggedValueStrongReferenceVector> componentUserComments;

    @XmlElementRef(name = "ComponentAttributes", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<TaggedValueStrongReferenceVector> componentAttributes;

    // Operation is held as a String reference value; nothing here resolves it to an
    // OperationDefinitionElement.
    @XmlElementRef(name = "Operation", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> operation;

    // Input segments are wrapped in a JAXBElement, so an empty vector and an absent element remain
    // distinguishable.
    @XmlElementRef(name = "InputSegments", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<SegmentStrongReferenceVector> inputSegments;

    // Typed directly to ParametersElement rather than a JAXBElement, so this relies on
    // ParametersElement being a root element.
    @XmlElementRef(name = "Parameters", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ParametersElement.class)
    protected ParametersElement parameters;

    // The override is a String and is not checked against the Bypass value of the referenced
    // operation.
    @XmlElementRef(name = "BypassOverride", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> bypassOverride;

    // Rendering is optional; null means no element was present in the document.
    @XmlElementRef(name = "Rendering", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<SourceReferenceStrongReference> rendering;

    /**
     * Gets the value of the objectClass property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getObjectClass() {
        return objectClass;
    }

    /**
     * Sets the value of the objectClass property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setObjectClass(JAXBElement<String> value) {
        this.objectClass = value;
    }

    /**
     * Gets the value of the linkedGenerationID property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getLinkedGenerationID() {
        return linkedGenerationID;
    }

    /**
     * Sets the value of the linkedGenerationID property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setLinkedGenerationID(JAXBElement<String> value) {
        this.linkedGenerationID = value;
    }

    /**
     * Gets the value of the componentDataDefinition property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getComponentDataDefinition() {
        return componentDataDefinition;
    }

    /**
     * Sets the value of the componentDataDefinition property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setComponentDataDefinition(JAXBElement<String> value) {
        this.componentDataDefinition = value;
    }

    /**
     * Gets the value of the componentLength property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getComponentLength() {
        return componentLength;
    }

    /**
     * Sets the value of the componentLength property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setComponentLength(JAXBElement<String> value) {
        this.componentLength = value;
    }

    /**
     * Gets the value of the componentKLVData property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link KLVDataStrongReferenceVector }{@code >}
     */
    public JAXBElement<KLVDataStrongReferenceVector> getComponentKLVData() {
        return componentKLVData;
    }

    /**
     * Sets the value of the componentKLVData property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link KLVDataStrongReferenceVector }{@code >}
     */
    public void setComponentKLVData(JAXBElement<KLVDataStrongReferenceVector> value) {
        this.componentKLVData = value;
    }

    /**
     * Gets the value of the componentUserComments property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     */
    public JAXBElement<TaggedValueStrongReferenceVector> getComponentUserComments() {
        return componentUserComments;
    }

    /**
     * Sets the value of the componentUserComments property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     */
    public void setComponentUserComments(JAXBElement<TaggedValueStrongReferenceVector> value) {
        this.componentUserComments = value;
    }

    /**
     * Gets the value of the componentAttributes property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     */
    public JAXBElement<TaggedValueStrongReferenceVector> getComponentAttributes() {
        return componentAttributes;
    }

    /**
     * Sets the value of the componentAttributes property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     */
    public void setComponentAttributes(JAXBElement<TaggedValueStrongReferenceVector> value) {
        this.componentAttributes = value;
    }

    /**
     * Gets the value of the operation property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setOperation(JAXBElement<String> value) {
        this.operation = value;
    }

    /**
     * Gets the value of the inputSegments property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link SegmentStrongReferenceVector }{@code >}
     */
    public JAXBElement<SegmentStrongReferenceVector> getInputSegments() {
        return inputSegments;
    }

    /**
     * Sets the value of the inputSegments property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link SegmentStrongReferenceVector }{@code >}
     */
    public void setInputSegments(JAXBElement<SegmentStrongReferenceVector> value) {
        this.inputSegments = value;
    }

    /**
     * Gets the value of the parameters property.
     *
     * @return possible object is
     * {@link ParametersElement }
     */
    public ParametersElement getParameters() {
        return parameters;
    }

    /**
     * Sets the value of the parameters property.
     *
     * @param value allowed object is
     *              {@link ParametersElement }
     */
    public void setParameters(ParametersElement value) {
        this.parameters = value;
    }

    /**
     * Gets the value of the bypassOverride property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getBypassOverride() {
        return bypassOverride;
    }

    /**
     * Sets the value of the bypassOverride property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setBypassOverride(JAXBElement<String> value) {
        this.bypassOverride = value;
    }

    /**
     * Gets the value of the rendering property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link SourceReferenceStrongReference }{@code >}
     */
    public JAXBElement<SourceReferenceStrongReference> getRendering() {
        return rendering;
    }

    /**
     * Sets the value of the rendering property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link SourceReferenceStrongReference }{@code >}
     */
    public void setRendering(JAXBElement<SourceReferenceStrongReference> value) {
        this.rendering = value;
    }

}
