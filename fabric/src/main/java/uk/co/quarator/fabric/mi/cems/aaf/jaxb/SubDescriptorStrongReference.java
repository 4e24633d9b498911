package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * This wraps exactly one SubDescriptor child; type = SubDescriptorElement.class lets any
 * registered subclass fill the slot.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubDescriptorStrongReference", propOrder = {
    "subDescriptor"
})
public class SubDescriptorStrongReference
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    // Null means no child element was present.
    @XmlElementRef(name = "SubDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SubDescriptorElement.class)
    protected SubDescriptorElement subDescriptor;

    /**
     * Gets the value of the subDescriptor property.
     * 
     * @return
     *     possible object is
     *     {@link SubDescriptorElement }
     *     
     */
    public SubDescriptorElement getSubDescriptor() {
        return subDescriptor;
    }

    /**
     * Sets the value of the subDescriptor property.
     * 
     * @param value
     *     allowed object is
     *     {@link SubDescriptorElement }
     *     
     */
    public void setSubDescriptor(SubDescriptorElement value) {
        this.subDescriptor = value;
    }

}
