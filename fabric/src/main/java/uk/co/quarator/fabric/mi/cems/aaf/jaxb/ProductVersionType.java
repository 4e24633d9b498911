package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ProductVersionType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductVersionType", propOrder = {
		"major",
		"minor",
		"tertiary",
		"patchLevel",
		"buildType"
})
public class ProductVersionType implements Serializable  {

	// The same serialVersionUID is shared by every class here, so changing fields breaks
	// compatibility with serialized copies unless it is raised.
	private static final long serialVersionUID = 123456789L;

	// Each property is a JAXBElement so an absent element (null field) can be told apart from a
	// present one marked nil.
	@XmlElementRef(name = "Major", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> major;

	@XmlElementRef(name = "Minor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> minor;

	@XmlElementRef(name = "Tertiary", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> tertiary;

	@XmlElementRef(name = "PatchLevel", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> patchLevel;

	// The propOrder above fixes output order; a new field must be added there too or JAXB rejects
	// the class.
	@XmlElementRef(name = "BuildType", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<ProductReleaseType> buildType;
	/**
	 * Gets the value of the major property.
	 */
	public JAXBElement<String> getMajor() {
		// Null means the Major element was absent.
		return major;
	}

	/**
	 * Sets the value of the major property.
	 */
	public void setMajor(JAXBElement<String> value) {
		this.major = value;
	}

	/**
	 * Gets the value of the minor property.
	 */
	public JAXBElement<String> getMinor() {
		return minor;
	}

	/**
	 * Sets the value of the minor property.
	 */
	public void setMinor(JAXBElement<String> value) {
		this.minor = value;
	}

	/**
	 * Gets the value of the tertiary property.
	 */
	public JAXBElement<String> getTertiary() {
		return tertiary;
	}

	/**
	 * Sets the value of the tertiary property.
	 */
	public void setTertiary(JAXBElement<String> value) {
		this.tertiary = value;
	}

	/**
	 * Gets the value of the patchLevel property.
	 */
	public JAXBElement<String> getPatchLevel() {
		return patchLevel;
	}

	/**
	 * Sets the value of the patchLevel property.
	 */
	public void setPatchLevel(JAXBElement<String> value) {
		this.patchLevel = value;
	}

	/**
	 * Gets the value of the buildType property.
	 */
	public JAXBElement<ProductReleaseType> getBuildType() {
		// The wrapped value is a ProductReleaseType, so unknown build type text cannot be held
		// here.
		return buildType;
	}

	/**
	 * Sets the value of the buildType property.
	 */
	public void setBuildType(JAXBElement<ProductReleaseType> value) {
		this.buildType = value;
	}

}
