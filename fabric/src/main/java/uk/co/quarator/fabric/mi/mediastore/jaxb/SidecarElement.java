package uk.co.quarator.fabric.mi.mediastore.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>Java class for sidecarType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sidecarType", propOrder = { "attributesAndAnies" })
@XmlRootElement(name = "sidecar")
public class SidecarElement implements Serializable {
    // Shared UID across the package.
    private static final long serialVersionUID = 123456789L;
    // attribute elements are unmarshalled as AttributeElement. Any other child is held as a DOM
    // Element in the same list, in document order, so callers must check the type of each item.
    @XmlElementRef(name = "attribute", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = AttributeElement.class)
    @XmlAnyElement
    protected List<Object> attributesAndAnies;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the attributesAndAnies property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the attributesAndAnies property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAttributesAndAnies().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link org.w3c.dom.Element }
     * {@link AttributeElement }
     *
     *
     * @return
     *     The value of the attributesAndAnies property.
     */
    public List<Object> getAttributesAndAnies() {
        // Lazily created, so the getter never returns null. Items are written in list order, with
        // typed and untyped children mixed together.
        if (attributesAndAnies == null) {
            attributesAndAnies = new ArrayList<Object>();
        }
        return this.attributesAndAnies;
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
        // Never null. Sidecar attributes are only ever read through this map.
        return otherAttributes;
    }

}
