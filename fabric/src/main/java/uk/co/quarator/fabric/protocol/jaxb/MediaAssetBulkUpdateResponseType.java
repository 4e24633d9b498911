package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * <p>Java class for mediaAssetBulkUpdateResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="mediaAssetBulkUpdateResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}mediaAssets" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}mediaAsset" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="modified" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;attribute name="hasFailures" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mediaAssetBulkUpdateResponseType", propOrder = {
    "mediaAssets",
    "mediaAsset"
})
public class MediaAssetBulkUpdateResponseType
    implements Serializable
{

	// This class shares the package-wide serialVersionUID.
	private static final long serialVersionUID = 123456789L;
	// The mediaAssets element is bound straight to its root element class, so no JAXBElement
	// wrapper is needed for it.
	@XmlElementRef(name = "mediaAssets", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = MediaAssetsElement.class)
    protected MediaAssetsElement mediaAssets;
    // The single mediaAsset is wrapped so that its element name is kept; the schema lets both it
    // and mediaAssets be absent or present together.
    @XmlElementRef(name = "mediaAsset", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<MediaAssetType> mediaAsset;
    // The modified attribute is written as an xs:dateTime string; when it is null the attribute is
    // left out.
    @XmlAttribute(name = "modified")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar modified;
    // The hasFailures field is a boxed Boolean so that an absent attribute stays distinct from
    // false.
    @XmlAttribute(name = "hasFailures")
    protected Boolean hasFailures;
    // Attributes not bound to a field are collected here, so they survive a read-and-write cycle.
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
        this.mediaAsset = ((JAXBElement<MediaAssetType> ) value);
    }

    /**
     * Gets the value of the modified property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getModified() {
        return modified;
    }

    /**
     * Sets the value of the modified property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setModified(XMLGregorianCalendar value) {
        this.modified = value;
    }

    /**
     * Gets the value of the hasFailures property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isHasFailures() {
        // An absent attribute reads as false, so a caller cannot tell "not sent" from "false"
        // through this getter.
        if (hasFailures == null) {
            return false;
        } else {
            // The stored Boolean is auto-unboxed here; it cannot be null on this branch.
            return hasFailures;
        }
    }

    /**
     * Sets the value of the hasFailures property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHasFailures(Boolean value) {
        this.hasFailures = value;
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
        // The map is created with the instance and returned live, so it is never null.
        return otherAttributes;
    }

}
