package uk.co.quarator.fabric.mi.productionadaptors.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import uk.co.quarator.fabric.mi.mediastore.jaxb.AssetElement;
import uk.co.quarator.fabric.mi.mediastore.jaxb.ZoneElement;

/**
 * Load request for PA format into the media store.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "msLoadRequestType", propOrder = { "file", "zone", "asset",
		"parentAsset" })
@XmlRootElement(name = "msLoadRequest")
public class MsLoadRequestElement implements Serializable {
	/**
	 * Serialisation, version 123456789
	 */
	private static final long serialVersionUID = 123456789L;
	// Must be built with ObjectFactory.createFile so the element is named file in this package's
	// namespace.
	@XmlElementRef(name = "file", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/pa/2010-11", type = JAXBElement.class)
	protected JAXBElement<FileType> file;
	// The zone element is taken from the media store namespace.
	@XmlElementRef(name = "zone", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = ZoneElement.class)
	protected ZoneElement zone;
	// The asset element is taken from the media store namespace as well.
	@XmlElementRef(name = "asset", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = AssetElement.class)
	protected AssetElement asset;
	// The parentAsset element is taken from this package's namespace; it wraps the media store
	// asset it refers to.
	@XmlElementRef(name = "parentAsset", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/pa/2010-11", type = ParentAssetElement.class)
	protected ParentAssetElement parentAsset;

	/**
	 * Gets the value of the file property.
	 * 
	 * @return possible object is {@link FileType }
	 *         
	 */
	public JAXBElement<FileType> getFile() {
		// Returns null if no file element was present.
		return file;
	}

	/**
	 * Sets the value of the file property.
	 * 
	 * @param value
	 *            allowed object is {@link FileType }
	 *            
	 */
	public void setFile(JAXBElement<FileType> value) {
		this.file = (value);
	}

	/**
	 * Gets the value of the zone property.
	 * 
	 * @return possible object is {@link ZoneElement }
	 *         
	 */
	public ZoneElement getZone() {
		// Returns null if no zone element was present.
		return zone;
	}

	/**
	 * Sets the value of the zone property.
	 * 
	 * @param value
	 *            allowed object is {@link ZoneElement }
	 *            
	 */
	public void setZone(ZoneElement value) {
		this.zone = value;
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
	 * Gets the value of the parentAsset property.
	 * 
	 * @return possible object is {@link ParentAssetElement }
	 *         
	 */
	public ParentAssetElement getParentAsset() {
		// Returns null when no parentAsset element was given.
		return parentAsset;
	}

	/**
	 * Sets the value of the parentAsset property.
	 * 
	 * @param value
	 *            allowed object is {@link ParentAssetElement }
	 *            
	 */
	public void setParentAsset(ParentAssetElement value) {
		// Null omits the parentAsset element.
		this.parentAsset = value;
	}

}
