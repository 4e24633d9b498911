package uk.co.quarator.fabric.mi.cems.core.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/** Java class for StillDetailsType complex type. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StillDetailsType", propOrder = {
    "anies"
})
@XmlRootElement(name = "StillDetails")
public class StillDetailsElement
    extends FabricCoreFrameworkType
    implements Serializable {
	
	// Fixed serial version; this class also inherits the serialized fields of
	// FabricCoreFrameworkType.
	private static final long serialVersionUID = 123456789L;

    // Unknown child elements are written after every inherited core field, since superclass
    // properties come first in the XML sequence.
    @XmlAnyElement
    protected List<Element> anies;
    // Attributes kept here are written onto the StillDetails element itself.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the anies property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the anies property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAnies().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Element }
     * 
     * 
     */
    public List<Element> getAnies() {
        // Lazily created, so callers may add at once with no null check.
        if (anies == null) {
            anies = new ArrayList<Element>();
        }
        return this.anies;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and 
     * the value is the string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return
     *     always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        // The live map is returned, not a copy; changes show up on the next write.
        return otherAttributes;
    }

}
