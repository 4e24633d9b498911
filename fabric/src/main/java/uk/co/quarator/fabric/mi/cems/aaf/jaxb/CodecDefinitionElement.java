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
 * <p>Java class for anonymous complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}ObjectClass" minOccurs="0"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}LinkedGenerationID" minOccurs="0"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}DefinitionObjectIdentification"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}DefinitionObjectName"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}DefinitionObjectDescription"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}FileDescriptorClass"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}CodecDataDefinitions"/>
 *       &lt;/all>
 *       &lt;attribute ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}uid" use="required"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "CodecDefinition")
public class CodecDefinitionElement
        implements Serializable {

    // This is the same fixed serialVersionUID used across the package.
    private static final long serialVersionUID = 123456789L;

    // ObjectClass and LinkedGenerationID are optional in the schema, so null here means the
    // element is not written.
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
    @XmlElementRef(name = "FileDescriptorClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> fileDescriptorClass;
    // CodecDataDefinitions is bound to its own root element class, so it is set as that object and
    // not as a JAXBElement.
    @XmlElementRef(name = "CodecDataDefinitions", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = CodecDataDefinitionsElement.class)
    protected CodecDataDefinitionsElement codecDataDefinitions;
    // uid is an attribute marked required in a namespace; it is a plain String, and a null value
    // simply leaves the attribute out.
    @XmlAttribute(name = "uid", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", required = true)
    protected String uid;

    /**
     * Gets the value of the objectClass property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getObjectClass() {
        return objectClass;
    }

    /**
     * Sets the value of the objectClass property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setObjectClass(JAXBElement<String> value) {
        this.objectClass = value;
    }

    /**
     * Gets the value of the linkedGenerationID property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getLinkedGenerationID() {
        return linkedGenerationID;
    }

    /**
     * Sets the value of the linkedGenerationID property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setLinkedGenerationID(JAXBElement<String> value) {
        this.linkedGenerationID = value;
    }

    /**
     * Gets the value of the definitionObjectIdentification property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getDefinitionObjectIdentification() {
        return definitionObjectIdentification;
    }

    /**
     * Sets the value of the definitionObjectIdentification property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setDefinitionObjectIdentification(JAXBElement<String> value) {
        this.definitionObjectIdentification = value;
    }

    /**
     * Gets the value of the definitionObjectName property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     */
    public JAXBElement<UTF16String> getDefinitionObjectName() {
        return definitionObjectName;
    }

    /**
     * Sets the value of the definitionObjectName property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     */
    public void setDefinitionObjectName(JAXBElement<UTF16String> value) {
        this.definitionObjectName = value;
    }

    /**
     * Gets the value of the definitionObjectDescription property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     */
    public JAXBElement<UTF16String> getDefinitionObjectDescription() {
        return definitionObjectDescription;
    }

    /**
     * Sets the value of the definitionObjectDescription property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     */
    public void setDefinitionObjectDescription(JAXBElement<UTF16String> value) {
        this.definitionObjectDescription = value;
    }

    /**
     * Gets the value of the fileDescriptorClass property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getFileDescriptorClass() {
        return fileDescriptorClass;
    }

    /**
     * Sets the value of the fileDescriptorClass property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setFileDescriptorClass(JAXBElement<String> value) {
        this.fileDescriptorClass = value;
    }

    /**
     * Gets the value of the codecDataDefinitions property.
     *
     * @return possible object is
     * {@link CodecDataDefinitionsElement }
     */
    public CodecDataDefinitionsElement getCodecDataDefinitions() {
        return codecDataDefinitions;
    }

    /**
     * Sets the value of the codecDataDefinitions property.
     *
     * @param value allowed object is
     *              {@link CodecDataDefinitionsElement }
     */
    public void setCodecDataDefinitions(CodecDataDefinitionsElement value) {
        this.codecDataDefinitions = value;
    }

    /**
     * Gets the value of the uid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUid() {
        // This returns null if no uid was present or set, even though the schema requires one.
        return uid;
    }

    /**
     * Sets the value of the uid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUid(String value) {
        this.uid = value;
    }

}
