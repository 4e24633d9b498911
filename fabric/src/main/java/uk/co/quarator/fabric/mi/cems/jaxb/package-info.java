/**
 * Sets the default XML namespace for elements bound by this package's JAXB classes and requires
 * them namespace-qualified; attributes stay unqualified unless they name a namespace.
 */
@XmlSchema(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", elementFormDefault = XmlNsForm.QUALIFIED)
package uk.co.quarator.fabric.mi.cems.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
