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
 * <p>Java class for ParameterDefinitionWeakReferenceSet complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParameterDefinitionWeakReferenceSet", propOrder = {
        "parameterDefinitionWeakReferences"
})
@XmlRootElement(name = "OperationParametersDefined")
public class OperationParametersDefinedElement implements Serializable {

    // Fixed serialVersionUID keeps serialized forms compatible across recompiles.
    private static final long serialVersionUID = 123456789L;

    // Each weak reference is a JAXBElement of String, so entries keep their element name and can
    // be nil; the String is not resolved to a definition here.
    @XmlElementRef(name = "ParameterDefinitionWeakReference", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected List<JAXBElement<String>> parameterDefinitionWeakReferences;

    /**
     * Gets the value of the parameterDefinitionWeakReferences property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the parameterDefinitionWeakReferences property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParameterDefinitionWeakReferences().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public List<JAXBElement<String>> getParameterDefinitionWeakReferences() {
        // Lazy creation means a fresh or unmarshalled instance with no references leaves this
        // field null until this getter runs; afterwards the getter never returns null.
        if (parameterDefinitionWeakReferences == null) {
            // Entries added here are marshalled in list order; duplicates are kept as given.
            parameterDefinitionWeakReferences = new ArrayList<>();
        }
        return this.parameterDefinitionWeakReferences;
    }

}
