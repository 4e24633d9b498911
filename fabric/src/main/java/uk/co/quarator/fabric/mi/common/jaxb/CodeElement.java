package uk.co.quarator.fabric.mi.common.jaxb;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.namespace.QName;

/**
 * 
 * Java class for codeType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="codeType">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;anyAttribute/>
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "codeType", propOrder = { "value" })
@XmlRootElement(name = "code")
public class CodeElement implements Serializable {

	// Same serialVersionUID value as the other classes in this package.
	private static final long serialVersionUID = 123456789L;

	// The error code as written; it is kept as text and not parsed as a number.
	@XmlValue
	protected String value;

	// Attributes of the code, kept by qualified name so they survive a read and a write.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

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
		// Access is by field, so unmarshalling sets value directly and does not call this setter.
		this.value = value;
	}

	/**
	 * Gets a map that contains attributes that aren't bound to any typed property on this class.
	 * 
	 * <p>
	 * The map is keyed by the name of the attribute and the value is the string value of the
	 * attribute. It is live, so attributes are added by updating it directly; there is no setter.
	 * 
	 * @return always non-null
	 */
	public Map<QName, String> getOtherAttributes() {
		// Entries come back in HashMap order, not the order they had in the document, so a written
		// element can list its attributes differently. Keys carry the namespace, so attributes
		// with the same local name in different namespaces are separate entries.
		return otherAttributes;
	}

}
