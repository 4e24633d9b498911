package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty propOrder means the child elements may be written and read in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
})
@XmlRootElement(name="PropertyDefinition")
public class PropertyDefinitionElement implements Serializable {

    private static final long serialVersionUID = 123456789L;

    // Every field uses the same namespace; an element in another namespace is not bound to these
    // fields.
    @XmlElementRef(name = "MetaDefinitionIdentification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> metaDefinitionIdentification;

    // Name and description hold UTF16String rather than String, unlike the identification fields.
    @XmlElementRef(name = "MetaDefinitionName", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> metaDefinitionName;

    @XmlElementRef(name = "MetaDefinitionDescription", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> metaDefinitionDescription;

    @XmlElementRef(name = "PropertyType", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> propertyType;

    // A null field means IsOptional was absent, which is separate from a present false value.
    @XmlElementRef(name = "IsOptional", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<Boolean> isOptional;

	@XmlElementRef(name = "LocalIdentification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> localIdentification;

	// Null here means the element was absent, not false.
	@XmlElementRef(name = "IsUniqueIdentifier", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<Boolean> isUniqueIdentifier;
    /**
     * Gets the value of the metaDefinitionIdentification property.
     */
    public JAXBElement<String> getMetaDefinitionIdentification() {
        return metaDefinitionIdentification;
    }

    /**
     * Sets the value of the metaDefinitionIdentification property.
     */
    public void setMetaDefinitionIdentification(JAXBElement<String> value) {
        this.metaDefinitionIdentification = value;
    }

    /**
     * Gets the value of the metaDefinitionName property.
     */
    public JAXBElement<UTF16String> getMetaDefinitionName() {
        return metaDefinitionName;
    }

    /**
     * Sets the value of the metaDefinitionName property.
     */
    public void setMetaDefinitionName(JAXBElement<UTF16String> value) {
        this.metaDefinitionName = value;
    }

    /**
     * Gets the value of the metaDefinitionDescription property.
     */
    public JAXBElement<UTF16String> getMetaDefinitionDescription() {
        return metaDefinitionDescription;
    }

    /**
     * Sets the value of the metaDefinitionDescription property.
     */
    public void setMetaDefinitionDescription(JAXBElement<UTF16String> value) {
        this.metaDefinitionDescription = value;
    }

    /**
     * Gets the value of the propertyType property.
     */
    public JAXBElement<String> getPropertyType() {
        return propertyType;
    }

    /**
     * Sets the value of the propertyType property.
     */
    public void setPropertyType(JAXBElement<String> value) {
        this.propertyType = value;
    }

    /**
     * Gets the value of the isOptional property.
     */
    public JAXBElement<Boolean> getIsOptional() {
        // Callers must check for null before calling getValue on the result.
        return isOptional;
    }

    /**
     * Sets the value of the isOptional property.
     */
    public void setIsOptional(JAXBElement<Boolean> value) {
        this.isOptional = value;
    }

	/**
	 * Gets the value of the localIdentification property.
	 * 
	 */
	public JAXBElement<String> getLocalIdentification() {
		return localIdentification;
	}

	/**
	 * Sets the value of the localIdentification property.
	 * 
	 */
	public void setLocalIdentification(JAXBElement<String> value) {
		this.localIdentification = value;
	}

	/**
	 * Gets the value of the isUniqueIdentifier property.
	 */
	public JAXBElement<Boolean> getIsUniqueIdentifier() {
		return isUniqueIdentifier;
	}

	/**
	 * Sets the value of the isUniqueIdentifier property.
	 */
	public void setIsUniqueIdentifier(JAXBElement<Boolean> value) {
		this.isUniqueIdentifier = value;
	}

}
