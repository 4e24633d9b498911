/*
 * Keeps the children of a Parameters element in one mixed list, where JAXB picks the class of each
 * entry from its element name: Parameter, ConstantValue or VaryingValue. The list keeps document
 * order, and marshalling writes the entries back in that same order.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <JAXB type of UML Collection of UML Class ParameterStrongReferenceVector>
 *       <Related UML Property Details>
 *         Name: Parameters
 *         Description: /**
 *      The properties of this OperationGroup
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParameterStrongReferenceVector", propOrder = {
    "parametersAndConstantValuesAndVaryingValues"
})
@XmlRootElement(name = "Parameters")
public class ParametersElement implements Serializable {

    private static final long serialVersionUID = 123456789L;
    // Typed as Serializable so that one list can hold all three classes; callers must check each
    // entry's type with instanceof before casting it.
    @XmlElementRefs({
        @XmlElementRef(name = "Parameter", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ParameterElement.class),
        @XmlElementRef(name = "ConstantValue", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ConstantValueElement.class),
        @XmlElementRef(name = "VaryingValue", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = VaryingValueElement.class)
    })
    protected List<Serializable> parametersAndConstantValuesAndVaryingValues;

    public List<Serializable> getParametersAndConstantValuesAndVaryingValues() {
        // Created on first use so that the getter never returns null; there is no setter, so
        // callers change the content through the returned list itself.
        if (parametersAndConstantValuesAndVaryingValues == null) {
            parametersAndConstantValuesAndVaryingValues = new ArrayList<Serializable>();
        }
        return this.parametersAndConstantValuesAndVaryingValues;
    }

}
