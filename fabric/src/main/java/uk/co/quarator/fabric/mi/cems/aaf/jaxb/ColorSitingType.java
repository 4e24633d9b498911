package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ColorSitingType.
 * <p>
 * The AAF colour siting values. In the binary format UnknownSiting is 255 and the others run from
 * 0 to 6; here only the symbols are written.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ColorSitingType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CoSiting"/>
 *     &lt;enumeration value="Averaging"/>
 *     &lt;enumeration value="ThreeTap"/>
 *     &lt;enumeration value="Quincunx"/>
 *     &lt;enumeration value="Rec601"/>
 *     &lt;enumeration value="LineAlternating"/>
 *     &lt;enumeration value="VerticalMidpoint"/>
 *     &lt;enumeration value="UnknownSiting"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ColorSitingType")
@XmlEnum
public enum ColorSitingType {

	@XmlEnumValue("CoSiting")
	CO_SITING("CoSiting"),
	@XmlEnumValue("Averaging")
	AVERAGING("Averaging"),
	@XmlEnumValue("ThreeTap")
	THREE_TAP("ThreeTap"),
	@XmlEnumValue("Quincunx")
	QUINCUNX("Quincunx"),
	@XmlEnumValue("Rec601")
	REC_601("Rec601"),
	@XmlEnumValue("LineAlternating")
	LINE_ALTERNATING("LineAlternating"),
	@XmlEnumValue("VerticalMidpoint")
	VERTICAL_MIDPOINT("VerticalMidpoint"),
	/**
	 * Declared last, so ordinal() is 7 here while the binary code is 255. ordinal() is not the
	 * binary value.
	 */
	@XmlEnumValue("UnknownSiting")
	UNKNOWN_SITING("UnknownSiting");

	private final String value;

	ColorSitingType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Exact, case-sensitive match on the XML symbol. Anything else, null included, throws
	 * IllegalArgumentException rather than mapping to UNKNOWN_SITING.
	 */
	public static ColorSitingType fromValue(String v) {
		for (ColorSitingType c : ColorSitingType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
