/*
 * Wraps a single ParameterDefinitionElement as the content of a strong reference; JAXB binds it
 * through the field, and the getter and setter only expose it.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <JAXB type of UML Collection of UML Class ParameterDefinitionStrongReference>
 * 
 *         Name: DefinitionReference
 *         Description: /**
 *      The class definition for this parameter definition
 *       
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParameterDefinitionStrongReference", propOrder = {
    "parameterDefinition"
})
public class ParameterDefinitionStrongReference implements Serializable {

    private static final long serialVersionUID = 123456789L;
    // The child is matched by the ParameterDefinition element name and namespace; a null value
    // writes no ParameterDefinition child.
    @XmlElementRef(name = "ParameterDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ParameterDefinitionElement.class)
    protected ParameterDefinitionElement parameterDefinition;

    public ParameterDefinitionElement getParameterDefinition() {
        return this.parameterDefinition;
    }

    public void setParameterDefinition(ParameterDefinitionElement value) {
        this.parameterDefinition = value;
    }

}
