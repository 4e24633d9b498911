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
 * Java class for craftDestinationType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="craftDestinationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}id" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}name" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}outputFormats" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "craftDestinationType", propOrder = { "id", "name", "outputFormats" })
public class CraftDestinationType implements Serializable {

    // Shares the serialVersionUID constant used by the other generated classes in this package.
    private static final long serialVersionUID = 123456789L;
    // id is wrapped as JAXBElement of Long, so absent, nil and numeric values are each
    // representable; unwrap before arithmetic.
    @XmlElementRef(name = "id", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Long> id;
    @XmlElementRef(name = "name", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> name;
    // outputFormats is bound by its own root element class, so null alone means omitted.
    @XmlElementRef(name = "outputFormats", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = OutputFormatsElement.class)
    protected OutputFormatsElement outputFormats;

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    public JAXBElement<Long> getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    public void setId(JAXBElement<Long> value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setName(JAXBElement<String> value) {
        this.name = value;
    }

    /**
     * Gets the value of the outputFormats property.
     * 
     * @return possible object is {@link OutputFormatsElement }
     * 
     */
    public OutputFormatsElement getOutputFormats() {
        // May return null when outputFormats was not present.
        return outputFormats;
    }

    /**
     * Sets the value of the outputFormats property.
     * 
     * @param value allowed object is {@link OutputFormatsElement }
     * 
     */
    public void setOutputFormats(OutputFormatsElement value) {
        this.outputFormats = value;
    }
}
