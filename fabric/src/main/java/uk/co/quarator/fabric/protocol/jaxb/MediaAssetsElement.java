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
 * Field access binding is used, and propOrder names the field, so a rename must be made in both
 * places.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mediaAssetsType", propOrder = { "mediaAssets" })
@XmlRootElement(name="mediaAssets")
public class MediaAssetsElement implements Serializable {
	
	private static final long serialVersionUID = 123456789L;

	// Each asset is wrapped in a JAXBElement. This keeps the element name and namespace, which
	// marshalling needs for a reference binding.
	@XmlElementRef(name = "mediaAsset", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected List<JAXBElement<MediaAssetType>> mediaAssets;
    
    // Attributes that no field binds are collected here, so an unmarshal followed by a marshal
    // does not drop them.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the mediaAssets property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mediaAssets property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMediaAssets().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement <}{@link MediaAssetType }{@code >}
     * {@link JAXBElement }
     * 
     * 
     */
    public List<JAXBElement<MediaAssetType>> getMediaAssets() {
        // Created on first use, so callers get an empty list rather than null when no mediaAsset
        // children exist.
        if (mediaAssets == null) {
            mediaAssets = new ArrayList<JAXBElement<MediaAssetType>>();
        }
        return this.mediaAssets;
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
        return otherAttributes;
    }
}
