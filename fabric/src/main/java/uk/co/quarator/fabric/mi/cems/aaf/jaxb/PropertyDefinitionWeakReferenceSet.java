/*
 * Binds a set of weak references to property definitions as a list of string-valued XML elements.
 * Each value is wrapped in a JAXBElement so its element name travels with it, and the list is
 * created on first access and returned live for callers to fill.
 */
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
 * <p>Java class for PropertyDefinitionWeakReferenceSet.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PropertyDefinitionWeakReferenceSet", propOrder = {
    "propertyDefinitionWeakReferences"
})
public class PropertyDefinitionWeakReferenceSet implements Serializable  {

    private static final long serialVersionUID = 123456789L;

    @XmlElementRef(name = "PropertyDefinitionWeakReference", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected List<JAXBElement<String>> propertyDefinitionWeakReferences;
    // There is no setter, so callers change the contents through this list; a null field becomes
    // an empty list on the first call.
    public List<JAXBElement<String>> getPropertyDefinitionWeakReferences() {
        if (propertyDefinitionWeakReferences == null) {
            propertyDefinitionWeakReferences = new ArrayList<JAXBElement<String>>();
        }
        return this.propertyDefinitionWeakReferences;
    }

}
