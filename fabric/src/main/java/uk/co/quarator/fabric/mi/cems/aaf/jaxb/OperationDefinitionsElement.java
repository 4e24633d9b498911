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
 * <p>Java class for OperationDefinitionStrongReferenceSet complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationDefinitionStrongReferenceSet", propOrder = {
        "operationDefinitions"
})
@XmlRootElement(name = "OperationDefinitions")
public class OperationDefinitionsElement implements Serializable {

    // Fixed serialVersionUID keeps serialized forms compatible while the field set stays the same.
    private static final long serialVersionUID = 123456789L;

    // Order of this list follows document order on unmarshal and is written back in the same order
    // on marshal.
    @XmlElementRef(name = "OperationDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = OperationDefinitionElement.class)
    protected List<OperationDefinitionElement> operationDefinitions;

    /**
     * Gets the value of the operationDefinitions property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the operationDefinitions property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOperationDefinitions().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link OperationDefinitionElement }
     */
    public List<OperationDefinitionElement> getOperationDefinitions() {
        // The list is created lazily so an instance with no entries stays null until first asked;
        // after this call the getter never returns null.
        if (operationDefinitions == null) {
            // A plain ArrayList is not synchronized, so concurrent callers must guard both this
            // lazy creation and later mutation.
            operationDefinitions = new ArrayList<>();
        }
        return this.operationDefinitions;
    }

}
