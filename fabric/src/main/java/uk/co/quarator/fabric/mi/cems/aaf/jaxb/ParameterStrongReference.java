/*
 * Holds the content of one parameter strong reference as three separate optional child slots,
 * VaryingValue, ConstantValue and Parameter, each bound by JAXB through its field.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <JAXB type of UML Collection of UML Class ParameterStrongReference>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParameterStrongReference", propOrder = {
    "varyingValue",
    "constantValue",
    "parameter"
})
public class ParameterStrongReference implements Serializable {

    private static final long serialVersionUID = 123456789L;
    // propOrder writes these slots in field order; the setters do not clear one another, so when
    // more than one slot is set, each set slot is marshalled, and unmarshalling fills whichever
    // matching elements appear.
    @XmlElementRef(name = "VaryingValue", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = VaryingValueElement.class)
    protected VaryingValueElement varyingValue;
    @XmlElementRef(name = "ConstantValue", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ConstantValueElement.class)
    protected ConstantValueElement constantValue;
    @XmlElementRef(name = "Parameter", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ParameterElement.class)
    protected ParameterElement parameter;

    public VaryingValueElement getVaryingValue() {
        return this.varyingValue;
    }

    public void setVaryingValue(VaryingValueElement value) {
        this.varyingValue = value;
    }

    public ConstantValueElement getConstantValue() {
        return this.constantValue;
    }

    public void setConstantValue(ConstantValueElement value) {
        this.constantValue = value;
    }

    // ParameterElement is abstract, so a non-null result is always an instance of one of its
    // subclasses.
    public ParameterElement getParameter() {
        return this.parameter;
    }

    public void setParameter(ParameterElement value) {
        this.parameter = value;
    }

}
