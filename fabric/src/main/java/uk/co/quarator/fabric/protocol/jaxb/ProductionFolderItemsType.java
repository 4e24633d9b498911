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
 * Children are written in the order folders, then media assets, then third party. Any of them may
 * be null and is then omitted.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "productionFolderItemsType", propOrder = { "productionFolders",
		"mediaAssets", "thirdParty" })
public class ProductionFolderItemsType implements Serializable {
	
	private static final long serialVersionUID = 123456789L;

	// The folder and asset lists are bound through their root element classes, so they are held
	// unwrapped.
	@XmlElementRef(name = "productionFolders", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = ProductionFoldersElement.class)
	protected ProductionFoldersElement productionFolders;
	
	@XmlElementRef(name = "mediaAssets", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = MediaAssetsElement.class)
	protected MediaAssetsElement mediaAssets;
	
	// Only thirdParty needs a JAXBElement wrapper, because ThirdPartyType has no root element of
	// its own shown here.
	@XmlElementRef(name = "thirdParty", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<ThirdPartyType> thirdParty;
	
	// Attributes that no field binds are kept here, so they survive a round trip.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the productionFolders property.
	 * 
	 * @return possible object is {@link ProductionFoldersElement }
	 * 
	 */
	public ProductionFoldersElement getProductionFolders() {
		return productionFolders;
	}

	/**
	 * Sets the value of the productionFolders property.
	 * 
	 * @param value
	 *            allowed object is {@link ProductionFoldersElement }
	 * 
	 */
	public void setProductionFolders(ProductionFoldersElement value) {
		this.productionFolders = value;
	}

	/**
	 * Gets the value of the mediaAssets property.
	 * 
	 * @return possible object is {@link MediaAssetsElement }
	 * 
	 */
	public MediaAssetsElement getMediaAssets() {
		return mediaAssets;
	}

	/**
	 * Sets the value of the mediaAssets property.
	 * 
	 * @param value
	 *            allowed object is {@link MediaAssetsElement }
	 * 
	 */
	public void setMediaAssets(MediaAssetsElement value) {
		this.mediaAssets = value;
	}

	/**
	 * Gets the value of the thirdParty property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}
	 *         {@link ThirdPartyType }{@code >}
	 * 
	 */
	public JAXBElement<ThirdPartyType> getThirdParty() {
		return thirdParty;
	}

	/**
	 * Sets the value of the thirdParty property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}
	 *            {@link ThirdPartyType }{@code >}
	 * 
	 */
	public void setThirdParty(JAXBElement<ThirdPartyType> value) {
		// The cast has no effect; null clears the element.
		this.thirdParty = ((JAXBElement<ThirdPartyType>) value);
	}

	/**
	 * Gets a map that contains attributes that aren't bound to any typed
	 * property on this class.
	 * 
	 * <p>
	 * the map is keyed by the name of the attribute and the value is the string
	 * value of the attribute.
	 * 
	 * the map returned by this method is live, and you can add new attribute by
	 * updating the map directly. Because of this design, there's no setter.
	 * 
	 * 
	 * @return always non-null
	 */
	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}

}
