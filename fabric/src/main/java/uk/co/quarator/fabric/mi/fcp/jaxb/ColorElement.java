package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "color")
public class ColorElement implements Serializable {

	// Shares the package-wide serialVersionUID value used by the other element classes.
	private static final long serialVersionUID = 123456789L;

	// Colour channels are kept as unparsed strings, so no range is enforced; a consumer must parse
	// them and handle null for channels absent from the XML.
	protected String red;
	protected String green;
	protected String blue;
	protected String alpha;

	/**
	 * Gets the value of the red property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRed() {
		return red;
	}

	/**
	 * Sets the value of the red property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRed(String value) {
		this.red = value;
	}

	/**
	 * Gets the value of the green property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGreen() {
		return green;
	}

	/**
	 * Sets the value of the green property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGreen(String value) {
		this.green = value;
	}

	/**
	 * Gets the value of the blue property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBlue() {
		return blue;
	}

	/**
	 * Sets the value of the blue property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBlue(String value) {
		this.blue = value;
	}

	/**
	 * Gets the value of the alpha property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAlpha() {
		return alpha;
	}

	/**
	 * Sets the value of the alpha property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAlpha(String value) {
		this.alpha = value;
	}

}
