/*
 * Carries one ControlPoint child as a strong reference; as a plain schema type without a root
 * annotation, it is read and written only as part of a parent element.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * AAF Control Point Strong Reference.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ControlPointStrongReference", propOrder = {
    "controlPoint"
})
public class ControlPointStrongReference implements Serializable {

    private static final long serialVersionUID = 123456789L;

    // Matched by ControlPoint's root element name in the AAF namespace; null when absent.
    @XmlElementRef(name = "ControlPoint", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ControlPointElement.class)
    protected ControlPointElement controlPoint;

    /**
     * @return
     *     possible object is
     *     {@link ControlPointElement }
     *     
     */
    public ControlPointElement getControlPoint() {
        return controlPoint;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link ControlPointElement }
     *     
     */
    public void setControlPoint(ControlPointElement value) {
        // Stores the given instance as is; null drops the child from marshalled output.
        this.controlPoint = value;
    }
}
