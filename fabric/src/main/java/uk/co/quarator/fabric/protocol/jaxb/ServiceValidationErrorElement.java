package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * A technical error that occurred while processing the request.
 * 
 * <p>
 * Java class for serviceValidationError element declaration.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;element name="serviceValidationError">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}fieldName" minOccurs="0"/>
 *           &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}message" minOccurs="0"/>
 *           &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}fabricErrorCode" minOccurs="0"/>
 *         &lt;/sequence>
 *         &lt;anyAttribute/>
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * &lt;/element>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceValidationErrorType", propOrder = { "fieldName", "message", "fabricErrorCode" })
@XmlRootElement(name = "serviceValidationError")
public class ServiceValidationErrorElement implements Serializable {

	private static final long			serialVersionUID	= 123456789L;

	// Each of the three wrappers is null when its optional element is missing; propOrder fixes the
	// output order as fieldName, message, fabricErrorCode.
	@XmlElementRef(name = "fieldName", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<String>		fieldName;
	@XmlElementRef(name = "message", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<String>		message;
	@XmlElementRef(name = "fabricErrorCode", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<String>		fabricErrorCode;

	// Holds unbound attributes of serviceValidationError so they are kept on round trip.
	@XmlAnyAttribute
	private Map<QName, String>			otherAttributes	= new HashMap();

	/**
	 * Gets the value of the fieldName property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getFieldName() {
		// Returns null when no fieldName element was present, so an error may carry only a message
		// or only a code.
		return fieldName;
	}

	/**
	 * Sets the value of the fieldName property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setFieldName(JAXBElement<String> value) {
		this.fieldName = value;
	}

	/**
	 * Gets the value of the message property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getMessage() {
		return message;
	}

	/**
	 * Sets the value of the message property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setMessage(JAXBElement<String> value) {
		this.message = value;
	}

	/**
	 * Gets the value of the fabricErrorCode property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getFabricErrorCode() {
		return fabricErrorCode;
	}

	/**
	 * Sets the value of the fabricErrorCode property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setFabricErrorCode(JAXBElement<String> value) {
		this.fabricErrorCode = value;
	}

	/**
	 * Gets a map that contains attributes that aren't bound to any typed property on this class.
	 * 
	 * <p>
	 * the map is keyed by the name of the attribute and the value is the string value of the attribute.
	 * 
	 * the map returned by this method is live, and you can add new attribute by updating the map directly. Because of this design, there's no setter.
	 * 
	 * 
	 * @return always non-null
	 */
	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}

}
