package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike its neighbours this has a named type and an explicit propOrder. That fixes its single
 * child in a sequence under the OperationGroupStrongReference type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationGroupStrongReference", propOrder = {
    "operationGroup"
})
@XmlRootElement(name = "TransitionOperation")
public class TransitionOperationElement
 implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    // The reference resolves through the root element declared on OperationGroupElement, so that
    // class's element name must stay OperationGroup.
    @XmlElementRef(name = "OperationGroup", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = OperationGroupElement.class)
    protected OperationGroupElement operationGroup;

    /**
     * Gets the value of the operationGroup property.
     *
     * @return
     *     possible object is
     *     {@link OperationGroupElement }
     *
     */
    public OperationGroupElement getOperationGroup() {
        // This is null when the strong reference held no OperationGroup element.
        return operationGroup;
    }

    /**
     * Sets the value of the operationGroup property.
     *
     * @param value
     *     allowed object is
     *     {@link OperationGroupElement }
     *
     */
    public void setOperationGroup(OperationGroupElement value) {
        // Null is allowed; marshalling then writes an empty TransitionOperation element.
        this.operationGroup = value;
    }

}
