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
@XmlRootElement(name = "comments")
public class CommentsElement implements Serializable {

	// Shares the package-wide serialVersionUID value used by the other element classes.
	private static final long serialVersionUID = 123456789L;

	// Each comment slot maps to its own fixed element name rather than to a list, so a fifth
	// master comment in the XML has no field and is dropped on unmarshal.
	protected String mastercomment1;
	protected String mastercomment2;
	protected String mastercomment3;
	protected String mastercomment4;
	// The two clip comment slots are separate from the four master comment slots; any slot is null
	// when its element is absent.
	protected String clipcommenta;
	protected String clipcommentb;

	/**
	 * Gets the value of the mastercomment1 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMastercomment1() {
		return mastercomment1;
	}

	/**
	 * Sets the value of the mastercomment1 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMastercomment1(String value) {
		this.mastercomment1 = value;
	}

	/**
	 * Gets the value of the mastercomment2 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMastercomment2() {
		return mastercomment2;
	}

	/**
	 * Sets the value of the mastercomment2 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMastercomment2(String value) {
		this.mastercomment2 = value;
	}

	/**
	 * Gets the value of the mastercomment3 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMastercomment3() {
		return mastercomment3;
	}

	/**
	 * Sets the value of the mastercomment3 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMastercomment3(String value) {
		this.mastercomment3 = value;
	}

	/**
	 * Gets the value of the mastercomment4 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMastercomment4() {
		return mastercomment4;
	}

	/**
	 * Sets the value of the mastercomment4 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMastercomment4(String value) {
		this.mastercomment4 = value;
	}

	/**
	 * Gets the value of the clipcommenta property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClipcommenta() {
		return clipcommenta;
	}

	/**
	 * Sets the value of the clipcommenta property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClipcommenta(String value) {
		this.clipcommenta = value;
	}

	/**
	 * Gets the value of the clipcommentb property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClipcommentb() {
		return clipcommentb;
	}

	/**
	 * Sets the value of the clipcommentb property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClipcommentb(String value) {
		this.clipcommentb = value;
	}

}
