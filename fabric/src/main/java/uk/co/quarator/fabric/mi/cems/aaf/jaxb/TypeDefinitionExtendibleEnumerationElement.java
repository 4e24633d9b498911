package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty propOrder allows the children to appear in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "TypeDefinitionExtendibleEnumeration")
public class TypeDefinitionExtendibleEnumerationElement
 implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    @XmlElementRef(name = "MetaDefinitionIdentification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> metaDefinitionIdentification;
    @XmlElementRef(name = "MetaDefinitionName", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> metaDefinitionName;
    @XmlElementRef(name = "MetaDefinitionDescription", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> metaDefinitionDescription;
    // The names and the values are held in separate wrappers. Nothing here keeps them the same
    // length.
    @XmlElementRef(name = "ExtendibleEnumerationElementNames", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16StringArray> extendibleEnumerationElementNames;
    // The values are held as an AUIDArray wrapper, not as names.
    @XmlElementRef(name = "ExtendibleEnumerationElementValues", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<AUIDArray> extendibleEnumerationElementValues;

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
     * Gets the value of the extendibleEnumerationElementNames property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link UTF16StringArray }{@code >}
     *
     */
    public JAXBElement<UTF16StringArray> getExtendibleEnumerationElementNames() {
        // This may be null independently of the values.
        return extendibleEnumerationElementNames;
    }

    /**
     * Sets the value of the extendibleEnumerationElementNames property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link UTF16StringArray }{@code >}
     *
     */
    public void setExtendibleEnumerationElementNames(JAXBElement<UTF16StringArray> value) {
        // Setting the names does not touch the values list.
        this.extendibleEnumerationElementNames = value;
    }

    /**
     * Gets the value of the extendibleEnumerationElementValues property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link AUIDArray }{@code >}
     *
     */
    public JAXBElement<AUIDArray> getExtendibleEnumerationElementValues() {
        // This returns null when no values element was present.
        return extendibleEnumerationElementValues;
    }

    /**
     * Sets the value of the extendibleEnumerationElementValues property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link AUIDArray }{@code >}
     *
     */
    public void setExtendibleEnumerationElementValues(JAXBElement<AUIDArray> value) {
        // Keep this in step with the names; the class does not check that.
        this.extendibleEnumerationElementValues = value;
    }

}
