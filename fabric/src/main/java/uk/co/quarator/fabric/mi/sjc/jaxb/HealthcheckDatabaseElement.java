/*
 * Reports one database health result as the required valid attribute in the systemJobControlImpl
 * namespace.
 */
package uk.co.quarator.fabric.mi.sjc.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "healthcheckDatabaseResponseType", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControlImpl/2010-10")
@XmlRootElement(name = "healthcheckDatabase", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControlImpl/2010-10")
public class HealthcheckDatabaseElement implements Serializable {

	private static final long serialVersionUID = 123456789l;
	/**
	 * A primitive boolean, so an instance never given setValid marshals valid as false instead of
	 * leaving it out.
	 */
	@XmlAttribute(name = "valid", required = true)
	protected boolean valid;

	public boolean isValid() {
		return valid;
	}

	public void setValid(final boolean value) {
		this.valid = value;
	}

}
