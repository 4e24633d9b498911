package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>Java class for mediaAssetBulkUpdateType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="mediaAssetBulkUpdateType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}mediaAssets" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}mediaAsset" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mediaAssetBulkUpdateType", propOrder = {
    "mediaAssets",
    "mediaAsset"
})
public class MediaAssetBulkUpdateType
    implements Serializable
{

	// This class shares the package-wide serialVersionUID.
	private static final long serialVersionUID = 123456789L;
	// The request has the same shape as the bulk update response, minus the modified and
	// hasFailures attributes.
	@XmlElementRef(name = "mediaAssets", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = MediaAssetsElement.class)
    protected MediaAssetsElement mediaAssets;
    // The mediaAsset element is optional; a null value means it is not written at all.
    @XmlElementRef(name = "mediaAsset", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<MediaAssetType> mediaAsset;
    // Unknown attributes on the request are kept in this map and written out again on marshalling.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the mediaAssets property.
     * 
     * @return
     *     possible object is
     *     {@link MediaAssetsElement }
     *     
     */
    public MediaAssetsElement getMediaAssets() {
        return mediaAssets;
    }

    /**
     * Sets the value of the mediaAssets property.
     * 
     * @param value
     *     allowed object is
     *     {@link MediaAssetsElement }
     *     
     */
    public void setMediaAssets(MediaAssetsElement value) {
        this.mediaAssets = value;
    }

    /**
     * Gets the value of the mediaAsset property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link MediaAssetType }{@code >}
     *     
     */
    public JAXBElement<MediaAssetType> getMediaAsset() {
        return mediaAsset;
    }

    /**
     * Sets the value of the mediaAsset property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link MediaAssetType }{@code >}
     *     
     */
    public void setMediaAsset(JAXBElement<MediaAssetType> value) {
        // The cast has no effect at runtime, since the parameter already has this type.
        this.mediaAsset = ((JAXBElement<MediaAssetType> ) value);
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
