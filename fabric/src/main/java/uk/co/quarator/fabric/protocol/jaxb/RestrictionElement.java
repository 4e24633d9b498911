package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for restriction element declaration.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;element name="restriction">
 *   &lt;complexType>
 *     &lt;simpleContent>
 *       &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *         &lt;attribute name="append" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;/extension>
 *     &lt;/simpleContent>
 *   &lt;/complexType>
 * &lt;/element>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
@XmlRootElement(name = "restriction")
public class RestrictionElement implements Serializable {

	private static final long		serialVersionUID	= 123456789L;

	// The element's text content binds here, which is why the propOrder lists only "value".
	@XmlValue
	protected String				value;
	// Boxed so an omitted append attribute stays null and is not written back on marshal.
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
	 *            allowed object is {@link String }
	 * 
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Gets the value of the append property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public boolean isAppend() {
		// A missing append attribute reads as false, so callers cannot tell an absent attribute
		// from append="false" through this getter.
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
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setAppend(Boolean value) {
		this.append = value;
	}

}
