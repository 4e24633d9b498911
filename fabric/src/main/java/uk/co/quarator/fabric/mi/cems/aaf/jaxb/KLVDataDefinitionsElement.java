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
 * The schema type name KLVDataDefinitionStrongReferenceSet differs from the class name. This class
 * is also usable as the root element KLVDataDefinitions.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KLVDataDefinitionStrongReferenceSet", propOrder = {
    "klvDataDefinitions"
})
@XmlRootElement(name = "KLVDataDefinitions")
public class KLVDataDefinitionsElement
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    // Children are collected in document order, and duplicates by uid are not rejected.
    @XmlElementRef(name = "KLVDataDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = KLVDataDefinitionElement.class)
    protected List<KLVDataDefinitionElement> klvDataDefinitions;

    /**
     * Gets the value of the klvDataDefinitions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the klvDataDefinitions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getKLVDataDefinitions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link KLVDataDefinitionElement }
     * 
     * 
     */
    public List<KLVDataDefinitionElement> getKLVDataDefinitions() {
        // The list is created lazily, so this getter never returns null. Mutations to the returned
        // list go straight into this object.
        if (klvDataDefinitions == null) {
            klvDataDefinitions = new ArrayList<KLVDataDefinitionElement>();
        }
        return this.klvDataDefinitions;
    }

}
