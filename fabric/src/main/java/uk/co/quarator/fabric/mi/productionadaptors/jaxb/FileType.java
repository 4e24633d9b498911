package uk.co.quarator.fabric.mi.productionadaptors.jaxb;

import java.io.Serializable;
import java.net.URI;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;

/**
 * <p>
 * Java class for fileType complex type.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p><pre>
 * &lt;complexType name="fileType">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="zoneId" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fileType", propOrder = { "value" })
public class FileType implements Serializable {
	// Same serialVersionUID as the other classes here; bump it only on incompatible field changes.
	private static final long serialVersionUID = 123456789L;
	// The text content of the element becomes value; a class with @XmlValue cannot also map child
	// elements.
	@XmlValue
	protected String value;
	// The adapter converts between the attribute text and URI; if the text cannot be parsed,
	// zoneId is left null or the adapter's error applies.
	@XmlAttribute(name = "zoneId")
	@XmlJavaTypeAdapter(UriAdapter.class)
	protected URI zoneId;

	/**
	 * Gets the value of the value property.
	 * 
	 * @return possible object is {@link String }
	 *         
	 */
	public String getValue() {
		// Returns null for an absent or empty-element text depending on the input.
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
	 * Gets the value of the zoneId property.
	 * 
	 * @return possible object is {@link URI }
	 *         
	 */
	public URI getZoneId() {
		return zoneId;
	}

	/**
	 * Sets the value of the zoneId property.
	 * 
	 * @param value
	 *            allowed object is {@link URI }
	 *            
	 */
	public void setZoneId(URI value) {
		this.zoneId = value;
	}
}
