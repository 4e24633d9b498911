package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access: JAXB fills the list field directly, and the getter is not called while
 * unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataDefinitionWeakReferenceSet", propOrder = {
    "dataDefinitionWeakReferences"
})
public class DataDefinitionWeakReferenceSet implements Serializable
{
    // Changing this value breaks deserialization of previously serialized instances.
    private static final long serialVersionUID = 123456789L;

    // Each entry stays wrapped in a JAXBElement, which keeps its element name and any nil state,
    // so entries must be added as JAXBElement objects and not as plain strings.
    @XmlElementRef(name = "DataDefinitionWeakReference", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected List<JAXBElement<String>> dataDefinitionWeakReferences;

    /**
     * Gets the value of the dataDefinitionWeakReferences property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dataDefinitionWeakReferences property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDataDefinitionWeakReferences().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * 
     */
    public List<JAXBElement<String>> getDataDefinitionWeakReferences() {
        // Lazy creation means this getter never returns null. The field itself stays null until
        // the getter is first called, for example when no entries were unmarshalled.
        if (dataDefinitionWeakReferences == null) {
            dataDefinitionWeakReferences = new ArrayList<JAXBElement<String>>();
        }
        // This is the live list, so changes to it are marshalled. There is no setter, so replacing
        // the contents means clearing the list and adding to it.
        return this.dataDefinitionWeakReferences;
    }

}
