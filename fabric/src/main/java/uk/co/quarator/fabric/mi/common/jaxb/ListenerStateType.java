package uk.co.quarator.fabric.mi.common.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * Java class for listenerStateType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="listenerStateType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="active"/>
 *     &lt;enumeration value="inactive"/>
 *     &lt;enumeration value="closed"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "listenerStateType")
@XmlEnum
public enum ListenerStateType {

	/**
	 * The XML text for each constant is given explicitly, so renaming a constant does not change
	 * what is read or written.
	 */
	@XmlEnumValue("active")
	ACTIVE("active"), @XmlEnumValue("inactive")
	INACTIVE("inactive"), @XmlEnumValue("closed")
	CLOSED("closed");

	private final String value;

	ListenerStateType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matching is exact and case sensitive, so "Active" fails. A null argument matches no constant
	 * and also throws.
	 */
	public static ListenerStateType fromValue(String v) {
		for (ListenerStateType c : ListenerStateType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
