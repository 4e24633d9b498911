package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for maToMsEntryType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="maToMsEntryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}mediaAssetUuid" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}mediaStoreAssetUuid" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "maToMsEntryType", propOrder = {
		"mediaAssetUuid",
		"mediaStoreAssetUuid"
})
@XmlRootElement(name = "maToMsEntry")
public class MaToMsEntryElement implements Serializable {

	private static final long serialVersionUID = 123456789L;

	// Both identifiers are optional, so an entry may carry only one side of the pairing.
	@XmlElementRef(name = "mediaAssetUuid", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<String> mediaAssetUuid;

	@XmlElementRef(name = "mediaStoreAssetUuid", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<String> mediaStoreAssetUuid;

	// A null return means the element was absent; a present element still needs getValue() to read
	// the string.
	public JAXBElement<String> getMediaAssetUuid() {
		return mediaAssetUuid;
	}

	public void setMediaAssetUuid(final JAXBElement<String> value) {
		this.mediaAssetUuid = value;
	}

	public JAXBElement<String> getMediaStoreAssetUuid() {
		return mediaStoreAssetUuid;
	}

	public void setMediaStoreAssetUuid(final JAXBElement<String> value) {
		this.mediaStoreAssetUuid = value;
	}

}
