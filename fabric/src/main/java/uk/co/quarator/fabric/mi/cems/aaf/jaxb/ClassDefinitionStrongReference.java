package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ClassDefinitionStrongReference complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ClassDefinitionStrongReference">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}ClassDefinition"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClassDefinitionStrongReference", propOrder = {
        "classDefinition"
})
public class ClassDefinitionStrongReference
        implements Serializable {

    // This is the same fixed serialVersionUID used across the package.
    private static final long serialVersionUID = 123456789L;

    // The schema sequence holds exactly one ClassDefinition, and that bound class carries its own
    // root element name when written.
    @XmlElementRef(name = "ClassDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ClassDefinitionElement.class)
    protected ClassDefinitionElement classDefinition;

    /**
     * Gets the value of the classDefinition property.
     *
     * @return possible object is
     * {@link ClassDefinitionElement }
     */
    public ClassDefinitionElement getClassDefinition() {
        // This returns null when no ClassDefinition was read or set.
        return classDefinition;
    }

    /**
     * Sets the value of the classDefinition property.
     *
     * @param value allowed object is
     *              {@link ClassDefinitionElement }
     */
    public void setClassDefinition(ClassDefinitionElement value) {
        this.classDefinition = value;
    }

}
