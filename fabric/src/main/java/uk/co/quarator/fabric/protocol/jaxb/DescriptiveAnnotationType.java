package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * ProductionSchema
 * 
 * <p>
 * Java class for descriptiveAnnotationType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="descriptiveAnnotationType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schema.fabric.quarator.co.uk/production/1}MediaAssetAnnotationType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}goodShotIndicator" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}shotType" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}technicalNotes" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}generalNotes" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}shotDescription" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "descriptiveAnnotationType", propOrder = { "goodShotIndicator", "shotType", "technicalNotes", "generalNotes", "shotDescription" })
public class DescriptiveAnnotationType extends MediaAssetAnnotationType implements Serializable {

    // Shares the serialVersionUID constant used by the other generated classes in this package.
    private static final long serialVersionUID = 123456789L;
    // goodShotIndicator is free text rather than a boolean, so no value check happens during
    // binding.
    @XmlElementRef(name = "goodShotIndicator", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> goodShotIndicator;
    @XmlElementRef(name = "shotType", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> shotType;
    @XmlElementRef(name = "technicalNotes", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> technicalNotes;
    @XmlElementRef(name = "generalNotes", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> generalNotes;
    // These five elements follow the inherited MediaAssetAnnotationType content, in the propOrder
    // sequence given on the class.
    @XmlElementRef(name = "shotDescription", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> shotDescription;

    /**
     * Gets the value of the goodShotIndicator property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getGoodShotIndicator() {
        // May return null when the element was absent from the input.
        return goodShotIndicator;
    }

    /**
     * Sets the value of the goodShotIndicator property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setGoodShotIndicator(JAXBElement<String> value) {
        this.goodShotIndicator = value;
    }

    /**
     * Gets the value of the shotType property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getShotType() {
        return shotType;
    }

    /**
     * Sets the value of the shotType property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setShotType(JAXBElement<String> value) {
        this.shotType = value;
    }

    /**
     * Gets the value of the technicalNotes property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getTechnicalNotes() {
        return technicalNotes;
    }

    /**
     * Sets the value of the technicalNotes property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setTechnicalNotes(JAXBElement<String> value) {
        this.technicalNotes = value;
    }

    /**
     * Gets the value of the generalNotes property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getGeneralNotes() {
        return generalNotes;
    }

    /**
     * Sets the value of the generalNotes property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setGeneralNotes(JAXBElement<String> value) {
        this.generalNotes = value;
    }

    /**
     * Gets the value of the shotDescription property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getShotDescription() {
        return shotDescription;
    }

    /**
     * Sets the value of the shotDescription property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setShotDescription(JAXBElement<String> value) {
        this.shotDescription = value;
    }
}
