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
 * Field access means JAXB reads and writes the annotated fields directly, so getters and setters
 * are bypassed during marshalling. The empty propOrder leaves child elements unordered, which
 * matches an xs:all group.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "InterpolationDefinition")
public class InterpolationDefinitionElement
    implements Serializable
{

    // This fixed serialVersionUID is shared by every class in this package. Changing it breaks
    // Java deserialization of instances serialized earlier.
    private final static long serialVersionUID = 123456789L;
    // Children are wrapped in JAXBElement so that a missing element can be told apart from one
    // that is present but empty or nil. A null field means the element was absent.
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
    // Marshalling does not enforce required=true. A null uid simply omits the attribute, and only
    // schema validation would reject it.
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
