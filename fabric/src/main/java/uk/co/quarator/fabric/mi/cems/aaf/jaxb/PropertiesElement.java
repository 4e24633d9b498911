/*
 * Binds a root element named Properties that holds a list of property definition elements, so JAXB
 * can read or write the whole set in one pass. The list is created lazily and handed out live, so
 * callers add or remove entries through the getter.
 */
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
 * <p>Java class for PropertyDefinitionStrongReferenceSet.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PropertyDefinitionStrongReferenceSet", propOrder = {
    "propertyDefinitions"
})
@XmlRootElement(name="Properties")
public class PropertiesElement implements Serializable {

    private static final long serialVersionUID = 123456789L;

    @XmlElementRef(name = "PropertyDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = PropertyDefinitionElement.class)
    protected List<PropertyDefinitionElement> propertyDefinitions;
    // Returns the same mutable list on every call, creating an empty one the first time if none
    // was set during unmarshalling.
    public List<PropertyDefinitionElement> getPropertyDefinitions() {
        if (propertyDefinitions == null) {
            propertyDefinitions = new ArrayList<PropertyDefinitionElement>();
        }
        return this.propertyDefinitions;
    }

}
