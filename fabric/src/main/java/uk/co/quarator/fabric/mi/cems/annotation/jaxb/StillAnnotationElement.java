package uk.co.quarator.fabric.mi.cems.annotation.jaxb;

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
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * The propOrder fixes the element order on output; the supertype's elements come before these.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StillAnnotationType", propOrder = {
		"supplierRefNumber",
		"captureDate",
		"anies"
})
@XmlRootElement(name = "StillAnnotation")
public class StillAnnotationElement extends StillArtisticWorkAnnotationType implements Serializable {

	// The same serialVersionUID is shared by every class here; bump it by hand when the fields
	// change.
	private static final long serialVersionUID = 123456789L;
	// JAXBElement keeps nil and absent apart; null means SupplierRefNumber is not written.
	@XmlElementRef(name = "SupplierRefNumber", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
	protected JAXBElement<String> supplierRefNumber;
	@XmlElementRef(name = "CaptureDate", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
	protected JAXBElement<XMLGregorianCalendar> captureDate;
	// Extra elements are kept as DOM nodes after the typed ones, so unknown content round-trips.
	@XmlAnyElement
	protected List<Element> anies;
	// Unbound attributes, keyed by QName; initialised eagerly, so never null.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<>();

	/**
	 * Gets the value of the supplierRefNumber property.
	 *
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 */
	public JAXBElement<String> getSupplierRefNumber() {
		return supplierRefNumber;
	}

	/**
	 * Sets the value of the supplierRefNumber property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 */
	public void setSupplierRefNumber(JAXBElement<String> value) {
		this.supplierRefNumber = value;
	}

	/**
	 * Gets the value of the captureDate property.
	 *
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
	 */
	public JAXBElement<XMLGregorianCalendar> getCaptureDate() {
		return captureDate;
	}

	/**
	 * Sets the value of the captureDate property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
	 */
	public void setCaptureDate(JAXBElement<XMLGregorianCalendar> value) {
		this.captureDate = value;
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
		// Lazily created, so callers always get a live, non-null list to add to.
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
