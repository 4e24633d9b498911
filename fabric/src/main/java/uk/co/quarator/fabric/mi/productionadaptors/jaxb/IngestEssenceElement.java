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
 * Essence that has been ingested by PA and forms one rendition as part of
 * a production media asseet.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ingestEssenceType", propOrder = { "mediaAsset", "asset",
		"files" })
@XmlRootElement(name = "ingestEssence")
public class IngestEssenceElement implements Serializable{
	/**
	 * Serialisation, version 123456789
	 */
	private static final long serialVersionUID = 123456789L;
	// The mediaAsset element is taken from the production namespace rather than this package's
	// default.
	@XmlElementRef(name = "mediaAsset", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<MediaAssetType> mediaAsset;
	// The asset element is taken from the media store namespace.
	@XmlElementRef(name = "asset", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = AssetElement.class)
	protected AssetElement asset;
	// The files wrapper is in this package's namespace; propOrder puts it last, after mediaAsset
	// and asset.
	@XmlElementRef(name = "files", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/pa/2010-11", type = FilesElement.class)
	protected FilesElement files;
	// Required, but an absent or unrecognised value unmarshals as null rather than failing.
	@XmlAttribute(name = "essenceType", required = true)
	protected EssenceType essenceType;

	/**
	 * Gets the value of the mediaAsset property.
	 * 
	 * @return possible object is {@link JAXBElement }
	 *         {@code <}{@link MediaAssetType }{@code >}
	 *         
	 */
	public JAXBElement<MediaAssetType> getMediaAsset() {
		// Returns null when mediaAsset was absent from the input.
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
	 * Gets the value of the files property.
	 * 
	 * @return possible object is {@link FilesElement }
	 *         
	 */
	public FilesElement getFiles() {
		// Returns null rather than an empty wrapper when no files element was present.
		return files;
	}

	/**
	 * Sets the value of the files property.
	 * 
	 * @param value
	 *            allowed object is {@link FilesElement }
	 *            
	 */
	public void setFiles(FilesElement value) {
		this.files = value;
	}

	/**
	 * Gets the value of the essenceType property.
	 * 
	 * @return possible object is {@link EssenceType }
	 *         
	 */
	public EssenceType getEssenceType() {
		// May be null when the attribute was missing or had an unknown value.
		return essenceType;
	}

	/**
	 * Sets the value of the essenceType property.
	 * 
	 * @param value
	 *            allowed object is {@link EssenceType }
	 *            
	 */
	public void setEssenceType(EssenceType value) {
		// Setting null omits the required essenceType attribute on output.
		this.essenceType = value;
	}
	
}
