package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * AAF Content Storage object.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
})
@XmlRootElement(name = "ContentStorage")
public class ContentStorageElement implements Serializable {

    // The fixed serialVersionUID keeps serialized instances compatible across recompiles. Update
    // it only for incompatible changes.
    private static final long serialVersionUID = 123456789L;

    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    // Packages and EssenceDataObjects are mapped to their own root-element classes. Their
    // @XmlRootElement names must match the names given here for binding to work.
    @XmlElementRef(name = "Packages", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = PackagesElement.class)
    protected PackagesElement packages;
    @XmlElementRef(name = "EssenceDataObjects", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = EssenceDataObjectsElement.class)
    protected EssenceDataObjectsElement essenceDataObjects;

    /**
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getObjectClass() {
        return objectClass;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setObjectClass(JAXBElement<String> value) {
        this.objectClass = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getLinkedGenerationID() {
        return linkedGenerationID;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setLinkedGenerationID(JAXBElement<String> value) {
        this.linkedGenerationID = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link PackagesElement }
     *     
     */
    public PackagesElement getPackages() {
        // Returns null when the Packages element was absent. No empty collection is created here.
        return packages;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link PackagesElement }
     *     
     */
    public void setPackages(PackagesElement value) {
        // The given instance is stored as is, not copied, so later changes to it show in the
        // output.
        this.packages = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link EssenceDataObjectsElement }
     *     
     */
    public EssenceDataObjectsElement getEssenceDataObjects() {
        // Returns null when the EssenceDataObjects element was absent.
        return essenceDataObjects;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link EssenceDataObjectsElement }
     *     
     */
    public void setEssenceDataObjects(EssenceDataObjectsElement value) {
        this.essenceDataObjects = value;
    }
}
