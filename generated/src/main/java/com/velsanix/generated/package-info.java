/**
 * Sets the XML namespace for this package's types and qualifies their elements.
 */
@XmlSchema(namespace = "http://xml.velsanix.com/schema/velsanix", elementFormDefault = XmlNsForm.QUALIFIED)
package com.velsanix.generated;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
