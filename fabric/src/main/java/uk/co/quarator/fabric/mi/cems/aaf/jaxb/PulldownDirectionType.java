package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PulldownDirectionType.
 * <p>
 * The two AAF pulldown directions.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="PulldownDirectionType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="TapeToFilmSpeed"/>
 *     &lt;enumeration value="FilmToTapeSpeed"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "PulldownDirectionType")
@XmlEnum
public enum PulldownDirectionType {

	/**
	 * JAXB reads and writes the XmlEnumValue text, while fromValue matches the constructor string,
	 * so the two must stay identical.
	 */
	@XmlEnumValue("TapeToFilmSpeed")
	TAPE_TO_FILM_SPEED("TapeToFilmSpeed"),
	@XmlEnumValue("FilmToTapeSpeed")
	FILM_TO_TAPE_SPEED("FilmToTapeSpeed");

	private final String value;

	PulldownDirectionType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matching is exact and case-sensitive. Null or unlisted text throws IllegalArgumentException.
	 */
	public static PulldownDirectionType fromValue(String v) {
		for (PulldownDirectionType c : PulldownDirectionType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
