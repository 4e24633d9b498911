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
@XmlRootElement(name = "codec")
public class CodecElement implements Serializable {

	// Shares the package-wide serialVersionUID value used by the other element classes.
	private static final long serialVersionUID = 123456789L;

	// With an empty propOrder the child elements may appear in any order on unmarshal, and the
	// order on output is left to the JAXB implementation.
	protected String name;
	protected AppspecificdataElement appspecificdata;

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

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

}
