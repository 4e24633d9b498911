package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "EssenceDescriptor")
public abstract class EssenceDescriptorElement implements Serializable {

    // Kept equal to the package-wide UID; subclasses declare their own UIDs as well.
    private static final long serialVersionUID = 123456789L;

    // With an empty propOrder, child order is not constrained on output. Each field is written
    // only when it is non-null.
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    // The JAXBElement wrapper keeps the element name with its value. A null field means the
    // element is absent, which is distinct from an element whose content is empty.
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    // The JAXBElement passed in must carry the Locators name in this namespace. A wrapper with any
    // other name will not match this reference.
    @XmlElementRef(name = "Locators", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<LocatorStrongReferenceVector> locators;
    // This field holds the element object directly, not a JAXBElement, because
    // SubDescriptorsElement is its own root element.
    @XmlElementRef(name = "SubDescriptors", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SubDescriptorsElement.class)
    protected SubDescriptorsElement subDescriptors;

    // The class is abstract, so JAXB can only create concrete subclasses through this constructor.
    public EssenceDescriptorElement() {
        super();
    }

    /**
     * Gets the value of the objectClass property.
     *
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getObjectClass() {
        return objectClass;
    }

    /**
     * Sets the value of the objectClass property.
     *
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setObjectClass(JAXBElement<String> value) {
        this.objectClass = value;
    }

    /**
     * Gets the value of the linkedGenerationID property.
     *
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getLinkedGenerationID() {
        return linkedGenerationID;
    }

    /**
     * Sets the value of the linkedGenerationID property.
     *
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setLinkedGenerationID(JAXBElement<String> value) {
        this.linkedGenerationID = value;
    }

    /**
     * Gets the value of the locators property.
     *
     * @return possible object is {@link JAXBElement }{@code <}{@link LocatorStrongReferenceVector }{@code >}
     */
    public JAXBElement<LocatorStrongReferenceVector> getLocators() {
        return locators;
    }

    /**
     * Sets the value of the locators property.
     *
     * @param value allowed object is {@link JAXBElement }{@code <}{@link LocatorStrongReferenceVector }{@code >}
     */
    public void setLocators(JAXBElement<LocatorStrongReferenceVector> value) {
        this.locators = value;
    }

    /**
     * Gets the value of the subDescriptors property.
     *
     * @return possible object is {@link SubDescriptorsElement }
     */
    public SubDescriptorsElement getSubDescriptors() {
        return subDescriptors;
    }

    /**
     * Sets the value of the subDescriptors property.
     *
     * @param value allowed object is {@link SubDescriptorsElement }
     */
    public void setSubDescriptors(SubDescriptorsElement value) {
        this.subDescriptors = value;
    }

}
