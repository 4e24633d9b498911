/**
 * Gives the JAXB classes in this package a default XML namespace and makes their elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", elementFormDefault = XmlNsForm.QUALIFIED)
package uk.co.quarator.fabric.mi.common.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
