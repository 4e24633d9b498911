/**
 * Places this package's elements in the pa namespace, with local elements namespace-qualified.
 */
@XmlSchema(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/pa/2010-11", elementFormDefault = XmlNsForm.QUALIFIED)
package uk.co.quarator.fabric.mi.productionadaptors.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
