/*
 * Abstract JAXB-bound base for the Parameter element, holding the object class, the generation id
 * and a reference to a parameter definition, each as a string inside a JAXBElement, with plain
 * accessors. Because the class is abstract, every instance is a subclass, and JAXB reads and
 * writes these three fields directly on it.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <JAXB type of UML Class Parameter>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    
})
@XmlRootElement(name = "Parameter")
public abstract class ParameterElement implements Serializable {

    // Serialization version; changing it breaks deserialization of instances serialized before the
    // change.
    private static final long serialVersionUID = 123456789L;
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    // Holds the definition reference as a string inside a JAXBElement rather than as a
    // ParameterDefinitionElement object, so turning it into a definition is left to the caller.
    @XmlElementRef(name = "ParameterDefinitionReference", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> parameterDefinitionReference;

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

    public JAXBElement<String> getParameterDefinitionReference() {
        return this.parameterDefinitionReference;
    }

    public void setParameterDefinitionReference(JAXBElement<String> value) {
        this.parameterDefinitionReference = value;
    }

}
