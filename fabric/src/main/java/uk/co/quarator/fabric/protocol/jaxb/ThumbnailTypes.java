package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * This type represents all of the thumbnails for an essence.
 * 
 * 
 * <p>
 * Java class for thumbnailTypes complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="thumbnailTypes">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}thumbnail" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;anyAttribute/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "thumbnailTypes", propOrder = { "thumbnails" })
public class ThumbnailTypes implements Serializable {

	private static final long						serialVersionUID	= 123456789L;

	// Entries are matched through ThumbnailElement's root element name, so they need no
	// JAXBElement wrapper.
	@XmlElementRef(name = "thumbnail", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = ThumbnailElement.class)
	protected List<ThumbnailElement>	thumbnails;

	// Holds unbound attributes of thumbnailTypes so they are kept on round trip.
	@XmlAnyAttribute
	private Map<QName, String>						otherAttributes		= new HashMap();

	/**
	 * A thumbnail image together with associated metadata.
	 * <p>
	 * Gets the value of the thumbnails property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the thumbnails property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getThumbnails().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ThumbnailElement }
	 * 
	 * 
	 * @return always non-null
	 * 
	 */
	public List<ThumbnailElement> getThumbnails() {
		// Created lazily so the getter never returns null; an empty list marshals no thumbnail
		// elements.
		if (thumbnails == null) {
			thumbnails = new ArrayList<ThumbnailElement>();
		}
		return this.thumbnails;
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
