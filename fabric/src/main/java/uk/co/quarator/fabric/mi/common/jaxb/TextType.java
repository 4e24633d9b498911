package uk.co.quarator.fabric.mi.common.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * 
 * Java class for textType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="textType">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "textType", propOrder = { "value" })
public class TextType implements Serializable {

	// Same serialVersionUID value as the other classes in this package.
	private static final long serialVersionUID = 123456789L;

	// The element's text, such as an error message or a stack trace. It has no root element of its
	// own: fabricCode, message and stackTrace all carry it through ObjectFactory's JAXBElements.
	@XmlValue
	protected String value;

	/**
	 * Gets the value of the value property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value of the value property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setValue(String value) {
		// Access is by field, so unmarshalling writes value directly and never calls this setter.
		// A check added here would only see values set from code, not those read from XML.
		this.value = value;
	}

}
