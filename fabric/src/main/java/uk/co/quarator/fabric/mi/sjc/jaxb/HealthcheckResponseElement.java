/*
 * Builds a health check response from three optional parts: the manifest, the failover and the
 * database result, each a root element class referenced by name. When marshalled, the children
 * appear in that order as propOrder fixes it, and a part left null is omitted. Each part is set on
 * its own, and nothing here checks that any of them is present.
 */
package uk.co.quarator.fabric.mi.sjc.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "healthcheckResponseType", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControlImpl/2010-10", propOrder = { "healthcheckManifest", "healthcheckFailover", "healthcheckDatabase" })
@XmlRootElement(name = "healthcheckResponse", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControlImpl/2010-10")
public class HealthcheckResponseElement implements Serializable {

	private static final long serialVersionUID = 123456789l;
	// Null unless set, in which case the manifest is written first.
	@XmlElementRef(name = "healthcheckManifest", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControlImpl/2010-10", type = HealthcheckManifestElement.class)
	protected HealthcheckManifestElement healthcheckManifest;
	// Written second when present; holds the failover identifier wrapper.
	@XmlElementRef(name = "healthcheckFailover", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControlImpl/2010-10", type = HealthcheckFailoverElement.class)
	protected HealthcheckFailoverElement healthcheckFailover;
	// Written last when present; carries the boolean database result.
	@XmlElementRef(name = "healthcheckDatabase", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControlImpl/2010-10", type = HealthcheckDatabaseElement.class)
	protected HealthcheckDatabaseElement healthcheckDatabase;

	public HealthcheckManifestElement getHealthcheckManifest() {
		return healthcheckManifest;
	}

	public void setHealthcheckManifest(final HealthcheckManifestElement value) {
		this.healthcheckManifest = value;
	}

	public HealthcheckFailoverElement getHealthcheckFailover() {
		return healthcheckFailover;
	}

	public void setHealthcheckFailover(final HealthcheckFailoverElement value) {
		this.healthcheckFailover = value;
	}

	public HealthcheckDatabaseElement getHealthcheckDatabase() {
		return healthcheckDatabase;
	}

	public void setHealthcheckDatabase(final HealthcheckDatabaseElement value) {
		this.healthcheckDatabase = value;
	}

}
