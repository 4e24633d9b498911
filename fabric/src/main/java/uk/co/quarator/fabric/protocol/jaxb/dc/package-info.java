/**
 * Puts this package's JAXB types in the Dublin Core elements namespace, with qualified local
 * elements.
 */
@XmlSchema(namespace = "http://purl.org/dc/elements/1.1/", elementFormDefault = XmlNsForm.QUALIFIED)
package uk.co.quarator.fabric.protocol.jaxb.dc;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
