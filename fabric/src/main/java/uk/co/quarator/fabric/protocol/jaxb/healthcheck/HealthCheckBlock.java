package uk.co.quarator.fabric.protocol.jaxb.healthcheck;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * A named group of properties. List order is the order of the property elements in the document.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "healthCheckBlockType", propOrder = {
    "properties"
})
public class HealthCheckBlock implements Serializable {
    // Changing this breaks reading back instances serialized with the current value.
    private static final long serialVersionUID = 123456789L;

    // Properties are held as JAXBElement wrappers, like the blocks in HealthCheck, so the element
    // name comes from the ObjectFactory declaration scoped to HealthCheckBlock.
    @XmlElementRef(name = "property", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/healthcheck/2010-10", type = JAXBElement.class)
    protected List<JAXBElement<HealthCheckProperty>> properties;
    // Not marked required, unlike a property's name, so this may be null after reading.
    @XmlAttribute(name = "name")
    protected String name;

    // Returns the live list, created on first access; wrap each property with
    // ObjectFactory.createHealthCheckBlockProperty before adding it.
    public List<JAXBElement<HealthCheckProperty>> getProperties() {
        if (properties == null) {
            properties = new ArrayList<JAXBElement<HealthCheckProperty>>();
        }
        return this.properties;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
