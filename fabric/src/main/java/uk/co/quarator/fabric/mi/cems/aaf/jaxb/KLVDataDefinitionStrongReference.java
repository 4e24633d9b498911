package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * This wrapper holds one optional KLVDataDefinition child.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KLVDataDefinitionStrongReference", propOrder = {
    "klvDataDefinition"
})
public class KLVDataDefinitionStrongReference
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    // The element name must match the @XmlRootElement on KLVDataDefinitionElement for element-ref
    // binding to resolve.
    @XmlElementRef(name = "KLVDataDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = KLVDataDefinitionElement.class)
    protected KLVDataDefinitionElement klvDataDefinition;

    /**
     * Gets the value of the klvDataDefinition property.
     * 
     * @return
     *         possible object is
     *         {@link KLVDataDefinitionElement }
     * 
     */
    public KLVDataDefinitionElement getKLVDataDefinition() {
        return klvDataDefinition;
    }

    /**
     * Sets the value of the klvDataDefinition property.
     * 
     * @param value
     *            allowed object is
     *            {@link KLVDataDefinitionElement }
     * 
     */
    public void setKLVDataDefinition(KLVDataDefinitionElement value) {
        this.klvDataDefinition = value;
    }

}
