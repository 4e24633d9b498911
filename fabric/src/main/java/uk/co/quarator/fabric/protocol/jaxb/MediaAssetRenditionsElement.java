package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * Fields are bound directly by JAXB, so renaming a field changes the binding, and the name must
 * stay in step with propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mediaAssetRenditionsType", propOrder = { "mediaAssetRenditions" })
@XmlRootElement(name = "mediaAssetRenditions")
public class MediaAssetRenditionsElement implements Serializable {
	
	private static final long serialVersionUID = 123456789L;

	// Each entry is wrapped in a JAXBElement because the element is bound by reference. A bare
	// MediaAssetRenditionType cannot be added without its element name and namespace.
	@XmlElementRef(name = "mediaAssetRendition", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected List<JAXBElement<MediaAssetRenditionType>> mediaAssetRenditions;
	
	// Any attribute on the element that no field binds is kept here, so it survives an unmarshal
	// and remarshal round trip.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the mediaAssetRenditions property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the mediaAssetRenditions property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMediaAssetRenditions().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link JAXBElement
	 * <}{@link MediaAssetRenditionType}{@code >} {@link JAXBElement }
	 * 
	 * 
	 */
	public List<JAXBElement<MediaAssetRenditionType>> getMediaAssetRenditions() {
		// The list is created lazily, so an element with no renditions and a fresh object both
		// give an empty list and never null.
		if (mediaAssetRenditions == null) {
			mediaAssetRenditions = new ArrayList<JAXBElement<MediaAssetRenditionType>>();
		}
		return this.mediaAssetRenditions;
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
