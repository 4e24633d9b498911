package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PluginDefinitionStrongReference complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PluginDefinitionStrongReference", propOrder = {
    "pluginDefinition"
})
public class PluginDefinitionStrongReference implements Serializable {
	
	// Changing this value breaks deserialization of instances serialized earlier.
	private static final long serialVersionUID = 123456789L;
	
	// This refers to the root-element class directly, so the child is a PluginDefinitionElement
	// with no separate wrapper. A null field omits the child.
	@XmlElementRef(name = "PluginDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = PluginDefinitionElement.class)
    protected PluginDefinitionElement pluginDefinition;

    /**
     * Gets the value of the pluginDefinition property.
     * 
     * @return
     *     possible object is
     *     {@link PluginDefinitionElement }
     *     
     */
    public PluginDefinitionElement getPluginDefinition() {
        // This returns null when no PluginDefinition child was present.
        return pluginDefinition;
    }

    /**
     * Sets the value of the pluginDefinition property.
     * 
     * @param value
     *     allowed object is
     *     {@link PluginDefinitionElement }
     *     
     */
    public void setPluginDefinition(PluginDefinitionElement value) {
        // Passing null removes the child from marshalled output.
        this.pluginDefinition = value;
    }
}
