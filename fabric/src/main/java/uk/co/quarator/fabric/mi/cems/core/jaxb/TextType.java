package uk.co.quarator.fabric.mi.cems.core.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for TextType complex type.
 * 
 * <p>
 * <pre>
 * &lt;complexType name="TextType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11}Text" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11}Language" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TextType", propOrder = {
    "text",
    "language"
})
@XmlSeeAlso({
    // Subclasses listed so a context built from TextType also binds title and description
    // elements.
    TitleElement.class,
    DescriptionElement.class
})
public class TextType implements Serializable {

	// Fixed serial version; keep it in step with field changes.
	private static final long serialVersionUID = 123456789L;
	// Text is written before Language, as propOrder sets; both are optional and a null field
	// leaves the element out.
	@XmlElementRef(name = "Text", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", type = JAXBElement.class)
    protected JAXBElement<String> text;
    @XmlElementRef(name = "Language", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", type = JAXBElement.class)
    protected JAXBElement<String> language;

    /**
     * Gets the value of the text property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getText() {
        return text;
    }

    /**
     * Sets the value of the text property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setText(JAXBElement<String> value) {
        this.text = value;
    }

    /**
     * Gets the value of the language property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getLanguage() {
        // Returns null when no Language element was present; the value is not checked against any
        // language code format.
        return language;
    }

    /**
     * Sets the value of the language property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setLanguage(JAXBElement<String> value) {
        this.language = value;
    }

}
