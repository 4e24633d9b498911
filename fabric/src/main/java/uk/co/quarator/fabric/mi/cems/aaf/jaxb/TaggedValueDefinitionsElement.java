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
 * The schema type is a Set, but an ArrayList backs it, so duplicates and order are kept unchanged.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaggedValueDefinitionStrongReferenceSet", propOrder = {
    "taggedValueDefinitions"
})
@XmlRootElement(name = "TaggedValueDefinitions")
public class TaggedValueDefinitionsElement
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    // No setter exists; callers change contents through the live list.
    @XmlElementRef(name = "TaggedValueDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TaggedValueDefinitionElement.class)
    protected List<TaggedValueDefinitionElement> taggedValueDefinitions;

    /**
     * Gets the value of the taggedValueDefinitions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the taggedValueDefinitions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTaggedValueDefinitions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TaggedValueDefinitionElement }
     * 
     * 
     */
    public List<TaggedValueDefinitionElement> getTaggedValueDefinitions() {
        // Lazy creation means the getter never returns null, and an empty list writes no children.
        if (taggedValueDefinitions == null) {
            taggedValueDefinitions = new ArrayList<TaggedValueDefinitionElement>();
        }
        return this.taggedValueDefinitions;
    }

}
