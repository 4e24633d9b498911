package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AuxBitsModeType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="AuxBitsModeType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="AuxBitsMode_NotDefined"/>
 *     &lt;enumeration value="AuxBitsMode_MainAudioSampleData"/>
 *     &lt;enumeration value="AuxBitsMode_SingleCoordinationSignal"/>
 *     &lt;enumeration value="AuxBitsMode_UserDefined"/>
 *     &lt;enumeration value="AuxBitsMode_Reserved0"/>
 *     &lt;enumeration value="AuxBitsMode_Reserved1"/>
 *     &lt;enumeration value="AuxBitsMode_Reserved2"/>
 *     &lt;enumeration value="AuxBitsMode_Reserved3"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "AuxBitsModeType")
@XmlEnum
public enum AuxBitsModeType {

	/**
	 * Each XmlEnumValue must stay identical to the constructor argument, or fromValue and the JAXB
	 * binding would disagree on the same constant.
	 */
	@XmlEnumValue("AuxBitsMode_NotDefined")
	AUX_BITS_MODE_NOT_DEFINED("AuxBitsMode_NotDefined"),
	@XmlEnumValue("AuxBitsMode_MainAudioSampleData")
	AUX_BITS_MODE_MAIN_AUDIO_SAMPLE_DATA("AuxBitsMode_MainAudioSampleData"),
	@XmlEnumValue("AuxBitsMode_SingleCoordinationSignal")
	AUX_BITS_MODE_SINGLE_COORDINATION_SIGNAL("AuxBitsMode_SingleCoordinationSignal"),
	@XmlEnumValue("AuxBitsMode_UserDefined")
	AUX_BITS_MODE_USER_DEFINED("AuxBitsMode_UserDefined"),
	@XmlEnumValue("AuxBitsMode_Reserved0")
	AUX_BITS_MODE_RESERVED_0("AuxBitsMode_Reserved0"),
	@XmlEnumValue("AuxBitsMode_Reserved1")
	AUX_BITS_MODE_RESERVED_1("AuxBitsMode_Reserved1"),
	@XmlEnumValue("AuxBitsMode_Reserved2")
	AUX_BITS_MODE_RESERVED_2("AuxBitsMode_Reserved2"),
	@XmlEnumValue("AuxBitsMode_Reserved3")
	AUX_BITS_MODE_RESERVED_3("AuxBitsMode_Reserved3");
	/**
	 * Holds the schema spelling used by value and fromValue.
	 */
	private final String value;

	AuxBitsModeType(String v) {
		value = v;
	}

	/**
	 * Returns the exact string written to and read from XML, which differs from the Java constant
	 * name.
	 */
	public String value() {
		return value;
	}

	/**
	 * Maps a schema string back to its constant by exact, case-sensitive match; a null or unlisted
	 * value throws IllegalArgumentException carrying that value.
	 */
	public static AuxBitsModeType fromValue(String v) {
		for (AuxBitsModeType c : AuxBitsModeType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
