package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EditHintType.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="EditHintType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NoEditHint"/>
 *     &lt;enumeration value="Proportional"/>
 *     &lt;enumeration value="RelativeLeft"/>
 *     &lt;enumeration value="RelativeRight"/>
 *     &lt;enumeration value="RelativeFixed"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "EditHintType")
@XmlEnum
public enum EditHintType {

	/**
	 * XmlEnumValue ties each constant to its XML text, so renaming a constant leaves the written
	 * value unchanged.
	 */
	@XmlEnumValue("NoEditHint")
	NO_EDIT_HINT("NoEditHint"), @XmlEnumValue("Proportional")
	PROPORTIONAL("Proportional"), @XmlEnumValue("RelativeLeft")
	RELATIVE_LEFT("RelativeLeft"), @XmlEnumValue("RelativeRight")
	RELATIVE_RIGHT("RelativeRight"), @XmlEnumValue("RelativeFixed")
	RELATIVE_FIXED("RelativeFixed");
	
	private final String value;

	EditHintType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Linear scan over five constants. Matching is exact and case-sensitive, so "proportional" is
	 * rejected; unmatched text gives IllegalArgumentException.
	 */
	public static EditHintType fromValue(String v) {
		for (EditHintType c : EditHintType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
