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
@XmlRootElement(name = "filmdata")
public class FilmdataElement implements Serializable {

	// Shares the package-wide serialVersionUID value used by the other element classes.
	private static final long serialVersionUID = 123456789L;

	// With an empty propOrder, these children are accepted in any order on unmarshal; any of them
	// is null when its element is absent.
	protected AppspecificdataElement appspecificdata;
	protected FilmslateElement filmslate;
	protected String cameraroll;
	protected String labroll;
	protected KeycodeElement keycode;
	protected String dailyroll;
	protected InknumberElement inknumber;
	// Film standard and telecine speed are free strings; no list of allowed values is enforced
	// here.
	protected String filmstandard;
	protected String telecinespeed;

	/**
	 * Gets the value of the appspecificdata property.
	 * 
	 * @return possible object is {@link AppspecificdataElement }
	 * 
	 */
	public AppspecificdataElement getAppspecificdata() {
		return appspecificdata;
	}

	/**
	 * Sets the value of the appspecificdata property.
	 * 
	 * @param value
	 *            allowed object is {@link AppspecificdataElement }
	 * 
	 */
	public void setAppspecificdata(AppspecificdataElement value) {
		this.appspecificdata = value;
	}

	/**
	 * Gets the value of the filmslate property.
	 * 
	 * @return possible object is {@link FilmslateElement }
	 * 
	 */
	public FilmslateElement getFilmslate() {
		return filmslate;
	}

	/**
	 * Sets the value of the filmslate property.
	 * 
	 * @param value
	 *            allowed object is {@link FilmslateElement }
	 * 
	 */
	public void setFilmslate(FilmslateElement value) {
		this.filmslate = value;
	}

	/**
	 * Gets the value of the cameraroll property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCameraroll() {
		return cameraroll;
	}

	/**
	 * Sets the value of the cameraroll property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCameraroll(String value) {
		this.cameraroll = value;
	}

	/**
	 * Gets the value of the labroll property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLabroll() {
		return labroll;
	}

	/**
	 * Sets the value of the labroll property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLabroll(String value) {
		this.labroll = value;
	}

	/**
	 * Gets the value of the keycode property.
	 * 
	 * @return possible object is {@link KeycodeElement }
	 * 
	 */
	public KeycodeElement getKeycode() {
		return keycode;
	}

	/**
	 * Sets the value of the keycode property.
	 * 
	 * @param value
	 *            allowed object is {@link KeycodeElement }
	 * 
	 */
	public void setKeycode(KeycodeElement value) {
		this.keycode = value;
	}

	/**
	 * Gets the value of the dailyroll property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDailyroll() {
		return dailyroll;
	}

	/**
	 * Sets the value of the dailyroll property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDailyroll(String value) {
		this.dailyroll = value;
	}

	/**
	 * Gets the value of the inknumber property.
	 * 
	 * @return possible object is {@link InknumberElement }
	 * 
	 */
	public InknumberElement getInknumber() {
		return inknumber;
	}

	/**
	 * Sets the value of the inknumber property.
	 * 
	 * @param value
	 *            allowed object is {@link InknumberElement }
	 * 
	 */
	public void setInknumber(InknumberElement value) {
		this.inknumber = value;
	}

	/**
	 * Gets the value of the filmstandard property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFilmstandard() {
		return filmstandard;
	}

	/**
	 * Sets the value of the filmstandard property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFilmstandard(String value) {
		this.filmstandard = value;
	}

	/**
	 * Gets the value of the telecinespeed property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTelecinespeed() {
		return telecinespeed;
	}

	/**
	 * Sets the value of the telecinespeed property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTelecinespeed(String value) {
		this.telecinespeed = value;
	}

}
