package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import uk.co.quarator.fabric.protocol.jaxb.dc.SimpleLiteral;

/**
 * <p>
 * Java class for productionUserType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="productionUserType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}username" minOccurs="0"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}creator" minOccurs="0"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}date" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "productionUserType",
    propOrder = {
        "username",
        "creator",
        "date"
    }
)
@XmlRootElement(name = "productionUser")
public class ProductionUserElement
    implements Serializable
{

    // Shares the package-wide serialVersionUID, so incompatible field changes need a new value.
    private final static long serialVersionUID = 123456789L;
    // All three children are optional, and each is left out of the output when null.
    @XmlElementRef(
        name = "username",
        namespace = "http://schema.fabric.quarator.co.uk/production/1",
        type = JAXBElement.class
    )
    protected JAXBElement<String> username;
    // Creator comes from the dc/terms namespace while username is in the production namespace; the
    // element reference fixes which namespace each is written in.
    @XmlElementRef(
        name = "creator",
        namespace = "http://purl.org/dc/terms/",
        type = JAXBElement.class
    )
    protected JAXBElement<SimpleLiteral> creator;
    // Date is a SimpleLiteral, so no date parsing or validation happens here.
    @XmlElementRef(
        name = "date",
        namespace = "http://purl.org/dc/terms/",
        type = JAXBElement.class
    )
    protected JAXBElement<SimpleLiteral> date;

    /**
     * Gets the value of the username property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getUsername() {
        return username;
    }

    /**
     * Sets the value of the username property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setUsername(JAXBElement<String> value) {
        this.username = value;
    }

    /**
     * Gets the value of the creator property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public JAXBElement<SimpleLiteral> getCreator() {
        return creator;
    }

    /**
     * Sets the value of the creator property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public void setCreator(JAXBElement<SimpleLiteral> value) {
        this.creator = value;
    }

    /**
     * Gets the value of the date property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public JAXBElement<SimpleLiteral> getDate() {
        return date;
    }

    /**
     * Sets the value of the date property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public void setDate(JAXBElement<SimpleLiteral> value) {
        this.date = value;
    }

}
