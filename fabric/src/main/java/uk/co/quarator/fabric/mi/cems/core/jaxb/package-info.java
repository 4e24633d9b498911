/**
 * Gives every JAXB-bound class in this package the fabricCore namespace and requires locally
 * declared elements to carry it.
 */
@XmlSchema(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", elementFormDefault = XmlNsForm.QUALIFIED)
package uk.co.quarator.fabric.mi.cems.core.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
