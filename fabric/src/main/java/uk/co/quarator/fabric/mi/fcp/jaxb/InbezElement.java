package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the {@code inbez} element.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { })
@XmlRootElement(name = "inbez")
public class InbezElement implements Serializable{

	// Shared serialVersionUID constant.
	private static final long serialVersionUID = 123456789L;
	
	// Both coordinates stay as strings. A caller must parse them before doing any numeric work.
	protected String horiz;
    protected String vert;
    
    /**
	 * Gets the value of the horiz property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHoriz() {
		return horiz;
	}

	/**
	 * Sets the value of the horiz property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHoriz(String value) {
		this.horiz = value;
	}

	/**
	 * Gets the value of the vert property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVert() {
		return vert;
	}

	/**
	 * Sets the value of the vert property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVert(String value) {
		this.vert = value;
	}

}
