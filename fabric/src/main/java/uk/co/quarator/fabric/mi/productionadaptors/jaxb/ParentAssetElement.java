package uk.co.quarator.fabric.mi.productionadaptors.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import uk.co.quarator.fabric.mi.mediastore.jaxb.AssetElement;

/**
 * A reference to the asset in the Media Store that is the parent of the
 * rendition being ingested by PA.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "parentAssetType", propOrder = { "asset" })
@XmlRootElement(name = "parentAsset")
public class ParentAssetElement implements Serializable {
	/**
	 * Serialisation, version 123456789
	 */
	private static final long serialVersionUID = 123456789L;
	// The asset is in the media store namespace, while the parentAsset wrapper is in this
	// package's namespace.
	@XmlElementRef(name = "asset", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = AssetElement.class)
	protected AssetElement asset;

	/**
	 * Gets the value of the asset property.
	 * 
	 * @return possible object is {@link AssetElement }
	 *         
	 */
	public AssetElement getAsset() {
		// Returns null when the wrapper held no asset.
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
		// Null leaves an empty parentAsset element on output.
		this.asset = value;
	}

}
