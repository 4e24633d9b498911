package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the {@code labels} element.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { })
@XmlRootElement(name = "labels")
public class LabelsElement implements Serializable{

	// Shared serialVersionUID constant.
	private static final long serialVersionUID = 123456789L;
	
	protected String label;
    // Bound to a separate child element named label2. It is not a second entry for label.
    protected String label2;
    
    /**
	 * Gets the value of the label property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * Sets the value of the label property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLabel(String value) {
		this.label = value;
	}

	/**
	 * Gets the value of the label2 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLabel2() {
		return label2;
	}

	/**
	 * Sets the value of the label2 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLabel2(String value) {
		this.label2 = value;
	}

}
