package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The schema type name is a Vector, so list order is kept as read and written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubDescriptorStrongReferenceVector", propOrder = {
    "subDescriptors"
})
@XmlRootElement(name = "SubDescriptors")
public class SubDescriptorsElement
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    // Duplicates are kept; the list accepts any SubDescriptorElement subclass.
    @XmlElementRef(name = "SubDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SubDescriptorElement.class)
    protected List<SubDescriptorElement> subDescriptors;

    /**
     * Gets the value of the subDescriptors property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the subDescriptors property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSubDescriptors().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SubDescriptorElement }
     * 
     * 
     */
    public List<SubDescriptorElement> getSubDescriptors() {
        // The list is created lazily, so a list-valued getter never returns null, and an empty
        // list marshals to no children.
        if (subDescriptors == null) {
            subDescriptors = new ArrayList<SubDescriptorElement>();
        }
        return this.subDescriptors;
    }

}
