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
 * The schema type name is DataDefinitionStrongReferenceSet, but as a root element it appears as
 * "DataDefinitions". Both names must stay as they are for the schema to map.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataDefinitionStrongReferenceSet", propOrder = {
    "dataDefinitions"
})
@XmlRootElement(name = "DataDefinitions")
public class DataDefinitionsElement implements Serializable
{
    // Changing this value breaks deserialization of previously serialized instances.
    private static final long serialVersionUID = 123456789L;

    // Entries bind through the "DataDefinition" root element of DataDefinitionElement, so only
    // that class fits in this list.
    @XmlElementRef(name = "DataDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = DataDefinitionElement.class)
    protected List<DataDefinitionElement> dataDefinitions;

    /**
     * Gets the value of the dataDefinitions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dataDefinitions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDataDefinitions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DataDefinitionElement }
     * 
     * 
     */
    public List<DataDefinitionElement> getDataDefinitions() {
        // Lazy creation means callers never get null from this getter, although an unmarshalled
        // document with no entries leaves the field null until this call.
        if (dataDefinitions == null) {
            dataDefinitions = new ArrayList<DataDefinitionElement>();
        }
        // This is the live list, not a copy. Callers edit it in place because there is no setter.
        return this.dataDefinitions;
    }

}
