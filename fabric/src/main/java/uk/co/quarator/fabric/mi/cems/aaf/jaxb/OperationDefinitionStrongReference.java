package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OperationDefinitionStrongReference complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationDefinitionStrongReference", propOrder = {
        "operationDefinition"
})
public class OperationDefinitionStrongReference implements Serializable {

    // Shares the same fixed serialVersionUID as the other classes here; it only needs to be unique
    // per class, not across classes.
    private static final long serialVersionUID = 123456789L;

    // Holds at most one OperationDefinition; null means the reference element carried no
    // definition.
    @XmlElementRef(name = "OperationDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = OperationDefinitionElement.class)
    protected OperationDefinitionElement operationDefinition;

    /**
     * Gets the value of the operationDefinition property.
     *
     * @return possible object is
     * {@link OperationDefinitionElement }
     */
    public OperationDefinitionElement getOperationDefinition() {
        return operationDefinition;
    }

    /**
     * Sets the value of the operationDefinition property.
     *
     * @param value allowed object is
     *              {@link OperationDefinitionElement }
     */
    public void setOperationDefinition(OperationDefinitionElement value) {
        this.operationDefinition = value;
    }

}
