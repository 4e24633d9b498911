package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the {@code logginginfo} element.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { })
@XmlRootElement(name = "logginginfo")
public class LogginginfoElement implements Serializable{

	// Shared serialVersionUID constant.
	private static final long serialVersionUID = 123456789L;
	
	// All the logging fields are free text. Each is null when its child element is absent.
	protected String description;
    // Stored as a string, not converted to a boolean.
    protected String good;
    protected String scene;
    protected String shottake;
    protected String lognote;
    protected String takenote;
    protected String shotnote;
    protected String scenenote;
    
    /**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the good property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGood() {
		return good;
	}

	/**
	 * Sets the value of the good property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGood(String value) {
		this.good = value;
	}

	/**
	 * Gets the value of the scene property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getScene() {
		return scene;
	}

	/**
	 * Sets the value of the scene property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setScene(String value) {
		this.scene = value;
	}

	/**
	 * Gets the value of the shottake property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getShottake() {
		return shottake;
	}

	/**
	 * Sets the value of the shottake property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setShottake(String value) {
		this.shottake = value;
	}

	/**
	 * Gets the value of the lognote property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLognote() {
		return lognote;
	}

	/**
	 * Sets the value of the lognote property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLognote(String value) {
		this.lognote = value;
	}

	/**
	 * Gets the value of the takenote property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTakenote() {
		return takenote;
	}

	/**
	 * Sets the value of the takenote property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTakenote(String value) {
		this.takenote = value;
	}

	/**
	 * Gets the value of the shotnote property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getShotnote() {
		return shotnote;
	}

	/**
	 * Sets the value of the shotnote property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setShotnote(String value) {
		this.shotnote = value;
	}

	/**
	 * Gets the value of the scenenote property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getScenenote() {
		return scenenote;
	}

	/**
	 * Sets the value of the scenenote property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setScenenote(String value) {
		this.scenenote = value;
	}

}
