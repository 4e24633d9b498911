/*
 * Registers with JAXB the factory methods for the health-check types and the element declarations
 * that name them. The plain create methods return new instances. The two JAXBElement methods wrap
 * a value with its qualified name, its declared type and its enclosing class. That scope means a
 * property element is matched only inside a HealthCheckBlock, and a healthCheckBlock element only
 * inside a HealthCheck.
 */
package uk.co.quarator.fabric.protocol.jaxb.healthcheck;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
    /**
     * These names must match the package namespace and the element names in the XmlElementDecl
     * annotations below, or the wrappers would not bind to those declarations.
     */
    private static final QName _HealthCheckBlockProperty_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/healthcheck/2010-10", "property");
    private static final QName _HealthCheckHealthCheckBlock_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/healthcheck/2010-10", "healthCheckBlock");

    public ObjectFactory() {
    }
    
    public HealthCheckBlock createHealthCheckBlock() {
        return new HealthCheckBlock();
    }

    public HealthCheckProperty createHealthCheckProperty() {
        return new HealthCheckProperty();
    }

    public HealthCheck createHealthCheck() {
        return new HealthCheck();
    }

    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/healthcheck/2010-10", name = "property", scope = HealthCheckBlock.class)
    public JAXBElement<HealthCheckProperty> createHealthCheckBlockProperty(HealthCheckProperty value) {
        // A null value gives an element that JAXB treats as nil.
        return new JAXBElement<HealthCheckProperty>(_HealthCheckBlockProperty_QNAME, HealthCheckProperty.class, HealthCheckBlock.class, value);
    }

    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/healthcheck/2010-10", name = "healthCheckBlock", scope = HealthCheck.class)
    public JAXBElement<HealthCheckBlock> createHealthCheckHealthCheckBlock(HealthCheckBlock value) {
        return new JAXBElement<HealthCheckBlock>(_HealthCheckHealthCheckBlock_QNAME, HealthCheckBlock.class, HealthCheck.class, value);
    }
}
