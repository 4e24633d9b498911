package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IdentificationStrongReference complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdentificationStrongReference", propOrder = {
    "identification"
})
public class IdentificationStrongReference implements Serializable {

	// Package-wide serial version shared by the generated classes.
	private static final long serialVersionUID = 123456789L;
	// Holds at most one Identification; null means the element is absent.
	@XmlElementRef(name = "Identification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = IdentificationElement.class)
	protected IdentificationElement identification;

	/**
	 * Gets the value of the identification property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link IdentificationElement }
	 *     
	 */
	public IdentificationElement getIdentification() {
		return identification;
	}

	/**
	 * Sets the value of the identification property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link IdentificationElement }
	 *     
	 */
	public void setIdentification(IdentificationElement value) {
		this.identification = value;
	}

}
