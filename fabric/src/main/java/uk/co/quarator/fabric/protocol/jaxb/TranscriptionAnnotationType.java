package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

import uk.co.quarator.fabric.protocol.jaxb.dc.SimpleLiteral;

/**
 * <p>Java class for transcriptionAnnotationType complex type.
 *
 * <p>The following schema fragment specifies the expected
 * content contained within this class.
 *
 * <pre>
 * &lt;complexType name="transcriptionAnnotationType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schema.fabric.quarator.co.uk/production/1}mediaAssetAnnotationType">
 *       &lt;sequence>
 *         &lt;element ref="{http://purl.org/dc/terms/}contributor" minOccurs="0"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}description" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transcriptionAnnotationType", propOrder = {
    "contributor",
    "description"
})
public class TranscriptionAnnotationType
    extends MediaAssetAnnotationType
    implements Serializable
{

    // The serialVersionUID must stay fixed; inherited state from MediaAssetAnnotationType is
    // serialized along with these fields.
    private static final long serialVersionUID = 123456789L;
    // Both elements live in the dc terms namespace, not the package default, so the namespace must
    // be given explicitly here.
    @XmlElementRef(name = "contributor", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> contributor;
    @XmlElementRef(name = "description", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> description;

    /**
     * Gets the value of the contributor property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *
     */
    public JAXBElement<SimpleLiteral> getContributor() {
        // Returns null when the contributor element is absent.
        return contributor;
    }

    /**
     * Sets the value of the contributor property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *
     */
    public void setContributor(JAXBElement<SimpleLiteral> value) {
        this.contributor = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *
     */
    public JAXBElement<SimpleLiteral> getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *
     */
    public void setDescription(JAXBElement<SimpleLiteral> value) {
        // Setting null removes the description element from output; contributor is always written
        // before description, whatever order the setters run.
        this.description = value;
    }
}
