package uk.co.quarator.fabric.mi.cems.jaxb;

import java.io.Serializable;
import java.net.URI;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;

/**
 * <p>Java class for thumbnailType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="thumbnailType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="type" use="required" type="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11}thumbnailEnumType" /&gt;
 *       &lt;attribute name="mediaAssetId" use="required" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "thumbnailType")
public class ThumbnailType
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    /**
     * Both attributes are required. A missing one leaves the field null after reading, and nothing
     * in this class checks for that.
     */
    @XmlAttribute(name = "type", required = true)
    protected ThumbnailEnumType type;
    /**
     * The schema gives this attribute anySimpleType, but here it is converted to a URI through
     * UriAdapter.
     */
    @XmlAttribute(name = "mediaAssetId", required = true)
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI mediaAssetId;

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link ThumbnailEnumType }
     *     
     */
    public ThumbnailEnumType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link ThumbnailEnumType }
     *     
     */
    public void setType(ThumbnailEnumType value) {
        this.type = value;
    }

    /**
     * Gets the value of the mediaAssetId property.
     * 
     * @return
     *     possible object is
     *     {@link URI }
     *     
     */
    public URI getMediaAssetId() {
        return mediaAssetId;
    }

    /**
     * Sets the value of the mediaAssetId property.
     * 
     * @param value
     *     allowed object is
     *     {@link URI }
     *     
     */
    public void setMediaAssetId(URI value) {
        this.mediaAssetId = value;
    }

}
