package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for mediaAssetRenditionTrackType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="mediaAssetRenditionTrackType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}essenceUuid"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}trackType" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}trackNumber" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}mediaStoreAssetUuid" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mediaAssetRenditionTrackType", propOrder = {
    "essenceUuid",
    "trackType",
    "trackNumber",
    "mediaStoreAssetUuid"
})
@XmlRootElement(name = "mediaAssetRenditionTrack")
public class MediaAssetRenditionTrackElement
    implements Serializable
{

	// This class shares the package-wide serialVersionUID.
	private static final long serialVersionUID = 123456789L;
	// The schema requires essenceUuid, but nothing here enforces it; a null value is simply not
	// marshalled.
	@XmlElementRef(name = "essenceUuid", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> essenceUuid;
    // The trackType value is ReferentialData wrapped in a JAXBElement, which keeps its element
    // name.
    @XmlElementRef(name = "trackType", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<ReferentialData> trackType;
    // The trackNumber is an Integer inside its wrapper; a wrapper flagged nil can still hold a
    // null value.
    @XmlElementRef(name = "trackNumber", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Integer> trackNumber;
    // The mediaStoreAssetUuid is optional and is written after the track number, as the propOrder
    // fixes.
    @XmlElementRef(name = "mediaStoreAssetUuid", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> mediaStoreAssetUuid;

    /**
     * Gets the value of the essenceUuid property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getEssenceUuid() {
        return essenceUuid;
    }

    /**
     * Sets the value of the essenceUuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setEssenceUuid(JAXBElement<String> value) {
        // The setter stores the caller's wrapper itself, so later changes to that wrapper show up
        // here.
        this.essenceUuid = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the trackType property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *     
     */
    public JAXBElement<ReferentialData> getTrackType() {
        return trackType;
    }

    /**
     * Sets the value of the trackType property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *     
     */
    public void setTrackType(JAXBElement<ReferentialData> value) {
        this.trackType = ((JAXBElement<ReferentialData> ) value);
    }

    /**
     * Gets the value of the trackNumber property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public JAXBElement<Integer> getTrackNumber() {
        return trackNumber;
    }

    /**
     * Sets the value of the trackNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public void setTrackNumber(JAXBElement<Integer> value) {
        this.trackNumber = ((JAXBElement<Integer> ) value);
    }

    /**
     * Gets the value of the mediaStoreAssetUuid property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getMediaStoreAssetUuid() {
        return mediaStoreAssetUuid;
    }

    /**
     * Sets the value of the mediaStoreAssetUuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setMediaStoreAssetUuid(JAXBElement<String> value) {
        this.mediaStoreAssetUuid = ((JAXBElement<String> ) value);
    }

}
