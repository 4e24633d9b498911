package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "data")
public class DataElement implements Serializable {

	// Shares the package-wide serialVersionUID value used by the other element classes.
	private static final long serialVersionUID = 123456789L;

	protected FcpimageprocessingElement fcpimageprocessing;
	protected QtcodecElement qtcodec;
	protected String qteffectid;
	// The XML element name is upper case "UUID", while the field is lower case, so the explicit
	// name is required; removing it would map a lower-case "uuid" element instead.
	@XmlElement(name = "UUID")
	protected String uuid;

	/**
	 * Gets the value of the fcpimageprocessing property.
	 * 
	 * @return possible object is {@link FcpimageprocessingElement }
	 * 
	 */
	public FcpimageprocessingElement getFcpimageprocessing() {
		return fcpimageprocessing;
	}

	/**
	 * Sets the value of the fcpimageprocessing property.
	 * 
	 * @param value
	 *            allowed object is {@link FcpimageprocessingElement }
	 * 
	 */
	public void setFcpimageprocessing(FcpimageprocessingElement value) {
		this.fcpimageprocessing = value;
	}

	/**
	 * Gets the value of the qtcodec property.
	 * 
	 * @return possible object is {@link QtcodecElement }
	 * 
	 */
	public QtcodecElement getQtcodec() {
		return qtcodec;
	}

	/**
	 * Sets the value of the qtcodec property.
	 * 
	 * @param value
	 *            allowed object is {@link QtcodecElement }
	 * 
	 */
	public void setQtcodec(QtcodecElement value) {
		this.qtcodec = value;
	}

	/**
	 * Gets the value of the qteffectid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getQteffectid() {
		return qteffectid;
	}

	/**
	 * Sets the value of the qteffectid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setQteffectid(String value) {
		this.qteffectid = value;
	}

	/**
	 * Gets the value of the uuid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUUID() {
		return uuid;
	}

	/**
	 * Sets the value of the uuid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUUID(String value) {
		this.uuid = value;
	}

}
