package uk.co.quarator.fabric.mi.cems.core.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * This extends TextType
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DescriptionElementType", propOrder = {
		"type",
		"anies"
})
@XmlRootElement(name = "Description")
public class DescriptionElement extends TextType implements Serializable {

	// The same serialVersionUID is shared by every class here; bump it by hand when the fields
	// change.
	private static final long serialVersionUID = 123456789L;
	// The Type element maps to the DescriptionType enum, so an XML value not listed there fails
	// unmarshalling; null leaves Type out.
	@XmlElementRef(name = "Type", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", type = JAXBElement.class)
	protected JAXBElement<DescriptionType> type;
	// Unknown child elements are kept as DOM nodes after Type.
	@XmlAnyElement
	protected List<Element> anies;
	// Unbound attributes by QName; the map is never null.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<>();

	/**
	 * Gets the value of the type property.
	 *
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link DescriptionType }{@code >}
	 */
	public JAXBElement<DescriptionType> getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link DescriptionType }{@code >}
	 */
	public void setType(JAXBElement<DescriptionType> value) {
		this.type = value;
	}

	/**
	 * Gets the value of the anies property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a {@code set} method for the anies property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getAnies().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Element }
	 */
	public List<Element> getAnies() {
		// Lazily created, so the getter never returns null.
		if (anies == null) {
			anies = new ArrayList<>();
		}
		return this.anies;
	}

	/**
	 * Gets a map that contains attributes that aren't bound to any typed
	 * property on this class.
	 *
	 * <p>
	 * the map is keyed by the {@link QName} of the attribute
	 * and the value is the {@link String} value of the attribute.
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the map
	 * {@link QName } {@link String }
	 */
	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}
}
