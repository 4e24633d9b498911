/**
 * Gives this package's JAXB bindings a default namespace and namespace-qualified local elements.
 */
@XmlSchema(namespace = "http://schema.fabric.quarator.co.uk/production/1", elementFormDefault = XmlNsForm.QUALIFIED)
package uk.co.quarator.fabric.protocol.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
