/*
 * Describes an assignment of a job to an assignee: a job reference, an instruction, unknown child
 * elements, and attributes for heartbeat reporting and priority. Four attributes are marked
 * required, while jobRef, instruction and priority may be null. Only anies is created on demand by
 * its getter; the other members are read and set directly.
 */
package uk.co.quarator.fabric.mi.sjc.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.Duration;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "assignmentType", propOrder = { "jobRef", "instruction", "anies" })
@XmlRootElement(name = "assignment")
public class AssignmentElement implements Serializable {

	private static final long serialVersionUID = 123456789l;
	// Held as a JAXBElement so the jobRef element name travels with the reference value.
	@XmlElementRef(name = "jobRef", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControl/2010-10", type = JAXBElement.class)
	protected JAXBElement<ResourceReferenceType> jobRef;
	@XmlElementRef(name = "instruction", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControl/2010-10", type = InstructionElement.class)
	protected InstructionElement instruction;
	@XmlAnyElement
	protected List<Element> anies;
	// heartbeatURL and sjcHref are kept as strings of schema type anyURI, not parsed into URI
	// objects.
	@XmlAttribute(name = "heartbeatURL", required = true)
	@XmlSchemaType(name = "anyURI")
	protected String heartbeatURL;
	@XmlAttribute(name = "sjcHref", required = true)
	@XmlSchemaType(name = "anyURI")
	protected String sjcHref;
	// An XML Duration, so for example PT30S binds as thirty seconds; the attribute is required.
	@XmlAttribute(name = "heartbeatInterval", required = true)
	protected Duration heartbeatInterval;
	@XmlAttribute(name = "assigneeRef", required = true)
	protected String assigneeRef;
	// Boxed so that an absent priority stays null instead of becoming 0.
	@XmlAttribute(name = "priority")
	protected Integer priority;
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	public JAXBElement<ResourceReferenceType> getJobRef() {
		return jobRef;
	}

	public void setJobRef(final JAXBElement<ResourceReferenceType> value) {
		this.jobRef = value;
	}

	public InstructionElement getInstruction() {
		return instruction;
	}

	public void setInstruction(final InstructionElement value) {
		this.instruction = value;
	}

	// Creates the list on first call and returns it live; there is no setter for it.
	public List<Element> getAnies() {
		if (anies == null) {
			anies = new ArrayList<Element>();
		}
		return this.anies;
	}

	public String getHeartbeatURL() {
		return heartbeatURL;
	}

	public void setHeartbeatURL(final String value) {
		this.heartbeatURL = value;
	}

	public String getSjcHref() {
		return sjcHref;
	}

	public void setSjcHref(final String value) {
		this.sjcHref = value;
	}

	public Duration getHeartbeatInterval() {
		return heartbeatInterval;
	}

	public void setHeartbeatInterval(final Duration value) {
		this.heartbeatInterval = value;
	}

	public String getAssigneeRef() {
		return assigneeRef;
	}

	public void setAssigneeRef(final String value) {
		this.assigneeRef = value;
	}

	public Integer getPriority() {
		return priority;
	}

	public void setPriority(final Integer value) {
		this.priority = value;
	}

	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}

}
