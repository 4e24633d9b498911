/*
 * Abstract JAXB-bound base for the PhysicalDescriptor element, carrying the object class,
 * generation id, locators and sub-descriptors that subclasses inherit; JAXB reads and writes the
 * fields directly, and the accessors only expose them. Three of the children are wrapped in a
 * JAXBElement, while the sub-descriptors are held as the element class itself.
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
 * <JAXB type of UML Class PhysicalDescriptor>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    
})
@XmlRootElement(name = "PhysicalDescriptor")
public abstract class PhysicalDescriptorElement implements Serializable {

    private static final long serialVersionUID = 123456789L;
    
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    // Locators are held as a JAXBElement around the vector type, so the wrapper supplies the
    // element name; a null field writes no Locators element.
    @XmlElementRef(name = "Locators", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<LocatorStrongReferenceVector> locators;
    // Unlike the other fields, this one refers to its element class directly, so the value is a
    // SubDescriptorsElement with no JAXBElement wrapper, and setting it to null drops the element.
    @XmlElementRef(name = "SubDescriptors", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SubDescriptorsElement.class)
    protected SubDescriptorsElement subDescriptors;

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

    public JAXBElement<LocatorStrongReferenceVector> getLocators() {
        return this.locators;
    }

    public void setLocators(JAXBElement<LocatorStrongReferenceVector> value) {
        this.locators = value;
    }

    public SubDescriptorsElement getSubDescriptors() {
        return this.subDescriptors;
    }

    public void setSubDescriptors(SubDescriptorsElement value) {
        this.subDescriptors = value;
    }

}
