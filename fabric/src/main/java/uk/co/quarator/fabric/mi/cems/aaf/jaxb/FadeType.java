/*
 * Maps the three FadeType XML strings to Java constants and back, so JAXB reads and writes each
 * constant as its exact schema text.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "FadeType")
@XmlEnum
public enum FadeType {

	@XmlEnumValue("FadeNone") FADE_NONE("FadeNone"),
	@XmlEnumValue("FadeLinearAmp") FADE_LINEAR_AMP("FadeLinearAmp"),
	@XmlEnumValue("FadeLinearPower") FADE_LINEAR_POWER("FadeLinearPower");

	private final String value;

	FadeType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matches case-sensitively; any unmatched string, null included, throws
	 * IllegalArgumentException carrying that input.
	 */
	public static FadeType fromValue(String v) {
		for (FadeType c : FadeType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
