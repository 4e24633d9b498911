package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The schema type is OperationDefinitionWeakReferenceVector, but the root element is named
 * "DegradeTo". Both names must stay for the mapping to hold.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationDefinitionWeakReferenceVector", propOrder = {
    "operationDefinitionWeakReferences"
})
@XmlRootElement(name = "DegradeTo")
public class DegradeToElement implements Serializable
{
    // Changing this value breaks deserialization of previously serialized instances.
    private static final long serialVersionUID = 123456789L;

    // Because this is a List, element order is kept through marshalling, unlike the unordered
    // children of the empty-propOrder classes.
    @XmlElementRef(name = "OperationDefinitionWeakReference", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected List<JAXBElement<String>> operationDefinitionWeakReferences;

    /**
     * Gets the value of the operationDefinitionWeakReferences property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the operationDefinitionWeakReferences property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOperationDefinitionWeakReferences().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * 
     */
    public List<JAXBElement<String>> getOperationDefinitionWeakReferences() {
        // Lazy creation means this getter never returns null, but the field stays null until first
        // accessed when no entries were present.
        if (operationDefinitionWeakReferences == null) {
            operationDefinitionWeakReferences = new ArrayList<JAXBElement<String>>();
        }
        // This is the live list. Callers add JAXBElement-wrapped strings to it directly, since
        // there is no setter.
        return this.operationDefinitionWeakReferences;
    }

}
