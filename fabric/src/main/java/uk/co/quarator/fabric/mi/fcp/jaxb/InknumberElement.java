package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the {@code inknumber} element.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { })
@XmlRootElement(name = "inknumber")
public class InknumberElement implements Serializable{

	// Shared serialVersionUID constant.
	private static final long serialVersionUID = 123456789L;
	
	protected String prefix;
    // The feet and frames value is kept as a single unparsed string, in the form it takes in the
    // XML.
    protected String feetframes;
    
    /**
	 * Gets the value of the prefix property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPrefix() {
		return prefix;
	}

	/**
	 * Sets the value of the prefix property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPrefix(String value) {
		this.prefix = value;
	}

	/**
	 * Gets the value of the feetframes property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFeetframes() {
		return feetframes;
	}

	/**
	 * Sets the value of the feetframes property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFeetframes(String value) {
		this.feetframes = value;
	}
    
}
