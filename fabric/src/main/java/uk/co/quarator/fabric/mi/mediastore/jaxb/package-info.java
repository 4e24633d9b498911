/**
 * Gives this package's JAXB types the mediaStore default namespace, and their XML elements are
 * written namespace-qualified.
 */
@XmlSchema(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", elementFormDefault = XmlNsForm.QUALIFIED)
package uk.co.quarator.fabric.mi.mediastore.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
