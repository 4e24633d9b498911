package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InterpolationDefinitionStrongReferenceSet", propOrder = {
    "interpolationDefinitions"
})
@XmlRootElement(name = "InterpolationDefinitions")
public class InterpolationDefinitionsElement
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    // Unmarshalling adds each InterpolationDefinition child to this list in document order.
    // Duplicates are kept, because no set semantics are enforced here.
    @XmlElementRef(name = "InterpolationDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = InterpolationDefinitionElement.class)
    protected List<InterpolationDefinitionElement> interpolationDefinitions;

    /**
     * Gets the value of the interpolationDefinitions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the interpolationDefinitions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getInterpolationDefinitions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InterpolationDefinitionElement }
     * 
     * 
     */
    public List<InterpolationDefinitionElement> getInterpolationDefinitions() {
        // The list is created lazily, so callers never receive null. An instance with no children
        // serializes as an empty element.
        if (interpolationDefinitions == null) {
            interpolationDefinitions = new ArrayList<InterpolationDefinitionElement>();
        }
        return this.interpolationDefinitions;
    }

}
