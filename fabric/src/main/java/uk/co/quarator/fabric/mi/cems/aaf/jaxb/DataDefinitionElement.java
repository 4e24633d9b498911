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
 * FIELD access makes JAXB read and write the fields directly, so logic added to these getters or
 * setters is skipped during marshalling and unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        })
@XmlRootElement(name = "DataDefinition")
public class DataDefinitionElement implements Serializable
{
    // Serialized instances carry this value. Changing it makes previously serialized
    // DataDefinitionElement objects fail to deserialize.
    private static final long serialVersionUID = 123456789L;

    // Each child is wrapped in a JAXBElement so that a null field (element absent) can be told
    // apart from an element that is present but empty or nil. A JAXBElement for this reference has
    // to be registered somewhere JAXB can find it.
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
    // required = true only affects schema generation and validation. Neither the setter nor
    // marshalling without a schema rejects a null uid, and a null uid just leaves the attribute
    // out.
    @XmlAttribute(name = "uid", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", required = true)
    protected String uid;

    /**
     * Gets the value of the objectClass property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     *         
     */
    public JAXBElement<String> getObjectClass() {
        // Returns null when the element was absent from the input.
        return objectClass;
    }

    /**
     * Sets the value of the objectClass property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     *            
     */
    public void setObjectClass(JAXBElement<String> value) {
        this.objectClass = value;
    }

    /**
     * Gets the value of the linkedGenerationID property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     *         
     */
    public JAXBElement<String> getLinkedGenerationID() {
        return linkedGenerationID;
    }

    /**
     * Sets the value of the linkedGenerationID property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     *            
     */
    public void setLinkedGenerationID(JAXBElement<String> value) {
        this.linkedGenerationID = value;
    }

    /**
     * Gets the value of the definitionObjectIdentification property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     *         
     */
    public JAXBElement<String> getDefinitionObjectIdentification() {
        return definitionObjectIdentification;
    }

    /**
     * Sets the value of the definitionObjectIdentification property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     *            
     */
    public void setDefinitionObjectIdentification(JAXBElement<String> value) {
        this.definitionObjectIdentification = value;
    }

    /**
     * Gets the value of the definitionObjectName property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *         
     */
    public JAXBElement<UTF16String> getDefinitionObjectName() {
        return definitionObjectName;
    }

    /**
     * Sets the value of the definitionObjectName property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *            
     */
    public void setDefinitionObjectName(JAXBElement<UTF16String> value) {
        this.definitionObjectName = value;
    }

    /**
     * Gets the value of the definitionObjectDescription property.
     * 
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *         
     */
    public JAXBElement<UTF16String> getDefinitionObjectDescription() {
        return definitionObjectDescription;
    }

    /**
     * Sets the value of the definitionObjectDescription property.
     * 
     * @param value allowed object is
     *            {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *            
     */
    public void setDefinitionObjectDescription(JAXBElement<UTF16String> value) {
        this.definitionObjectDescription = value;
    }

    /**
     * Gets the value of the uid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUid() {
        return uid;
    }

    /**
     * Sets the value of the uid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUid(String value) {
        this.uid = value;
    }

}
