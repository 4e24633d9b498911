package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * A thumbnail image together with associated metadata.
 * 
 * <p>
 * Java class for thumbnail element declaration.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;element name="thumbnail">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *         &lt;/sequence>
 *         &lt;attribute name="type" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *         &lt;attribute name="mediaStoreAssetUuid" type="{http://www.w3.org/2001/XMLSchema}string" />
 *         &lt;attribute name="essenceHref" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *         &lt;anyAttribute/>
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * &lt;/element>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "thumbnailType")
@XmlRootElement(name = "thumbnail")
public class ThumbnailElement implements Serializable {

	private static final long			serialVersionUID	= 123456789L;

	/**
	 * The type attribute is required, but nothing here enforces it; a null value simply leaves the
	 * attribute out on marshal.
	 */
	@XmlAttribute(name = "type", required = true)
	protected String					type;
	@XmlAttribute(name = "mediaStoreAssetUuid")
	protected String					mediaStoreAssetUuid;
	/**
	 * Kept as a plain String; anyURI affects only the generated schema and does no checking of the
	 * value.
	 */
	@XmlAttribute(name = "essenceHref")
	@XmlSchemaType(name = "anyURI")
	protected String					essenceHref;

	/**
	 * Holds unbound attributes of thumbnail so they are kept on round trip.
	 */
	@XmlAnyAttribute
	private Map<QName, String>			otherAttributes	= new HashMap();

	/**
	 * The type of thumbnail image.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setType(String value) {
		this.type = value;
	}

	/**
	 * UUID of the thumbnail image media essence held by Media Store.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMediaStoreAssetUuid() {
		return mediaStoreAssetUuid;
	}

	/**
	 * Sets the value of the mediaStoreAssetUuid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMediaStoreAssetUuid(String value) {
		this.mediaStoreAssetUuid = value;
	}

	/**
	 * href to the thumbnail image media essence.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEssenceHref() {
		return essenceHref;
	}

	/**
	 * Sets the value of the essenceHref property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEssenceHref(String value) {
		this.essenceHref = value;
	}

	/**
	 * Gets a map that contains attributes that aren't bound to any typed property on this class.
	 * 
	 * <p>
	 * the map is keyed by the name of the attribute and the value is the string value of the attribute.
	 * 
	 * the map returned by this method is live, and you can add new attribute by updating the map directly. Because of this design, there's no setter.
	 * 
	 * 
	 * @return always non-null
	 */
	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}

}
