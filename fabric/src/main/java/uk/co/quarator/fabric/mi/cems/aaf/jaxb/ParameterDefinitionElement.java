/*
 * Holds one ParameterDefinition XML element as a JAXB-bound bean: JAXB reads and writes the
 * annotated fields directly under field access, and the getters and setters only expose those
 * fields to the rest of the program. Each child element is kept inside a JAXBElement, so a null
 * field means that element is absent, and the uid attribute is held alongside them. The anonymous
 * type with an empty propOrder leaves the order of the child elements unconstrained.
 */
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
 * <JAXB type of UML Class ParameterDefinition>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    
})
@XmlRootElement(name = "ParameterDefinition")
public class ParameterDefinitionElement implements Serializable {

    // Serialization version; changing it makes instances serialized before the change fail to
    // deserialize.
    private static final long serialVersionUID = 123456789L;
    // Wrapped in a JAXBElement rather than held as a plain String so that the element name and a
    // nil marker travel with the value; a null field is written as no ObjectClass element at all.
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    @XmlElementRef(name = "DefinitionObjectIdentification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> definitionObjectIdentification;
    // The name, description and display units hold UTF16String content rather than String, so
    // callers must build their wrappers with that type.
    @XmlElementRef(name = "DefinitionObjectName", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> definitionObjectName;
    @XmlElementRef(name = "DefinitionObjectDescription", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> definitionObjectDescription;
    @XmlElementRef(name = "ParameterType", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> parameterType;
    @XmlElementRef(name = "ParameterDisplayUnits", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> parameterDisplayUnits;
    // Required in the schema sense only: without schema validation JAXB leaves a missing uid as
    // null, and it marshals a null uid by leaving the attribute out.
    @XmlAttribute(name = "uid", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", required = true)
    protected String uid;

    // Each getter returns the stored wrapper itself, so changing the value through the result
    // changes this object too.
    public JAXBElement<String> getObjectClass() {
        return this.objectClass;
    }

    public void setObjectClass(JAXBElement<String> value) {
        this.objectClass = value;
    }

    public JAXBElement<String> getLinkedGenerationID() {
        return this.linkedGenerationID;
    }

    public void setLinkedGenerationID(JAXBElement<String> value) {
        this.linkedGenerationID = value;
    }

    public JAXBElement<String> getDefinitionObjectIdentification() {
        return this.definitionObjectIdentification;
    }

    public void setDefinitionObjectIdentification(JAXBElement<String> value) {
        this.definitionObjectIdentification = value;
    }

    public JAXBElement<UTF16String> getDefinitionObjectName() {
        return this.definitionObjectName;
    }

    public void setDefinitionObjectName(JAXBElement<UTF16String> value) {
        this.definitionObjectName = value;
    }

    public JAXBElement<UTF16String> getDefinitionObjectDescription() {
        return this.definitionObjectDescription;
    }

    public void setDefinitionObjectDescription(JAXBElement<UTF16String> value) {
        this.definitionObjectDescription = value;
    }

    public JAXBElement<String> getParameterType() {
        return this.parameterType;
    }

    public void setParameterType(JAXBElement<String> value) {
        this.parameterType = value;
    }

    public JAXBElement<UTF16String> getParameterDisplayUnits() {
        return this.parameterDisplayUnits;
    }

    public void setParameterDisplayUnits(JAXBElement<UTF16String> value) {
        this.parameterDisplayUnits = value;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String value) {
        this.uid = value;
    }

}
