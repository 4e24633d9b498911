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
 * The single list field is the whole content model, so propOrder names only that field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "minimumMediaAssetsType", propOrder = { "minimumMediaAssets" })
@XmlRootElement(name = "minimumMediaAssets")
public class MinimumMediaAssetsElement implements Serializable {
	
	private static final long serialVersionUID = 123456789L;

	// Entries must be JAXBElements that carry the minimumMediaAsset name and namespace.
	@XmlElementRef(name = "minimumMediaAsset", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected List<JAXBElement<MinimumMediaAssetType>> minimumMediaAssets;
	
	// Attributes that no field binds are kept here for round trips.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the minimumMediaAssets property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the minimumMediaAssets property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMinimumMediaAssets().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link JAXBElement
	 * <}{@link MinimumMediaAssetType}{@code >} {@link JAXBElement }
	 * 
	 * 
	 */
	public List<JAXBElement<MinimumMediaAssetType>> getMinimumMediaAssets() {
		// Lazy creation means the getter never returns null, even when no children were read.
		if (minimumMediaAssets == null) {
			minimumMediaAssets = new ArrayList<JAXBElement<MinimumMediaAssetType>>();
		}
		return this.minimumMediaAssets;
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
