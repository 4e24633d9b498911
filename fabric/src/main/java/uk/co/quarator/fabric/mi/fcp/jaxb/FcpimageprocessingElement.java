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
@XmlRootElement(name = "fcpimageprocessing")
public class FcpimageprocessingElement implements Serializable {

	// Shares the package-wide serialVersionUID value used by the other element classes.
	private static final long serialVersionUID = 123456789L;

	// These settings are kept as unparsed strings, so any value in the XML is accepted and written
	// back as is.
	protected String useyuv;
	protected String usesuperwhite;
	protected String rendermode;

	/**
	 * Gets the value of the useyuv property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUseyuv() {
		return useyuv;
	}

	/**
	 * Sets the value of the useyuv property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUseyuv(String value) {
		this.useyuv = value;
	}

	/**
	 * Gets the value of the usesuperwhite property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUsesuperwhite() {
		return usesuperwhite;
	}

	/**
	 * Sets the value of the usesuperwhite property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUsesuperwhite(String value) {
		this.usesuperwhite = value;
	}

	/**
	 * Gets the value of the rendermode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRendermode() {
		return rendermode;
	}

	/**
	 * Sets the value of the rendermode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRendermode(String value) {
		this.rendermode = value;
	}

}
