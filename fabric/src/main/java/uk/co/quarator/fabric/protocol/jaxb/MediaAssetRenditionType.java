package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

import uk.co.quarator.fabric.protocol.adapter.URIIdentifierAdapter;
import uk.co.quarator.fabric.protocol.jaxb.dc.SimpleLiteral;
import uk.co.quarator.fabric.protocol.types.URIIdentifier;

/**
 * <p>Java class for mediaAssetRenditionType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="mediaAssetRenditionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://purl.org/dc/terms/}extent" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}size" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}mediaAssetRenditionSubtype" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}thumbnails" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}formatQuality" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}rasterAspectRatio" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}audioCodec" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}videoCodec" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}stillFormat" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}audioTrackCount" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}audioChannelCount" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}frameHeight" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}frameWidth" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}frameScanType" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}fieldDominance" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}anamorphic" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}originalSourceInTimecode" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}audioBitDepth" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}filename" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}mediaAssetRenditionTracks" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="id" use="required" type="{http://schema.fabric.quarator.co.uk/production/1}uriIdentifier" />
 *       &lt;attribute name="href" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *       &lt;attribute name="essenceHref" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mediaAssetRenditionType", propOrder = {
    "extent",
    "size",
    "mediaAssetRenditionSubtype",
    "thumbnails",
    "formatQuality",
    "rasterAspectRatio",
    "audioCodec",
    "videoCodec",
    "stillFormat",
    "audioTrackCount",
    "audioChannelCount",
    "frameHeight",
    "frameWidth",
    "frameScanType",
    "fieldDominance",
    "anamorphic",
    "originalSourceInTimecode",
    "audioBitDepth",
    "filename",
    "mediaAssetRenditionTracks"
})
public class MediaAssetRenditionType
    implements Serializable
{

	// This class shares the package-wide serialVersionUID.
	private static final long serialVersionUID = 123456789L;
	// The extent element lives in the Dublin Core terms namespace, not the production namespace,
	// so its element reference names that namespace.
	@XmlElementRef(name = "extent", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> extent;
    // The size is a Long, so values beyond the int range still fit.
    @XmlElementRef(name = "size", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Long> size;
    // Several fields below hold ReferentialData; each is told apart only by the element name kept
    // in its wrapper.
    @XmlElementRef(name = "mediaAssetRenditionSubtype", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<ReferentialData> mediaAssetRenditionSubtype;
    // The thumbnails are held as a single wrapped ThumbnailTypes value, not as a list.
    @XmlElementRef(name = "thumbnails", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<ThumbnailTypes> thumbnails;
    @XmlElementRef(name = "formatQuality", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<ReferentialData> formatQuality;
    @XmlElementRef(name = "rasterAspectRatio", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<ReferentialData> rasterAspectRatio;
    @XmlElementRef(name = "audioCodec", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<ReferentialData> audioCodec;
    @XmlElementRef(name = "videoCodec", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<ReferentialData> videoCodec;
    @XmlElementRef(name = "stillFormat", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<ReferentialData> stillFormat;
    // The counts and frame sizes are boxed Integers inside wrappers; nothing here checks their
    // range or sign.
    @XmlElementRef(name = "audioTrackCount", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Integer> audioTrackCount;
    @XmlElementRef(name = "audioChannelCount", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Integer> audioChannelCount;
    @XmlElementRef(name = "frameHeight", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Integer> frameHeight;
    @XmlElementRef(name = "frameWidth", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Integer> frameWidth;
    @XmlElementRef(name = "frameScanType", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> frameScanType;
    // The fieldDominance value is limited to the constants of FieldDominanceEnumType.
    @XmlElementRef(name = "fieldDominance", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<FieldDominanceEnumType> fieldDominance;
    // The anamorphic flag is a wrapped Boolean; a null field means the element is left out, not
    // false.
    @XmlElementRef(name = "anamorphic", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Boolean> anamorphic;
    // The originalSourceInTimecode is a Long; the code gives it no unit.
    @XmlElementRef(name = "originalSourceInTimecode", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Long> originalSourceInTimecode;
    @XmlElementRef(name = "audioBitDepth", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<ReferentialData> audioBitDepth;
    @XmlElementRef(name = "filename", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> filename;
    // The tracks container is bound by its root element class and is optional.
    @XmlElementRef(name = "mediaAssetRenditionTracks", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = MediaAssetRenditionTracksElement.class)
    protected MediaAssetRenditionTracksElement mediaAssetRenditionTracks;
    // The id attribute is marked required, and the adapter converts between its text form and
    // URIIdentifier; a null id is not rejected when the setter is called.
    @XmlAttribute(name = "id", required = true)
    @XmlJavaTypeAdapter(URIIdentifierAdapter.class)
    protected URIIdentifier id;
    // The href attribute is typed as xs:anyURI but held as a String, with no URI check in this
    // class.
    @XmlAttribute(name = "href")
    @XmlSchemaType(name = "anyURI")
    protected String href;
    // The essenceHref attribute is held as a String, unchecked, the same as href.
    @XmlAttribute(name = "essenceHref")
    @XmlSchemaType(name = "anyURI")
    protected String essenceHref;
    // Attributes not bound to a field are kept in this map for the next marshalling.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the extent property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public JAXBElement<SimpleLiteral> getExtent() {
        return extent;
    }

    /**
     * Sets the value of the extent property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public void setExtent(JAXBElement<SimpleLiteral> value) {
        this.extent = ((JAXBElement<SimpleLiteral> ) value);
    }

    /**
     * Gets the value of the size property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Long }{@code >}
     *     
     */
    public JAXBElement<Long> getSize() {
        return size;
    }

    /**
     * Sets the value of the size property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Long }{@code >}
     *     
     */
    public void setSize(JAXBElement<Long> value) {
        this.size = ((JAXBElement<Long> ) value);
    }

    /**
     * Gets the value of the mediaAssetRenditionSubtype property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *     
     */
    public JAXBElement<ReferentialData> getMediaAssetRenditionSubtype() {
        return mediaAssetRenditionSubtype;
    }

    /**
     * Sets the value of the mediaAssetRenditionSubtype property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *     
     */
    public void setMediaAssetRenditionSubtype(JAXBElement<ReferentialData> value) {
        this.mediaAssetRenditionSubtype = ((JAXBElement<ReferentialData> ) value);
    }

    /**
     * Gets the value of the thumbnails property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ThumbnailTypes }{@code >}
     *     
     */
    public JAXBElement<ThumbnailTypes> getThumbnails() {
        return thumbnails;
    }

    /**
     * Sets the value of the thumbnails property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ThumbnailTypes }{@code >}
     *     
     */
    public void setThumbnails(JAXBElement<ThumbnailTypes> value) {
        this.thumbnails = ((JAXBElement<ThumbnailTypes> ) value);
    }

    /**
     * Gets the value of the formatQuality property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *     
     */
    public JAXBElement<ReferentialData> getFormatQuality() {
        return formatQuality;
    }

    /**
     * Sets the value of the formatQuality property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *     
     */
    public void setFormatQuality(JAXBElement<ReferentialData> value) {
        this.formatQuality = ((JAXBElement<ReferentialData> ) value);
    }

    /**
     * Gets the value of the rasterAspectRatio property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *     
     */
    public JAXBElement<ReferentialData> getRasterAspectRatio() {
        return rasterAspectRatio;
    }

    /**
     * Sets the value of the rasterAspectRatio property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *     
     */
    public void setRasterAspectRatio(JAXBElement<ReferentialData> value) {
        this.rasterAspectRatio = ((JAXBElement<ReferentialData> ) value);
    }

    /**
     * Gets the value of the audioCodec property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *     
     */
    public JAXBElement<ReferentialData> getAudioCodec() {
        return audioCodec;
    }

    /**
     * Sets the value of the audioCodec property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *     
     */
    public void setAudioCodec(JAXBElement<ReferentialData> value) {
        this.audioCodec = ((JAXBElement<ReferentialData> ) value);
    }

    /**
     * Gets the value of the videoCodec property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *     
     */
    public JAXBElement<ReferentialData> getVideoCodec() {
        return videoCodec;
    }

    /**
     * Sets the value of the videoCodec property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *     
     */
    public void setVideoCodec(JAXBElement<ReferentialData> value) {
        this.videoCodec = ((JAXBElement<ReferentialData> ) value);
    }

    /**
     * Gets the value of the stillFormat property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *     
     */
    public JAXBElement<ReferentialData> getStillFormat() {
        return stillFormat;
    }

    /**
     * Sets the value of the stillFormat property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *     
     */
    public void setStillFormat(JAXBElement<ReferentialData> value) {
        this.stillFormat = ((JAXBElement<ReferentialData> ) value);
    }

    /**
     * Gets the value of the audioTrackCount property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public JAXBElement<Integer> getAudioTrackCount() {
        return audioTrackCount;
    }

    /**
     * Sets the value of the audioTrackCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public void setAudioTrackCount(JAXBElement<Integer> value) {
        this.audioTrackCount = ((JAXBElement<Integer> ) value);
    }

    /**
     * Gets the value of the audioChannelCount property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public JAXBElement<Integer> getAudioChannelCount() {
        return audioChannelCount;
    }

    /**
     * Sets the value of the audioChannelCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public void setAudioChannelCount(JAXBElement<Integer> value) {
        this.audioChannelCount = ((JAXBElement<Integer> ) value);
    }

    /**
     * Gets the value of the frameHeight property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public JAXBElement<Integer> getFrameHeight() {
        return frameHeight;
    }

    /**
     * Sets the value of the frameHeight property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public void setFrameHeight(JAXBElement<Integer> value) {
        this.frameHeight = ((JAXBElement<Integer> ) value);
    }

    /**
     * Gets the value of the frameWidth property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public JAXBElement<Integer> getFrameWidth() {
        return frameWidth;
    }

    /**
     * Sets the value of the frameWidth property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public void setFrameWidth(JAXBElement<Integer> value) {
        this.frameWidth = ((JAXBElement<Integer> ) value);
    }

    /**
     * Gets the value of the frameScanType property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getFrameScanType() {
        return frameScanType;
    }

    /**
     * Sets the value of the frameScanType property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setFrameScanType(JAXBElement<String> value) {
        this.frameScanType = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the fieldDominance property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link FieldDominanceEnumType }{@code >}
     *     
     */
    public JAXBElement<FieldDominanceEnumType> getFieldDominance() {
        return fieldDominance;
    }

    /**
     * Sets the value of the fieldDominance property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link FieldDominanceEnumType }{@code >}
     *     
     */
    public void setFieldDominance(JAXBElement<FieldDominanceEnumType> value) {
        this.fieldDominance = ((JAXBElement<FieldDominanceEnumType> ) value);
    }

    /**
     * Gets the value of the anamorphic property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *     
     */
    public JAXBElement<Boolean> getAnamorphic() {
        return anamorphic;
    }

    /**
     * Sets the value of the anamorphic property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *     
     */
    public void setAnamorphic(JAXBElement<Boolean> value) {
        this.anamorphic = ((JAXBElement<Boolean> ) value);
    }

    /**
     * Gets the value of the originalSourceInTimecode property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Long }{@code >}
     *     
     */
    public JAXBElement<Long> getOriginalSourceInTimecode() {
        return originalSourceInTimecode;
    }

    /**
     * Sets the value of the originalSourceInTimecode property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Long }{@code >}
     *     
     */
    public void setOriginalSourceInTimecode(JAXBElement<Long> value) {
        this.originalSourceInTimecode = ((JAXBElement<Long> ) value);
    }

    /**
     * Gets the value of the audioBitDepth property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *     
     */
    public JAXBElement<ReferentialData> getAudioBitDepth() {
        return audioBitDepth;
    }

    /**
     * Sets the value of the audioBitDepth property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *     
     */
    public void setAudioBitDepth(JAXBElement<ReferentialData> value) {
        this.audioBitDepth = ((JAXBElement<ReferentialData> ) value);
    }

    /**
     * Gets the value of the filename property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getFilename() {
        return filename;
    }

    /**
     * Sets the value of the filename property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setFilename(JAXBElement<String> value) {
        this.filename = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the mediaAssetRenditionTracks property.
     * 
     * @return
     *     possible object is
     *     {@link MediaAssetRenditionTracksElement }
     *     
     */
    public MediaAssetRenditionTracksElement getMediaAssetRenditionTracks() {
        return mediaAssetRenditionTracks;
    }

    /**
     * Sets the value of the mediaAssetRenditionTracks property.
     * 
     * @param value
     *     allowed object is
     *     {@link MediaAssetRenditionTracksElement }
     *     
     */
    public void setMediaAssetRenditionTracks(MediaAssetRenditionTracksElement value) {
        this.mediaAssetRenditionTracks = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link URIIdentifier }
     *     
     */
    public URIIdentifier getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link URIIdentifier }
     *     
     */
    public void setId(URIIdentifier value) {
        // The setter accepts null, even though the schema requires this attribute.
        this.id = value;
    }

    /**
     * Gets the value of the href property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHref() {
        return href;
    }

    /**
     * Sets the value of the href property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHref(String value) {
        this.href = value;
    }

    /**
     * Gets the value of the essenceHref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEssenceHref() {
        return essenceHref;
    }

    /**
     * Sets the value of the essenceHref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEssenceHref(String value) {
        this.essenceHref = value;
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
        // The map is returned live and is never null.
        return otherAttributes;
    }

}
