package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>
 * Java class for logEntryType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="logEntryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}message" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}level" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;anyAttribute/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logEntryType", propOrder = {
		"message",
		"level"
})
public class LogEntryType implements Serializable {

	// Every LogEntryType instance shares this fixed serial version, so a field change will not
	// alter it automatically.
	private static final long serialVersionUID = 123456789L;

	@XmlElementRef(name = "message", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<String> message;

	// The level is parsed as an Integer inside a wrapper; a null wrapper means no level element
	// was sent.
	@XmlElementRef(name = "level", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<Integer> level;

	// Attributes not named in the schema are gathered here keyed by qualified name, so unknown
	// attributes survive a round trip.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	public JAXBElement<String> getMessage() {
		return message;
	}

	public void setMessage(final JAXBElement<String> value) {
		this.message = value;
	}

	public JAXBElement<Integer> getLevel() {
		return level;
	}

	public void setLevel(final JAXBElement<Integer> value) {
		this.level = value;
	}

	// Returns the live map, so changes made by the caller are written back on marshalling.
	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}

}
