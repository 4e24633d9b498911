package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>
 * Java class for projectCloseConditionType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="projectCloseConditionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}archiveStateRequested" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}incomingMedia" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;anyAttribute/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "projectCloseConditionType",
    propOrder = {
        "archiveStateRequested",
        "incomingMedia"
    }
)
@XmlRootElement(name = "projectCloseCondition")
public class ProjectCloseConditionElement
    implements Serializable
{

    // Shares the package-wide serialVersionUID, so incompatible field changes need a new value.
    private final static long serialVersionUID = 123456789L;
    // The Integer is wrapped so that an absent element and a present value stay distinct; its
    // meaning is not interpreted here.
    @XmlElementRef(
        name = "archiveStateRequested",
        namespace = "http://schema.fabric.quarator.co.uk/production/1",
        type = JAXBElement.class
    )
    protected JAXBElement<Integer> archiveStateRequested;
    // Optional like archiveStateRequested; it is omitted from output when null.
    @XmlElementRef(
        name = "incomingMedia",
        namespace = "http://schema.fabric.quarator.co.uk/production/1",
        type = JAXBElement.class
    )
    protected JAXBElement<Integer> incomingMedia;
    // Never null, and it carries attributes not mapped to fields.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the archiveStateRequested property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public JAXBElement<Integer> getArchiveStateRequested() {
        return archiveStateRequested;
    }

    /**
     * Sets the value of the archiveStateRequested property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public void setArchiveStateRequested(JAXBElement<Integer> value) {
        this.archiveStateRequested = value;
    }

    /**
     * Gets the value of the incomingMedia property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public JAXBElement<Integer> getIncomingMedia() {
        return incomingMedia;
    }

    /**
     * Sets the value of the incomingMedia property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public void setIncomingMedia(JAXBElement<Integer> value) {
        this.incomingMedia = value;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and 
     * the value is the string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return
     *     always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
