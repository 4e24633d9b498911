package uk.co.quarator.fabric.mi.mediastore.jaxb;

import java.io.Serializable;
import java.net.URI;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Failover status:
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "healthcheckFailoverResponseType", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStoreImpl/2010-10", propOrder = {
        "healthcheckFailoverId"
})
@XmlRootElement(name = "healthcheckFailover", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStoreImpl/2010-10")
public class HealthcheckFailoverElement implements Serializable {

    // The same serialVersionUID value is shared by every class here; changing it breaks Java
    // deserialization of instances written with the old value.
    private final static long serialVersionUID = 123456789L;
    // Held as a JAXBElement so an explicit nil or absent element can be told apart from a set URI;
    // null here means the element is omitted on marshalling.
    @XmlElementRef(name = "healthcheckFailoverId", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStoreImpl/2010-10", type = JAXBElement.class)
    protected JAXBElement<URI> healthcheckFailoverId;

    /**
     * Gets the value of the healthcheckFailoverId property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link URI }{@code >}
     */
    public JAXBElement<URI> getHealthcheckFailoverId() {
        return healthcheckFailoverId;
    }

    /**
     * Sets the value of the healthcheckFailoverId property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link URI }{@code >}
     */
    public void setHealthcheckFailoverId(JAXBElement<URI> value) {
        // The cast is a no-op at runtime because of generic erasure; any JAXBElement, including
        // null, is stored as given.
        this.healthcheckFailoverId = ((JAXBElement<URI>) value);
    }

}
