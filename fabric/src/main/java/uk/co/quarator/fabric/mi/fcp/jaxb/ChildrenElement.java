package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;choice maxOccurs="unbounded">
 *           &lt;element ref="{}clip"/>
 *           &lt;element ref="{}sequence"/>
 *           &lt;element ref="{}bin"/>
 *         &lt;/choice>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "binsAndClipsAndSequences"
})
@XmlRootElement(name = "children")
public class ChildrenElement
    implements Serializable
{

    // All three element types are held in one list, which keeps their mixed document order.
    private final static long serialVersionUID = 123456789L;
    // Each element name maps to one class. On writing, the element name comes from the object's
    // class, so an object of any other Serializable type in the list cannot be mapped.
    @XmlElements({
        @XmlElement(name = "clip", type = ClipElement.class),
        @XmlElement(name = "sequence", type = SequenceElement.class),
        @XmlElement(name = "bin", type = BinElement.class)
    })
    protected List<Serializable> binsAndClipsAndSequences;

    /**
     * Gets the value of the binsAndClipsAndSequences property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the binsAndClipsAndSequences property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBinsAndClipsAndSequences().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ClipElement }
     * {@link SequenceElement }
     * {@link BinElement }
     * 
     * 
     */
    public List<Serializable> getBinsAndClipsAndSequences() {
        // Created lazily so the getter never returns null and callers can add to it directly. An
        // empty list and an absent choice look alike.
        if (binsAndClipsAndSequences == null) {
            binsAndClipsAndSequences = new ArrayList<Serializable>();
        }
        return this.binsAndClipsAndSequences;
    }

}
