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
@XmlRootElement(name = "filmslate")
public class FilmslateElement implements Serializable {

	// Shares the package-wide serialVersionUID value used by the other element classes.
	private static final long serialVersionUID = 123456789L;

	// Scene, take and slate are plain strings, so values such as "12A" survive unchanged where a
	// number type would fail.
	protected String scene;
	protected String take;
	protected String slate;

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
	 * Gets the value of the take property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTake() {
		return take;
	}

	/**
	 * Sets the value of the take property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTake(String value) {
		this.take = value;
	}

	/**
	 * Gets the value of the slate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSlate() {
		return slate;
	}

	/**
	 * Sets the value of the slate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSlate(String value) {
		this.slate = value;
	}

}
