package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ingestJobType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ingestJobType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}file"/>
 *       &lt;/sequence>
 *       &lt;attribute name="projectId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ingestJobType", propOrder = {
		"file"
})
@XmlRootElement(name = "ingestJob")
public class IngestJobElement implements Serializable {

	private static final long serialVersionUID = 123456789L;

	// The schema requires a file element, but this field is null until set, and nothing here
	// enforces it on marshalling.
	@XmlElementRef(name = "file", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<String> file;

	// Marked required for the schema, yet the field may still be null; JAXB does not reject a
	// missing value when marshalling by default.
	@XmlAttribute(name = "projectId", required = true)
	protected String projectId;

	// Returns the wrapper element, so the element name and namespace travel with the string value.
	public JAXBElement<String> getFile() {
		return file;
	}

	public void setFile(final JAXBElement<String> value) {
		this.file = value;
	}

	/**
	 * Gets the value of the projectId property.
	 * 
	 * @return possible object is {@link String }
	 *     
	 */
	public String getProjectId() {
		return projectId;
	}

	/**
	 * Sets the value of the projectId property.
	 * 
	 * @param value
	 *     allowed object is {@link String }
	 *     
	 */
	public void setProjectId(final String value) {
		projectId = value;
	}

}
