package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * This wrapper holds at most one InterpolationDefinition child, in the AAF namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InterpolationDefinitionStrongReference", propOrder = {
    "interpolationDefinition"
})
public class InterpolationDefinitionStrongReference
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    // Element-ref binding uses the root element declared on InterpolationDefinitionElement, so the
    // name here must match that @XmlRootElement.
    @XmlElementRef(name = "InterpolationDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = InterpolationDefinitionElement.class)
    protected InterpolationDefinitionElement interpolationDefinition;

    /**
     * Gets the value of the interpolationDefinition property.
     * 
     * @return
     *         possible object is
     *         {@link InterpolationDefinitionElement }
     * 
     */
    public InterpolationDefinitionElement getInterpolationDefinition() {
        return interpolationDefinition;
    }

    /**
     * Sets the value of the interpolationDefinition property.
     * 
     * @param value
     *            allowed object is
     *            {@link InterpolationDefinitionElement }
     * 
     */
    public void setInterpolationDefinition(InterpolationDefinitionElement value) {
        this.interpolationDefinition = value;
    }

}
