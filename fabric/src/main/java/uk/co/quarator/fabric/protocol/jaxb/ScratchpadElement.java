package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An opaque data object.
 * 
 * <p>
 * Java class for scratchpad element declaration.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;element name="scratchpad" type="{http://schema.fabric.quarator.co.uk/production/1}scratchpadType"/>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scratchpadType", propOrder = { "content" })
@XmlRootElement(name = "scratchpad")
public class ScratchpadElement implements Serializable {

	private static final long						serialVersionUID	= 123456789L;

	// The JAXBElement wrapper keeps the content element's own name and a nil state; null here
	// means the element was absent.
	@XmlElementRef(name = "content", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<String> content;

	/**
	 * Gets the value of the content property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getContent() {
		return content;
	}

	/**
	 * Sets the value of the content property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setContent(JAXBElement<String> value) {
		this.content = value;
	}

}
