package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * KLVData carries the common ObjectClass and generation fields plus an opaque value element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "KLVData")
public class KLVDataElement
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    // The value is bound by element-ref to KLVDataValueElement's root element, so renaming that
    // root breaks this binding.
    @XmlElementRef(name = "KLVDataValue", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = KLVDataValueElement.class)
    protected KLVDataValueElement klvDataValue;

    /**
     * Gets the value of the objectClass property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getObjectClass() {
        return objectClass;
    }

    /**
     * Sets the value of the objectClass property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setObjectClass(JAXBElement<String> value) {
        this.objectClass = value;
    }

    /**
     * Gets the value of the linkedGenerationID property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getLinkedGenerationID() {
        return linkedGenerationID;
    }

    /**
     * Sets the value of the linkedGenerationID property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setLinkedGenerationID(JAXBElement<String> value) {
        this.linkedGenerationID = value;
    }

    /**
     * Gets the value of the klvDataValue property.
     * 
     * @return
     *         possible object is
     *         {@link KLVDataValueElement }
     * 
     */
    public KLVDataValueElement getKLVDataValue() {
        return klvDataValue;
    }

    /**
     * Sets the value of the klvDataValue property.
     * 
     * @param value
     *            allowed object is
     *            {@link KLVDataValueElement }
     * 
     */
    public void setKLVDataValue(KLVDataValueElement value) {
        this.klvDataValue = value;
    }

}
