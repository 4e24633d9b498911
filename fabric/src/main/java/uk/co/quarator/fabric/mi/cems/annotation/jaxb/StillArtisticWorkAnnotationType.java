package uk.co.quarator.fabric.mi.cems.annotation.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StillArtisticWorkAnnotationType", propOrder = {
		"artistName",
		"acknowledgementText"
})
@XmlSeeAlso({
		// Listed so the JAXB context knows these subclasses when only this type is bound, and can
		// unmarshal them by their xsi:type.
		ArtisticWorkAnnotationElement.class,
		StillAnnotationElement.class
})
public class StillArtisticWorkAnnotationType extends CopyrightAnnotationType implements Serializable {
	// The same serialVersionUID is shared by every class here; bump it by hand when the fields
	// change.
	private static final long serialVersionUID = 123456789L;
	// Null leaves the element out; a JAXBElement marked nil writes it as xsi:nil.
	@XmlElementRef(name = "ArtistName", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
	protected JAXBElement<String> artistName;
	@XmlElementRef(name = "AcknowledgementText", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
	protected JAXBElement<String> acknowledgementText;

	/**
	 * Gets the value of the artistName property.
	 *
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 */
	public JAXBElement<String> getArtistName() {
		return artistName;
	}

	/**
	 * Sets the value of the artistName property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 */
	public void setArtistName(JAXBElement<String> value) {
		this.artistName = value;
	}

	/**
	 * Gets the value of the acknowledgementText property.
	 *
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 */
	public JAXBElement<String> getAcknowledgementText() {
		return acknowledgementText;
	}

	/**
	 * Sets the value of the acknowledgementText property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 */
	public void setAcknowledgementText(JAXBElement<String> value) {
		this.acknowledgementText = value;
	}
}
