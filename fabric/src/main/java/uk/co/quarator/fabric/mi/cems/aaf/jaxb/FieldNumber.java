package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FieldNumber.
 * <p>
 * The field numbers AAF defines. The FieldDominance element of the picture descriptors carries
 * this type.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="FieldNumber">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="UnspecifiedField"/>
 *     &lt;enumeration value="FieldOne"/>
 *     &lt;enumeration value="FieldTwo"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "FieldNumber")
@XmlEnum
public enum FieldNumber {

	@XmlEnumValue("UnspecifiedField")
	UNSPECIFIED_FIELD("UnspecifiedField"),
	@XmlEnumValue("FieldOne")
	FIELD_ONE("FieldOne"),
	@XmlEnumValue("FieldTwo")
	FIELD_TWO("FieldTwo");

	private final String value;

	FieldNumber(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static FieldNumber fromValue(String v) {
		for (FieldNumber c : FieldNumber.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
