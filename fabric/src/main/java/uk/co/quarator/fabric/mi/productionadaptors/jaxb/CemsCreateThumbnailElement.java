package uk.co.quarator.fabric.mi.productionadaptors.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import uk.co.quarator.fabric.mi.mediastore.jaxb.AssetElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetType;

/**
 * "Wrapper" class to add a thumbnail to a production media asset, and
 * adds the media asset to the CEMS asset manager with the same ID.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cemsCreateThumbnailType", propOrder = { "mediaAsset", "asset" })
@XmlRootElement(name = "cemsCreateThumbnail")
public class CemsCreateThumbnailElement implements Serializable {
	/**
	 * Serialisation
	 */
	private static final long serialVersionUID = 123456789L;
	// Field order in output follows propOrder, so adding a field means also adding it to propOrder
	// or JAXB rejects the class at context creation.
	@XmlElementRef(name = "mediaAsset", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<MediaAssetType> mediaAsset;
	// The asset element comes from the media store namespace rather than the package default.
	@XmlElementRef(name = "asset", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = AssetElement.class)
	protected AssetElement asset;
	// Marked required in the schema, but JAXB does not enforce this on unmarshal; a missing or
	// unknown value leaves type null.
	@XmlAttribute(name = "type", required = true)
	protected ThumbnailTypeEnum type;

	/**
	 * Gets the value of the mediaAsset property.
	 * 
	 * @return possible object is {@link JAXBElement }
	 *         {@code <}{@link MediaAssetType }{@code >}
	 *         
	 */
	public JAXBElement<MediaAssetType> getMediaAsset() {
		return mediaAsset;
	}

	/**
	 * Sets the value of the mediaAsset property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }
	 *            {@code <}{@link MediaAssetType }{@code >}
	 *            
	 */
	public void setMediaAsset(JAXBElement<MediaAssetType> value) {
		this.mediaAsset = ((JAXBElement<MediaAssetType>) value);
	}

	/**
	 * Gets the value of the asset property.
	 * 
	 * @return possible object is {@link AssetElement }
	 *         
	 */
	public AssetElement getAsset() {
		return asset;
	}

	/**
	 * Sets the value of the asset property.
	 * 
	 * @param value
	 *            allowed object is {@link AssetElement }
	 *            
	 */
	public void setAsset(AssetElement value) {
		this.asset = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link ThumbnailTypeEnum }
	 *         
	 */
	public ThumbnailTypeEnum getType() {
		// May be null if the attribute was missing or held a value outside ThumbnailTypeEnum.
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link ThumbnailTypeEnum }
	 *            
	 */
	public void setType(ThumbnailTypeEnum value) {
		// Null omits the type attribute, producing XML that breaks the required rule.
		this.type = value;
	}

}
