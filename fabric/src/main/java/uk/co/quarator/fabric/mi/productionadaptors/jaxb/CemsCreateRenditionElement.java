package uk.co.quarator.fabric.mi.productionadaptors.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import uk.co.quarator.fabric.mi.mediastore.jaxb.AssetElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetType;

/**
 * "Wrapper" class to add an edit rendition to a production media asset, and
 * adds the media asset to the CEMS asset manager with the same ID.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cemsCreateRenditionType", propOrder = { "mediaAsset", "asset" })
@XmlRootElement(name = "cemsCreateRendition")
public class CemsCreateRenditionElement implements Serializable {
	/**
	 * Serialisation
	 */
	private static final long serialVersionUID = 123456789L;
	// Marshalling follows propOrder, so mediaAsset is always written before asset whatever order
	// the setters were called in.
	@XmlElementRef(name = "mediaAsset", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<MediaAssetType> mediaAsset;
	// The asset is bound by its own root element class in the media store namespace; a mismatched
	// name or namespace makes it silently unmatched.
	@XmlElementRef(name = "asset", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = AssetElement.class)
	protected AssetElement asset;

	/**
	 * Gets the value of the mediaAsset property.
	 * 
	 * @return possible object is {@link JAXBElement }
	 *         {@code <}{@link MediaAssetType }{@code >}
	 *         
	 */
	public JAXBElement<MediaAssetType> getMediaAsset() {
		// Returns null when the mediaAsset element was absent.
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
		// Null drops the asset element from the output.
		this.asset = value;
	}
	
}
