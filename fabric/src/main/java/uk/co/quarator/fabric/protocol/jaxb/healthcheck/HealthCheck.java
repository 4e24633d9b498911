/*
 * Models the root healthCheck XML element as a list of healthCheckBlock entries bound by JAXB
 * through fields. Each block is wrapped in a JAXBElement so that its qualified element name goes
 * with it, and ObjectFactory builds that wrapper.
 */
package uk.co.quarator.fabric.protocol.jaxb.healthcheck;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "healthCheckType", propOrder = {
    "healthCheckBlocks"
})
@XmlRootElement(name = "healthCheck")
public class HealthCheck implements Serializable {
    private static final long serialVersionUID = 123456789L;
    
    @XmlElementRef(name = "healthCheckBlock", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/healthcheck/2010-10", type = JAXBElement.class)
    protected List<JAXBElement<HealthCheckBlock>> healthCheckBlocks;

    public List<JAXBElement<HealthCheckBlock>> getHealthCheckBlocks() {
        // The list is created on first access and never returned null. It is the live list, with
        // no setter, so callers fill it by adding to what this returns.
        if (healthCheckBlocks == null) {
            healthCheckBlocks = new ArrayList<JAXBElement<HealthCheckBlock>>();
        }
        return this.healthCheckBlocks;
    }

}
