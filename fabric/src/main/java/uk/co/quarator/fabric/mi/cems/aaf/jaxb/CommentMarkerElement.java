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
 * <p>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}ObjectClass" minOccurs="0"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}LinkedGenerationID" minOccurs="0"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}ComponentDataDefinition" minOccurs="0"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}ComponentLength"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}ComponentKLVData" minOccurs="0"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}ComponentUserComments"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}ComponentAttributes"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}EventPosition"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}EventComment"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}AnnotationSource"/>
 *       &lt;/all>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "CommentMarker")
public class CommentMarkerElement
        implements Serializable {

    // This is the same fixed serialVersionUID used across the package.
    private static final long serialVersionUID = 123456789L;

    // Every field is a JAXBElement, so a null field means that element is left out when written;
    // the schema marks ObjectClass, LinkedGenerationID, ComponentDataDefinition and
    // ComponentKLVData as optional.
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    @XmlElementRef(name = "ComponentDataDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> componentDataDefinition;
    // ComponentLength is required in the schema but held as text, so no numeric check is made when
    // it is set.
    @XmlElementRef(name = "ComponentLength", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> componentLength;
    // The KLV data vector is held inside a JAXBElement, so an absent element (null) differs from a
    // present but empty vector.
    @XmlElementRef(name = "ComponentKLVData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<KLVDataStrongReferenceVector> componentKLVData;
    // ComponentUserComments and ComponentAttributes share one value type; only the element name in
    // each wrapper tells them apart.
    @XmlElementRef(name = "ComponentUserComments", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<TaggedValueStrongReferenceVector> componentUserComments;
    @XmlElementRef(name = "ComponentAttributes", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<TaggedValueStrongReferenceVector> componentAttributes;
    // EventPosition is held as text, so any parsing of it is left to the caller.
    @XmlElementRef(name = "EventPosition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> eventPosition;
    @XmlElementRef(name = "EventComment", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> eventComment;
    // AnnotationSource wraps a single source reference held inside a JAXBElement.
    @XmlElementRef(name = "AnnotationSource", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<SourceReferenceStrongReference> annotationSource;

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
        // This returns null when the optional KLV data element was absent.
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
     * Gets the value of the eventPosition property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getEventPosition() {
        return eventPosition;
    }

    /**
     * Sets the value of the eventPosition property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setEventPosition(JAXBElement<String> value) {
        this.eventPosition = value;
    }

    /**
     * Gets the value of the eventComment property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     */
    public JAXBElement<UTF16String> getEventComment() {
        return eventComment;
    }

    /**
     * Sets the value of the eventComment property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     */
    public void setEventComment(JAXBElement<UTF16String> value) {
        this.eventComment = value;
    }

    /**
     * Gets the value of the annotationSource property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link SourceReferenceStrongReference }{@code >}
     */
    public JAXBElement<SourceReferenceStrongReference> getAnnotationSource() {
        return annotationSource;
    }

    /**
     * Sets the value of the annotationSource property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link SourceReferenceStrongReference }{@code >}
     */
    public void setAnnotationSource(JAXBElement<SourceReferenceStrongReference> value) {
        this.annotationSource = value;
    }

}
