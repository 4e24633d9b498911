/*
 * Collects every ParameterDefinitionElement under a ParameterDefinitions element in one JAXB-bound
 * list, which JAXB fills through the field and callers read or change through the getter.
 */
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
 * <JAXB type of UML Class ParameterDefinitionStrongReferenceSet>
 *       <Related UML Property Details>
 *         Name: Definitions
 *         Description: /**
 *      All the parameter definitions in the file
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParameterDefinitionStrongReferenceSet", propOrder = {
    "parameterDefinitions"
})
@XmlRootElement(name = "ParameterDefinitions")
public class ParameterDefinitionsElement implements Serializable {

    private static final long serialVersionUID = 123456789L;
    // There is no setter, so callers change the content only through the list the getter returns.
    @XmlElementRef(name = "ParameterDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ParameterDefinitionElement.class)
    protected List<ParameterDefinitionElement> parameterDefinitions;

    public List<ParameterDefinitionElement> getParameterDefinitions() {
        
        // Created on the first call, so the getter never returns null; an empty list and a
        // never-touched null field both marshal as no child elements.
        if (parameterDefinitions == null) {
            parameterDefinitions = new ArrayList<ParameterDefinitionElement>();
        }
        return this.parameterDefinitions;
    }

}
