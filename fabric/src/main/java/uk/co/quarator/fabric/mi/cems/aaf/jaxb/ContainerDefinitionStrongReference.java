/*
 * Holds one ContainerDefinition child so a container definition can be nested as a strong
 * reference; with no root-element annotation, JAXB writes it only inside an enclosing element.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * AAF Container Definition Strong Reference.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerDefinitionStrongReference", propOrder = {
    "containerDefinition"
})
public class ContainerDefinitionStrongReference implements Serializable {

    private static final long serialVersionUID = 123456789L;

    // Bound by the child's own root element name in the AAF namespace; stays null when the XML has
    // no such child.
    @XmlElementRef(name = "ContainerDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ContainerDefinitionElement.class)
    protected ContainerDefinitionElement containerDefinition;

    /**
     * @return
     *     possible object is
     *     {@link ContainerDefinitionElement }
     *     
     */
    public ContainerDefinitionElement getContainerDefinition() {
        // Returns the stored instance, not a copy, so edits to it show up when this wrapper is
        // marshalled.
        return containerDefinition;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link ContainerDefinitionElement }
     *     
     */
    public void setContainerDefinition(ContainerDefinitionElement value) {
        this.containerDefinition = value;
    }
}
