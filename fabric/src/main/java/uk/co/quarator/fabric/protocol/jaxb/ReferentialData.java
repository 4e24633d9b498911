package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for referentialData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="referentialData">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "referentialData", propOrder = { "value" })
public class ReferentialData implements Serializable {

	private static final long serialVersionUID = 123456789L;

	// The entry's display text, such as "25" for an edit rate or "Samples_per_second".
	@XmlValue
	protected String value;
	// The id of the entry in its reference list; callers compare it, not the text, to tell the
	// entries apart (a clip type of 1 is a master clip, for example).
	@XmlAttribute(name = "id", required = true)
	protected long id;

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
	 * Gets the value of the id property.
	 * 
	 */
	public long getId() {
		// Because id is a primitive long, a missing id attribute leaves it at 0, which cannot be
		// told from an entry whose id really is 0. It is always written, since a long is never
		// null.
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 */
	public void setId(long value) {
		// Any long is accepted, and nothing here checks it against the reference list.
		this.id = value;
	}

}
