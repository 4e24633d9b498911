package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty propOrder allows the six children to appear in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "TypeDefinitionEnumeration")
public class TypeDefinitionEnumerationElement
 implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    @XmlElementRef(name = "MetaDefinitionIdentification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> metaDefinitionIdentification;
    @XmlElementRef(name = "MetaDefinitionName", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> metaDefinitionName;
    @XmlElementRef(name = "MetaDefinitionDescription", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> metaDefinitionDescription;
    // The element type is held as text and is not resolved against other definitions here.
    @XmlElementRef(name = "ElementType", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> elementType;
    // The names and the values are stored separately. Nothing here keeps their counts equal or
    // pairs each name with a value.
    @XmlElementRef(name = "ElementNames", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16StringArray> elementNames;
    // ElementValues is bound through its own root element class, so it has no wrapper or nil state
    // and null means absent.
    @XmlElementRef(name = "ElementValues", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ElementValuesElement.class)
    protected ElementValuesElement elementValues;

    /**
     * Gets the value of the metaDefinitionIdentification property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getMetaDefinitionIdentification() {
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
     * Gets the value of the elementType property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getElementType() {
        return elementType;
    }

    /**
     * Sets the value of the elementType property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setElementType(JAXBElement<String> value) {
        this.elementType = value;
    }

    /**
     * Gets the value of the elementNames property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link UTF16StringArray }{@code >}
     *
     */
    public JAXBElement<UTF16StringArray> getElementNames() {
        // This may be null even when getElementValues is not.
        return elementNames;
    }

    /**
     * Sets the value of the elementNames property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link UTF16StringArray }{@code >}
     *
     */
    public void setElementNames(JAXBElement<UTF16StringArray> value) {
        // Replacing the names does not change the values; keep the two in step yourself.
        this.elementNames = value;
    }

    /**
     * Gets the value of the elementValues property.
     *
     * @return
     *     possible object is
     *     {@link ElementValuesElement }
     *
     */
    public ElementValuesElement getElementValues() {
        // This returns null when the ElementValues child is absent.
        return elementValues;
    }

    /**
     * Sets the value of the elementValues property.
     *
     * @param value
     *     allowed object is
     *     {@link ElementValuesElement }
     *
     */
    public void setElementValues(ElementValuesElement value) {
        // Null drops the ElementValues child on the next marshal.
        this.elementValues = value;
    }

}
