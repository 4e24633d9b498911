package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * AAF Control Point object.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
})
@XmlRootElement(name = "ControlPoint")
public class ControlPointElement implements Serializable {

    // The fixed serialVersionUID keeps serialized instances compatible across recompiles. Change
    // it only for incompatible field changes.
    private static final long serialVersionUID = 123456789L;

    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    // The point's value is an Indirect, so its type is carried with the data and not fixed by this
    // class.
    @XmlElementRef(name = "ControlPointValue", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<Indirect> controlPointValue;
    // ControlPointTime is kept as a string inside the wrapper. Nothing here parses it or checks
    // its range.
    @XmlElementRef(name = "ControlPointTime", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> controlPointTime;
    // EditHint is an enum type, so an unknown value in the XML is unmarshalled as null or
    // rejected.
    @XmlElementRef(name = "EditHint", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<EditHintType> editHint;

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
     *     {@link JAXBElement }{@code <}{@link Indirect }{@code >}
     *     
     */
    public JAXBElement<Indirect> getControlPointValue() {
        // Returns null when ControlPointValue was absent. Check before calling getValue.
        return controlPointValue;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Indirect }{@code >}
     *     
     */
    public void setControlPointValue(JAXBElement<Indirect> value) {
        this.controlPointValue = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getControlPointTime() {
        return controlPointTime;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setControlPointTime(JAXBElement<String> value) {
        this.controlPointTime = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link EditHintType }{@code >}
     *     
     */
    public JAXBElement<EditHintType> getEditHint() {
        return editHint;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link EditHintType }{@code >}
     *     
     */
    public void setEditHint(JAXBElement<EditHintType> value) {
        this.editHint = value;
    }
}
