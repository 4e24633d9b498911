package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for transitionType complex type.
 *
 * <p>The following schema fragment specifies the expected
 * content contained within this class.
 *
 * <pre>
 * &lt;complexType name="transitionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}transitionType" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}transitionSubType" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}SMPTEWipeCode" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}startPercentage" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}endPercentage" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}direction" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}horzRepeat" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}vertRepeat" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}borderWidth" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}colour" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="uuid" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transitionType", propOrder = {
    "transitionType",
    "transitionSubType",
    "smpteWipeCode",
    "startPercentage",
    "endPercentage",
    "direction",
    "horzRepeat",
    "vertRepeat",
    "borderWidth",
    "colour"
})
@XmlRootElement(name = "transition")
public class TransitionElement
    implements Serializable
{

    // The serialVersionUID must stay fixed for serialized instances to remain readable.
    private static final long serialVersionUID = 123456789L;
    // A value outside TransitionTypeType cannot be held here; unmarshalling an unknown string
    // leaves the element unmapped rather than calling fromValue.
    @XmlElementRef(name = "transitionType", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<TransitionTypeType> transitionType;
    @XmlElementRef(name = "transitionSubType", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<TransitionSubTypeType> transitionSubType;
    // The Java field name differs from the XML element name SMPTEWipeCode; propOrder uses the
    // field name, smpteWipeCode, and the annotation supplies the XML name.
    @XmlElementRef(name = "SMPTEWipeCode", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Integer> smpteWipeCode;
    // The percentages are Floats with no range check here, so values below 0 or above 100 pass
    // through unchanged.
    @XmlElementRef(name = "startPercentage", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Float> startPercentage;
    @XmlElementRef(name = "endPercentage", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Float> endPercentage;
    // These four elements are BigInteger, so they are unbounded and may be negative; no limits are
    // applied in this class.
    @XmlElementRef(name = "direction", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<BigInteger> direction;
    @XmlElementRef(name = "horzRepeat", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<BigInteger> horzRepeat;
    @XmlElementRef(name = "vertRepeat", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<BigInteger> vertRepeat;
    @XmlElementRef(name = "borderWidth", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<BigInteger> borderWidth;
    // The colour is carried as a free string with no format check applied.
    @XmlElementRef(name = "colour", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> colour;
    // uuid is an XML attribute rather than an element, so it stays outside propOrder; it is null
    // when the attribute is absent, and its format is not checked.
    @XmlAttribute(name = "uuid")
    protected String uuid;

    /**
     * Gets the value of the transitionType property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link TransitionTypeType }{@code >}
     *
     */
    public JAXBElement<TransitionTypeType> getTransitionType() {
        return transitionType;
    }

    /**
     * Sets the value of the transitionType property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link TransitionTypeType }{@code >}
     *
     */
    public void setTransitionType(JAXBElement<TransitionTypeType> value) {
        this.transitionType = value;
    }

    /**
     * Gets the value of the transitionSubType property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link TransitionSubTypeType }{@code >}
     *
     */
    public JAXBElement<TransitionSubTypeType> getTransitionSubType() {
        return transitionSubType;
    }

    /**
     * Sets the value of the transitionSubType property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link TransitionSubTypeType }{@code >}
     *
     */
    public void setTransitionSubType(JAXBElement<TransitionSubTypeType> value) {
        this.transitionSubType = value;
    }

    /**
     * Gets the value of the smpteWipeCode property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *
     */
    public JAXBElement<Integer> getSMPTEWipeCode() {
        // The accessor names keep the SMPTE capitalisation from the XML, not the field's casing.
        return smpteWipeCode;
    }

    /**
     * Sets the value of the smpteWipeCode property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *
     */
    public void setSMPTEWipeCode(JAXBElement<Integer> value) {
        this.smpteWipeCode = value;
    }

    /**
     * Gets the value of the startPercentage property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Float }{@code >}
     *
     */
    public JAXBElement<Float> getStartPercentage() {
        return startPercentage;
    }

    /**
     * Sets the value of the startPercentage property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Float }{@code >}
     *
     */
    public void setStartPercentage(JAXBElement<Float> value) {
        this.startPercentage = value;
    }

    /**
     * Gets the value of the endPercentage property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Float }{@code >}
     *
     */
    public JAXBElement<Float> getEndPercentage() {
        return endPercentage;
    }

    /**
     * Sets the value of the endPercentage property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Float }{@code >}
     *
     */
    public void setEndPercentage(JAXBElement<Float> value) {
        this.endPercentage = value;
    }

    /**
     * Gets the value of the direction property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     *
     */
    public JAXBElement<BigInteger> getDirection() {
        return direction;
    }

    /**
     * Sets the value of the direction property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     *
     */
    public void setDirection(JAXBElement<BigInteger> value) {
        this.direction = value;
    }

    /**
     * Gets the value of the horzRepeat property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     *
     */
    public JAXBElement<BigInteger> getHorzRepeat() {
        return horzRepeat;
    }

    /**
     * Sets the value of the horzRepeat property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     *
     */
    public void setHorzRepeat(JAXBElement<BigInteger> value) {
        this.horzRepeat = value;
    }

    /**
     * Gets the value of the vertRepeat property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     *
     */
    public JAXBElement<BigInteger> getVertRepeat() {
        return vertRepeat;
    }

    /**
     * Sets the value of the vertRepeat property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     *
     */
    public void setVertRepeat(JAXBElement<BigInteger> value) {
        this.vertRepeat = value;
    }

    /**
     * Gets the value of the borderWidth property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     *
     */
    public JAXBElement<BigInteger> getBorderWidth() {
        return borderWidth;
    }

    /**
     * Sets the value of the borderWidth property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     *
     */
    public void setBorderWidth(JAXBElement<BigInteger> value) {
        this.borderWidth = value;
    }

    /**
     * Gets the value of the colour property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getColour() {
        return colour;
    }

    /**
     * Sets the value of the colour property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setColour(JAXBElement<String> value) {
        this.colour = value;
    }

    /**
     * Gets the value of the uuid property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUuid() {
        // Returns null when the uuid attribute is absent.
        return uuid;
    }

    /**
     * Sets the value of the uuid property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUuid(String value) {
        this.uuid = value;
    }

}
