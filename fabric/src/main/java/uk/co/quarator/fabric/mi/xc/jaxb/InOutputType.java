package uk.co.quarator.fabric.mi.xc.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for inOutputType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="inOutputType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01}src" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01}properties" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="provides" use="required" type="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01}providesEnumType" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inOutputType", propOrder = {
    "src",
    "properties"
})
public class InOutputType implements Serializable {

	// Same shared serialVersionUID as the other types; keep it in step with field changes.
	private static final long serialVersionUID = 123456789L;

	// src is held as a JAXBElement so an absent element (null field) can be told apart from an
	// empty string; build it with ObjectFactory.createInOutputTypeSrc to get the right name and
	// scope.
	@XmlElementRef(name = "src", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01", type = JAXBElement.class)
    protected JAXBElement<String> src;
    // Optional properties block; null means the element is left out when marshalling.
    @XmlElementRef(name = "properties", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01", type = PropertiesElement.class)
    protected PropertiesElement properties;
    // provides is unqualified and required, so a null value yields output that fails the schema;
    // an unknown string on input does not map to any constant.
    @XmlAttribute(name = "provides", required = true)
    protected ProvidesEnumType provides;

    /**
     * Gets the value of the src property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSrc() {
        return src;
    }

    /**
     * Sets the value of the src property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSrc(JAXBElement<String> value) {
        this.src = value;
    }

    /**
     * Gets the value of the properties property.
     * 
     * @return
     *     possible object is
     *     {@link PropertiesElement }
     *     
     */
    public PropertiesElement getProperties() {
        return properties;
    }

    /**
     * Sets the value of the properties property.
     * 
     * @param value
     *     allowed object is
     *     {@link PropertiesElement }
     *     
     */
    public void setProperties(PropertiesElement value) {
        this.properties = value;
    }

    /**
     * Gets the value of the provides property.
     * 
     * @return
     *     possible object is
     *     {@link ProvidesEnumType }
     *     
     */
    public ProvidesEnumType getProvides() {
        return provides;
    }

    /**
     * Sets the value of the provides property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProvidesEnumType }
     *     
     */
    public void setProvides(ProvidesEnumType value) {
        this.provides = value;
    }

}
