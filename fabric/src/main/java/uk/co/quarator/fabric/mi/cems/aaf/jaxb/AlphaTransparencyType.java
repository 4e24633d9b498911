package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AlphaTransparencyType.
 * <p>
 * Which end of the alpha range is transparent, as AAF defines it: the minimum value (0) or the
 * maximum value (1).
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="AlphaTransparencyType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="MinValueTransparent"/>
 *     &lt;enumeration value="MaxValueTransparent"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "AlphaTransparencyType")
@XmlEnum
public enum AlphaTransparencyType {

	@XmlEnumValue("MinValueTransparent")
	MIN_VALUE_TRANSPARENT("MinValueTransparent"),
	@XmlEnumValue("MaxValueTransparent")
	MAX_VALUE_TRANSPARENT("MaxValueTransparent");

	private final String value;

	AlphaTransparencyType(String v) {
		value = v;
	}

	/**
	 * This is the string JAXB reads and writes for the constant. Renaming the Java constant does
	 * not change it.
	 */
	public String value() {
		return value;
	}

	/**
	 * Exact, case-sensitive match. An unknown string or null throws IllegalArgumentException.
	 */
	public static AlphaTransparencyType fromValue(String v) {
		for (AlphaTransparencyType c : AlphaTransparencyType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
