package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both children are bound as root element classes and may appear in either order because propOrder
 * is empty. Either one may be null, which omits it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "MetaDictionary")
public class MetaDictionaryElement implements Serializable {

    private final static long serialVersionUID = 123456789L;
    // The type given in the annotation must match the field's class, otherwise binding will fail
    // when the JAXB context is created.
    @XmlElementRef(name = "ClassDefinitions", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ClassDefinitionsElement.class)
    protected ClassDefinitionsElement classDefinitions;
    @XmlElementRef(name = "TypeDefinitions", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionsElement.class)
    protected TypeDefinitionsElement typeDefinitions;

    /**
     * Gets the value of the classDefinitions property.
     * 
     * @return possible object is {@link ClassDefinitionsElement }
     * 
     */
    public ClassDefinitionsElement getClassDefinitions() {
        return classDefinitions;
    }

    /**
     * Sets the value of the classDefinitions property.
     * 
     * @param value allowed object is {@link ClassDefinitionsElement }
     * 
     */
    public void setClassDefinitions(ClassDefinitionsElement value) {
        classDefinitions = value;
    }

    /**
     * Gets the value of the typeDefinitions property.
     * 
     * @return possible object is {@link TypeDefinitionsElement }
     * 
     */
    public TypeDefinitionsElement getTypeDefinitions() {
        return typeDefinitions;
    }

    /**
     * Sets the value of the typeDefinitions property.
     * 
     * @param value allowed object is {@link TypeDefinitionsElement }
     * 
     */
    public void setTypeDefinitions(TypeDefinitionsElement value) {
        typeDefinitions = value;
    }
}
