/**
 * Sets this package's default JAXB namespace; QUALIFIED makes local child elements carry it too.
 */
@XmlSchema(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControl/2010-10", elementFormDefault = XmlNsForm.QUALIFIED)
package uk.co.quarator.fabric.mi.sjc.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
