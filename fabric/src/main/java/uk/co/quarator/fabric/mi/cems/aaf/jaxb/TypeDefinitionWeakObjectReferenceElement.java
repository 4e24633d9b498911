/*
 * Binds one TypeDefinitionWeakObjectReference element to a JAXB object with five wrapped children:
 * the three meta-definition fields that the variable-array class also has, the referenced type,
 * and a target set. JAXB reads and writes the fields directly, so the accessors are plain
 * pass-throughs that neither copy nor validate the wrappers.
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
 * With field access, the annotations on the fields decide the XML names, not the accessor names,
 * so renaming a field does not change the element it binds to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
})
@XmlRootElement(name = "TypeDefinitionWeakObjectReference")
public class TypeDefinitionWeakObjectReferenceElement 
implements Serializable
{
	private static final long serialVersionUID = 123456789L;
    
    @XmlElementRef(name = "MetaDefinitionIdentification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> metaDefinitionIdentification;
    
    @XmlElementRef(name = "MetaDefinitionName", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> metaDefinitionName;
    
    @XmlElementRef(name = "MetaDefinitionDescription", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> metaDefinitionDescription;
    
    // Stores the referenced type as a string wrapper; no lookup against other definitions happens
    // here.
    @XmlElementRef(name = "WeakReferencedType", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> weakReferencedType;
    
    // Unlike the other fields, this one wraps an AUIDArray instance rather than a String or
    // UTF16String value.
    @XmlElementRef(name = "TargetSet", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<AUIDArray> targetSet;

    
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

    
    public JAXBElement<String> getWeakReferencedType() {
        return weakReferencedType;
    }

    
    public void setWeakReferencedType(JAXBElement<String> value) {
        this.weakReferencedType = value;
    }

    
    public JAXBElement<AUIDArray> getTargetSet() {
        return targetSet;
    }

    
    // Replacing the wrapper replaces the whole target set; passing null drops the TargetSet
    // element from the next marshalled output.
    public void setTargetSet(JAXBElement<AUIDArray> value) {
        this.targetSet = value;
    }

}
