/*
 * Maps each of the nine ElectroSpatialFormulation schema strings to an enum constant, so JAXB can
 * read and write the type as text. Each constant stores its schema string. value() gives that
 * string back, and fromValue() finds the constant for a string or throws IllegalArgumentException
 * when none matches.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ElectroSpatialFormulation.
 * <p>
 * The AES3 electro-spatial formulations that AAF defines. The element that carries it is spelt
 * ElectrospatialFormulation, with a lower-case s, while the type and its values keep the capital S.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ElectroSpatialFormulation">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ElectroSpatialFormulation_Default"/>
 *     &lt;enumeration value="ElectroSpatialFormulation_TwoChannelMode"/>
 *     &lt;enumeration value="ElectroSpatialFormulation_SingleChannelMode"/>
 *     &lt;enumeration value="ElectroSpatialFormulation_PrimarySecondaryMode"/>
 *     &lt;enumeration value="ElectroSpatialFormulation_StereophonicMode"/>
 *     &lt;enumeration value="ElectroSpatialFormulation_SingleChannelDoubleSamplingFrequencyMode"/>
 *     &lt;enumeration value="ElectroSpatialFormulation_StereoLeftChannelDoubleSamplingFrequencyMode"/>
 *     &lt;enumeration value="ElectroSpatialFormulation_StereoRightChannelDoubleSamplingFrequencyMode"/>
 *     &lt;enumeration value="ElectroSpatialFormulation_MultiChannelMode"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ElectroSpatialFormulation")
@XmlEnum
public enum ElectroSpatialFormulation {

	@XmlEnumValue("ElectroSpatialFormulation_Default")
	ELECTRO_SPATIAL_FORMULATION_DEFAULT("ElectroSpatialFormulation_Default"),
	@XmlEnumValue("ElectroSpatialFormulation_TwoChannelMode")
	ELECTRO_SPATIAL_FORMULATION_TWO_CHANNEL_MODE("ElectroSpatialFormulation_TwoChannelMode"),
	@XmlEnumValue("ElectroSpatialFormulation_SingleChannelMode")
	ELECTRO_SPATIAL_FORMULATION_SINGLE_CHANNEL_MODE("ElectroSpatialFormulation_SingleChannelMode"),
	@XmlEnumValue("ElectroSpatialFormulation_PrimarySecondaryMode")
	ELECTRO_SPATIAL_FORMULATION_PRIMARY_SECONDARY_MODE("ElectroSpatialFormulation_PrimarySecondaryMode"),
	@XmlEnumValue("ElectroSpatialFormulation_StereophonicMode")
	ELECTRO_SPATIAL_FORMULATION_STEREOPHONIC_MODE("ElectroSpatialFormulation_StereophonicMode"),
	@XmlEnumValue("ElectroSpatialFormulation_SingleChannelDoubleSamplingFrequencyMode")
	ELECTRO_SPATIAL_FORMULATION_SINGLE_CHANNEL_DOUBLE_SAMPLING_FREQUENCY_MODE("ElectroSpatialFormulation_SingleChannelDoubleSamplingFrequencyMode"),
	@XmlEnumValue("ElectroSpatialFormulation_StereoLeftChannelDoubleSamplingFrequencyMode")
	ELECTRO_SPATIAL_FORMULATION_STEREO_LEFT_CHANNEL_DOUBLE_SAMPLING_FREQUENCY_MODE("ElectroSpatialFormulation_StereoLeftChannelDoubleSamplingFrequencyMode"),
	@XmlEnumValue("ElectroSpatialFormulation_StereoRightChannelDoubleSamplingFrequencyMode")
	ELECTRO_SPATIAL_FORMULATION_STEREO_RIGHT_CHANNEL_DOUBLE_SAMPLING_FREQUENCY_MODE("ElectroSpatialFormulation_StereoRightChannelDoubleSamplingFrequencyMode"),
	@XmlEnumValue("ElectroSpatialFormulation_MultiChannelMode")
	ELECTRO_SPATIAL_FORMULATION_MULTI_CHANNEL_MODE("ElectroSpatialFormulation_MultiChannelMode");

	/**
	 * Holds the schema string passed in by the constant's declaration. It is never null because
	 * every constant passes a literal.
	 */
	private final String value;

	ElectroSpatialFormulation(String v) {
		value = v;
	}

	/**
	 * Returns the exact schema text, for example "ElectroSpatialFormulation_MultiChannelMode" for
	 * ELECTRO_SPATIAL_FORMULATION_MULTI_CHANNEL_MODE.
	 */
	public String value() {
		return value;
	}

	/**
	 * Scans values() in declaration order and returns the first exact, case-sensitive match.
	 */
	public static ElectroSpatialFormulation fromValue(String v) {
		for (ElectroSpatialFormulation c : ElectroSpatialFormulation.values()) {
			// The call is made on the stored value, so a null argument just fails to match instead
			// of throwing NullPointerException.
			if (c.value.equals(v)) {
				return c;
			}
		}
		// Reached for unknown text, differently cased text or null, with the input as the message.
		throw new IllegalArgumentException(v);
	}

}
