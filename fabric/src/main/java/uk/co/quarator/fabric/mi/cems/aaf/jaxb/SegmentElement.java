/*
 * Declares the seven component children shared by segment kinds, bound by JAXB directly to fields
 * and mapped to the Segment root element in the AAF schema namespace. Being abstract, it is never
 * created directly, and only subclasses carry instances. SegmentStrongReference holds one in its
 * segment field. The accessors just read or replace the fields, and null means the child is left
 * out.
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
 * Field access and an empty propOrder let the children appear in any order and keep the accessor
 * names out of the mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "Segment")
public abstract class SegmentElement implements Serializable
{
    // Serializable is declared here so subclasses inherit it; changing this number makes
    // previously serialized subclass instances fail to read back.
    private static final long serialVersionUID = 123456789L;

    // The wrapped string is written under whatever element name the JAXBElement carries, so
    // callers must build it with the ObjectClass name.
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    @XmlElementRef(name = "ComponentDataDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> componentDataDefinition;
    // ComponentLength is held as a string, so any numeric use has to parse it outside this class.
    @XmlElementRef(name = "ComponentLength", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> componentLength;
    @XmlElementRef(name = "ComponentKLVData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<KLVDataStrongReferenceVector> componentKLVData;
    @XmlElementRef(name = "ComponentUserComments", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<TaggedValueStrongReferenceVector> componentUserComments;
    @XmlElementRef(name = "ComponentAttributes", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<TaggedValueStrongReferenceVector> componentAttributes;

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

    public JAXBElement<String> getComponentDataDefinition()
    {
        return componentDataDefinition;
    }

    public void setComponentDataDefinition(JAXBElement<String> value)
    {
        this.componentDataDefinition = value;
    }

    public JAXBElement<String> getComponentLength()
    {
        return componentLength;
    }

    public void setComponentLength(JAXBElement<String> value)
    {
        this.componentLength = value;
    }

    public JAXBElement<KLVDataStrongReferenceVector> getComponentKLVData()
    {
        return componentKLVData;
    }

    public void setComponentKLVData(JAXBElement<KLVDataStrongReferenceVector> value)
    {
        this.componentKLVData = value;
    }

    public JAXBElement<TaggedValueStrongReferenceVector> getComponentUserComments()
    {
        return componentUserComments;
    }

    public void setComponentUserComments(JAXBElement<TaggedValueStrongReferenceVector> value)
    {
        this.componentUserComments = value;
    }

    // Returns the live wrapper, not a copy, so changes made through it show up on the next
    // marshal.
    public JAXBElement<TaggedValueStrongReferenceVector> getComponentAttributes()
    {
        return componentAttributes;
    }

    public void setComponentAttributes(JAXBElement<TaggedValueStrongReferenceVector> value)
    {
        this.componentAttributes = value;
    }
}
