/*
 * Maps each colour-component code token of an XML schema to a Java constant for JAXB binding,
 * keeping the exact XML spelling so that value() and fromValue() convert between a constant and
 * its token.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RGBAComponentKind.
 */
@XmlType(name = "RGBAComponentKind")
@XmlEnum
public enum RGBAComponentKind {

	@XmlEnumValue("CompNone") COMP_NONE("CompNone"),
	@XmlEnumValue("CompAlpha") COMP_ALPHA("CompAlpha"),
	@XmlEnumValue("CompBlue") COMP_BLUE("CompBlue"),
	@XmlEnumValue("CompFill") COMP_FILL("CompFill"),
	@XmlEnumValue("CompGreen") COMP_GREEN("CompGreen"),
	@XmlEnumValue("CompPalette") COMP_PALETTE("CompPalette"),
	@XmlEnumValue("CompRed") COMP_RED("CompRed"),
	@XmlEnumValue("CompNull") COMP_NULL("CompNull");

	private final String value;

	RGBAComponentKind(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * A case-sensitive scan of the eight constants: "CompRed" gives COMP_RED, and any other
	 * string, including null, throws IllegalArgumentException carrying that string.
	 */
	public static RGBAComponentKind fromValue(String v) {
		for (RGBAComponentKind c : RGBAComponentKind.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
