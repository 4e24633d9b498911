package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour anonymous complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}EssenceDescriptor"/>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "CDCIDescriptor")
public class CDCIDescriptorElement
    implements Serializable

{

    // Changing this number makes instances serialized earlier fail to deserialize.
    // ChannelStatusModeElement and CharacterElement use the same number, so it does not tell the
    // classes apart.
    private static final long serialVersionUID = 123456789L;
    // The empty propOrder on the class leaves the order of these child elements unspecified, so
    // the order of the fields here does not fix the order in the document. With field access, JAXB
    // reads and writes the fields directly and never calls the getters or setters, so logic added
    // to an accessor is skipped during marshalling and unmarshalling. Because the type is
    // JAXBElement, JAXB resolves ObjectClass through an element declaration in the AAF namespace,
    // and the JAXBContext cannot be built without one.
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;

    /**
     * Obtient la valeur de la propriété objectClass.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getObjectClass() {
        // Returns the stored wrapper itself, not a copy. Null means ObjectClass was absent from
        // the input or was never set. The String inside is the element text as read.
        return objectClass;
    }

    /**
     * Définit la valeur de la propriété objectClass.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setObjectClass(JAXBElement<String> value) {
        // Stores the reference as given. Null drops the element from the output, while a wrapper
        // marked nil is written as an element with xsi:nil. This is the one distinction a plain
        // String field could not keep.
        this.objectClass = value;
    }
    
    // LinkedGenerationID is held as text, so the identifier travels exactly as written and no
    // format check happens on read or write.
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;

    /**
     * Obtient la valeur de la propriété linkedGenerationID.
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
     * Définit la valeur de la propriété linkedGenerationID.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setLinkedGenerationID(JAXBElement<String> value) {
        this.linkedGenerationID = value;
    }

    // The wrapped LocatorStrongReferenceVector is a nested structure, and the getter hands out
    // that same instance. Edits made through it change what this descriptor marshals.
    @XmlElementRef(name = "Locators", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<LocatorStrongReferenceVector> locators;

    /**
     * Obtient la valeur de la propriété locators.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link LocatorStrongReferenceVector }{@code >}
     *     
     */
    public JAXBElement<LocatorStrongReferenceVector> getLocators() {
        return locators;
    }

    /**
     * Définit la valeur de la propriété locators.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link LocatorStrongReferenceVector }{@code >}
     *     
     */
    public void setLocators(JAXBElement<LocatorStrongReferenceVector> value) {
        this.locators = value;
    }
    // Unlike most fields, this reference names SubDescriptorsElement itself rather than
    // JAXBElement. That class must therefore be bound as the SubDescriptors root element in the
    // AAF namespace for the reference to resolve. There is no nil marker: null simply omits the
    // element.
    @XmlElementRef(name = "SubDescriptors", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SubDescriptorsElement.class)
    protected SubDescriptorsElement subDescriptors;

    /**
     * Obtient la valeur de la propriété subDescriptors.
     * 
     * @return
     *     possible object is
     *     {@link SubDescriptorsElement }
     *     
     */
    public SubDescriptorsElement getSubDescriptors() {
        return subDescriptors;
    }

    /**
     * Définit la valeur de la propriété subDescriptors.
     * 
     * @param value
     *     allowed object is
     *     {@link SubDescriptorsElement }
     *     
     */
    public void setSubDescriptors(SubDescriptorsElement value) {
        this.subDescriptors = value;
    }

    // SampleRate is kept as text, so it is neither parsed nor range-checked here. Well-formed and
    // malformed values pass through alike.
    @XmlElementRef(name = "SampleRate", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> sampleRate;

    /**
     * Obtient la valeur de la propriété sampleRate.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSampleRate() {
        return sampleRate;
    }

    /**
     * Définit la valeur de la propriété sampleRate.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSampleRate(JAXBElement<String> value) {
        this.sampleRate = value;
    }

    // EssenceLength is text as well, so any arithmetic needs parsing by the caller. An empty
    // element yields an empty string inside the wrapper, not a null wrapper.
    @XmlElementRef(name = "EssenceLength", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> essenceLength;

    /**
     * Obtient la valeur de la propriété essenceLength.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getEssenceLength() {
        return essenceLength;
    }

    /**
     * Définit la valeur de la propriété essenceLength.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setEssenceLength(JAXBElement<String> value) {
        this.essenceLength = value;
    }

    // ContainerFormat is stored as the document wrote it. No lookup or validation against known
    // formats happens in this class.
    @XmlElementRef(name = "ContainerFormat", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> containerFormat;

    /**
     * Obtient la valeur de la propriété containerFormat.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getContainerFormat() {
        return containerFormat;
    }

    /**
     * Définit la valeur de la propriété containerFormat.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setContainerFormat(JAXBElement<String> value) {
        this.containerFormat = value;
    }

    // Codec follows the same rule as ContainerFormat: the text is kept as read and is not checked.
    @XmlElementRef(name = "Codec", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> codec;

    /**
     * Obtient la valeur de la propriété codec.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getCodec() {
        return codec;
    }

    /**
     * Définit la valeur de la propriété codec.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setCodec(JAXBElement<String> value) {
        this.codec = value;
    }

    // LinkedTrackID is a String, so a caller that needs a number must parse it and handle any
    // parse failure itself.
    @XmlElementRef(name = "LinkedTrackID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedTrackID;

    /**
     * Obtient la valeur de la propriété linkedTrackID.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getLinkedTrackID() {
        return linkedTrackID;
    }

    /**
     * Définit la valeur de la propriété linkedTrackID.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setLinkedTrackID(JAXBElement<String> value) {
        this.linkedTrackID = value;
    }

    
    // PictureCompression is plain text with no check, so an unknown value unmarshals without
    // error.
    @XmlElementRef(name = "PictureCompression", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> pictureCompression;

    /**
     * Obtient la valeur de la propriété pictureCompression.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPictureCompression() {
        return pictureCompression;
    }

    /**
     * Définit la valeur de la propriété pictureCompression.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPictureCompression(JAXBElement<String> value) {
        this.pictureCompression = value;
    }

    
    
    // StoredHeight and StoredWidth are strings even though they hold sizes. Nothing here keeps
    // them positive or consistent with the sampled and display rectangles further down.
    @XmlElementRef(name = "StoredHeight", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> storedHeight;

    /**
     * Obtient la valeur de la propriété storedHeight.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getStoredHeight() {
        return storedHeight;
    }

    /**
     * Définit la valeur de la propriété storedHeight.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setStoredHeight(JAXBElement<String> value) {
        this.storedHeight = value;
    }

    // Setting the width never touches the height; each dimension is its own element and may be
    // present without the other.
    @XmlElementRef(name = "StoredWidth", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> storedWidth;

    /**
     * Obtient la valeur de la propriété storedWidth.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getStoredWidth() {
        return storedWidth;
    }

    /**
     * Définit la valeur de la propriété storedWidth.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setStoredWidth(JAXBElement<String> value) {
        this.storedWidth = value;
    }

    
    
    // The four sampled fields are independent strings. Changing one never adjusts the others, so
    // keeping the sampled rectangle coherent is up to the caller.
    @XmlElementRef(name = "SampledHeight", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> sampledHeight;

    /**
     * Obtient la valeur de la propriété sampledHeight.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSampledHeight() {
        return sampledHeight;
    }

    /**
     * Définit la valeur de la propriété sampledHeight.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSampledHeight(JAXBElement<String> value) {
        this.sampledHeight = value;
    }

    @XmlElementRef(name = "SampledWidth", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> sampledWidth;

    /**
     * Obtient la valeur de la propriété sampledWidth.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSampledWidth() {
        return sampledWidth;
    }

    /**
     * Définit la valeur de la propriété sampledWidth.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSampledWidth(JAXBElement<String> value) {
        this.sampledWidth = value;
    }

    // The offsets are text, so a negative value keeps its sign exactly as written and no range is
    // enforced.
    @XmlElementRef(name = "SampledXOffset", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> sampledXOffset;

    /**
     * Obtient la valeur de la propriété sampledXOffset.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSampledXOffset() {
        return sampledXOffset;
    }

    /**
     * Définit la valeur de la propriété sampledXOffset.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSampledXOffset(JAXBElement<String> value) {
        this.sampledXOffset = value;
    }

    @XmlElementRef(name = "SampledYOffset", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> sampledYOffset;

    /**
     * Obtient la valeur de la propriété sampledYOffset.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSampledYOffset() {
        return sampledYOffset;
    }

    /**
     * Définit la valeur de la propriété sampledYOffset.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSampledYOffset(JAXBElement<String> value) {
        this.sampledYOffset = value;
    }

    
    
    // The display rectangle follows the same rules as the sampled one: four independent strings
    // with no cross-checks.
    @XmlElementRef(name = "DisplayHeight", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> displayHeight;

    /**
     * Obtient la valeur de la propriété displayHeight.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDisplayHeight() {
        return displayHeight;
    }

    /**
     * Définit la valeur de la propriété displayHeight.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDisplayHeight(JAXBElement<String> value) {
        this.displayHeight = value;
    }

    @XmlElementRef(name = "DisplayWidth", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> displayWidth;

    /**
     * Obtient la valeur de la propriété displayWidth.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDisplayWidth() {
        return displayWidth;
    }

    /**
     * Définit la valeur de la propriété displayWidth.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDisplayWidth(JAXBElement<String> value) {
        this.displayWidth = value;
    }

    // As with the sampled offsets, the display offsets are stored unparsed and unbounded.
    @XmlElementRef(name = "DisplayXOffset", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> displayXOffset;

    /**
     * Obtient la valeur de la propriété displayXOffset.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDisplayXOffset() {
        return displayXOffset;
    }

    /**
     * Définit la valeur de la propriété displayXOffset.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDisplayXOffset(JAXBElement<String> value) {
        this.displayXOffset = value;
    }

    @XmlElementRef(name = "DisplayYOffset", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> displayYOffset;

    /**
     * Obtient la valeur de la propriété displayYOffset.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDisplayYOffset() {
        return displayYOffset;
    }

    /**
     * Définit la valeur de la propriété displayYOffset.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDisplayYOffset(JAXBElement<String> value) {
        this.displayYOffset = value;
    }

    
    
    // The conversion between element text and LayoutType is done by the LayoutType binding, not in
    // this class.
    @XmlElementRef(name = "FrameLayout", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<LayoutType> frameLayout;

    /**
     * Obtient la valeur de la propriété frameLayout.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link LayoutType }{@code >}
     *     
     */
    public JAXBElement<LayoutType> getFrameLayout() {
        return frameLayout;
    }

    /**
     * Définit la valeur de la propriété frameLayout.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link LayoutType }{@code >}
     *     
     */
    public void setFrameLayout(JAXBElement<LayoutType> value) {
        this.frameLayout = value;
    }

    
    // Like SubDescriptors, this reference names its class directly, so VideoLineMapElement must be
    // bound as the VideoLineMap root element in the AAF namespace. Null omits the element.
    @XmlElementRef(name = "VideoLineMap", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = VideoLineMapElement.class)
    protected VideoLineMapElement videoLineMap;

    /**
     * Obtient la valeur de la propriété videoLineMap.
     * 
     * @return
     *     possible object is
     *     {@link VideoLineMapElement }
     *     
     */
    public VideoLineMapElement getVideoLineMap() {
        return videoLineMap;
    }

    /**
     * Définit la valeur de la propriété videoLineMap.
     * 
     * @param value
     *     allowed object is
     *     {@link VideoLineMapElement }
     *     
     */
    public void setVideoLineMap(VideoLineMapElement value) {
        this.videoLineMap = value;
    }

    // ImageAspectRatio is text. Any ratio form it uses is neither parsed nor reduced here.
    @XmlElementRef(name = "ImageAspectRatio", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> imageAspectRatio;

    /**
     * Obtient la valeur de la propriété imageAspectRatio.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getImageAspectRatio() {
        return imageAspectRatio;
    }

    /**
     * Définit la valeur de la propriété imageAspectRatio.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setImageAspectRatio(JAXBElement<String> value) {
        this.imageAspectRatio = value;
    }

    
    
    // The value is converted by the AlphaTransparencyType binding. The wrapper can still be nil,
    // in which case its value is null.
    @XmlElementRef(name = "AlphaTransparency", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<AlphaTransparencyType> alphaTransparency;

    /**
     * Obtient la valeur de la propriété alphaTransparency.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link AlphaTransparencyType }{@code >}
     *     
     */
    public JAXBElement<AlphaTransparencyType> getAlphaTransparency() {
        return alphaTransparency;
    }

    /**
     * Définit la valeur de la propriété alphaTransparency.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link AlphaTransparencyType }{@code >}
     *     
     */
    public void setAlphaTransparency(JAXBElement<AlphaTransparencyType> value) {
        this.alphaTransparency = value;
    }

    
    
    // The text is converted through TransferCharacteristicType. Callers should check for a null
    // wrapper and a nil wrapper separately.
    @XmlElementRef(name = "TransferCharacteristic", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<TransferCharacteristicType> transferCharacteristic;

    /**
     * Obtient la valeur de la propriété transferCharacteristic.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link TransferCharacteristicType }{@code >}
     *     
     */
    public JAXBElement<TransferCharacteristicType> getTransferCharacteristic() {
        return transferCharacteristic;
    }

    /**
     * Définit la valeur de la propriété transferCharacteristic.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link TransferCharacteristicType }{@code >}
     *     
     */
    public void setTransferCharacteristic(JAXBElement<TransferCharacteristicType> value) {
        this.transferCharacteristic = value;
    }

    
    // ColorPrimaries is typed through ColorPrimariesType, and the same null-versus-nil distinction
    // applies.
    @XmlElementRef(name = "ColorPrimaries", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<ColorPrimariesType> colorPrimaries;

    /**
     * Obtient la valeur de la propriété colorPrimaries.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ColorPrimariesType }{@code >}
     *     
     */
    public JAXBElement<ColorPrimariesType> getColorPrimaries() {
        return colorPrimaries;
    }

    /**
     * Définit la valeur de la propriété colorPrimaries.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ColorPrimariesType }{@code >}
     *     
     */
    public void setColorPrimaries(JAXBElement<ColorPrimariesType> value) {
        this.colorPrimaries = value;
    }

    
    // CodingEquations is converted by CodingEquationsType, which decides which text is accepted.
    @XmlElementRef(name = "CodingEquations", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<CodingEquationsType> codingEquations;

    /**
     * Obtient la valeur de la propriété codingEquations.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link CodingEquationsType }{@code >}
     *     
     */
    public JAXBElement<CodingEquationsType> getCodingEquations() {
        return codingEquations;
    }

    /**
     * Définit la valeur de la propriété codingEquations.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link CodingEquationsType }{@code >}
     *     
     */
    public void setCodingEquations(JAXBElement<CodingEquationsType> value) {
        this.codingEquations = value;
    }

    
    // ImageAlignmentFactor is kept as text with no numeric check.
    @XmlElementRef(name = "ImageAlignmentFactor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> imageAlignmentFactor;

    /**
     * Obtient la valeur de la propriété imageAlignmentFactor.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getImageAlignmentFactor() {
        return imageAlignmentFactor;
    }

    /**
     * Définit la valeur de la propriété imageAlignmentFactor.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setImageAlignmentFactor(JAXBElement<String> value) {
        this.imageAlignmentFactor = value;
    }

    
    
    // FieldDominance is typed through FieldNumber, so conversion from text happens in that
    // binding.
    @XmlElementRef(name = "FieldDominance", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<FieldNumber> fieldDominance;

    /**
     * Obtient la valeur de la propriété fieldDominance.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link FieldNumber }{@code >}
     *     
     */
    public JAXBElement<FieldNumber> getFieldDominance() {
        return fieldDominance;
    }

    /**
     * Définit la valeur de la propriété fieldDominance.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link FieldNumber }{@code >}
     *     
     */
    public void setFieldDominance(JAXBElement<FieldNumber> value) {
        this.fieldDominance = value;
    }

    
    
    // ImageStartOffset and ImageEndOffset are separate strings, and nothing here ties one to the
    // other.
    @XmlElementRef(name = "ImageStartOffset", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> imageStartOffset;

    /**
     * Obtient la valeur de la propriété imageStartOffset.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getImageStartOffset() {
        return imageStartOffset;
    }

    /**
     * Définit la valeur de la propriété imageStartOffset.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setImageStartOffset(JAXBElement<String> value) {
        this.imageStartOffset = value;
    }

    
    
    @XmlElementRef(name = "ImageEndOffset", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> imageEndOffset;

    /**
     * Obtient la valeur de la propriété imageEndOffset.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getImageEndOffset() {
        return imageEndOffset;
    }

    /**
     * Définit la valeur de la propriété imageEndOffset.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setImageEndOffset(JAXBElement<String> value) {
        this.imageEndOffset = value;
    }

    
    
    
    // SignalStandard is converted by SignalStandardType. An absent element leaves this field null.
    @XmlElementRef(name = "SignalStandard", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<SignalStandardType> signalStandard;

    /**
     * Obtient la valeur de la propriété signalStandard.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SignalStandardType }{@code >}
     *     
     */
    public JAXBElement<SignalStandardType> getSignalStandard() {
        return signalStandard;
    }

    /**
     * Définit la valeur de la propriété signalStandard.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SignalStandardType }{@code >}
     *     
     */
    public void setSignalStandard(JAXBElement<SignalStandardType> value) {
        this.signalStandard = value;
    }

    
    
    
    // The two F2 offsets are independent text values and neither is derived from the other.
    @XmlElementRef(name = "StoredF2Offset", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> storedF2Offset;

    /**
     * Obtient la valeur de la propriété storedF2Offset.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getStoredF2Offset() {
        return storedF2Offset;
    }

    /**
     * Définit la valeur de la propriété storedF2Offset.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setStoredF2Offset(JAXBElement<String> value) {
        this.storedF2Offset = value;
    }

    
    
    @XmlElementRef(name = "DisplayF2Offset", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> displayF2Offset;

    /**
     * Obtient la valeur de la propriété displayF2Offset.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDisplayF2Offset() {
        return displayF2Offset;
    }

    /**
     * Définit la valeur de la propriété displayF2Offset.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDisplayF2Offset(JAXBElement<String> value) {
        this.displayF2Offset = value;
    }

    
    
    
    // ActiveFormatDescriptor is held as text and is not decoded in this class.
    @XmlElementRef(name = "ActiveFormatDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> activeFormatDescriptor;

    /**
     * Obtient la valeur de la propriété activeFormatDescriptor.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getActiveFormatDescriptor() {
        return activeFormatDescriptor;
    }

    /**
     * Définit la valeur de la propriété activeFormatDescriptor.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setActiveFormatDescriptor(JAXBElement<String> value) {
        this.activeFormatDescriptor = value;
    }

    
    // ComponentDepth is a String, so any bit-depth arithmetic needs the caller to parse it first.
    @XmlElementRef(name = "ComponentDepth", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> componentDepth;

    /**
     * Obtient la valeur de la propriété componentDepth.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getComponentDepth() {
        return componentDepth;
    }

    /**
     * Définit la valeur de la propriété componentDepth.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setComponentDepth(JAXBElement<String> value) {
        this.componentDepth = value;
    }

    // The horizontal and vertical subsampling factors are separate strings. Setting one does not
    // imply or change the other.
    @XmlElementRef(name = "HorizontalSubsampling", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> horizontalSubsampling;

    /**
     * Obtient la valeur de la propriété horizontalSubsampling.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getHorizontalSubsampling() {
        return horizontalSubsampling;
    }

    /**
     * Définit la valeur de la propriété horizontalSubsampling.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setHorizontalSubsampling(JAXBElement<String> value) {
        this.horizontalSubsampling = value;
    }

    
    // ColorSiting is converted through ColorSitingType.
    @XmlElementRef(name = "ColorSiting", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<ColorSitingType> colorSiting;

    /**
     * Obtient la valeur de la propriété colorSiting.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ColorSitingType }{@code >}
     *     
     */
    public JAXBElement<ColorSitingType> getColorSiting() {
        return colorSiting;
    }

    /**
     * Définit la valeur de la propriété colorSiting.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ColorSitingType }{@code >}
     *     
     */
    public void setColorSiting(JAXBElement<ColorSitingType> value) {
        this.colorSiting = value;
    }

    
    // BlackRefLevel and WhiteRefLevel are independent text values. Nothing here checks that black
    // lies below white.
    @XmlElementRef(name = "BlackRefLevel", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> blackRefLevel;

    /**
     * Obtient la valeur de la propriété blackRefLevel.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getBlackRefLevel() {
        return blackRefLevel;
    }

    /**
     * Définit la valeur de la propriété blackRefLevel.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setBlackRefLevel(JAXBElement<String> value) {
        this.blackRefLevel = value;
    }

    
    
    @XmlElementRef(name = "WhiteRefLevel", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> whiteRefLevel;

    /**
     * Obtient la valeur de la propriété whiteRefLevel.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getWhiteRefLevel() {
        return whiteRefLevel;
    }

    /**
     * Définit la valeur de la propriété whiteRefLevel.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setWhiteRefLevel(JAXBElement<String> value) {
        this.whiteRefLevel = value;
    }

    
    
    
    // ColorRange is kept as text without parsing.
    @XmlElementRef(name = "ColorRange", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> colorRange;

    /**
     * Obtient la valeur de la propriété colorRange.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getColorRange() {
        return colorRange;
    }

    /**
     * Définit la valeur de la propriété colorRange.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setColorRange(JAXBElement<String> value) {
        this.colorRange = value;
    }

    
    // PaddingBits is held as text, so no bit count is validated here.
    @XmlElementRef(name = "PaddingBits", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> paddingBits;

    /**
     * Obtient la valeur de la propriété paddingBits.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPaddingBits() {
        return paddingBits;
    }

    /**
     * Définit la valeur de la propriété paddingBits.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPaddingBits(JAXBElement<String> value) {
        this.paddingBits = value;
    }

    
    @XmlElementRef(name = "VerticalSubsampling", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> verticalSubsampling;

    /**
     * Obtient la valeur de la propriété verticalSubsampling.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getVerticalSubsampling() {
        return verticalSubsampling;
    }

    /**
     * Définit la valeur de la propriété verticalSubsampling.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setVerticalSubsampling(JAXBElement<String> value) {
        this.verticalSubsampling = value;
    }

    
    // AlphaSampleDepth is text and is not tied to AlphaTransparency.
    @XmlElementRef(name = "AlphaSampleDepth", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> alphaSampleDepth;

    /**
     * Obtient la valeur de la propriété alphaSampleDepth.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getAlphaSampleDepth() {
        return alphaSampleDepth;
    }

    /**
     * Définit la valeur de la propriété alphaSampleDepth.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setAlphaSampleDepth(JAXBElement<String> value) {
        this.alphaSampleDepth = value;
    }

    
    // This field holds a Boolean object, not a boolean. When the wrapper is nil its value is null,
    // so unboxing getValue() needs a null check first.
    @XmlElementRef(name = "ReversedByteOrder", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<Boolean> reversedByteOrder;

    /**
     * Obtient la valeur de la propriété reversedByteOrder.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *     
     */
    public JAXBElement<Boolean> getReversedByteOrder() {
        return reversedByteOrder;
    }

    /**
     * Définit la valeur de la propriété reversedByteOrder.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *     
     */
    public void setReversedByteOrder(JAXBElement<Boolean> value) {
        this.reversedByteOrder = value;
    }

    
}
