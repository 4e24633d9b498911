/*
 * Maps a RecordingDescriptor XML element to and from Java through JAXB. Unmarshalling fills the
 * four fields directly from child elements in the AAF schema namespace, and marshalling writes
 * back only the fields that are non-null. The getters and setters just read and replace those
 * fields, so no call order is needed.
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
 * Field access binds the fields themselves, so renaming a getter changes nothing in the XML, and
 * the empty propOrder lets the children appear in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "RecordingDescriptor")
public class RecordingDescriptorElement implements Serializable
{
    private static final long serialVersionUID = 123456789L;

    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    @XmlElementRef(name = "Locators", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<LocatorStrongReferenceVector> locators;
    // Unlike the other three references, this one names a class, so JAXB takes the element name
    // from that class's own root element mapping.
    @XmlElementRef(name = "SubDescriptors", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SubDescriptorsElement.class)
    protected SubDescriptorsElement subDescriptors;

    public JAXBElement<String> getObjectClass()
    {
        return objectClass;
    }

    public void setObjectClass(JAXBElement<String> value)
    {
        this.objectClass = value;
    }

    public JAXBElement<String> getLinkedGenerationID()
    {
        return linkedGenerationID;
    }

    public void setLinkedGenerationID(JAXBElement<String> value)
    {
        this.linkedGenerationID = value;
    }

    public JAXBElement<LocatorStrongReferenceVector> getLocators()
    {
        return locators;
    }

    public void setLocators(JAXBElement<LocatorStrongReferenceVector> value)
    {
        this.locators = value;
    }

    public SubDescriptorsElement getSubDescriptors()
    {
        return subDescriptors;
    }

    public void setSubDescriptors(SubDescriptorsElement value)
    {
        this.subDescriptors = value;
    }
}
