/*
 * Binds one job record to the root element job: a required uuid attribute plus seven optional
 * child elements, each held as a JAXBElement so the element's qualified name travels with its
 * value. JAXB reads and writes the fields directly, and propOrder fixes the output sequence label,
 * created, modified, status, jobType, failureSubject, failureDescription. A field left null means
 * that element is absent from the XML.
 */
package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for sjcJobType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="sjcJobType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}label" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}created" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}modified" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}status" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}jobType" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}failureSubject" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}failureDescription" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="uuid" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sjcJobType", propOrder = {
		"label",
		"created",
		"modified",
		"status",
		"jobType",
		"failureSubject",
		"failureDescription"
})
@XmlRootElement(name = "job")
public class JobElement implements Serializable {

	// Checked by Java serialization; altering it breaks reading of previously serialized jobs.
	private static final long serialVersionUID = 123456789L;

	// Build the wrapper with the name label in the production namespace so it matches this element
	// reference.
	@XmlElementRef(name = "label", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<String> label;

	// XMLGregorianCalendar keeps the XML date-time form as written, including fields such as the
	// time zone that may be left unset.
	@XmlElementRef(name = "created", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<XMLGregorianCalendar> created;

	// Same representation as created; the class does not relate the two timestamps.
	@XmlElementRef(name = "modified", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<XMLGregorianCalendar> modified;

	// Status is free text here; no set of allowed values is checked in this class.
	@XmlElementRef(name = "status", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<String> status;

	@XmlElementRef(name = "jobType", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<String> jobType;

	// Paired with failureDescription below; both are independent optional elements and either may
	// be present alone.
	@XmlElementRef(name = "failureSubject", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<String> failureSubject;

	@XmlElementRef(name = "failureDescription", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<String> failureDescription;

	// required=true is only a declaration: without schema validation, JAXB unmarshalling leaves
	// uuid null when the attribute is missing.
	@XmlAttribute(name = "uuid", required = true)
	protected String uuid;

	// Returns the stored wrapper itself, or null when the element was absent.
	public JAXBElement<String> getLabel() {
		return label;
	}

	// Passing null removes the label element from the next marshalled output.
	public void setLabel(final JAXBElement<String> value) {
		this.label = value;
	}

	// Call getValue on the returned wrapper to reach the calendar; the wrapper may be null.
	public JAXBElement<XMLGregorianCalendar> getCreated() {
		return created;
	}

	public void setCreated(final JAXBElement<XMLGregorianCalendar> value) {
		this.created = value;
	}

	public JAXBElement<XMLGregorianCalendar> getModified() {
		return modified;
	}

	public void setModified(final JAXBElement<XMLGregorianCalendar> value) {
		this.modified = value;
	}

	// Null when the job carried no status element.
	public JAXBElement<String> getStatus() {
		return status;
	}

	public void setStatus(final JAXBElement<String> value) {
		this.status = value;
	}

	public JAXBElement<String> getJobType() {
		return jobType;
	}

	public void setJobType(final JAXBElement<String> value) {
		this.jobType = value;
	}

	public JAXBElement<String> getFailureSubject() {
		return failureSubject;
	}

	public void setFailureSubject(final JAXBElement<String> value) {
		this.failureSubject = value;
	}

	// Returns the stored wrapper as is, with no copy.
	public JAXBElement<String> getFailureDescription() {
		return failureDescription;
	}

	public void setFailureDescription(final JAXBElement<String> value) {
		this.failureDescription = value;
	}

	/**
	 * Gets the value of the uuid property.
	 * 
	 * @return possible object is {@link String }
	 *     
	 */
	public String getUuid() {
		// Null when the attribute was absent on unmarshal or never set.
		return uuid;
	}

	/**
	 * Sets the value of the uuid property.
	 * 
	 * @param value
	 *     allowed object is {@link String }
	 *     
	 */
	public void setUuid(final String value) {
		// No format check is made on the value stored.
		uuid = value;
	}

}
