/*
 * Wraps a single property definition element as the only child of this XML type, so JAXB nests the
 * full definition inline within the enclosing element.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PropertyDefinitionStrongReference.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PropertyDefinitionStrongReference", propOrder = {
    "propertyDefinition"
})
public class PropertyDefinitionStrongReference implements Serializable  {

    private static final long serialVersionUID = 123456789L;

    // Bound by element reference, so JAXB takes the element name from the PropertyDefinition root
    // declaration on the element class; a null value means the child is left out when writing.
    @XmlElementRef(name = "PropertyDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = PropertyDefinitionElement.class)
    protected PropertyDefinitionElement propertyDefinition;

    public PropertyDefinitionElement getPropertyDefinition() {
		return propertyDefinition;
	}

	public void setPropertyDefinition(PropertyDefinitionElement propertyDefinition) {
		this.propertyDefinition = propertyDefinition;
	}
}
