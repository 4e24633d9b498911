package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Because this class is abstract, JAXB cannot create it directly and only concrete subclasses are
 * bound. The empty type name makes it an anonymous type tied to the MetaDefinition root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "MetaDefinition")
public abstract class MetaDefinitionElement implements Serializable {

    private final static long serialVersionUID = 123456789L;
    // All three fields are optional element references in the given namespace, and null means the
    // element is left out. The name and description are UTF16String while the identification is a
    // plain String.
    @XmlElementRef(name = "MetaDefinitionIdentification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> metaDefinitionIdentification;
    @XmlElementRef(name = "MetaDefinitionName", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> metaDefinitionName;
    @XmlElementRef(name = "MetaDefinitionDescription", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> metaDefinitionDescription;

    /**
     * Gets the value of the metaDefinitionIdentification property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getMetaDefinitionIdentification() {
        return metaDefinitionIdentification;
    }

    /**
     * Sets the value of the metaDefinitionIdentification property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setMetaDefinitionIdentification(JAXBElement<String> value) {
        metaDefinitionIdentification = value;
    }

    /**
     * Gets the value of the metaDefinitionName property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     * 
     */
    public JAXBElement<UTF16String> getMetaDefinitionName() {
        return metaDefinitionName;
    }

    /**
     * Sets the value of the metaDefinitionName property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     * 
     */
    public void setMetaDefinitionName(JAXBElement<UTF16String> value) {
        metaDefinitionName = value;
    }

    /**
     * Gets the value of the metaDefinitionDescription property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     * 
     */
    public JAXBElement<UTF16String> getMetaDefinitionDescription() {
        return metaDefinitionDescription;
    }

    /**
     * Sets the value of the metaDefinitionDescription property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     * 
     */
    public void setMetaDefinitionDescription(JAXBElement<UTF16String> value) {
        metaDefinitionDescription = value;
    }
}
