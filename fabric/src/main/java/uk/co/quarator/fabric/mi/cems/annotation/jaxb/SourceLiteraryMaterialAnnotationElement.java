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
 * Type for representation of fabric:SourceLiteraryMaterialAnnotation. This
 * class extends {@link CopyrightAnnotationType}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SourceLiteraryMaterialAnnotationType", propOrder = {
		"authorName",
		"publisherName",
		"translatorName",
		"publicationDate",
		"isbn",
		"anies"
})
@XmlRootElement(name = "SourceLiteraryMaterialAnnotation")
public class SourceLiteraryMaterialAnnotationElement extends CopyrightAnnotationType implements Serializable {

	// The same serialVersionUID is used by every class here, so any change to this class's fields
	// needs it bumped by hand for Java serialization to reject old streams.
	private static final long serialVersionUID = 123456789L;
	// Wrapped in JAXBElement so a present-but-nil element can be told apart from an absent one;
	// null here means the element is left out entirely.
	@XmlElementRef(name = "AuthorName", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
	protected JAXBElement<String> authorName;
	@XmlElementRef(name = "PublisherName", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
	protected JAXBElement<String> publisherName;
	@XmlElementRef(name = "TranslatorName", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
	protected JAXBElement<String> translatorName;
	@XmlElementRef(name = "PublicationDate", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
	protected JAXBElement<XMLGregorianCalendar> publicationDate;
	@XmlElementRef(name = "ISBN", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
	protected JAXBElement<String> isbn;
	// Unknown child elements in any namespace land here as DOM nodes, so the document round-trips
	// without loss; they are written after the typed elements, as propOrder sets.
	@XmlAnyElement
	protected List<Element> anies;
	// Attributes with no typed field are kept here by QName; the map is never null, so callers may
	// add to it directly.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<>();

	/**
	 * Gets the value of the authorName property.
	 *
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 */
	public JAXBElement<String> getAuthorName() {
		return authorName;
	}

	/**
	 * Sets the value of the authorName property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 */
	public void setAuthorName(JAXBElement<String> value) {
		this.authorName = value;
	}

	/**
	 * Gets the value of the publisherName property.
	 *
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 */
	public JAXBElement<String> getPublisherName() {
		return publisherName;
	}

	/**
	 * Sets the value of the publisherName property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 */
	public void setPublisherName(JAXBElement<String> value) {
		this.publisherName = value;
	}

	/**
	 * Gets the value of the translatorName property.
	 *
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 */
	public JAXBElement<String> getTranslatorName() {
		return translatorName;
	}

	/**
	 * Sets the value of the translatorName property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 */
	public void setTranslatorName(JAXBElement<String> value) {
		this.translatorName = value;
	}

	/**
	 * Gets the value of the publicationDate property.
	 *
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
	 */
	public JAXBElement<XMLGregorianCalendar> getPublicationDate() {
		return publicationDate;
	}

	/**
	 * Sets the value of the publicationDate property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
	 */
	public void setPublicationDate(JAXBElement<XMLGregorianCalendar> value) {
		this.publicationDate = value;
	}

	/**
	 * Gets the value of the isbn property.
	 *
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 */
	public JAXBElement<String> getISBN() {
		return isbn;
	}

	/**
	 * Sets the value of the isbn property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 */
	public void setISBN(JAXBElement<String> value) {
		this.isbn = value;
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
		// Created on first access, so the getter never returns null; an unmarshalled object with
		// no extra elements still yields an empty, writable list.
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
