package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="append" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"value"
})
@XmlRootElement(name = "logNote")
public class LogNoteElement implements Serializable {

	private static final long serialVersionUID = 123456789L;

	// The element's text content; it is an empty string for an empty element and null only if
	// never set.
	@XmlValue
	protected String value;

	// Kept as a Boolean so an absent attribute stays distinct from an explicit false when written
	// out.
	@XmlAttribute(name = "append")
	protected Boolean append;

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
	 *     allowed object is {@link String }
	 *     
	 */
	public void setValue(final String value) {
		this.value = value;
	}

	/**
	 * Gets the value of the append property.
	 * 
	 * @return possible object is {@link Boolean }
	 *     
	 */
	public boolean isAppend() {
		// An absent append attribute reads as false, so callers cannot tell absent from false
		// through this getter.
		if (append == null) {
			return false;
		} else {
			return append;
		}
	}

	/**
	 * Sets the value of the append property.
	 * 
	 * @param value
	 *     allowed object is {@link Boolean }
	 *     
	 */
	public void setAppend(final Boolean value) {
		this.append = value;
	}

}
