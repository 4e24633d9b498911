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
 * The list is bound by element reference, so each entry keeps its own TypeDefinitionWeakReference
 * element name inside the given namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TypeDefinitionWeakReferenceVector", propOrder = { "typeDefinitionWeakReferences" })
@XmlRootElement(name = "MemberTypes")
public class MemberTypesElement implements Serializable {

    private final static long serialVersionUID = 123456789L;
    @XmlElementRef(name = "TypeDefinitionWeakReference", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected List<JAXBElement<String>> typeDefinitionWeakReferences;

    /**
     * Gets the value of the typeDefinitionWeakReferences property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the typeDefinitionWeakReferences property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getTypeDefinitionWeakReferences().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * 
     */
    public List<JAXBElement<String>> getTypeDefinitionWeakReferences() {
        // The list is created on first access, so callers never get null. After this call an empty
        // list is indistinguishable from an absent one.
        if (typeDefinitionWeakReferences == null) {
            typeDefinitionWeakReferences = new ArrayList<JAXBElement<String>>();
        }
        // This returns the live list, so adding or removing entries changes what is written. There
        // is no setter.
        return this.typeDefinitionWeakReferences;
    }
}
