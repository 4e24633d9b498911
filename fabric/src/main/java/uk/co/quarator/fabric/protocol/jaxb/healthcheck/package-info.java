/**
 * Puts this package's JAXB types in the health-check schema namespace, with qualified local
 * elements, which the ObjectFactory QNames repeat.
 */
@XmlSchema(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/healthcheck/2010-10", elementFormDefault = XmlNsForm.QUALIFIED)
package uk.co.quarator.fabric.protocol.jaxb.healthcheck;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
