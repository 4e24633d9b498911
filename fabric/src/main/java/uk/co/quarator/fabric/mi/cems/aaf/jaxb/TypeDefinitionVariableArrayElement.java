/*
 * Binds one TypeDefinitionVariableArray XML element in the AAF schema namespace to a Java object
 * through JAXB field access. The unmarshaller fills the four protected fields straight from child
 * elements, and the getters and setters only read or replace those fields, with no checks or
 * copying. Each field holds a JAXBElement wrapper rather than the bare value, so the element name
 * travels with the value.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty propOrder maps the content to an unordered xs:all group, so the four children may
 * appear in any order when read.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
})
@XmlRootElement(name = "TypeDefinitionVariableArray")
public class TypeDefinitionVariableArrayElement 
implements Serializable
{
	private static final long serialVersionUID = 123456789L;
    
    // A null field means the child is absent: JAXB leaves it null when the element is missing on
    // reading, and writes nothing for it on marshalling.
    @XmlElementRef(name = "MetaDefinitionIdentification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> metaDefinitionIdentification;
    
    @XmlElementRef(name = "MetaDefinitionName", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> metaDefinitionName;
    
    @XmlElementRef(name = "MetaDefinitionDescription", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> metaDefinitionDescription;
    
    // Holds the element type reference as text; nothing in this class resolves it to another
    // definition.
    @XmlElementRef(name = "VariableArrayElementType", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> variableArrayElementType;

    
    public JAXBElement<String> getMetaDefinitionIdentification() {
        return metaDefinitionIdentification;
    }

    
    public void setMetaDefinitionIdentification(JAXBElement<String> value) {
        this.metaDefinitionIdentification = value;
    }

    
    public JAXBElement<UTF16String> getMetaDefinitionName() {
        return metaDefinitionName;
    }

    
    public void setMetaDefinitionName(JAXBElement<UTF16String> value) {
        this.metaDefinitionName = value;
    }

    
    public JAXBElement<UTF16String> getMetaDefinitionDescription() {
        return metaDefinitionDescription;
    }

    
    public void setMetaDefinitionDescription(JAXBElement<UTF16String> value) {
        this.metaDefinitionDescription = value;
    }

    
    public JAXBElement<String> getVariableArrayElementType() {
        return variableArrayElementType;
    }

    
    public void setVariableArrayElementType(JAXBElement<String> value) {
        this.variableArrayElementType = value;
    }

}
