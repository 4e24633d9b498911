package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access and an empty propOrder, the fields are bound directly and the child elements
 * may appear in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        })
@XmlRootElement(name = "DescriptiveClip")
public class DescriptiveClipElement implements Serializable
{
    // Changing this value breaks deserialization of previously serialized instances.
    private static final long serialVersionUID = 123456789L;

    // A null field means the element is absent. A JAXBElement whose value is nil marshals as an
    // explicit nil element.
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    // This holds the data definition reference as a string. Nothing here checks that it matches an
    // existing DataDefinition uid.
    @XmlElementRef(name = "ComponentDataDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> componentDataDefinition;
    // The KLV data, user comments and attributes vectors are each wrapped in a JAXBElement, so
    // each must be registered in an ObjectFactory that the JAXBContext can see.
    @XmlElementRef(name = "ComponentKLVData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<KLVDataStrongReferenceVector> componentKLVData;
    // User comments and attributes share the TaggedValueStrongReferenceVector type but bind to
    // different element names. Swapping the wrappers changes the emitted element.
    @XmlElementRef(name = "ComponentUserComments", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<TaggedValueStrongReferenceVector> componentUserComments;
    @XmlElementRef(name = "ComponentAttributes", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<TaggedValueStrongReferenceVector> componentAttributes;
    // The source package and track IDs are raw strings, with no format or range checks in this
    // class.
    @XmlElementRef(name = "SourcePackageID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> sourcePackageID;
    @XmlElementRef(name = "SourceTrackID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> sourceTrackID;
    // ChannelIDs and MonoSourceTrackIDs use UInt32Array. Values are not checked against the
    // unsigned 32-bit range here.
    @XmlElementRef(name = "ChannelIDs", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UInt32Array> channelIDs;
    @XmlElementRef(name = "MonoSourceTrackIDs", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UInt32Array> monoSourceTrackIDs;
    // StartPosition and the fade lengths are kept as strings and are not parsed or compared in
    // this class.
    @XmlElementRef(name = "StartPosition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> startPosition;
    @XmlElementRef(name = "FadeInLength", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> fadeInLength;
    // The fade-in and fade-out types use the FadeType class, separate from the string lengths that
    // go with them.
    @XmlElementRef(name = "FadeInType", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<FadeType> fadeInType;
    @XmlElementRef(name = "FadeOutLength", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> fadeOutLength;
    @XmlElementRef(name = "FadeOutType", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<FadeType> fadeOutType;
    // This uses UInt32Set, unlike the UInt32Array fields above. Any rule against duplicates lives
    // in that type, not here.
    @XmlElementRef(name = "DescriptiveClipDescribedTrackIDs", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UInt32Set> descriptiveClipDescribedTrackIDs;

    /**
     * Gets the value of the objectClass property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     *         
     */
    public JAXBElement<String> getObjectClass() {
        // Returns null when the element was absent from the input.
        return objectClass;
    }

    /**
     * Sets the value of the objectClass property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     *            
     */
    public void setObjectClass(JAXBElement<String> value) {
        this.objectClass = value;
    }

    /**
     * Gets the value of the linkedGenerationID property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     *         
     */
    public JAXBElement<String> getLinkedGenerationID() {
        return linkedGenerationID;
    }

    /**
     * Sets the value of the linkedGenerationID property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     *            
     */
    public void setLinkedGenerationID(JAXBElement<String> value) {
        this.linkedGenerationID = value;
    }

    /**
     * Gets the value of the componentDataDefinition property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     *         
     */
    public JAXBElement<String> getComponentDataDefinition() {
        // The reference string is returned exactly as read.
        return componentDataDefinition;
    }

    /**
     * Sets the value of the componentDataDefinition property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     *            
     */
    public void setComponentDataDefinition(JAXBElement<String> value) {
        this.componentDataDefinition = value;
    }

    /**
     * Gets the value of the componentKLVData property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link KLVDataStrongReferenceVector }{@code >}
     *         
     */
    public JAXBElement<KLVDataStrongReferenceVector> getComponentKLVData() {
        return componentKLVData;
    }

    /**
     * Sets the value of the componentKLVData property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link KLVDataStrongReferenceVector }{@code >}
     *            
     */
    public void setComponentKLVData(JAXBElement<KLVDataStrongReferenceVector> value) {
        this.componentKLVData = value;
    }

    /**
     * Gets the value of the componentUserComments property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     *         
     */
    public JAXBElement<TaggedValueStrongReferenceVector> getComponentUserComments() {
        return componentUserComments;
    }

    /**
     * Sets the value of the componentUserComments property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     *            
     */
    public void setComponentUserComments(JAXBElement<TaggedValueStrongReferenceVector> value) {
        this.componentUserComments = value;
    }

    /**
     * Gets the value of the componentAttributes property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     *         
     */
    public JAXBElement<TaggedValueStrongReferenceVector> getComponentAttributes() {
        return componentAttributes;
    }

    /**
     * Sets the value of the componentAttributes property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     *            
     */
    public void setComponentAttributes(JAXBElement<TaggedValueStrongReferenceVector> value) {
        this.componentAttributes = value;
    }

    /**
     * Gets the value of the sourcePackageID property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     *         
     */
    public JAXBElement<String> getSourcePackageID() {
        return sourcePackageID;
    }

    /**
     * Sets the value of the sourcePackageID property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     *            
     */
    public void setSourcePackageID(JAXBElement<String> value) {
        this.sourcePackageID = value;
    }

    /**
     * Gets the value of the sourceTrackID property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     *         
     */
    public JAXBElement<String> getSourceTrackID() {
        return sourceTrackID;
    }

    /**
     * Sets the value of the sourceTrackID property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     *            
     */
    public void setSourceTrackID(JAXBElement<String> value) {
        this.sourceTrackID = value;
    }

    /**
     * Gets the value of the channelIDs property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link UInt32Array }{@code >}
     *         
     */
    public JAXBElement<UInt32Array> getChannelIDs() {
        // Returns null when ChannelIDs was absent. An empty array and an absent element are
        // different here.
        return channelIDs;
    }

    /**
     * Sets the value of the channelIDs property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link UInt32Array }{@code >}
     *            
     */
    public void setChannelIDs(JAXBElement<UInt32Array> value) {
        this.channelIDs = value;
    }

    /**
     * Gets the value of the monoSourceTrackIDs property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link UInt32Array }{@code >}
     *         
     */
    public JAXBElement<UInt32Array> getMonoSourceTrackIDs() {
        return monoSourceTrackIDs;
    }

    /**
     * Sets the value of the monoSourceTrackIDs property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link UInt32Array }{@code >}
     *            
     */
    public void setMonoSourceTrackIDs(JAXBElement<UInt32Array> value) {
        this.monoSourceTrackIDs = value;
    }

    /**
     * Gets the value of the startPosition property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     *         
     */
    public JAXBElement<String> getStartPosition() {
        // The string is unparsed. Callers must convert it before doing any arithmetic.
        return startPosition;
    }

    /**
     * Sets the value of the startPosition property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     *            
     */
    public void setStartPosition(JAXBElement<String> value) {
        this.startPosition = value;
    }

    /**
     * Gets the value of the fadeInLength property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     *         
     */
    public JAXBElement<String> getFadeInLength() {
        return fadeInLength;
    }

    /**
     * Sets the value of the fadeInLength property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     *            
     */
    public void setFadeInLength(JAXBElement<String> value) {
        this.fadeInLength = value;
    }

    /**
     * Gets the value of the fadeInType property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link FadeType }{@code >}
     *         
     */
    public JAXBElement<FadeType> getFadeInType() {
        // Returns null when FadeInType was absent, even if FadeInLength was set.
        return fadeInType;
    }

    /**
     * Sets the value of the fadeInType property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link FadeType }{@code >}
     *            
     */
    public void setFadeInType(JAXBElement<FadeType> value) {
        this.fadeInType = value;
    }

    /**
     * Gets the value of the fadeOutLength property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     *         
     */
    public JAXBElement<String> getFadeOutLength() {
        return fadeOutLength;
    }

    /**
     * Sets the value of the fadeOutLength property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     *            
     */
    public void setFadeOutLength(JAXBElement<String> value) {
        this.fadeOutLength = value;
    }

    /**
     * Gets the value of the fadeOutType property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link FadeType }{@code >}
     *         
     */
    public JAXBElement<FadeType> getFadeOutType() {
        return fadeOutType;
    }

    /**
     * Sets the value of the fadeOutType property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link FadeType }{@code >}
     *            
     */
    public void setFadeOutType(JAXBElement<FadeType> value) {
        this.fadeOutType = value;
    }

    /**
     * Gets the value of the descriptiveClipDescribedTrackIDs property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link UInt32Set }{@code >}
     *         
     */
    public JAXBElement<UInt32Set> getDescriptiveClipDescribedTrackIDs() {
        // Returns null when the element was absent from the input.
        return descriptiveClipDescribedTrackIDs;
    }

    /**
     * Sets the value of the descriptiveClipDescribedTrackIDs property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link UInt32Set }{@code >}
     *            
     */
    public void setDescriptiveClipDescribedTrackIDs(JAXBElement<UInt32Set> value) {
        this.descriptiveClipDescribedTrackIDs = value;
    }

}
