/**
 * Defaults this package's elements to the same transcode namespace that the ObjectFactory QNames
 * and element refs name.
 */
@XmlSchema(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01", elementFormDefault = XmlNsForm.QUALIFIED)
package uk.co.quarator.fabric.mi.xc.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
