package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PluginDefinitionWeakReferenceSet complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PluginDefinitionWeakReferenceSet", propOrder = {
    "pluginDefinitionWeakReferences"
})
public class PluginDefinitionWeakReferenceSet implements Serializable {

	// Changing this value breaks deserialization of instances serialized earlier.
	private static final long serialVersionUID = 123456789L;
	
	// Each weak reference is a wrapped String. The list keeps document order and keeps duplicates,
	// and nothing here enforces set semantics.
	@XmlElementRef(name = "PluginDefinitionWeakReference", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected List<JAXBElement<String>> pluginDefinitionWeakReferences;

    /**
     * Gets the value of the pluginDefinitionWeakReferences property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pluginDefinitionWeakReferences property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPluginDefinitionWeakReferences().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * 
     */
    public List<JAXBElement<String>> getPluginDefinitionWeakReferences() {
        // The list is created lazily, so callers never receive null, and an absent element list
        // and an empty one look the same.
        if (pluginDefinitionWeakReferences == null) {
            // Any list created here is kept, so later additions become part of this object.
            pluginDefinitionWeakReferences = new ArrayList<JAXBElement<String>>();
        }
        // This returns the live list rather than a copy.
        return this.pluginDefinitionWeakReferences;
    }
}
