package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Technical errors that occurred while processing the request.
 * 
 * <p>
 * Java class for serviceValidationErrors element declaration.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;element name="serviceValidationErrors">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}serviceValidationError" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;/sequence>
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * &lt;/element>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceValidationErrorsType", propOrder = { "serviceValidationErrors" })
@XmlRootElement(name = "serviceValidationErrors")
public class ServiceValidationErrorsElement implements Serializable {

	private static final long											serialVersionUID	= 123456789L;

	// Entries are matched by the root element of ServiceValidationErrorElement; there is no
	// anyAttribute map here, so extra attributes on the container are not kept.
	@XmlElementRef(name = "serviceValidationError", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = ServiceValidationErrorElement.class)
	protected List<ServiceValidationErrorElement>						serviceValidationErrors;

	/**
	 * Gets the value of the serviceValidationErrors property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the serviceValidationErrors property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getServiceValidationErrors().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ServiceValidationErrorElement }
	 * 
	 * 
	 * @return always non-null
	 * 
	 */
	public List<ServiceValidationErrorElement> getServiceValidationErrors() {
		// Created lazily so the getter never returns null; an empty list marshals an empty
		// serviceValidationErrors element.
		if (serviceValidationErrors == null) {
			serviceValidationErrors = new ArrayList<ServiceValidationErrorElement>();
		}
		return this.serviceValidationErrors;
	}

}
