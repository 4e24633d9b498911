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
 * AAF Container Definition object.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
})
@XmlRootElement(name = "ContainerDefinition")
public class ContainerDefinitionElement implements Serializable {

    // The fixed serialVersionUID keeps serialized instances readable after recompiling. It changes
    // only for incompatible field changes.
    private static final long serialVersionUID = 123456789L;

    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    @XmlElementRef(name = "DefinitionObjectIdentification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> definitionObjectIdentification;
    // The name and description use UTF16String, while the identification is a plain string.
    @XmlElementRef(name = "DefinitionObjectName", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> definitionObjectName;
    @XmlElementRef(name = "DefinitionObjectDescription", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> definitionObjectDescription;
    // EssenceIsIdentified is a boxed Boolean inside the wrapper, so it can be absent, present but
    // nil, true or false.
    @XmlElementRef(name = "EssenceIsIdentified", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<Boolean> essenceIsIdentified;
    // uid is an XML attribute in the AAF namespace, not a child element, and the schema requires
    // it. JAXB fills it from the attribute when unmarshalling but does not reject a missing one by
    // default, so it may be null.
    @XmlAttribute(name = "uid", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", required = true)
    protected String uid;

    /**
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getObjectClass() {
        return objectClass;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setObjectClass(JAXBElement<String> value) {
        this.objectClass = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getLinkedGenerationID() {
        return linkedGenerationID;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setLinkedGenerationID(JAXBElement<String> value) {
        this.linkedGenerationID = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDefinitionObjectIdentification() {
        return definitionObjectIdentification;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDefinitionObjectIdentification(JAXBElement<String> value) {
        this.definitionObjectIdentification = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *     
     */
    public JAXBElement<UTF16String> getDefinitionObjectName() {
        return definitionObjectName;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *     
     */
    public void setDefinitionObjectName(JAXBElement<UTF16String> value) {
        this.definitionObjectName = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *     
     */
    public JAXBElement<UTF16String> getDefinitionObjectDescription() {
        return definitionObjectDescription;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *     
     */
    public void setDefinitionObjectDescription(JAXBElement<UTF16String> value) {
        this.definitionObjectDescription = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *     
     */
    public JAXBElement<Boolean> getEssenceIsIdentified() {
        return essenceIsIdentified;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *     
     */
    public void setEssenceIsIdentified(JAXBElement<Boolean> value) {
        this.essenceIsIdentified = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUid() {
        // Can be null when the input had no uid attribute, even though the schema marks it as
        // required.
        return uid;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUid(String value) {
        // Passing null drops the uid attribute from the output, which gives a document that breaks
        // the schema's required rule.
        this.uid = value;
    }
}
