package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access and an unordered propOrder are used here, as in the other definition elements. This
 * class adds a KLVDataType child to the common definition fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "KLVDataDefinition")
public class KLVDataDefinitionElement
    implements Serializable
{

    // This is the shared package-wide serialVersionUID. Changing it invalidates previously
    // serialized instances.
    private final static long serialVersionUID = 123456789L;
    // A null JAXBElement field means the child element is absent. A non-null wrapper may still
    // carry a nil value.
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    @XmlElementRef(name = "DefinitionObjectIdentification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> definitionObjectIdentification;
    @XmlElementRef(name = "DefinitionObjectName", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> definitionObjectName;
    @XmlElementRef(name = "DefinitionObjectDescription", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> definitionObjectDescription;
    // KLVDataType is wrapped as a string, so it is serialized as text with no resolution to an
    // object.
    @XmlElementRef(name = "KLVDataType", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> klvDataType;
    // required=true is not checked at runtime. A null uid drops the attribute when marshalling.
    @XmlAttribute(name = "uid", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", required = true)
    protected String uid;

    /**
     * Gets the value of the objectClass property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getObjectClass() {
        return objectClass;
    }

    /**
     * Sets the value of the objectClass property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setObjectClass(JAXBElement<String> value) {
        this.objectClass = value;
    }

    /**
     * Gets the value of the linkedGenerationID property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getLinkedGenerationID() {
        return linkedGenerationID;
    }

    /**
     * Sets the value of the linkedGenerationID property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setLinkedGenerationID(JAXBElement<String> value) {
        this.linkedGenerationID = value;
    }

    /**
     * Gets the value of the definitionObjectIdentification property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getDefinitionObjectIdentification() {
        return definitionObjectIdentification;
    }

    /**
     * Sets the value of the definitionObjectIdentification property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setDefinitionObjectIdentification(JAXBElement<String> value) {
        this.definitionObjectIdentification = value;
    }

    /**
     * Gets the value of the definitionObjectName property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     * 
     */
    public JAXBElement<UTF16String> getDefinitionObjectName() {
        return definitionObjectName;
    }

    /**
     * Sets the value of the definitionObjectName property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     * 
     */
    public void setDefinitionObjectName(JAXBElement<UTF16String> value) {
        this.definitionObjectName = value;
    }

    /**
     * Gets the value of the definitionObjectDescription property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     * 
     */
    public JAXBElement<UTF16String> getDefinitionObjectDescription() {
        return definitionObjectDescription;
    }

    /**
     * Sets the value of the definitionObjectDescription property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     * 
     */
    public void setDefinitionObjectDescription(JAXBElement<UTF16String> value) {
        this.definitionObjectDescription = value;
    }

    /**
     * Gets the value of the klvDataType property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getKLVDataType() {
        return klvDataType;
    }

    /**
     * Sets the value of the klvDataType property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setKLVDataType(JAXBElement<String> value) {
        this.klvDataType = value;
    }

    /**
     * Gets the value of the uid property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getUid() {
        return uid;
    }

    /**
     * Sets the value of the uid property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setUid(String value) {
        this.uid = value;
    }

}
