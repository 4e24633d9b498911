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
 * Both the type and the root element sit in the common namespace, not the production namespace,
 * while modified comes from Dublin Core terms.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "okType", namespace = "http://schema.fabric.quarator.co.uk/common/1", propOrder = { "modified" })
@XmlRootElement(name = "ok", namespace = "http://schema.fabric.quarator.co.uk/common/1")
public class OkElement implements Serializable{

	private static final long serialVersionUID = 123456789L;
	
	// The element is held in a JAXBElement, so null means modified is left out of the output.
	@XmlElementRef(name = "modified", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> modified;

    /**
     * Gets the value of the modified property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public JAXBElement<SimpleLiteral> getModified() {
        return modified;
    }

    /**
     * Sets the value of the modified property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public void setModified(JAXBElement<SimpleLiteral> value) {
        this.modified = ((JAXBElement<SimpleLiteral> ) value);
    }

}
