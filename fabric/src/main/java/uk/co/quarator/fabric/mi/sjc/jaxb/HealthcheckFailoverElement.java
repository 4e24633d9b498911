/*
 * Wraps one optional healthcheckFailoverId child whose value is a URI. The value is held as a
 * JAXBElement, so the element name travels with it and null means the child is absent.
 */
package uk.co.quarator.fabric.mi.sjc.jaxb;

import java.io.Serializable;
import java.net.URI;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "healthcheckFailoverType", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControlImpl/2010-10", propOrder = { "healthcheckFailoverId" })
@XmlRootElement(name = "healthcheckFailover", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControlImpl/2010-10")
public class HealthcheckFailoverElement implements Serializable {

	private static final long serialVersionUID = 123456789l;
	// Unlike AdaptorElement's id, no UriAdapter is attached here, so URI conversion is left to
	// JAXB's built-in handling.
	@XmlElementRef(name = "healthcheckFailoverId", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControlImpl/2010-10", type = JAXBElement.class)
	protected JAXBElement<URI> healthcheckFailoverId;

	public JAXBElement<URI> getHealthcheckFailoverId() {
		return healthcheckFailoverId;
	}

	public void setHealthcheckFailoverId(final JAXBElement<URI> value) {
		this.healthcheckFailoverId = value;
	}

}
