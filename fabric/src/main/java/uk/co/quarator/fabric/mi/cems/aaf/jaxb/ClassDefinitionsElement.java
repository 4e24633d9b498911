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
 * <p>Java class for ClassDefinitionStrongReferenceSet complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ClassDefinitionStrongReferenceSet"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}ClassDefinition" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClassDefinitionStrongReferenceSet", propOrder = {
        "classDefinitions"
})
@XmlRootElement(name = "ClassDefinitions")
public class ClassDefinitionsElement
        implements Serializable {
    // This is the same fixed serialVersionUID used across the package.
    private static final long serialVersionUID = 123456789L;

    // The schema allows zero or more ClassDefinition elements; all of them go into this one list,
    // in document order.
    @XmlElementRef(name = "ClassDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ClassDefinitionElement.class)
    protected List<ClassDefinitionElement> classDefinitions;

    /**
     * Gets the value of the classDefinitions property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the classDefinitions property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     * getClassDefinitions().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link ClassDefinitionElement }
     */
    public List<ClassDefinitionElement> getClassDefinitions() {
        // The list is created on first access, so an empty set reads as an empty list and never as
        // null.
        if (classDefinitions == null) {
            classDefinitions = new ArrayList<ClassDefinitionElement>();
        }
        // The live list is returned, so changes made through it are serialized.
        return this.classDefinitions;
    }
}
