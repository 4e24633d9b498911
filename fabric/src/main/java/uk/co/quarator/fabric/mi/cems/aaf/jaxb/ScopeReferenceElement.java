/*
 * Maps a ScopeReference XML element through JAXB field binding, holding nine optional children
 * from the AAF schema namespace. It repeats the seven ObjectClass through ComponentAttributes
 * children that SegmentElement declares and adds RelativeScope and RelativeTrack. It does not
 * extend SegmentElement, so it cannot be passed where a SegmentElement is expected. Each getter
 * and setter only reads or replaces one field.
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
 * With an empty propOrder the children may arrive in any order, and field access means getter
 * names play no part in the mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "ScopeReference")
public class ScopeReferenceElement implements Serializable
{
    // Java serialization checks this number, so changing it stops earlier serialized instances
    // from being read back.
    private static final long serialVersionUID = 123456789L;

    // Each JAXBElement field keeps the element name and a nil flag along with the value; a null
    // field means the element was absent and is left out when marshalled.
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    @XmlElementRef(name = "ComponentDataDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> componentDataDefinition;
    // The length is kept as text; nothing here parses or checks it.
    @XmlElementRef(name = "ComponentLength", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> componentLength;
    @XmlElementRef(name = "ComponentKLVData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<KLVDataStrongReferenceVector> componentKLVData;
    // Both TaggedValue vectors share one type, and JAXB writes each under the name carried in its
    // JAXBElement, so that name decides which element a value lands in.
    @XmlElementRef(name = "ComponentUserComments", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<TaggedValueStrongReferenceVector> componentUserComments;
    @XmlElementRef(name = "ComponentAttributes", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<TaggedValueStrongReferenceVector> componentAttributes;
    // These two children are the ones this class has beyond the shared component set, and they are
    // stored as strings without conversion.
    @XmlElementRef(name = "RelativeScope", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> relativeScope;
    @XmlElementRef(name = "RelativeTrack", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> relativeTrack;

    // Returns the stored wrapper itself, so calling setValue on it changes this object's state
    // too.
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

    public JAXBElement<TaggedValueStrongReferenceVector> getComponentAttributes()
    {
        return componentAttributes;
    }

    public void setComponentAttributes(JAXBElement<TaggedValueStrongReferenceVector> value)
    {
        this.componentAttributes = value;
    }

    public JAXBElement<String> getRelativeScope()
    {
        return relativeScope;
    }

    public void setRelativeScope(JAXBElement<String> value)
    {
        this.relativeScope = value;
    }

    public JAXBElement<String> getRelativeTrack()
    {
        return relativeTrack;
    }

    public void setRelativeTrack(JAXBElement<String> value)
    {
        this.relativeTrack = value;
    }
}
