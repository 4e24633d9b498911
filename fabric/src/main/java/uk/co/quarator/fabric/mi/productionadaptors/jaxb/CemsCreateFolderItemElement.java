package uk.co.quarator.fabric.mi.productionadaptors.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetType;

/**
 * "Wrapper" class for creating a folder item. This also contains the
 * media asset.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cemsCreateFolderItem", propOrder = { "mediaAsset", "folder" })
@XmlRootElement(name = "cemsCreateFolderItem")
public class CemsCreateFolderItemElement implements Serializable {
	// serialVersionUID is shared by every class in this package; change it only when the
	// serialised form of this class changes, or Java deserialisation of older instances fails.
	private static final long serialVersionUID = 123456789L;
	// The element name and namespace must match the production schema exactly, or unmarshalling
	// leaves this field null without an error.
	@XmlElementRef(name = "mediaAsset", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<MediaAssetType> mediaAsset;
	// This element lives in the CEMS namespace, not this package's default namespace, so the
	// namespace attribute cannot be dropped.
	@XmlElementRef(name = "folder", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = FolderElement.class)
	protected FolderElement folder;

	/**
	 * Gets the value of the mediaAsset property.
	 * 
	 * @return possible object is {@link JAXBElement }
	 *         {@code <}{@link MediaAssetType }{@code >}
	 *         
	 */
	public JAXBElement<MediaAssetType> getMediaAsset() {
		// Returns null when the incoming document had no mediaAsset element.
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
		// Passing null removes the mediaAsset element from marshalled output.
		this.mediaAsset = ((JAXBElement<MediaAssetType>) value);
	}

	/**
	 * Gets the value of the folder property.
	 * 
	 * @return possible object is {@link FolderElement }
	 *         
	 */
	public FolderElement getFolder() {
		return folder;
	}

	/**
	 * Sets the value of the folder property.
	 * 
	 * @param value
	 *            allowed object is {@link FolderElement }
	 *            
	 */
	public void setFolder(FolderElement value) {
		this.folder = value;
	}

}
