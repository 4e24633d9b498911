package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds a single TaggedValueDefinition, with null meaning the element is absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaggedValueDefinitionStrongReference", propOrder = {
    "taggedValueDefinition"
})
public class TaggedValueDefinitionStrongReference
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    // Only TaggedValueDefinitionElement is accepted in this slot.
    @XmlElementRef(name = "TaggedValueDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TaggedValueDefinitionElement.class)
    protected TaggedValueDefinitionElement taggedValueDefinition;

    /**
     * Gets the value of the taggedValueDefinition property.
     * 
     * @return
     *     possible object is
     *     {@link TaggedValueDefinitionElement }
     *     
     */
    public TaggedValueDefinitionElement getTaggedValueDefinition() {
        return taggedValueDefinition;
    }

    /**
     * Sets the value of the taggedValueDefinition property.
     * 
     * @param value
     *     allowed object is
     *     {@link TaggedValueDefinitionElement }
     *     
     */
    public void setTaggedValueDefinition(TaggedValueDefinitionElement value) {
        this.taggedValueDefinition = value;
    }

}
