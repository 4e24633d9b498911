/*
 * Holds the list of healthcheckManifestAttribute children for a health check response. The getter
 * creates the list on first use and returns it live, so entries are added through it, and there is
 * no setter for the list.
 */
package uk.co.quarator.fabric.mi.sjc.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "healthcheckManifestResponseType", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControlImpl/2010-10", propOrder = { "healthcheckManifestAttributes" })
@XmlRootElement(name = "healthcheckManifest", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControlImpl/2010-10")
public class HealthcheckManifestElement implements Serializable {

	private static final long serialVersionUID = 123456789l;
	// Refers to the root element declared on HealthcheckManifestAttributeElement, so each entry is
	// written under that element name in the impl namespace.
	@XmlElementRef(name = "healthcheckManifestAttribute", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControlImpl/2010-10", type = HealthcheckManifestAttributeElement.class)
	protected List<HealthcheckManifestAttributeElement> healthcheckManifestAttributes;

	public List<HealthcheckManifestAttributeElement> getHealthcheckManifestAttributes() {
		if (healthcheckManifestAttributes == null) {
			healthcheckManifestAttributes = new ArrayList<HealthcheckManifestAttributeElement>();
		}
		return this.healthcheckManifestAttributes;
	}

}
