package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds the string's StringElementType to the three meta-definition fields.
 * The empty propOrder leaves the children unordered.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "TypeDefinitionString")
public class TypeDefinitionStringElement
 implements Serializable
{

    // All type definition classes here share this fixed value. Java serialization accepts streams
    // written before a field change and leaves unknown fields unset.
    private final static long serialVersionUID = 123456789L;
    // Each reference is resolved by element name and namespace, so both must match the declared
    // global element exactly. A null field means the element is absent.
    @XmlElementRef(name = "MetaDefinitionIdentification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> metaDefinitionIdentification;
    @XmlElementRef(name = "MetaDefinitionName", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> metaDefinitionName;
    @XmlElementRef(name = "MetaDefinitionDescription", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> metaDefinitionDescription;
    // The string's element type is held as text. It is not resolved against other definitions or
    // validated here.
    @XmlElementRef(name = "StringElementType", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> stringElementType;

    /**
     * Gets the value of the metaDefinitionIdentification property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getMetaDefinitionIdentification() {
        // This returns the stored element, not a copy, so setValue on it alters this string
        // definition.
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

    /**
     * Gets the value of the stringElementType property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getStringElementType() {
        // Null means StringElementType was absent. A present element may still be nil, so check
        // isNil too.
        return stringElementType;
    }

    /**
     * Sets the value of the stringElementType property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setStringElementType(JAXBElement<String> value) {
        // The element is stored as given. Null leaves StringElementType out of the marshalled XML.
        this.stringElementType = value;
    }

}
