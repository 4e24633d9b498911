package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly by JAXB through FIELD access, so the getters and setters are not
 * consulted during marshalling or unmarshalling. The empty propOrder leaves child element order
 * unconstrained, matching an unordered content model in which any child may appear in any
 * sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    
})
@XmlRootElement(name = "SourceClip")
public class SourceClipElement
    implements Serializable
{
    
    // The fixed serialVersionUID is shared by every class in this package. Changing it breaks
    // deserialization of instances that were serialized with the current value.
    private static final long serialVersionUID = 123456789L;
    // Every property is wrapped in JAXBElement so that an absent element stays distinguishable
    // from an element that is present but nil or empty. A null field means the element is omitted
    // when marshalling.
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    @XmlElementRef(name = "ComponentDataDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> componentDataDefinition;
    @XmlElementRef(name = "ComponentLength", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> componentLength;
    // The vector types hold nested strong references, and JAXBElement lets them stay optional
    // while keeping the qualified element name.
    @XmlElementRef(name = "ComponentKLVData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<KLVDataStrongReferenceVector> componentKLVData;
    @XmlElementRef(name = "ComponentUserComments", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<TaggedValueStrongReferenceVector> componentUserComments;
    @XmlElementRef(name = "ComponentAttributes", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<TaggedValueStrongReferenceVector> componentAttributes;
    @XmlElementRef(name = "SourcePackageID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> sourcePackageID;
    @XmlElementRef(name = "SourceTrackID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> sourceTrackID;
    // Both channel lists use UInt32Array, so each ID is an unsigned 32-bit value in the schema.
    // That range exceeds Java int, which matters when converting.
    @XmlElementRef(name = "ChannelIDs", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UInt32Array> channelIDs;
    @XmlElementRef(name = "MonoSourceTrackIDs", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UInt32Array> monoSourceTrackIDs;
    // Position, length and fade-length values are kept as raw strings. No numeric parsing or range
    // checking happens here; callers must convert them and must handle malformed text themselves.
    @XmlElementRef(name = "StartPosition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> startPosition;
    @XmlElementRef(name = "FadeInLength", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> fadeInLength;
    // The fade type and fade length are independent properties. Nothing here requires a fade type
    // whenever a fade length is set, or the reverse.
    @XmlElementRef(name = "FadeInType", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<FadeType> fadeInType;
    @XmlElementRef(name = "FadeOutLength", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> fadeOutLength;
    @XmlElementRef(name = "FadeOutType", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<FadeType> fadeOutType;

    /**
     * Gets the value of the objectClass property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getObjectClass() {
        // This returns the live wrapper with no copy, so changes made through it alter this
        // object.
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
        // A null value removes the element from marshalled output.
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

    /**
     * Gets the value of the sourcePackageID property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSourcePackageID() {
        return sourcePackageID;
    }

    /**
     * Sets the value of the sourcePackageID property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSourcePackageID(JAXBElement<String> value) {
        this.sourcePackageID = value;
    }

    /**
     * Gets the value of the sourceTrackID property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSourceTrackID() {
        return sourceTrackID;
    }

    /**
     * Sets the value of the sourceTrackID property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSourceTrackID(JAXBElement<String> value) {
        this.sourceTrackID = value;
    }

    /**
     * Gets the value of the channelIDs property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link UInt32Array }{@code >}
     *     
     */
    public JAXBElement<UInt32Array> getChannelIDs() {
        return channelIDs;
    }

    /**
     * Sets the value of the channelIDs property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link UInt32Array }{@code >}
     *     
     */
    public void setChannelIDs(JAXBElement<UInt32Array> value) {
        this.channelIDs = value;
    }

    /**
     * Gets the value of the monoSourceTrackIDs property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link UInt32Array }{@code >}
     *     
     */
    public JAXBElement<UInt32Array> getMonoSourceTrackIDs() {
        return monoSourceTrackIDs;
    }

    /**
     * Sets the value of the monoSourceTrackIDs property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link UInt32Array }{@code >}
     *     
     */
    public void setMonoSourceTrackIDs(JAXBElement<UInt32Array> value) {
        this.monoSourceTrackIDs = value;
    }

    /**
     * Gets the value of the startPosition property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getStartPosition() {
        return startPosition;
    }

    /**
     * Sets the value of the startPosition property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setStartPosition(JAXBElement<String> value) {
        this.startPosition = value;
    }

    /**
     * Gets the value of the fadeInLength property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getFadeInLength() {
        return fadeInLength;
    }

    /**
     * Sets the value of the fadeInLength property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setFadeInLength(JAXBElement<String> value) {
        this.fadeInLength = value;
    }

    /**
     * Gets the value of the fadeInType property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link FadeType }{@code >}
     *     
     */
    public JAXBElement<FadeType> getFadeInType() {
        return fadeInType;
    }

    /**
     * Sets the value of the fadeInType property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link FadeType }{@code >}
     *     
     */
    public void setFadeInType(JAXBElement<FadeType> value) {
        this.fadeInType = value;
    }

    /**
     * Gets the value of the fadeOutLength property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getFadeOutLength() {
        return fadeOutLength;
    }

    /**
     * Sets the value of the fadeOutLength property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setFadeOutLength(JAXBElement<String> value) {
        this.fadeOutLength = value;
    }

    /**
     * Gets the value of the fadeOutType property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link FadeType }{@code >}
     *     
     */
    public JAXBElement<FadeType> getFadeOutType() {
        return fadeOutType;
    }

    /**
     * Sets the value of the fadeOutType property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link FadeType }{@code >}
     *     
     */
    public void setFadeOutType(JAXBElement<FadeType> value) {
        this.fadeOutType = value;
    }

}
