package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class is abstract, so JAXB cannot instantiate it when unmarshalling. Documents are read
 * through the concrete TypeDefinition classes instead.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "TypeDefinition")
public abstract class TypeDefinitionElement
 implements Serializable
{

    // This shares its serialVersionUID with the other classes in the package.
    private final static long serialVersionUID = 123456789L;
    // This field mirrors the one in the concrete type definition classes, none of which extend
    // this class.
    @XmlElementRef(name = "MetaDefinitionIdentification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> metaDefinitionIdentification;
    @XmlElementRef(name = "MetaDefinitionName", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> metaDefinitionName;
    @XmlElementRef(name = "MetaDefinitionDescription", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> metaDefinitionDescription;

    /**
     * Gets the value of the metaDefinitionIdentification property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getMetaDefinitionIdentification() {
        // This returns the stored wrapper, or null when the element is absent.
        return metaDefinitionIdentification;
    }

    /**
     * Sets the value of the metaDefinitionIdentification property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setMetaDefinitionIdentification(JAXBElement<String> value) {
        // Null is accepted and leaves the element out of the output.
        this.metaDefinitionIdentification = value;
    }

    /**
     * Gets the value of the metaDefinitionName property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *
     */
    public JAXBElement<UTF16String> getMetaDefinitionName() {
        return metaDefinitionName;
    }

    /**
     * Sets the value of the metaDefinitionName property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *
     */
    public void setMetaDefinitionName(JAXBElement<UTF16String> value) {
        // Null removes the name element; no check here requires it to be present.
        this.metaDefinitionName = value;
    }

    /**
     * Gets the value of the metaDefinitionDescription property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *
     */
    public JAXBElement<UTF16String> getMetaDefinitionDescription() {
        return metaDefinitionDescription;
    }

    /**
     * Sets the value of the metaDefinitionDescription property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *
     */
    public void setMetaDefinitionDescription(JAXBElement<UTF16String> value) {
        this.metaDefinitionDescription = value;
    }

}
