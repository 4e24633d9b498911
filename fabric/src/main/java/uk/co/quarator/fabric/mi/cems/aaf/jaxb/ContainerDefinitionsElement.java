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
 * AAF Container Definition collection.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerDefinitionStrongReferenceSet", propOrder = {
    "containerDefinitions"
})
@XmlRootElement(name = "ContainerDefinitions")
public class ContainerDefinitionsElement implements Serializable {

    // The fixed serialVersionUID keeps serialized instances compatible across recompiles.
    private static final long serialVersionUID = 123456789L;

    // The list stays null until it is first read. An empty set and an absent element both
    // unmarshal to no entries.
    @XmlElementRef(name = "ContainerDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ContainerDefinitionElement.class)
    protected List<ContainerDefinitionElement> containerDefinitions;

    /**
     * Gets the value of the containerDefinitions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the containerDefinitions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContainerDefinitions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ContainerDefinitionElement }
     * 
     * 
     * @return
     *     The value of the containerDefinitions property.
     */
    public List<ContainerDefinitionElement> getContainerDefinitions() {
        // The list is created lazily, so callers never get null back and can add to the list
        // straight away.
        if (containerDefinitions == null) {
            containerDefinitions = new ArrayList<ContainerDefinitionElement>();
        }
        // This is the live list, and changes made through it are marshalled. No setter exists, so
        // replacing the list is only possible by clearing it and adding again.
        return this.containerDefinitions;
    }
}
