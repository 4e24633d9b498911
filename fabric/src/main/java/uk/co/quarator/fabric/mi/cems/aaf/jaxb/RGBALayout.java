package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * The only bound property is the list, so RGBAComponent elements are written in the order they sit
 * in the list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RGBALayout", propOrder = {
    "rgbaComponents"
})
public class RGBALayout implements Serializable {
private static final long serialVersionUID = 123456789L;
	@XmlElementRef(name = "RGBAComponent", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = RGBAComponentElement.class)
    protected List<RGBAComponentElement> rgbaComponents;

    /**
     * Gets the value of the rgbaComponents property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rgbaComponents property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRGBAComponents().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RGBAComponentElement }
     * 
     * 
     */
    public List<RGBAComponentElement> getRGBAComponents() {
        // Lazy creation means this getter never returns null. The new list is stored in the field,
        // so items added to the returned list stay in this object.
        if (rgbaComponents == null) {
            rgbaComponents = new ArrayList<RGBAComponentElement>();
        }
        return this.rgbaComponents;
    }

}
