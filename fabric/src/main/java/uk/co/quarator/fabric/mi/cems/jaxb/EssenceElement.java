package uk.co.quarator.fabric.mi.cems.jaxb;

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
 * <p>Java class for essenceType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="essenceType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}mediaAsset" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11}thumbnail" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10}asset" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "essenceType", propOrder = {
  "mediaAsset",
  "thumbnail",
  "asset"
})
@XmlRootElement(name = "essence")
public class EssenceElement
  implements Serializable {

  private final static long serialVersionUID = 123456789L;
  // Optional, wrapped in JAXBElement to keep element identity; null means absent. Comes from the
  // production namespace, not cems.
  @XmlElementRef(name = "mediaAsset", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
  protected JAXBElement<MediaAssetType> mediaAsset;
  // Optional thumbnail in the cems namespace; null means absent.
  @XmlElementRef(name = "thumbnail", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = JAXBElement.class)
  protected JAXBElement<ThumbnailType> thumbnail;
  // Bound as the mediaStore root element class rather than a JAXBElement, so null alone marks
  // absence. Each of the three parts is independent and optional.
  @XmlElementRef(name = "asset", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = AssetElement.class)
  protected AssetElement asset;

  /**
   * Gets the value of the mediaAsset property.
   *
   * @return possible object is
   *         {@link JAXBElement }{@code <}{@link MediaAssetType }{@code >}
   */
  public JAXBElement<MediaAssetType> getMediaAsset() {
    return mediaAsset;
  }

  /**
   * Sets the value of the mediaAsset property.
   *
   * @param value allowed object is
   *              {@link JAXBElement }{@code <}{@link MediaAssetType }{@code >}
   */
  public void setMediaAsset(JAXBElement<MediaAssetType> value) {
    this.mediaAsset = value;
  }

  /**
   * Gets the value of the thumbnail property.
   *
   * @return possible object is
   *         {@link JAXBElement }{@code <}{@link ThumbnailType }{@code >}
   */
  public JAXBElement<ThumbnailType> getThumbnail() {
    return thumbnail;
  }

  /**
   * Sets the value of the thumbnail property.
   *
   * @param value allowed object is
   *              {@link JAXBElement }{@code <}{@link ThumbnailType }{@code >}
   */
  public void setThumbnail(JAXBElement<ThumbnailType> value) {
    this.thumbnail = value;
  }

  /**
   * Gets the value of the asset property.
   *
   * @return possible object is
   *         {@link AssetElement }
   */
  public AssetElement getAsset() {
    return asset;
  }

  /**
   * Sets the value of the asset property.
   *
   * @param value allowed object is
   *              {@link AssetElement }
   */
  public void setAsset(AssetElement value) {
    this.asset = value;
  }

}
