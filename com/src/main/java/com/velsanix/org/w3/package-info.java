/**
 * The part of the W3C XML Schema language (XSD 1.0) that MetadataFieldBean.generateSchema builds:
 * a schema with top-level complex types and elements. Every element is in the XML Schema
 * namespace, written with the usual "xs" prefix; attributes are unqualified.
 */
@XmlSchema(namespace = "http://www.w3.org/2001/XMLSchema", elementFormDefault = XmlNsForm.QUALIFIED,
        xmlns = { @XmlNs(prefix = "xs", namespaceURI = "http://www.w3.org/2001/XMLSchema") })
package com.velsanix.org.w3;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
