package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

import uk.co.quarator.fabric.protocol.jaxb.dc.SimpleLiteral;

/**
 * <p>Java class for annotationDescriptionType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="annotationDescriptionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://purl.org/dc/terms/}description" minOccurs="0"/>
 *         &lt;element ref="descriptionType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "annotationDescriptionType", propOrder = {"description", "descriptionType"})
public class AnnotationDescriptionType implements Serializable {

    private final static long serialVersionUID = 123456789L;
    // Wrapped in JAXBElement so an absent element (null field) stays distinct from an element
    // present with empty or nil content.
    @XmlElementRef(name = "description", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> description;
    // This reference lives in the production namespace, unlike the Dublin Core description above;
    // the propOrder keeps description first when writing.
    @XmlElementRef(name = "descriptionType", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<ReferentialData> descriptionType;

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     */
    public JAXBElement<SimpleLiteral> getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     */
    public void setDescription(JAXBElement<SimpleLiteral> value) {
        // The cast is a no-op on an already typed value; any JAXBElement of SimpleLiteral is
        // stored as given, including null.
        this.description = ((JAXBElement<SimpleLiteral>) value);
    }

    /**
     * Gets the value of the descriptionType property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     */
    public JAXBElement<ReferentialData> getDescriptionType() {
        return descriptionType;
    }

    /**
     * Sets the value of the descriptionType property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     */
    public void setDescriptionType(JAXBElement<ReferentialData> value) {
        this.descriptionType = value;
    }

}
