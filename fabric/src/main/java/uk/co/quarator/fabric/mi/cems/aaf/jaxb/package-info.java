/**
 * Puts this package's JAXB elements in the schema namespace shown, and namespace-qualifies their
 * local elements.
 */
@XmlSchema(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", elementFormDefault = XmlNsForm.QUALIFIED)
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
