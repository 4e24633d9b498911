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
 * <p>Java class for PluginDefinitionStrongReferenceSet complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PluginDefinitionStrongReferenceSet", propOrder = {
    "pluginDefinitions"
})
@XmlRootElement(name = "PluginDefinitions")
public class PluginDefinitionsElement implements Serializable {
	// Changing this value breaks deserialization of instances serialized earlier.
	private static final long serialVersionUID = 123456789L;
	
	// Repeated PluginDefinition children collect here in document order. Despite the "Set" type
	// name, duplicates are not removed.
	@XmlElementRef(name = "PluginDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = PluginDefinitionElement.class)
    protected List<PluginDefinitionElement> pluginDefinitions;

    /**
     * Gets the value of the pluginDefinitions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pluginDefinitions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPluginDefinitions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PluginDefinitionElement }
     * 
     * 
     */
    public List<PluginDefinitionElement> getPluginDefinitions() {
        // The list is created lazily, so callers never receive null. An empty list marshals with
        // no PluginDefinition children.
        if (pluginDefinitions == null) {
            // Any list created here is kept, so later additions become part of this object.
            pluginDefinitions = new ArrayList<PluginDefinitionElement>();
        }
        // This returns the live list, so edits change this object's content.
        return this.pluginDefinitions;
    }
}
